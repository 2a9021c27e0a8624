/*
 * Shows a list of KeyValueBean entries as rows: setBinding inflates each row and onBindHolder
 * fills it with the bean's name and description.
 */
package com.brirefen.zbthz.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirefen.base.base.BaseRVAdapter
import com.brirefen.zbthz.databinding.ActivityMaxLevelRvItemBinding
import com.brirefen.zbthz.entity.KeyValueBean

class MaxLevelAdapter(mContext: Context, list: List<KeyValueBean>) :
    BaseRVAdapter<KeyValueBean, ActivityMaxLevelRvItemBinding>(mContext, list) {

    override fun onBindHolder(
        adapterBinding: ActivityMaxLevelRvItemBinding,
        item: KeyValueBean,
        position: Int
    ) {
        // Copies name and description as they are, with no empty check, unlike SetAdapter.
        adapterBinding.tvName.text = item.name
        adapterBinding.tvDes.text = item.des
    }

    override fun setBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ActivityMaxLevelRvItemBinding {
        // attachToRoot is false, so the parent only supplies layout params and the RecyclerView
        // attaches the row itself.
        return ActivityMaxLevelRvItemBinding.inflate(inflater, parent, false)
    }
}
