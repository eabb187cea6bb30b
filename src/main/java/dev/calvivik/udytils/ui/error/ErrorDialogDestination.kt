package dev.calvivik.udytils.ui.error

import dev.enro.NavigationKey
import dev.calvivik.udytils.error.ErrorMessage
import kotlinx.serialization.Serializable

@Serializable
internal data class ErrorDialogDestination(
    val errorMessage: ErrorMessage,
    val retryEnabled: Boolean,
) : NavigationKey
