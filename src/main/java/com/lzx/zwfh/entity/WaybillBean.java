/*
 * Holds one waybill record as a mutable bean with one getter and setter per field. The record
 * covers sender and receiver contacts and coordinates, goods and vehicle details, fee amounts kept
 * as text, and status, payment and permission flags. It implements Parcelable: writeToParcel
 * flattens the fields into a Parcel in a fixed sequence, and CREATOR rebuilds an instance through
 * the protected Parcel constructor, which reads them back in that same sequence. The two sides
 * share nothing but the field layout. Reading works only on data written by writeToParcel,
 * starting at the position where that write began.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 运单实体
 */
public class WaybillBean implements Parcelable {
    /**
     * Text fields like this one may be null. Parcel.writeString and readString carry a null
     * through as null, so nullness survives a round trip.
     */
    private String id;
    private String waybillNo;
    private String orderNo;
    private String orderId;
    private String senderName;
    private String senderPhone;
    /**
     * Coordinates are primitive doubles, so an unset sender or receiver position is 0.0 rather
     * than null. Code reading them cannot tell a missing point from a real zero.
     */
    private double senderAddrLat;
    private double senderAddrLng;
    private String senderAddrCode;
    private String senderAddrMaps;
    private String senderAddrDetail;
    private String receiveName;
    private String receivePhone;
    private double receiveAddrLat;
    private double receiveAddrLng;
    private String receiveAddrCode;
    private String receiveAddrMaps;
    private String receiveAddrDetail;
    /**
     * Amounts here and in the later fee fields are held as String, not as numbers. This class does
     * no parsing or rounding, and any value, including null or non-numeric text, is stored and
     * parceled exactly as given.
     */
    private String waybillFee;
    private String createBy;
    private String createByName;
    private String waybillRouteId;
    private String driverRouteId;
    private String createTime;
    private String memberName;
    private String memberMobile;
    private String memberAvatar;
    /**
     * A plain int code that this class attaches no meaning to. It defaults to 0 on a fresh
     * instance.
     */
    private int waybillStatus;
    private String goodsName;
    private String goodsImages;
    private String packageType;
    private String goodsPieces;
    private String goodsType;
    private String orderMileage;
    private String orderWeight;
    private String orderVolume;
    private String loadTime;
    /**
     * Boolean flags such as this one are parceled as a single byte, not with a boolean write.
     */
    private boolean canOperate;
    private String remark;
    /**
     * These int codes, like waybillStatus, default to 0 when never set. A 0 read back from a
     * Parcel therefore looks the same as an unset value.
     */
    private int payType;// 支付方式
    private int deliveryType;// 取货方式
    private int payStatus;// 支付状态
    private boolean needPay;// 是否需要支付
    private String receiptImages;// 回单图片
    private boolean driver;// 是否是线路上的司机
    private String chargeFee;// 可提现金额
    private boolean showPickup;//是否显示提货
    private boolean moreOutlet;//是否在多网点下
    private boolean warehouse;//是否在仓库作业
    private String orderFee;//应收款
    private String invoiceFee;//开票金额
    private LogisticsBean.TracksBean lastTrack;
    private String carType;//	车辆类型
    private String carLong;//	车长
    private String carpool;//	车次
    private int bizType;//业务类型
    private String tchRate;//实际提成费率
    private String deductFee;// 扣除金额
    private String collectFee;// 代收货款

    /**
     * Leaves every String and object reference null, every number 0 and every flag false. The
     * setters are the only way to fill an instance built this way.
     */
    public WaybillBean() {
    }

    /**
     * Fields are read in exactly the order
     * writeToParcel writes them. A Parcel carries no field names, so adding, dropping or moving
     * one read shifts every later value onto the wrong field. For example, a String read where an
     * int was written corrupts everything after it. Any change here must be mirrored in
     * writeToParcel.
     */
    protected WaybillBean(Parcel in) {
        id = in.readString();
        waybillNo = in.readString();
        orderNo = in.readString();
        orderId = in.readString();
        senderName = in.readString();
        senderPhone = in.readString();
        // Each coordinate is read with readDouble to match the writeDouble on the writing side. A
        // double takes 8 bytes in the Parcel, so reading it with a different type shifts the
        // cursor for everything after it.
        senderAddrLat = in.readDouble();
        senderAddrLng = in.readDouble();
        senderAddrCode = in.readString();
        senderAddrMaps = in.readString();
        senderAddrDetail = in.readString();
        receiveName = in.readString();
        receivePhone = in.readString();
        receiveAddrLat = in.readDouble();
        receiveAddrLng = in.readDouble();
        receiveAddrCode = in.readString();
        receiveAddrMaps = in.readString();
        receiveAddrDetail = in.readString();
        waybillFee = in.readString();
        createBy = in.readString();
        createByName = in.readString();
        waybillRouteId = in.readString();
        driverRouteId = in.readString();
        createTime = in.readString();
        memberName = in.readString();
        memberMobile = in.readString();
        memberAvatar = in.readString();
        waybillStatus = in.readInt();
        goodsName = in.readString();
        goodsImages = in.readString();
        packageType = in.readString();
        goodsPieces = in.readString();
        goodsType = in.readString();
        orderMileage = in.readString();
        orderWeight = in.readString();
        orderVolume = in.readString();
        loadTime = in.readString();
        // Any nonzero byte becomes true. writeToParcel only emits 1 or 0, so true round-trips as 1
        // and false as 0.
        canOperate = in.readByte() != 0;
        remark = in.readString();
        payType = in.readInt();
        deliveryType = in.readInt();
        payStatus = in.readInt();
        needPay = in.readByte() != 0;
        receiptImages = in.readString();
        driver = in.readByte() != 0;
        chargeFee = in.readString();
        showPickup = in.readByte() != 0;
        moreOutlet = in.readByte() != 0;
        warehouse = in.readByte() != 0;
        orderFee = in.readString();
        invoiceFee = in.readString();
        // carType through collectFee come last. A new field appended here and at the matching end
        // of writeToParcel leaves the layout of every earlier field unchanged.
        carType = in.readString();
        carLong = in.readString();
        carpool = in.readString();
        bizType = in.readInt();
        tchRate = in.readString();
        deductFee = in.readString();
        collectFee = in.readString();
    }

