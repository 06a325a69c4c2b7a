/*
 * Holds one order record as a mutable bean and lets it cross Android component boundaries through
 * Parcelable. writeToParcel flattens the scalar and string fields into a Parcel in a fixed
 * sequence. The Parcel constructor, reached through CREATOR, reads them back in that same
 * sequence. Parcel stores no field names, so the write list and the read list must stay in
 * lockstep. The nested AgencyBean, InsuranceBean, ScoreBean and OrderDiffBean types are plain
 * holders without Parcelable support. The fields typed with them, and lastTrack, are not written
 * to the parcel.
 */
package com.lzx.zwfh.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Every getter returns the stored reference and every setter stores the given value as is. Nothing
 * here validates or converts, so null, empty or malformed text passes through unchanged.
 */
public class OrderBean implements Parcelable {

    /**
     * Not written to the parcel, so an instance rebuilt through CREATOR has agency null even when
     * the sender had one.
     */
    private AgencyBean agency;
    private String createId;
    private String createTime;
    /**
     * Declared among the early fields but written second to last in the parcel. Its slot in the
     * sequence follows writeToParcel, not this declaration order.
     */
    private String deductFee;
    private String goodsImages;
    private String goodsName;
    private String goodsPieces;
    private String goodsType;
    /**
     * Held as text like the other identifiers here; nothing in this class parses it or checks that
     * it is unique.
     */
    private String id;
    private InsuranceBean insurance;
    /**
     * Primitive boolean, so it defaults to false and is carried in the parcel as a single byte.
     */
    private boolean invoice;
    private String invoiceFee;
    private String loadTime;
    /**
     * Amounts such as this fee are kept as strings. Any arithmetic needs the caller to parse them
     * first, and parsing fails on null or non-numeric text.
     */
    private String orderFee;
    private String orderMileage;
    private String orderNo;
    /**
     * Integer status code that defaults to 0 on a bean built with the no-arg constructor. This
     * class attaches no meaning to the values.
     */
    private int orderStatus;
    private String orderVolume;
    private String orderWeight;
    private String packageType;
    private int payStatus;
    private String payTime;
    private int payType;
    private int deliveryType;
    private boolean publish;
    private String receiptImages;
    private int receiptType;
    private String receiveAddrCode;
    private String receiveAddrDetail;
    /**
     * Primitive double, so an unset coordinate reads as 0.0 rather than null. Callers cannot tell
     * "missing" apart from a real zero by this field alone.
     */
    private double receiveAddrLat;
    private double receiveAddrLng;
    private String receiveAddrMaps;
    private String receiveName;
    private String receivePhone;
    private String remark;
    private String routeNo;
    private ScoreBean score;
    private String senderAddrCode;
    private String senderAddrDetail;
    private double senderAddrLat;
    private double senderAddrLng;
    private String senderAddrMaps;
    private String senderName;
    private String senderPhone;
    private String signTime;
    /**
     * Primitive int, written and read as a four-byte int slot in the parcel.
     */
    private int version;
    private boolean returnWaybill;
    private String houseId;
    private String pickupNo;
    private String memberName;
    private String memberMobile;
    private String memberAvatar;
    private boolean direct;
    /**
     * Typed with a class declared elsewhere and left out of the parcel entirely, so it is null
     * after unparceling.
     */
    private LogisticsBean.TracksBean lastTrack;
    /**
     * Boxed Boolean with three states (null, true, false). It needs the special byte encoding in
     * the parcel because writeByte cannot carry null directly.
     */
    private Boolean diff;
    private String diffFee;
    private int diffStatus;
    /**
     * Not written to the parcel, so the list is null on the receiving side.
     */
    private List<OrderDiffBean> diffDetails;
    private String carType;
    private String carLong;
    private int bizType;
    private String lineNo;
    private boolean markup;
    private String carpool;
    private String tchRate;
    private String netProfit;
    private String depositFee;


