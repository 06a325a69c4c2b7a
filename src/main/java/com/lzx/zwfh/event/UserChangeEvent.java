package com.lzx.zwfh.event;

import com.lzx.zwfh.entity.UserBean;

/**
 * Posted when the signed-in user's data changed.
 */
public class UserChangeEvent {

    /**
     * The user as it is now.
     */
    public UserBean userBean;

    public UserChangeEvent(UserBean userBean) {
        this.userBean = userBean;
    }
}
