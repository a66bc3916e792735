package com.weldatra.advodroid.customtabs.shared;

import androidx.browser.customtabs.CustomTabsClient;

/**
 * To pass an instance of the {@link ServiceConnection} established back to the activity.
 */
public interface ServiceConnectionCallback {
    /**
     * Called when the service is connected.
     * @param client a CustomTabsClient
     */
    void onServiceConnected(CustomTabsClient client);

    /**
     * Called when the service is disconnected.
     */
    void onServiceDisconnected();
}
