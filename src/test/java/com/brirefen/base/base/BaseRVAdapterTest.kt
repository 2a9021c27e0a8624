package com.brirefen.base.base

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirefen.zbthz.R
import com.brirefen.zbthz.databinding.ActivityMaxLevelRvItemBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRVAdapterTest {
    @Test
    fun tappedRowReportsItsPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = object : BaseRVAdapter<String, ActivityMaxLevelRvItemBinding>(activity, listOf("a", "b", "c")) {
            override fun setBinding(inflater: LayoutInflater, parent: ViewGroup): ActivityMaxLevelRvItemBinding =
                ActivityMaxLevelRvItemBinding.inflate(inflater, parent, false)

            override fun onBindHolder(bindings: ActivityMaxLevelRvItemBinding, item: String?, position: Int) {
                bindings.tvName.text = item
            }
        }
        var clicked = -1
        adapter.setOnItemClick { _, position -> clicked = position }
        val list = RecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = adapter
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 320, 2000)

        val row = list.getChildAt(1)
        assertEquals("b", row.findViewById<TextView>(R.id.tv_name)!!.text.toString())
        row.performClick()
        assertEquals(1, clicked)
    }
}
