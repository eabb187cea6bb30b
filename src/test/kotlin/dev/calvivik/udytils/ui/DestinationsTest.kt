/*
 * Drives the library's destinations through showHost and OpenerViewModel. A destructive
 * confirmation draws its confirm label in the error colour, and completing it reports Unit. A
 * custom dismiss label closes it and reports "closed". A floating card closes itself from its
 * content, also reporting "closed".
 */
package dev.calvivik.udytils.ui

import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.material3.TextButton
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.v2.runComposeUiTest
import dev.calvivik.udytils.OpenerViewModel
import dev.calvivik.udytils.showHost
import dev.calvivik.udytils.ui.destinations.ConfirmationDestination
import dev.calvivik.udytils.ui.destinations.floatingCardDestination
import dev.enro.NavigationKey
import dev.enro.controller.NavigationController
import dev.enro.controller.NavigationModule
import dev.enro.controller.NavigationModuleAction
import dev.enro.requestClose
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class DestinationsTest {
    @Test
    fun destructiveConfirmShowsInTheErrorColourAndCompletesForTheOpener() = runComposeUiTest {
        showHost()
        val opener = OpenerViewModel()
        opener.channel.open(ConfirmationDestination.Default(TextValue.Plain("Delete?"), TextValue.Plain("For good."), destructive = true))
        // "Close" is the default dismiss label, resolved from its resource key.
        listOf("Delete?", "For good.", "Close").forEach { onNodeWithText(it).assertIsDisplayed() }
        val confirm = mutableListOf<TextLayoutResult>()
        onNodeWithText("Confirm").performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(confirm) }
        // MaterialTheme with no arguments uses lightColorScheme, so its error colour is the
        // destructive colour expected.
        assertEquals(lightColorScheme().error, confirm.single().layoutInput.style.color)
        onNodeWithText("Confirm").performClick()
        // No title node left means the dialog has left the host.
        onAllNodesWithText("Delete?").assertCountEquals(0)
        assertEquals(listOf<Any?>(Unit), opener.outcomes)
    }

    @Test
    fun dismissClosesTheConfirmationAndNoMessageShowsNoBody() = runComposeUiTest {
        showHost()
        val opener = OpenerViewModel()
        opener.channel.open(ConfirmationDestination.Default(TextValue.Plain("Leave?"), dismissText = TextValue.Plain("Stay")))
        // Three text nodes: the title and the two button labels; a null message adds no body.
        onAllNodesWithText("", substring = true).assertCountEquals(3)
        onNodeWithText("Stay").performClick()
        onAllNodesWithText("Leave?").assertCountEquals(0)
        assertEquals(listOf<Any?>("closed"), opener.outcomes)
    }

    object CardKey : NavigationKey

    @Test
    fun floatingCardShowsItsContentAndTheContentClosesIt() = runComposeUiTest {
        showHost()
        // Installed after showHost; CardKey needs its own binding because the library's bindings
        // do not cover it.
        NavigationController.install(object : NavigationModuleAction {
            override fun NavigationModule.BuilderScope.invoke() {
                destination(floatingCardDestination<CardKey> { TextButton({ navigation.requestClose() }) { Text("In a card") } })
            }
        })
        val opener = OpenerViewModel()
        opener.channel.open(CardKey)
        onNodeWithText("In a card").performClick()
        onAllNodesWithText("In a card").assertCountEquals(0)
        // requestClose from inside the content ends the card as cancelled.
        assertEquals(listOf<Any?>("closed"), opener.outcomes)
    }
}
