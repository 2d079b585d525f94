/*
 * Shows one dashboard row per complaint status, with a label, an icon, a count and, for some
 * statuses, a progress bar giving that count as a percentage of a shared total. The host supplies
 * rows through ListAdapter's submitList and should call setTotalCount before rows bind, because
 * changing the total does not redraw rows already shown. setOnClickListener registers one callback
 * that every row calls with its own status. The context is captured when a holder is created and
 * reused for strings and colours when rows are bound.
 */
package com.example.habib.metermarkcustomer.admin.activities.complaint.dashboardcrm

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.databinding.RowDashboardCrmCountBinding
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainCount
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainStatus

class ComplainCountAdapter :
    ListAdapter<ComplainCount, ComplainCountAdapter.ComplainCountVH>(DIFF_UTIL) {

    /**
     * Set only in onCreateViewHolder, so onBindViewHolder depends on a holder having been created
     * first; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var context: Context

    /**
     * Denominator for every progress percentage. It starts at 1 and setTotalCount keeps it at 1 or
     * more, so the division in onBindViewHolder never divides by zero.
     */
    private var totalCount = 1

    class ComplainCountVH(val binding: RowDashboardCrmCountBinding) :
        RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF_UTIL = object : DiffUtil.ItemCallback<ComplainCount>() {
            override fun areItemsTheSame(oldItem: ComplainCount, newItem: ComplainCount): Boolean {
                // Rows are matched by status alone, so two items with the same trackName count as
                // the same row.
                return oldItem.trackName == newItem.trackName
            }

            override fun areContentsTheSame(
                oldItem: ComplainCount,
                newItem: ComplainCount
            ): Boolean {
                // Relies on ComplainCount's equals, so a row is redrawn whenever that comparison
                // reports a difference.
                return oldItem == newItem
            }
        }
    }

    /**
     * Null until setOnClickListener is called; clicks before that do nothing.
     */
    private var onClickAction: ((status: ComplainStatus) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ComplainCountVH {
        val bind = RowDashboardCrmCountBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        context = parent.context
        return ComplainCountVH(bind)
    }

    override fun onBindViewHolder(holder: ComplainCountVH, position: Int) {

        val item = getItem(position)

        with(holder.binding.tvType) {
            text = this@ComplainCountAdapter.context.getString(item.trackName.countLabel)
        }

        with(holder.binding.ivIcon) {
            setImageResource(item.trackName.icon)
        }

        with(holder.binding.tvCount) {
            text = item.trackCount.toString()
        }

        with(holder.binding.root) {
            setOnClickListener {
                // onClickAction is read when the click happens, not when the row is bound, so a
                // listener set later still applies to rows already on screen.
                onClickAction?.invoke(item.trackName)
            }
        }

        with(holder.binding) {
            // Views are recycled, so each status branch sets the bar's visibility itself instead
            // of relying on the holder's previous state.
            when (item.trackName) {
                ComplainStatus.ALL -> {
                    // The ALL row hides its bar, so that row shows no percentage.
                    countIndicator.visibility = View.GONE
                }

                ComplainStatus.OPEN -> {
                    countIndicator.visibility = View.VISIBLE
                    // Float division keeps small shares from dropping to 0 before scaling, and
                    // toInt then truncates. For example, 3 of 12 gives 0.25 × 100 = 25, and 1 of 3
                    // gives 33.
                    countIndicator.progress =
                        ((item.trackCount.toFloat() / totalCount) * 100).toInt()
                    countIndicator.trackColor =
                        ContextCompat.getColor(context, R.color.grey_100)
                    countIndicator.setIndicatorColor(
                        ContextCompat.getColor(context, R.color.grey_300)
                    )

                    ivIcon.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.grey_700)
                    )
                }

                // APPROVE and WORK_IN_PROGRESS use the same light-blue bar and colorPrimary icon
                // background, so only the label and icon tell them apart.
                ComplainStatus.APPROVE -> {
                    countIndicator.visibility = View.VISIBLE
                    countIndicator.progress =
                        ((item.trackCount.toFloat() / totalCount) * 100).toInt()
                    countIndicator.trackColor =
                        ContextCompat.getColor(context, R.color.light_blue_100)
                    countIndicator.setIndicatorColor(
                        ContextCompat.getColor(context, R.color.light_blue_200)
                    )

                    ivIcon.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                }

                ComplainStatus.REJECT -> {
                    countIndicator.visibility = View.VISIBLE
                    countIndicator.progress =
                        ((item.trackCount.toFloat() / totalCount) * 100).toInt()
                    countIndicator.trackColor =
                        ContextCompat.getColor(context, R.color.red_100)
                    countIndicator.setIndicatorColor(
                        ContextCompat.getColor(context, R.color.red_200)
                    )

                    ivIcon.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.red_700)
                    )
                }

                ComplainStatus.WORK_IN_PROGRESS -> {
                    countIndicator.visibility = View.VISIBLE
                    countIndicator.progress =
                        ((item.trackCount.toFloat() / totalCount) * 100).toInt()
                    countIndicator.trackColor =
                        ContextCompat.getColor(context, R.color.light_blue_100)
                    countIndicator.setIndicatorColor(
                        ContextCompat.getColor(context, R.color.light_blue_200)
                    )

                    ivIcon.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.colorPrimary)
                    )
                }

                ComplainStatus.COMPLETE -> {
                    countIndicator.visibility = View.VISIBLE
                    countIndicator.progress =
                        ((item.trackCount.toFloat() / totalCount) * 100).toInt()
                    countIndicator.trackColor =
                        ContextCompat.getColor(context, R.color.green_100)
                    countIndicator.setIndicatorColor(
                        ContextCompat.getColor(context, R.color.green_200)
                    )

                    ivIcon.setBackgroundColor(
                        ContextCompat.getColor(context, R.color.md_green_700)
                    )
                }

                else -> {}
            }
        }
    }

    fun setTotalCount(total: Int) {
        // Clamps zero and negative totals to 1; for example, 0 becomes 1, so each count is shown
        // as count × 100 percent.
        totalCount = if (total <= 0) 1 else total
    }

    fun setOnClickListener(onClickListener: (status: ComplainStatus) -> Unit) {
        // Replaces any earlier callback, because only one is kept.
        this.onClickAction = onClickListener
    }
}
