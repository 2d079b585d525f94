package com.example.habib.metermarkcustomer.admin.activities.plumberTask.activities

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Hands the complaint details, its history, the picked photos and the save state of the screen's
 * view model to the screen, each in its own child coroutine of this scope.
 */
internal fun CoroutineScope.observeViewModel(activity: ComplainDetailsActivity) {
    val viewModel = activity.complainBreakdownVM
    launch { viewModel.complainDetails.collect(activity::onComplainDetails) }
    launch { viewModel.complainBreakdown.collect(activity::onComplainBreakdownLoaded) }
    launch { viewModel.images.collect(activity::onImagesChanged) }
    launch { viewModel.saveState.collect(activity::onSaveState) }
}
