package dev.calvivik.udytils.permissions

public actual fun hasPermission(permission: Permission): Boolean {
    TODO("Not yet implemented")
}
