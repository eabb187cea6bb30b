/*
 * Registers the Default confirmation destination with Enro: when a navigation module is built,
 * this action maps the ConfirmationDestination.Default key to the defaultConfirmationDestination
 * value.
 */
package obririo

import dev.enro.annotations.GeneratedNavigationBinding
import dev.enro.controller.NavigationModule
import dev.enro.controller.NavigationModuleAction
import dev.calvivik.udytils.ui.destinations.ConfirmationDestination
import dev.calvivik.udytils.ui.destinations.defaultConfirmationDestination

@GeneratedNavigationBinding(
        destination = "dev.calvivik.udytils.ui.destinations.defaultConfirmationDestination",
        navigationKey = "dev.calvivik.udytils.ui.destinations.ConfirmationDestination.Default"
)
public class _dev_calvivik_udytils_ui_destinations_defaultConfirmationDestination_GeneratedNavigationBinding : NavigationModuleAction {
    override fun NavigationModule.BuilderScope.invoke() {
        // The type argument selects the key class and the argument is what is shown for it.
        destination<ConfirmationDestination.Default>(defaultConfirmationDestination)
    }
}
