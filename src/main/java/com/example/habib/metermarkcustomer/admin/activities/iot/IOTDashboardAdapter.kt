package com.example.habib.metermarkcustomer.admin.activities.iot

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.habib.metermarkcustomer.admin.activities.iot.fragments.BorewellFragment
import com.example.habib.metermarkcustomer.admin.activities.iot.fragments.FlowMeterFragment
import com.example.habib.metermarkcustomer.admin.activities.iot.fragments.PumpFragment
import com.example.habib.metermarkcustomer.admin.activities.iot.fragments.RMUFragment
import com.example.habib.metermarkcustomer.admin.activities.iot.fragments.TankFragment
import com.example.habib.metermarkcustomer.admin.activities.iot.fragments.WaterQualityFragment

/**
 * Backs a pager with six fixed pages, mapping each position to a fresh tank, borewell, flow meter,
 * pump, water quality or RMU fragment. setRMUData stores a device name for the RMU page and asks
 * the pager to refresh. FragmentPagerAdapter keeps fragments it has already created, so only an
 * RMU page built after the call sees the new name.
 */
class IOTDashboardAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Empty until setRMUData is called, so an RMU page created earlier receives an empty name.
     */
    private var deviceName = ""

    override fun getItem(position: Int): Fragment {
        return when(position) {
            0 -> TankFragment()
            1 -> BorewellFragment()
            2 -> FlowMeterFragment()
            3 -> PumpFragment()
            4 -> WaterQualityFragment().newInstance("test")
            5 -> RMUFragment().newInstance(deviceName)
            else -> TankFragment()
        }
    }

    fun setRMUData(data: String) {
        deviceName = data
        notifyDataSetChanged()
    }

    /**
     * Must match the branches in getItem; raising it without adding a branch shows TankFragment
     * for the extra page.
     */
    override fun getCount(): Int = 6


}
