/*
 * Renders Material 3 Text in the theme's body typography sizes, so callers choose a size by
 * function instead of passing a style.
 */
package dev.calvivik.udytils.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BodyText {
    /**
     * The bare BodyText(...) call goes through invoke, which delegates to Medium and so renders
     * with bodyMedium.
     */
    @Composable
    operator fun invoke(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        Medium(text, modifier, color)

    /**
     * The default Color.Unspecified makes Text take its color from the style, then from
     * LocalContentColor.
     */
    @Composable
    fun Large(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        Text(text, modifier, color, style = MaterialTheme.typography.bodyLarge)

    @Composable
    fun Medium(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        Text(text, modifier, color, style = MaterialTheme.typography.bodyMedium)

    @Composable
    fun Small(text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified) =
        Text(text, modifier, color, style = MaterialTheme.typography.bodySmall)
}
