// Stand-in for the ad SDK (com.coohua.adsdkgroup): the permission kinds its reports name.
package com.coohua.adsdkgroup.mid.req;

public enum QuanxianTypeEnums {}
