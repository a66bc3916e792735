/*
 * Handles push broadcasts in three ways: a non-empty "bundle" extra is shown directly, a JSON
 * "message" extra is parsed into a PushPayload and shown, and a "token" extra drives device token
 * registration. The message branch returns, so a broadcast carrying both a message and a token
 * only shows the message. Token handling compares the device's notification permission with the
 * registration flag in StateManager.
 */
package com.weldatra.advodroid.pushnotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent
import com.weldatra.advodroid.util.DeviceToken

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

class PushNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val payload = intent.getBundleExtra("bundle")
        if (payload != null && !payload.isEmpty ) {
            PushNotificationManager(context, payload).showNotification()

        } else {
            intent.getStringExtra("message")?.takeIf{it.isNotBlank()}?.let{ content ->
                updateContent(context, content)
                return
            }

            intent.getStringExtra("token")?.takeIf{it.isNotBlank()}?.let { token ->
                val programId = intent.getStringExtra("channelId")
                val userId = intent.getStringExtra("userId")
                // With both a user id and a channel id, the token is registered for that pair at
                // once, skipping the permission and stored-flag checks.
                if(!userId.isNullOrBlank() && !programId.isNullOrBlank()) {
                    DeviceToken(context, token, userId, programId).register()
                    return
                }

                val forceRegistering = intent.getBooleanExtra("forceRegistering", false)
                val enabledInDevice = NotificationManagerCompat.from(context).areNotificationsEnabled()

                // Registers when notifications are allowed and no registration is recorded or
                // forceRegistering is set. Unregisters with an empty token when notifications are
                // off but a registration is recorded. Otherwise it does nothing.
                if (enabledInDevice && (StateManager.getRegisteredPushNotification() == false || forceRegistering)) {
                    DeviceToken(context, token).register()
                } else if (enabledInDevice == false && StateManager.getRegisteredPushNotification() == true) {
                    DeviceToken(context, "").unregister()
                }
            }
        }
    }

    /**
     * Content must be a JSON object: Gson throws for malformed text or a non-object root, and
     * nothing here catches it.
     */
    private fun updateContent(context: Context, content:String) {

        val jsonObj = JsonParser()
        val jsonTree = jsonObj.parse(content)
        val payload = jsonTree.asJsonObject
        PushNotificationManager(context, generatePushPayload(payload)).showNotification()

    }

    /**
     * Builds the payload in two passes: which key is present picks a default alert type, then a
     * known "notification_type" replaces it. For example, data with sc_url "x" and
     * notification_type "alert" first gets type 2 and route "x", then type 1, and the route stays
     * set.
     */
    private fun generatePushPayload(payload: JsonObject):PushPayload {
        val pushPayLoad = PushPayload()
        pushPayLoad.alertType = -1
        val jsonData = payload.getAsJsonObject("data")

/**
 * The alert type is derived from which of these keys is present:
 * "sc_url" - URL used as the route for deep linking                OR
 * "unviewed_highlights_counter" - the highlights counter            OR
 * "unviewed_notifications_counter" - the notifications counter
 */

        if (StringUtils.isNotBlank(jsonData.get("sc_url")?.asString)) {
            pushPayLoad.alertType = 2
            pushPayLoad.route = jsonData.get("sc_url").asString
        } else if (StringUtils.isNotBlank(jsonData.get("unviewed_highlights_counter")?.asString)) {
            pushPayLoad.alertType = 3
        } else if (StringUtils.isNotBlank(jsonData.get("unviewed_notifications_counter")?.asString)) {
            pushPayLoad.alertType = 4
        } else {
            pushPayLoad.alertType = 1
        }

/**
 * An explicit "notification_type" overrides the type derived above
 */
        if (StringUtils.isNotBlank(jsonData.get("notification_type")?.asString)) {

            // A value that matches no branch keeps the type derived from key presence.
            when(jsonData.get("notification_type").asString) {
                "sc_url" -> {
                    pushPayLoad.alertType = 2
                    pushPayLoad.route = jsonData.get("sc_url").asString
                }

                "unviewed_highlights_counter" -> {
                    pushPayLoad.alertType = 3
                }

                "unviewed_notifications_counter" -> {
                    pushPayLoad.alertType = 4
                    // Only this explicit type reads counter_value and posts the count for
                    // "assistant" on EventBus. Key presence alone sets type 4 without posting.
                    val count = jsonData.get("counter_value").asInt
                    EventBus.getDefault().post(BottomNavCounterUpdateEvent("assistant", count))
                }

                "alert" -> {
                    pushPayLoad.alertType = 1
                }
            }
        }
        pushPayLoad.programId = jsonData.get("program_id")?.asString
        pushPayLoad.alertText = jsonData.get("alert")?.asString
        return  pushPayLoad
    }
}
