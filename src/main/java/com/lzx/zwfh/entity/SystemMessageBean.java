/*
 * Holds one page of system messages read from JSON. The outer object carries only the record list.
 * Each RecordsBean holds one message's fields and has one getter and one setter per field. Nothing
 * is computed here: values are stored as given and returned unchanged.
 */
package com.lzx.zwfh.entity;

import java.util.List;

/**
 * One page of system messages (app/message/getMessage).
 */
public class SystemMessageBean {

    /**
     * Stays null until setRecords is called, so readers must check it before iterating.
     */
    private List<RecordsBean> records;

    public List<RecordsBean> getRecords() {
        return records;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public static class RecordsBean {

        private String id;
        private String title;
        private String content;
        private String publishTime;
        /**
         * Exposed as isIsRead and setIsRead, so JavaBean introspection sees the property as
         * "isRead". It reads false when never set.
         */
        private boolean isRead;
        private String images; // OSS object keys, comma-separated

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public boolean isIsRead() {
            return isRead;
        }

        public void setIsRead(boolean isRead) {
            this.isRead = isRead;
        }

        public String getImages() {
            return images;
        }

        public void setImages(String images) {
            this.images = images;
        }
    }
}
