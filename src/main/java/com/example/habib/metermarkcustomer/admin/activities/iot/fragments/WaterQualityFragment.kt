/*
 * Lists the water-quality entries of the shared IotDashboardVM. Only the otherParams whose
 * MiscMqttParam name starts with WATER_ reach an IotMiscParamAdapter. That adapter sits in a
 * RecyclerView built in code and appended to the layout's root.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM
import com.example.habib.metermarkcustomer.admin.activities.iot.IotMiscParamAdapter
import com.example.habib.metermarkcustomer.databinding.LayoutWaterQualityBinding

/**
 * Dashboard page of the live water-quality parameters (pH, turbidity, residual, EC).
 */
class WaterQualityFragment : Fragment() {
    private val viewModel: IotDashboardVM by activityViewModels()

    /**
     * Stores the title under TITLE in a new instance's arguments Bundle.
     */
    fun newInstance(title: String): Fragment = WaterQualityFragment().apply {
        arguments = Bundle().apply { putString(TITLE, title) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutWaterQualityBinding.inflate(inflater, container, false)
        val paramsAdapter = IotMiscParamAdapter()
        // The RecyclerView is created here, not in the layout, and is added as the root's last
        // child. The root must be a ViewGroup for addView to compile.
        binding.root.addView(RecyclerView(requireContext()).apply {
            adapter = paramsAdapter
            layoutManager = LinearLayoutManager(requireContext())
        })
        // The filter runs again on every emission. An entry with a null paramValue is dropped,
        // because the null-safe comparison with true fails. A name such as FLOW_IN_LITER fails the
        // prefix test and is left out as well.
        collectWhileStarted(viewModel.otherParams) { params ->
            paramsAdapter.submitList(params.filter { it.paramValue?.name?.startsWith("WATER_") == true })
        }
        return binding.root
    }

    private companion object {
        const val TITLE = "title"
    }
}
