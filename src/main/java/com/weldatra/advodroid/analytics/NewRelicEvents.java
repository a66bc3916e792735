/*
 * Records web view failures as New Relic custom events: NRlogWebViewFail puts the URL, error code
 * and reason under the ADV attribute keys and passes them on with the event name and type, in that
 * order, to NewRelic.recordCustomEvent.
 */
package com.weldatra.advodroid.analytics;

import com.newrelic.agent.android.NewRelic;

import java.util.HashMap;
import java.util.Map;

public class NewRelicEvents {

    public static final String ATTRIBUTE_ERROR_CODE = "ADV:errorCode";
    public static final String ATTRIBUTE_URL = "ADV:url";
    public static final String ATTRIBUTE_REASON = "ADV:reason";
    public static final String EVENT_TYPE_ERROR = "ADV:Error";
    public static final String EVENT_NAME_WEBVIEW_SSL_RECEIVED_ERROR = "ADV:onReceivedSslError";
    public static final String EVENT_NAME_WEBVIEW_HTTP_RECEIVED_ERROR = "ADV:onReceivedHttpError";

    public static void NRlogWebViewFail(String eventName, String EventType, String url, String reason, int errorCode) {
        Map<String, Object> eventAttributes = new HashMap<>();

        eventAttributes.put(ATTRIBUTE_URL, url);
        // The error code is boxed as an Integer, so it is recorded as a number rather than a
        // string.
        eventAttributes.put(ATTRIBUTE_ERROR_CODE, errorCode);
        eventAttributes.put(ATTRIBUTE_REASON, reason);

        logNewRelicEvent(eventName, EventType, eventAttributes);
    }

    private static void logNewRelicEvent(String eventName, String EventType, Map<String, Object> eventAttributes) {
        NewRelic.recordCustomEvent(eventName, EventType, eventAttributes);
    }
}
