/*
 * Shows the first borewell from the activity-scoped IotDashboardVM. Each boreWells list that
 * arrives while the view is started fills in the name, depth, sensor position and current level of
 * its first entry.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM
import com.example.habib.metermarkcustomer.databinding.LayoutBorewellLevelBinding

/**
 * Dashboard page of the first borewell: depth, sensor position and the live water level.
 */
class BorewellFragment : Fragment() {
    /**
     * Scoped to the host activity, so this page reads the same view model instance as any other
     * fragment of that activity that asks for IotDashboardVM the same way.
     */
    private val viewModel: IotDashboardVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutBorewellLevelBinding.inflate(inflater, container, false)
        // An empty list writes nothing, because firstOrNull gives null and the let block is
        // skipped. The texts from the last non-empty list, or from the layout, stay on screen.
        collectWhileStarted(viewModel.boreWells) { list ->
            list.firstOrNull()?.let {
                binding.tVBorewellName.text = it.borewellName
                binding.tvBorewellDepth.text = it.borewellDepth.toString()
                binding.tvSensorPos.text = it.sensorPosition.toString()
                binding.tvBorewellLevel.text = it.currentValue.toString()
            }
        }
        return binding.root
    }
}
