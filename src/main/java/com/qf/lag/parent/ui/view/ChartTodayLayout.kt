/*
 * A day-by-day bar chart of times in a horizontal list. setData scales every entry against a whole
 * number of hours and labels the axis at half and full scale. It writes the last entry's time as
 * hours and minutes, then posts the list to the adapter once the list has a height. The adapter
 * gives each row that height and draws a bar as the entry's ratio times the measured height of the
 * bar area. It measures that area on the first bind and keeps it. setData writes the ratios into
 * the entities before they are bound.
 */
package com.qf.lag.parent.ui.view

import android.content.Context
import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.qf.guard.common.kts.setupRecyclerView
import com.qf.lag.parent.R
import com.qf.lag.parent.databinding.ItemChartTodayBinding
import com.qf.lag.parent.databinding.LayoutChartTodayBinding
import kotlin.math.ceil
import utils.TimeFormatter
import viewbinding.ViewBindingDelegate

class ChartTodayLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * binding may be null, so each use goes through a safe call and the views are left untouched
     * when it is absent.
     */
    private val binding by ViewBindingDelegate(LayoutChartTodayBinding::class.java, this)

    private val adapter: ChartTodayAdapter by lazy {
        ChartTodayAdapter()
    }

    init {
        binding?.chartList?.setupRecyclerView(
            LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            ), adapter
        )
    }

    companion object {
        /**
         * Runs from a posted callback, so chartList has been laid out and its height is real;
         * itemHeight is set before setList so the rows bound by setList get it.
         */
        private fun updateBars(
            layout: ChartTodayLayout,
            data: List<ChartTodayEntity>
        ) {
            layout.adapter.apply {
                itemHeight = layout.binding?.chartList?.height ?: 0
                setList(data)
            }
        }
    }

    fun setData(data: List<ChartTodayEntity>) {
        // An empty list counts as 0 minutes. Times are minutes, since they are divided by 60
        // below.
        val maxTime = data.maxOfOrNull { it.time } ?: 0.0
        val oneHour = 60.0
        // Example: a largest time of 150 gives ceil(2.5) = 3 hours, labels 1.5 and 3, and a
        // 90-minute entry gets ratio 1.5 / 3 = 0.5. An empty list, or one whose largest time is 0
        // or less, uses a two-hour scale.
        val hourCount = ceil(maxTime / oneHour).let { if (it <= 0.0) 2.0 else it }
        val hourText = "小时"
        val minuteText = "分钟"

        data.forEach {
            // This changes the caller's entities in place; with non-negative times each ratio
            // falls between 0 and 1, and the largest entry is at most 1.
            it.barHeightRatio = (it.time / oneHour) / hourCount
        }

        binding?.run {
            chartTodayTvTime1.text = TimeFormatter.format(hourCount / 2)
            chartTodayTvTime2.text = TimeFormatter.format(hourCount)

            val lastTime = data.lastOrNull()?.time ?: 0.0
            // Example: 135.5 gives hourValue 2 and minValue 15, so the text reads 2小时15分钟. 120
            // gives only 2小时, and 45 gives only 45分钟. Fractions of a minute are cut off.
            val hourValue = (lastTime / oneHour).toInt()
            val minValue = (lastTime % oneHour).toInt()

            val spanUtils = SpanUtils.with(todayText)
            if (hourValue != 0) {
                spanUtils.append("$hourValue$hourText")
            }
            // The minutes part is also written when there are no whole hours, so the text is never
            // empty; 0 shows as 0分钟.
            if (minValue != 0 || hourValue == 0) {
                spanUtils.append("$minValue$minuteText")
            }
            // create() puts the built text into todayText.
            spanUtils.create()
            chartList.post { updateBars(this@ChartTodayLayout, data) }
        }
    }

    class ChartTodayAdapter :
        BaseQuickAdapter<ChartTodayEntity, BaseDataBindingHolder<ItemChartTodayBinding>>(R.layout.item_chart_today) {
        /**
         * itemHeight is the row height, copied from the list's height. barMaxHeight is the
         * measured bar area, shared by all rows; once above 0 it is kept for later binds.
         */
        var itemHeight = 0
        var barMaxHeight = 0

        override fun convert(holder: BaseDataBindingHolder<ItemChartTodayBinding>, item: ChartTodayEntity) {
            holder.dataBinding?.apply {
                titleText.text = item.date
                rootLayout.updateLayoutParams {
                    height = itemHeight
                }
                // A recycled holder may still show the previous item's bar, so it is hidden until
                // drawBar sets the new one.
                firstDivider.setBackgroundColor(Color.TRANSPARENT)

                if (barMaxHeight > 0) {
                    drawBar(this@ChartTodayAdapter, item, this)
                } else {
                    // the bar area has to be laid out before its height is known
                    secondDivider.post {
                        barMaxHeight = secondDivider.height
                        drawBar(this@ChartTodayAdapter, item, this)
                    }
                }
            }
        }

        private fun drawBar(
            adapter: ChartTodayAdapter,
            entity: ChartTodayEntity,
            binding: ItemChartTodayBinding
        ) {
            // Example: a barMaxHeight of 300 with a ratio of 0.5 gives a 150 px bar. A ratio under
            // 1/300 rounds down to 0 and is drawn transparent.
            val height = (adapter.barMaxHeight * entity.barHeightRatio).toInt()
            val color = if (height > 0) {
                ColorUtils.getColor(R.color.z_blue_4378f3)
            } else Color.TRANSPARENT
            binding.firstDivider.apply {
                updateLayoutParams {
                    this.height = height
                }
                setBackgroundColor(color)
            }
        }
    }

    @Keep
    data class ChartTodayEntity(
        val date: String,
        val time: Double,
        // bar高度占父View的比例
        var barHeightRatio: Double = 0.0
    ) : Parcelable {
        /**
         * Fields must be written in the same order that createFromParcel reads them: date, time,
         * ratio.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(date)
            parcel.writeDouble(time)
            parcel.writeDouble(barHeightRatio)
        }

        override fun describeContents(): Int {
            return 0
        }

        class EntityCreator : Parcelable.Creator<ChartTodayEntity> {
            override fun createFromParcel(parcel: Parcel): ChartTodayEntity {
                return ChartTodayEntity(
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<ChartTodayEntity?> {
                return arrayOfNulls(size)
            }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ChartTodayEntity> = EntityCreator()
        }
    }
}
