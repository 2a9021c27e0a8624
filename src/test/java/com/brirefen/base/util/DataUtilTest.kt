/*
 * Checks DataUtil's two best scores: each reads 0 in fresh Robolectric storage, setMax1Score with
 * 5 and then 3 keeps 5, and setting the second score leaves the first unchanged.
 */
package com.brirefen.base.util

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataUtilTest {
    @Test
    fun bestScoreOnlyRises() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(0, DataUtil.readMax1Score(context))
        DataUtil.setMax1Score(context, 5)
        DataUtil.setMax1Score(context, 3)
        assertEquals(5, DataUtil.readMax1Score(context))
        DataUtil.setMax2Score(context, 7)
        assertEquals(7, DataUtil.readMax2Score(context))
        assertEquals(5, DataUtil.readMax1Score(context))
    }
}