    /**
     * Android looks up this public static field by name to unparcel the class. createFromParcel
     * hands the Parcel to the protected constructor. newArray returns an array of the requested
     * size holding only nulls, which typed-array reads then fill.
     */
    public static final Creator<WaybillBean> CREATOR = new Creator<WaybillBean>() {
        @Override
        public WaybillBean createFromParcel(Parcel in) {
            return new WaybillBean(in);
        }

        @Override
        public WaybillBean[] newArray(int size) {
            return new WaybillBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only content kind this method
        // can report.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(waybillNo);
        dest.writeString(orderNo);
        dest.writeString(orderId);
        dest.writeString(senderName);
        dest.writeString(senderPhone);
        // Sender latitude then longitude, as two doubles. The constructor reads them in this same
        // order, so swapping the pair here would silently swap the coordinates on the other side.
        dest.writeDouble(senderAddrLat);
        dest.writeDouble(senderAddrLng);
        dest.writeString(senderAddrCode);
        dest.writeString(senderAddrMaps);
        dest.writeString(senderAddrDetail);
        dest.writeString(receiveName);
        dest.writeString(receivePhone);
        dest.writeDouble(receiveAddrLat);
        dest.writeDouble(receiveAddrLng);
        dest.writeString(receiveAddrCode);
        dest.writeString(receiveAddrMaps);
        dest.writeString(receiveAddrDetail);
        dest.writeString(waybillFee);
        dest.writeString(createBy);
        dest.writeString(createByName);
        dest.writeString(waybillRouteId);
        dest.writeString(driverRouteId);
        dest.writeString(createTime);
        dest.writeString(memberName);
        dest.writeString(memberMobile);
        dest.writeString(memberAvatar);
        // waybillStatus goes as a 4-byte int, between two Strings. Its position must match the
        // readInt in the constructor.
        dest.writeInt(waybillStatus);
        dest.writeString(goodsName);
        dest.writeString(goodsImages);
        dest.writeString(packageType);
        dest.writeString(goodsPieces);
        dest.writeString(goodsType);
        dest.writeString(orderMileage);
        dest.writeString(orderWeight);
        dest.writeString(orderVolume);
        dest.writeString(loadTime);
        // Flags become one byte, 1 or 0, to mirror readByte() != 0 in the constructor. For
        // example, canOperate == true writes 1 and reads back as true, and false writes 0 and
        // reads back as false.
        dest.writeByte((byte) (canOperate ? 1 : 0));
        dest.writeString(remark);
        dest.writeInt(payType);
        dest.writeInt(deliveryType);
        dest.writeInt(payStatus);
        dest.writeByte((byte) (needPay ? 1 : 0));
        dest.writeString(receiptImages);
        // driver, showPickup, moreOutlet and warehouse follow the same 1-or-0 byte scheme. Their
        // relative order must match the reads exactly, since four adjacent bytes carry no labels.
        dest.writeByte((byte) (driver ? 1 : 0));
        dest.writeString(chargeFee);
        dest.writeByte((byte) (showPickup ? 1 : 0));
        dest.writeByte((byte) (moreOutlet ? 1 : 0));
        dest.writeByte((byte) (warehouse ? 1 : 0));
        dest.writeString(orderFee);
        dest.writeString(invoiceFee);
        dest.writeString(carType);
        dest.writeString(carLong);
        dest.writeString(carpool);
        // bizType is the last int in the layout. A change to its type here needs the same change
        // to its read.
        dest.writeInt(bizType);
        dest.writeString(tchRate);
        dest.writeString(deductFee);
        // collectFee is the final value written. The constructor's last read must also be
        // collectFee, or the reader ends at the wrong position.
        dest.writeString(collectFee);
    }

    /**
     * The accessors below read and write the fields directly, with no validation or conversion.
     * Null, empty or out-of-range values are stored exactly as passed.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWaybillNo() {
        return waybillNo;
    }

    public void setWaybillNo(String waybillNo) {
        this.waybillNo = waybillNo;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getSenderPhone() {
        return senderPhone;
    }

    public void setSenderPhone(String senderPhone) {
        this.senderPhone = senderPhone;
    }

    /**
     * Returns 0.0 when never set, since the field is a primitive double.
     */
    public double getSenderAddrLat() {
        return senderAddrLat;
    }

    public void setSenderAddrLat(double senderAddrLat) {
        this.senderAddrLat = senderAddrLat;
    }

    public double getSenderAddrLng() {
        return senderAddrLng;
    }

    public void setSenderAddrLng(double senderAddrLng) {
        this.senderAddrLng = senderAddrLng;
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

    public String getWaybillFee() {
        return waybillFee;
    }

    public void setWaybillFee(String waybillFee) {
        this.waybillFee = waybillFee;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateByName() {
        return createByName;
    }

    public void setCreateByName(String createByName) {
        this.createByName = createByName;
    }

    public String getWaybillRouteId() {
        return waybillRouteId;
    }

    public void setWaybillRouteId(String waybillRouteId) {
        this.waybillRouteId = waybillRouteId;
    }

    public String getDriverRouteId() {
        return driverRouteId;
    }

    public void setDriverRouteId(String driverRouteId) {
        this.driverRouteId = driverRouteId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberMobile() {
        return memberMobile;
    }

    public void setMemberMobile(String memberMobile) {
        this.memberMobile = memberMobile;
    }

    public String getMemberAvatar() {
        return memberAvatar;
    }

    public void setMemberAvatar(String memberAvatar) {
        this.memberAvatar = memberAvatar;
    }

    /**
     * Returns the raw status code. This class does no mapping from codes to meanings.
     */
    public int getWaybillStatus() {
        return waybillStatus;
    }

    public void setWaybillStatus(int waybillStatus) {
        this.waybillStatus = waybillStatus;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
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

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getOrderMileage() {
        return orderMileage;
    }

    public void setOrderMileage(String orderMileage) {
        this.orderMileage = orderMileage;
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

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    /**
     * Returns the flag as last set or unparceled. It is false on a fresh instance.
     */
    public boolean isCanOperate() {
        return canOperate;
    }

    public void setCanOperate(boolean canOperate) {
        this.canOperate = canOperate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public int getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(int deliveryType) {
        this.deliveryType = deliveryType;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    /**
     * Stored independently of payStatus and payType. Nothing in this class keeps the three
     * consistent with each other.
     */
    public boolean isNeedPay() {
        return needPay;
    }

    public void setNeedPay(boolean needPay) {
        this.needPay = needPay;
    }

    public String getReceiptImages() {
        return receiptImages;
    }

    public void setReceiptImages(String receiptImages) {
        this.receiptImages = receiptImages;
    }

    public boolean isDriver() {
        return driver;
    }

    public void setDriver(boolean driver) {
        this.driver = driver;
    }

    /**
     * Returns the amount as text, possibly null. Callers must parse it before doing arithmetic.
     */
    public String getChargeFee() {
        return chargeFee;
    }

    public void setChargeFee(String chargeFee) {
        this.chargeFee = chargeFee;
    }

    /**
     * The matching setter for showPickup sits further down, after setWarehouse, rather than next
     * to this getter.
     */
    public boolean isShowPickup() {
        return showPickup;
    }

    public boolean isMoreOutlet() {
        return moreOutlet;
    }

    public void setMoreOutlet(boolean moreOutlet) {
        this.moreOutlet = moreOutlet;
    }

    public boolean isWarehouse() {
        return warehouse;
    }

    public void setWarehouse(boolean warehouse) {
        this.warehouse = warehouse;
    }

    /**
     * Setter for the showPickup flag read by isShowPickup above. The value is parceled as one
     * byte.
     */
    public void setShowPickup(boolean showPickup) {
        this.showPickup = showPickup;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    /**
     * Returns the same TracksBean reference that was set, not a copy. Changes made through the
     * returned object are seen by this bean too.
     */
    public LogisticsBean.TracksBean getLastTrack() {
        return lastTrack;
    }

    public void setLastTrack(LogisticsBean.TracksBean lastTrack) {
        this.lastTrack = lastTrack;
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

    public String getCarpool() {
        return carpool;
    }

    public void setCarpool(String carpool) {
        this.carpool = carpool;
    }

    /**
     * Returns the business type as a raw int code, 0 if unset.
     */
    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    /**
     * The rate is kept as text. No numeric range or format is enforced here.
     */
    public String getTchRate() {
        return tchRate;
    }

    public void setTchRate(String tchRate) {
        this.tchRate = tchRate;
    }

    public String getDeductFee() {
        return deductFee;
    }

    public void setDeductFee(String deductFee) {
        this.deductFee = deductFee;
    }

    /**
     * Last accessor pair. It returns the collected-payment amount as stored, null when never set.
     */
    public String getCollectFee() {
        return collectFee;
    }

    public void setCollectFee(String collectFee) {
        this.collectFee = collectFee;
    }
}
