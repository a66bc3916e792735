/*
 * Builds the app's server and API base URLs once from string resources and exposes them as public
 * final fields, so no value changes after construction. The constructor reads the server and
 * assistant prefixes first, then appends path resources or fixed suffixes to them, and logs most
 * results at debug level.
 */
package com.weldatra.advodroid.api.base;

import android.content.Context;

import com.weldatra.advodroid.R;

import timber.log.Timber;

public class ServiceInfo {
    public final String mServerPrefix;
    public final String mAssistantServerPrefix;
    public final String mV1ApiPath;
    public final String mV2ApiPath;
    public final String mV3ApiPath;
    public final String mWebPrefix;
    public final String mServiceApiPrefix;
    public final String mAssistantServiceApiPrefix;

    public ServiceInfo(Context context) {
        mServerPrefix = context.getString(R.string.server_prefix);
        mAssistantServerPrefix = context.getString(R.string.assistant_server_prefix);
        mV1ApiPath = mServerPrefix + context.getString(R.string.v1_api_prefix);
        mV2ApiPath = mServerPrefix + context.getString(R.string.v2_api_prefix);
        mV3ApiPath = mServerPrefix + context.getString(R.string.v3_api_prefix);
        mWebPrefix = context.getString(R.string.web_prefix);
        // Unlike the assistant line below, no slash is put before "api/", so this only forms a
        // proper path when server_prefix already ends in one.
        mServiceApiPrefix = mServerPrefix + "api/";
        mAssistantServiceApiPrefix = mAssistantServerPrefix + "/api/v1/";
        Timber.d("assistantServerPrefix = %s\n" +
                        "serverPrefix = %s\n" +
                        "v1ApiPath = %s\n" +
                        "v2ApiPath = %s\n" +
                        "\"mV3ApiPath = %s\n" +
                        "webPrefix = %s\n" +
                        "mServiceApiPrefix = %s",
                mAssistantServerPrefix,
                mServerPrefix,
                mV1ApiPath,
                mV2ApiPath,
                mV3ApiPath,
                mWebPrefix,
                mServiceApiPrefix
        );
    }
}
