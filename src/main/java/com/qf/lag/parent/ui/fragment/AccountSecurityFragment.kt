/*
 * Shows the stored user's phone and offers two account actions, each behind its own DialogHelper
 * confirmation. On confirm, either action navigates back off this screen and then posts the same
 * message through pageMessenger.
 */
package com.qf.lag.parent.ui.fragment

import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseFragment
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.databinding.FragmentAccountSecurityBinding
import com.qf.lag.parent.pageMessenger
import com.qf.lag.parent.utils.DialogHelper
import com.welsalix.fly.navigation.nav
import com.welsalix.fly.navigation.navigateBack
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding

import click.setDebouncedClickListener
import page.PageMessage

class AccountSecurityFragment : BaseFragment() {

    val binding: FragmentAccountSecurityBinding? by FragmentViewBinding(FragmentAccountSecurityBinding::class.java, this)

    override fun getLayoutId(): Int {
        return R.layout.fragment_account_security
    }

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
    }

    override fun initEvent() {
        binding?.mToolbar?.goBack(this)
        // Both cards act only after the dialog confirms. Both then leave this screen and dispatch
        // the same PageMessage(2).
        binding?.cl1?.setDebouncedClickListener {
            DialogHelper.showLogoutDialog(this@AccountSecurityFragment) {
                nav().navigateBack()

                // Posted after navigateBack, so the message goes out once this screen has already
                // been popped.
                pageMessenger.input(PageMessage(2))
            }
        }

        binding?.cl2?.setDebouncedClickListener {
            DialogHelper.showSignOutDialog(this@AccountSecurityFragment) {
                nav().navigateBack()

                pageMessenger.input(PageMessage(2))
            }
        }
    }

    override fun initView() {
        // A safe-call chain, so the text is set to null when Store has no user or the user has no
        // phone.
        binding?.tvExit?.text =
            Store.user?.user?.phone
    }
}
