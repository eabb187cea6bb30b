/*
 * Renders a list row inside a Material 3 card, with optional leading and trailing slots around a
 * title and an optional subtitle. ListCard picks between the clickable and the plain Card overload
 * depending on whether onClick is given, and both place the shared ListCardContent layout. The
 * content is a ColumnScope extension so that it runs inside the Card's own column.
 */
package dev.calvivik.udytils.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ListCard(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    colors: CardColors = CardDefaults.cardColors(),
    elevation: CardElevation = CardDefaults.cardElevation(),
    border: BorderStroke? = null,
    enabled: Boolean = true,
    minHeight: Dp = 56.dp,
    leading: (@Composable RowScope.() -> Unit)? = null,
    subtitle: (@Composable ColumnScope.() -> Unit)? = null,
    trailing: (@Composable RowScope.() -> Unit)? = null,
) {
    // A non-clickable Card has no enabled state, so the disabled colours are applied by hand
    val colorsIfDisabled = if (enabled) colors else {
        // Only the non-clickable branch uses this value. The clickable branch passes the original
        // colors together with enabled and lets Card switch to the disabled colours itself.
        colors.copy(
            containerColor = colors.disabledContainerColor,
            contentColor = colors.disabledContentColor,
        )
    }

    // The 1dp padding is applied before the caller's modifier, so it sits outside it and spaces
    // stacked cards apart without being affected by the caller's size or background.
    val modifier = Modifier
        .padding(vertical = 1.dp)
        .then(modifier)

    // A non-null onClick selects the clickable Card overload, which alone takes onClick and
    // enabled.
    if (onClick != null) {
        Card(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            colors = colors,
            elevation = elevation,
            border = border,
        ) {
            ListCardContent(minHeight, leading, title, subtitle, trailing)
        }
    } else {
        Card(
            modifier = modifier,
            colors = colorsIfDisabled,
            elevation = elevation,
            border = border,
        ) {
            ListCardContent(minHeight, leading, title, subtitle, trailing)
        }
    }
}


/**
 * As a ColumnScope extension this can only be called from a column scope, here the Card's content
 * lambda.
 */
@Composable
private fun ColumnScope.ListCardContent(
    minHeight: Dp,
    leading: (@Composable (RowScope.() -> Unit))?,
    title: @Composable () -> Unit,
    subtitle: (@Composable (ColumnScope.() -> Unit))?,
    trailing: (@Composable (RowScope.() -> Unit))?,
) {
    // Content taller than minHeight makes the row grow, and shorter content is raised to it.
    Row(
        modifier = Modifier.heightIn(min = minHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (leading != null) {
            // The leading box is fixed at 56dp tall with 8dp padding on every side, so a row with
            // a leading slot is at least 56 + 8 + 8 = 72dp tall even when minHeight is left at
            // 56dp.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp, top = 8.dp, bottom = 8.dp)
                    .sizeIn(minWidth = 56.dp, minHeight = 56.dp, maxHeight = 56.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                leading()
            }
        } else {
            // Without a leading slot, this spacer still insets the title from the card's start
            // edge by 16dp.
            Spacer(Modifier.size(16.dp))
        }

        // weight(1f) gives the text column all width left over from the side slots, which keeps
        // the trailing slot against the end edge.
        Column(
            Modifier.padding(vertical = 12.dp).weight(1f),
            verticalArrangement = Arrangement.Center,
        ) {
            // A Text in title with no explicit style picks up titleMedium from LocalTextStyle.
            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.titleMedium) {
                title()
            }

            CompositionLocalProvider(LocalTextStyle provides MaterialTheme.typography.bodySmall) {
                if (subtitle != null) {
                    // The 2dp gap is added only when a subtitle exists, so a title-only row gains
                    // no extra height.
                    Spacer(Modifier.height(2.dp))
                    subtitle()
                }
            }
        }

        if (trailing != null) {
            // Unlike the leading slot this box has no vertical padding, so it adds 56dp of height
            // rather than 72dp.
            Row(
                modifier = Modifier
                    .padding(start = 8.dp, end = 8.dp)
                    .sizeIn(minWidth = 56.dp, minHeight = 56.dp, maxHeight = 56.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                trailing()
            }
        } else {
            Spacer(Modifier.size(16.dp))
        }
    }
}
