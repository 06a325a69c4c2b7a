package com.lzx.zwfh.entity;

/**
 * Answer of app/common/version/check.
 */
public class VersionBean {

    private String download; // url of the new package
    private String remark; // update notes shown in the dialog
    private boolean forceUpdate;

    public String getDownload() {
        return download;
    }

    public void setDownload(String download) {
        this.download = download;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }
}
