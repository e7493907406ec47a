package com.welsalix.fly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A fragment with a layout id and hooks run once per view: initParams, initView, initEvent,
 * initListeners, initAgreementText, initObservers, observeData, initData, requestData.
 */
abstract class FlySupportFragment : Fragment() {

    /**
     * The activity the fragment is attached to; throws while it is not attached.
     */
    override fun getContext(): FragmentActivity = requireActivity()

    abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A layoutId of 0 or less gives no view.
        return getLayoutId().takeIf { it > 0 }?.let { inflater.inflate(it, container, false) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initParams()
        initView()
        initEvent()
        initListeners()
        initAgreementText()
        initObservers()
        observeData()
        initData()
        requestData()
    }

    /**
     * Back reaches the active fragment first: true consumes it.
     */
    open fun onBackPressed(): Boolean = false

    abstract fun initParams()

    abstract fun initView()

    abstract fun initEvent()

    abstract fun initListeners()

    abstract fun initObservers()

    abstract fun observeData()

    open fun initAgreementText() {
    }

    open fun initData() {
    }

    open fun requestData() {
    }
}
