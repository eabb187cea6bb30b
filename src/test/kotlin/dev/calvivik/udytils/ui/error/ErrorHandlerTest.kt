/*
 * Tests registerErrorHandler through the host. An error opens a dialog with the exception's class
 * name, its message, and an id naming the ViewModel class and property. Retry hands onRetry the
 * argument given to onError, and a second error while a dialog is open adds no dialog. Close runs
 * onDismiss, and with no onRetry no Retry button shows.
 */
package dev.calvivik.udytils.ui.error

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.lifecycle.ViewModel
import dev.calvivik.udytils.showHost
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class ErrorHandlerTest {
    class RetryingViewModel : ViewModel() {
        val events = mutableListOf<String>()
        /**
         * Typed String: the second argument to onError comes back in onRetry, as in "retry save".
         */
        val errorHandler by registerErrorHandler<String>(onRetry = { events += "retry $it" }, onDismiss = { events += "dismiss" })
    }

    class PlainViewModel : ViewModel() {
        val events = mutableListOf<String>()
        /**
         * No type argument and no onRetry, so onError takes only the exception.
         */
        val errorHandler by registerErrorHandler(onDismiss = { events += "dismiss" })
    }

    @Test
    fun anErrorShowsItsDialogAndRetryCallsOnRetryWithItsArgs() = runComposeUiTest {
        showHost()
        val viewModel = RetryingViewModel()
        viewModel.errorHandler.onError(IllegalStateException("Disk full"), "save")
        listOf("IllegalStateException", "Disk full", "RetryingViewModel.errorHandler", "Close")
            .forEach { onNodeWithText(it).assertIsDisplayed() }
        onNodeWithText("Retry").performClick()
        onAllNodesWithText("Disk full").assertCountEquals(0)
        assertEquals(listOf("retry save"), viewModel.events)
    }

    @Test
    fun oneDialogAtATimeAndAfterCloseTheNextErrorOpensOneAgain() = runComposeUiTest {
        showHost()
        val viewModel = RetryingViewModel()
        viewModel.errorHandler.onError(RuntimeException("first"), "a")
        viewModel.errorHandler.onError(RuntimeException("second"), "b")
        // Two errors, one dialog: exactly one Retry button.
        onAllNodesWithText("Retry").assertCountEquals(1)
        onNodeWithText("Close").performClick()
        // After the close, a new error opens a dialog again.
        viewModel.errorHandler.onError(RuntimeException("third"), "c")
        onNodeWithText("third").assertIsDisplayed()
        onNodeWithText("Retry").performClick()
        // One dismiss for the closed dialog and one retry carrying "c"; nothing for "a" or "b".
        assertEquals(listOf("dismiss", "retry c"), viewModel.events)
    }

    @Test
    fun withoutOnRetryNoRetryShowsAndCloseCallsOnDismiss() = runComposeUiTest {
        showHost()
        val viewModel = PlainViewModel()
        viewModel.errorHandler.onError(RuntimeException("offline"))
        onNodeWithText("offline").assertIsDisplayed()
        onAllNodesWithText("Retry").assertCountEquals(0)
        onNodeWithText("Close").performClick()
        assertEquals(listOf("dismiss"), viewModel.events)
    }
}
