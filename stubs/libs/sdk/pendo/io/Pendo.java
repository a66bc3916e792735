/*
 * Stand-in for sdk.pendo.io.Pendo (Pendo analytics SDK, not served by any registry). Nothing is
 * sent anywhere; it only remembers the current visitor and account, so the app's checks of them
 * behave as with the SDK.
 */
package sdk.pendo.io;

import android.content.Context;

import java.util.Map;

public final class Pendo {
    private static String visitorId;
    private static String accountId;

    private Pendo() {
    }

    public static void initSdkWithoutVisitor(Context context, String apiKey, Object options) {
    }

    public static synchronized void switchVisitor(String visitorId, String accountId,
                                                  Map<String, Object> visitorData,
                                                  Map<String, Object> accountData) {
        Pendo.visitorId = visitorId;
        Pendo.accountId = accountId;
    }

    public static synchronized void clearVisitor() {
        visitorId = null;
        accountId = null;
    }

    public static synchronized String getVisitorId() {
        return visitorId;
    }

    public static synchronized String getAccountId() {
        return accountId;
    }
}
