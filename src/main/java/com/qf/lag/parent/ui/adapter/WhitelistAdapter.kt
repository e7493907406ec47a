/*
 * Binds each whitelist entry to a row with the app icon, the app name and an on/off switch image
 * on the divider view. The switch image reflects isCheck, and taps on that view are delivered as
 * child clicks.
 */
package com.qf.lag.parent.ui.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qf.lag.parent.R
import com.qf.lag.parent.data.entity.WhitelistEntity
import com.qf.lag.parent.databinding.ItemWhitelistBinding

class WhitelistAdapter :
    BaseQuickAdapter<WhitelistEntity, BaseDataBindingHolder<ItemWhitelistBinding>>(R.layout.item_whitelist) {

    init {
        // Registers the divider so that taps on it reach the adapter's child click listener.
        addChildClickViewIds(R.id.divider)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemWhitelistBinding>, item: WhitelistEntity) {
        val binding: ItemWhitelistBinding? = holder.dataBinding
        binding?.let {
            // The default icon shows while the image loads and also replaces an image that fails
            // to load.
            it.icon.load(item.icon) {
                placeholder(R.drawable.whitelist_default_icon)
                error(R.drawable.whitelist_default_icon)
            }
            it.title.text = item.appName
            // Checked / unchecked indicator background
            it.divider.setBackgroundResource(
                if (item.isCheck) com.qf.guard.common.R.drawable.icon_switch_on else com.qf.guard.common.R.drawable.icon_switch_off
            )
        }
    }
}
