/*
 * Medium version of the inbox widget: it keeps the same frame and click wiring, but its update
 * actions resolve the ids of its own component and its size label is Medium.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

/**
 * Implementation of App Widget functionality.
 */
class AssistantInboxWidgetMedium : AssistantInboxWidget() {
    /**
     * Handles the two update actions for AssistantInboxWidgetMedium ids. All other actions,
     * including ACTION_LIST_ITEM_CLICK, go to the parent, which drops the click and passes the
     * rest to AppWidgetProvider.
     */
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != null) {
            when (intent.action) {
                ACTION_UPDATE -> {
                    val widgetComponent = ComponentName(context, AssistantInboxWidgetMedium::class.java)
                    val widgetManager = AppWidgetManager.getInstance(context)
                    val widgetIds = widgetManager.getAppWidgetIds(widgetComponent)
                    for (widgetId in widgetIds) {
                        val ins = AppWidgetManager.getInstance(context)
                        notifyAppWidgetChanged(context, ins, widgetId)
                    }
                    return
                }
                AssistantInboxWidget.ACTION_UPDATE_UI -> {
                    val myAppWidgetIds = if (intent.extras != null) (intent.extras!!.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: intArrayOf()) else intArrayOf()
                    val widgetComponent = ComponentName(context, AssistantInboxWidgetMedium::class.java)
                    val widgetManager = AppWidgetManager.getInstance(context)
                    // Explicit ids from EXTRA_APPWIDGET_IDS win; an empty or missing array means
                    // every medium widget.
                    val widgetIds = if (myAppWidgetIds.isNotEmpty()) myAppWidgetIds else widgetManager.getAppWidgetIds(widgetComponent)
                    val ins = AppWidgetManager.getInstance(context)
                    onUpdate(context, ins, widgetIds)
                    return
                }
            }
        }
        super.onReceive(context, intent)
    }

    /**
     * Sent as the size with the widget click and the install and uninstall events.
     */
    override val widgetSize: String
        get() = "Medium"
}
