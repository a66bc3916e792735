/*
 * Shows a bottom-sheet grid of share targets over a ShareIntentBlankActivity and, when one is
 * tapped, starts the matching share on a new thread. onCreateDialog copies location, channel,
 * position, profile and an optional invite URL from the arguments. setupDialog fills the grid from
 * the activity's aggregate() list and wires sheet callbacks that either re-expand the sheet or
 * finish the host activity. A non-blank invite URL turns taps into an invite message; otherwise
 * the activity's feed is shared, an engagement job is queued and the share status is stored.
 * Detaching posts a CLOSE event on EventBus, and cancelling records a tracking event.
 */
package com.weldatra.advodroid.ui.common.sharedialog.fragments;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.model.EngagementRequest;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.databinding.ShareListBinding;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.ShareDialogEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.PostShareJob;
import com.weldatra.advodroid.ui.common.ShareIntentBlankActivity;
import com.weldatra.advodroid.ui.common.sharedialog.ShareListAdapter;
import com.weldatra.advodroid.ui.common.sharedialog.datamodels.ShareDataModel;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.SetIntent;
import com.weldatra.advodroid.util.SocialApp;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

@AndroidEntryPoint
public class BottomSheetShareDialog extends Hilt_BottomSheetShareDialog {
	public static final String TAG = "BottomSheetShareDialog";
	public static final String PACKAGE_INFOS = "packageInfos";
	/**
	 * Argument key read in onCreateDialog for the content channel id.
	 */
	public static final String CONTENT_CHANNEL_ID = "content_channel_id";

	public static final String TEXT_PLAIN = "text/plain";
	private ShareListAdapter mShareAdapter;
	private ShareListBinding mViewBinder;

	/**
	 * Last sheet state seen by the callback. When a drag begins it is compared with EXPANDED and
	 * SETTLING to decide whether to snap back.
	 */
	private int mBottomSheetState;
    /**
     * Previous slide offset, kept so that onSlide can tell which way the sheet is moving.
     */
    private float mSlideOffset;
    /**
     * True while the latest slide did not move the sheet down. It is cleared when the sheet
     * reaches EXPANDED and when the screen turns to portrait.
     */
    private boolean mExpandOnSlide;

	private String mLocation;
	private String mChannelId;
	private String mPosition;

	private String mProfile;
	/**
	 * When non-blank, taps send an invite message instead of a feed share, and a cancel is tracked
	 * as an invite cancel.
	 */
	private String mInviteFriendUrl;
	/**
	 * Activity captured at tap time, so that the invite share on the worker thread can build
	 * strings and start the intent.
	 */
	private ShareIntentBlankActivity mShareActivity;

	@Inject
    ApiJobManagerHandler mJobManagerHandler;

    @Inject
    FeedsActionRepository feedsActionRepository;

    /**
     * Gates taps: only clicks that the queue accepts for CLICK reach shareDialogClick.
     */
    @Inject
    EventQueue mEventQueue;

	public static final int FLAG_EMPTY = 0;
	public static final int SIZE_EMPTY = 0;
    public static final int INDEX_FIRST_ITEM = 0;
	/**
	 * Fraction of the screen width the dialog uses in landscape. For example, a 1920 px wide
	 * screen gives (int)(1920*0.7) = 1344 px.
	 */
	public static final double LANDSCAPE_SCREEN_WIDTH = 0.7;

    /**
     * Orientation cached for the drag handler; it is set in onShow and in onConfigurationChanged.
     */
    private boolean isLandScape;

    public static BottomSheetShareDialog getInstance() {
		return new BottomSheetShareDialog();
	}

    public ShareListAdapter getShareAdapter() {
        return mShareAdapter;
    }

    public void setShareAdapter(ShareListAdapter mShareAdapter) {
        this.mShareAdapter = mShareAdapter;
    }

