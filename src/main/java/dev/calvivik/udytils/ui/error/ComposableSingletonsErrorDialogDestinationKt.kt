package dev.calvivik.udytils.ui.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import dev.enro.complete
import dev.enro.requestClose
import dev.enro.ui.NavigationDestinationScope
import dev.calvivik.udytils.ui.asString

internal object `ComposableSingletons$ErrorDialogDestinationKt` {
  internal val `lambda$1642610310`: @Composable NavigationDestinationScope<ErrorDialogDestination>.() -> Unit = {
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

  internal val `lambda$-1624387657`: @Composable RowScope.() -> Unit = {
    Text(text = "Retry")
  }

  internal val `lambda$904612265`: @Composable RowScope.() -> Unit = {
    Text(text = "Close")
  }
}
