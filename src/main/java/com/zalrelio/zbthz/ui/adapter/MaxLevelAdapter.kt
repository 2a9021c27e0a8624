/*
 * Binds name and description entries from KeyValueBean to rows of a RecyclerView list, on top of
 * BaseRVAdapter, which supplies the binding and the item for each position.
 */
package com.zalrelio.zbthz.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.brirefen.base.base.BaseRVAdapter
import com.brirefen.zbthz.databinding.ActivityMaxLevelRvItemBinding
import com.zalrelio.zbthz.entity.KeyValueBean

class MaxLevelAdapter(
    mContext: Context,
    list: MutableList<KeyValueBean>
) : BaseRVAdapter<KeyValueBean, ActivityMaxLevelRvItemBinding>(mContext, list) {
    override fun setBinding(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ActivityMaxLevelRvItemBinding {
        // The row is inflated with attachToRoot false because the RecyclerView, not this call,
        // adds the row view to its parent.
        return ActivityMaxLevelRvItemBinding.inflate(inflater, parent, false)
    }

    override fun onBindHolder(
        adapterBinding: ActivityMaxLevelRvItemBinding,
        item: KeyValueBean,
        position: Int
    ) {
        adapterBinding.tvName.text = item.name

        adapterBinding.tvDes.text = item.des
    }
}
