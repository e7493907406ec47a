/*
 * Shows the child device's app list with a check mark for each app, and sends the checked set back
 * when the view goes away. Loading runs in an IO coroutine that parses the stored strategy's app
 * list and whitelist JSON, looks up icons, and posts the rows to the adapter on the main thread.
 * Taps only flip flags in the adapter's data. onDestroyView later turns the checked rows into JSON
 * for the requester, together with the id stored under CHILD_UUID.
 */
package com.qf.lag.parent.ui.fragment

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPStaticUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.entity.AppEntity
import com.qf.guard.common.kts.gson
import com.qf.guard.common.kts.setupRecyclerView
import com.qf.lag.parent.R
import com.qf.lag.parent.data.Store
import com.qf.lag.parent.data.entity.WhitelistEntity
import com.qf.lag.parent.databinding.FragmentWhitelistBinding
import com.qf.lag.parent.domain.request.DeviceRequester
import com.qf.lag.parent.ui.adapter.WhitelistAdapter
import com.welsalix.fly.viewbinding.bind.FragmentViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WhitelistFragment : BaseFragment() {

    private val viewModel by viewModels<DeviceRequester>()

    private val binding by FragmentViewBinding(FragmentWhitelistBinding::class.java, this)

    private val adapter by lazy { WhitelistAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_whitelist
    }

    override fun configImmersionBar(immersionBar: ImmersionBar) {
        immersionBar.statusBarDarkFont(true)
    }

    override fun initView() {
        binding?.whitelistRecycler?.setupRecyclerView(adapter = adapter)
    }

    override fun initData() {
        loadAppWhiteList()
    }

    override fun initListeners() {
        binding?.toolbar?.goBack(this)

        adapter.setOnItemChildClickListener { _, _, position ->
            // Toggle the selection of the tapped application
            val item = adapter.data[position]
            item.isCheck = !item.isCheck
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * The adapter is a lazy fragment field, so its data can still be read after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //保存选择的包名列表到后台
        val whitelist = adapter.data.filter {
            it.isCheck
        }.map {
            // Only the package name and app name are sent; the icon and the check flag are
            // dropped.
            AppEntity(it.packageName, it.appName)
        }
        // Saved whenever the list was loaded, so an emptied selection is saved too.
        if (adapter.data.isNotEmpty()) {
            kotlin.runCatching {
                gson.toJson(whitelist)
            }.getOrNull()?.let {
                viewModel.setAppWhiteList(it, SPStaticUtils.getString("CHILD_UUID"))
            }
        }
    }

    private fun loadAppWhiteList() {
        // Runs in the fragment's lifecycle scope, so destroying the fragment cancels an unfinished
        // load.
        lifecycleScope.launch(Dispatchers.IO) {
            val deviceInfo = Store.findChildDevice()
            val strategy = deviceInfo.strategy
            val appListJson = strategy?.appList
            val whitelistJson = strategy?.appWhiteList

            // A missing or malformed JSON string becomes null instead of throwing. A null app list
            // gives no rows, and a null whitelist leaves every row unchecked.
            val appList = kotlin.runCatching {
                appListJson?.let {
                    gson.fromJson<List<AppEntity>>(it, object : TypeToken<List<AppEntity>>() {}.type)
                }
            }.getOrNull()
            val whitelist = kotlin.runCatching {
                whitelistJson?.let {
                    gson.fromJson<List<AppEntity>>(it, object : TypeToken<List<AppEntity>>() {}.type)
                }
            }.getOrNull()

            val entries = arrayListOf<WhitelistEntity>()

            appList?.forEach {
                // Rows are matched by package name only. Example: an app list of a, b and c with a
                // whitelist of b gives b checked and a and c unchecked. Whitelist entries absent
                // from the app list get no row, so the next save drops them.
                val isWhitelisted = whitelist?.any { entity -> entity.packageName == it.packageName } == true
                entries.add(
                    WhitelistEntity(
                        getIcon(it.packageName),
                        it.appName,
                        it.packageName,
                        isWhitelisted
                    )
                )
            }

            // The list is built on the IO thread, but the adapter is changed only on the main
            // thread.
            ThreadUtils.runOnUiThread {
                adapter.setList(entries)
            }
        }
    }

    /**
     * Returns null for a blank name or for a package that is not installed on this device. In that
     * case the exception is printed and not rethrown. This is called on the IO thread once for
     * each row.
     */
    private fun getIcon(packageName: String): Drawable? {
        if (!StringUtils.isSpace(packageName)) {
            val pm: PackageManager = Utils.getApp().packageManager
            var icon: Drawable? = null
            try {
                val packageInfo: PackageInfo? = pm.getPackageInfo(packageName, 0)
                icon = if (packageInfo != null) packageInfo.applicationInfo.loadIcon(pm) else null
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return icon
        }
        return null
    }
}
