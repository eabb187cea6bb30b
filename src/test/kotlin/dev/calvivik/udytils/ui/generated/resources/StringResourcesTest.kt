/*
 * Checks that every generated string key resolves to its English text, and that the compiled
 * resource file can be read and located by its path. runBlocking is needed because getString
 * suspends.
 */
package dev.calvivik.udytils.ui.generated.resources

import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.getString
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

class StringResourcesTest {
    @Test
    fun eachStringResolvesToItsText() = runBlocking {
        // mapValues keeps the keys, so the map comparison also fails on a missing or extra key.
        val texts = Res.allStringResources.mapValues { getString(it.value) }
        assertEquals(
            mapOf(
                "close" to "Close",
                "confirm" to "Confirm",
                "permission_name_bluetoothConnect" to "Bluetooth connect",
                "permission_name_bluetoothScan" to "Bluetooth scan",
                "permission_name_camera" to "Camera",
                "permission_name_location" to "Location",
                "permission_name_microphone" to "Microphone",
                "permission_name_nearbyWifiDevices" to "Nearby Wi-Fi devices",
                "permission_name_notifications" to "Notifications",
                "permission_name_phone" to "Phone",
            ),
            texts,
        )
        val path = "values/strings.commonMain.cvr"
        // Reads the raw file and checks only how it begins.
        assertTrue(Res.readBytes(path).decodeToString().startsWith("version:0\n"))
        // The URI ends with the resources package folder followed by the path.
        assertTrue(Res.getUri(path).endsWith("dev.calvivik.udytils.ui.generated.resources/$path"))
    }
}
