package com.weldatra.advodroid.baidu

import android.content.Context

import com.baidu.android.pushservice.PushMessageReceiver
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.weldatra.advodroid.events.BottomNavCounterUpdateEvent
import com.weldatra.advodroid.pushnotification.PushNotificationManager
import com.weldatra.advodroid.pushnotification.PushPayload
import com.weldatra.advodroid.util.DeviceToken

import java.text.SimpleDateFormat
import java.util.Date

import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class BaiduPushMessageReceiver : PushMessageReceiver() {

    /**
     * Called on responses to bind requests. Registers the device token with the received channel id.
     *
     * @param context   the app context
     * @param errorCode the response code
     * @param appid     the app id
     * @param userId    the user id assigned by Baidu Push
     * @param channelId the channel id assigned by Baidu Push
     * @param requestId the request id used to initiate this response
     */
    override fun onBind(context: Context, errorCode: Int, appid: String,
                        userId: String, channelId: String, requestId: String) {
        val responseString = "Baidu onBind errorCode=$errorCode appid=$appid userId=$userId channelId=$channelId requestId=$requestId"
        logData(responseString)
        // Registration runs whatever errorCode reports. errorCode only appears in the log line.
        DeviceToken(context, channelId, userId, channelId).register()
    }

    /**
     * Called on receipt of a push message.
     *
     * @param context   the app context
     * @param message   the message
     * @param customContentString the custom content
     */
    override fun onMessage(context: Context, message: String, customContentString: String?) {
        val messageString = "Baidu onMessage=\"" + message + "\" customContentString=" + customContentString
        logData(messageString)
        // Only the message body drives the notification. customContentString is only logged.
        updateContent(context, message)
    }

    /**
     * Called on receipt of a push notification.
     *
     * @param context             the app context
     * @param title               the notification title
     * @param description         the notification text
     * @param customContentString the custom content
     */
    override fun onNotificationArrived(context: Context, title: String, description: String, customContentString: String?) {
        val notifyString = "Baidu onNotificationArrived  title=\"$title\" description=\"$description\" customContent=$customContentString"
        // Only logged here. Notifications the app builds itself come from onMessage.
        logData(notifyString)
    }

    /**
     * Called on notification click.
     *
     * @param context             the app context
     * @param title               the notification title
     * @param description         the notification text
     * @param customContentString the custom content
     */
    override fun onNotificationClicked(context: Context, title: String, description: String, customContentString: String?) {
        val notifyString = "Baidu onNotificationClicked title=\"$title\" description=\"$description\" customContent=$customContentString"
        logData(notifyString)
    }

    /**
     * Called on response to setting tags.
     *
     * @param context     the app context
     * @param errorCode   the response code
     * @param successTags the tags that were successfully set
     * @param failTags    the tags that were not set
     * @param requestId   the request id used to initiate this response
     */
    override fun onSetTags(context: Context, errorCode: Int, successTags: List<String>, failTags: List<String>, requestId: String) {
        val responseString = "Baidu onSetTags errorCode=$errorCode successTags=$successTags failTags=$failTags requestId=$requestId"
        logData(responseString)
    }

    /**
     * Called on response to deleting tags.
     *
     * @param context     the app context
     * @param errorCode   the response code
     * @param successTags the tags that were successfully deleted
     * @param failTags    the tags that were not deleted
     * @param requestId   the request id used to initiate this response
     */
    override fun onDelTags(context: Context, errorCode: Int, successTags: List<String>, failTags: List<String>, requestId: String) {
        val responseString = "Baidu onDelTags errorCode=$errorCode successTags=$successTags failTags=$failTags requestId=$requestId"
        logData(responseString)
    }

    /**
     * Called on response to listing tags.
     *
     * @param context   the app context
     * @param errorCode the response code
     * @param tags      the tags set by this app
     * @param requestId the request id used to initiate this response
     */
    override fun onListTags(context: Context, errorCode: Int, tags: List<String>, requestId: String) {
        val responseString = "onListTags errorCode=$errorCode tags=$tags"
        logData(responseString)
    }

    /**
     * Called on response to unbinding.
     *
     * @param context   the app context
     * @param errorCode the response code
     * @param requestId the request id used to initiate this response
     */
    override fun onUnbind(context: Context, errorCode: Int, requestId: String) {
        val responseString = "Baidu onUnbind errorCode=$errorCode requestId = $requestId"
        logData(responseString)
    }

    private fun updateContent(context: Context, content: String) {
        val parser = JsonParser()
        // Content must be a JSON object holding a "data" object. Gson's asJsonObject throws for
        // arrays or primitives.
        val jsonElement = parser.parse(content)
        val jsonObject = jsonElement.asJsonObject
        val payload = generatePushPayload(jsonObject)
        val pnMan = PushNotificationManager(context, payload)
        pnMan.showNotification()
    }

    private fun logData(content: String?) {
        var logText = ""
        // A local formatter per call, since SimpleDateFormat is not thread-safe. It gives lines
        // like "14-05-09: Baidu onUnbind errorCode=0 requestId = 42".
        val sDateFormat = SimpleDateFormat("HH-mm-ss")
        logText += sDateFormat.format(Date()) + ": "
        logText += content

        Timber.d(logText)
    }

    // Alert types: 1 = alert, 2 = deep link, 3 = highlights counter, 4 = notifications counter
    private fun generatePushPayload(payload: JsonObject): PushPayload {
        val pushPayLoad = PushPayload()
        // Every branch of the chain below assigns alertType, so -1 is never returned.
        pushPayLoad.alertType = -1
        val data = payload.getAsJsonObject("data")

        // Key presence picks the initial alert type in a fixed order: sc_url, then highlights
        // counter, then notifications counter, otherwise a general alert. A blank value counts as
        // absent. The ?. keeps a missing key from throwing.
        if (StringUtils.isNotBlank(data.get("sc_url")?.asString)) {
            pushPayLoad.alertType = 2
            pushPayLoad.route = data.get("sc_url").asString
        } else if (StringUtils.isNotBlank(data.get("unviewed_highlights_counter")?.asString)) {
            pushPayLoad.alertType = 3
        } else if (StringUtils.isNotBlank(data.get("unviewed_notifications_counter")?.asString)) {
            pushPayLoad.alertType = 4
        } else {
            // Default this to a general notification.
            pushPayLoad.alertType = 1
        }

        // An explicit notification_type overrides the key-based choice above. A value outside
        // these four cases leaves that choice as it is.
        if (StringUtils.isNotBlank(data.get("notification_type")?.asString)) {
            when (data.get("notification_type").asString) {
                "sc_url" -> {
                    pushPayLoad.alertType = 2
                    pushPayLoad.route = data.get("sc_url").asString
                }
                "unviewed_highlights_counter" -> {
                    pushPayLoad.alertType = 3
                }
                "unviewed_notifications_counter" -> {
                    pushPayLoad.alertType = 4
                    // Only this path posts the bottom-nav counter update. Type 4 chosen by key
                    // presence alone sets the type without posting an event.
                    EventBus.getDefault().post(BottomNavCounterUpdateEvent("assistant",
                            data.get("counter_value").asInt))
                }
                "alert" -> {
                    pushPayLoad.alertType = 1
                }
            }
        }
        // programId and alertText stay null when their keys are absent.
        pushPayLoad.programId = data.get("program_id")?.asString
        pushPayLoad.alertText = data.get("alert")?.asString
        return pushPayLoad
    }

    companion object {
        val TAG = BaiduPushMessageReceiver::class.java.simpleName
    }

}
