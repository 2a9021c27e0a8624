/*
 * Renders settings rows from KeyValueBean items through BaseRVAdapter: each row has a name, an
 * optional description and a marker for the selected entry.
 */
package com.zalrelio.zbthz.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.brirefen.base.base.BaseRVAdapter
import com.brirefen.zbthz.databinding.ActivitySettingRvItemBinding
import com.zalrelio.zbthz.entity.KeyValueBean

class SetAdapter(
    mContext: Context,
    list: MutableList<KeyValueBean>
) : BaseRVAdapter<KeyValueBean, ActivitySettingRvItemBinding>(mContext, list) {
    override fun setBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ActivitySettingRvItemBinding {
        return ActivitySettingRvItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindHolder(
        adapterBinding: ActivitySettingRvItemBinding,
        item: KeyValueBean,
        position: Int
    ) {
        adapterBinding.tvName.text = item.name
        // Each branch sets visibility explicitly because recycled rows keep state from earlier
        // items. Null and empty descriptions both collapse the view with GONE, so it takes no
        // space.
        if (item.des.isNullOrEmpty()) {
            adapterBinding.tvDes.visibility = View.GONE
        } else {
            adapterBinding.tvDes.visibility = View.VISIBLE
            adapterBinding.tvDes.text = item.des
        }

        // Only items flagged selected show the marker image. Every other row hides it, and the
        // state is reset on each bind.
        if (item.selected) {
            adapterBinding.imgSelected.visibility = View.VISIBLE
        } else {
            adapterBinding.imgSelected.visibility = View.GONE
        }
    }
}
