/*
 * Shows a remote monitoring unit: its name, the reading time, and the whole otherParams list of
 * the shared IotDashboardVM in an IotMiscParamAdapter. The name is first taken from the fragment's
 * arguments. It is then replaced by each value of the view model's device flow while the view is
 * started.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM
import com.example.habib.metermarkcustomer.admin.activities.iot.IotMiscParamAdapter
import com.example.habib.metermarkcustomer.databinding.LayoutRmuBinding

/**
 * Dashboard page of the remote monitoring unit: its name, reading time and live parameters.
 */
class RMUFragment : Fragment() {
    private val viewModel: IotDashboardVM by activityViewModels()

    /**
     * Packs the device name into a new instance's arguments Bundle under DEVICE_NAME. onCreateView
     * shows it as the name until the view model's device flow emits.
     */
    fun newInstance(deviceName: String): Fragment = RMUFragment().apply {
        arguments = Bundle().apply { putString(DEVICE_NAME, deviceName) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutRmuBinding.inflate(inflater, container, false)
        val paramsAdapter = IotMiscParamAdapter()
        binding.rVRMUDetails.adapter = paramsAdapter
        binding.rVRMUDetails.layoutManager = LinearLayoutManager(requireContext())
        // If there are no arguments, or no value under the key, this sets null and the field
        // starts empty.
        binding.tVDeviceName.text = arguments?.getString(DEVICE_NAME)
        collectWhileStarted(viewModel.device) { binding.tVDeviceName.text = it }
        collectWhileStarted(viewModel.time) { binding.tvValue.text = it }
        // The list goes to the adapter unfiltered, unlike the water-quality page, which keeps only
        // the WATER_ entries.
        collectWhileStarted(viewModel.otherParams) { paramsAdapter.submitList(it) }
        return binding.root
    }

    private companion object {
        const val DEVICE_NAME = "deviceName"
    }
}
