/*
 * Kotlin extensions for dp conversion, LiveData observation and switching a view between visible
 * and invisible.
 */
package com.example.habib.metermarkcustomer.appUtils

import android.content.res.Resources
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/**
 * Truncates, e.g. 3.getDp() at density 2.5 gives 7.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

/** Observes only the non-null values. */
fun <T> LiveData<T>.nonNullObserve(lifecycleOwner: LifecycleOwner, observer: (T) -> Unit) =
    observe(lifecycleOwner) { it?.let(observer) }

/**
 * Unlike nonNullObserve, null values reach the observer.
 */
fun <T> LiveData<T>.observeNullable(owner: LifecycleOwner, observer: (T?) -> Unit) = observe(owner) { observer(it) }

fun View.setVisibleInVisible(visible: Boolean) {
    // INVISIBLE keeps the view's space in the layout, unlike GONE.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}
