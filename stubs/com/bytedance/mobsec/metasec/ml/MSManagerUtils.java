// Stand-in for ByteDance MetaSec (com.bytedance.mobsec.metasec.ml): the managers by app id; get answers null
// while init has made none (BytedanceSecurity checks for that).
package com.bytedance.mobsec.metasec.ml;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MSManagerUtils {
    private static final Map<String, MSManager> managers = new HashMap<>();

    public static void init(Context context, MSConfig config) {
        managers.put(config.getAppId(), new MSManager(config));
    }

    public static MSManager get(String appId) {
        return managers.get(appId);
    }
}
