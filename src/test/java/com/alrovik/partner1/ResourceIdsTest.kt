package com.alrovik.partner1

import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    // the given R.java of com.alrovik.partner1 is compiled as it is: the linked resources carry its ids
    @Test fun givenIdsNameTheLinkedResources() {
        val ctx = RuntimeEnvironment.getApplication()
        assertEquals(2131886128, R.string.app_name)
        assertEquals("app_name", ctx.resources.getResourceEntryName(R.string.app_name))
        assertEquals(com.rensalia.R.string.app_name, R.string.app_name)
        assertEquals(com.rensalia.R.style.Theme_AlrovikParnter, R.style.Theme_AlrovikParnter)
    }
}
