// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is gone since Kotlin 1.8) of
// layout activity_stock_detail_summary: the views StockDetailSummaryActivity reads, as Activity extensions, each a
// findViewById on its id, typed as in the bindings (eTSearch, iVSearch, tVToolbarTitle from the included
// layout_toolbar_search; btnLoad, lLDashboardFragment, lLDateFrom, lLDateTo, rVStockDetails, tVDateFrom, tVDateTo
// from the included content_stock_detail_summary).
package kotlinx.android.synthetic.main.activity_stock_detail_summary

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R

val Activity.btnLoad: Button get() = findViewById(R.id.btnLoad)
val Activity.eTSearch: EditText get() = findViewById(R.id.eTSearch)
val Activity.iVSearch: ImageView get() = findViewById(R.id.iVSearch)
val Activity.lLDashboardFragment: LinearLayout get() = findViewById(R.id.lLDashboardFragment)
val Activity.lLDateFrom: LinearLayout get() = findViewById(R.id.lLDateFrom)
val Activity.lLDateTo: LinearLayout get() = findViewById(R.id.lLDateTo)
val Activity.lLNoData: LinearLayout get() = findViewById(R.id.lLNoData)
val Activity.progressOverlay: FrameLayout get() = findViewById(R.id.progressOverlay)
val Activity.rVStockDetails: RecyclerView get() = findViewById(R.id.rVStockDetails)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tVDateFrom: TextView get() = findViewById(R.id.tVDateFrom)
val Activity.tVDateTo: TextView get() = findViewById(R.id.tVDateTo)
val Activity.tVToolbarTitle: TextView get() = findViewById(R.id.tVToolbarTitle)
