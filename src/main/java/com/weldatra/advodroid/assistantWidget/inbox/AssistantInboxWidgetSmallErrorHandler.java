/*
 * Holds one widget's RemoteViews, Context, manager and id so that a failed stream can still redraw
 * that widget. On error it has the widget fill the views with its empty state and then pushes them
 * to the home screen.
 */
package com.weldatra.advodroid.assistantWidget.inbox;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import io.reactivex.functions.Consumer;

/**
 * RxJava error callback. It keeps the widget update targets and, on any error, shows
 * AssistantInboxWidgetSmall's empty state in them.
 */
public final class AssistantInboxWidgetSmallErrorHandler implements Consumer {
   public final AssistantInboxWidgetSmall widget;

   public final RemoteViews views;

   public final Context context;

   public final AppWidgetManager manager;

   public final int appWidgetId;

   public AssistantInboxWidgetSmallErrorHandler(AssistantInboxWidgetSmall widget, RemoteViews views, Context context, AppWidgetManager manager, int appWidgetId) {
      this.widget = widget;
      this.views = views;
      this.context = context;
      this.manager = manager;
      this.appWidgetId = appWidgetId;
   }

   @Override
   public final void accept(Object throwable) {
      this.widget.showEmptyState(this.views, this.context);
      // This must come after showEmptyState, because changes to RemoteViews appear only once they
      // are passed to updateAppWidget for this id.
      this.manager.updateAppWidget(this.appWidgetId, this.views);
   }
}
