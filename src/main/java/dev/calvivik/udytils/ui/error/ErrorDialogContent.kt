/*
 * Draws an error as an alert dialog: the message with the error id beneath it in small text, a
 * Close button always, and a Retry button only when showRetry is true.
 */
package dev.calvivik.udytils.ui.error

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import dev.calvivik.udytils.ui.components.BodyText

@Composable
internal fun ErrorDialogContent(
    errorId: String,
    title: String,
    message: String,
    showRetry: Boolean,
    onRetry: () -> Unit,
    onClose: () -> Unit,
) {
    // Dismissing the dialog by any other route runs onClose, the same as the Close button.
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            if (showRetry) {
                TextButton(onClick = onRetry, content = ComposableSingletonsErrorDialogDestinationKt.retryLabel)
            }
        },
        dismissButton = {
            TextButton(onClick = onClose, content = ComposableSingletonsErrorDialogDestinationKt.closeLabel)
        },
        title = { Text(title) },
        text = {
            Column {
                BodyText(message)
                BodyText.Small(errorId)
            }
        },
    )
}
