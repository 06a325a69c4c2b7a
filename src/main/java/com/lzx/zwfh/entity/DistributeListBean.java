/*
 * Models one page of delivery records: two int counters plus a list of RecordsBean entries. Each
 * entry describes a single delivery with its order and waybill links, goods, sender and receiver
 * details, member and line contacts, images, fees, a state code with its label, and operate and
 * pay flags. The outer bean and the nested class only store values through getters and setters.
 * They do no paging, filtering or validation themselves.
 */
package com.lzx.zwfh.entity;

import java.util.List;

public class DistributeListBean {

    /**
     * Both counters are plain ints with no bounds check and read 0 until set. Nothing here ties
     * size to the actual length of records.
     */
    private int current;
    private int size;
    /**
     * Stays null until set; getRecords then returns null rather than an empty list, so iterate
     * only after a null check.
     */
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it are seen through
     * this bean as well.
     */
    public List<RecordsBean> getRecords() {
        return records;
    }

    /**
     * Keeps the caller's reference, so later changes to that list also show up here.
     */
    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    /**
     * Static nested class, so a record can be created without an outer DistributeListBean
     * instance.
     */
    public static class RecordsBean {

        private String createTime;
        /**
         * This fee and agentAmount are stored as text, so sums or comparisons require parsing and
         * handling null.
         */
        private String deliverFee;
        private String deliverNo;
        private String goodsName;
        private String goodsPieces;
        /**
         * The id, orderId, waybillId and waybillRouteId are independent strings; nothing in this
         * class checks that they refer to one another.
         */
        private String id;
        private String memberId;
        private String memberAvatar;
        private String memberName;
        private String orderId;
        private String orderRemark;
        private String orderVolume;
        private String orderWeight;
        private String packageType;
        /**
         * receiptType and state are ints that read 0 when unset. stateName is a separate text
         * label, and nothing here keeps it consistent with state.
         */
        private int receiptType;
        private String senderAddrCode;
        /**
         * The receiver location appears both as the map string and as the two doubles further
         * down. The class derives neither from the other, so they can disagree.
         */
        private String senderAddrMaps;
        private String senderAddrDetail;
        private String receiveAddrCode;
        private String receiveAddrMaps;
        private String receiveAddrDetail;
        private int state;
        private String stateName;
        private String updateTime;
        private String waybillId;
        private String waybillRouteId;
        private String memberMobile;
        private String lineName;
        private String linePerson;
        private String receiveName;
        private String receivePhone;
        private String senderName;
        /**
         * Each image field is a single string, unlike the List<String> in GoodsInfoBean, so moving
         * images between the two shapes needs explicit conversion.
         */
        private String goodsImages;
        private String receiptImages;
        /**
         * Primitive doubles default to 0.0, so a record without receiver coordinates reports the
         * point 0,0 rather than a missing value.
         */
        private double receiveAddrLat;
        private double receiveAddrLng;
        private String agentAmount;
        /**
         * Both flags default to false when unset, so a record without them reads as not operable
         * and not needing payment.
         */
        private boolean canOperate;
        private boolean needPay;

        public String getAgentAmount() {
            return agentAmount;
        }

        public void setAgentAmount(String agentAmount) {
            this.agentAmount = agentAmount;
        }

        /**
         * Named with the JavaBean boolean prefix, so bean-style tools expose the property as
         * canOperate.
         */
        public boolean isCanOperate() {
            return canOperate;
        }

