// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is gone since Kotlin 1.8) of
// layout activity_meter_reading_status: the views MeterReadingStatusActivity reads, as Activity extensions, each a
// findViewById on its id, typed as in the bindings (eTSearch, iVSearch, tVToolbarTitle from the included
// layout_toolbar_search).
package kotlinx.android.synthetic.main.activity_meter_reading_status

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R

val Activity.eTSearch: EditText get() = findViewById(R.id.eTSearch)
val Activity.iVSearch: ImageView get() = findViewById(R.id.iVSearch)
val Activity.lLNoData: LinearLayout get() = findViewById(R.id.lLNoData)
val Activity.progressOverlay: FrameLayout get() = findViewById(R.id.progressOverlay)
val Activity.rVMeterReadingDetails: RecyclerView get() = findViewById(R.id.rVMeterReadingDetails)
val Activity.tVToolbarTitle: TextView get() = findViewById(R.id.tVToolbarTitle)
