/*
 * Runs a desktop window that demonstrates the library. main installs the bindings for the
 * confirmation dialog, the error dialog and the permission request, plus a floating card bound to
 * ExampleCard. Only then does it show a NavigationHost around Example. Example draws the text and
 * card components, and its buttons open destinations through the channels of one ExampleViewModel.
 * Each channel's callbacks write a sentence into outcome, and Example's last line shows it, so the
 * screen reports how the most recent destination ended. The bindings go in before the window opens
 * so that every key a button opens already has a destination.
 */
package dev.calvivik.udytils.example

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Window
import androidx.compose.ui.window.application
import androidx.lifecycle.ViewModel
import dev.calvivik.udytils.permissions.Permission
import dev.calvivik.udytils.permissions.PermissionStatus
import dev.calvivik.udytils.permissions.RequestPermissionDestination
import dev.calvivik.udytils.permissions.rememberHasPermission
import dev.calvivik.udytils.ui.TextValue
import dev.calvivik.udytils.ui.components.BodyText
import dev.calvivik.udytils.ui.components.ListCard
import dev.calvivik.udytils.ui.destinations.ConfirmationDestination
import dev.calvivik.udytils.ui.destinations.floatingCardDestination
import dev.calvivik.udytils.ui.error.registerErrorHandler
import dev.calvivik.udytils.ui.generated.resources.Res
import dev.calvivik.udytils.ui.generated.resources.permission_name_camera
import dev.enro.NavigationKey
import dev.enro.complete
import dev.enro.controller.NavigationController
import dev.enro.controller.NavigationModule
import dev.enro.controller.NavigationModuleAction
import dev.enro.requestClose
import dev.enro.result.registerForNavigationResult
import dev.enro.ui.NavigationHost
import kotlinx.serialization.Serializable
import obririo._dev_calvivik_udytils_permissions_requestPermissionDestination_GeneratedNavigationBinding
import obririo._dev_calvivik_udytils_ui_destinations_defaultConfirmationDestination_GeneratedNavigationBinding
import obririo._dev_calvivik_udytils_ui_error_errorDialogDestination_GeneratedNavigationBinding
import org.jetbrains.compose.resources.stringResource

/** The example's own key, shown in a floating card. */
@Serializable
object ExampleCard : NavigationKey

/**
 * Holds one result channel per kind of destination plus an error handler; every callback only sets
 * outcome, so the latest ending wins.
 */
class ExampleViewModel : ViewModel() {
    /**
     * Compose state, so a write from any callback redraws the last line of Example.
     */
    var outcome by mutableStateOf("Nothing has come back yet")
    /**
     * Counts calls to fail; the count appears in the exception message and is also the value
     * handed back on retry.
     */
    private var attempt = 0

    /**
     * The confirmation has no result value: confirming reaches onCompleted, dismissing reaches
     * onCancelled.
     */
    val confirmation by registerForNavigationResult<Unit>(
        onCancelled = { outcome = "Confirmation dismissed" },
        onCompleted = { outcome = "Confirmed" },
    )
    /**
     * Ended by the card's own buttons: Complete gives "Card completed", Close gives "Card closed".
     */
    val card by registerForNavigationResult<Unit>(
        onCancelled = { outcome = "Card closed" },
        onCompleted = { outcome = "Card completed" },
    )
    /**
     * Only completion is handled here; the status is put into outcome through string
     * interpolation.
     */
    val permission by registerForNavigationResult<PermissionStatus<Permission>>(
        onCompleted = { outcome = "Permission request: $it" },
    )
    /**
     * Typed Int: the Int given to onError is the one onRetry receives.
     */
    val errorHandler by registerErrorHandler<Int>(
        onRetry = { outcome = "Retried attempt $it" },
        onDismiss = { outcome = "Error dialog closed" },
    )

    /**
     * Arguments are evaluated left to right, so ++attempt has already raised the count when the
     * second argument is read. The third call shows "Attempt 3 failed", and a retry reports
     * "Retried attempt 3".
     */
    fun fail() = errorHandler.onError(IllegalStateException("Attempt ${++attempt} failed"), attempt)
}

fun main() = application {
    // The three generated bindings come from the library; the anonymous action adds the example's
    // own card.
    NavigationController.install(
        _dev_calvivik_udytils_ui_destinations_defaultConfirmationDestination_GeneratedNavigationBinding(),
        _dev_calvivik_udytils_ui_error_errorDialogDestination_GeneratedNavigationBinding(),
        _dev_calvivik_udytils_permissions_requestPermissionDestination_GeneratedNavigationBinding(),
        object : NavigationModuleAction {
            override fun NavigationModule.BuilderScope.invoke() {
                // The lambda is the card's content and has the open card's navigation handle as
                // navigation.
                destination(floatingCardDestination<ExampleCard> {
                    Column(Modifier.padding(16.dp)) {
                        BodyText.Large("A floating card")
                        Row {
                            // complete ends the card with Unit and reaches the card channel's
                            // onCompleted; requestClose ends it through onCancelled.
                            TextButton(onClick = { navigation.complete() }) { Text("Complete") }
                            TextButton(onClick = { navigation.requestClose() }) { Text("Close") }
                        }
                    }
                })
            }
        },
    )
    // Closing the window ends the whole application.
    Window(onCloseRequest = ::exitApplication, title = "udytils example") {
        MaterialTheme {
            // remember keeps one ExampleViewModel for the life of this composition, so outcome and
            // the registered channels survive recomposition.
            NavigationHost { Example(remember { ExampleViewModel() }) }
        }
    }
}

@Composable
fun Example(viewModel: ExampleViewModel) {
    // Local to the composable; only the enabled card raises it, and that card's subtitle shows the
    // count.
    var clicks by remember { mutableIntStateOf(0) }
    Column(
        Modifier.padding(16.dp).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        BodyText.Large("Body text, large")
        BodyText.Medium("Body text, medium")
        BodyText.Small("Body text, small")
        ListCard(
            title = { Text("A clickable card") },
            onClick = { clicks++ },
            leading = { Text("L") },
            subtitle = { Text("Clicked $clicks times") },
            trailing = { Text("T") },
        )
        // Disabled, so its onClick does not run and clicks keeps counting only the first card.
        ListCard(title = { Text("A disabled card") }, onClick = { clicks++ }, enabled = false)
        // Read during composition; the line below shows the localized permission name and whether
        // it is held.
        val cameraHeld = rememberHasPermission(Permission.Camera)
        BodyText("${stringResource(Res.string.permission_name_camera)}: ${if (cameraHeld) "held" else "not held"}")
        // Opens a destructive confirmation; the tests show its confirm label drawn in the error
        // colour. Plain texts are shown as given.
        Button(onClick = {
            viewModel.confirmation.open(
                ConfirmationDestination.Default(
                    title = TextValue.Plain("Delete everything?"),
                    message = TextValue.Plain("This can't be undone."),
                    destructive = true,
                )
            )
        }) { Text("Confirmation dialog") }
        // ExampleCard is bound only by the action in main, so it opens in that floating card.
        Button(onClick = { viewModel.card.open(ExampleCard) }) { Text("Floating card") }
        // Each click raises attempt and reports a new error to the handler.
        Button(onClick = viewModel::fail) { Text("Fail with an error") }
        // The type argument Permission matches the key type the generated binding registers.
        Button(onClick = { viewModel.permission.open(RequestPermissionDestination<Permission>(Permission.Camera)) }) {
            Text("Request the camera permission")
        }
        // Shows whatever the last channel callback or error handler callback wrote.
        BodyText.Large(viewModel.outcome)
    }
}
