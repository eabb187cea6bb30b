/*
 * Renders a confirmation dialog for a navigation destination whose key is
 * ConfirmationDestination.Default, drawing its title, optional message, button labels and
 * destructive flag from that key. Dismissing by either the outside-tap request or the dismiss
 * button asks the navigation to close, while only the confirm button completes it.
 */
package dev.calvivik.udytils.ui.destinations

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.UiComposable
import androidx.compose.ui.graphics.Color
import dev.enro.complete
import dev.enro.requestClose
import dev.enro.ui.NavigationDestinationScope
import dev.calvivik.udytils.ui.asString

/**
 * Holds the dialog as a single lambda value, so the same instance is reused rather than rebuilt.
 */
internal object ComposableSingletonsConfirmationDestinationKt {
  internal val confirmationDialog:
      @Composable
      @UiComposable
      (NavigationDestinationScope<ConfirmationDestination.Default>) -> Unit =
      
        { navigationDestination: NavigationDestinationScope<ConfirmationDestination.Default> ->
        val onDismiss: () -> Unit = remember(navigationDestination) {
            {
                // Shared by onDismissRequest and the dismiss button, so both exits behave the
                // same; remember keyed on the scope keeps one lambda across recompositions until
                // the scope changes.
                navigationDestination.navigation.requestClose()
            }
        }
        val onConfirm: () -> Unit = remember(navigationDestination) {
            {
                // Only the confirm button reaches this, so completion happens solely on an
                // explicit confirm.
                navigationDestination.navigation.complete()
            }
        }
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = onConfirm,
                    content = { Text(
                        text = navigationDestination.navigation.key.confirmText.asString(),
                        color = if (navigationDestination.navigation.key.destructive) {
                            // A destructive key tints the confirm label with the theme's error
                            // color.
                            MaterialTheme.colorScheme.error
                        } else {
                            // Unspecified leaves the label in the TextButton's own content color.
                            Color.Unspecified
                        },
                    ) },
                )
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss,
                    content = { Text(
                        text = navigationDestination.navigation.key.dismissText.asString(),
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.66f),
                    ) },
                )
            },
            title = {
                Text(
                    text = navigationDestination.navigation.key.title.asString(),
                )
            },
            // The message body is only shown when the destination provides one
            text = navigationDestination.navigation.key.message?.let {
                // The lambda captures the non-null message, so asString is called on it only when
                // the body is shown.
                @Composable {
                    Text(
                        text = it.asString(),
                    )
                }
            },
            )
      }
}
