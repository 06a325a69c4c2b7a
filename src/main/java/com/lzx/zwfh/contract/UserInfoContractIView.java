/*
 * Callbacks delivering a loaded user bean, or a failure message.
 */
package com.lzx.zwfh.contract;

import com.lzx.zwfh.entity.UserBean;

public interface UserInfoContractIView {
    void onUserInfo(UserBean userInfo);

    void onUserInfoFailed(String errorMsg);

}
