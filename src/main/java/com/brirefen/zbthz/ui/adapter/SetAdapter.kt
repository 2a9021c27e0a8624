/*
 * Binds KeyValueBean rows for a settings list: setBinding inflates each row and onBindHolder shows
 * the name, shows a description only when one is present, and shows a check image on the selected
 * item.
 */
package com.brirefen.zbthz.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirefen.base.base.BaseRVAdapter
import com.brirefen.zbthz.databinding.ActivitySettingRvItemBinding
import com.brirefen.zbthz.entity.KeyValueBean

class SetAdapter(mContext: Context, list: List<KeyValueBean>) :
    BaseRVAdapter<KeyValueBean, ActivitySettingRvItemBinding>(mContext, list) {

    override fun onBindHolder(
        adapterBinding: ActivitySettingRvItemBinding,
        item: KeyValueBean,
        position: Int
    ) {
        adapterBinding.tvName.text = item.name
        // A null or empty description hides the view with GONE, so the row collapses instead of
        // leaving a blank line.
        if (item.des.isNullOrEmpty()) {
            adapterBinding.tvDes.visibility = View.GONE
        } else {
            // Visibility is set in both branches because a recycled row keeps whatever state the
            // previous item left on it.
            adapterBinding.tvDes.visibility = View.VISIBLE
            adapterBinding.tvDes.text = item.des
        }
        //设置item中其他view的状态
        if (item.selected) {
            adapterBinding.imgSelected.visibility = View.VISIBLE
        } else {
            adapterBinding.imgSelected.visibility = View.GONE
        }
    }

    override fun setBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ActivitySettingRvItemBinding {
        return ActivitySettingRvItemBinding.inflate(inflater, parent, false)
    }
}
