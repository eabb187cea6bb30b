/*
 * Tests the components on screen. Each BodyText variant lays out in the matching Typography body
 * style, with plain BodyText using bodyMedium. ListCard shows all four slots and counts clicks
 * only while enabled. A disabled ListCard paints its disabled container colour with or without
 * onClick, and asString returns plain text and resolves resource keys. Font sizes are read from
 * the laid-out text, and colours from a captured image.
 */
package dev.calvivik.udytils.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.CardColors
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.Typography
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toPixelMap
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.captureToImage
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.v2.runComposeUiTest
import androidx.compose.ui.text.TextLayoutResult
import dev.calvivik.udytils.ui.components.BodyText
import dev.calvivik.udytils.ui.components.ListCard
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class ComponentsTest {
    @Test
    fun bodyTextShowsInTheNamedBodyStyle() = runComposeUiTest {
        // The theme and the expected sizes use the same Typography instance.
        val typography = Typography()
        setContent {
            MaterialTheme(typography = typography) {
                Column {
                    BodyText.Large("large")
                    BodyText.Medium("medium")
                    BodyText.Small("small")
                    BodyText("default")
                }
            }
        }
        // The GetTextLayoutResult action fills the list. single() fails unless exactly one layout
        // came back, and the size read is the one the text was actually laid out with.
        fun fontSizeOf(text: String) = mutableListOf<TextLayoutResult>().also { results ->
            onNodeWithText(text).performSemanticsAction(SemanticsActions.GetTextLayoutResult) { it(results) }
        }.single().layoutInput.style.fontSize
        assertEquals(typography.bodyLarge.fontSize, fontSizeOf("large"))
        assertEquals(typography.bodyMedium.fontSize, fontSizeOf("medium"))
        assertEquals(typography.bodySmall.fontSize, fontSizeOf("small"))
        assertEquals(typography.bodyMedium.fontSize, fontSizeOf("default"))
    }

    @Test
    fun listCardShowsItsPartsAndTakesClicksOnlyWhenEnabled() = runComposeUiTest {
        var clicks = 0
        // State, so setting it to false recomposes the card before the second click.
        var enabled by mutableStateOf(true)
        setContent {
            MaterialTheme {
                ListCard(
                    title = { Text("title") },
                    onClick = { clicks++ },
                    enabled = enabled,
                    leading = { Text("leading") },
                    subtitle = { Text("subtitle") },
                    trailing = { Text("trailing") },
                )
            }
        }
        listOf("title", "leading", "subtitle", "trailing").forEach { onNodeWithText(it).assertIsDisplayed() }
        onNodeWithText("title").performClick()
        enabled = false
        onNodeWithText("title").performClick()
        // Only the first click, made while the card was enabled, counted.
        assertEquals(1, clicks)
    }

    @Test
    fun disabledListCardShowsTheDisabledContainerColourWithOrWithoutOnClick() = runComposeUiTest {
        // Distinct colours: a card drawn in its enabled container colour would show blue at the
        // centre instead of red.
        val colors = CardColors(Color.Blue, Color.White, disabledContainerColor = Color.Red, disabledContentColor = Color.Black)
        setContent {
            Column {
                ListCard(title = {}, Modifier.testTag("clickable"), onClick = {}, colors = colors, enabled = false)
                ListCard(title = {}, Modifier.testTag("plain"), colors = colors, enabled = false)
            }
        }
        for (tag in listOf("clickable", "plain")) {
            val pixels = onNodeWithTag(tag).captureToImage().toPixelMap()
            // The title slots are empty, so the centre pixel shows the container; the tag names
            // the card that failed.
            assertEquals(Color.Red, pixels[pixels.width / 2, pixels.height / 2], tag)
        }
    }

    @Test
    fun asStringGivesPlainTextAndResolvesStringResources() = runComposeUiTest {
        val texts = mutableListOf<String>()
        // Both strings are added on every composition, so takeLast(2) checks the latest pair.
        setContent { texts += listOf(TextValue.Plain("plain").asString(), TextValue.Resource("confirm").asString()) }
        waitForIdle()
        assertEquals(listOf("plain", "Confirm"), texts.takeLast(2))
    }
}
