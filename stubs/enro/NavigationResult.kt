// Stand-in for Enro (dev.enro.result), which no registry here serves: opening keys and hearing how they ended.
package dev.enro.result

import androidx.lifecycle.ViewModel
import dev.enro.NavigationKey
import dev.enro.controller.NavigationController
import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

class NavigationResultScope internal constructor(val instance: NavigationKey.Instance<*>)

class NavigationResultChannel<R> internal constructor(
    private val onCancelled: NavigationResultScope.() -> Unit,
    private val onCompleted: NavigationResultScope.(R) -> Unit,
) {
    /** Opens [key]; a key without a result completes with Unit. */
    fun open(key: NavigationKey, metadata: NavigationKey.Metadata.() -> Unit = {}) {
        val instance = NavigationKey.Instance(key, NavigationKey.Metadata().apply(metadata))
        NavigationController.open(instance) { completed, result ->
            val scope = NavigationResultScope(instance)
            @Suppress("UNCHECKED_CAST")
            if (completed) scope.onCompleted(result as R) else scope.onCancelled()
        }
    }
}

fun <R> ViewModel.registerForNavigationResult(
    onCancelled: NavigationResultScope.() -> Unit = {},
    onCompleted: NavigationResultScope.(R) -> Unit,
): PropertyDelegateProvider<ViewModel, ReadOnlyProperty<ViewModel, NavigationResultChannel<R>>> =
    PropertyDelegateProvider { _, _ ->
        val channel = NavigationResultChannel(onCancelled, onCompleted)
        ReadOnlyProperty { _, _ -> channel }
    }
