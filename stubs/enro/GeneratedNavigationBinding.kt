// Stand-in for Enro (dev.enro.annotations), which no registry here serves.
package dev.enro.annotations

/** Marks a class that binds a destination to its key; an app installs it with NavigationController.install. */
@Target(AnnotationTarget.CLASS)
annotation class GeneratedNavigationBinding(val destination: String, val navigationKey: String)
