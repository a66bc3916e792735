/*
 * Receives Baidu push service callbacks and writes each one to the debug log with a timestamp.
 * Only binding and message callbacks are passed on to the rest of the app. They are sent as a
 * broadcast whose action and required permission both start with the app's package name. The
 * notification and tag callbacks and unbind only log.
 */
package com.weldatra.advodroid.chinamodule.pushNotifications

import android.content.Context
import android.content.Intent

import com.baidu.android.pushservice.PushMessageReceiver

import java.text.SimpleDateFormat
import java.util.Date

import timber.log.Timber

class BaiduPushMessageReceiver : PushMessageReceiver() {

    override fun onBind(context: Context, errorCode: Int, appid: String, userId: String, channelId: String, requestId: String) {
        val responseString = "Baidu onBind errorCode=$errorCode appid=" +
                appid + " userId=" + userId + " channelId=" + channelId +
                " requestId=" + requestId

        logData(responseString)
        // The action is prefixed with this package name, so it matches the app's own receiver
        // filter instead of a shared global action.
        val intent = Intent(context.packageName + ".pushnotification.action")
        // The channel id is sent under "token", the generic key, and again under "channelId"
        // below, next to the Baidu-only userId.
        intent.putExtra("token", channelId)
        //Baidu specific token types
        intent.putExtra("userId", userId)
        intent.putExtra("channelId", channelId)
        // The second argument is a receiver permission, so only receivers holding that permission
        // get the token.
        context.sendBroadcast(intent, context.packageName + ".pushnotification.broadcast")
    }


    override fun onMessage(context: Context, message: String, customContentString: String?) {
        val messageString = "Baidu onMessage=\"" + message + "\" customContentString=" + customContentString
        logData(messageString)
        context.let {
            // Same action as in onBind, so one receiver gets both bind results and messages and
            // tells them apart by the extras present.
            val intent = Intent(it.packageName + ".pushnotification.action")
            intent.putExtra("message", message)
            it.sendBroadcast(intent, context.packageName + ".pushnotification.broadcast")
        }
    }

    override fun onNotificationArrived(context: Context, title: String, description: String, customContentString: String?) {
        val notifyString = "Baidu onNotificationArrived  title=\"" + title + "\" description=\"" + description + "\" customContent=" + customContentString
        logData(notifyString)
    }

    override fun onNotificationClicked(context: Context, title: String, description: String, customContentString: String?) {
        val notifyString = "Baidu onNotificationClicked title=\"$title\" description=\"" + description + "\" customContent=" + customContentString
        logData(notifyString)
    }

    override fun onSetTags(context: Context, errorCode: Int, successTags: List<String>, failTags: List<String>, requestId: String) {
        val responseString = "Baidu onSetTags errorCode=" + errorCode +
                " successTags=" + successTags + " failTags=" + failTags +
                " requestId=" + requestId
        logData(responseString)

    }

    override fun onDelTags(context: Context, errorCode: Int, successTags: List<String>, failTags: List<String>, requestId: String) {
        val responseString = "Baidu onDelTags errorCode=" + errorCode +
                " successTags=" + successTags + " failTags=" + failTags +
                " requestId=" + requestId
        logData(responseString)
    }

    override fun onListTags(context: Context, errorCode: Int, tags: List<String>, requestId: String) {
        // Unlike the other callbacks, this entry has no "Baidu" prefix and no request id.
        val responseString = "onListTags errorCode=$errorCode tags=$tags"
        logData(responseString)
    }

    override fun onUnbind(context: Context, errorCode: Int, requestId: String) {
        val responseString = "Baidu onUnbind errorCode=$errorCode requestId = $requestId"
        logData(responseString)
    }

    private fun logData(content: String) {
        var mLogText = ""
        // The pattern uses hyphens, so a call at 14:05:09 logs "14-05-09: " followed by the
        // content. A new formatter is built on each call.
        val sDateFormat = SimpleDateFormat("HH-mm-ss")
        mLogText += sDateFormat.format(Date()) + ": " + content

        Timber.d(mLogText)
    }


    companion object {
        val TAG = BaiduPushMessageReceiver::class.java.simpleName
    }
}
