/*
 * Forwards push registration, push reinitialisation, security-provider updates and job-service
 * starts to the PushManagerUtil in the chinamodule pushNotifications package. Callers reach that
 * module only through these companion functions. Only registration does work of its own: it
 * chooses the key it passes along.
 */
package com.weldatra.advodroid.util

import android.content.Context
import android.content.Intent

import androidx.core.util.Consumer

import com.weldatra.advodroid.R

class UtilsProvider {
    companion object {
        fun registerTokenForPushNotification(
            context: Context,
            checkActionConsumer: Consumer<Int>,
            positiveButtonText: String,
            negativeButtonText: String
        ) {
            // The key comes from the baidu_key string resource only when Util.isChinaVersion() is
            // true; other builds pass an empty string.
            val _baiduKey =
                if (Util.isChinaVersion()) context.getString(R.string.baidu_key) else ""
            // The consumer and both button texts pass through unchanged; the key is the only
            // argument this layer adds.
            com.weldatra.advodroid.chinamodule.pushNotifications.PushManagerUtil.registerTokenForPushNotification(
                context,
                checkActionConsumer,
                positiveButtonText,
                negativeButtonText,
                _baiduKey
            )
        }

        fun reinitBaiduPush(context: Context) {
            com.weldatra.advodroid.chinamodule.pushNotifications.PushManagerUtil.reinitBaiduPush(
                context
            )
        }

        fun updateSecurityProvider(context: Context) {
            com.weldatra.advodroid.chinamodule.pushNotifications.PushManagerUtil.updateSecurityProvider(
                context
            )
        }

        fun startJobService(intent: Intent, context: Context) {
            com.weldatra.advodroid.chinamodule.pushNotifications.PushManagerUtil.startJobService(
                intent,
                context
            )
        }
    }
}
