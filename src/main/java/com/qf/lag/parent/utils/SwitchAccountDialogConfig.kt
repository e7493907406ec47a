package com.qf.lag.parent.utils

import android.annotation.SuppressLint
import android.view.View
import android.view.Window
import com.google.gson.internal.c_2
import com.gyf.immersionbar.ImmersionBar
import com.qf.lag.parent.R
import com.qf.lag.parent.data.entity.ChildAccountEntity
import com.qf.lag.parent.databinding.DialogSwitchAccountBinding
import com.qf.lag.parent.ui.adapter.SwitchAccountAdapter
import com.welsalix.fly.FlySupportDialogFragment
import ktx.setDebouncedClickListener
import ktx.setupRecyclerView
import listener.DialogListener

/**
 * Shows the accounts as a list. onEnsure takes no argument, so the choice lives only in the items'
 * isSelected flags.
 */
class SwitchAccountDialogConfig(
    private val accounts: List<ChildAccountEntity>,
    private val onEnsure: () -> Unit
) : DialogListener {

    override fun getLayoutId(): Int {
        return R.layout.dialog_switch_account
    }

    override fun getStyleId(): Int {
        return R.style.ContentDialogStyle
    }

    /**
     * The suppression covers the whole-list refresh in the item click handler.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun initView(dialog: FlySupportDialogFragment, contentView: View) {
        // Binds the view through the binding class's static bind(View) method
        val binding = c_2.e(DialogSwitchAccountBinding::class.java)
            .invoke(null, contentView) as? DialogSwitchAccountBinding ?: return
        dialog.apply {
            isCancelable = false

            ImmersionBar.with(this).apply {
                l(com.qf.guard.common.R.color.transparent)
                m(false)
                if (c_2.o(dialog)) {
                    g(com.qf.guard.common.R.color.transparent)
                    h()
                }
            }.e()
        }

        binding.switchAccountIvClose.setDebouncedClickListener {
            dialog.dismiss()
        }

        binding.switchAccountTvEnsure.setDebouncedClickListener {
            // Ensure does not check whether any account is selected.
            dialog.dismiss()
            onEnsure()
        }

        val adapter = SwitchAccountAdapter()
        binding.switchAccountRv.setupRecyclerView(adapter = adapter)

        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.forEach { it.isSelected = false }
            val item = adapter.getItem(position)
            item.isSelected = true
            adapter.notifyDataSetChanged()
        }
        // The click listener is registered before the data is set. Selection mutates the items
        // held by the adapter.
        adapter.l(accounts)
    }

    override fun initWindow(window: Window) {
    }

    override fun onDialogShow(dialog: FlySupportDialogFragment) {
    }

    override fun onDialogDismiss(dialog: FlySupportDialogFragment) {
    }
}
