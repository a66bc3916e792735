/*
 * Keeps a home-screen widget showing the current program's name and icon, the first assistant
 * inbox item and how many more items there are. A system update or a WIDGET_DATA_UPDATED broadcast
 * reaches onUpdate, which disposes older subscriptions and then handles each widget id. For each
 * id, updateAppWidget builds the views, sets the click intent and starts the icon load. It then
 * either shows the empty state at once or subscribes to the repository inbox and pushes the views
 * when the data or an error arrives. The repository is injected in onReceive, so every update must
 * be entered through onReceive.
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
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.StateManager
import com.weldatra.advodroid.activity.LauncherActivity
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository
import com.weldatra.advodroid.deeplinking.DeeplinkHandler
import com.weldatra.advodroid.deeplinking.router.RouteHelper
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.util.ui.UIUtil

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

/**
 * Implementation of App Widget functionality.
 */
class AssistantInboxWidgetSmall : AppWidgetProvider() {
    /**
     * Holds the inbox subscriptions, one per widget id. It is cleared before each update of all
     * ids, so only the subscriptions of the most recent update from this instance stay live.
     */
    private val composite = CompositeDisposable()

    /**
     * Injected only in onReceive, so calling onUpdate or updateAppWidget directly, with a program
     * id set, would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mAssistantRepository: AssistantRepository


    override fun onEnabled(context: Context?) {
        super.onEnabled(context)
        // Logs the install event under the small size, which onDeleted matches with an uninstall
        // event.
        AssistantAnalytics.trackWidgetState(AssistantWidgetService.WIDGET_SIZE_SMALL, "ADV:Widget:install")
    }

    override fun onDeleted(context: Context?, appWidgetIds: IntArray?) {
        AssistantAnalytics.trackWidgetState(AssistantWidgetService.WIDGET_SIZE_SMALL, "ADV:Widget:uninstall")
        super.onDeleted(context, appWidgetIds)
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Disposing first stops a slow response from an earlier update from pushing stale views
        // over the ones built now.
        composite.clear()
        for (appWidgetId in appWidgetIds) {
            updateAppWidget(context, appWidgetManager, appWidgetId)
        }
        super.onUpdate(context, appWidgetManager, appWidgetIds)
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Injection comes before the action check because both branches can lead to onUpdate,
        // which needs the repository.
        WeldaTraApplication.injector().inject(this)

        if (AssistantWidgetService.WIDGET_DATA_UPDATED == intent?.action) {

            //send update to all the installed widget
            val thisWidget = ComponentName(context, AssistantInboxWidgetSmall::class.java)
            // Only ids bound to this small provider are refreshed; the other widget sizes get
            // their own broadcasts.
            val appWidgetIds = AppWidgetManager.getInstance(context).getAppWidgetIds(thisWidget)
            onUpdate(context, AppWidgetManager.getInstance(context), appWidgetIds)
        } else {
            super.onReceive(context, intent)
        }
    }

    /**
     * Each call pushes views for one id up to twice: the icon is sent by Glide's target, and the
     * text is sent either now or when the inbox subscription fires.
     */
    fun updateAppWidget(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {

        //intent for opening the activity on widget click
        var widgetIntent: Intent = if (!AppStateManger.getCurrentProgramId().isNullOrBlank()) {
            DeeplinkHandler.createIntent(context, Uri.parse(RouteHelper.getSCLinkAssistant()))
        } else {
            LauncherActivity.createIntent(context)
        }

        // NEW_TASK is needed to start an activity from a non-activity context; CLEAR_TASK clears
        // any existing task first, so the click opens in a fresh task.
        widgetIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        widgetIntent.action = AssistantWidgetService.WIDGET_ITEM_CLICK_ACTION
        val extras = Bundle()
        extras.putString(AssistantWidgetService.EXTRA_ITEM_WIDGET_SIZE, AssistantWidgetService.WIDGET_SIZE_SMALL)
        widgetIntent.putExtras(extras);

        //pending intent to update the activity, intent is activity intent
        val pendingIntent = PendingIntent.getActivity(context, 0, widgetIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        //construct the RemoteViews object
        val views = getRemoteView(context)
        // Request code 0 with FLAG_UPDATE_CURRENT means all ids share one PendingIntent, and each
        // update replaces its extras.
        views.setOnClickPendingIntent(R.id.widget_root, pendingIntent)

        //set the program name
        views.setTextViewText(R.id.widget_program_name, StateManager.getProgramName(context))

        // The target sends the loaded bitmap to this widget id when Glide finishes, apart from the
        // text updates below.
        val appWidgetTarget = AppWidgetTarget(context, R.id.widget_icon, views, appWidgetId)

        // A blank icon URL falls back to the launcher drawable, so the icon is always loaded from
        // some source.
        if (StringUtils.isNotBlank(StateManager.getProgramIconUrl())) {
            Glide.with(context).asBitmap().load(StateManager.getProgramIconUrl()).into(appWidgetTarget)
        } else {
            Glide.with(context).asBitmap().load(R.drawable.ic_launcher).into(appWidgetTarget)
        }

        // Instruct the widget manager to update the widget
        if (AppStateManger.getCurrentProgramId().isNullOrBlank()) {
            // No program means no inbox request; the empty text is pushed at once and no
            // subscription is added.
            showEmptyState(views, context)
            appWidgetManager.updateAppWidget(appWidgetId, views)
            return
        }
        val inbox = mAssistantRepository.inbox
        composite.add(inbox.subscribe(
            { response: AssistantListResponse? ->
                if (!(response?.data == null || response.data.size <= 0)) {
                    val model = response.data[0]
                    if (model != null) {
                        val subject = model.subject
                        if (subject != null) {
                            val inboxItems = subject.inboxItems
                            if (inboxItems != null) {
                                if (inboxItems.size > 0) {
                                    // Unchecked cast; a first item of another type would throw
                                    // inside the success callback.
                                    val assistantInboxItem = inboxItems[0] as AssistantInboxItem
                                    views.setTextViewText(R.id.widget_title, assistantInboxItem.inboxItemText)

                                    if (inboxItems.size > 1) {
                                        // With 4 items, the title shows item 0 and the info line
                                        // formats more_string with 3.
                                        views.setTextViewText(R.id.widget_info, context.getString(R.string.more_string, inboxItems.size - 1))
                                    } else {
                                        views.setTextViewText(R.id.widget_info, "")
                                    }

                                } else {
                                    showEmptyState(views, context)
                                }

                                //call update
                                appWidgetManager.updateAppWidget(appWidgetId, views)
                                // The load event is logged only when views were pushed from a
                                // non-null item list, including an empty one.
                                AssistantAnalytics.trackWidgetState(AssistantWidgetService.WIDGET_SIZE_SMALL, "ADV:Widget:load")
                            }
                        }
                    }
                }
            }
        ) { throwable: Throwable? ->
            showEmptyState(views, context)
            // On any error, the title is cleared and the empty text is shown.
            appWidgetManager.updateAppWidget(appWidgetId, views)
        })
    }

    /**
     * Only changes the given views; the caller must still call updateAppWidget for the change to
     * appear.
     */
    fun showEmptyState(remoteViews: RemoteViews, context: Context) {
        remoteViews.setTextViewText(R.id.widget_title, "")
        remoteViews.setTextViewText(R.id.widget_info, context.getString(R.string.widget_empty_text))
    }

    companion object {
        /**
         * Picks the dark layout when UIUtil reports dark mode; both layouts must hold the view ids
         * used above.
         */
        fun getRemoteView(context: Context): RemoteViews {
            return if (UIUtil.isDarkMode(context)) {
                RemoteViews(context.packageName, R.layout.assistant_inbox_widget_small_dark);
            } else {
                RemoteViews(context.packageName, R.layout.assistant_inbox_widget_small);
            }
        }
    }

}
