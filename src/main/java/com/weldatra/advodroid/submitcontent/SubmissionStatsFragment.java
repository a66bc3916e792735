/*
 * Shows the signed-in user's submission statistics and recent-activity cards, offers one button
 * per kind of submission, and tracks image and video uploads in a bottom sheet. Stats are fetched
 * from ContentService on resume, on pull-to-refresh, on reconnection and one second after an
 * upload or submission finishes. A successful fetch then loads the user's submission summary from
 * ProfileRepository into SubmitPostAdapter, so the two requests run in sequence. Upload progress
 * arrives as EventBus events, which add upload cards to the adapter and change the bottom sheet's
 * peek height so the upload card stays visible. A LiveData observer on JobRepository, started in
 * onCreate, queues stored image and video upload jobs that are not already running and deletes
 * entries that have no content; EventBus registration, delayed handler work and Rx subscriptions
 * are released in onDestroyView.
 */
package com.weldatra.advodroid.submitcontent;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.birbit.android.jobqueue.TagConstraint;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.SubmissionStatsResponse;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.ContentService;
import com.weldatra.advodroid.bottomnav.BottomNavigationTab;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.SubmissionContainerViewModel;
import com.weldatra.advodroid.databinding.SubmissionTypeItemButtonBinding;
import com.weldatra.advodroid.datarepository.jobs.JobRepository;
import com.weldatra.advodroid.datarepository.profile.ProfileRepository;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.SnackBarProgramSettingsEvent;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ImageUploadJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.model.UploadContentJobModel;
import com.weldatra.advodroid.submitcontent.adapter.SubmitPostAdapter;
import com.weldatra.advodroid.submitcontent.cards.SubmissionTypeButton;
import com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel;
import com.weldatra.advodroid.submitcontent.listener.OnSlidingTouchListener;
import com.weldatra.advodroid.submitcontent.model.SubmissionContainerDataModel;
import com.weldatra.advodroid.submitcontent.model.SubmissionStatsDataModel;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.userprofile.cards.ShortListCardDataModel;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

@AndroidEntryPoint
public class SubmissionStatsFragment extends Hilt_SubmissionStatsFragment implements BottomNavigationTab, UploadingContentCardClickHandler {

    @Inject
    ContentService mContentService;
    @Inject
    CacheManager mCacheManager;
    @Inject
    JobRepository mJobRepository;
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    ProfileRepository mProfileRepository;
    @Inject
    ErrorHandler errorHandler;
    @Inject
    SubmissionStatsClickHandler clickHandler;

    /**
     * Holds the Rx subscriptions started here, including those of the adapter's card click
     * handler. clear() in onDestroyView leaves it usable, which matters because the fragment and
     * this field outlive each view.
     */
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    /**
     * Bound to the layout as the chevron animation flag: set true when a submission succeeds while
     * the adapter has no recent activity, and false once the user slides the sheet open.
     */
    private final ObservableBoolean animateChevron = new ObservableBoolean(false);

    private final SubmissionContainerDataModel mDataModel = new SubmissionContainerDataModel();
    private final SubmissionStatsDataModel mStatsDataModel = new SubmissionStatsDataModel();

    private SubmissionContainerViewModel mViewBinder;
    private SubmitPostAdapter mRecentActivityAdapter;
    /**
     * Tied to the looper of the thread that constructs the fragment; it runs the one-second stats
     * reloads and the half-second sheet adjustments, and all its pending callbacks are dropped in
     * onDestroyView.
     */
    private final Handler mUpdateHandler = new Handler();
    private BottomSheetBehavior mBottomSheetBehavior;
    /**
     * Last uploading-card count seen by checkBottomSheetPeek; the sheet is only adjusted when the
     * adapter's count differs from this value.
     */
    private int uploadingItemsCount = 0;

