package com.weldatra.advodroid.pushnotification;

/**
 * What a push message asks for. alertType: 1 alert, 2 deep link (route), 3 highlights counter,
 * 4 notifications counter. Stored as JSON in the app state's notification list.
 */
public class PushPayload {

    public static final int ALERT_TYPE_ALERT = 1;
    public static final int ALERT_TYPE_DEEPLINK = 2;
    public static final int ALERT_TYPE_HIGHLIGHTS_COUNTER = 3;
    public static final int ALERT_TYPE_NOTIFICATIONS_COUNTER = 4;

    private int alertType;
    private String route;
    private String programId;
    private String alertText;

    public int getAlertType() {
        return alertType;
    }

    public void setAlertType(int alertType) {
        this.alertType = alertType;
    }

    public String getRoute() {
        return route;
    }

    public void setRoute(String route) {
        this.route = route;
    }

    public String getProgramId() {
        return programId;
    }

    public void setProgramId(String programId) {
        this.programId = programId;
    }

    public String getAlertText() {
        return alertText;
    }

    public void setAlertText(String alertText) {
        this.alertText = alertText;
    }
}
