/*
 * Binds each child account to a row of the switch-account list. Coil loads the icon from
 * item.icon, the name goes into the text view, and the divider background shows whether the
 * account is checked.
 */
package com.qf.lag.parent.ui.adapter

import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qf.lag.parent.R
import com.qf.lag.parent.data.entity.ChildAccountEntity
import com.qf.lag.parent.databinding.ItemSwitchAccountBinding

class SwitchAccountAdapter :
    BaseQuickAdapter<ChildAccountEntity, BaseDataBindingHolder<ItemSwitchAccountBinding>>(R.layout.item_switch_account) {

    override fun convert(holder: BaseDataBindingHolder<ItemSwitchAccountBinding>, item: ChildAccountEntity) {
        // If the holder has no data binding, the row is left unbound.
        val binding: ItemSwitchAccountBinding? = holder.dataBinding
        binding?.let {
            it.iconImage.load(item.icon)
            it.accountText.text = item.name
            // Checked / unchecked indicator background
            it.divider.setBackgroundResource(if (item.isChecked) R.drawable.switch_account_checked_icon else com.qf.guard.common.R.drawable.shape_corners_b1pt_dedede)
        }
    }
}
