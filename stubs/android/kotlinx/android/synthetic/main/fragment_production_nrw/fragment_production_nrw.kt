// Stand-in for the Kotlin Android Extensions' synthetic view properties (the plugin is gone since Kotlin 1.8) of
// layout fragment_production_nrw: the views ProductionFragment reads, as Fragment extensions, each a findViewById on
// its id, typed as in the bindings.
package kotlinx.android.synthetic.main.fragment_production_nrw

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
val Fragment.lLNoData: LinearLayout get() = requireView().findViewById(R.id.lLNoData)
val Fragment.lLReports: LinearLayout get() = requireView().findViewById(R.id.lLReports)
val Fragment.progressOverlay: FrameLayout get() = requireView().findViewById(R.id.progressOverlay)
val Fragment.rVProductionReport: RecyclerView get() = requireView().findViewById(R.id.rVProductionReport)
val Fragment.rVSupplyReport: RecyclerView get() = requireView().findViewById(R.id.rVSupplyReport)
val Fragment.tVConsumptionReport: TextView get() = requireView().findViewById(R.id.tVConsumptionReport)
val Fragment.tVProductionReport: TextView get() = requireView().findViewById(R.id.tVProductionReport)
val Fragment.tVTotalLoss: TextView get() = requireView().findViewById(R.id.tVTotalLoss)
val Fragment.tVTotalProduction: TextView get() = requireView().findViewById(R.id.tVTotalProduction)
val Fragment.tVTotalSupply: TextView get() = requireView().findViewById(R.id.tVTotalSupply)
