// Stand-in for Enro (dev.enro.ui.scenes), which no registry here serves.
package dev.enro.ui.scenes

import dev.enro.ui.NavigationDestinationMetadata

fun NavigationDestinationMetadata.directOverlay() {
    overlay = true
}
