/*
 * Describes a confirmation dialog by a serializable key whose texts are TextValue values, and
 * binds that key to a dialog shown as a direct overlay over the current content.
 */
package dev.calvivik.udytils.ui.destinations

import dev.calvivik.udytils.ui.TextValue
import dev.enro.NavigationKey
import dev.enro.ui.navigationDestination
import dev.enro.ui.scenes.directOverlay
import kotlinx.serialization.Serializable

/** Asks the user to confirm: confirm completes the destination, dismiss closes it. */
sealed interface ConfirmationDestination : NavigationKey {
    /**
     * The default labels are the resource keys confirm and close, which resolve to "Confirm" and
     * "Close"; a null message leaves the dialog without a body.
     */
    @Serializable
    data class Default(
        val title: TextValue,
        val message: TextValue? = null,
        val confirmText: TextValue = TextValue.Resource("confirm"),
        val dismissText: TextValue = TextValue.Resource("close"),
        val destructive: Boolean = false,
    ) : ConfirmationDestination
}

internal val defaultConfirmationDestination = navigationDestination<ConfirmationDestination.Default>(
    metadata = { directOverlay() },
    content = ComposableSingletonsConfirmationDestinationKt.confirmationDialog,
)
