package com.lzx.zwfh;

import com.lzx.zwfh.view.activity.LoginActivity;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartUpTest extends AppTestCase {

    @Test
    public void firstRunAgreesAndReportsTheDeviceThenOpensLogin() {
        startApp();
        next(LoginActivity.class);
        assertTrue(server.records("terminal").size() > 0);
    }
}
