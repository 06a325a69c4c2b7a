/*
 * Holds the fields of one line: the same identity, address, state and discount fields as LineBean,
 * plus deliveryName, managerName, managerMobile, rotationName, rateFee, rebate, a type code/name
 * pair and a list of weight tiers. Unlike LineBean it is not Parcelable and has no derived name
 * methods. Each member is a plain getter or setter except the two limit getters in
 * LineTplWeightListBean, which reformat their stored decimal strings on every read. Both nested
 * classes are static, so they can be created without an outer instance.
 */
package com.lzx.zwfh.entity;

import java.math.BigDecimal;
import java.util.List;

public class LineDetailBean {

    private String id;
    private String deptId;
    private String lineNo;
    private String lineName;
    private int lineType;
    private String startAddrCode;
    private String startAddrMaps;
    private String arriveAddrCode;
    private String arriveAddrMaps;
    private String entrepotAddrCode;
    private String entrepotAddrMaps;
    private double entrepotAddrLat;
    private double entrepotAddrLng;
    private String deliveryName;
    private String rotationId;
    private String handleId;
    private String personId;
    private int lineState;
    private boolean autoAccept;
    private String discount;
    private boolean discountState;
    private int version;
    /**
     * rateFee, rebate and discount are kept as strings, so any arithmetic on them needs parsing by
     * the caller.
     */
    private String rateFee;
    private String rebate;
    /**
     * Carries a code and name for the line type next to the bare int lineType above; nothing here
     * keeps the two in step.
     */
    private LineTypeEnumsBean lineTypeEnums;
    private String managerName;
    private String managerMobile;
    private String rotationName;
    /**
     * Stays null until set, since no default list is created.
     */
    private List<LineTplWeightListBean> lineTplWeightList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
    }

    public int getLineType() {
        return lineType;
    }

    public void setLineType(int lineType) {
        this.lineType = lineType;
    }

    public String getStartAddrCode() {
        return startAddrCode;
    }

    public void setStartAddrCode(String startAddrCode) {
        this.startAddrCode = startAddrCode;
    }

    public String getStartAddrMaps() {
        return startAddrMaps;
    }

    public void setStartAddrMaps(String startAddrMaps) {
        this.startAddrMaps = startAddrMaps;
    }

    public String getArriveAddrCode() {
        return arriveAddrCode;
    }

    public void setArriveAddrCode(String arriveAddrCode) {
        this.arriveAddrCode = arriveAddrCode;
    }

    public String getArriveAddrMaps() {
        return arriveAddrMaps;
    }

    public void setArriveAddrMaps(String arriveAddrMaps) {
        this.arriveAddrMaps = arriveAddrMaps;
    }

    public String getEntrepotAddrCode() {
        return entrepotAddrCode;
    }

    public void setEntrepotAddrCode(String entrepotAddrCode) {
        this.entrepotAddrCode = entrepotAddrCode;
    }

    public String getEntrepotAddrMaps() {
        return entrepotAddrMaps;
    }

    public void setEntrepotAddrMaps(String entrepotAddrMaps) {
        this.entrepotAddrMaps = entrepotAddrMaps;
    }

    public double getEntrepotAddrLat() {
        return entrepotAddrLat;
    }

    public void setEntrepotAddrLat(double entrepotAddrLat) {
        this.entrepotAddrLat = entrepotAddrLat;
    }

    public double getEntrepotAddrLng() {
        return entrepotAddrLng;
    }

    public void setEntrepotAddrLng(double entrepotAddrLng) {
        this.entrepotAddrLng = entrepotAddrLng;
    }

    public String getDeliveryName() {
        return deliveryName;
    }

    public void setDeliveryName(String deliveryName) {
        this.deliveryName = deliveryName;
    }

    public String getRotationId() {
        return rotationId;
    }

    public void setRotationId(String rotationId) {
        this.rotationId = rotationId;
    }

    public String getHandleId() {
        return handleId;
    }

    public void setHandleId(String handleId) {
        this.handleId = handleId;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public int getLineState() {
        return lineState;
    }

    public void setLineState(int lineState) {
        this.lineState = lineState;
    }

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public boolean isDiscountState() {
        return discountState;
    }

    public void setDiscountState(boolean discountState) {
        this.discountState = discountState;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getRateFee() {
        return rateFee;
    }

    public void setRateFee(String rateFee) {
        this.rateFee = rateFee;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getManagerMobile() {
        return managerMobile;
    }

    public void setManagerMobile(String managerMobile) {
        this.managerMobile = managerMobile;
    }

    public String getRotationName() {
        return rotationName;
    }

    public void setRotationName(String rotationName) {
        this.rotationName = rotationName;
    }

    public LineTypeEnumsBean getLineTypeEnums() {
        return lineTypeEnums;
    }

    public void setLineTypeEnums(LineTypeEnumsBean lineTypeEnums) {
        this.lineTypeEnums = lineTypeEnums;
    }

    public List<LineTplWeightListBean> getLineTplWeightList() {
        return lineTplWeightList;
    }

    public void setLineTplWeightList(List<LineTplWeightListBean> lineTplWeightList) {
        this.lineTplWeightList = lineTplWeightList;
    }

    /**
     * Holds an int code and its name, with no validation in either setter.
     */
    public static class LineTypeEnumsBean {

        private int code;
        private String name;

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One entry of lineTplWeightList. Every numeric value except sortNum is held as a string.
     * sortNum holds an ordering number, but nothing here sorts the list by it.
     */
    public static class LineTplWeightListBean {

        private String id;
        private String lineTplId;
        private String lowerLimit;
        private String upperLimit;
        private String firstWeight;
        private String firstFee;
        private String extendFee;
        private int sortNum;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLineTplId() {
            return lineTplId;
        }

        public void setLineTplId(String lineTplId) {
            this.lineTplId = lineTplId;
        }

        /**
         * Returns null or empty unchanged. Otherwise it parses the string as a BigDecimal, drops
         * trailing zeros and prints without an exponent, so '10.500' gives '10.5' and '100.00'
         * gives '100' (stripTrailingZeros alone gives 1E+2, which toPlainString expands back). A
         * non-numeric value makes the BigDecimal constructor throw NumberFormatException. The
         * stored field is never changed.
         */
        public String getLowerLimit() {
          return  lowerLimit == null || lowerLimit.isEmpty() ? lowerLimit : new BigDecimal(lowerLimit).stripTrailingZeros().toPlainString();
        }

        /**
         * Stores the raw string. Normalisation happens only on read, so a set followed by a get
         * can return different text.
         */
        public void setLowerLimit(String lowerLimit) {
            this.lowerLimit = lowerLimit;
        }

        /**
         * Uses the same normalisation as getLowerLimit: '2.50' gives '2.5', and null or empty pass
         * through untouched.
         */
        public String getUpperLimit() {
            return upperLimit == null || upperLimit.isEmpty() ? upperLimit : new BigDecimal(upperLimit).stripTrailingZeros().toPlainString();
        }

        public void setUpperLimit(String upperLimit) {
            this.upperLimit = upperLimit;
        }

        /**
         * firstWeight, firstFee and extendFee come back exactly as stored, without the
         * normalisation the limits get.
         */
        public String getFirstWeight() {
            return firstWeight;
        }

        public void setFirstWeight(String firstWeight) {
            this.firstWeight = firstWeight;
        }

        public String getFirstFee() {
            return firstFee;
        }

        public void setFirstFee(String firstFee) {
            this.firstFee = firstFee;
        }

        public String getExtendFee() {
            return extendFee;
        }

        public void setExtendFee(String extendFee) {
            this.extendFee = extendFee;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }
    }
}
