package com.example.habib.metermarkcustomer.repo.network.dto

import com.example.habib.metermarkcustomer.R

/**
 * Order is the filter menu's order (ALL first); id is the menu item id, label/countLabel string
 * resources, icon a drawable.
 */
enum class ComplainStatus(val id: Int, val label: Int, val countLabel: Int, val icon: Int) {
    ALL(1, R.string.complain_status_all, R.string.complain_count_all, R.drawable.ic_complaint),
    OPEN(2, R.string.complain_status_open, R.string.complain_count_open, R.drawable.ic_complaint),
    APPROVE(3, R.string.complain_status_approved, R.string.complain_count_approved, R.drawable.ic_complaint),
    REJECT(4, R.string.complain_status_rejected, R.string.complain_count_rejected, R.drawable.ic_complaint),
    WORK_IN_PROGRESS(5, R.string.complain_status_in_progress, R.string.complain_count_in_progress, R.drawable.ic_complaint),
    COMPLETE(6, R.string.complain_status_completed, R.string.complain_count_completed, R.drawable.ic_complaint)
}
