package com.weldatra.advodroid.assistantWidget.inbox;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.widget.RemoteViews;

import io.reactivex.functions.Consumer;

/**
 * RxJava error callback. It keeps the widget update targets and passes any error, along with them,
 * to AssistantInboxWidgetSmall's handler.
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
      AssistantInboxWidgetSmall._lambda$Vp3xX3YObXCkG2xTqq86wC297cE(this.widget, this.views, this.context, this.manager, this.appWidgetId, (Throwable)throwable);
   }
}
