package com.weldatra.advodroid.assistantWidget.inbox

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.widget.RemoteViewsService

class AssistantWidgetService : RemoteViewsService() {

    companion object {
        //list of providers, for some widget specific call
        val providers = arrayOf<Class<out AppWidgetProvider>>(AssistantInboxWidgetSmall::class.java,
                AssistantInboxWidgetMedium::class.java, AssistantInboxWidget::class.java)

        //permission required to receive the widget broadcasts
        const val WIDGET_RECEIVER_PERMISSION = "com.weldatra.giii.android.googleplay.AssistantInboxWidget"

        /**
         * Action used in broadcast to change the ui of the desired widget
         */
        const val WIDGET_UI_UPDATED = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.action.update.ui"

        /**
         * Action used in broadcast to update data of the desired widget
         */
        const val WIDGET_DATA_UPDATED = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.action.update"

        /**
         * Action set on the intent launched when the widget is clicked
         */
        const val WIDGET_ITEM_CLICK_ACTION = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.action.list.item.click"

        /**
         * Extra used for the position of the item
         */
        const val EXTRA_ITEM_POSITION = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.position.extra"

        /**
         * Extra used for the item
         */
        const val EXTRA_ITEM = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.extra"

        /**
         * Extra for the size of item in widget
         */
        const val EXTRA_ITEM_WIDGET_SIZE = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.size.extra"

        /**
         * Values for the size extra
         */
        const val WIDGET_SIZE_SMALL = "Small"
        const val WIDGET_SIZE_MEDIUM = "Medium"
        const val WIDGET_SIZE_LARGE = "Large"

        /**
         * Send a intent specific to widget, this intent is to update the data of the widget
         */
        fun sendUpdateBroadcast(context: Context, receiverClass: Class<*>) {
            // This is an explicit intent, so only receiverClass gets it, with no widget ids
            // attached.
            val dataUpdatedIntent = Intent(context, receiverClass)
            dataUpdatedIntent.action = WIDGET_DATA_UPDATED
            context.sendBroadcast(dataUpdatedIntent, WIDGET_RECEIVER_PERMISSION)
        }

        fun sendUpdateBroadcast(context: Context, receiverClass: Class<*>, action: String, widgetIds: IntArray) {
            val dataUpdatedIntent = Intent(context, receiverClass)
            dataUpdatedIntent.action = action
            // Lets the receiver limit the update to these ids instead of all of its instances.
            dataUpdatedIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
            context.sendBroadcast(dataUpdatedIntent, WIDGET_RECEIVER_PERMISSION)
        }

        /**
         * Send a intent with no extra, this intent is to inform all the providers of our widget to update their data
         */
        fun sendUpdateBroadcast(context: Context) {
            // Sends one explicit broadcast per provider, because each intent names a single
            // component.
            for (provider in providers) {
                val uiUpdatedIntent = Intent(context, provider)
                uiUpdatedIntent.action = WIDGET_DATA_UPDATED
                context.sendBroadcast(uiUpdatedIntent, WIDGET_RECEIVER_PERMISSION)
            }
        }

        //get the intent for data changed
        fun getDataUpdatedIntent(context: Context): Intent {
            // No component is set, so this intent names no receiver, unlike the broadcasts above.
            val intent = Intent()
            intent.action = WIDGET_DATA_UPDATED
            return intent
        }
    }

    override fun onGetViewFactory(intent: Intent?): RemoteViewsService.RemoteViewsFactory {
        if (intent != null && intent.extras != null) {
            // getInt returns 0 when the extra is missing.
            val appWidgetId = intent.extras!!.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID)

            // Get the AppWidgetProviderInfo for the View Factory
            val providerInfo = AppWidgetManager.getInstance(applicationContext)
                    .getAppWidgetInfo(appWidgetId)

            // An unknown id gives null providerInfo, and that falls through to the default
            // factory.
            val providerName = providerInfo?.provider?.className
            // Only the medium widget has its own factory. Every other provider uses
            // AssistantInboxDataProvider.
            return if (providerName == AssistantInboxWidgetMedium::class.java.name) {
                AssistantInboxDataProviderMedium(this, intent)
            } else {
                AssistantInboxDataProvider(this, intent)
            }
        }
        // Reached only when the intent or its extras are null.
        throw ClassNotFoundException("No provider registered for thr widget")

    }
}
