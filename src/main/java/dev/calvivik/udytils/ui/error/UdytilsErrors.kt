package dev.calvivik.udytils.ui.error
