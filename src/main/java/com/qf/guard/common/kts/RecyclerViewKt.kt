package com.qf.guard.common.kts

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * Sets the layout manager (vertical list by default) and the adapter. Without nested scrolling
 * the view is also made non-focusable; removeAnimations switches off the change animations.
 */
fun RecyclerView.setupRecyclerView(
    layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(context),
    adapter: RecyclerView.Adapter<*>,
    nestedScrollingEnabled: Boolean = true,
    hasFixedSize: Boolean = true,
    removeAnimations: Boolean = false
) {
    this.layoutManager = layoutManager
    this.adapter = adapter
    setHasFixedSize(hasFixedSize)
    if (!nestedScrollingEnabled) {
        isNestedScrollingEnabled = false
        isFocusable = false
    }
    if (removeAnimations) {
        // 禁用项目修改时的闪烁动画
        (itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
    }
}