    public static SubmissionStatsFragment createFragment() {
        return new SubmissionStatsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter outlives the view: it is built once here, with a card click handler scoped
        // to the home channel and sharing mCompositeDisposable, and is handed to each new binding
        // in onCreateView.
        mRecentActivityAdapter = new SubmitPostAdapter(new BaseArticleCardClickHandler(getActivity(), StateManager.getHomeChannelId(getActivity()), "submission", mCompositeDisposable), clickHandler, this);
        // Observing here with the fragment as lifecycle owner keeps the job observer alive across
        // view recreation and ends it when the fragment is destroyed.
        listenForUploadingJobs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_submission_container, container, false);
        mViewBinder.setData(mDataModel);
        mViewBinder.setActivity(requireActivity());
        mViewBinder.setFragment(this);
        mViewBinder.setStatsdata(mStatsDataModel);
        mViewBinder.setClickHandler(clickHandler);
        mViewBinder.setResentActivityAdapter(mRecentActivityAdapter);
        // Shows the spinner, then reloads; the spinner is stopped by whichever success or error
        // path updateStatsInfo reaches.
        mViewBinder.swipeContainer.setOnRefreshListener(() -> {
            mDataModel.setRefreshing(true);
            updateStatsInfo();
        });
        mViewBinder.swipeContainer.setColorSchemeResources(R.color.actionbar_tab_text);
        mViewBinder.setAnimateState(animateChevron);
        // Buttons are appended to the container, so this must run once per fresh binding or they
        // would be duplicated.
        initSubmissionButtons();
        return mViewBinder.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sheet setup reads the bound sheet view and the screen height, so it runs once the view
        // exists.
        initBottomSheet();
        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber is
        // registered twice, so the two calls must stay balanced.
        EventBus.getDefault().register(this);
        // Refreshes the channel cache only when it is empty, avoiding a reload on every view
        // creation.
        if (mCacheManager.getAllChannels().isEmpty()) {
            mCacheManager.updateChannelCache();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        updateStatsInfo();
    }

    /**
     * Requests stats for the session, profile and program held by StateManager. On success the
     * spinner stops, the response goes into mStatsDataModel and the summary cards are loaded. On
     * no network an offline snackbar appears; on timeout or server error the timeout snackbar
     * appears with an action that calls this method again. Every path stops the spinner.
     */
    @SuppressWarnings("ConstantConditions")
    public void updateStatsInfo() {
        // Move the multi-state view out of state 1 before reloading
        if (mDataModel.getMultistateViewState().get() == 1) {
            mDataModel.setMultistateViewState(3);
        }

        // With no profile id there is nothing to request, so only the spinner is stopped.
        if (StringUtils.isBlank(StateManager.getProfileId(getActivity()))) {
            mDataModel.setRefreshing(false);
            return;
        }
        mContentService.getSubmissionStats(
                StateManager.getSessionId(getActivity()),
                StateManager.getProfileId(getActivity()),
                StateManager.getCurrentProgramId(getActivity()),
                submissionStatsResponse -> {
                    mDataModel.setRefreshing(false);
                    updateStatsInfoDataModel(submissionStatsResponse);
                    initializeSummaryList();
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        mDataModel.setRefreshing(false);
                        SnackBarUtils.showOfflineSnackBar(getActivity(), false);
                    }

                    @Override
                    protected void handleTimeOut(@NonNull ApiErrorResponse apiErrorResponse) {
                        super.handleTimeOut(apiErrorResponse);
                        mDataModel.setRefreshing(false);
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), () -> updateStatsInfo());
                    }

