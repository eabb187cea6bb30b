/*
 * Defines a serializable navigation key that carries an error message and a retry flag, and
 * registers a destination that shows it as a direct overlay.
 */
package dev.calvivik.udytils.ui.error

import dev.enro.NavigationKey
import dev.calvivik.udytils.error.ErrorMessage
import dev.enro.ui.navigationDestination
import dev.enro.ui.scenes.directOverlay
import kotlinx.serialization.Serializable

/**
 * Serializing this key needs ErrorMessage to be serializable too.
 */
@Serializable
internal data class ErrorDialogDestination(
    val errorMessage: ErrorMessage,
    val retryEnabled: Boolean,
) : NavigationKey

internal val errorDialogDestination = navigationDestination<ErrorDialogDestination>(
    metadata = { directOverlay() },
    content = ComposableSingletonsErrorDialogDestinationKt.errorDialog,
)
