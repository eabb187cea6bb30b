package dev.calvivik.udytils.ui.error

import dev.enro.NavigationKey

/** Metadata key holding the retry arguments, read when the error dialog completes with a retry. */
object RetryArgsKey : NavigationKey.TransientMetadataKey<Any?>(null)
