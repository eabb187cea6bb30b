/*
 * Makes ErrorDialogDestination navigable by registering errorDialogDestination for that key
 * whenever an Enro navigation module runs this action.
 */
package obririo

import dev.enro.annotations.GeneratedNavigationBinding
import dev.enro.controller.NavigationModule
import dev.enro.controller.NavigationModuleAction
import dev.calvivik.udytils.ui.error.ErrorDialogDestination
import dev.calvivik.udytils.ui.error.errorDialogDestination

/**
 * The annotation names the same destination and key as strings, matching the registration in
 * invoke.
 */
@GeneratedNavigationBinding(
        destination = "dev.calvivik.udytils.ui.error.errorDialogDestination",
        navigationKey = "dev.calvivik.udytils.ui.error.ErrorDialogDestination"
)
public class _dev_calvivik_udytils_ui_error_errorDialogDestination_GeneratedNavigationBinding : NavigationModuleAction {
    override fun NavigationModule.BuilderScope.invoke() {
        destination<ErrorDialogDestination>(errorDialogDestination)
    }
}
