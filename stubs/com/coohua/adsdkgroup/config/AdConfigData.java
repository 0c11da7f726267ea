// Stand-in for the ad SDK (com.coohua.adsdkgroup): its served ad strategy (0: the SDK's own splash; 3: a feed ad
// after the permission request), taken from the setting qlgq.ad.strategy as the real SDK takes it from its server.
package com.coohua.adsdkgroup.config;

public class AdConfigData {
    private static final AdConfigData INSTANCE = new AdConfigData();
    private int strategyId = Integer.getInteger("qlgq.ad.strategy", 0);

    public static AdConfigData getInstance() { return INSTANCE; }
    public int getStrategyId() { return strategyId; }
    public void setStrategyId(int strategyId) { this.strategyId = strategyId; }
}
