// Stand-in for Enro (dev.enro.ui), which no registry here serves: destinations and the host that shows them.
package dev.enro.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import dev.enro.NavigationHandle
import dev.enro.NavigationKey
import dev.enro.controller.NavigationController

class NavigationDestinationScope<out K : NavigationKey> internal constructor(val navigation: NavigationHandle<K>)

class NavigationDestinationMetadata internal constructor() {
    /** An overlay shows over what is below it; any other destination covers the app's content. */
    var overlay: Boolean = false
}

class NavigationDestinationProvider<K : NavigationKey> internal constructor(
    internal val metadata: NavigationDestinationMetadata,
    internal val content: @Composable NavigationDestinationScope<K>.() -> Unit,
)

fun <K : NavigationKey> navigationDestination(
    metadata: NavigationDestinationMetadata.() -> Unit = {},
    content: @Composable NavigationDestinationScope<K>.() -> Unit,
): NavigationDestinationProvider<K> = NavigationDestinationProvider(NavigationDestinationMetadata().apply(metadata), content)

/** Shows the app's [content] and, over it, each open destination in the order it was opened. */
@Composable
fun NavigationHost(content: @Composable () -> Unit) {
    Box {
        content()
        NavigationController.open.forEach { handle ->
            key(handle) {
                @Suppress("UNCHECKED_CAST")
                val provider = handle.provider as NavigationDestinationProvider<NavigationKey>
                val scope = NavigationDestinationScope(handle)
                if (provider.metadata.overlay) {
                    provider.content(scope)
                } else {
                    Surface(Modifier.fillMaxSize()) { provider.content(scope) }
                }
            }
        }
    }
}
