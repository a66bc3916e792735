/*
 * Home-screen widget provider for the large assistant inbox, which builds the widget frame and
 * handles its own broadcasts. updateAppWidget picks a dark or light layout and connects the list
 * to AssistantWidgetService. It also shows the program name and icon and sets the row click
 * template and the whole-widget click. In onReceive, ACTION_UPDATE only marks each list's data
 * stale so its factory reloads, while ACTION_UPDATE_UI rebuilds the frame through onUpdate.
 * AssistantInboxWidgetMedium subclasses it and changes the component and size label.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.RemoteViews

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.AppWidgetTarget
import com.weldatra.advodroid.R
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.deeplinking.router.RouteHelper
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.util.ui.UIUtil

import org.apache.commons.lang3.StringUtils

/**
 * Implementation of App Widget functionality.
 */
open class AssistantInboxWidget : AppWidgetProvider() {
    /**
     * Rebuilds only the frame of each widget; the list rows come from the adapter service set in
     * updateAppWidget.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // There may be multiple widgets active, so update all of them
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // Runs when the first widget of this provider is placed and logs an install event with the
        // size label.
        AssistantAnalytics.trackWidgetState(widgetSize, "ADV:Widget:install")
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray?) {
        // Logs one uninstall event per call, however many ids were removed.
        AssistantAnalytics.trackWidgetState(widgetSize, "ADV:Widget:uninstall")
        super.onDeleted(context, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != null) {
            when (intent.action) {
                ACTION_UPDATE -> {
                    // Uses the runtime class, so a subclass instance looks up the widget ids of
                    // its own component.
                    val widgetComponent = ComponentName(context, this@AssistantInboxWidget.javaClass)
                    val widgetManager = AppWidgetManager.getInstance(context)
                    val widgetIds = widgetManager.getAppWidgetIds(widgetComponent)
                    for (widgetId in widgetIds) {
                        val ins = AppWidgetManager.getInstance(context)
                        // Only marks widget_list stale, so the list's factory runs
                        // onDataSetChanged; the frame is not rebuilt.
                        notifyAppWidgetChanged(context, ins, widgetId)
                    }
                    return
                }
                ACTION_LIST_ITEM_CLICK -> {
                    // Consumed here without any work.
                    return
                }
                ACTION_UPDATE_UI -> {
                    // Target ids come from EXTRA_APPWIDGET_IDS; with no extras or an empty array,
                    // every widget of this class is rebuilt.
                    val myAppWidgetIds = if (intent.extras != null) (intent.extras!!.getIntArray(AppWidgetManager.EXTRA_APPWIDGET_IDS) ?: intArrayOf()) else intArrayOf()
                    val widgetComponent = ComponentName(context, this@AssistantInboxWidget.javaClass)
                    val widgetManager = AppWidgetManager.getInstance(context)
                    val widgetIds = if (myAppWidgetIds.isNotEmpty()) myAppWidgetIds else widgetManager.getAppWidgetIds(widgetComponent)
                    val ins = AppWidgetManager.getInstance(context)
                    onUpdate(context, ins, widgetIds)
                    return
                }
            }
        }
        // Other actions, including the system widget broadcasts, go to AppWidgetProvider, which
        // dispatches them to onUpdate, onEnabled or onDeleted.
        super.onReceive(context, intent)
    }

    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views: RemoteViews = getRemoteView(context)
        // Set up the intent that starts the AssistantWidgetService, which will
        // provide the views for this collection.
        val intent = Intent(context, AssistantWidgetService::class.java)
        // Add the app widget ID to the intent extras.
        intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        // Writing the intent into its own data URI makes intents for different widget ids differ
        // under Intent.filterEquals, which ignores extras, so the widgets do not share one
        // adapter.
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        // Instantiate the RemoteViews object for the app widget layout.
        val rv = views
        // Set up the RemoteViews object to use a RemoteViews adapter.
        // This adapter connects
        // to a RemoteViewsService  through the specified intent.
        // This is how you populate the data.
        rv.setRemoteAdapter(R.id.widget_list, intent)
        rv.setTextViewText(R.id.widget_program_name, StateManager.getProgramName(context))
        // Shown in place of the list while the adapter reports zero rows.
        rv.setEmptyView(R.id.widget_list, R.id.widget_list_empty)
        // Glide loads asynchronously, and this target pushes the bitmap into widget_icon with its
        // own widget update, possibly after the updateAppWidget call below.
        val appWidgetTarget = AppWidgetTarget(context, R.id.widget_icon, rv, appWidgetId)

        // Loads the program icon URL when one is set, otherwise the launcher icon.
        if (StringUtils.isNotBlank(StateManager.getProgramIconUrl())) {
            Glide
                    .with(context)
                    .asBitmap()
                    .load(StateManager.getProgramIconUrl())
                    .into(appWidgetTarget)
        } else {
            Glide
                    .with(context)
                    .asBitmap()
                    .load(R.drawable.ic_launcher)
                    .into(appWidgetTarget)
        }
        val clickIntent = Intent(context, DeeplinkHandler::class.java)
        // Template for row clicks, which each row's fill-in intent completes with position, item
        // JSON and size. Its data URI keeps the PendingIntent distinct per widget even though the
        // request code is 0.
        clickIntent.action = ACTION_LIST_ITEM_CLICK
        clickIntent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        clickIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        clickIntent.data = Uri.parse(clickIntent.toUri(Intent.URI_INTENT_SCHEME))
        val clickPendingIntentTemplate = PendingIntent.getActivity(context, 0, clickIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setPendingIntentTemplate(R.id.widget_list, clickPendingIntentTemplate)
        // The whole-widget click opens the assistant deep link when a program is selected,
        // otherwise the launcher.
        val inboxIntent: Intent = if (StringUtils.isNotBlank(AppStateManger.getCurrentProgramId())) {
            DeeplinkHandler.createIntent(context, Uri.parse(RouteHelper.getSCLinkAssistant()))
        } else {
            LauncherActivity.createIntent(context)
        }
        inboxIntent.action = ACTION_LIST_ITEM_CLICK
        inboxIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        inboxIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingExtras = Bundle()
        pendingExtras.putString(ACTION_LIST_ITEM_SIZE, widgetSize)
        inboxIntent.putExtras(pendingExtras)
        // Using the widget id as the request code gives each widget its own PendingIntent;
        // FLAG_UPDATE_CURRENT replaces the extras of an existing one.
        val pendingIntentInbox = PendingIntent.getActivity(context, appWidgetId, inboxIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        rv.setOnClickPendingIntent(R.id.widget_root, pendingIntentInbox)
        // Tell the AppWidgetManager to perform an update on the current app widget
        appWidgetManager.updateAppWidget(appWidgetId, rv)
    }

    fun notifyAppWidgetChanged(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.widget_list)
    }

    /**
     * Size label for the widget click extra and the install and uninstall events; the medium
     * widget overrides it.
     */
    protected open val widgetSize: String
        protected get() = "Large"

    companion object {
        /**
         * Action names and extra keys shared by both widget sizes and their list providers.
         */
        const val ACTION_UPDATE_UI = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.action.update.ui"
        const val ACTION_LIST_ITEM_CLICK = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.action.list.item.click"
        const val ACTION_UPDATE = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.action.update"
        const val ACTION_LIST_ITEM = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.extra"
        const val ACTION_LIST_ITEM_POSITION = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.position.extra"
        const val ACTION_LIST_ITEM_SIZE = "com.weldatra.giii.android.googleplay.AssistantInboxWidget.list.item.size.extra"
        fun getRemoteView(context: Context): RemoteViews {
            // The layout follows the dark mode state at rebuild time and stays until the next
            // rebuild.
            return if (UIUtil.isDarkMode(context)) {
                RemoteViews(
                        context.packageName,
                        R.layout.assistant_inbox_widget_dark
                )
            } else {
                RemoteViews(
                        context.packageName,
                        R.layout.assistant_inbox_widget
                )
            }
        }
    }
}
