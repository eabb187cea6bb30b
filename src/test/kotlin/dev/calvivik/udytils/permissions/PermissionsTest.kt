/*
 * Checks the desktop answers: hasPermission grants Location, rememberHasPermission is true from
 * its first composition, and a request opened through the host completes with Granted.
 */
package dev.calvivik.udytils.permissions

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.v2.runComposeUiTest
import dev.calvivik.udytils.OpenerViewModel
import dev.calvivik.udytils.showHost
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test

@OptIn(ExperimentalTestApi::class)
class PermissionsTest {
    @Test
    fun theDesktopHoldsThePermission() {
        assertTrue(hasPermission(Permission.Location))
    }

    @Test
    fun rememberHasPermissionAnswersOnTheFirstFrame() = runComposeUiTest {
        val answers = mutableListOf<Boolean>()
        setContent { answers += rememberHasPermission(Permission.Camera) }
        // first() reads the value from the first composition, not from a later one.
        assertEquals(true, answers.first())
    }

    @Test
    fun aPermissionRequestCompletesWithItsStatus() = runComposeUiTest {
        showHost()
        val opener = OpenerViewModel()
        opener.channel.open(RequestPermissionDestination<Permission>(Permission.Microphone))
        // Lets the destination's launched effect run and complete before outcomes is read.
        waitForIdle()
        assertEquals(listOf<Any?>(PermissionStatus.Granted(Permission.Microphone)), opener.outcomes)
    }
}
