// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is gone since Kotlin 1.8) of
// layout activity_customer_update: the views CustomerUpdateActivity reads, as Activity extensions, each a
// findViewById on its id, typed as in the bindings.
package kotlinx.android.synthetic.main.activity_customer_update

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

/**
 * Each getter runs findViewById on every read, whereas the Kotlin Android Extensions properties
 * cache each found view in the activity after its first lookup.
 */
val Activity.btnSubmitDocs: Button get() = findViewById(R.id.btnSubmitDocs)
val Activity.eTSearch: EditText get() = findViewById(R.id.eTSearch)
val Activity.iVEdit: ImageView get() = findViewById(R.id.iVEdit)
val Activity.iVEditAddress: ImageView get() = findViewById(R.id.iVEditAddress)
val Activity.iVEditFatherName: ImageView get() = findViewById(R.id.iVEditFatherName)
val Activity.iVEditGrandFatherName: ImageView get() = findViewById(R.id.iVEditGrandFatherName)
val Activity.iVSearch: ImageView get() = findViewById(R.id.iVSearch)
val Activity.lLCustomerDetails: LinearLayout get() = findViewById(R.id.lLCustomerDetails)
val Activity.lLSearchDetails: LinearLayout get() = findViewById(R.id.lLSearchDetails)
val Activity.progressOverlay: FrameLayout get() = findViewById(R.id.progressOverlay)
val Activity.rVImages: RecyclerView get() = findViewById(R.id.rVImages)
val Activity.toolbar: Toolbar get() = findViewById(R.id.toolbar)
val Activity.tVAddressEng: TextView get() = findViewById(R.id.tVAddressEng)
val Activity.tVAddressNep: TextView get() = findViewById(R.id.tVAddressNep)
val Activity.tVContactNumber: TextView get() = findViewById(R.id.tVContactNumber)
val Activity.tVCustomerId: TextView get() = findViewById(R.id.tVCustomerId)
val Activity.tVCustomerName: TextView get() = findViewById(R.id.tVCustomerName)
val Activity.tVCustomerNumber: TextView get() = findViewById(R.id.tVCustomerNumber)
val Activity.tVFatherNameEng: TextView get() = findViewById(R.id.tVFatherNameEng)
val Activity.tVFatherNameNep: TextView get() = findViewById(R.id.tVFatherNameNep)
val Activity.tVGrandFatherNameEng: TextView get() = findViewById(R.id.tVGrandFatherNameEng)
val Activity.tVGrandFatherNameNep: TextView get() = findViewById(R.id.tVGrandFatherNameNep)
