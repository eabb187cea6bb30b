/*
 * Exposes to Compose whether a permission is held, checking it again each time the hosting
 * lifecycle changes state.
 */
package dev.calvivik.udytils.permissions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
public actual fun rememberHasPermission(permission: Permission): Boolean {
    // Seeded synchronously, so the first composition already has a value before any effect runs.
    val permissionState = remember { mutableStateOf(hasPermission(permission)) }
    // Reading the collected lifecycle state triggers recomposition on each transition, which hands
    // LaunchedEffect a new key.
    val lifecycleState = LocalLifecycleOwner.current.lifecycle.currentStateFlow.collectAsState().value
    // Restarts for every new lifecycle state and queries the permission again.
    LaunchedEffect(lifecycleState) { permissionState.value = hasPermission(permission) }
    return permissionState.value
}
