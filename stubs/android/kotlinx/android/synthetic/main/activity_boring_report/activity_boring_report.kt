// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is gone since Kotlin 1.8) of
// layout activity_boring_report: the views OHTReportActivity reads, as Activity extensions, each a findViewById on
// its id, typed as in the bindings.
package kotlinx.android.synthetic.main.activity_boring_report

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputEditText

val Activity.btnDateBackward: ImageView get() = findViewById(R.id.btnDateBackward)
val Activity.btnDateForward: ImageView get() = findViewById(R.id.btnDateForward)
val Activity.chart: LineChart get() = findViewById(R.id.chart)
val Activity.etParams: TextInputEditText get() = findViewById(R.id.etParams)
val Activity.progressOverlay: FrameLayout get() = findViewById(R.id.progressOverlay)
val Activity.rVAverageData: RecyclerView get() = findViewById(R.id.rVAverageData)
val Activity.tabLayout: TabLayout get() = findViewById(R.id.tabLayout)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tvDate: TextView get() = findViewById(R.id.tvDate)