                    @Override
                    protected void handleServerError(@NonNull ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                        mDataModel.setRefreshing(false);
                        SnackBarUtils.showTimeoutSnackBar(getActivity(), () -> updateStatsInfo());
                    }
                });
    }

    /**
     * Granted only when at least one result came back and every result equals 0, the value of
     * PackageManager.PERMISSION_GRANTED. For example {0, -1} gives false, and an empty array, as
     * Android delivers for an interrupted request, also gives false. Denial posts an event that
     * asks for the program-settings snackbar.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        boolean isPermissionGranted = grantResults.length > 0;

        for (int grantResult : grantResults) {
            isPermissionGranted = isPermissionGranted && grantResult == 0;
        }

        if (isPermissionGranted) {
            clickHandler.onPermissionGranted(requireContext());
        } else {
            EventBus.getDefault().post(new SnackBarProgramSettingsEvent());
        }
    }


    private void initBottomSheet() {
        LinearLayout llBottomSheet = mViewBinder.submissionInfoBottomSheet;
        ViewGroup.LayoutParams layoutParams = llBottomSheet.getLayoutParams();
        // The sheet is 85% of the screen height, e.g. 0.85 × 2000 px = 1700 px; the int cast drops
        // any fraction.
        layoutParams.height = (int) (0.85 * UIUtil.getScreenHeightInPixels(llBottomSheet.getContext()));
        llBottomSheet.setLayoutParams(layoutParams);
        mBottomSheetBehavior = BottomSheetBehavior.from(llBottomSheet);

        if (mBottomSheetBehavior != null) {
            // Starts non-hideable and collapsed; checkBottomSheetPeek makes it hideable only
            // briefly, to hide it or to change the peek height.
            mBottomSheetBehavior.setHideable(false);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            // A slide-up on the root container opens the sheet when it is collapsed or hidden,
            // scrolling the list to the top first, stopping the chevron hint and logging an
            // analytics event. The gesture is reported as consumed whether or not the sheet moved.
            mViewBinder.rootViewContainer.setOnTouchListener(new OnSlidingTouchListener(getActivity()) {
                @Override
                public boolean onSlideUp() {
                    if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED || mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HIDDEN) {
                        mRecentActivityAdapter.setScrollToTop();
                        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        animateChevron.set(false);
                        BehaviorAnalytics.trackEvent("ADV:Submit:seemore");
                    }
                    return true;
                }
            });
        }
    }

    /**
     * Scans each emission of the stored job list. Entries with content whose tag is not among the
     * jobs now uploading are queued again as an image or video upload, chosen by jobType; other
     * job types are left as they are. Entries with no submitContentModel are removed from the
     * repository with an empty file path.
     */
    private void listenForUploadingJobs() {
        LiveData<List<UploadContentJobModel>> jobsLiveData = mJobRepository.getJobsLiveData();
        jobsLiveData.observe(this, (List<UploadContentJobModel> contentJobModels) -> {
            //check unprocessed job ids and process those
            if (contentJobModels != null && !contentJobModels.isEmpty()) {
                for (UploadContentJobModel uploadContentJobModel : contentJobModels) {
                    if (uploadContentJobModel.submitContentModel != null) {
                        // The tag check stops a second job being queued for an upload already in
                        // progress when the LiveData emits again.
                        if (!mCacheManager.getJobCacheManager().getCurrentUploadingJobsTags().contains(uploadContentJobModel.tag)) {
                            if (StringUtils.equals(uploadContentJobModel.jobType, SubmitContentType.IMAGE.getType())) {
                                mApiJobManagerHandler.getApiJobManager().addJobInBackground(new ImageUploadJob(uploadContentJobModel.submitContentModel, uploadContentJobModel.tag, true));
                            } else if (StringUtils.equals(uploadContentJobModel.jobType, SubmitContentType.VIDEO.getType())) {
                                mApiJobManagerHandler.getApiJobManager().addJobInBackground(new UploadVideoJob(uploadContentJobModel.submitContentModel, uploadContentJobModel.linkUri, uploadContentJobModel.tag, true));
                            }
                        }

                    } else {
                        mCompositeDisposable.add(mJobRepository.removeJob(uploadContentJobModel.tag, StringUtils.EMPTY).subscribe());
                    }
                }
            }
        });
    }

    private void updateStatsInfoDataModel(SubmissionStatsResponse response) {
        mStatsDataModel.setStatsInfoItems(response);
    }

    /**
     * Runs after the stats succeed and fills the adapter from the profile's summary map. The error
     * code from ErrorHandler picks the feedback: 1000 shows the offline snackbar, 403 shows the
     * adapter's empty state, and 1001 or any other code shows a snackbar whose action reruns
     * updateStatsInfo. Every branch stops the spinner.
     */
    private void initializeSummaryList() {
        if (mRecentActivityAdapter != null) {
            mCompositeDisposable.add(mProfileRepository.getUserSubmissionSummary(StateManager.getProfileId(getContext()))
                    .subscribe(shortListCardDataModelHashMap -> {
                        mDataModel.setRefreshing(false);
                        initializeSummaryCards(shortListCardDataModelHashMap);
                    }, throwable -> errorHandler.handle(throwable, apiErrorResponse -> {
                        switch (apiErrorResponse.errorCode) {
                            case 1000:
                                mDataModel.setRefreshing(false);
                                SnackBarUtils.showOfflineSnackBar(getActivity(), false);
                                break;
                            case 1001:
                                SnackBarUtils.showTimeoutSnackBar(getActivity(), this::updateStatsInfo);
                                mViewBinder.swipeContainer.setRefreshing(false);
                                break;
                            case 403:
                                mViewBinder.swipeContainer.setRefreshing(false);
                                mRecentActivityAdapter.showGlobalEmptyState();
                                break;
                            default:
                                mViewBinder.swipeContainer.setRefreshing(false);
                                SnackBarUtils.showTimeoutSnackBar(getActivity(), this::updateStatsInfo);
                                break;
                        }
                    })));
        }
    }

    /**
     * Hands each of the five list types to the adapter, then has the adapter order its models; a
     * null or empty map shows the global empty state instead.
     */
    private void initializeSummaryCards(HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> overalCardDataInHashMap) {
        if (overalCardDataInHashMap != null && !overalCardDataInHashMap.isEmpty()) {
            bindItems(ApplicationConstants.ShortListType.DRAFT, overalCardDataInHashMap);
            bindItems(ApplicationConstants.ShortListType.PUBLISHED, overalCardDataInHashMap);
            bindItems(ApplicationConstants.ShortListType.PENDING, overalCardDataInHashMap);
            bindItems(ApplicationConstants.ShortListType.ARCHIVED, overalCardDataInHashMap);
            bindItems(ApplicationConstants.ShortListType.SCHEDULED, overalCardDataInHashMap);
            mRecentActivityAdapter.orderModels();
        } else {
            mRecentActivityAdapter.showGlobalEmptyState();
        }
    }

    private void bindItems(ApplicationConstants.ShortListType ShortListType, HashMap<ApplicationConstants.ShortListType, List<ShortListCardDataModel>> overalCardDataInHashMap) {
        // A type missing from the map yields null and is skipped, so the adapter is not touched
        // for that type.
        List<ShortListCardDataModel> shortListCardDataModelList = overalCardDataInHashMap.get(ShortListType);
        if (shortListCardDataModelList != null) {
            mRecentActivityAdapter.setItems(shortListCardDataModelList, ShortListType);
        }
    }

    /**
     * Unregisters first so no event arrives mid-teardown, then drops the adapter's unprocessed
     * jobs, pending delayed work and Rx subscriptions before the view goes.
     */
    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        mRecentActivityAdapter.clearUnprocessedJobs();
        mUpdateHandler.removeCallbacksAndMessages(null);
        mCompositeDisposable.clear();
        super.onDestroyView();
    }

    /**
     * Reloads stats only when the event reports that the connection came back.
     */
    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        if (event.isReconnected()) {
            updateStatsInfo();
        }
    }

    /**
     * For any content type but ARTICLE, the adapter's upload section is created on the first event
     * and then updated. A finished upload schedules a stats reload one second later, an error
     * message is shown as a long toast, and every event rechecks the sheet's peek height.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadingContentEvent event) {

        Timber.d("completed : %d jobTag : %s", event.getCompleated(), event.getJobTag());
        if (mRecentActivityAdapter != null) {
            if (event.getSubmitContentType() != SubmitContentType.ARTICLE) {
                if (mRecentActivityAdapter.getUploadContentShortListCardModel() == null) {
                    mRecentActivityAdapter.addUploadContentShortList();
                }
                mRecentActivityAdapter.addUploadingContent(event);
            }
        }
        if (event.isFinished()) {
            mUpdateHandler.postDelayed(this::updateStatsInfo, 1000);
        }
        if (event.hasErrorMessage()) {
            ToastUtil.show(getActivity(), event.getMessage(), Toast.LENGTH_LONG);
        }

        checkBottomSheetPeek();
    }

    /**
     * Acts only when the adapter's uploading-card count changed since the last call. At zero, the
     * sheet is hidden unless expanded, and 500 ms later it is collapsed with a peek height of 0.
     * Otherwise, after 500 ms, if the card tagged UPLOAD_TAG is found and the sheet is collapsed
     * or half-expanded, the sheet is hidden, given a peek height that shows that card, and
     * collapsed again.
     */
    private void checkBottomSheetPeek() {
        int items = mRecentActivityAdapter.getUploadingItemsCount();
        if (items == uploadingItemsCount) {
            return;
        }
        uploadingItemsCount = items;
        if (items == 0) {
            if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                // Hiding needs setHideable(true); the delayed block below turns it back off.
                mBottomSheetBehavior.setHideable(true);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
            mUpdateHandler.postDelayed(() -> {
                mBottomSheetBehavior.setPeekHeight(0);
                mBottomSheetBehavior.setHideable(false);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }, 500);
        } else {
            mUpdateHandler.postDelayed(() -> {
                View uploadCard = mViewBinder.submissionData.findViewWithTag("UPLOAD_TAG");
                if (uploadCard != null &&
                        (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED
                                || mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_HALF_EXPANDED)) {
                    // Hide, set the new peek, then collapse, so the sheet settles at the new
                    // height.
                    mBottomSheetBehavior.setHideable(true);
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
                    mBottomSheetBehavior.setPeekHeight(getSheetPeekHeight(uploadCard));
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }, 500);
        }
    }

    /**
     * Card height plus bottom navigation height plus double padding, e.g. 200 + 56 + 32 = 288 px,
     * so the card shows above the bottom navigation.
     */
    private int getSheetPeekHeight(View v) {
        return v.getHeight() + getResources().getDimensionPixelSize(R.dimen.bottom_navigation_height) + getResources().getDimensionPixelSize(R.dimen.double_padding);
    }

    /**
     * On success, starts the chevron hint if the adapter has no recent activity yet and reloads
     * stats after one second. A non-blank message is shown as a long toast whatever the status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SubmitContentEvent event) {
        if (event.mStatus == SubmitContentEvent.Status.SUCCESS) {
            if (!mRecentActivityAdapter.hasRecentActivity()) {
                animateChevron.set(true);
            }
            mUpdateHandler.postDelayed(this::updateStatsInfo, 1000);
        }
        if (StringUtils.isNotBlank(event.mMessage)) {
            ToastUtil.show(getActivity(), event.mMessage, Toast.LENGTH_LONG);
        }
    }

    /**
     * Cancels every job carrying the card's tag (TagConstraint.ANY), logging only the cancel
     * result, then removes the stored job for that tag with the card's file path and rechecks the
     * sheet.
     */
    @Override
    public void onCancelUploading(UploadContentShortListCardDataModel uploadContentShortListCardDataModel) {
        mApiJobManagerHandler.getApiJobManager().cancelJobsInBackground(cancelResult ->
                        Timber.i("Job Cancel result : %s", cancelResult.getCancelledJobs().toString()),
                TagConstraint.ANY,
                uploadContentShortListCardDataModel.getJobTag());
        mCompositeDisposable.add(mJobRepository.removeJob(uploadContentShortListCardDataModel.getJobTag(), uploadContentShortListCardDataModel.getFilePath())
                .subscribe());
        checkBottomSheetPeek();
    }

    /**
     * Requeues the upload by tag: images from the tag alone, videos with the card's URL as well;
     * other types do nothing.
     */
    @Override
    public void onRetryUploading(UploadContentShortListCardDataModel uploadContentShortListCardDataModel) {
        switch (uploadContentShortListCardDataModel.getsubmitContentType()) {
            case IMAGE:
                mApiJobManagerHandler.getApiJobManager().addJobInBackground(new ImageUploadJob(uploadContentShortListCardDataModel.getJobTag(), true));
                break;
            case VIDEO:
                mApiJobManagerHandler.getApiJobManager().addJobInBackground(new UploadVideoJob(uploadContentShortListCardDataModel.getUrl(), uploadContentShortListCardDataModel.getJobTag(), true));
                break;
            default:
                break;
        }
    }

    /**
     * Removes the stored job without cancelling any running job, then rechecks the sheet's peek
     * height.
     */
    @Override
    public void onRemoveFromUploadingList(UploadContentShortListCardDataModel uploadContentShortListCardDataModel) {
        mCompositeDisposable.add(mJobRepository.removeJob(uploadContentShortListCardDataModel.getJobTag(), uploadContentShortListCardDataModel.getFilePath()).subscribe());
        checkBottomSheetPeek();
    }


    @Override
    public void onSelectionChanged(int size) {
        //implementation not needed
    }

    @Override
    public Fragment getFragment() {
        return this;
    }


    /**
     * Inflates one button binding per submission type and adds it to the container in list order;
     * a click passes that type to clickHandler.submitContent with this fragment.
     */
    private void initSubmissionButtons() {
        for (SubmissionTypeButton button : getSubmissionTypes()) {
            SubmissionTypeItemButtonBinding buttonBinding = SubmissionTypeItemButtonBinding.inflate(getLayoutInflater());
            buttonBinding.setButton(button);
            buttonBinding.setClickHandler(clickHandler);
            buttonBinding.setClickConsumer(submitContentType -> clickHandler.submitContent(submitContentType, getActivity(), this));
            mViewBinder.submissionButtonsContainer.addView(buttonBinding.getRoot());
        }
    }

    /**
     * Fixed order image, video, link, note, article; Arrays.asList returns a fixed-size list.
     */
    private List<SubmissionTypeButton> getSubmissionTypes() {
        return Arrays.asList(
                new SubmissionTypeButton(getString(R.string.image), R.drawable.btn_post_image, SubmitContentType.IMAGE),
                new SubmissionTypeButton(getString(R.string.video), R.drawable.btn_post_video, SubmitContentType.VIDEO),
                new SubmissionTypeButton(getString(R.string.link), R.drawable.btn_post_link, SubmitContentType.LINK),
                new SubmissionTypeButton(getString(R.string.note), R.drawable.btn_post_note, SubmitContentType.NOTE),
                new SubmissionTypeButton(getString(R.string.article), R.drawable.btn_post_article, SubmitContentType.ARTICLE)
        );
    }

}
