/*
 * Wraps the Baidu PushManager in static helpers that Java code can call directly. Registering
 * starts the push service with the given key. Re-init resumes it. The security-provider and
 * job-service hooks do nothing for Baidu.
 */
package com.weldatra.advodroid.chinamodule.pushNotifications

import android.content.Context
import android.content.Intent

import androidx.core.util.Consumer

import com.baidu.android.pushservice.PushManager

import kotlin.jvm.JvmStatic

class PushManagerUtil {
    companion object {
        @JvmStatic
        fun registerTokenForPushNotification(context: Context, checkActionConsumer: Consumer<Int>, positiveButtonText: String, negativeButtonText: String, key: String) {
            // Only the context and key are passed to Baidu here.
            PushManager.startWork(context, 0, key)
        }

        @JvmStatic
        fun reinitBaiduPush(context: Context) {
            // Resumes a push service that startWork has already started.
            PushManager.resumeWork(context)
        }

        // No-op for Baidu push.
        @JvmStatic
        fun updateSecurityProvider(context: Context) {

        }

        // No-op for Baidu push.
        @JvmStatic
        fun startJobService(intent: Intent, context: Context) {

        }
    }
}
