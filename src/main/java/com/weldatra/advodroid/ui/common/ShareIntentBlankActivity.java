/*
 * Hosts share, invite and overflow bottom sheets on an otherwise empty screen that an Intent
 * starts and that finishes itself once the flow ends or fails. onCreate picks the saved state or
 * the launch extras, and onPostResume passes that bundle to showDialogs, which opens the overflow
 * menu, a share sheet for a cached feed item, or an invite sheet. Share and invite first fetch a
 * link from UserActionService behind a progress dialog, with mLinkRequestPending blocking a second
 * request. They then build lists of installed sharing apps, which aggregate and the getters
 * expose. EventBus events received between onStart and onStop can dismiss the error dialog or
 * close the screen, and errors and empty app lists are tracked as analytics events before the
 * screen closes.
 */
package com.weldatra.advodroid.ui.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.InviteFriendsLinkModel;
import com.weldatra.advodroid.api.model.TrackableLinksResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.events.ShareDialogEvent;
import com.weldatra.advodroid.ui.common.overflowmenu.fragments.BottomSheetOverFlowMenu;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;
import com.weldatra.advodroid.ui.common.sharedialog.fragments.BottomSheetShareDialog;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.SocialApp;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.ui.ToastUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint public class ShareIntentBlankActivity extends Hilt_ShareIntentBlankActivity {

  /**
   * Extra key for the BottomSheetDialogType, written by makeIntent and onSaveInstanceState and
   * read back in onCreate.
   */
  public static final String KEY_DIALOG_TYPE = "com.weldatra.advodroid.DIALOG_TYPE";
  public static final String FLEXIBLE = "flexible";
  /**
   * Saved-state keys under which onSaveInstanceState stores JSON forms of packageInfos,
   * otherShareInfos and mFeed.
   */
  public static final String PACKAGE_INFOS = "PackageInfos";
  public static final String OTHER_SHARE_INFOS = "otherShareInfos";
  public static final String FEED = "mFeed";
  /**
   * Progress dialog for the current link request; dismissProgressDialog nulls it once it has
   * dismissed it.
   */
  protected ProgressDialog dialog;
  /**
   * Feed and tracking identifiers copied from the chosen bundle in onCreate and written back to
   * saved state only when non-empty.
   */
  protected String mFeedItemId, mChannelId, mFromLocation, mPosition, mProfileId;
  protected ApplicationConstants.BottomSheetDialogType dialogType;
  @Inject
  UserActionService mUserActionService;
  /**
   * Holds only the share error AlertDialog, whose dismiss listener finishes the activity.
   */
  protected AlertDialog shareDialog;
  /**
   * Package name to SocialApp map built once by initSharingMap; it is null until then, and both
   * app-list builders dereference it.
   */
  protected HashMap<String, SocialApp> socialAppHashMap;
  /**
   * Allowlisted installed apps listed first by aggregate; set by showInviteDialog or by a
   * non-empty onServerResponse.
   */
  protected ArrayList<PackageInfo> packageInfos;
  /**
   * ACTION_SEND text/plain targets outside the social map, appended after packageInfos in
   * aggregate.
   */
  protected List<ResolveInfo> otherShareInfos;
  /**
   * Saved state or launch extras picked in onCreate and handed to showDialogs on each
   * onPostResume.
   */
  private Bundle data;
  /**
   * True when launched as flexible: the screen then follows the sensor instead of staying
   * portrait.
   */
  private boolean mRespectToOrientation;
  private Feed mFeed;
  /**
   * Invite URL from the first successful invite request; once set, showDialogs reuses it instead
   * of asking the server again.
   */
  private String mInviteLink;
  /**
   * True from the moment a link request is sent until its success callback runs; while it is set,
   * onPostResume skips showDialogs, so a resume during the request does not start a second one.
   */
  private boolean mLinkRequestPending;

  public boolean isFlexible() {
    return mRespectToOrientation;
  }

  public HashMap<String, SocialApp> getSocialAppHashMap() {
    return socialAppHashMap;
  }

  public UserActionService getUserActionService() {
    return mUserActionService;
  }

  public Feed getFeed() {
    return mFeed;
  }

  public String getChannelId() {
    return mChannelId;
  }

  /**
   * Sets useNewTaskFlag and flexible to false.
   */
  public static Intent makeIntent(final Context activity, final String feedItemId,
      final String channelId, final ApplicationConstants.BottomSheetDialogType dialogType,
      final String fromLocation, final String position, final String profileId) {

    return makeIntent(activity, feedItemId, channelId, dialogType, false, false, fromLocation,
        position, profileId);
  }

  /**
   * This overload takes profileId before position and passes no fromLocation, so the location
   * extra arrives as null.
   */
  public static Intent makeIntent(final Context activity, final String feedItemId,
      final String channelId, final ApplicationConstants.BottomSheetDialogType dialogType,
      final boolean useNewTaskFlag, final boolean flexible, final String profileId,
      final String position) {

    return makeIntent(activity, feedItemId, channelId, dialogType, useNewTaskFlag, flexible, null,
        position, profileId);
  }

  /**
   * The other three-argument-plus overloads delegate here; every extra is written, nulls included,
   * and onCreate reads them back under the same keys.
   */
  public static Intent makeIntent(final Context activity, final String feedItemId,
      final String channelId, final ApplicationConstants.BottomSheetDialogType dialogType,
      final boolean useNewTaskFlag, final boolean flexible, final String fromLocation,
      final String position, final String profileId) {

    final Intent intent = new Intent(activity, ShareIntentBlankActivity.class);
    intent.putExtra("profile_id", profileId);
    intent.putExtra("com.weldatra.advodroid.customtabs.FEED_ID", feedItemId);
    intent.putExtra("com.weldatra.advodroid.customtabs.CHANNEL_ID", channelId);
    intent.putExtra(KEY_DIALOG_TYPE, dialogType);
    intent.putExtra("location", fromLocation);
    intent.putExtra("position", position);
    intent.putExtra(FLEXIBLE, flexible);
    // FLAG_ACTIVITY_NEW_TASK lets callers holding a non-Activity Context start the screen;
    // REORDER_TO_FRONT brings a running instance forward instead of stacking another.
    if (useNewTaskFlag) {
      intent.setFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
    }
    return intent;
  }

  /**
   * Carries only the dialog type, so onCreate reads null ids and getFeedItem returns null;
   * showDialogs then runs the invite flow for INVITE_FRIENDS and finishes for any other type.
   */
  public static Intent makeIntent(final Activity activity,
      final ApplicationConstants.BottomSheetDialogType dialogType) {
    final Intent intent = new Intent(activity, ShareIntentBlankActivity.class);
    intent.putExtra(ShareIntentBlankActivity.KEY_DIALOG_TYPE, dialogType);
    return intent;
  }

  /**
   * Fetches packageInfos, a list of all Installed Apps which are Permitted to Share
   */
  public final ArrayList<PackageInfo> getPackageInfos() {
    return packageInfos;
  }

  /**
   * Assigns packageInfos with a list of Apps which are Permitted to Share
   */
  public final void setPackageInfos(final ArrayList<PackageInfo> packageInfos) {
    this.packageInfos = packageInfos;
  }

  /**
   * Only reads state here; dialogs are not shown until onPostResume.
   */
  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final Intent intent = getIntent();
    // A first launch with no extras has nothing to show, so the user sees an error toast and the
    // screen closes; a recreated screen proceeds with its saved state.
    if ((savedInstanceState == null) && ((intent == null) || (intent.getExtras() == null))) {
      ToastUtil.show(ShareIntentBlankActivity.this, getString(R.string.login_error_screen),
          Toast.LENGTH_LONG);
      finish();
      return;
    }
    // Saved state wins over the intent, so values changed during the session, such as mChannelId
    // set in onServerResponse, survive recreation.
    data = (savedInstanceState != null) ? savedInstanceState : intent.getExtras();

    mRespectToOrientation = data.getBoolean(FLEXIBLE, false);
    if (mRespectToOrientation) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }
    else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
    // A missing type yields null, which matches none of the checks in showDialogs: with a cached
    // feed item the share sheet still opens, and without one the screen finishes.
    dialogType = (ApplicationConstants.BottomSheetDialogType) data.get(KEY_DIALOG_TYPE);

    mFeedItemId = data.getString("com.weldatra.advodroid.customtabs.FEED_ID");
    // These four values are read from whichever bundle was chosen.
    mFromLocation = data.getString("location");
    mProfileId = data.getString("profile_id");
    mChannelId = data.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID");
    mPosition = data.getString("position");
  }

  /**
   * A cached feed item gives the overflow menu for OVERFLOW_MENU and the share sheet for any other
   * type; with no feed item only INVITE_FRIENDS continues, and a null bundle or any other type
   * finishes the activity.
   */
  private void showDialogs(final Bundle data) {
    if (data != null) {
      if (getFeedItem() != null) {
        if (dialogType == ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU) {
          showBottomSheetOverFlowMenu(this);
          // The menu's arguments were already built from mChannelId as it stood before this
          // re-read from the bundle.
          mChannelId = data.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID");
        }
        else {
          // initSharingMap must run first, because showSharingDialog leads to getOthersSharingInfo
          // and installedAppsPermittedToShare, and both read the map.
          initSharingMap(this);
          showSharingDialog(this, getFeedItem(),
              data.getString("com.weldatra.advodroid.customtabs.CHANNEL_ID"), null);
        }
      }
      else if (dialogType == ApplicationConstants.BottomSheetDialogType.INVITE_FRIENDS) {
        initSharingMap(this);
        // A link kept from an earlier request skips both the network call and the tap event.
        if (StringUtils.isNotBlank(mInviteLink)) {
          showInviteDialog();
        }
        else {
          final FeedTrackEvent inviteTrackEvent =
              new FeedTrackEvent().setEventName("ADV:Invite:tap");
          CommonTrackingUtil.trackInviteEvent(inviteTrackEvent);
          startInviteFriendFlow();
        }
      }
      else {

        finish();
      }
    }
    else {

      finish();
    }
  }

  /**
   * Looks the item up in the shared LRU cache by mFeedItemId only while mFeed is null, then keeps
   * the result; a blank id or a cache miss returns null.
   */
  private Feed getFeedItem() {
    if ((mFeed == null) && StringUtils.isNotBlank(mFeedItemId)) {
      mFeed = Cache.getInstance().getLru().get(mFeedItemId);
    }
    return mFeed;
  }

  /**
   * Runs on the main thread while the activity is registered between onStart and onStop. DISMISS
   * closes only the share error dialog, whose dismiss listener then finishes the activity anyway;
   * CLOSE finishes directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onHandleUseCase(final ShareDialogEvent event) {
    if (event.getEventType() == ApplicationConstants.ShareDialogEventType.DISMISS) {
      dismissShareDialog();
    }
    else if (event.getEventType() == ApplicationConstants.ShareDialogEventType.CLOSE) {
      finish();
    }
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Pairs with the unregister in onStop, so events never reach a stopped activity.
    EventBus.getDefault().register(this);
  }

  @Override
  protected void onStop() {
    EventBus.getDefault().unregister(this);
    super.onStop();
  }

  @Override
  protected void onPostResume() {
    super.onPostResume();
    // Both checks keep a resume from opening a second sheet or sending a second request: a sheet
    // found by tag is already showing, and a pending request shows its own dialog when the
    // response arrives.
    if (!actionDialogShown() && !mLinkRequestPending) {
      // This method holds the responsibility of opening the dialogs
      showDialogs(data);

    }
  }

  @Override
  protected void onPause() {
    // Dismissing the share error dialog here fires its dismiss listener, so pausing while that
    // dialog shows finishes the activity.
    dismissDialogs();
    super.onPause();

    // The overflow menu does not outlive leaving the screen, because pausing ends the activity.
    if (dialogType == ApplicationConstants.BottomSheetDialogType.OVERFLOW_MENU) {
      finish();
    }
  }

  /**
   * A null feed item gives a toast and finishes the activity. Otherwise a non-cancelable progress
   * dialog is shown, the drawer load is tracked, and a trackable link is requested; the result
   * goes to onServerResponse together with the share view so that view can be re-enabled.
   */
  public final void showSharingDialog(final Context context, final Feed feedItem,
      final String contentChannelId, final View share) {
    if (feedItem == null) {
      ToastUtil.showShort(R.string.parameters_verification);
      finish();
      return;
    }
    dialog =
        ProgressDialog.show(context, null, context.getString(R.string.sharing), true, false);

    // track ADV:ShareDrawer:load
    trackShareDrawerLoad(feedItem, contentChannelId);
    mLinkRequestPending = true;

    mUserActionService.getTrackableLink(StateManager.getSessionId(context), feedItem.getId(),
        StateManager.getCurrentProgramId(context),
        new Response.Listener<TrackableLinksResponse>() {
          @Override
          public void onResponse(final TrackableLinksResponse response) {
            mLinkRequestPending = false;
            // A missing or empty link list is treated like a failure: onServerResponse gets a null
            // feed and shows the share error dialog.
            if (response != null && response.getTrackableLinks() != null
                && response.getTrackableLinks().size() > 0) {
              // Mutates the same Feed object with the first link's URLs; onServerResponse then
              // stores that object in mFeed.
              updateTrackUrl(response, feedItem);
              onServerResponse(context, feedItem, contentChannelId, share);
            }
            else {
              onServerResponse(context, null, contentChannelId, share);
            }
          }
        }, new ApiErrorListener() {
          @Override protected void handleNoNetwork(final ApiErrorResponse e) {
            // Tracks with the channel and position read in onCreate rather than contentChannelId,
            // then lets the base listener act and closes the screen.
            final FeedTrackEvent feedTrackEvent =
                new FeedTrackEvent(mFromLocation, "ADV:ShareButton:error",
                    feedItem.getId(), feedItem.getFeedItemId(), mChannelId, null, mPosition,
                    mProfileId, null, null, feedItem.isFeatured());
            CommonTrackingUtil.trackFeedEvent(
                CommonTrackingUtil.updateEventError(feedTrackEvent, e));
            super.handleNoNetwork(e);
            finish();
          }

          @Override protected void handleServerError(final ApiErrorResponse e) {
            final FeedTrackEvent feedTrackEvent =
                new FeedTrackEvent(mFromLocation, "ADV:ShareButton:error",
                    feedItem.getId(), feedItem.getFeedItemId(), mChannelId, null, mPosition,
                    mProfileId, null, null, feedItem.isFeatured());

            // The error code prefers the first API error's code and falls back to the numeric
            // errorCode; the status prefers the localized message, then the plain message, then
            // "Server Error". For example, no listed errors, an errorCode of 500 and no messages
            // give "500" and "Server Error".
            feedTrackEvent.setErrorCode(
                e.hasErrors() ? e.getErrors().get(0).getCode() : String.valueOf(e.errorCode));
            feedTrackEvent.setStatusCode(
                e.getLocalizedMessage() == null ? (e.getMessage() == null ? "Server Error"
                    : e.getMessage()) : e.getLocalizedMessage());
            CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
            super.handleServerError(e);
            finish();
          }
        });
  }

  /**
   * Asks the server for an invite link behind a progress dialog and shows the invite sheet on
   * success; each error path dismisses the progress dialog and finishes.
   */
  private void startInviteFriendFlow() {
    dialog = ProgressDialog.show(this, null, getString(R.string.loading), true, false);
    // Records a cancel event with error code -1 if the progress dialog is cancelled.
    dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
      @Override public void onCancel(final DialogInterface dialogInterface) {
        final FeedTrackEvent inviteTrackEvent = new FeedTrackEvent().setEventName(
            "ADV:Invite:cancel")
            .setErrorCode("-1")
            .setStatusCode("cancelled by user");
        CommonTrackingUtil.trackInviteEvent(inviteTrackEvent);
      }
    });
    mLinkRequestPending = true;
    mUserActionService.obtainInviteLink(StateManager.getSessionId(this),
        StateManager.getCurrentProgramId(this),
        new Response.Listener<InviteFriendsLinkModel>() {
          @Override public void onResponse(final InviteFriendsLinkModel response) {
            mLinkRequestPending = false;
            dismissProgressDialog();
            // Kept so later showDialogs calls in this instance reuse the link.
            mInviteLink = response.mInviteLink;
            showInviteDialog();
          }
        }, new ApiErrorListener() {
          // Runs for every Volley error that reaches this listener. The dismiss and finish calls
          // repeat those in the handlers below, and dismissProgressDialog does nothing on a repeat
          // call, since it acts only while the dialog is showing.
          @Override public void onErrorResponse(final VolleyError error) {
            super.onErrorResponse(error);
            dismissProgressDialog();
            finish();
          }

          @Override protected void handleNoNetwork(final ApiErrorResponse e) {
            super.handleNoNetwork(e);

            {
              final FeedTrackEvent inviteTrackEvent =
                  new FeedTrackEvent().setEventName("ADV:Invite:error");
              CommonTrackingUtil.trackInviteEvent(
                  CommonTrackingUtil.updateEventError(inviteTrackEvent, e));
            }

            dismissProgressDialog();
            finish();
          }

          @Override protected void handleServerError(final ApiErrorResponse e) {
            super.handleServerError(e);
            {
              final FeedTrackEvent inviteTrackEvent =
                  new FeedTrackEvent().setEventName("ADV:Invite:error");
              // Uses the same fallbacks as the share error path: first API error code, else
              // numeric errorCode; localized message, else message, else "Server Error".
              inviteTrackEvent.setErrorCode(
                  e.hasErrors() ? e.getErrors().get(0).getCode() : String.valueOf(e.errorCode));
              inviteTrackEvent.setStatusCode(
                  (e.getLocalizedMessage() == null) ? ((e.getMessage() == null) ? "Server Error"
                      : e.getMessage()) : e.getLocalizedMessage());
              CommonTrackingUtil.trackInviteEvent(inviteTrackEvent);
            }

            dismissProgressDialog();
            finish();
          }
        });
  }

  /**
   * There is no feed item here, so unlike the share path the installed-app list is not filtered by
   * SocialApp.canShare: it is the plain intersection of the allowlist with installed packages.
   */
  protected void showInviteDialog() {
    packageInfos = getAllInstalledAppsPermittedToShare(this);
    otherShareInfos = getOthersSharingInfo(this);
    // When there is no target of either kind, the user gets the error dialog, whose dismissal
    // finishes the screen, and a ZERO_SIZE invite error is tracked.
    if ((packageInfos.size() == 0) && (otherShareInfos.size() == 0)) {
      showShareErrorDialog(this);
      final FeedTrackEvent inviteTrackEvent =
          new FeedTrackEvent().setEventName("ADV:Invite:error")
              .setErrorCode("ZERO_SIZE")
              .setStatusCode(getString(R.string.share_error));
      CommonTrackingUtil.trackInviteEvent(inviteTrackEvent);
    }
    else {
      final BottomSheetShareDialog fragment = BottomSheetShareDialog.getInstance();
      final Bundle bundle = new Bundle();
      // The sheet gets only the invite URL, none of the feed tracking values.
      bundle.putString("share_invite_friends_url", mInviteLink);
      fragment.setArguments(bundle);
      fragment.show(getSupportFragmentManager(), "BottomSheetShareDialog");
    }
  }

  /**
   * Expects at least one trackable link and uses only the first; the caller checks for a size
   * above 0 before calling.
   */
  protected static void updateTrackUrl(final TrackableLinksResponse response, final Feed feedItem) {
    final TrackableLinksResponse.TrackableLink trackableLink = response.getTrackableLinks().get(0);
    feedItem.setShortUrl(trackableLink.getShortUrl());
    feedItem.setUniquifiedOriginalUrl(trackableLink.getUniquifiedOriginalUrl());
  }

  /**
   * Emits one ADV:ShareDrawer:load behavior event carrying the content id, feed item id, featured
   * flag and channel.
   */
  protected final void trackShareDrawerLoad(final Feed feedItem, final String contentChannelId) {
    final BehaviorAnalytics.Builder behaviorAnalyticsBuilder = BehaviorAnalytics.builder();
    behaviorAnalyticsBuilder.put("content_id", feedItem.getId());
    behaviorAnalyticsBuilder.put("feed_item_id", feedItem.getFeedItemId());
    behaviorAnalyticsBuilder.put("featured", feedItem.isFeatured());
    behaviorAnalyticsBuilder.put("content_channel_id", contentChannelId);
    behaviorAnalyticsBuilder.build().track("ADV:ShareDrawer:load");
  }

  /**
   * Common end of the share request: closes the progress dialog, re-enables the share view if one
   * is given, and shows either the error dialog for a null feed or the share sheet. context must
   * be an AppCompatActivity because of the cast in the else branch.
   */
  private void onServerResponse(final Context context, final Feed feedItem,
      final String contentChannelId, final View share) {
    dismissProgressDialog();
    if (share != null) {
      share.setEnabled(true);
    }
    if (feedItem == null) {
      showShareErrorDialog(context);
    }
    else {
      // Stored so getFeed, getChannelId and onSaveInstanceState see the item and channel the sheet
      // was opened for.
      mFeed = feedItem;
      mChannelId = contentChannelId;
      final ArrayList<PackageInfo> installedAppsPermittedToShare =
          installedAppsPermittedToShare(context, feedItem);
      otherShareInfos = getOthersSharingInfo(context);
      // Both lists empty means nothing can receive the share: ZERO_SIZE is reported, and the error
      // dialog finishes the screen when dismissed.
      if ((installedAppsPermittedToShare.size() == 0) && (otherShareInfos.size() == 0)) {
        showShareErrorDialog(context);
        final FeedTrackEvent feedTrackEvent =
            new FeedTrackEvent(mFromLocation, "ADV:ShareButton:error",
                feedItem.getId(), feedItem.getFeedItemId(), mChannelId, null, mPosition, mProfileId,
                null, null, feedItem.isFeatured());
        feedTrackEvent.setErrorCode("ZERO_SIZE");
        feedTrackEvent.setStatusCode(getString(R.string.share_error));
        CommonTrackingUtil.trackFeedEvent(feedTrackEvent);
      }
      else {
        // packageInfos is set only here on the share path, so aggregate sees the list filtered for
        // this feed item.
        packageInfos = installedAppsPermittedToShare;
        showBottomSheetShareDialog((AppCompatActivity) context);
      }
    }
  }

  /**
   * Acts only while the dialog is showing; a dialog that is no longer showing keeps its reference.
   */
  protected final void dismissProgressDialog() {
    if ((dialog != null) && dialog.isShowing()) {
      dialog.dismiss();
      dialog = null;
    }
  }

  /**
   * Closes both the progress dialog and the share error dialog; closing the latter also finishes
   * the activity through its dismiss listener.
   */
  protected final void dismissDialogs() {
    dismissProgressDialog();
    dismissShareDialog();
  }

  private void dismissShareDialog() {
    if ((shareDialog != null) && shareDialog.isShowing()) {
      shareDialog.dismiss();
      shareDialog = null;
    }
  }

  /**
   * Lists the apps that accept plain-text shares, excluding the known social apps and this app
   */
  public ArrayList<ResolveInfo> getOthersSharingInfo(final Context context) {
    // Queries every activity that accepts an ACTION_SEND text/plain intent.
    final Intent shareIntent = new Intent();
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.setType("text/plain");
    final PackageManager manager = context.getPackageManager();
    final List<ResolveInfo> list = manager.queryIntentActivities(shareIntent, 0);
    final ArrayList<ResolveInfo> targetIntents = new ArrayList<>();
    for (final ResolveInfo curr : list) {
      final String packageName = curr.activityInfo.packageName;
      // initSharingMap must have run, since socialAppHashMap is read here. Packages that are map
      // keys are dropped, as is this app itself; each remaining activity is kept, so a package
      // with two share activities appears twice.
      if (!socialAppHashMap.keySet().contains(packageName) && !(context.getPackageName()
          .equals(packageName)) ) {
        targetIntents.add(curr);
      }
    }
    return targetIntents;
  }

  /**
   * Returns true only on the call that builds the map; later calls leave it untouched and return
   * false. Keys come from string resources, so two resources holding the same package name keep
   * only the later entry.
   */
  protected final boolean initSharingMap(final Context context) {
    if (socialAppHashMap != null) {
      return false;
    }
    socialAppHashMap = new HashMap<>();
    socialAppHashMap.put(context.getString(R.string.chatter_package_name), SocialApp.CHATTER);
    socialAppHashMap.put(context.getString(R.string.yammer_package_name), SocialApp.YAMMER);
    socialAppHashMap.put(context.getString(R.string.buffer_package_name), SocialApp.BUFFER);
    socialAppHashMap.put(context.getString(R.string.evernote_package_name), SocialApp.EVERNOTE);
    socialAppHashMap.put(context.getString(R.string.facebook_package_name), SocialApp.FACEBOOK);
    socialAppHashMap.put(context.getString(R.string.google_plus_package_name),
        SocialApp.GOOGLE_PLUS);
    socialAppHashMap.put(context.getString(R.string.linkedin_package_name), SocialApp.LINKED_IN);
    socialAppHashMap.put(context.getString(R.string.mms_package_name), SocialApp.MESSAGE);
    socialAppHashMap.put(context.getString(R.string.pinterest_package_name), SocialApp.PINTEREST);
    socialAppHashMap.put(context.getString(R.string.pocket_package_name), SocialApp.POCKET);
    socialAppHashMap.put(context.getString(R.string.twitter_package_name), SocialApp.TWITTER);
    socialAppHashMap.put(context.getString(R.string.instagram_package_name), SocialApp.INSTAGRAM);
    socialAppHashMap.put(context.getString(R.string.gmail_package_name), SocialApp.GMAIL);
    socialAppHashMap.put(context.getString(R.string.whatsapp_package_name), SocialApp.WHATSAPP);
    return true;
  }

  /**
   * Retrieve the list of Apps Installed in Phone which are Permitted to Share
   */
  private ArrayList<PackageInfo> installedAppsPermittedToShare(final Context context,
      final Feed feedItem) {
    // Every name in the allowlist must be a key in socialAppHashMap, because the lookup result is
    // dereferenced.
    final List<String> allPackagesPermittedToShare =
        Arrays.asList(context.getResources().getStringArray(R.array.allowed_app_packages));
    final List<String> permittedPackages = new ArrayList<>();
    for (final String packageName : allPackagesPermittedToShare) {
      // Keeps the allowlisted packages whose SocialApp accepts this feed item.
      if (socialAppHashMap.get(packageName).canShare(feedItem)) {
        permittedPackages.add(packageName);
      }
    }
    final List<PackageInfo> allInstalledApps =
        context.getPackageManager().getInstalledPackages(0);
    final ArrayList<PackageInfo> installedAppsPermittedToShare = new ArrayList<>();
    // If either list is empty, the result is empty. Output follows allowlist order, not install
    // order: an allowlist of A then B, with B installed before A, yields A then B.
    if (!allInstalledApps.isEmpty() && !permittedPackages.isEmpty()) {
      for (final String packageName : permittedPackages) {
        for (final PackageInfo packageInfo : allInstalledApps) {
          if (packageName.equals(packageInfo.packageName)) {
            installedAppsPermittedToShare.add(packageInfo);
          }
        }
      }
    }
    return installedAppsPermittedToShare;
  }

  /**
   * The same intersection as installedAppsPermittedToShare, but without the canShare filter and
   * without needing the social map; StringUtils.equals lets a null name simply fail to match.
   */
  private ArrayList<PackageInfo> getAllInstalledAppsPermittedToShare(final Context context) {
    final ArrayList<PackageInfo> result = new ArrayList<>();
    final List<String> allPackagesPermittedToShare =
        Arrays.asList(context.getResources().getStringArray(R.array.allowed_app_packages));
    final List<PackageInfo> allInstalledApps =
        context.getPackageManager().getInstalledPackages(0);
    for (final String packageName : allPackagesPermittedToShare) {
      for (final PackageInfo packageInfo : allInstalledApps) {
        if (StringUtils.equals(packageName, packageInfo.packageName)) {
          result.add(packageInfo);
        }
      }
    }
    return result;
  }

  /**
   * The tag must match the one actionDialogShown and onSaveInstanceState search for; otherwise
   * resumes could open duplicate sheets and saved state would keep the sheet.
   */
  protected final void showBottomSheetShareDialog(final AppCompatActivity context) {
    final BottomSheetShareDialog fragment = BottomSheetShareDialog.getInstance();
    final Bundle bundle = new Bundle();
    bundle.putString("location", mFromLocation);
    bundle.putString("content_channel_id", mChannelId);
    bundle.putString("position", mPosition);
    bundle.putString("profile_id", mProfileId);
    fragment.setArguments(bundle);
    fragment.show(context.getSupportFragmentManager(), "BottomSheetShareDialog");
  }

  protected final void showBottomSheetOverFlowMenu(final AppCompatActivity context) {
    final BottomSheetOverFlowMenu fragment = BottomSheetOverFlowMenu.getInstance();
    final Bundle bundle = new Bundle();
    // Takes the feed id from the launching intent, not from mFeedItemId; getIntent returns that
    // same intent after recreation.
    bundle.putString("feed_item_id",
        getIntent().getStringExtra("com.weldatra.advodroid.customtabs.FEED_ID"));
    bundle.putString("location", mFromLocation);
    bundle.putString("profile_id", mProfileId);
    bundle.putString("content_channel_id", mChannelId);
    bundle.putString("position", mPosition);
    fragment.setArguments(bundle);
    fragment.show(context.getSupportFragmentManager(), "BottomSheetOverFlowMenu");
  }

  /**
   * Lists packageInfos entries first, then otherShareInfos. Both must be non-null, which holds
   * after showInviteDialog or a non-empty onServerResponse.
   */
  public final ArrayList<ShareDataModel> aggregate() {
    final ArrayList<ShareDataModel> shareList = new ArrayList<>();
    for (final PackageInfo ai : packageInfos) {
      shareList.add(new ShareDataModel(ai));
    }
    for (final ResolveInfo ri : otherShareInfos) {
      shareList.add(new ShareDataModel(ri));
    }
    return shareList;
  }

  /*
   * Check to see whether an existing BottomSheet dialog is attached to this activity
   */
  private boolean actionDialogShown() {
    final FragmentManager fm = getSupportFragmentManager();
    final BottomSheetDialogFragment dialogFragment =
        (BottomSheetDialogFragment) fm.findFragmentByTag("BottomSheetShareDialog");
    final BottomSheetDialogFragment bsOverFlowMenuDialog =
        (BottomSheetDialogFragment) fm.findFragmentByTag("BottomSheetOverFlowMenu");
    return dialogFragment != null || bsOverFlowMenuDialog != null;
  }

  @Override protected void onSaveInstanceState(final Bundle outState) {
    // Sheets are dismissed before saving so that none is restored; the recreated activity then
    // finds no sheet in actionDialogShown and runs the flow again from the saved bundle.
    // dismissAllowingStateLoss lets the dismiss go through even while state is being saved.
    dismissProgressDialog();

    // Dismiss any lingering BottomSheetDialogFragment before state gets saved
    final FragmentManager fm = getSupportFragmentManager();
    final BottomSheetDialogFragment dialogFragment =
        (BottomSheetDialogFragment) fm.findFragmentByTag("BottomSheetShareDialog");
    final BottomSheetDialogFragment bsOverFlowMenuDialog =
        (BottomSheetDialogFragment) fm.findFragmentByTag("BottomSheetOverFlowMenu");
    if (dialogFragment != null) {
      dialogFragment.dismissAllowingStateLoss();
    }
    if (bsOverFlowMenuDialog != null) {
      bsOverFlowMenuDialog.dismissAllowingStateLoss();
    }
    if (packageInfos != null) {
      outState.putString(PACKAGE_INFOS, JsonUtil.objToString(packageInfos));
    }
    if (otherShareInfos != null) {
      outState.putString(OTHER_SHARE_INFOS, JsonUtil.objToString(otherShareInfos));
    }
    if (mFeed != null) {
      outState.putString(FEED, JsonUtil.objToString(mFeed));
    }
    // Empty strings are not stored, so a recreated activity reads null for them.
    if (!TextUtils.isEmpty(mChannelId)) {
      outState.putString("com.weldatra.advodroid.customtabs.CHANNEL_ID", mChannelId);
    }
    if (!TextUtils.isEmpty(mFromLocation)) {
      outState.putString("location", mFromLocation);
    }
    if (!TextUtils.isEmpty(mFeedItemId)) {
      outState.putString("com.weldatra.advodroid.customtabs.FEED_ID", mFeedItemId);
    }
    if (!TextUtils.isEmpty(mProfileId)) {
      outState.putString("profile_id", mProfileId);
    }
    if (!TextUtils.isEmpty(mPosition)) {
      outState.putString("position", mPosition);
    }
    // The flag and the dialog type are always saved, so onCreate restores the orientation and the
    // chosen flow.
    outState.putBoolean(FLEXIBLE, mRespectToOrientation);
    outState.putSerializable(KEY_DIALOG_TYPE, dialogType);
    super.onSaveInstanceState(outState);
  }

  /**
   * Any dismissal, whether by OK, by dismissShareDialog or by a DISMISS event, finishes the
   * activity through the dismiss listener.
   */
  protected final void showShareErrorDialog(final Context context) {
    shareDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme).setTitle(null)
        .setMessage(R.string.share_error)
        .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
          @Override public void onClick(final DialogInterface dialog, final int which) {
            dialog.dismiss();
          }
        })
        .create();
    shareDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override public void onDismiss(final DialogInterface dialog) {
        finish();
      }
    });
    shareDialog.show();
  }
}
