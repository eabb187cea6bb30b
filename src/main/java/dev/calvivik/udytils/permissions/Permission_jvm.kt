package dev.calvivik.udytils.permissions

public actual fun hasPermission(permission: Permission): Boolean {
    return true // The desktop JVM has no runtime permission model, so every permission is held.
}
