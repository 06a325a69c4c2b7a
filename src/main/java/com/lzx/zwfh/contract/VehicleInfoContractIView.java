/*
 * Callbacks delivering a vehicle bean, or, on failure, a string.
 */
package com.lzx.zwfh.contract;

import com.lzx.zwfh.entity.VehicleBean;

public interface VehicleInfoContractIView {
    void onVehicleInfo(VehicleBean vehicleBean);

    void onVehicleInfoFailed(String success);
}
