/*
 * Gives UI tests the setup an app has. showHost installs the library's three bindings and shows a
 * themed NavigationHost with no content of its own, so the only nodes on screen belong to open
 * destinations. OpenerViewModel opens keys through one channel and appends each ending to
 * outcomes: "closed" for a cancel, and the result for a completion.
 */
package dev.calvivik.udytils

import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.ComposeUiTest
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.lifecycle.ViewModel
import dev.enro.controller.NavigationController
import dev.enro.result.registerForNavigationResult
import dev.enro.ui.NavigationHost
import obririo._dev_calvivik_udytils_permissions_requestPermissionDestination_GeneratedNavigationBinding
import obririo._dev_calvivik_udytils_ui_destinations_defaultConfirmationDestination_GeneratedNavigationBinding
import obririo._dev_calvivik_udytils_ui_error_errorDialogDestination_GeneratedNavigationBinding

/** Installs the library's bindings and shows the navigation host, as an app does. */
@OptIn(ExperimentalTestApi::class)
fun ComposeUiTest.showHost() {
    NavigationController.install(
        _dev_calvivik_udytils_ui_destinations_defaultConfirmationDestination_GeneratedNavigationBinding(),
        _dev_calvivik_udytils_ui_error_errorDialogDestination_GeneratedNavigationBinding(),
        _dev_calvivik_udytils_permissions_requestPermissionDestination_GeneratedNavigationBinding(),
    )
    // Empty app content: DestinationsTest counts text nodes and expects only the dialog's.
    setContent { MaterialTheme { NavigationHost {} } }
}

/** Opens keys and records how each one ended. */
class OpenerViewModel : ViewModel() {
    val outcomes = mutableListOf<Any?>()
    /**
     * Any? lets one channel open keys of every result type; the result is cast unchecked.
     */
    val channel by registerForNavigationResult<Any?>(
        onCancelled = { outcomes += "closed" },
        onCompleted = { outcomes += it },
    )
}
