// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is gone since Kotlin 1.8) of
// layout activity_sales_graph: the views SalesGraphActivity reads, as Activity extensions, each a findViewById on
// its id, typed as in the bindings.
package kotlinx.android.synthetic.main.activity_sales_graph

import android.app.Activity
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import com.example.habib.metermarkcustomer.R
import com.github.mikephil.charting.charts.LineChart

val Activity.chart: LineChart get() = findViewById(R.id.chart)
val Activity.progressOverlay: FrameLayout get() = findViewById(R.id.progressOverlay)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
