/*
 * Registers requestPermissionDestination for RequestPermissionDestination<Permission> keys once
 * passed to NavigationController.install. The annotation records the same destination and key by
 * their qualified names.
 */
package obririo

import dev.enro.annotations.GeneratedNavigationBinding
import dev.enro.controller.NavigationModule
import dev.enro.controller.NavigationModuleAction
import dev.calvivik.udytils.permissions.Permission
import dev.calvivik.udytils.permissions.RequestPermissionDestination
import dev.calvivik.udytils.permissions.requestPermissionDestination

@GeneratedNavigationBinding(
        destination = "dev.calvivik.udytils.permissions.requestPermissionDestination",
        navigationKey = "dev.calvivik.udytils.permissions.RequestPermissionDestination"
)
public class _dev_calvivik_udytils_permissions_requestPermissionDestination_GeneratedNavigationBinding : NavigationModuleAction {
    override fun NavigationModule.BuilderScope.invoke() {
        // Keys opened as RequestPermissionDestination<Permission>, as Main and the tests do, reach
        // this destination.
        destination<RequestPermissionDestination<Permission>>(requestPermissionDestination)
    }
}
