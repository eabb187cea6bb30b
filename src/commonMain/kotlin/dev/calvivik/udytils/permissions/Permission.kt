/*
 * Lists the permissions the library can check or request as serializable objects, so one can
 * travel inside a navigation key. Each platform supplies its own hasPermission and
 * rememberHasPermission; the composable form answers from within composition.
 */
package dev.calvivik.udytils.permissions

import androidx.compose.runtime.Composable
import kotlinx.serialization.Serializable

@Serializable
public sealed interface Permission {
    @Serializable public data object BluetoothConnect : Permission
    @Serializable public data object BluetoothScan : Permission
    @Serializable public data object Camera : Permission
    @Serializable public data object Location : Permission
    @Serializable public data object Microphone : Permission
    @Serializable public data object NearbyWifiDevices : Permission
    @Serializable public data object Notifications : Permission
    @Serializable public data object Phone : Permission
}

public expect fun hasPermission(permission: Permission): Boolean

@Composable
public expect fun rememberHasPermission(permission: Permission): Boolean
