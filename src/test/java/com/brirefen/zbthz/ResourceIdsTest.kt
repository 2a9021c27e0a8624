/*
 * For each type class in the app's and the base module's R, styleable excepted, every field name
 * is looked up at runtime. Names the app does not ship return 0 and are skipped; every other name
 * must resolve to the field's committed value.
 */
package com.brirefen.zbthz

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    /** Every resource the committed R classes name and the app ships has the committed id. */
    @Test
    fun committedIdsAreTheRuntimeIds() {
        val app = RuntimeEnvironment.getApplication()
        var shipped = 0
        for (r in listOf(R::class.java, com.brirefen.base.R::class.java)) {
            for (type in r.classes.filter { it.simpleName != "styleable" }) {
                for (field in type.fields) {
                    val id = app.resources.getIdentifier(field.name, type.simpleName, app.packageName)
                    if (id == 0) continue
                    assertEquals("${type.simpleName}/${field.name}", field.getInt(null), id)
                    shipped++
                }
            }
        }
        // More than 250 matches are required, so a run in which the lookups find nothing cannot
        // pass; the message shows the count.
        assertTrue("$shipped", shipped > 250)
    }
}
