/*
 * Turns app-wide EventBus events into snackbars anchored to one view: offline notices, a login
 * confirmation, plain text notices, a shortcut to the system app settings, content submission
 * results with retry, and fully configurable snackbars. It subscribes to the bus in the
 * constructor and stays subscribed through pause and resume. Only the owner's ON_DESTROY
 * unregisters it and removes the lifecycle observer. The injected ApiJobManagerHandler is used
 * only to requeue a failed submission.
 */
package com.weldatra.advodroid.events.handlers;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.events.LoginSuccessfulEvent;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.SnackBarEvent;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.events.SnackBarProgramSettingsEvent;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Responsible to wrap all snackbars event functionality at one place
 */

public class SnackBarEventsHandler implements LifecycleObserver {
  /**
   * Set by the injector during construction. The submit-retry action needs it.
   */
  @Inject
  ApiJobManagerHandler apiJobManagerHandler;
  private final View view;
  private final LifecycleOwner lifecycleOwner;

  public SnackBarEventsHandler(LifecycleOwner lifecycleOwner, View view) {
    this.lifecycleOwner = lifecycleOwner;
    this.view = view;
    WeldaTraApplication.injector().inject(this);
    // register() delivers any pending sticky event, such as LoginSuccessfulEvent, straight away,
    // so injection has to come first.
    EventBus.getDefault().register(this);
    lifecycleOwner.getLifecycle().addObserver(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(NoNetworkEvent noNetworkEvent) {
    SnackBarUtils.showOfflineSnackBar(view.getContext(), false);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(LoginSuccessfulEvent loginSuccessfulEvent) {
    // Removing the sticky event first means it is shown once, and it is not redelivered to a
    // subscriber that registers later.
    EventBus.getDefault().removeStickyEvent(loginSuccessfulEvent);
    final Snackbar snackbar = Snackbar.make(view, R.string.login_successful, Snackbar.LENGTH_LONG);

    final View snackbarView = snackbar.getView();
    // Green background and centered text mark the login confirmation.
    snackbarView.setBackgroundColor(view.getContext().getResources().getColor(R.color.green));
    final TextView tv = snackbarView.findViewById(R.id.snackbar_text);
    tv.setGravity(Gravity.CENTER_HORIZONTAL);
    snackbar.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SnackBarNotificationEvent notificationEvent) {
    // Shows the event's text with the default style for LENGTH_LONG.
    Snackbar.make(view, notificationEvent.getText(), Snackbar.LENGTH_LONG).show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(SnackBarProgramSettingsEvent notificationEvent) {
    // Offers a shortcut to this app's system settings page
    final Snackbar snack = Snackbar.make(view, R.string.permission_not_granted, Snackbar.LENGTH_LONG);
    snack.setAction("Launch", v -> {
              final Intent i = new Intent();
              i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
              // Uri.fromParts gives a package:<name> URI built from the view context's package
              // name, which tells the app-details settings screen which app to open.
              final Uri uri = Uri.fromParts("package", view.getContext().getPackageName(), null);
              i.setData(uri);
              view.getContext().startActivity(i);
            }
    );
    snack.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final SubmitContentEvent submitContentEvent) {
    final Context context = view.getContext();
    // Stays null for any status other than FAILURE or IMAGE_DELETED_ON_DEVICE, so the null check
    // further down then shows nothing.
    Snackbar snackbar = null;
    if (submitContentEvent.mStatus == SubmitContentEvent.Status.FAILURE) {
      snackbar = Snackbar.make(view, R.string.post_submission_failure, Snackbar.LENGTH_LONG);
      // Indefinite duration keeps the retry action visible until it is used or dismissed.
      snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
      snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.post_submission_failure));
      snackbar.setActionTextColor(context.getResources().getColor(R.color.feed_bg_color));
      snackbar.setAction(R.string.retry, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The analytics tap is recorded before the job is queued.
          trackSubmitPostRetryTapMetric();
          // Resubmits the same model carried by the failed event.
          apiJobManagerHandler.getApiJobManager().addJobInBackground(new SubmitContentJob(submitContentEvent.model));
        }
      });
    } else if (submitContentEvent.mStatus == SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE) {
      snackbar = Snackbar.make(view, R.string.post_submission_deleted_image, Snackbar.LENGTH_LONG);
      snackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.post_submission_failure));
      final TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
      tv.setGravity(Gravity.CENTER_HORIZONTAL);
      // A 0.9 horizontal text scale narrows the glyphs so the deleted-image message fits.
      tv.setTextScaleX(0.9f);
    }
    if (snackbar != null) {
      snackbar.show();
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final SnackBarEvent event) {
    // The event supplies the message resource and the duration constant.
    final Snackbar snackbar = Snackbar.make(view, event.messageResId, event.length);
    // Android resource ids are never zero, so zero here means the event set no background or text
    // color.
    if (event.bgColorResId != 0) {
      snackbar.getView().setBackgroundResource(event.bgColorResId);
    }
    if (event.textColorResId != 0) {
      // The color id tints the action text only, not the message text.
      snackbar.setActionTextColor(view.getContext().getResources().getColor(event.textColorResId));
    }
    if (event.action != null) {
      // The action is attached only when a Runnable is present. actionTextResId is then used as
      // its label, and event.action runs on tap.
      snackbar.setAction(event.actionTextResId, v -> event.action.run());
    }
    snackbar.show();
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onActivityDestroy() {
    // After this the handler gets no more lifecycle callbacks or bus events, since it was kept
    // registered from construction until now.
    lifecycleOwner.getLifecycle().removeObserver(this);
    EventBus.getDefault().unregister(this);
  }

  private void trackSubmitPostRetryTapMetric() {
    // Sends a fixed event name to BehaviorAnalytics for each retry tap.
    BehaviorAnalytics.trackEvent("ADV:Submit:Retry:tap");
  }

}
