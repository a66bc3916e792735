/*
 * Handles a sticky SwitchProgramEvent for one activity. If the user is already logged into the
 * target program, it switches in place: it sets the current program, stores the deep link, drops
 * pending requests, refreshes membership and posts a SwitchProgramUpdateUIEvent. Otherwise it asks
 * for confirmation first. On confirm, it starts AssetsLoadingActivity with a cached program, or
 * fetches the program through AdminService behind a progress dialog. Bus subscription lasts from
 * construction until ON_DESTROY, which also dismisses any dialog.
 */
package com.weldatra.advodroid.events.handlers;

import android.app.ProgressDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.Response;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.network.RequestQueueManager;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.events.NoNetworkEvent;
import com.weldatra.advodroid.events.SnackBarNotificationEvent;
import com.weldatra.advodroid.events.SwitchProgramEvent;
import com.weldatra.advodroid.events.SwitchProgramUpdateUIEvent;
import com.weldatra.advodroid.login.ProgramsCacheUtil;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SwitchProgramEventHandler implements LifecycleObserver {
  /**
   * AdminService and CacheManager are filled by the application injector in the constructor,
   * before any event can be handled.
   */
  @Inject
  AdminService mAdminService;
  @Inject
  CacheManager mCacheManager;
  /**
   * Holds the dialog shown during a network fetch. It is null until the first fetch, and
   * dismissProgressDialog checks for that.
   */
  protected ProgressDialog mProgressDialog;
  private final AppCompatActivity context;

  public SwitchProgramEventHandler(AppCompatActivity context) {
    this.context = context;
    WeldaTraApplication.injector().inject(this);
    // A pending sticky SwitchProgramEvent is delivered during register(), so the injected fields
    // must already be set.
    EventBus.getDefault().register(this);
    context.getLifecycle().addObserver(this);
  }

  @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
  public void onEvent(final SwitchProgramEvent switchProgramEvent) {
    // Removing the sticky event first means it is handled once, even if another subscriber
    // registers later.
    EventBus.getDefault().removeStickyEvent(switchProgramEvent);
    // A blank or null program id does nothing beyond consuming the event.
    if (StringUtils.isNotBlank(switchProgramEvent.getProgramId())) {
      if (AppStateManger.isCurrentlyLoggedInto(switchProgramEvent.getProgramId())) {
        AppStateManger.setCurrentProgramId(switchProgramEvent.getProgramId());
        mCacheManager.setDeferredDeeplink(switchProgramEvent.getScUrl());
        final RequestQueueManager queueManager = RequestQueueManager.getInstance(WeldaTraApplication.getInstance());
        // Drops pending requests before loading membership for the new program.
        queueManager.cancelAllRequest();
        WeldaTraApplication.getInstance().provideProgramDataHelper().getProgramMembership();
        // The flag is true only when the event carries a non-blank scUrl.
        EventBus.getDefault().post(new SwitchProgramUpdateUIEvent(StringUtils.isNotBlank(switchProgramEvent.getScUrl())));
      } else {
        String title = null;
        // For example, an event id matching a listed program named Sales gives a title containing
        // Sales. No match, or an empty list, falls back to the generic title.
        List<Program> programs = AppStateManger.getMultiTenantAvailablePrograms();
        if (!programs.isEmpty()) {
          for (Program program : programs) {
            if (StringUtils.equals(program.getId(), switchProgramEvent.getProgramId())) {
              title = this.context.getString(R.string.deeplink_switch_community_program, program.getName());
              break;
            }
          }
        }
        if (title == null) {
          title = this.context.getString(R.string.deeplink_switch_community_title);
        }
        // The body names the current program. The dialog cannot be cancelled, so the user must
        // choose; the positive button runs switchProgram before dismissing.
        AlertDialog confirm = (new AlertDialog.Builder(this.context, R.style.AlertDialogTheme)).setTitle(title).setMessage(this.context.getString(R.string.deeplink_switch_community_body, new Object[]{StateManager.getProgramName(this.context)})).setCancelable(false).setPositiveButton(R.string.switch_team_space, (dialog, which) -> {
          switchProgram(switchProgramEvent);
          dialog.dismiss();
        }).setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss()).create();
        confirm.show();
      }
    }
  }

  private void switchProgram(SwitchProgramEvent switchProgramEvent) {
    // A cached program skips the network fetch entirely.
    Program cachedProgram = ProgramsCacheUtil.getCachedProgramData(switchProgramEvent.getProgramId());
    // The deep link is stored in both branches, before any activity starts.
    mCacheManager.setDeferredDeeplink(switchProgramEvent.getScUrl());
    if (cachedProgram != null) {
      this.context.startActivity(AssetsLoadingActivity.createIntent(this.context, cachedProgram, true));
    } else {
      // A non-cancelable progress dialog blocks input until the fetch finishes or fails.
      mProgressDialog = new ProgressDialog(this.context);
      mProgressDialog.setCancelable(false);
      mProgressDialog.setMessage(this.context.getResources().getString(R.string.awaiting_awesomeness));
      mProgressDialog.show();
      mAdminService.getProgram(
              this.context,
              StateManager.getSessionId(WeldaTraApplication.getInstance()),
              switchProgramEvent.getProgramId(),
              new Response.Listener<ProgramResponse>() {
                @Override
                public void onResponse(ProgramResponse response) {
                  // Uses the first program in the response.
                  Program selectedProgram = response.getPrograms()
                          .get(0);
                  context.startActivity(AssetsLoadingActivity.createIntent(context, selectedProgram, true));
                  // The dialog is dismissed after the next activity has been started.
                  dismissProgressDialog();
                }
              },
              new ApiErrorListener() {

                @Override
                protected void handleNoNetwork(ApiErrorResponse e) {
                  super.handleNoNetwork(e);
                  // Posts a NoNetworkEvent, which SnackBarEventsHandler turns into the offline
                  // snackbar.
                  EventBus.getDefault().post(new NoNetworkEvent());
                  dismissProgressDialog();
                }

                @Override
                protected void handleTimeOut(ApiErrorResponse e) {
                  super.handleTimeOut(e);
                  // A timeout shows the login error text through a SnackBarNotificationEvent.
                  EventBus.getDefault().post(new SnackBarNotificationEvent(context.getString(R.string.login_error_screen)));
                  dismissProgressDialog();
                }

                @Override
                protected void handleServerError(ApiErrorResponse errorResponse) {
                  // A server error shows the same error text as a timeout, without calling the
                  // superclass handler.
                  EventBus.getDefault().post(new SnackBarNotificationEvent(context.getString(R.string.login_error_screen)));
                  dismissProgressDialog();
                }
              });
    }
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  public void onActivityDestroy() {
    // Dismisses the dialog first so it is not left attached to the destroyed activity, then
    // detaches from the lifecycle and the bus.
    dismissProgressDialog();
    context.getLifecycle().removeObserver(this);
    EventBus.getDefault().unregister(this);
  }

  private void dismissProgressDialog() {
    if (mProgressDialog != null) {
      mProgressDialog.dismiss();
    }
  }
}
