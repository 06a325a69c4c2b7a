/*
 * Callbacks delivering a fetched default address, or a failure message.
 */
package com.lzx.zwfh.contract;

import com.lzx.zwfh.entity.AddressBean;

public interface DefaultAddressContractIView{

        void onGetSuccess(AddressBean addressBean);
        void onGetFailed(String msg);
}
