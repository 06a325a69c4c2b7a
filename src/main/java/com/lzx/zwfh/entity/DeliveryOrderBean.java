/*
 * Plain data holder for one delivery order: order and waybill identifiers, goods and vehicle
 * details, sender and receiver address code, title and coordinate text, publish and load times, a
 * fee, a markup flag and a carpool value. It has no behaviour beyond paired getters and setters
 * and performs no validation or conversion. Unlike AddressBean it does not implement Parcelable,
 * so it cannot be written to a Parcel as it stands.
 */
package com.lzx.zwfh.entity;

public class DeliveryOrderBean {
    private String orderId;//订单ID
    private String waybillId;//运单ID
    private String orderNo;//订单编号
    private String waybillNo;//运单编号

    private String goodsName;//货品名称
    private String goodsType;//货物类型
    private String packageType;//包装类型
    /**
     * Piece count, weight and volume are kept as text. Any arithmetic or unit handling must parse
     * them first and cope with null or non-numeric content.
     */
    private String goodsPieces;//货品件数
    private String carType;//车辆类型
    private String carLong;//车辆长度
    private String orderWeight;//订单重量
    private String orderVolume;//订单体积

    private String senderAddrCode;//发件地址行政编码
    private String senderAddrTitle;//发件地址名称
    /**
     * Each location here is one string rather than the two doubles AddressBean uses; this class
     * neither splits nor checks it.
     */
    private String senderAddrMaps;//发件地址经纬度

    private String receiveAddrCode;//收件人地址行政编码
    private String receiveAddrTitle;//收件人地址名称
    private String receiveAddrMaps;//收件人地址经纬度
    /**
     * Publish and load times are raw strings with no parsing or time-zone handling, so sorting or
     * comparing them needs the caller to convert them first.
     */
    private String pubTime;//发布时间

    /**
     * The fee is text as well; the getter hands back null or an empty string unchanged.
     */
    private String orderFee;  //运费
    /**
     * As a primitive, markup reads false until set, so an absent value and an explicit false look
     * the same.
     */
    private boolean markup;  //加价
    /**
     * Carpool is a String, not a boolean like markup, so its accepted values are left to whoever
     * sets it.
     */
    private String carpool; //拼车
    private String loadTime;  //装车时间

    /**
     * Each accessor pair reads or writes one field directly, with no copying, defaulting or side
     * effects.
     */
    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getPackageType() {
        return packageType;
    }

    public void setPackageType(String packageType) {
        this.packageType = packageType;
    }

    public String getGoodsPieces() {
        return goodsPieces;
    }

    public void setGoodsPieces(String goodsPieces) {
        this.goodsPieces = goodsPieces;
    }

    public String getCarType() {
        return carType;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public String getCarLong() {
        return carLong;
    }

    public void setCarLong(String carLong) {
        this.carLong = carLong;
    }

    public String getOrderWeight() {
        return orderWeight;
    }

    public void setOrderWeight(String orderWeight) {
        this.orderWeight = orderWeight;
    }

    public String getOrderVolume() {
        return orderVolume;
    }

    public void setOrderVolume(String orderVolume) {
        this.orderVolume = orderVolume;
    }

    public String getSenderAddrCode() {
        return senderAddrCode;
    }

    public void setSenderAddrCode(String senderAddrCode) {
        this.senderAddrCode = senderAddrCode;
    }

    public String getSenderAddrTitle() {
        return senderAddrTitle;
    }

    public void setSenderAddrTitle(String senderAddrTitle) {
        this.senderAddrTitle = senderAddrTitle;
    }

    public String getSenderAddrMaps() {
        return senderAddrMaps;
    }

    public void setSenderAddrMaps(String senderAddrMaps) {
        this.senderAddrMaps = senderAddrMaps;
    }

    public String getReceiveAddrCode() {
        return receiveAddrCode;
    }

    public void setReceiveAddrCode(String receiveAddrCode) {
        this.receiveAddrCode = receiveAddrCode;
    }

    public String getReceiveAddrTitle() {
        return receiveAddrTitle;
    }

    public void setReceiveAddrTitle(String receiveAddrTitle) {
        this.receiveAddrTitle = receiveAddrTitle;
    }

    public String getReceiveAddrMaps() {
        return receiveAddrMaps;
    }

    public void setReceiveAddrMaps(String receiveAddrMaps) {
        this.receiveAddrMaps = receiveAddrMaps;
    }


    public String getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    /**
     * The is-prefix follows the JavaBean boolean naming, so bean-style tools see this property as
     * markup.
     */
    public boolean isMarkup() {
        return markup;
    }

    public void setMarkup(boolean markup) {
        this.markup = markup;
    }

    public String getCarpool() {
        return carpool;
    }

    public void setCarpool(String carpool) {
        this.carpool = carpool;
    }


    public String getPubTime() {
        return pubTime;
    }

    public void setPubTime(String pubTime) {
        this.pubTime = pubTime;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }


}
