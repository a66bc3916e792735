package com.weldatra.advodroid.analytics;

import android.net.Uri;

import org.apache.commons.lang3.StringUtils;

public class ApiAnalytics {
    private BehaviorAnalytics.Builder behaviorAnalyticsBuilder;
    private long requestStartTime;

    /**
     * Log the start of a request
     * @param routeString The full uri string that we will request
     * @param apiUrl the base url of the api
     * @param requestMethod The type of request POST/GET/etc
     */
    public void requestStart(String routeString, String apiUrl, String requestMethod) {

        // Example: "/v1/users/42/posts?page=2" gives path "/v1/users/42/posts?page=2" and
        // short_path "/v1/users/:number/posts".
        final Uri routeUri = Uri.parse(routeString);
        String path = routeUri.getPath();
        if (StringUtils.isNotBlank(routeUri.getQuery())) {
            path += "?" + routeUri.getQuery();
        }
        String shortPath = path;
        // short_path never carries the query, so every request to one route shares one value.
        if (shortPath.contains("?")) {
            shortPath = shortPath.substring(0, shortPath.indexOf("?"));
        }
        // Each "/" followed by digits is collapsed, so numeric ids don't split the route. A
        // segment such as "/42abc" becomes "/:numberabc".
        shortPath = shortPath.replaceAll("/\\d+", "/:number");


        behaviorAnalyticsBuilder = BehaviorAnalytics.builder();
        behaviorAnalyticsBuilder.put("method", requestMethod);
        behaviorAnalyticsBuilder.put("short_path", shortPath);
        behaviorAnalyticsBuilder.put("path", path);
        requestStartTime = System.currentTimeMillis();

    }

    /**
     * Used when the request fails
     */
    public void requestError() {
        // requestStart must run first, because it creates the builder and the start time. The
        // elapsed value is in seconds, so 1500 ms is sent as 1.5.
        long endTime = System.currentTimeMillis();
        double timeSpent = (endTime - requestStartTime) / 1000.0;
        behaviorAnalyticsBuilder.put("elapsed", timeSpent);
        behaviorAnalyticsBuilder.build().track("ADV:APIRequest:fail");

    }
}
