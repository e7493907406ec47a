/*
 * Styles a toolbar made of a status-bar spacer, a title bar, back and close icons and a title,
 * reading the tl_ XML attributes once at construction. The spacer's height is set every time from
 * the measured status bar height. The other parts treat -1 or a missing hasValue as "omitted", and
 * an omitted value keeps the layout file's setting, except visibility, which always gets a
 * default. After construction, goBack wires the back icon to close the page, and setIvClose and
 * setTvTitle hand the close icon and the title to the caller for later changes. The TypedArray is
 * recycled at the end of init, after its last read.
 */
package com.qf.guard.common.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import click.setDebouncedClickListener
import coil.load
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.qf.guard.common.R
import com.qf.guard.common.base.BaseActivity
import com.qf.guard.common.base.BaseFragment
import com.qf.guard.common.databinding.LayoutToolbarBinding
import com.welsalix.fly.navigation.navigateBack
import com.welsalix.fly.navigation.navigator
import viewbinding.ViewBindingDelegate

class ToolbarLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Nullable binding. Each init block and each public method does nothing when it is null.
     */
    private val binding by ViewBindingDelegate(LayoutToolbarBinding::class.java, this)

    init {
        // defStyleAttr is not forwarded here, so only the XML attrs and the theme supply these
        // values.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.ToolbarLayout,
            0,
            0
        )

        binding?.apply {
            viewStatusBar.apply {
                run {
                    // 状态栏高度取系统值与 BarUtils.getStatusBarHeight() 中的较大者
                    val statusBarHeight = ImmersionBar.getStatusBarHeight(context)
                    // Example: if ImmersionBar reports 63 px and BarUtils 72 px, the spacer gets
                    // 72. This height is applied even when tl_statusBarVisible later hides the
                    // spacer.
                    val newHeight = if (statusBarHeight < BarUtils.getStatusBarHeight()) {
                        BarUtils.getStatusBarHeight()
                    } else {
                        statusBarHeight
                    }
                    // layoutParams is used without a null check, so the spacer must have params
                    // from the inflated layout. Reassigning them makes the view request a new
                    // layout.
                    layoutParams.apply {
                        height = newHeight
                        layoutParams = this
                    }
                }

                run {
                    val index = R.styleable.ToolbarLayout_tl_statusBarColor
                    if (array.hasValue(index)) {
                        val color = array.getColor(
                            index,
                            Color.WHITE
                        )
                        setBackgroundColor(color)
                    }
                }

                run {
                    // The status bar and the title bar default to visible, while the back and
                    // close icons default to GONE.
                    val statusBarVisible = array.getBoolean(
                        R.styleable.ToolbarLayout_tl_statusBarVisible,
                        true
                    )
                    visibility = if (statusBarVisible) VISIBLE else GONE
                }
            }
        }

        binding?.apply {
            flTitleBar.apply {
                run {
                    val index = R.styleable.ToolbarLayout_tl_titleBarColor
                    if (array.hasValue(index)) {
                        val color = array.getColor(
                            index,
                            Color.WHITE
                        )
                        setBackgroundColor(color)
                    }
                }

                run {
                    // -1 keeps the layout's title bar height; any given pixel size replaces it.
                    val titleBarHeight = array.getDimensionPixelSize(
                        R.styleable.ToolbarLayout_tl_titleBarHeight,
                        -1
                    )
                    if (titleBarHeight != -1) {
                        layoutParams.apply {
                            height = titleBarHeight
                            layoutParams = this
                        }
                    }
                }

                run {
                    val titleBarVisible = array.getBoolean(
                        R.styleable.ToolbarLayout_tl_titleBarVisible,
                        true
                    )
                    visibility = if (titleBarVisible) VISIBLE else GONE
                }
            }
        }

        binding?.apply {
            ivBack.apply {
                run {
                    // An absent tl_backIcon means no load, so the layout's drawable stays. size()
                    // is used only when both tl_backWidth and tl_backHeight are positive.
                    val iconResId = array.getResourceId(
                        R.styleable.ToolbarLayout_tl_backIcon,
                        -1
                    )

                    if (iconResId != -1) {
                        val width = array.getDimensionPixelSize(
                            R.styleable.ToolbarLayout_tl_backWidth,
                            0
                        )

                        val height = array.getDimensionPixelSize(
                            R.styleable.ToolbarLayout_tl_backHeight,
                            0
                        )

                        load(iconResId) {
                            if (width > 0 && height > 0) {
                                size(width, height)
                            }
                        }
                    }
                }

                run {
                    val index = R.styleable.ToolbarLayout_tl_backColor
                    if (array.hasValue(index)) {
                        val color = array.getColor(
                            index,
                            Color.WHITE
                        )
                        // setColorFilter with a single color uses SRC_ATOP, so every opaque pixel
                        // of the loaded icon takes this color.
                        setColorFilter(color)
                    }
                }

                run {
                    val backVisible = array.getBoolean(
                        R.styleable.ToolbarLayout_tl_backVisible,
                        false
                    )
                    // Hidden unless tl_backVisible is true, so the listener set by goBack only
                    // matters on toolbars that enable the icon.
                    visibility = if (backVisible) VISIBLE else GONE
                }
            }
        }

        binding?.apply {
            ivClose.apply {
                run {
                    val iconResId = array.getResourceId(
                        R.styleable.ToolbarLayout_tl_closeIcon,
                        -1
                    )

                    // The close icon follows the same rules as the back icon, using the tl_close
                    // attributes.
                    if (iconResId != -1) {
                        val width = array.getDimensionPixelSize(
                            R.styleable.ToolbarLayout_tl_closeWidth,
                            0
                        )

                        val height = array.getDimensionPixelSize(
                            R.styleable.ToolbarLayout_tl_closeHeight,
                            0
                        )

                        load(iconResId) {
                            if (width > 0 && height > 0) {
                                size(width, height)
                            }
                        }
                    }
                }

                run {
                    val index = R.styleable.ToolbarLayout_tl_closeColor
                    if (array.hasValue(index)) {
                        val color = array.getColor(
                            index,
                            Color.WHITE
                        )
                        setColorFilter(color)
                    }
                }

                run {
                    val closeVisible = array.getBoolean(
                        R.styleable.ToolbarLayout_tl_closeVisible,
                        false
                    )
                    // Defaults to GONE. A caller using setIvClose must set visibility itself if
                    // this attribute was not given.
                    visibility = if (closeVisible) VISIBLE else GONE
                }
            }
        }

        binding?.apply {
            tvTitle.apply {
                run {
                    val index = R.styleable.ToolbarLayout_tl_titleText
                    if (array.hasValue(index)) {
                        // hasValue separates an absent title, which keeps the inflated text, from
                        // a given one.
                        text = array.getString(index)
                    }
                }

                run {
                    val titleSize = array.getDimensionPixelSize(
                        R.styleable.ToolbarLayout_tl_titleSize,
                        -1
                    )
                    if (titleSize != -1) {
                        // The size is already in pixels, so COMPLEX_UNIT_PX stops it being scaled
                        // again as sp.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
                    }
                }

                run {
                    val index = R.styleable.ToolbarLayout_tl_titleColor
                    if (array.hasValue(index)) {
                        val color = array.getColor(
                            index,
                            Color.WHITE
                        )
                        setTextColor(color)
                    }
                }

                run {
                    // The default 5 falls into else and gives CENTER. For example, 2 gives END,
                    // and any value outside 1 to 7, such as 9, also centers.
                    val gravityInt = array.getInteger(
                        R.styleable.ToolbarLayout_tl_titleGravity,
                        5
                    )
                    val gravity = when (gravityInt) {
                        1 -> Gravity.START
                        2 -> Gravity.END
                        3 -> Gravity.TOP
                        4 -> Gravity.BOTTOM
                        6 -> Gravity.CENTER_HORIZONTAL
                        7 -> Gravity.CENTER_VERTICAL
                        else -> Gravity.CENTER
                    }
                    (layoutParams as LayoutParams).apply {
                        // The cast above is a hard cast that throws ClassCastException unless the
                        // title's params are FrameLayout.LayoutParams. This gravity places the
                        // view in its parent, not the text inside it.
                        this.gravity = gravity
                        layoutParams = this
                    }
                }

                run {
                    // Applied after gravity on the same params object, so both settings survive
                    // the reassignment.
                    val marginStart = array.getDimensionPixelSize(
                        R.styleable.ToolbarLayout_tl_titleMarginStart,
                        -1
                    )
                    if (marginStart != -1) {
                        (layoutParams as? MarginLayoutParams)?.apply {
                            this.marginStart = marginStart
                            layoutParams = this
                        }
                    }
                }
            }
        }

        // Frees the TypedArray; no attribute may be read after this.
        array.recycle()
    }

    /**
     * 设置返回键的处理逻辑
     * @param owner LifecycleOwner
     * @param block 点击返回键时的处理方法，返回值为 Boolean，默认返回 true
     *  -- true：执行页面关闭
     *  -- false：页面继续保持
     * Fragment 通过 navigator 处理返回
     * Activity 调用 finish() 关闭页面
     */
    fun goBack(owner: LifecycleOwner?, block: () -> Boolean = { true }) {
        // block runs first on each tap, and its result decides whether anything closes.
        binding?.apply {
            ivBack.apply {
                setDebouncedClickListener {
                    if (block()) {
                        // Fragment is checked before Activity. Any other owner, or null, leaves
                        // the page open even when block returns true.
                        if (owner is BaseFragment) {
                            // navigator is called on the toolbar view, not on owner; owner only
                            // picks the branch.
                            this@ToolbarLayout.navigator.navigateBack()
                        } else if (owner is BaseActivity) {
                            owner.finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs block with the close icon as receiver, after init has applied the XML attributes, so
     * changes made here override them. Nothing runs when binding is null.
     */
    fun setIvClose(block: AppCompatImageView.() -> Unit) {
        binding?.apply {
            ivClose.apply {
                block(this)
            }
        }
    }

    /**
     * Runs block with the title view as receiver. Because it runs after init, it can override the
     * XML text, size, color, gravity and margin.
     */
    fun setTvTitle(block: AppCompatTextView.() -> Unit) {
        binding?.apply {
            tvTitle.apply {
                block(this)
            }
        }
    }
}
