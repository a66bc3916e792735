/*
 * Feeds the large inbox widget's list. When the list is told its data changed, it fetches the
 * current program's inbox synchronously and keeps up to five items of the first message. It then
 * builds one row per item, with a title, a downloaded icon and a fill-in click intent. initData
 * and dispatchResult rewrite mInboxItems, and getCount and getViewAt read it. Every load after the
 * first broadcasts a UI refresh back to the widget.
 */
package com.weldatra.advodroid.assistantWidget.inbox

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.weldatra.advodroid.R
import com.weldatra.advodroid.WeldaTraApplication
import com.weldatra.advodroid.analytics.tracking.AssistantAnalytics
import com.weldatra.advodroid.api.model.assistant.AssistantInboxItem
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse
import com.weldatra.advodroid.api.model.assistant.AssistantMessageApiModel
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository
import com.weldatra.advodroid.imageloading.GlideLoader
import com.weldatra.advodroid.statemanagers.AppStateManger
import com.weldatra.advodroid.ui.ProgramDrawableFactory
import com.weldatra.advodroid.util.EventQueue
import com.weldatra.advodroid.util.network.JsonUtil

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import org.apache.commons.lang3.StringUtils

import timber.log.Timber

open class AssistantInboxDataProvider(context: Context, intent: Intent) : RemoteViewsService.RemoteViewsFactory {
    /**
     * Rows in display order; getViewAt indexes it by position, so its size is what getCount
     * reports.
     */
    protected var mInboxItems: MutableList<AssistantInboxItem> = ArrayList()
    /**
     * True until the first dispatchNotification call, which it swallows, so the initial load sends
     * no update broadcast.
     */
    private var firstInit = true
    protected var mContext: Context
    protected var widgetId: Int
    private val composite = CompositeDisposable()
    /**
     * Set to null after a load with no program, a failed call or empty data; a null first message
     * leaves it unchanged.
     */
    var mInboxModel: AssistantMessageApiModel? = null
    override fun onCreate() {
        // Fills the lateinit repository field before onDataSetChanged can reach initData, which
        // reads it.
        WeldaTraApplication.injector().inject(this)
    }

    override fun onDataSetChanged() {
        //called in background thread.
        //This is triggered when you call AppWidgetManager notifyAppWidgetViewDataChanged on the collection view
        initData()
    }

    override fun onDestroy() {
        composite.clear()
    }

    override fun getCount(): Int {
        return mInboxItems.size
    }

    override fun getViewAt(position: Int): RemoteViews {
        //int position is the index of the item that needs to be displayed
        val item = mInboxItems[position]
        // The framework merges these extras into the template set in
        // AssistantInboxWidget.updateAppWidget: the row position, the item as JSON and the size
        // label.
        val extras = Bundle()
        extras.putInt(AssistantInboxWidget.ACTION_LIST_ITEM_POSITION, position)
        extras.putString(AssistantInboxWidget.ACTION_LIST_ITEM, JsonUtil.objToString(item))
        extras.putString(AssistantInboxWidget.ACTION_LIST_ITEM_SIZE, widgetSize)
        val fillInIntent = Intent()
        fillInIntent.putExtras(extras)
        fillInIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        val `object` = itemView
        // A blank URL clears the icon. Otherwise the bitmap is fetched with a blocking get, which
        // getViewAt may do because it runs off the main thread, and any failure also clears the
        // icon.
        if (item.buttonImageUrl == null || item.buttonImageUrl.isBlank()) `object`.setImageViewBitmap(R.id.icon, null) else try {
            val bitmap = GlideLoader.loadBitmap(mContext, item.buttonImageUrl).submit().get()
            `object`.setImageViewBitmap(R.id.icon, bitmap)
        } catch (e: Exception) {
            `object`.setImageViewBitmap(R.id.icon, null)
            Timber.d("Cant load inbox item icon ")
        }
        `object`.setTextViewText(R.id.title, item.inboxItemText)
        `object`.setOnClickFillInIntent(R.id.widget_item, fillInIntent)
        return `object`
    }

    protected open val widgetSize: String
        protected get() = "Large"

    override fun getLoadingView(): RemoteViews {
        val view = RemoteViews(
                mContext.packageName,
                R.layout.assistant_inbox_widget_loading_view
        )
        return view
    }

    override fun getViewTypeCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    private fun initData() {
        // The load runs only when EventQueue accepts an event for this widget id with the
        // WIDGET_UPDATE interval; otherwise the previous rows stay.
        if (!EventQueue.getInstance().trigger(EventQueue.Event(
                        widgetId,
                        EventQueue.WIDGET_UPDATE.getInterval()
                ))) return
        // With no current program the rows are emptied, so the layout's empty view shows.
        if (StringUtils.isBlank(AppStateManger.getCurrentProgramId())) {
            mInboxModel = null
            mInboxItems.clear()
            dispatchNotification(null)
            return
        }
        var inboxResponse: AssistantListResponse? = null
        try {
            // An exception is only logged and then counts as an empty response.
            inboxResponse = mAssistantRepository.inbox.blockingGet()
        } catch (e: Exception) {
            Timber.d(e)
        }
        if (inboxResponse?.data == null || inboxResponse.data.size <= 0) {
            mInboxModel = null
            mInboxItems.clear()
            dispatchNotification(null)
        } else {
            // Only the first message is used; if it is null, nothing changes and no broadcast is
            // sent.
            val response = inboxResponse.data[0]
            if (response != null) {
                mInboxModel = response
                dispatchResult(response)
                dispatchNotification(response)
                AssistantAnalytics.trackWidgetState(widgetSize, "ADV:Widget:load")
            }
        }
    }

    protected open val itemView: RemoteViews
        protected get() = RemoteViews(
                mContext.packageName,
                R.layout.assistant_inbox_widget_item
        )

    /**
     * Keeps at most five items; a null subject or item list leaves no rows. Example: 8 items keep
     * the first 5.
     */
    protected open fun dispatchResult(model: AssistantMessageApiModel) {
        mInboxItems.clear()
        val inboxSubject = model.subject
        if (inboxSubject != null) {
            val query = inboxSubject.inboxItems
            if (query != null) {
                mInboxItems.addAll(query.take(5))
            }
        }
    }

    private fun dispatchNotification(model: AssistantMessageApiModel?) {
        if (firstInit) {
            firstInit = false
            return
        }

        notifyDataChanged(model)
    }

    @Inject
    lateinit var mAssistantRepository: AssistantRepository

    @Inject
    lateinit var drawableFactory: ProgramDrawableFactory

    /**
     * Sends ACTION_UPDATE_UI for this widget id to AssistantInboxWidget, whose onReceive rebuilds
     * the frame through onUpdate.
     */
    protected open fun notifyDataChanged(model: AssistantMessageApiModel?) {
        AssistantWidgetService.sendUpdateBroadcast(mContext, AssistantInboxWidget::class.java, AssistantInboxWidget.ACTION_UPDATE_UI, intArrayOf(widgetId))
    }

    init {
        // Null extras throw here; a missing id key reads as 0.
        widgetId = intent.extras!!.getInt(
                AppWidgetManager.EXTRA_APPWIDGET_ID
        )
        mContext = context
    }
}
