/*
 * Entry point for this module's Compose resources. readBytes and getUri prefix a relative path
 * with the module's composeResources directory before handing it to the Compose resources library.
 * The nested objects are empty namespaces.
 */
package dev.calvivik.udytils.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class)
object Res {
  /**
   * Paths are relative to this module's resource directory, e.g. "files/a.bin" reads
   * "composeResources/dev.calvivik.udytils.ui.generated.resources/files/a.bin".
   */
  @OptIn(InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray {
    return org.jetbrains.compose.`resources`.readResourceBytes("composeResources/dev.calvivik.udytils.ui.generated.resources/$path")
  }

  @OptIn(InternalResourceApi::class)
  fun getUri(path: String): String = org.jetbrains.compose.`resources`.getResourceUri("composeResources/dev.calvivik.udytils.ui.generated.resources/$path")

  object drawable

  object string

  object array

  object plurals

  object font
}
