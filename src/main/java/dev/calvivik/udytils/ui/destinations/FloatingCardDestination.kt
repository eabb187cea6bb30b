package dev.calvivik.udytils.ui.destinations

import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import dev.enro.NavigationKey
import dev.enro.requestClose
import dev.enro.ui.NavigationDestinationProvider
import dev.enro.ui.NavigationDestinationScope
import dev.enro.ui.navigationDestination
import dev.enro.ui.scenes.directOverlay

/**
 * Creates a [NavigationDestinationProvider] for overlay destinations that renders content
 * inside a floating card hosted by a [androidx.compose.ui.window.Dialog].
 *
 * This variant does not provide any dismiss buttons — it only gives you the Dialog and Card host.
 * The consumer is responsible for calling [requestClose][dev.enro.requestClose] or
 * [complete][dev.enro.complete] from within [content] however they see fit.
 *
 * Behavior:
 *  - Dialog dismiss params: dismissOnBackPress=false, dismissOnClickOutside=false
 *  - Card is sized via [minWidth]/[maxWidth] and capped to 85% of the window height
 *
 * @param minWidth Minimum card width in dp
 * @param maxWidth Maximum card width in dp
 * @param content The composable content to display inside the card. Receives the
 *                [NavigationDestinationScope] so callers can obtain the typed [T] key
 *                and invoke Enro navigation operations.
 */
fun <T : NavigationKey> floatingCardDestination(
    minWidth: Dp = 500.dp,
    maxWidth: Dp = 560.dp,
    content: @Composable NavigationDestinationScope<T>.() -> Unit,
): NavigationDestinationProvider<T> {
    return navigationDestination<T>(
        metadata = { directOverlay() },
    ) {
        Dialog(
            onDismissRequest = { navigation.requestClose() },
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false,
            ),
        ) {
            val windowHeight = LocalWindowInfo.current.containerDpSize.height
            // Only cap the height when the window height is known and positive
            val resolvedMaxHeight = if (windowHeight.value.isFinite() && windowHeight > 0.dp) {
                windowHeight * MAX_HEIGHT_FRACTION
            } else {
                Dp.Unspecified
            }
            Card(
                modifier = Modifier
                    .padding(16.dp)
                    .widthIn(min = minWidth, max = maxOf(minWidth, maxWidth))
                    .heightIn(max = resolvedMaxHeight),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceContainerLow,
                    contentColor = MaterialTheme.colorScheme.onSurface,
                ),
            ) {
                content(this@navigationDestination)
            }
        }
    }
}

/** Card is capped to this fraction of the window height. */
private const val MAX_HEIGHT_FRACTION = 0.85f
