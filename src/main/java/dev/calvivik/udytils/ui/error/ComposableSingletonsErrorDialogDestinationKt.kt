/*
 * Holds composable lambdas for an error dialog: one builds the dialog body from the navigation
 * key's error message, and two render fixed button label text.
 */
package dev.calvivik.udytils.ui.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.enro.complete
import dev.enro.requestClose
import dev.enro.ui.NavigationDestinationScope
import dev.calvivik.udytils.ui.asString

internal object ComposableSingletonsErrorDialogDestinationKt {
  /**
   * Retry shows only when the message is retryable and the key allows retry; retry completes the
   * destination, while close only requests closing.
   */
  internal val errorDialog: @Composable NavigationDestinationScope<ErrorDialogDestination>.() -> Unit = {
    val errorMessage = navigation.key.errorMessage
    ErrorDialogContent(
      errorId = errorMessage.id,
      title = errorMessage.title.asString(),
      message = errorMessage.message.asString(),
      showRetry = errorMessage.retryable && navigation.key.retryEnabled,
      onRetry = { navigation.complete() },
      onClose = { navigation.requestClose() },
    )
  }

  /**
   * Label text is a fixed literal, unlike the title and message, which are resolved through
   * asString.
   */
  internal val retryLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Retry")
  }

  internal val closeLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Close")
  }
}
