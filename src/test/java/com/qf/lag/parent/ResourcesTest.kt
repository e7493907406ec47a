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
    fun numberInTheCodeResolvesToItsEntry() {
        val resources = RuntimeEnvironment.getApplication().resources
        // LoginFragment reads common's color_50333333 by its number
        assertEquals("com.qf.lag.parent:color/color_50333333", resources.getResourceName(0x7f050033))
        assertEquals(0x50333333, resources.getColor(0x7f050033, null))
    }
}
