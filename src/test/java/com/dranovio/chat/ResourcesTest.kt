package com.dranovio.chat

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourcesTest {
    @Test
    fun appStringsLoadThroughTheContextAtTheFirstCommitIds() {
        val context = RuntimeEnvironment.getApplication()
        // The id from `R$string` must equal the one in the stable R class; the text is then read
        // through the context.
        assertEquals(com.dranovio.chat.stable.R.string.app_name, `R$string`.app_name)
        assertEquals("Video Chat", context.getString(`R$string`.app_name))
    }
}
