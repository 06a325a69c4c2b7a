/*
 * Wraps one page of logistics messages; each RecordsBean is one message with its title, text,
 * time, read flag and the object it points to. objectType and objectId travel together: the type
 * says which kind of detail to open and the id which record.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of logistics messages (app/push/getMessage).
 */
public class LogisticsMessageBean {

    /**
     * Null until set, so readers must handle null as well as an empty page.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        /**
         * Message id, separate from objectId, which names the order, waybill or delivery order the
         * message is about.
         */
        private String id;
        private String templateName; // title
        private String pushContent;
        private String pushTime;
        /**
         * A boolean, so its accessor is isState; false, the default, means unread.
         */
        private boolean state; // true once read
        private String objectType; // "order", "waybill", "delivery" or "deliver": detail to open
        private String objectId; // id of that order, waybill or delivery order

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTemplateName() {
            return templateName;
        }

        public void setTemplateName(String templateName) {
            this.templateName = templateName;
        }

        public String getPushContent() {
            return pushContent;
        }

        public void setPushContent(String pushContent) {
            this.pushContent = pushContent;
        }

        public String getPushTime() {
            return pushTime;
        }

        public void setPushTime(String pushTime) {
            this.pushTime = pushTime;
        }

        public boolean isState() {
            return state;
        }

        public void setState(boolean state) {
            this.state = state;
        }

        public String getObjectType() {
            return objectType;
        }

        public void setObjectType(String objectType) {
            this.objectType = objectType;
        }

        public String getObjectId() {
            return objectId;
        }

        public void setObjectId(String objectId) {
            this.objectId = objectId;
        }
    }
}
