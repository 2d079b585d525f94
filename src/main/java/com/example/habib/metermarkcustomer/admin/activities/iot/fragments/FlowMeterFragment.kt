/*
 * Shows the device name and two flow readings from the shared IotDashboardVM. Both readings are
 * picked out of the otherParams list by their MiscMqttParam: FLOW_IN_LITER fills the current value
 * and CUMULATIVE_FLOW fills the today's-unit field. The captions are set once per view creation,
 * and the values follow the flows while the view is started.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM
import com.example.habib.metermarkcustomer.admin.activities.iot.MiscMqttParam
import com.example.habib.metermarkcustomer.databinding.LayoutFlowMeterBinding

/**
 * Dashboard page of the device's flow meter: the live flow and the cumulative flow.
 */
class FlowMeterFragment : Fragment() {
    private val viewModel: IotDashboardVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutFlowMeterBinding.inflate(inflater, container, false)
        // These are fixed captions; the collectors below only ever change the name and value
        // fields.
        binding.tvLabel.setText(R.string.flow_in_litre)
        binding.tvUnit.setText(R.string.cumulative_flow)
        collectWhileStarted(viewModel.device) { binding.tVFlowMeterName.text = it }
        // Each emission searches the whole list again for both parameters. If a parameter is
        // missing, its field gets null, and a TextView shows null text as empty.
        collectWhileStarted(viewModel.otherParams) { params ->
            binding.tvCurrentValue.text = params.firstOrNull { it.paramValue == MiscMqttParam.FLOW_IN_LITER }?.currentValue
            binding.tvTodayUnit.text = params.firstOrNull { it.paramValue == MiscMqttParam.CUMULATIVE_FLOW }?.currentValue
        }
        return binding.root
    }
}
