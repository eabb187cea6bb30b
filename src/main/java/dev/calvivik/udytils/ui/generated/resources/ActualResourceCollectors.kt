/*
 * Exposes, as extension properties on Res, maps from name to each kind of Compose resource. Each
 * map is built lazily on first read and then reused. Only the string map receives entries, from
 * _collectCommonMainString0Resources; the drawable, string-array, plural and font maps stay empty.
 */
package dev.calvivik.udytils.ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
private val allDrawableResourcesDelegate = lazy<MutableMap<String, DrawableResource>> {
    mutableMapOf()
}

/**
 * The property is typed as a read-only Map, so callers see it without the mutating methods of the
 * map held by the delegate.
 */
val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesDelegate.value

@OptIn(InternalResourceApi::class)
private val allStringResourcesDelegate = lazy<MutableMap<String, StringResource>> {
    val map = mutableMapOf<String, StringResource>()
    // The same map is passed in and then returned, so whatever the collector puts into it is what
    // every later read of allStringResources sees.
    _collectCommonMainString0Resources(map)
    map
}

val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesDelegate.value

@OptIn(InternalResourceApi::class)
private val allStringArrayResourcesDelegate = lazy<MutableMap<String, StringArrayResource>> {
    mutableMapOf()
}

val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesDelegate.value

@OptIn(InternalResourceApi::class)
private val allPluralStringResourcesDelegate = lazy<MutableMap<String, PluralStringResource>> {
    mutableMapOf()
}

val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesDelegate.value

@OptIn(InternalResourceApi::class)
private val allFontResourcesDelegate = lazy<MutableMap<String, FontResource>> {
    mutableMapOf()
}

val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesDelegate.value
