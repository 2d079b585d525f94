// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is gone since Kotlin 1.8) of
// layout fragment_supply_nrw: the views SupplyFragment reads, as Fragment extensions, each a findViewById on its id,
// typed as in the bindings.
package kotlinx.android.synthetic.main.fragment_supply_nrw

import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.google.android.material.textfield.TextInputEditText

val Fragment.etFiscalYear: TextInputEditText get() = requireView().findViewById(R.id.etFiscalYear)
val Fragment.etMonth: TextInputEditText get() = requireView().findViewById(R.id.etMonth)
val Fragment.lLHeader: LinearLayout get() = requireView().findViewById(R.id.lLHeader)
val Fragment.lLHeader2: LinearLayout get() = requireView().findViewById(R.id.lLHeader2)
val Fragment.lLNoData: LinearLayout get() = requireView().findViewById(R.id.lLNoData)
val Fragment.lLReports: LinearLayout get() = requireView().findViewById(R.id.lLReports)
val Fragment.progressOverlay: FrameLayout get() = requireView().findViewById(R.id.progressOverlay)
val Fragment.rVConsumptionReport: RecyclerView get() = requireView().findViewById(R.id.rVConsumptionReport)
val Fragment.rVSupplyReport: RecyclerView get() = requireView().findViewById(R.id.rVSupplyReport)
val Fragment.tVConsumptionReport: TextView get() = requireView().findViewById(R.id.tVConsumptionReport)
val Fragment.tVSupplyReport: TextView get() = requireView().findViewById(R.id.tVSupplyReport)
val Fragment.tVTotalConsumption: TextView get() = requireView().findViewById(R.id.tVTotalConsumption)
val Fragment.tVTotalLoss: TextView get() = requireView().findViewById(R.id.tVTotalLoss)
val Fragment.tVTotalSupply: TextView get() = requireView().findViewById(R.id.tVTotalSupply)
