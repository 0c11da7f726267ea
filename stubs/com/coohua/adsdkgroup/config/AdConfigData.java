// Stand-in for the ad SDK (com.coohua.adsdkgroup): its served ad strategy (0: the SDK's own splash).
package com.coohua.adsdkgroup.config;

public class AdConfigData {
    private static final AdConfigData INSTANCE = new AdConfigData();
    private int strategyId;

    public static AdConfigData getInstance() { return INSTANCE; }
    public int getStrategyId() { return strategyId; }
    public void setStrategyId(int strategyId) { this.strategyId = strategyId; }
}
