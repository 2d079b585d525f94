/*
 * Shows a full-screen dialog that lists calculated tariffs for a range of readings picked with two
 * number pickers. All calculation goes through the activity-scoped TariffDetailsVM. onCreate
 * requests the default range 1 to 20, and the button requests whatever range the pickers hold.
 * Results come back through tariffRangeCalcResultLiveData, and its observer copies them into the
 * list the adapter was built on.
 */
package com.example.habib.metermarkcustomer.activities.tariff

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.appUtils.nonNullObserve

class TariffRangeDialogFragment : DialogFragment() {

    private val tariffDetailsVM: TariffDetailsVM by activityViewModels()
    private val calculatedTariffList = arrayListOf<CalculatedTariff>()
    private val maxValue = 500
    private val maxInitial = 20
    private val minValue = 1
    override fun onStart() {
        super.onStart()
        // Stretches the dialog window to fill the screen in both directions each time the fragment
        // starts.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features have to be requested before the dialog gets its content view, and that
        // happens only after this method returns.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setGravity(Gravity.TOP)
        return dialog
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance, before the view exists, so a result for readings 1 to
        // 20 can reach the list as soon as the observer below attaches.
        tariffDetailsVM.calculateReading(minValue, maxInitial)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return inflater.inflate(R.layout.fragment_tariff_range, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = TariffCalculationAdapter(calculatedTariffList)
        requireView().findViewById<RecyclerView>(R.id.rvTariffList).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.rvTariffList).layoutManager =
            LinearLayoutManager(context)
        // Clearing and refilling keeps the same list instance the adapter holds, so
        // notifyDataSetChanged redraws it with the new rows.
        tariffDetailsVM.tariffRangeCalcResultLiveData.nonNullObserve(this) {
            calculatedTariffList.clear()
            calculatedTariffList.addAll(it)
            adapter.notifyDataSetChanged()
        }
        setupNumberPicker()
        requireView().findViewById<Button>(R.id.btnCalculateRange).setOnClickListener {
            tariffDetailsVM.calculateReading(
                requireView().findViewById<NumberPicker>(R.id.npMin).value,
                requireView().findViewById<NumberPicker>(R.id.npMax).value
            )
        }
    }

    private fun setupNumberPicker() {
        // The min picker stops at 499 and the max picker starts at 2, which leaves room for the
        // max to stay at least one above the min. The max opens at 20 to match the range requested
        // in onCreate.
        requireView().findViewById<NumberPicker>(R.id.npMin).minValue = minValue
        requireView().findViewById<NumberPicker>(R.id.npMin).maxValue = maxValue - 1
        requireView().findViewById<NumberPicker>(R.id.npMax).minValue = minValue + 1
        requireView().findViewById<NumberPicker>(R.id.npMax).maxValue = maxValue
        requireView().findViewById<NumberPicker>(R.id.npMax).value = maxInitial
        // Keep the upper bound above the chosen lower bound
        requireView().findViewById<NumberPicker>(R.id.npMin)
            .setOnValueChangedListener { picker, oldVal, newVal ->
                requireView().findViewById<NumberPicker>(R.id.npMax).minValue = newVal + 1
                requireView().findViewById<NumberPicker>(R.id.npMax).maxValue = maxValue
            }
    }

    /**
     * Assigned in onViewCreated before the observer is registered, so reading it earlier throws.
     */
    private lateinit var adapter: TariffCalculationAdapter

}
