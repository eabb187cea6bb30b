/*
 * Serializable description of an error: an id, a title and a message as TextValue, plus a
 * retryable flag.
 */
package dev.calvivik.udytils.error

import dev.calvivik.udytils.ui.TextValue
import kotlinx.serialization.Serializable

@Serializable
data class ErrorMessage(
    val id: String,
    val title: TextValue,
    val message: TextValue,
    val retryable: Boolean,
)
