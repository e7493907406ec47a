/*
 * Styles a strip-shaped card made of an icon, a title and a bottom line, reading the scl_ XML
 * attributes once at construction. The TypedArray is read all through init and recycled only after
 * the last read, so every new lookup must stay above that call. Dimension attributes use -1 as
 * "not given" and color or text attributes are guarded by hasValue, so an omitted attribute leaves
 * the inflated layout's value in place. The one exception is the bottom line's visibility, which
 * is set on every construction. No state is kept after construction besides the binding.
 */
package com.qf.guard.common.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.FrameLayout
import coil.load
import com.qf.guard.common.R
import com.qf.guard.common.databinding.LayoutStripCardBinding
import viewbinding.ViewBindingDelegate

class StripCardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binding for the card's children. Each init block uses it through ?.apply, so a null binding
     * skips the styling, but the array is still recycled.
     */
    private val binding by ViewBindingDelegate(LayoutStripCardBinding::class.java, this)

    init {
        // The constructor's defStyleAttr is not forwarded (0 is passed), so only the XML attrs and
        // the theme supply these values.
        val array = context.obtainStyledAttributes(
            attrs,
            R.styleable.StripCardLayout,
            0,
            0
        )

        binding?.apply {
            ivIcon.apply {
                run {
                    // A missing icon leaves the inflated image untouched, since no load happens.
                    val iconResId = array.getResourceId(
                        R.styleable.StripCardLayout_scl_icon,
                        -1
                    )

                    if (iconResId != -1) {
                        // Width and height default to 0, and size() is applied only when both are
                        // positive. For example, 24 by 0 skips it, and Coil sizes the request
                        // itself.
                        val width = array.getDimensionPixelSize(
                            R.styleable.StripCardLayout_scl_iconWidth,
                            0
                        )

                        val height = array.getDimensionPixelSize(
                            R.styleable.StripCardLayout_scl_iconHeight,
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
                    // Changed only when the icon's params are MarginLayoutParams. The params are
                    // reassigned after editing so the view requests a new layout; editing the
                    // object alone does not do that.
                    val marginStart = array.getDimensionPixelSize(
                        R.styleable.StripCardLayout_scl_iconMarginStart,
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

        binding?.apply {
            tvTitle.apply {
                run {
                    val index = R.styleable.StripCardLayout_scl_title
                    if (array.hasValue(index)) {
                        // hasValue separates an absent title, which keeps the inflated text, from
                        // a given one.
                        text = array.getString(index)
                    }
                }
                run {
                    val titleSize = array.getDimensionPixelSize(
                        R.styleable.StripCardLayout_scl_titleSize,
                        -1
                    )
                    if (titleSize != -1) {
                        // The value is already in pixels, so COMPLEX_UNIT_PX keeps it from being
                        // scaled again as sp.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize.toFloat())
                    }
                }
                run {
                    val index = R.styleable.StripCardLayout_scl_titleColor
                    if (array.hasValue(index)) {
                        // hasValue is checked first, so the color comes from the attribute; white
                        // is only getColor's required fallback.
                        val color = array.getColor(index, Color.WHITE)
                        setTextColor(color)
                    }
                }
                run {
                    val marginStart = array.getDimensionPixelSize(
                        R.styleable.StripCardLayout_scl_titleMarginStart,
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

        binding?.apply {
            viewLineBot.apply {
                run {
                    val lineHeight = array.getDimensionPixelSize(
                        R.styleable.StripCardLayout_scl_botLineHeight,
                        -1
                    )
                    // Unlike the margin blocks, this block uses layoutParams without a cast or
                    // null check, so the line must have params from the inflated layout.
                    if (lineHeight != -1) {
                        layoutParams.apply {
                            height = lineHeight
                            layoutParams = this
                        }
                    }
                }
                run {
                    val index = R.styleable.StripCardLayout_scl_botLineColor
                    if (array.hasValue(index)) {
                        val color = array.getColor(
                            index,
                            Color.WHITE
                        )
                        setBackgroundColor(color)
                    }
                }

                run {
                    val lineMarginStart =
                        array.getDimensionPixelSize(
                            R.styleable.StripCardLayout_scl_botLineMarginStart,
                            -1
                        )
                    val lineMarginEnd =
                        array.getDimensionPixelSize(
                            R.styleable.StripCardLayout_scl_botLineMarginEnd,
                            -1
                        )

                    (layoutParams as? MarginLayoutParams)?.apply {
                        if (lineMarginStart != -1) {
                            marginStart = lineMarginStart
                        }
                        if (lineMarginEnd != -1) {
                            marginEnd = lineMarginEnd
                        }
                        layoutParams = this
                    }
                }
                run {
                    // Defaults to false, so without scl_botLineVisible=true the line is GONE,
                    // whatever the layout file says.
                    val visible = array.getBoolean(
                        R.styleable.StripCardLayout_scl_botLineVisible,
                        false
                    )
                    visibility = if (visible) VISIBLE else GONE
                }
            }
        }

        // Frees the TypedArray; it must not be read after this.
        array.recycle()
    }

}
