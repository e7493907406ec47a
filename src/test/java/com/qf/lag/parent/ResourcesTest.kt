/*
 * Checks that an id taken from the common module's R class resolves, in the app's resources, to
 * the app's own color entry named color_50333333, with the ARGB value 0x50333333.
 */
package com.qf.lag.parent

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    @Test
    fun handKeptIdResolvesToItsEntry() {
        val resources = RuntimeEnvironment.getApplication().resources
        // LoginFragment reads common's color_50333333 through common's hand-kept R
        val id = com.qf.guard.common.R.color.color_50333333
        assertEquals("com.qf.lag.parent:color/color_50333333", resources.getResourceName(id))
        // A null theme reads the plain resource value.
        assertEquals(0x50333333, resources.getColor(id, null))
    }
}
