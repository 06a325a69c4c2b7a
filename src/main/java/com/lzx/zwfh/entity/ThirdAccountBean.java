package com.lzx.zwfh.entity;

/**
 * Binding state of a WeChat or Alipay account (app/wx/state, app/zfb/state).
 */
public class ThirdAccountBean {

    private int status; // 0 not bound, 1 bound
    private String nickname;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
