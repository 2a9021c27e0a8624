/*
 * Shows an empty-state view with an icon, a tip text and a refresh button, all inflated from
 * null_layout into this ConstraintLayout. The starting tip, icon and bottom margin come from the
 * nl_tip, nl_icon and nl_bottom XML attributes. After that, setNoNet, setRefresh and setNoData
 * switch the view between states: the first two show the refresh button and send its clicks to the
 * listener, while setNoData hides it.
 */
package com.zalrelio.zbthz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brirefen.zbthz.R

class NullLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private var tip: String? = null
    private var icon: Int = 0
    private var marginBottom = 0f
    /**
     * These are lateinit but assigned in init, so they can be used as soon as the constructor
     * returns.
     */
    lateinit var tvTip: TextView
    lateinit var imageView: ImageView
    lateinit var tvRefresh: TextView

    init {
        // Inflation must come first, since the findViewById calls below look up the inflated
        // children.
        LayoutInflater.from(context).inflate(R.layout.null_layout, this)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.NullLayout, 0, 0)
        try {
            tip = ta.getString(R.styleable.NullLayout_nl_tip)
            // Falls back to category_no when no icon is given in XML.
            icon = ta.getResourceId(R.styleable.NullLayout_nl_icon, R.mipmap.category_no)
            marginBottom = ta.getDimension(R.styleable.NullLayout_nl_bottom, 0f)
            tvTip = findViewById(R.id.tv_content)
            imageView = findViewById(R.id.img_content)
            tvRefresh = findViewById(R.id.tv_refresh)
            // The margin is only touched when set; the cast assumes tvTip's parent is a
            // ConstraintLayout, and it throws if the layout gives the tip any other params.
            if (marginBottom != 0f) {
                val params: LayoutParams = tvTip.layoutParams as LayoutParams
                params.bottomMargin = marginBottom.toInt()
                tvTip.layoutParams = params
            }
            tvTip.text = tip
            imageView.setImageResource(icon)
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup or the cast above
            // throws.
            ta.recycle()
        }
    }

    fun setNoNet(listener: OnRefreshListener) {
        tvRefresh.visibility = VISIBLE
        tvTip.text = context.getString(com.brirefen.base.R.string.common_no_net)
        imageView.setImageResource(R.mipmap.no_net)
        // Each call replaces any earlier click listener, so only the last listener passed receives
        // onRefresh.
        tvRefresh.setOnClickListener { listener.onRefresh() }
    }

    fun setRefresh(content: String, listener: OnRefreshListener) {
        tvRefresh.visibility = VISIBLE
        tvTip.text = content
        imageView.setImageResource(R.mipmap.category_no)
        tvRefresh.setOnClickListener { listener.onRefresh() }
    }

    fun setNoData() {
        // Hides the refresh button that setNoNet or setRefresh may have shown, but leaves the old
        // click listener attached.
        tvRefresh.visibility = GONE
        tvTip.text = context.getString(com.brirefen.base.R.string.common_no_data)
        imageView.setImageResource(R.mipmap.category_no)
    }

    fun setTip(tip: String) {
        this.tip = tip
        tvTip.text = tip
    }

    fun setIcon(resources: Int) {
        this.icon = resources
        imageView.setImageResource(resources)
    }

    interface OnRefreshListener {
        fun onRefresh()
    }

}
