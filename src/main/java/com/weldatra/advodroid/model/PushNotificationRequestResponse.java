/*
 * Builds a request body that lists push notification devices. Callers create
 * PushNotificationDevice objects, or the subclass that adds two extra ids, and add them to the
 * list. The device classes have no getters, so their snake_case fields are read only by a
 * serializer that reads fields by name.
 */
package com.weldatra.advodroid.model;

import java.util.ArrayList;
import java.util.List;

public class PushNotificationRequestResponse {

    /**
     * Final and created up front, so the list is never null. getPushNotificationDevices hands out
     * this same list, so additions made through it show here too, and duplicates are not checked.
     */
    private final List<PushNotificationDevice> push_notification_devices = new ArrayList<>();

    public void addPushNotificationDevice(PushNotificationDevice device) {
        push_notification_devices.add(device);
    }

    public List<PushNotificationDevice> getPushNotificationDevices() {
        return push_notification_devices;
    }
    public static class PushNotificationDevice {
        private final String app_identifier;
        private final String token;
        private final String platform;
        private final String program_id;

        public PushNotificationDevice(String appIdentifier,String token, String platform,String program_id) {
            this.app_identifier = appIdentifier;
            this.token = token;
            this.platform = platform;
            this.program_id = program_id;
        }
    }

    public static class PushNotificationBaiduDevice extends PushNotificationDevice {

        private final String baidu_user_id;
        private final String baidu_channel_id;

        public PushNotificationBaiduDevice(String appIdentifier, String token, String platform,String program_id, String baidu_user_id, String baidu_channel_id) {

            super(appIdentifier,token,platform,program_id);
            this.baidu_channel_id = baidu_channel_id;
            this.baidu_user_id = baidu_user_id;

        }
    }

}
