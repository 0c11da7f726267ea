// Stand-in for GDT (com.qq.e): a native ad's data.
package com.qq.e.ads.nativ;

/**
 * Empty here; GDT's interface carries the ad's title, images and binding methods.
 */
public interface NativeUnifiedADData {}