    /**
     * The host is cast to ShareIntentBlankActivity, so any other host throws ClassCastException.
     * The share runs on a new thread, and the dialog is dismissed from that thread after share
     * returns.
     */
    public void shareDialogClick(final ShareDataModel ShareDataModel) {
        final ShareIntentBlankActivity activity = (ShareIntentBlankActivity) getActivity();
        mShareActivity = activity;

        new Thread(new Runnable() {
            @Override
            public void run() {
                // A non-blank invite URL takes the invite path. Otherwise the activity's current
                // feed and channel id are shared.
                if (StringUtils.isNotBlank(mInviteFriendUrl)) {
                    share(ShareDataModel, mInviteFriendUrl);
                } else {
                    share(activity, ShareDataModel, activity.getFeed(), activity.getChannelId());
                }
                BottomSheetShareDialog.this.dismiss();
            }
        }).start();

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are copied only when there is no saved state. These fields feed the share job,
        // the tracking events and the invite switch.
        if (savedInstanceState == null) {
            if (null != getArguments()) {
                mLocation = getArguments().getString("location");
                mChannelId = getArguments().getString(CONTENT_CHANNEL_ID);
                mPosition = getArguments().getString("position");
                mProfile = getArguments().getString("profile_id");
				mInviteFriendUrl = getArguments().getString("share_invite_friends_url");
            }
        }
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void setupDialog(final Dialog dialog, int style) {

        // 0 is neither EXPANDED nor SETTLING, so the first drag after setup cannot take the
        // re-expand branch.
        mBottomSheetState = 0;
        // The focused view serves only as the layout-params parent. Because attach is false, the
        // root is attached later by setContentView.
        mViewBinder = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.custom_share_drawer, (ViewGroup) dialog.getCurrentFocus(), false);

        final ShareIntentBlankActivity activity = (ShareIntentBlankActivity) getActivity();
        ActionCallback<ShareDataModel> sListActionCallback = ShareDataModel -> {
            if(mEventQueue.trigger(EventQueue.CLICK)){
                shareDialogClick(ShareDataModel);
            }
        };

        // The host activity supplies the targets, which the grid shows three per row.
        List<ShareDataModel> items = activity.aggregate();
        setShareAdapter(new ShareListAdapter(items, sListActionCallback));
		mViewBinder.shareList.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mViewBinder.shareList.setAdapter(getShareAdapter());

        dialog.setContentView(mViewBinder.getRoot());

        // Runs each time the dialog is shown. In landscape the window is narrowed to
        // LANDSCAPE_SCREEN_WIDTH of the screen, and the sheet opens fully without a collapsed
        // step.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dialog) {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;

				if(isCurrentOrientationLandscape()) {
					DisplayMetrics displaymetrics = new DisplayMetrics();
					getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

					bottomSheetDialog.getWindow().setLayout((int)(displaymetrics.widthPixels*LANDSCAPE_SCREEN_WIDTH), ViewGroup.LayoutParams.MATCH_PARENT);
				}
                FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                final BottomSheetBehavior<FrameLayout> behaviour = BottomSheetBehavior.from(bottomSheet);
                isLandScape = isCurrentOrientationLandscape();
                if (isLandScape) {
                    behaviour.setSkipCollapsed(true);
                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                // A drag that starts while the sheet is expanded or settling, after a slide that
                // did not go down, forces the sheet back to expanded. Any other drag in landscape
                // finishes the host activity. Hiding the sheet finishes it in either orientation.
                behaviour.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                    @Override
                    public void onStateChanged(@NonNull View bottomSheet, int newState) {
                        switch (newState) {
                            case BottomSheetBehavior.STATE_DRAGGING:
                                if ((mBottomSheetState == BottomSheetBehavior.STATE_EXPANDED ||
                                        mBottomSheetState == BottomSheetBehavior.STATE_SETTLING) && mExpandOnSlide) {
                                    behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
                                } else if (isLandScape) {
                                    finishOnShareEvent((AppCompatActivity) getActivity());
                                }
                                break;

                            case BottomSheetBehavior.STATE_EXPANDED: {
                                mExpandOnSlide = false;
                                break;
                            }
                            case BottomSheetBehavior.STATE_HIDDEN:
                                finishOnShareEvent((AppCompatActivity) getActivity());
                                break;
                        }
                        // -1 is not stored; every other state becomes the reference for the next
                        // drag.
                        if (newState != -1) {
                            mBottomSheetState = newState;
                        }
                    }

                    @Override
                    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                        // Offsets grow as the sheet moves toward expanded. So a move from 0.6 to
                        // 0.8 sets true, and a move from 0.8 to 0.6 sets false.
                        mExpandOnSlide = slideOffset >= mSlideOffset;
                        mSlideOffset = slideOffset;
                    }
                });
            }
        });
    }


	@Override
	public void onDetach() {
		// Posts CLOSE on every detach, so subscribers learn the dialog is gone however it ended.
		EventBus.getDefault().post(new ShareDialogEvent(ApplicationConstants.ShareDialogEventType.CLOSE));
		super.onDetach();
	}

	/**
	 * Targets without a PackageInfo come from a ResolveInfo. They get a text/plain ACTION_SEND
	 * carrying the feed's short URL, except the package named by the outlook_package_name
	 * resource: when the feed has both a background image and share text, that package gets
	 * SetIntent's email intent instead. Targets with a PackageInfo look up a SocialApp by package
	 * name to build their intent. On both paths the engagement job is queued and the share status
	 * saved before the activity starts.
	 */
	private void share(final ShareIntentBlankActivity activity, final ShareDataModel shareItem, final Feed feedItem, final String contentChannelId) {
		if (null == shareItem.getPackageInfo()) {

            //Dismiss the share dialog and send the share intent forward.
            EventBus.getDefault().post(new ShareDialogEvent(ApplicationConstants.ShareDialogEventType.DISMISS));

			Intent targetIntent;
			if (shareItem.getResolveInfo().activityInfo.packageName.equals(activity.getString(R.string.outlook_package_name))
					&& !TextUtils.isEmpty(feedItem.getBackgroundImageUrl())
					&& !TextUtils.isEmpty(feedItem.getTextToShare())){
				targetIntent = SetIntent.getEmailShareIntent(activity, shareItem.getResolveInfo().activityInfo.packageName, feedItem);
			}else {
				targetIntent = new Intent(Intent.ACTION_SEND);
				targetIntent.setType(TEXT_PLAIN);
				targetIntent.setPackage(shareItem.getResolveInfo().activityInfo.packageName);
				targetIntent.putExtra(Intent.EXTRA_TEXT, feedItem.getShortUrl());
			}

			callEngagement(activity, shareItem.getResolveInfo().activityInfo.packageName, feedItem, contentChannelId);

			//Set the Share Status from here.
			feedsActionRepository.setShareStatus(feedItem.getFeedItemId(),shareItem.getResolveInfo().activityInfo.packageName).subscribe();
			activity.startActivity(targetIntent);
		} else {

			final HashMap<String, SocialApp> socialAppHashMap = activity.getSocialAppHashMap();
			// The map needs an entry for the package. The SocialApp may return null, in which case
			// nothing is tracked or started.
			Intent intent = socialAppHashMap.get(shareItem.getPackageInfo().packageName).intent(activity, shareItem.getPackageInfo(), feedItem);

			if(intent != null) {
				PackageManager packageManager = activity.getPackageManager();
				// Checks that some installed activity can handle the intent before any engagement
				// is recorded, so an intent that cannot be handled is never counted.
				ComponentName componentName = intent.resolveActivity(packageManager);
				if (componentName != null) {
					callEngagement(activity, shareItem.getPackageInfo().packageName, feedItem, contentChannelId);

					//Set the Share Status from here.
					feedsActionRepository.setShareStatus(feedItem.getFeedItemId(), shareItem.getPackageInfo().packageName).subscribe();
					activity.startActivity(intent);
				} else {
                    // The toast is posted to the UI thread because share runs on the thread
                    // started in shareDialogClick. It is skipped once the activity is finishing.
                    if (!activity.isFinishing()) {
                        final String action = intent.getAction();
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.show(activity, activity.getString(R.string.unexpected_intent_action, action), Toast.LENGTH_LONG);
                            }
                        });
                    }
                    dismiss();
				}
			}
		}
	}

	/**
	 * Takes the package from the ResolveInfo when present and from the PackageInfo otherwise, the
	 * reverse of initShareItem's order. An invite success is tracked before the intent is sent.
	 * The message and subject are built from the program name, the brand name and the link.
	 */
	private void share(ShareDataModel item, String link) {

		String packageName = null;
		if (null != item.getResolveInfo()) {
			packageName = item.getResolveInfo().activityInfo.packageName;
		} else {
			packageName = item.getPackageInfo().packageName;
		}

		FeedTrackEvent trackEvent = new FeedTrackEvent().setEventName("ADV:Invite:success")
				.setInviteTrackableUrl(mInviteFriendUrl)
				.setInviteDestination(packageName);
		CommonTrackingUtil.trackInviteEvent(trackEvent);

		// Reads the activity stored in shareDialogClick, which sets the field before starting the
		// thread.
		final ShareIntentBlankActivity activity = mShareActivity;
		String brand = StateManager.getBrandName(activity);
		String program = StateManager.getProgramName(activity);

		String message = activity.getString(R.string.invite_message_template, program, brand, link);
		String subject = activity.getString(R.string.invite_message_subject_template, program);

		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType(TEXT_PLAIN);
		intent.setPackage(packageName);
		intent.putExtra(Intent.EXTRA_TEXT, message);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		activity.startActivity(intent);

	}

	/**
	 * With no channel id, the feed's first content channel id is used. The engagement carries the
	 * feed's short URL and the package name. The job itself receives the original
	 * contentChannelId, not the guessed one.
	 */
	protected final void callEngagement(final ShareIntentBlankActivity activity, final String packageName, final Feed feedItem, final String contentChannelId) {

		String bestGuessChannelId = contentChannelId;
		if (StringUtils.isEmpty(contentChannelId)) {
			bestGuessChannelId = feedItem.getAttributes().getContentChannelIds().get(INDEX_FIRST_ITEM);
		}

		List<EngagementRequest.RequestEngagement.ShareAttribute> shareAttributeList = new ArrayList<>();
		shareAttributeList.add(new EngagementRequest.RequestEngagement.ShareAttribute(feedItem.getShortUrl(), packageName));
		List<EngagementRequest.RequestEngagement> engagementList = new ArrayList<>();
		engagementList.add(new EngagementRequest.RequestEngagement(bestGuessChannelId, shareAttributeList));
		EngagementRequest engagementRequest = new EngagementRequest(engagementList, feedItem.getId(), StateManager.getCurrentProgramId(activity));

		engagementRequest(feedItem, contentChannelId, engagementRequest);
	}

	private void engagementRequest(Feed feedItem, String contentChannelId, EngagementRequest engagementRequest) {

		// Queued in the background job manager rather than sent here. Position, location and
		// profile come from the dialog arguments.
		mJobManagerHandler.getApiJobManager().addJobInBackground(
				new PostShareJob(feedItem, engagementRequest, contentChannelId, mPosition, mLocation, mProfile));

	}
    private void finishOnShareEvent(AppCompatActivity appCompatActivity) {
        // getActivity returns null once the fragment is detached, so that case is skipped.
        if (appCompatActivity != null) {
            appCompatActivity.finish();
        }
    }

	@Override
	public void show(FragmentManager manager, String tag) {
		try {
			FragmentTransaction ft = manager.beginTransaction();
			ft.add(this, tag);
			ft.commitAllowingStateLoss();
		}catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

    /**
     * Reads the orientation from the application's resources, not from the dialog's activity.
     */
    public static boolean isCurrentOrientationLandscape() {
        return WeldaTraApplication.getInstance().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        final ShareIntentBlankActivity activity = (ShareIntentBlankActivity) getActivity();
        if (activity.isFlexible()){
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            isLandScape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
            int dialogWidth = isLandScape ? (int)(displaymetrics.widthPixels*LANDSCAPE_SCREEN_WIDTH) : displaymetrics.widthPixels;
            getDialog().getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.MATCH_PARENT);

            FrameLayout bottomSheet = (FrameLayout) getDialog().findViewById(R.id.design_bottom_sheet);
            BottomSheetBehavior<FrameLayout> behaviour = BottomSheetBehavior.from(bottomSheet);
            if (isLandScape) {
                behaviour.setSkipCollapsed(true);
                behaviour.setState(BottomSheetBehavior.STATE_EXPANDED);
            } else {
                behaviour.setSkipCollapsed(false);
                behaviour.setState(BottomSheetBehavior.STATE_COLLAPSED);
                mExpandOnSlide = false;
            }
        }
    }

	@Override
	public void onCancel(DialogInterface dialog) {
       // Tracking runs before the default cancel handling.
       trackCloseDialog();

       super.onCancel(dialog);
	}

	/**
	 * Exceptions while tracking are caught and printed, so a cancel still completes. The invite
	 * case sends fixed error and status codes. The feed case records the feed ids, channel,
	 * position, profile and featured flag.
	 */
	private void trackCloseDialog(){
		try{
			if (StringUtils.isNotBlank(mInviteFriendUrl)) {
				FeedTrackEvent trackEvent = new FeedTrackEvent().setEventName("ADV:Invite:cancel")
						.setErrorCode("-1")
						.setStatusCode("cancelled by user");
				CommonTrackingUtil.trackInviteEvent(trackEvent);

			} else {
				final ShareIntentBlankActivity activity = (ShareIntentBlankActivity) getActivity();
				Feed feedItem = activity.getFeed();
				FeedTrackEvent feedCancelTrackEvent= new FeedTrackEvent(mLocation, "ADV:ShareButton:cancel",
						feedItem.getId(),  feedItem.getFeedItemId(), mChannelId,  null,  mPosition,  mProfile,  feedItem.isFeatured());

				CommonTrackingUtil.trackFeedEvent(feedCancelTrackEvent);
			}
		}catch(Exception e){
			e.printStackTrace();
		}

	}

}
