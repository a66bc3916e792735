/*
 * Medium version of the inbox list provider: same loading and rows, but it keeps fewer items,
 * targets the medium widget and reports the size as Medium.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.content.Context
import android.content.Intent

import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel

class AssistantInboxDataProviderMedium(context: Context, intent: Intent) : AssistantInboxDataProvider(context, intent) {
    override fun dispatchResult(model: AssistantMessageApiModel) {
        mInboxItems.clear()
        val inboxSubject = model.subject
        if (inboxSubject != null) {
            val query = inboxSubject.inboxItems
            if (query != null) {
                // Keeps at most three items. Example: 8 items keep the first 3.
                mInboxItems.addAll(query.take(3))
            }
        }
    }

    /**
     * The refresh goes to AssistantInboxWidgetMedium, so the large widgets are not rebuilt.
     */
    override fun notifyDataChanged(model: AssistantMessageApiModel?) {
        AssistantWidgetService.sendUpdateBroadcast(mContext, AssistantInboxWidgetMedium::class.java, AssistantInboxWidget.ACTION_UPDATE_UI, intArrayOf(widgetId))
    }

    override val widgetSize: String
        get() = "Medium"
}
