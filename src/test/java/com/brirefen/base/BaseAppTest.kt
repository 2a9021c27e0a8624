/*
 * Checks that BaseApp's lifecycle callbacks keep ActivityCollector's current activity,
 * ActivityStackManager's top activity and BaseApp.foregroundActCount in step as Robolectric
 * activities are started, stopped and destroyed. The count is compared against the value read
 * first, so activities left over from earlier tests do not matter.
 */
package com.brirefen.base

import android.app.Activity
import com.brirefen.base.util.ActivityCollector
import com.hss01248.dialog.ActivityStackManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApp::class)
class BaseAppTest {
    @Test
    fun lifecycleCallbacksFollowTheLiveActivities() {
        val count = BaseApp.foregroundActCount
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(first.get(), ActivityCollector.currentActivity())
        assertSame(first.get(), ActivityStackManager.getInstance().topActivity)
        assertEquals(count + 1, BaseApp.foregroundActCount)

        val second = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(second.get(), ActivityCollector.currentActivity())
        // With the second activity still started, stopping the first leaves the count at baseline
        // plus one.
        first.pause().stop()
        assertEquals(count + 1, BaseApp.foregroundActCount)

        // Destroying the top activity makes the first one current and top again, and the count
        // drops back to the baseline.
        second.pause().stop().destroy()
        assertSame(first.get(), ActivityCollector.currentActivity())
        assertSame(first.get(), ActivityStackManager.getInstance().topActivity)
        assertEquals(count, BaseApp.foregroundActCount)

        // Once destroyed, the first activity is neither current nor top.
        first.destroy()
        assertNotSame(first.get(), ActivityCollector.currentActivity())
        assertNotSame(first.get(), ActivityStackManager.getInstance().topActivity)
    }
}
