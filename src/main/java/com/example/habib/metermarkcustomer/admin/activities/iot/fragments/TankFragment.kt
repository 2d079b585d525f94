/*
 * Shows a water tank custom view and, once its layout exists, loads it with fixed level and height
 * values.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.example.habib.metermarkcustomer.R
import com.example.habib.metermarkcustomer.admin.activities.iot.customviews.WaterTankView

class TankFragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.layout_tank_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireView works here because onCreateView has already returned the view. Each of the
        // six setters looks up tankView again by id. All values are literals, so the tank shows
        // the same figures every time the fragment is created.
        requireView().findViewById<WaterTankView>(R.id.tankView).setMaxWaterLevel(350.24)
        requireView().findViewById<WaterTankView>(R.id.tankView).setMinWaterLevel(80.0)
        requireView().findViewById<WaterTankView>(R.id.tankView).setCurrentLevel(315.00)
        requireView().findViewById<WaterTankView>(R.id.tankView).setTankHeight(380.62)
        requireView().findViewById<WaterTankView>(R.id.tankView).setHigh(380.24)
        requireView().findViewById<WaterTankView>(R.id.tankView).setLow(160.0)
    }
}