        public void setCanOperate(boolean canOperate) {
            this.canOperate = canOperate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeliverFee() {
            return deliverFee;
        }

        public void setDeliverFee(String deliverFee) {
            this.deliverFee = deliverFee;
        }

        public String getDeliverNo() {
            return deliverNo;
        }

        public void setDeliverNo(String deliverNo) {
            this.deliverNo = deliverNo;
        }


        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsPieces() {
            return goodsPieces;
        }

        public void setGoodsPieces(String goodsPieces) {
            this.goodsPieces = goodsPieces;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getMemberAvatar() {
            return memberAvatar;
        }

        public void setMemberAvatar(String memberAvatar) {
            this.memberAvatar = memberAvatar;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderRemark() {
            return orderRemark;
        }

        public void setOrderRemark(String orderRemark) {
            this.orderRemark = orderRemark;
        }

        public String getOrderVolume() {
            return orderVolume;
        }

        public void setOrderVolume(String orderVolume) {
            this.orderVolume = orderVolume;
        }

        public String getOrderWeight() {
            return orderWeight;
        }

        public void setOrderWeight(String orderWeight) {
            this.orderWeight = orderWeight;
        }

        public String getPackageType() {
            return packageType;
        }

        public void setPackageType(String packageType) {
            this.packageType = packageType;
        }

        public int getReceiptType() {
            return receiptType;
        }

        public void setReceiptType(int receiptType) {
            this.receiptType = receiptType;
        }

        public String getSenderAddrCode() {
            return senderAddrCode;
        }

        public void setSenderAddrCode(String senderAddrCode) {
            this.senderAddrCode = senderAddrCode;
        }

        public String getSenderAddrMaps() {
            return senderAddrMaps;
        }

        public void setSenderAddrMaps(String senderAddrMaps) {
            this.senderAddrMaps = senderAddrMaps;
        }

        public String getSenderAddrDetail() {
            return senderAddrDetail;
        }

        public void setSenderAddrDetail(String senderAddrDetail) {
            this.senderAddrDetail = senderAddrDetail;
        }

        public String getReceiveAddrCode() {
            return receiveAddrCode;
        }

        public void setReceiveAddrCode(String receiveAddrCode) {
            this.receiveAddrCode = receiveAddrCode;
        }

        public String getReceiveAddrMaps() {
            return receiveAddrMaps;
        }

        public void setReceiveAddrMaps(String receiveAddrMaps) {
            this.receiveAddrMaps = receiveAddrMaps;
        }

        public String getReceiveAddrDetail() {
            return receiveAddrDetail;
        }

        public void setReceiveAddrDetail(String receiveAddrDetail) {
            this.receiveAddrDetail = receiveAddrDetail;
        }

        /**
         * Returns the raw numeric code; this class gives it no meaning, so compare it only with
         * values agreed with whoever supplies the data.
         */
        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public String getStateName() {
            return stateName;
        }

        public void setStateName(String stateName) {
            this.stateName = stateName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getWaybillId() {
            return waybillId;
        }

        public void setWaybillId(String waybillId) {
            this.waybillId = waybillId;
        }

        public String getWaybillRouteId() {
            return waybillRouteId;
        }

        public void setWaybillRouteId(String waybillRouteId) {
            this.waybillRouteId = waybillRouteId;
        }

        public String getMemberMobile() {
            return memberMobile;
        }

        public void setMemberMobile(String memberMobile) {
            this.memberMobile = memberMobile;
        }

        public String getLineName() {
            return lineName;
        }

        public void setLineName(String lineName) {
            this.lineName = lineName;
        }

        public String getLinePerson() {
            return linePerson;
        }

        public void setLinePerson(String linePerson) {
            this.linePerson = linePerson;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public String getSenderName() {
            return senderName;
        }

        public void setSenderName(String senderName) {
            this.senderName = senderName;
        }

        public String getGoodsImages() {
            return goodsImages;
        }

        public void setGoodsImages(String goodsImages) {
            this.goodsImages = goodsImages;
        }

        public String getReceiptImages() {
            return receiptImages;
        }

        public void setReceiptImages(String receiptImages) {
            this.receiptImages = receiptImages;
        }

        public double getReceiveAddrLat() {
            return receiveAddrLat;
        }

        public void setReceiveAddrLat(double receiveAddrLat) {
            this.receiveAddrLat = receiveAddrLat;
        }

        public double getReceiveAddrLng() {
            return receiveAddrLng;
        }

        public void setReceiveAddrLng(double receiveAddrLng) {
            this.receiveAddrLng = receiveAddrLng;
        }

        /**
         * The only accessor for needPay is this is-prefixed form; there is no getNeedPay.
         */
        public boolean isNeedPay() {
            return needPay;
        }

        public void setNeedPay(boolean needPay) {
            this.needPay = needPay;
        }
    }
}
