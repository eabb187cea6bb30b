/*
 * Models a permission request's outcome as three cases, each carrying the permission it concerns.
 */
package dev.calvivik.udytils.permissions

/**
 * Covariant, so a status for a narrower permission type can be used where a broader one is
 * expected.
 */
public sealed interface PermissionStatus<out T : Permission> {
    public val permission: T
    public data class Granted<T : Permission>(override val permission: T) : PermissionStatus<T>
    public data class Denied<T : Permission>(override val permission: T) : PermissionStatus<T>
    public data class DeniedPermanently<T : Permission>(override val permission: T) : PermissionStatus<T>
}
