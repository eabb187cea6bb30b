package dev.calvivik.udytils.ui

import androidx.compose.runtime.Composable
import dev.calvivik.udytils.ui.generated.resources.Res
import dev.calvivik.udytils.ui.generated.resources.allStringResources
import kotlinx.serialization.Serializable
import org.jetbrains.compose.resources.stringResource

/** A text that a navigation key can carry: plain text, or a string resource named by its key. */
@Serializable
sealed interface TextValue {
    @Serializable
    data class Plain(val text: String) : TextValue

    @Serializable
    data class Resource(val key: String) : TextValue
}

@Composable
fun TextValue.asString(): String = when (this) {
    is TextValue.Plain -> text
    is TextValue.Resource -> stringResource(Res.allStringResources.getValue(key))
}
