/*
 * Shows user feedback on one view for profile-related EventBus events, and only while the
 * lifecycle owner is resumed. The bus subscription follows the owner: it is registered on
 * ON_RESUME and dropped on ON_PAUSE, and the observer itself is removed on ON_DESTROY. A
 * PostNotPublishedEvent shows a custom-layout toast. An UploadAvatarEvent shows a snackbar: on
 * failure it offers a retry that queues a new upload job, and for an image deleted on the device
 * it shows a message only.
 */
package com.weldatra.advodroid.events.handlers;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.events.PostNotPublishedEvent;
import com.weldatra.advodroid.events.UploadAvatarEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileEventsHandler implements LifecycleObserver {
  /**
   * Set by the application injector inside the constructor; only the retry action reads it, to
   * queue a new upload job.
   */
  @Inject
  ApiJobManagerHandler apiJobManagerHandler;
  private final View view;
  private final LifecycleOwner lifecycleOwner;

  public ProfileEventsHandler(LifecycleOwner lifecycleOwner, View view) {
    this.lifecycleOwner = lifecycleOwner;
    this.view = view;
    WeldaTraApplication.injector().inject(this);
    // When the owner is already resumed, the lifecycle library replays the missed events to a new
    // observer, so the bus registration happens at once rather than on the next resume.
    lifecycleOwner.getLifecycle().addObserver(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  public void onActivityResume() {
    // Registering here and unregistering on pause means events posted while the owner is paused
    // never reach this handler.
    EventBus.getDefault().register(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  public void onActivityPause() {
    EventBus.getDefault().unregister(this);
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onActivityDestroy() {
    // Detaches from the owner so no further lifecycle callbacks arrive after destruction.
    lifecycleOwner.getLifecycle().removeObserver(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final PostNotPublishedEvent event) {
    final LayoutInflater inflater = LayoutInflater.from(view.getContext());
    // Inflates with no parent because the layout becomes the toast's own root view.
    final ViewGroup viewGroup = null;
    final View layout = inflater.inflate(R.layout.toast_like_snackbar, viewGroup);
    final TextView tvToast = (TextView) layout.findViewById(R.id.toast_text);
    tvToast.setText(event.resId);
    // makeText builds the toast with the same text resource, and setView then swaps in the
    // inflated layout whose text was already set to event.resId.
    final Toast toast = Toast.makeText(view.getContext(), event.resId, Toast.LENGTH_LONG);
    // FILL_HORIZONTAL with BOTTOM and zero offsets stretches the toast across the full width at
    // the bottom edge.
    toast.setGravity(Gravity.FILL_HORIZONTAL|Gravity.BOTTOM, 0, 0);
    toast.setView(layout);
    toast.show();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onEvent(final UploadAvatarEvent uploadAvatarEvent) {
    // The snackbar is built before the status is checked. Only FAILURE and IMAGE_DELETED_ONDEVICE
    // reach a show call, so any other status displays nothing.
    final Snackbar snackbar = Snackbar.make(view, R.string.avatar_upload_failure, Snackbar.LENGTH_LONG);
    final View snackbarView = snackbar.getView();
    if (uploadAvatarEvent.getStatus() == UploadAvatarEvent.Status.FAILURE) {
      // Indefinite duration keeps the retry action on screen until the user acts on it or
      // dismisses it.
      snackbar.setDuration(Snackbar.LENGTH_INDEFINITE);
      snackbarView.setBackgroundColor(view.getContext().getResources().getColor(R.color.post_submission_failure));
      snackbar.setActionTextColor(view.getContext().getResources().getColor(R.color.feed_bg_color));
      snackbar.setAction(R.string.retry, new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The job takes the photo URI and user id from the event, but the program id and session
          // id are read from StateManager at tap time, not at event time.
          apiJobManagerHandler.getApiJobManager().addJobInBackground(new UploadProfileImageJob(uploadAvatarEvent.getPhotoUri(), StateManager.getCurrentProgramId(WeldaTraApplication.getInstance()), StateManager.getSessionId(WeldaTraApplication.getInstance()), uploadAvatarEvent.getUserId()));
        }
      });
      snackbar.show();
    } else if (uploadAvatarEvent.getStatus() == UploadAvatarEvent.Status.IMAGE_DELETED_ONDEVICE) {
      // Replaces the failure text. The snackbar keeps LENGTH_LONG and has no action.
      snackbar.setText(R.string.post_submission_deleted_image);
      snackbarView.setBackgroundColor(view.getContext().getResources().getColor(R.color.post_submission_failure));
      final TextView tv = (TextView) snackbarView.findViewById(R.id.snackbar_text);
      tv.setGravity(Gravity.CENTER_HORIZONTAL);
      // Centered text and a 0.9 horizontal scale narrow the glyphs so the longer message fits.
      tv.setTextScaleX(0.9f);
      snackbar.show();
    }
  }
}
