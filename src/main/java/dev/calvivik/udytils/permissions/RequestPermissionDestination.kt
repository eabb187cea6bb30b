/*
 * Navigation key for a permission request, whose result is a PermissionStatus.
 */
package dev.calvivik.udytils.permissions

import dev.enro.NavigationKey
import kotlinx.serialization.Serializable

@Serializable
public data class RequestPermissionDestination<T : Permission>(
    val permission: Permission
) : NavigationKey.WithResult<PermissionStatus<T>>
