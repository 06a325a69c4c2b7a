/*
 * Describes the signed-in member and, when used as a customer-list row, one customer. Four nested
 * holders carry member type, audit type, assets and salesman data. Nothing is computed here.
 * BindPhoneActivity.completed reads the memberType code and the auditType code to choose the
 * screen shown after login. Fields that one use does not fill stay null.
 */
package com.lzx.zwfh.entity;

/**
 * The signed-in member (app/member/profile); also a row of the customer list.
 */
public class UserBean {

    private String mobile;
    private String nickName;
    private String avatar; // OSS object key or url of the avatar
    /**
     * BindPhoneActivity.completed calls getCode on this object directly. Code 0 leads to an
     * authentication screen and any other code leads to the main screen, so a profile answer must
     * carry this object.
     */
    private MemberTypeBean memberType; // 0 new member, 1 driver, 2 and 3 shipper, 4 site
    /**
     * BindPhoneActivity.completed treats null the same as audit code 0 and opens the identity
     * choice screen.
     */
    private AuditTypeBean auditType; // null until an authentication was submitted
    private AssetsBean assets;
    private MemberSalesManVOBean memberSalesManVO;
    private String appUrl; // content of the user's own QR code
    private String createTime; // customer list: when the customer was added
    private String income; // customer list: income from this customer

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public MemberTypeBean getMemberType() {
        return memberType;
    }

    public void setMemberType(MemberTypeBean memberType) {
        this.memberType = memberType;
    }

    public AuditTypeBean getAuditType() {
        return auditType;
    }

    public void setAuditType(AuditTypeBean auditType) {
        this.auditType = auditType;
    }

    public AssetsBean getAssets() {
        return assets;
    }

    public void setAssets(AssetsBean assets) {
        this.assets = assets;
    }

    public MemberSalesManVOBean getMemberSalesManVO() {
        return memberSalesManVO;
    }

    public void setMemberSalesManVO(MemberSalesManVOBean memberSalesManVO) {
        this.memberSalesManVO = memberSalesManVO;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getIncome() {
        return income;
    }

    public void setIncome(String income) {
        this.income = income;
    }

    /**
     * Pairs a numeric code with its display name. Because code is an int, it reads 0 when the JSON
     * omits it, which routes the user like a new member.
     */
    public static class MemberTypeBean {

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
     * BindPhoneActivity.completed routes on code: 1 opens driver authentication, 2 to 4 open
     * shipper authentication, and any other value opens the identity screen.
     */
    public static class AuditTypeBean {

        private int code; // 0 none chosen, 1 driver, 2 personal shipper, 3 and 4 enterprise shipper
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

    public static class AssetsBean {

        /**
         * The balance is kept as text exactly as received, so any arithmetic on it needs a parse
         * first.
         */
        private String balance;

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }
    }

    /**
     * Salesman summary of the member. Both values stay as text, so counting or comparing them
     * needs a parse first.
     */
    public static class MemberSalesManVOBean {

        private String levelName;
        private String customerCount;

        public String getLevelName() {
            return levelName;
        }

        public void setLevelName(String levelName) {
            this.levelName = levelName;
        }

        public String getCustomerCount() {
            return customerCount;
        }

        public void setCustomerCount(String customerCount) {
            this.customerCount = customerCount;
        }
    }
}
