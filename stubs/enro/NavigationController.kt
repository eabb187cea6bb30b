// Stand-in for Enro (dev.enro.controller), which no registry here serves: the bindings and the open destinations.
package dev.enro.controller

import androidx.compose.runtime.mutableStateListOf
import dev.enro.NavigationHandle
import dev.enro.NavigationKey
import dev.enro.ui.NavigationDestinationProvider
import kotlin.reflect.KClass

interface NavigationModuleAction {
    fun NavigationModule.BuilderScope.invoke()
}

class NavigationModule internal constructor() {
    internal val destinations = mutableMapOf<KClass<*>, NavigationDestinationProvider<*>>()

    inner class BuilderScope internal constructor() {
        inline fun <reified K : NavigationKey> destination(provider: NavigationDestinationProvider<K>) =
            destination(K::class, provider)

        fun destination(keyType: KClass<*>, provider: NavigationDestinationProvider<*>) {
            destinations[keyType] = provider
        }
    }
}

object NavigationController {
    private val module = NavigationModule()
    internal val open = mutableStateListOf<NavigationHandle<*>>()

    fun install(vararg actions: NavigationModuleAction) {
        actions.forEach { action -> with(action) { module.BuilderScope().invoke() } }
    }

    internal fun open(instance: NavigationKey.Instance<*>, onEnd: (completed: Boolean, result: Any?) -> Unit) {
        val provider = module.destinations[instance.key::class]
            ?: error("No destination is bound to ${instance.key::class.qualifiedName}")
        open += NavigationHandle(instance, provider, onEnd)
    }
}
