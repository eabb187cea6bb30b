package dev.calvivik.udytils.permissions

import androidx.compose.runtime.LaunchedEffect
import dev.enro.complete
import dev.enro.ui.navigationDestination
import dev.enro.ui.scenes.directOverlay

/** The desktop asks the user nothing: the request completes with what [hasPermission] answers. */
internal val requestPermissionDestination = navigationDestination<RequestPermissionDestination<Permission>>(
    metadata = { directOverlay() },
) {
    LaunchedEffect(Unit) {
        val permission = navigation.key.permission
        navigation.complete(
            if (hasPermission(permission)) PermissionStatus.Granted(permission) else PermissionStatus.Denied(permission)
        )
    }
}
