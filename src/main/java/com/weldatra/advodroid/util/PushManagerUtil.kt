/*
 * Declares four @JvmStatic push and security-provider functions on PushManagerUtil's companion
 * whose bodies are empty, so each call returns without doing anything. @JvmStatic lets Java call
 * them as static methods.
 */
package com.weldatra.advodroid.util

import android.content.Context
import android.content.Intent

import androidx.core.util.Consumer

class PushManagerUtil {
    companion object {

        @JvmStatic
        fun registerTokenForPushNotification(
            context: Context,
            checkActionConsumer: Consumer<Int>,
            positiveButtonText: String,
            negativeButtonText: String,
            key: String
        ) {
        }

        @JvmStatic
        fun reinitBaiduPush(context: Context) {
        }

        @JvmStatic
        fun updateSecurityProvider(context: Context) {
        }

        @JvmStatic
        fun startJobService(intent: Intent, context: Context) {
        }
    }
}
