package com.qf.lag.parent.ui.fragment

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.a0_2
import com.blankj.utilcode.util.o_2
import com.blankj.utilcode.util.w_2
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.g_2
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.entity.AppEntity
import com.qf.guard.common.kts.GsonKt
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

    override fun configImmersionBar(immersionBar: g_2) {
        immersionBar.m(true)
    }

    override fun initView() {
        binding?.whitelistRecycler?.setupRecyclerView(adapter = adapter)
    }

    override fun initData() {
        loadAppWhiteList()
    }

    override fun initListeners() {
        binding?.toolbar?.bindGoBack(this)

        adapter.setOnItemChildClickListener { _, _, position ->
            // Toggle the selection of the tapped application
            val item = adapter.data[position]
            item.isCheck = !item.isCheck
            adapter.notifyItemChanged(position)
        }
    }

    /**
     * The selection is saved when the view is destroyed, from the adapter's current checked state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        //保存选择的包名列表到后台
        val exceptlist = adapter.data.filter {
            it.isCheck
        }.map {
            AppEntity(it.packageName, it.appName)
        }
        if (exceptlist.isNotEmpty()) {
            // A serialization failure drops the save without any error.
            kotlin.runCatching {
                GsonKt.gson.toJson(exceptlist)
            }.getOrNull()?.let {
                viewModel.setAppWhiteList(o_2.b("CHILD_UUID"), it)
            }
        }
    }

    private fun loadAppWhiteList() {
        // Runs off the main thread because it reads the store and loads an icon for every app.
        lifecycleScope.launch(Dispatchers.IO) {
            val deviceInfo = Store.instance.findChildDevice()
            val strategy = deviceInfo.strategy
            val list = strategy?.appList
            val exceptlist = strategy?.appWhiteList

            // Missing or malformed JSON becomes null. A null app list leaves the screen with an
            // empty list.
            val appList = kotlin.runCatching {
                list?.let {
                    GsonKt.gson.fromJson<List<AppEntity>>(it, object : TypeToken<List<AppEntity>>() {}.type)
                }
            }.getOrNull()
            val exceptList = kotlin.runCatching {
                exceptlist?.let {
                    GsonKt.gson.fromJson<List<AppEntity>>(it, object : TypeToken<List<AppEntity>>() {}.type)
                }
            }.getOrNull()

            val wrapperList = arrayListOf<WhitelistEntity>()

            appList?.forEach {
                // An app starts checked only when its package name appears in the saved whitelist.
                // App names are not compared.
                val exist = exceptList?.any { entity -> entity.packageName == it.packageName } == true
                wrapperList.add(
                    WhitelistEntity(
                        getIcon(it.packageName),
                        it.appName,
                        it.packageName,
                        exist
                    )
                )
            }

            // The adapter receives the list only once every entry has been built.
            a0_2.d {
                adapter.setList(wrapperList)
            }
        }
    }

    private fun getIcon(packageName: String): Drawable? {
        if (!a0_2.c(packageName)) {
            val pm: PackageManager = w_2.a().packageManager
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
