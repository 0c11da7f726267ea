// Stand-in for the ad SDK (com.coohua.adsdkgroup): the user's properties given to the ad networks.
package com.coohua.adsdkgroup.hit;

public class UserProperty {
    private long userid;
    private String oaid, macAddress, activeChannel, vestPackge, product;
    private int appid;
    private boolean anonymous, filterRegion, coldBoot;
    private Double[] location;

    public long getUserid() { return userid; }
    public UserProperty setUserid(long userid) { this.userid = userid; return this; }
    public String getProduct() { return product; }
    public String getOaid() { return oaid; }
    public boolean isAnonymous() { return anonymous; }

    public static class Builder {
        private final UserProperty p = new UserProperty();
        public Builder setAppid(int v) { p.appid = v; return this; }
        public Builder setOaid(String v) { p.oaid = v; return this; }
        public Builder setMac_Address(String v) { p.macAddress = v; return this; }
        public Builder setUserid(long v) { p.userid = v; return this; }
        public Builder setActiveChannel(String v) { p.activeChannel = v; return this; }
        public Builder setAnonymous(boolean v) { p.anonymous = v; return this; }
        public Builder setFilterRegion(boolean v) { p.filterRegion = v; return this; }
        public Builder setIsColdBoot(boolean v) { p.coldBoot = v; return this; }
        public Builder setVestPackge(String v) { p.vestPackge = v; return this; }
        public Builder setProduct(String v) { p.product = v; return this; }
        public Builder setLocation(Double[] v) { p.location = v; return this; }
        public UserProperty build() { return p; }
    }
}