    /**
     * Leaves every reference field null, numeric fields 0 and boolean fields false; callers fill
     * it through the setters.
     */
    public OrderBean() {

    }

    /**
     * Reads the parcel in exactly the sequence writeToParcel writes it. Each read consumes a
     * fixed-type slot, so one read out of place shifts every later value, and a string slot can
     * then be taken as an int.
     */
    protected OrderBean(Parcel in) {
        createId = in.readString();
        createTime = in.readString();
        goodsImages = in.readString();
        goodsName = in.readString();
        goodsPieces = in.readString();
        goodsType = in.readString();
        id = in.readString();
        // Any nonzero byte becomes true, matching the 1 written for true and the 0 written for
        // false.
        invoice = in.readByte() != 0;
        invoiceFee = in.readString();
        loadTime = in.readString();
        orderFee = in.readString();
        orderMileage = in.readString();
        orderNo = in.readString();
        orderStatus = in.readInt();
        orderVolume = in.readString();
        orderWeight = in.readString();
        packageType = in.readString();
        payStatus = in.readInt();
        payTime = in.readString();
        payType = in.readInt();
        deliveryType = in.readInt();
        publish = in.readByte() != 0;
        receiptImages = in.readString();
        receiptType = in.readInt();
        receiveAddrCode = in.readString();
        receiveAddrDetail = in.readString();
        // Latitude and longitude are read as doubles, receive pair first, in the same order they
        // were written.
        receiveAddrLat = in.readDouble();
        receiveAddrLng = in.readDouble();
        receiveAddrMaps = in.readString();
        receiveName = in.readString();
        receivePhone = in.readString();
        remark = in.readString();
        routeNo = in.readString();
        senderAddrCode = in.readString();
        senderAddrDetail = in.readString();
        senderAddrLat = in.readDouble();
        senderAddrLng = in.readDouble();
        senderAddrMaps = in.readString();
        senderName = in.readString();
        senderPhone = in.readString();
        signTime = in.readString();
        version = in.readInt();
        returnWaybill = in.readByte() != 0;
        houseId = in.readString();
        pickupNo = in.readString();
        memberName = in.readString();
        memberMobile = in.readString();
        memberAvatar = in.readString();
        direct = in.readByte() != 0;
        // 0 = null, 1 = true, 2 = false
        byte tmpDiff = in.readByte();
        // Traced example: if the sender had diff = Boolean.FALSE, the byte is 2. Since 2 is not 0
        // and not 1, the expression yields false. A byte of 0 yields null, so the null state
        // survives the round trip.
        diff = tmpDiff == 0 ? null : tmpDiff == 1;
        diffFee = in.readString();
        diffStatus = in.readInt();
        carType = in.readString();
        carLong = in.readString();
        bizType = in.readInt();
        lineNo = in.readString();
        markup = in.readByte() != 0;
        carpool = in.readString();
        tchRate = in.readString();
        netProfit = in.readString();
        // deductFee and depositFee are the last two slots. Any new field added to both methods
        // should go after them in the same relative place.
        deductFee = in.readString();
        depositFee = in.readString();
    }

