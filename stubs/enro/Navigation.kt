// Stand-in for Enro (dev.enro), which no registry here serves: keys, their metadata and the handle that ends them.
package dev.enro

import dev.enro.ui.NavigationDestinationProvider

interface NavigationKey {
    interface WithResult<R> : NavigationKey

    abstract class TransientMetadataKey<T>(val default: T)

    class Metadata {
        private val values = mutableMapOf<TransientMetadataKey<*>, Any?>()

        @Suppress("UNCHECKED_CAST")
        fun <T> get(key: TransientMetadataKey<T>): T = if (key in values) values[key] as T else key.default

        fun <T> set(key: TransientMetadataKey<T>, value: T) {
            values[key] = value
        }
    }

    class Instance<out K : NavigationKey>(val key: K, val metadata: Metadata)
}

/** An open destination: ending it (once) takes it off the host and reports the outcome to its opener. */
class NavigationHandle<out K : NavigationKey> internal constructor(
    val instance: NavigationKey.Instance<K>,
    internal val provider: NavigationDestinationProvider<*>,
    private val onEnd: (completed: Boolean, result: Any?) -> Unit,
) {
    val key: K get() = instance.key

    internal fun end(completed: Boolean, result: Any?) {
        if (dev.enro.controller.NavigationController.open.remove(this)) onEnd(completed, result)
    }
}

fun NavigationHandle<*>.complete() = end(completed = true, result = Unit)

fun <R> NavigationHandle<NavigationKey.WithResult<R>>.complete(result: R) = end(completed = true, result = result)

fun NavigationHandle<*>.requestClose() = end(completed = false, result = null)
