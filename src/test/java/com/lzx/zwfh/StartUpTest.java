package com.lzx.zwfh;

import com.lzx.zwfh.app.MainApplication;
import com.lzx.zwfh.view.activity.LoginActivity;
import com.lzx.zwfh.view.activity.MainActivity;
import com.solteza.base.app.BaseApplication;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class StartUpTest extends AppTestCase {

    @Test
    public void firstRunAgreesAndReportsTheDeviceThenOpensLogin() {
        startApp();
        next(LoginActivity.class);
        assertTrue(server.records("terminal").size() > 0);
    }

    @Test
    public void smsLoginOfAShipperOpensMain() {
        MainActivity main = loginAs("13800000001", 2, MainActivity.class);
        assertEquals("13800000001", MainApplication.getInstance().mUserBean.getMobile());
        assertTrue(BaseApplication.getInstance().isLogin());
    }
}