    /**
     * Android finds this field by its exact name CREATOR when it rebuilds a Parcelable, so it must
     * stay public, static and named this way.
     */
    public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
        @Override
        public OrderBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which performs the whole read sequence.
            return new OrderBean(in);
        }

        @Override
        public OrderBean[] newArray(int size) {
            // Returns an array whose elements are all null; the framework fills it.
            return new OrderBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write sequence that the Parcel constructor mirrors one for one. Strings go through
        // writeString, which accepts null, so unset text fields round-trip as null.
        dest.writeString(createId);
        dest.writeString(createTime);
        dest.writeString(goodsImages);
        dest.writeString(goodsName);
        dest.writeString(goodsPieces);
        dest.writeString(goodsType);
        dest.writeString(id);
        // Booleans are encoded as 1 for true and 0 for false, one byte each.
        dest.writeByte((byte) (invoice ? 1 : 0));
        dest.writeString(invoiceFee);
        dest.writeString(loadTime);
        dest.writeString(orderFee);
        dest.writeString(orderMileage);
        dest.writeString(orderNo);
        // Ints and doubles are written as primitives, so they always occupy their slot even when
        // left at the default 0.
        dest.writeInt(orderStatus);
        dest.writeString(orderVolume);
        dest.writeString(orderWeight);
        dest.writeString(packageType);
        dest.writeInt(payStatus);
        dest.writeString(payTime);
        dest.writeInt(payType);
        dest.writeInt(deliveryType);
        dest.writeByte((byte) (publish ? 1 : 0));
        dest.writeString(receiptImages);
        dest.writeInt(receiptType);
        dest.writeString(receiveAddrCode);
        dest.writeString(receiveAddrDetail);
        dest.writeDouble(receiveAddrLat);
        dest.writeDouble(receiveAddrLng);
        dest.writeString(receiveAddrMaps);
        dest.writeString(receiveName);
        dest.writeString(receivePhone);
        dest.writeString(remark);
        dest.writeString(routeNo);
        dest.writeString(senderAddrCode);
        dest.writeString(senderAddrDetail);
        dest.writeDouble(senderAddrLat);
        dest.writeDouble(senderAddrLng);
        dest.writeString(senderAddrMaps);
        dest.writeString(senderName);
        dest.writeString(senderPhone);
        dest.writeString(signTime);
        // version sits between signTime and returnWaybill here and at the same point in the
        // reader; moving either side alone misaligns the rest.
        dest.writeInt(version);
        dest.writeByte((byte) (returnWaybill ? 1 : 0));
        dest.writeString(houseId);
        dest.writeString(pickupNo);
        dest.writeString(memberName);
        dest.writeString(memberMobile);
        dest.writeString(memberAvatar);
        dest.writeByte((byte) (direct ? 1 : 0));
        // Maps null to 0, TRUE to 1 and FALSE to 2. Example: diff = Boolean.TRUE writes 1, which
        // the reader turns back into true.
        dest.writeByte((byte) (diff == null ? 0 : diff ? 1 : 2));
        dest.writeString(diffFee);
        dest.writeInt(diffStatus);
        dest.writeString(carType);
        dest.writeString(carLong);
        dest.writeInt(bizType);
        dest.writeString(lineNo);
        // markup uses the same 1/0 byte encoding as the other primitive booleans.
        dest.writeByte((byte) (markup ? 1 : 0));
        dest.writeString(carpool);
        dest.writeString(tchRate);
        dest.writeString(netProfit);
        dest.writeString(deductFee);
        // Final slot of the parcel; the reader's last read must match it.
        dest.writeString(depositFee);
    }

    /**
     * Plain holder without Parcelable support. It only travels inside OrderBean by other means,
     * since writeToParcel skips the agency field.
     */
    public static class AgencyBean {

        private String amount;
        private String id;
        private String orderId;
        private String remark;
        /**
         * Integer code and record version; both default to 0 when unset.
         */
        private int type;
        private int version;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Plain holder whose fee, quota and rate are all strings. Any calculation with them needs
     * parsing first.
     */
    public static class InsuranceBean {

        private String id;
        private String insuranceFee;
        private String insuranceNumber;
        private String insuranceQuota;
        private String insuranceRate;
        private String orderId;
        /**
         * Defaults to 0 when unset, like the other version fields here.
         */
        private int version;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInsuranceFee() {
            return insuranceFee;
        }

        public void setInsuranceFee(String insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public String getInsuranceNumber() {
            return insuranceNumber;
        }

        public void setInsuranceNumber(String insuranceNumber) {
            this.insuranceNumber = insuranceNumber;
        }

        public String getInsuranceQuota() {
            return insuranceQuota;
        }

        public void setInsuranceQuota(String insuranceQuota) {
            this.insuranceQuota = insuranceQuota;
        }

        public String getInsuranceRate() {
            return insuranceRate;
        }

        public void setInsuranceRate(String insuranceRate) {
            this.insuranceRate = insuranceRate;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public int getVersion() {
            return version;
        }

        public void setVersion(int version) {
            this.version = version;
        }
    }

    /**
     * Plain holder for a score given to an order. The score is a float, so it defaults to 0.0f
     * when unset.
     */
    public static class ScoreBean {

        private String id;
        private String memberId;
        private String orderId;
        private String proposal;
        /**
         * Float, not string, unlike most values in this file; it needs no parsing before numeric
         * use.
         */
        private float score;
        private String scoreTime;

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

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getProposal() {
            return proposal;
        }

        public void setProposal(String proposal) {
            this.proposal = proposal;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public String getScoreTime() {
            return scoreTime;
        }

        public void setScoreTime(String scoreTime) {
            this.scoreTime = scoreTime;
        }
    }

    /**
     * May be null on a bean rebuilt from a parcel, because agency is not written there. Returns
     * the same object, not a copy.
     */
    public AgencyBean getAgency() {
        return agency;
    }

    public void setAgency(AgencyBean agency) {
        this.agency = agency;
    }

    public String getCreateId() {
        return createId;
    }

    public void setCreateId(String createId) {
        this.createId = createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getGoodsImages() {
        return goodsImages;
    }

    public void setGoodsImages(String goodsImages) {
        this.goodsImages = goodsImages;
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

    public String getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Same as agency: null after unparceling, and the returned object is shared with this bean.
     */
    public InsuranceBean getInsurance() {
        return insurance;
    }

    public void setInsurance(InsuranceBean insurance) {
        this.insurance = insurance;
    }

    public boolean isInvoice() {
        return invoice;
    }

    public void setInvoice(boolean invoice) {
        this.invoice = invoice;
    }

    public String getInvoiceFee() {
        return invoiceFee;
    }

    public void setInvoiceFee(String invoiceFee) {
        this.invoiceFee = invoiceFee;
    }

    public String getLoadTime() {
        return loadTime;
    }

    public void setLoadTime(String loadTime) {
        this.loadTime = loadTime;
    }

    public String getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(String orderFee) {
        this.orderFee = orderFee;
    }

    public String getOrderMileage() {
        return orderMileage;
    }

    public void setOrderMileage(String orderMileage) {
        this.orderMileage = orderMileage;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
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

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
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

    public boolean isPublish() {
        return publish;
    }

    public void setPublish(boolean publish) {
        this.publish = publish;
    }

    public String getReceiptImages() {
        return receiptImages;
    }

    public void setReceiptImages(String receiptImages) {
        this.receiptImages = receiptImages;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public void setReceiptType(int receiptType) {
        this.receiptType = receiptType;
    }

    public String getReceiveAddrCode() {
        return receiveAddrCode;
    }

    public void setReceiveAddrCode(String receiveAddrCode) {
        this.receiveAddrCode = receiveAddrCode;
    }

    public String getReceiveAddrDetail() {
        return receiveAddrDetail;
    }

    public void setReceiveAddrDetail(String receiveAddrDetail) {
        this.receiveAddrDetail = receiveAddrDetail;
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

    public String getReceiveAddrMaps() {
        return receiveAddrMaps;
    }

    public void setReceiveAddrMaps(String receiveAddrMaps) {
        this.receiveAddrMaps = receiveAddrMaps;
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRouteNo() {
        return routeNo;
    }

    public void setRouteNo(String routeNo) {
        this.routeNo = routeNo;
    }

    /**
     * Null after unparceling, because score is not part of the parcel.
     */
    public ScoreBean getScore() {
        return score;
    }

    public void setScore(ScoreBean score) {
        this.score = score;
    }

    public String getSenderAddrCode() {
        return senderAddrCode;
    }

    public void setSenderAddrCode(String senderAddrCode) {
        this.senderAddrCode = senderAddrCode;
    }

    public String getSenderAddrDetail() {
        return senderAddrDetail;
    }

    public void setSenderAddrDetail(String senderAddrDetail) {
        this.senderAddrDetail = senderAddrDetail;
    }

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

    public String getSenderAddrMaps() {
        return senderAddrMaps;
    }

    public void setSenderAddrMaps(String senderAddrMaps) {
        this.senderAddrMaps = senderAddrMaps;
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

    public String getSignTime() {
        return signTime;
    }

    public void setSignTime(String signTime) {
        this.signTime = signTime;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public boolean isReturnWaybill() {
        return returnWaybill;
    }

    public void setReturnWaybill(boolean returnWaybill) {
        this.returnWaybill = returnWaybill;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public String getPickupNo() {
        return pickupNo;
    }

    public void setPickupNo(String pickupNo) {
        this.pickupNo = pickupNo;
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

    public boolean isDirect() {
        return direct;
    }

    public void setDirect(boolean direct) {
        this.direct = direct;
    }

    /**
     * Null after unparceling, because lastTrack is not part of the parcel.
     */
    public LogisticsBean.TracksBean getLastTrack() {
        return lastTrack;
    }

    public void setLastTrack(LogisticsBean.TracksBean lastTrack) {
        this.lastTrack = lastTrack;
    }

    /**
     * Returns a Boolean that may be null. Using it directly in a condition auto-unboxes it and
     * throws NullPointerException when it is null.
     */
    public Boolean getDiff() {
        return diff;
    }

    /**
     * Accepts null as a distinct third state, which the parcel methods preserve.
     */
    public void setDiff(Boolean diff) {
        this.diff = diff;
    }

    public String getDiffFee() {
        return diffFee;
    }

    public void setDiffFee(String diffFee) {
        this.diffFee = diffFee;
    }

    /**
     * Primitive status code, so it reads 0 when unset, unlike the nullable diff flag.
     */
    public int getDiffStatus() {
        return diffStatus;
    }

    public void setDiffStatus(int diffStatus) {
        this.diffStatus = diffStatus;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean. It is null
     * after unparceling.
     */
    public List<OrderDiffBean> getDiffDetails() {
        return diffDetails;
    }

    public void setDiffDetails(List<OrderDiffBean> diffDetails) {
        this.diffDetails = diffDetails;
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

    /**
     * bizType is an int code that defaults to 0; this class gives the values no meaning.
     */
    public int getBizType() {
        return bizType;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    /**
     * Carried in the parcel as a byte, like the other primitive booleans.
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

    public String getTchRate() {
        return tchRate;
    }

    public void setTchRate(String tchRate) {
        this.tchRate = tchRate;
    }

    public String getNetProfit() {
        return netProfit;
    }

    public void setNetProfit(String netProfit) {
        this.netProfit = netProfit;
    }

    public String getDeductFee() {
        return deductFee;
    }

    public void setDeductFee(String deductFee) {
        this.deductFee = deductFee;
    }

    public String getDepositFee() {
        return depositFee;
    }

    public void setDepositFee(String depositFee) {
        this.depositFee = depositFee;
    }

    /**
     * Plain holder for one entry of diffDetails, without Parcelable support. Its amounts are
     * strings and its payStatus is a boxed Integer that can be null.
     */
    public static class OrderDiffBean {

        private String actualFee;
        private String createTime;
        private String diffType;
        private String id;
        /**
         * Boxed, unlike the outer payStatus, so a missing value stays null instead of becoming 0.
         */
        private Integer payStatus;
        private String remark;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDiffType() {
            return diffType;
        }

        public void setDiffType(String diffType) {
            this.diffType = diffType;
        }

        public String getActualFee() {
            return actualFee;
        }

        public void setActualFee(String actualFee) {
            this.actualFee = actualFee;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * May return null; unboxing it into an int without a null check throws
         * NullPointerException.
         */
        public Integer getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Integer payStatus) {
            this.payStatus = payStatus;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
