/*
 * Stand-in for com.baidu.android.pushservice.PushManager (Baidu push SDK, not served by any
 * registry). There is no Baidu push service to start or resume here, so both calls do nothing
 * and no bind callback follows.
 */
package com.baidu.android.pushservice;

import android.content.Context;

public final class PushManager {
    private PushManager() {
    }

    public static void startWork(Context context, int loginType, String apiKey) {
    }

    public static void resumeWork(Context context) {
    }
}
