/*
 * Only two states: no list yet, or the devices with the currently chosen one, which may be null.
 */
package com.example.habib.metermarkcustomer.admin.activities.iot

import com.example.habib.metermarkcustomer.repo.network.dto.IotDevice

sealed class DeviceListState {
    object Init : DeviceListState()
    class Success(val deviceList: List<IotDevice>, val selectedDevice: IotDevice?) : DeviceListState()
}
