/*
 * Empty-state view that inflates null_layout into itself and shows a tip text, an icon and an
 * optional retry label. The starting tip, icon and a bottom margin for the tip come from XML
 * attributes in init. After that, setNoNet, setRefresh and setNoData switch between preset states,
 * while setTip and setIcon change a single part. Retry clicks are passed to an OnRefreshListener
 * supplied by the caller.
 */
package com.brirefen.zbthz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.brirefen.zbthz.R

class KqwlNullLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Bound in init from the inflated layout, so every setter here depends on init having run.
     */
    lateinit var tvTip: TextView
    lateinit var imageView: ImageView
    lateinit var tvRefresh: TextView
    /**
     * Declared above init, so these defaults are set first and the attribute values read in init
     * overwrite them.
     */
    private var tip: String? = null
    private var icon = 0
    private var marginBottom:Float =  0.0f
    /**
     * 无网络
     */
    fun setNoNet( listener: OnRefreshListener) {
        tvRefresh.visibility = VISIBLE
        tvTip.text = context.getString(com.brirefen.base.R.string.common_no_net)
        imageView.setImageResource(R.mipmap.no_net)
        // Each call replaces the previous click listener, so only the latest listener fires.
        tvRefresh.setOnClickListener {
            listener.onRefresh()
        }
    }

    /**
     * 自定义提示并可刷新
     */
    fun setRefresh(content:String,listener: OnRefreshListener) {
        tvRefresh.visibility = VISIBLE
        tvTip.text = content
        imageView.setImageResource(com.brirefen.base.R.mipmap.ic_no)
        tvRefresh.setOnClickListener {
            listener.onRefresh()
        }
    }
    /**
     * 无数据
     */
    fun setNoData() {
        // A GONE label can't be tapped, so an earlier refresh listener no longer fires.
        tvRefresh.visibility = GONE
        tvTip.text = context.getString(com.brirefen.base.R.string.common_no_data)
        imageView.setImageResource(com.brirefen.base.R.mipmap.ic_no)
    }
    fun setTip(tip: String) {
        this.tip = tip
        tvTip.text = tip
    }

    fun setIcon(@DrawableRes resources: Int) {
        icon = resources
        imageView.setImageResource(resources)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.null_layout, this)
        //控件属性配置
        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.KqwlNullLayout, 0, 0
        )
        try {
            tip = a.getString(R.styleable.KqwlNullLayout_nl_tip)
            // Falls back to the base ic_no image when the attribute is absent.
            icon = a.getResourceId(R.styleable.KqwlNullLayout_nl_icon, com.brirefen.base.R.mipmap.ic_no)
            marginBottom = a.getDimension(R.styleable.KqwlNullLayout_nl_bottom,0.0f)
            tvTip = findViewById(R.id.tv_content)
            imageView = findViewById(R.id.img_content)
            tvRefresh = findViewById(R.id.tv_refresh)
            // Only a non-zero attribute overrides the layout's bottom margin; the pixel value is
            // truncated, e.g. 12.5 becomes 12.
            if(marginBottom!=0.0f){
                val layoutParams = tvTip.layoutParams as ConstraintLayout.LayoutParams
                layoutParams.bottomMargin = marginBottom.toInt()
                tvTip.layoutParams = layoutParams
            }
            tvTip.text = tip
            imageView.setImageResource(icon)
        } finally {
            // release the TypedArray so that it can be reused.
            a.recycle()
        }
    }

    interface OnRefreshListener {
        //刷新事件，供外层使用，当点击重试时，会使用到
        fun onRefresh()
    }
}
