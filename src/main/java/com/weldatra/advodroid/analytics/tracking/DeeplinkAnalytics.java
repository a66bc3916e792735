/*
 * Sends analytics when the app is opened through a deeplink route from email or push, and when a
 * deeplinked post is read. trackDeeplink derives a location from the route type and whether the
 * route id is blank, adds the token and content id, then merges channel, profile, membership and
 * brand values chosen by that location before tracking the source's event name.
 */
package com.weldatra.advodroid.analytics.tracking;

import android.content.Context;

import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.deeplinking.router.Route;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Analytics for deeplink openings.
 */

public class DeeplinkAnalytics {

    /**
     * Each source pairs the event name trackDeeplink tracks with the location used for POST routes
     * that carry an id.
     */
    public enum DeeplinkSource {
        EMAIL("ADV:DeeplinkEmail:open", "email_deeplink"),
        PUSH_NOTIFICATION("ADV:DeeplinkPush:open", "push_deeplink");

        final String event;
        final String location;

        DeeplinkSource(String event, String location) {
            this.event = event;
            this.location = location;
        }
    }

    public static void trackDeeplink(Route route, DeeplinkSource source) {
        final String location = getLocation(route, source);
        final String token = route.getToken();

        final BehaviorAnalytics.Builder builder = BehaviorAnalytics.builder()
                .put("location", location)
                .put("tok", token)
                .put("content_id", route.getId());

        // The extra values depend on the derived location, so getLocation must run first.
        Map<String, String> values = getAdditionalValues(location, route);
        builder.putAll(values);

        builder.track(source.event);
    }

    /**
     * Unlike trackDeeplink, the location here is the route's origin, not a value derived from its
     * type.
     */
    public static void trackRead(Route route, String feedItemId) {
        BehaviorAnalytics.builder()
                .put("location", route.getOrigin())
                .put("content_id", route.getId())
                .put("tok", route.getToken())
                .put("feed_item_id", feedItemId)
                .track("ADV:ContentCard:read");
    }

    /**
     * Maps route type and id to a location. POST gives personalized_feed without an id and the
     * source's location with one; PROFILE gives personal_profile or public_profile; EXPLORE with
     * an id gives channel. Other types without a case use the lower-cased type name.
     */
    private static String getLocation(Route route, DeeplinkSource source) {
        switch (route.getType()) {
            case POST:
                if (StringUtils.isBlank(route.getId())) {
                    return "personalized_feed";
                } else {
                    return source.location;
                }
            case PROFILE:
                if (StringUtils.isBlank(route.getId())) {
                    return "personal_profile";
                } else {
                    return "public_profile";
                }
            case MENU:
                return "organization_menu";
            case ACTIVITIES:
                return "recent_activity";
            case EXPLORE:
                if (StringUtils.isBlank(route.getId())) {
                    return route.getType().toString().toLowerCase();
                } else {
                    return "channel";
                }
            default:
                return route.getType().toString().toLowerCase();
        }
    }

    /**
     * For location channel, the route id is the channel id and the cached name is added only when
     * non-null. The profile id is the signed-in id for personal_profile and the route id for
     * public_profile. Membership and brand ids are always added.
     */
    private static Map<String, String> getAdditionalValues(String location, Route route) {
        Map<String, String> map = new HashMap<>();
        Context context = WeldaTraApplication.getInstance();

        if (StringUtils.equals(location, "channel")) {
            String channelName = CacheManager.instance.getChannelName(route.getId());
            map.put("content_channel_id", route.getId());
            if (channelName != null) {
                map.put("content_channel_name", channelName);
            }
        }

        if (StringUtils.equals(location, "personal_profile")) {
            map.put("profile_id", StateManager.getProfileId(context));
        } else if (StringUtils.equals(location, "public_profile")) {
            map.put("profile_id", route.getId());
        }

        map.put("program_membership_id", StateManager.getCurrentProgramMembershipId(context));
        map.put("brand_id", StateManager.getBrandId(context));
        return map;
    }
}
