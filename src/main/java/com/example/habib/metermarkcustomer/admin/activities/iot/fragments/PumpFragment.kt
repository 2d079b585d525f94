/*
 * Shows the name and position of the first pump in the shared IotDashboardVM's pumpList, updated
 * on each emission while the view is started.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.example.habib.metermarkcustomer.admin.activities.iot.IotDashboardVM
import com.example.habib.metermarkcustomer.databinding.LayoutPumpBinding

/**
 * Dashboard page of the first pump: its name and position.
 */
class PumpFragment : Fragment() {
    private val viewModel: IotDashboardVM by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = LayoutPumpBinding.inflate(inflater, container, false)
        // An empty list skips the let block, so the texts from the last non-empty list, or from
        // the layout, stay on screen.
        collectWhileStarted(viewModel.pumpList) { list ->
            list.firstOrNull()?.let {
                binding.tVPumpName.text = it.pumpName
                binding.tVPosition.text = it.pumpPosition.toString()
            }
        }
        return binding.root
    }
}
