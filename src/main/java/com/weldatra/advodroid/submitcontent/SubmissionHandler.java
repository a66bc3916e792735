/*
 * Runs the content-submission screen for its activity. It fills one SubmitContentViewModel for the
 * chosen content type (video, image, multi-image, link, note or article) and wires the preview's
 * fields and listeners. It turns the post button on or off through checkPostAvailability whenever
 * content, title or channels change. Work starts in updateData, which splits into creating (from a
 * typed request or a shared MIME intent) and editing (from a feed looked up by id in the LRU
 * cache). Activity results, permission results and bottom-sheet callbacks come in through public
 * hooks and are routed back into the same model. Posting goes through sendPost, which either
 * patches the cached feed and queues an UpdateContentJob or queues an upload or submit job, and in
 * every queued case finishes the activity.
 */
package com.weldatra.advodroid.submitcontent;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.volley.VolleyError;
import com.even.mricheditor.RichEditorView;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.MediaPickerAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ContentChannel;
import com.weldatra.advodroid.api.model.LinkPreviewResponse;
import com.weldatra.advodroid.api.model.ProgramMembershipRequestResponse;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.api.services.SubmitContentService;
import com.weldatra.advodroid.appconfiguration.ConfigurationReader;
import com.weldatra.advodroid.appconfiguration.configurationtypes.PublishConfigurationType;
import com.weldatra.advodroid.appconfiguration.configurationtypes.UserRoleConfigurationType;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.cache.ChannelCacheManager;
import com.weldatra.advodroid.databinding.SubmitContentNewViewModel;
import com.weldatra.advodroid.datarepository.feeds.FeedsActionRepository;
import com.weldatra.advodroid.events.SubmitContentEvent;
import com.weldatra.advodroid.events.UpdateFeedItemEvent;
import com.weldatra.advodroid.imageloading.GlideLoader;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.ImageUploadJob;
import com.weldatra.advodroid.job.useractions.SubmitContentJob;
import com.weldatra.advodroid.job.useractions.UpdateContentJob;
import com.weldatra.advodroid.job.useractions.UpdateProgramMemberShipJob;
import com.weldatra.advodroid.job.useractions.UploadVideoJob;
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder;
import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectedPreviewActivity;
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode;
import com.weldatra.advodroid.model.ProgramMembership;
import com.weldatra.advodroid.model.UrlLinkModel;
import com.weldatra.advodroid.submitcontent.channelselection.ChannelsSelectionActivity;
import com.weldatra.advodroid.submitcontent.channelselection.SubmissionPublishChannelsModel;
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker;
import com.weldatra.advodroid.submitcontent.contentPicker.VideoContentPicker;
import com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsModel;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.submitcontent.process.ContentPickerSheetView;
import com.weldatra.advodroid.submitcontent.submitprefrences.SubmitPreferenceBottomSheet;
import com.weldatra.advodroid.ui.common.UrlEntryDialogFragment;
import com.weldatra.advodroid.userprofile.ConfirmIdentityActivity;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.util.Cache;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.text.TextWatcherAdapter;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import static com.weldatra.advodroid.submitcontent.SubmitContentType.ARTICLE;
import static com.weldatra.advodroid.submitcontent.SubmitContentType.IMAGE;
import static com.weldatra.advodroid.submitcontent.SubmitContentType.LINK;
import static com.weldatra.advodroid.submitcontent.SubmitContentType.MULTIIMAGE;
import static com.weldatra.advodroid.submitcontent.SubmitContentType.NOTE;
import static com.weldatra.advodroid.submitcontent.SubmitContentType.VIDEO;
import static org.apache.commons.lang3.StringUtils.isEmpty;
import static org.apache.commons.lang3.StringUtils.isNotBlank;
import static org.apache.commons.lang3.StringUtils.isNotEmpty;

/**
 * Acts as the listener for the link-entry dialog, the selection provider for the media picker
 * fragment and the callback of the publish-preferences bottom sheet. All three therefore write
 * back into the single model held here. Being a LifecycleObserver lets it release its Rx
 * subscriptions when the activity is destroyed.
 */
public class SubmissionHandler implements LifecycleObserver, UrlEntryDialogFragment.OnLinkEnteredListener,
        MediaSelectionFragment.SelectionProvider, SubmitPreferenceBottomSheet.SubmitPreferenceBottomSheetInterface {

    /**
     * Request code for ActivityEditArticle. A RESULT_OK reply under this code replaces the article
     * HTML with the reply's "extra_html" extra, and launchArticleEditActivity sends the current
     * HTML under the same key.
     */
    public static final int REQUEST_EDIT_ARTICLE = 3452;

    /**
     * The owning activity, used for strings, dialogs, the fragment manager and every
     * startActivityForResult call, so all results return to it under the codes tested in
     * handleOnActivityResult.
     */
    SubmitContentActivity activity;

    /**
     * Created lazily by getContentPickerManager, which setupUI calls during construction.
     * handleSharedContent, tackPhoto and the video sheet's tile listener read this field directly
     * and depend on that early creation.
     */
    private ContentPickerManager contentPickerManager;
    /**
     * Replaced by every bottom-sheet callback. Its comment, sharing and translation flags reach
     * the model only when publishSettings copies them.
     */
    private SubmissionPublishSettingsModel mPublishSettingsModel;
    /**
     * Built from model.mSelectedChannelIds and refreshed by updateSelectedChannels. It is passed
     * to ChannelsSelectionActivity as "args" so the selector opens with the current channels
     * checked.
     */
    private SubmissionPublishChannelsModel mChannelSelectionModel;

    private RichEditorView articleView;
    /**
     * The single view model every prepare method resets and fills. The jobs queued on posting
     * receive it or its submission model.
     */
    private SubmitContentViewModel model;

    /**
     * The video picker sheet. It is built the first time the video sheet is requested and reused
     * afterwards.
     */
    private ContentPickerSheetView sheetView;
    private SubmitContentNewViewModel viewBinder;
    /**
     * Holds the subscription from feedsActionRepository.updateFeed. It is disposed before a newer
     * update starts and when the activity is destroyed.
     */
    private Disposable updateContentDisposable;
    /**
     * The images picked across picker openings. prepareMultiImageModel copies it into
     * mSelectedContentPaths, and initSelector resets it when the selection mode changes.
     */
    private SelectedItemCollection mSelectedCollection;
    /**
     * The last image picker fragment shown. tackPhoto dismisses it before opening the camera.
     */
    private MediaSelectionFragment mMediaSelectionFragment = null;
    /**
     * Starts as MULTI. initSelector compares the requested mode with this value to decide whether
     * the previous selection must be discarded.
     */
    private ContentSelectionMode mSelectionMode = ContentSelectionMode.MULTI;

    /**
     * The injected fields stay null until component().inject(this) runs in the constructor.
     */
    @Inject
    CacheManager cacheManager;
    @Inject
    ChannelCacheManager channelManager;
    @Inject
    SubmitContentService submitContentService;
    @Inject
    FeedsActionRepository feedsActionRepository;
    /**
     * Created anew by each fetchSubmittedFeedData call. It is cancelled on success and dismissed
     * and set to null on a general error.
     */
    private ProgressDialog mProgressDialog;
    @Inject
    ConfigurationReader configurationReader;
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    EventQueue mEventQueue;

    /**
     * Collects the channel-filtering subscriptions from processChannelsSelectionResult. On destroy
     * it is cleared rather than disposed.
     */
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * The order matters. The model must exist before mChannelSelectionModel is built from its
     * channel-id list, and setupUI runs last because its listeners and checkPostAvailability read
     * viewBinder, model and articleView.
     */
    SubmissionHandler(SubmitContentActivity activity,
                      SubmitContentNewViewModel viewBinder) {
        // Registering first makes onActivityDestroy run on ON_DESTROY, and that method removes
        // this observer again.
        activity.getLifecycle().addObserver(this);


        // Fills the @Inject fields that updateData, the channel and publish-settings code and the
        // job dispatch rely on later.
        WeldaTraApplication.getInstance()
                .component()
                .inject(this);

        this.activity = activity;
        this.viewBinder = viewBinder;
        this.model = new SubmitContentViewModel();
        this.articleView = viewBinder.submitPreview.getRichTextView();
        this.mSelectedCollection = new SelectedItemCollection(activity);
        this.mPublishSettingsModel = new SubmissionPublishSettingsModel();
        this.mChannelSelectionModel = new SubmissionPublishChannelsModel(model.mSelectedChannelIds);

        setupUI();
    }

    /**
     * When the mode changes, the collection is reset with onCreate(null) and
     * prepareMultiImageModel rebuilds the model from the now empty collection. Example: three
     * images picked in MULTI, then a switch to SINGLE, leaves zero paths, a blank attachment title
     * and type IMAGE. The builder chain then sets the picker options: MULTI allows up to 10
     * numbered picks and SINGLE allows 1. Switching mode is offered only while the model type is
     * IMAGE or MULTIIMAGE, so an article's single-image picker cannot switch.
     */
    private void initSelector(ContentSelectionMode selectionMode) {
        if (mSelectionMode != selectionMode) {
            mSelectedCollection.onCreate(null);
            mSelectionMode = selectionMode;
            prepareMultiImageModel();
        }
        MediaPickerBuilder.from(activity)
                .choose(MimeType.ofImage(), false)
                .countable(selectionMode == ContentSelectionMode.MULTI)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .maxSelectable(selectionMode == ContentSelectionMode.MULTI ? 10 : 1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .showSingleMediaType(true)
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .canSwitchSelectionMode(
                        model.mContentType == IMAGE || model.mContentType == MULTIIMAGE)
                .withAnalytics(new MediaPickerAnalytics());
    }

    /**
     * The parameter shadows the model field, and only its url is read. The current content is
     * replaced by a link model that fetches a preview when the URL parses.
     */
    @Override
    public void onLinkEntered(UrlLinkModel model) {
        prepareLinkModel(model.url);
    }

    /**
     * Cancelling the URL dialog leaves the current model and preview as they were.
     */
    @Override
    public void onLinkCancel() {
    }

    /**
     * A null intent only shows the share-failure toast. An intent with no "submit_action_type"
     * extra, such as one that carries only a MIME type and stream, goes down the creation path.
     */
    public void updateData(Intent intent) {
        if (intent == null) {
            showError(R.string.share_fail);
            return;
        }

        String actionType = intent.getStringExtra("submit_action_type");

        if (actionType == null) {
            initializeContentCreation(intent);
            return;
        }

        switch (actionType) {
            case "submit_action_type_edit":
                initializeContentEditing(intent);
                break;
            case "submit_action_type_create":
                initializeContentCreation(intent);
                break;
            default:
                // Any other action value is a caller error and stops with
                // IllegalArgumentException.
                throw new IllegalArgumentException("Unknown action type - " + actionType);
        }
    }

    /**
     * Fetches channels into channelManager, then maps the feed's channel ids onto the selection.
     * The edit path already did this once from the cache, and this second pass fills in channels
     * that were missing before the fetch. With a null feed, as on creation, only the cache is
     * refreshed. On failure a timeout snackbar offers a retry that calls this method again with
     * the same feed.
     */
    private void updateChannelsList(Feed feed) {
        channelManager.fetchChannels(() -> {
            if (feed != null) {
                populateChannelsFromFeed(feed);
            }
        }, () -> SnackBarUtils.showTimeoutSnackBar(activity, () -> updateChannelsList(feed)));
    }


    /**
     * Branch order matters. Every code not consumed here falls through to the content picker
     * manager. SELECT_IMAGE is only handled here on RESULT_CANCELED, so its other results still
     * reach the picker. PROFILE_UPDATED comes back from the profile screen started in
     * launchEditProfileActivity, and RESULT_OK retries the post.
     */
    public void handleOnActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == MediaSelectionFragment.REQUEST_CODE_PREVIEW) {
            // The preview screen's changes are applied only on RESULT_OK with EXTRA_RESULT_APPLY
            // true, and that reply must carry a non-null intent.
            if (resultCode == Activity.RESULT_OK && data.getBooleanExtra(SelectedPreviewActivity.EXTRA_RESULT_APPLY, false)) {
                MediaPickerBuilder.updateCollection(mSelectedCollection, data);
                prepareMultiImageModel();
            }
        } else if (requestCode == ImageContentPicker.CROP_PICTURE && resultCode == ImageContentPicker.SELECT_IMAGE) {
            showImagePickerSheetView();
        } else if (requestCode == ImageContentPicker.TAKE_PICTURE && resultCode == Activity.RESULT_CANCELED) {
            // A cancelled camera capture returns non-article content to multi-select before
            // reopening the picker. Articles keep their single-image mode.
            if (model.getContentType() != ARTICLE) {
                mSelectionMode = ContentSelectionMode.MULTI;
            }
            showImagePickerSheetView();
        } else if ((requestCode == VideoContentPicker.TRIM_VIDEO && resultCode == VideoContentPicker.SELECT_VIDEO) ||
                ((requestCode == VideoContentPicker.SELECT_VIDEO || requestCode == VideoContentPicker.CAPTURE_VIDEO) && resultCode == Activity.RESULT_CANCELED)) {
            showVideoPickerSheetView();
        } else if (requestCode == ConfirmIdentityActivity.PROFILE_UPDATED) {
            if (resultCode == Activity.RESULT_OK) {
                sendPost();
            }
        } else if (requestCode == REQUEST_EDIT_ARTICLE && resultCode == Activity.RESULT_OK) {
            // The edited HTML returned by ActivityEditArticle replaces the editor's content.
            articleView.setText(data.getStringExtra("extra_html"));
        } else if (requestCode == ChannelsSelectionActivity.CHANNEL_SELECTION_RESULT) {
            if (resultCode == Activity.RESULT_OK) {
                // The selector returns its SubmissionPublishChannelsModel under "args". Its ids
                // are resolved against the channel cache off the main thread.
                processChannelsSelectionResult(data.getParcelableExtra("args"));
            }
        } else if (requestCode == ImageContentPicker.SELECT_IMAGE && resultCode == Activity.RESULT_CANCELED) {
            showImagePickerSheetView();
        } else {
            // Results not consumed above, such as a successful pick or capture, go to the picker
            // manager. The manager's processor callbacks are defined in getContentPickerManager.
            getContentPickerManager().handleOnActivityResult(requestCode, resultCode, data);
        }
    }

    public void handleRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {

        // REQUEST_WRITE_EXTERNAL_STORAGE is the request code passed to askPermissionCustomDialog in
        // requestPermissions. An empty grantResults array, as after an interrupted request, counts
        // as denied.
        if (requestCode == PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Example: grantResults {GRANTED, DENIED} fails allMatch and is handled as a denial.
            boolean permissionGranted = grantResults.length > 0 &&
                    Arrays.stream(grantResults)
                            .allMatch(item -> item == PackageManager.PERMISSION_GRANTED);

            if (permissionGranted) {
                // Only VIDEO, IMAGE and ARTICLE reopen a picker after the grant. MULTIIMAGE, LINK
                // and NOTE still show the granted snackbar but open nothing.
                switch (model.mContentType) {
                    case VIDEO:
                        showVideoPickerSheetView();
                        break;
                    case IMAGE:
                    case ARTICLE:
                        showImagePickerSheetView();
                        break;
                    default:
                        break;
                }
                SnackBarUtils.showSnackBar(activity, R.string.permission_granted, true);
            } else {
                // On denial, the snackbar's action opens the system app-details screen so the user
                // can grant the permission by hand.
                Snackbar.make(viewBinder.getRoot(), R.string.permission_not_granted, Snackbar.LENGTH_LONG)
                        .setAction(R.string.common_launch, v -> {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // The "package" scheme with this app's package name tells the settings
                            // screen which app to show.
                            Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                            intent.setData(uri);
                            activity.startActivity(intent);
                        })
                        .show();
            }
        }
    }

    public void handleKeyboardChanged(boolean keyboardVisible) {
        // Passed straight to the preview, which adjusts its own layout for the keyboard.
        viewBinder.submitPreview.handleKeyboardChanged(keyboardVisible);
    }

    /**
     * The upload job gets a fresh random UUID string and is queued only when a video path exists.
     * The activity finishes either way, so an empty selection closes the screen without sending
     * anything.
     */
    public void uploadVideo() {
        if (!model.mSelectedContentPaths.isEmpty()) {
            UploadVideoJob uploadVideoJob = new UploadVideoJob(model.getSubmissionModel(), null, UUID.randomUUID().toString(), false);
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(uploadVideoJob);
        }
        activity.finish();
    }

    public void uploadImage() {
        // Same pattern as uploadVideo, with an extra null check on the path list. IMAGE and
        // MULTIIMAGE both go through this single job.
        if (model.mSelectedContentPaths != null && model.mSelectedContentPaths.size() > 0) {
            ImageUploadJob job = new ImageUploadJob(model.getSubmissionModel(), UUID.randomUUID().toString(), false);
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(job);
        }
        activity.finish();
    }

    /**
     * Used by sendContent for every type other than video and images, which covers link, note and
     * article. The job receives the view model itself.
     */
    public void submit() {
        SubmitContentJob job = new SubmitContentJob(model);
        mApiJobManagerHandler.getApiJobManager().addJobInBackground(job);
        activity.finish();
    }


    public void onActionButtonClicked() {
        // EventQueue.trigger gates the tap. When it returns false, the tap is dropped before any
        // picker or dialog opens.
        if(!mEventQueue.trigger(EventQueue.CLICK)){
            return;
        }
        handleActionButton();
    }

    /**
     * Opens the carousel over the current selection, under the same click gate as the action
     * button.
     */
    public void onMultiImageButtonClicked() {
        if(!mEventQueue.trigger(EventQueue.CLICK)){
            return;
        }
        MediaSelectionFragment.startCarouselView(activity, mSelectedCollection);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onActivityDestroy() {
        // Disposes the single feed-update subscription. The composite is cleared, which disposes
        // its members but keeps the composite usable.
        if (updateContentDisposable != null && !updateContentDisposable.isDisposed()) {
            updateContentDisposable.dispose();
        }

        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }

        // Unregistering ends this observer's link to the activity lifecycle, which is being
        // destroyed.
        activity.getLifecycle().removeObserver(this);
    }

    public void onBackPressed() {
        // Track cancel action
        BehaviorAnalytics.builder()
                .put("type", model.getContentType().type)
                .track("ADV:Submit:Cancel:tap");

        // With the picker sheet open, back only closes the sheet and the editor stays.
        if (viewBinder.contentPickerBottomsheet.isSheetShowing()) {
            viewBinder.contentPickerBottomsheet.dismissSheet();
        } else {
            // Unsaved content triggers a confirmation. Editing labels the positive button
            // "discard" and creating labels it "discard post". Confirming deletes temporary media
            // files before finishing, and cancelling only records the choice.
            if (model.hasDataToPublish()) {
                int posButtonResId = model.isEditing ?
                        R.string.common_discard : R.string.submission_discard_post;
                new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(R.string.submission_leaving_editor)
                        .setMessage(R.string.submission_discard_changes)
                        .setPositiveButton(posButtonResId, (dialog, which) -> {
                            BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:Yes:tap");
                            deleteTemporaryContent();
                            activity.finish();
                        })
                        .setNegativeButton(R.string.cancel, (dialog, which) -> {
                            BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:No:tap");
                        }).show();
            } else {
                // With nothing to publish the screen closes at once, and temporary files are not
                // touched.
                activity.finish();
            }
        }
    }

    /**
     * Closes leftover dialogs, refreshes the channel cache, then builds the model either from a
     * "submit_content_type" extra (no MIME type) or from shared data (MIME type present). Publish
     * settings are set up with no feed. Channel editing is allowed unless the user is a
     * member-type user.
     */
    private void initializeContentCreation(Intent intent) {
        if (intent == null) {
            showError(R.string.share_fail);
        } else {
            String intentType = intent.getType();

            closeDialogs();
            updateChannelsList(null);

            if (intentType == null) {
                SubmitContentType contentType = (SubmitContentType) intent.getSerializableExtra("submit_content_type");
                getContentPickerManager().setContentType(contentType);
                prepareModel(contentType, null);
                // Non-article types open their picker or URL dialog straight away through
                // handleActionButton. Articles only switch to single-image mode and wait for the
                // user to tap the editor or action button.
                if (contentType != ARTICLE) {
                    handleActionButton();
                } else {
                    mSelectionMode = ContentSelectionMode.SINGLE;
                }
            } else {
                if (intentType.startsWith("text/")) {
                    // Shared text is cut to start at its first "http". Null or empty text builds
                    // no link model, and the screen stays as initialized.
                    String linkUrl = getLinkFromIntent(intent);
                    if (isNotEmpty(linkUrl)) {
                        prepareLinkModel(linkUrl);
                    }

                } else if (intentType.startsWith("image/")) {
                    // Shared images and videos arrive as a stream URI. handleSharedContent hands
                    // that URI to the picker for the matching type.
                    Uri data = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    handleSharedContent(IMAGE, data);
                } else if (intentType.startsWith("video/")) {
                    Uri data = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    handleSharedContent(VIDEO, data);

                } else {
                    // MIME types other than text, image or video are refused with the
                    // share-failure toast, but publish settings and channel permission are still
                    // set below.
                    showError(R.string.share_fail);
                }
            }
            initializePublishSettingModel(null);

            model.isAllowedToEditChannels = !UserRoleConfigurationType.Companion.isMemberTypeUser(configurationReader.getUserRoleConfig());

        }
    }

    /**
     * Needs a bound view, a non-empty "feed_item_id" extra and that feed in the LRU cache. Each
     * missing piece throws IllegalArgumentException. No local file paths are set when editing, so
     * the feed's background image in mLinkPreviewThumbNail is what checkPostAvailability tests for
     * edited image and video content.
     */
    private void initializeContentEditing(Intent intent) {

        if (viewBinder == null) {
            throw new IllegalArgumentException("You must init view before to create UI");
        }

        String feedItemId = intent.getStringExtra("feed_item_id");

        if (StringUtils.isEmpty(feedItemId)) {
            throw new IllegalArgumentException("You must provide feed item id in order to edit content");
        }

        Feed feed = Cache.getInstance().getLru().get(feedItemId);

        if (feed == null) {
            throw new IllegalArgumentException("Feed item should be stored in cache");
        }

        updateChannelsList(feed);

        // Each case calls prepareModel before isEditing is set to true below. The article case
        // therefore clears the create-mode hint that prepareArticleModel has just set.
        switch (feed.getAttributes().getContentType()) {
            case IMAGE:
                prepareModel(IMAGE, null);
                viewBinder.submitPreview.hideActionButton();
                model.mLinkPreviewThumbNail = feed.getBackgroundImageUrl();
                model.mAttachmentTitle = activity.getString(R.string.submission_image_from, DateUtil.formatUTC(feed.getUpdatedAt(), "d MMM"));
                break;
            case ARTICLE:
                prepareModel(ARTICLE, null);
                articleView.setHint("");
                // Writing to the editor waits until its page has loaded. The cached body shows
                // first, then fetchSubmittedFeedData replaces it with the server copy.
                articleView.setOnPageLoadedListener(() -> {
                    if (isNotBlank(feed.getAttributes().getBody())) {
                        articleView.setText(feed.getAttributes().getBody());
                    }
                    fetchSubmittedFeedData(feed.getId());
                });
                viewBinder.submitPreview.hideActionButton();

                // An article without a background image hides the attachment preview instead of
                // showing an empty one.
                if (StringUtils.isEmpty(feed.getBackgroundImageUrl())) {
                    model.forceHideContentPreview = true;
                } else {
                    model.mLinkPreviewThumbNail = feed.getBackgroundImageUrl();
                    model.mAttachmentTitle = activity.getString(R.string.submission_image_from, DateUtil.formatUTC(feed.getUpdatedAt(), "d MMM"));
                }
                break;
            case VIDEO:
                prepareModel(VIDEO, null);
                viewBinder.submitPreview.hideActionButton();
                model.mLinkPreviewThumbNail = feed.getBackgroundImageUrl();
                model.mAttachmentTitle = activity.getString(R.string.submission_video_from, DateUtil.formatUTC(feed.getUpdatedAt(), "d MMM"));
                break;
            case LINK:
                prepareModel(LINK, null);
                viewBinder.submitPreview.hideActionButton();
                // A link keeps the feed's source URL. Its "link from <date>" label goes into
                // mContentInfo instead of the attachment title used for media.
                model.mAddLinkUrl = Util.URIFromString(feed.getSourceUrl());
                model.mLinkPreviewThumbNail = feed.getBackgroundImageUrl();
                model.mContentInfo = activity.getString(R.string.submission_link_from, DateUtil.formatUTC(feed.getUpdatedAt(), "d MMM"));
                break;
            case NOTE:
                prepareModel(NOTE, null);
                // The note keeps its existing border colour, and updateContentLocal writes it back
                // to the cached feed on save.
                model.mSelectedColor = feed.getAttributes().getBorderColor();
                break;
        }

        model.isEditing = true;

        // get publication state for the content
        model.publicationState = (configurationReader.getUserRoleAdminAndAbove() &&
                !StringUtils.equals("scheduled", feed.getAttributes().getPublicationState())) ?
                "published" : "update";

        // Scheduled items label the button Save so they are not presented as a new post. Every
        // other state shows Post.
        viewBinder.contentPost.setText(StringUtils.equals("scheduled", feed.getAttributes().getPublicationState()) ? R.string.save : R.string.post);

        model.mPreviewCardTitle = feed.getTitle();
        model.mDescriptionText = feed.getDescription();
        model.contentId = feed.getId();

        populateChannelsFromFeed(feed);

        // show publication state for the content
        viewBinder.contentState.setVisibility(View.VISIBLE);
        viewBinder.contentState.setText(feed.getAttributes().getPublicationStateString());

        // This reads as (member-type user || already published) ? false : true. Example: a
        // non-member editing a draft gets true. A member editing anything, or anyone editing a
        // published item, gets false.
        model.isAllowedToEditChannels = UserRoleConfigurationType.Companion.isMemberTypeUser(configurationReader.getUserRoleConfig())
                || StringUtils.equals(feed.getAttributes().getPublicationState(), "published") ? false : true;

        // user can change the channels for all the content until its published
        if (!model.isAllowedToEditChannels) {
            // Clearing the listener replaces the gated one installed by setupUI. Making the icon
            // INVISIBLE rather than GONE keeps the row's layout unchanged.
            viewBinder.contentChannels.setOnClickListener(null);
            viewBinder.contentChannels.setFocusable(false);
            viewBinder.addChannelsIcon.setVisibility(View.INVISIBLE);
        } else {
            // This listener replaces setupUI's version and has no EventQueue gate.
            viewBinder.contentChannels.setOnClickListener(view -> {
                BehaviorAnalytics.builder()
                        .put("type", model.getContentType().type)
                        .track("ADV:Submit:SelectChannels:tap");

                showChannelsSelectDialog();
            });
        }

        initializePublishSettingModel(feed);
    }

    /**
     * Observed with the activity as owner, so the block runs again on each profile emission while
     * the activity is active. The panel shows only when a profile exists and
     * displayPublishSettings holds. The sharing default and the publishSettings call run in both
     * branches, so the model's flags are set even when the panel is hidden.
     */
    private void initializePublishSettingModel(Feed feed) {
        cacheManager.getProfileLiveData().observe(activity, profileData -> {
            if (profileData != null && displayPublishSettings(feed)) {
                viewBinder.publishSettings.setVisibility(View.VISIBLE);
                mPublishSettingsModel.setArchiveVisible(isArchiveVisible(feed));
                mPublishSettingsModel.setDraftVisible(isDraftVisible(feed));
                // && short-circuits, so the feed is dereferenced only while editing, and a feed is
                // always passed on that path. Save is offered only when editing an existing draft.
                mPublishSettingsModel.setSaveVisible(model.isEditing && StringUtils.equals(feed.getAttributes().getPublicationState(), "draft"));
                mPublishSettingsModel.setSharingVisible(configurationReader.contentSettingEnabledForUser(PublishConfigurationType.SHARE));
                mPublishSettingsModel.setCommentsVisible(configurationReader.contentSettingEnabledForUser(PublishConfigurationType.COMMENT));
                mPublishSettingsModel.setTranslationVisible(configurationReader.contentSettingEnabledForUser(PublishConfigurationType.TRANSLATE));
                // When creating, the toggles start from the app-wide defaults. When editing, they
                // start from the feed's own publication settings.
                mPublishSettingsModel.setEnableComments(feed != null ? feed.getPublicationSettings().getCommentable() : StateManager.isCommentsOnDefault());
                mPublishSettingsModel.setEnableTranslation(feed != null ? feed.getPublicationSettings().getTranslatable() : StateManager.isTranslationEnabled());
                mPublishSettingsModel.setContentType(model.getContentType());
            } else {
                viewBinder.publishSettings.setVisibility(View.GONE);
            }
            mPublishSettingsModel.setEnableSharing(feed != null ? feed.getPublicationSettings().getShareable() : getShareDefaultValueByRole());
            publishSettings(mPublishSettingsModel);
        });
    }

    private boolean displayPublishSettings(Feed feed) {
        // True when any option would show: comments or translation enabled for the user and
        // app-wide, sharing for anything but notes, or the draft or archive actions. Example: a
        // note whose only enabled option is sharing keeps the panel hidden.
        return (configurationReader.contentSettingEnabledForUser(PublishConfigurationType.COMMENT) && StateManager.isCommentsEnabled())
                || (configurationReader.contentSettingEnabledForUser(PublishConfigurationType.TRANSLATE) && StateManager.isTranslationEnabled()
                || (model.getContentType() != NOTE && configurationReader.contentSettingEnabledForUser(PublishConfigurationType.SHARE) && StateManager.isSharingEnabled()))
                || isDraftVisible(feed) || isArchiveVisible(feed);
    }

    /**
     * When editing, the draft action is hidden for an item that is already a draft and requires
     * the edit-content draft switch. When creating, only the create-content draft switch counts.
     * The feed is read only on the editing path.
     */
    private boolean isDraftVisible(Feed feed) {
        boolean draftSettingEnabled = false;
        if (model.isEditing) {
            draftSettingEnabled = !StringUtils.equals("draft", feed.getAttributes().getPublicationState())
                    && configurationReader.getDraftAvailableEditContent();
        } else {
            draftSettingEnabled = configurationReader.getDraftAvailableCreateContent();
        }
        return draftSettingEnabled;
    }

    /**
     * When editing, archiving needs the edit-content archive switch plus either an admin-or-above
     * role or a published, update or scheduled item. Example: a non-admin editing a draft sees no
     * archive action. When creating, only the create-content archive switch counts.
     */
    private boolean isArchiveVisible(Feed feed) {
        boolean archiveSettingEnabled = false;
        if (model.isEditing) {
            archiveSettingEnabled = (configurationReader.getUserRoleAdminAndAbove() ||
                    StringUtils.equals("published", feed.getAttributes().getPublicationState()) ||
                    StringUtils.equals("update", feed.getAttributes().getPublicationState()) ||
                    StringUtils.equals("scheduled", feed.getAttributes().getPublicationState()))
                    && configurationReader.getArchiveAvailableEditContent();
        } else {
            archiveSettingEnabled = configurationReader.getArchiveAvailableCreateContent();
        }
        return archiveSettingEnabled;
    }

    /**
     * Sharing starts on only when a channel contributor posts a LINK. Every other role and type
     * pair starts with sharing off.
     */
    private boolean getShareDefaultValueByRole() {
        return configurationReader.getUserRoleConfig().equals(UserRoleConfigurationType.CHANNEL_CONTRIBUTOR) && model.getContentType() == LINK;
    }

    /**
     * Builds an empty model of the shared type, then hands the URI to that type's picker. The
     * field is used directly because setupUI has already created the manager.
     */
    private void handleSharedContent(SubmitContentType type, Uri data) {
        prepareModel(type, null);
        contentPickerManager.setContentType(type);
        contentPickerManager.getContentPicker().setSelectedContentUri(data);
    }

    private void handleActionButton() {
        // Hiding the keyboard first keeps it from covering the sheet or dialog about to open.
        UIUtil.hideKeyboard(activity);

        switch (model.mContentType) {
            case VIDEO:
                showVideoPickerSheetView();
                // The change event is tracked after the sheet opens, and only when a video was
                // already chosen.
                if (!model.mSelectedContentPaths.isEmpty()) {
                    // This is a video change event
                    BehaviorAnalytics.trackEvent("ADV:Submit:AddVideo:Change:tap");
                }
                break;
            case MULTIIMAGE:
            case IMAGE:
                // Both image types open the multi-image picker. Whether the result ends as IMAGE
                // or MULTIIMAGE is then set by prepareMultiImageModel from the mode.
                mSelectionMode = ContentSelectionMode.MULTI;
                trackAddingImage();
                showImagePickerSheetView();
                break;
            case ARTICLE:
                // An article carries one header image, so its picker is limited to a single
                // selection.
                mSelectionMode = ContentSelectionMode.SINGLE;
                trackAddingImage();
                showImagePickerSheetView();
                break;
            case LINK:
                // The dialog opens pre-filled with the current URL. NOTE has no case here and does
                // nothing.
                showLinkChangeDialog();
                if (isNotBlank(model.getLinkUrl())) {
                    // This is a Link change event
                    BehaviorAnalytics.trackEvent("ADV:Submit:AddLink:Change:tap");
                }
                break;
        }
    }

    private void deleteTemporaryContent() {
        // Only paths that FileUtil treats as temporary are deleted. The path list itself is left
        // as it is.
        FileUtil.deleteIfTempFiles(model.mSelectedContentPaths);
    }

    private void setupUI() {

        // The description field's focus only sends an analytics event.
        viewBinder.submitPreview.getDescription().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                BehaviorAnalytics.builder()
                        .put("type", model.getContentType().type)
                        .track("ADV:Submit:Description:tap");
            }
        });

        viewBinder.submitPreview.setClickHandler(this);

        // Handle submit events
        viewBinder.contentPost.setOnClickListener(view -> {

            // Posting without valid channels opens the channel selector instead. A missing cached
            // profile stops the post with a toast.
            if (!model.validateChannelsBeforeSubmit()) {
                showChannelsSelectDialog();
                BehaviorAnalytics.builder().put("type", model.getContentType().type).track("ADV:Submit:MissingChannels:load");
            } else {
                ProfileData profileData = cacheManager.getProfileData();

                if (profileData == null) {
                    ToastUtil.showShort(R.string.api_404_error);
                    return;
                }

                // A private profile gets a warning dialog unless the user chose earlier not to see
                // it again.
                if (profileData.isPrivateProfile() && !StateManager.getPrivateUserDialogShowState(activity)) {
                    showPrivateUserPostDialog();
                } else {
                    sendPost();
                }
            }
        });

        GradientDrawable drawable = (GradientDrawable) viewBinder.publishSettings.getBackground();
        // mutate() gives this view its own drawable state, so changing the stroke does not alter
        // other views that share the same background resource.
        GradientDrawable shape = (GradientDrawable) drawable.mutate();
        shape.setStroke(2, ContextCompat.getColor(activity, R.color.blue_solid));

        viewBinder.publishSettings.setOnClickListener(view -> {
            // Draft and save availability is recomputed from the current content just before the
            // sheet reads the settings model.
            updateDraftState();

            SubmitPreferenceBottomSheet bottomSheetFragment = SubmitPreferenceBottomSheet
                    .Companion.newInstance(this, mPublishSettingsModel, model.getContentType());
            bottomSheetFragment.show(activity.getSupportFragmentManager(), "SubmitPreferenceBottomSheet");
            BehaviorAnalytics.trackEvent("ADV:Submit:MoreMenu:Load");
        });

        viewBinder.contentChannels.setOnClickListener(view -> {

            // This gate uses EventQueue.getInstance() instead of the injected mEventQueue used
            // elsewhere.
            if(!EventQueue.getInstance().trigger(EventQueue.CLICK)){
                return;
            }

            BehaviorAnalytics.builder()
                    .put("type", model.getContentType().type)
                    .track("ADV:Submit:SelectChannels:tap");

            showChannelsSelectDialog();
        });

        // Created here so later code that reads the contentPickerManager field directly finds it
        // set.
        getContentPickerManager();

        // Sets the button's starting colour and enabled state before any content exists.
        checkPostAvailability();

    }

    /**
     * Builds one manager per handler, with a processor that feeds picked content back. A non-null
     * URI rebuilds the model for the current type through prepareModel. A null URI shows the
     * manager's loading error.
     */
    private ContentPickerManager getContentPickerManager() {
        if (contentPickerManager != null) {
            return contentPickerManager;
        }

        contentPickerManager = new ContentPickerManager(activity, new ContentPickerProcessor() {

            @Override
            public void processContent(Uri uri) {
                if (uri != null) {
                    // prepareModel has no MULTIIMAGE case. Content arriving while the type is
                    // MULTIIMAGE only resets the fields, which is why tackPhoto switches to IMAGE
                    // before the camera opens.
                    prepareModel(model.getContentType(), uri);
                } else {
                    ToastUtil.showShort(contentPickerManager.getLoadingContentErrorMessage());
                }
            }

            @Override
            public void processRequestIntent(Intent intent, int requestCode) {
                // Util.setDisableDeathOnFileUriExposure runs before every intent the picker
                // starts. The result comes back through handleOnActivityResult and, when not
                // consumed there, reaches the manager again.
                Util.setDisableDeathOnFileUriExposure();
                activity.startActivityForResult(intent, requestCode);
            }

            @Override
            public void processRemoveContent() {
            }
        });

        return contentPickerManager;
    }

    private void launchEditProfileActivity() {
        // The toast explains the missing name. The result returns under PROFILE_UPDATED.
        BehaviorAnalytics.trackEvent("ADV:Submit:Profile:prompt");
        Toast.makeText(activity, R.string.submit_no_first_last_name, Toast.LENGTH_LONG).show();
        activity.startActivityForResult(new Intent(activity, ConfirmIdentityActivity.class), ConfirmIdentityActivity.PROFILE_UPDATED);
    }

    private void showPrivateUserPostDialog() {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_checkbox_view, null);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) view.findViewById(R.id.checkBox);
        // Each checkbox toggle is stored at once. Cancel then resets the stored state to false, so
        // "don't show again" sticks only when the user posts.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> StateManager.setPrivateUserDialogShowState(activity, isChecked));

        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.submit_private_user_title)
                .setMessage(R.string.submit_private_user_message)
                .setView(view)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    StateManager.setPrivateUserDialogShowState(activity, false);
                    dialog.dismiss();
                })
                .setPositiveButton(R.string.post, (dialog, which) -> {
                    // Posting from this dialog goes through sendPost and its click gate. With the
                    // box checked, sendContent also queues the private-profile membership update.
                    sendPost();
                    dialog.dismiss();
                })
                .show();
    }

    private void sendPost() {
        // Shares the click gate with the other buttons, so a second quick tap, or a retry after
        // the profile screen, can be dropped when trigger returns false.
        if(!mEventQueue.trigger(EventQueue.CLICK)){
            return;
        }
        // Editing always goes to updateContent, without the isModelValid check applied to new
        // content.
        if (model.isEditing) {
            updateContent();

        } else {
            if (model.isModelValid()) {
                sendContent();
            } else {
                // New content that fails isModelValid is not sent. An IMAGE_DELETED_ON_DEVICE
                // status is posted on the event bus instead.
                EventBus.getDefault().post(new SubmitContentEvent(null, SubmitContentEvent.Status.IMAGE_DELETED_ON_DEVICE));
            }
        }
    }

    private void updateContent() {
        // The cached feed is patched and announced before the job is queued, so the feed list
        // shows the edit right away while the server update runs in the background.
        updateContentLocal(model);
        mApiJobManagerHandler.getApiJobManager().addJobInBackground(new UpdateContentJob(model));

        // Track save action
        BehaviorAnalytics.builder()
                .put("type", model.getContentType().type)
                .put("content_id", model.contentId)
                .track("ADV:Submit:save");
        activity.finish();
    }

    private void sendContent() {
        // The membership update is queued only when the user ticked "don't show again" in the
        // private-profile dialog. It carries one membership with the private-profile warning set,
        // the filter value "ignore" and the current membership id.
        trackPostSubmissionEvent();

        if (StateManager.getPrivateUserDialogShowState(activity)) {
            ProgramMembership membership = new ProgramMembership();
            membership.setPrivateProfileWarning(true);
            ProgramMembershipRequestResponse response = new ProgramMembershipRequestResponse();
            response.getProgramMemberships().add(membership);

            String filterValue = "ignore";

            UpdateProgramMemberShipJob job = new UpdateProgramMemberShipJob(StateManager.getSessionId(activity), "", filterValue, JsonUtil.objToString(response), StateManager.getCurrentProgramMembershipId(activity));
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(job);
        }

        if (model.getContentType() == NOTE && model.mSelectedColor == null) {
            // A new note with no colour chosen yet takes the colour currently selected in the
            // preview.
            model.mSelectedColor = viewBinder.submitPreview.getSelectedColor();
        }

        ProfileData profileData = cacheManager.getProfileData();

        // A missing first or last name sends the user to the profile screen. That screen returns
        // under PROFILE_UPDATED, and handleOnActivityResult calls sendPost again on success.
        // Otherwise the content type picks the job: video upload, image upload for IMAGE and
        // MULTIIMAGE, or plain submit for everything else.
        if (isEmpty(profileData.getName()) || isEmpty(profileData.getLastName())) {
            launchEditProfileActivity();
        } else if (model.getContentType() == VIDEO) {
            uploadVideo();
        } else if (model.getContentType() != MULTIIMAGE && model.getContentType() != IMAGE) {
            submit();
        } else {
            uploadImage();
        }
    }


    private void updateUI() {
        // Pushes the model to the preview, rebuilds the channel label and recomputes the post
        // button. Many callers run checkPostAvailability again right after.
        viewBinder.submitPreview.setModel(model);
        updateSelectedChannelsText(model);
        checkPostAvailability();
    }

    private void trackPostSubmissionEvent() {
        BehaviorAnalytics.builder()
                .put("type", model.getContentType().type)
                .track("ADV:Submit:Submit:tap");
    }

    private void prepareModel(SubmitContentType type, Uri data) {
        // Resetting first removes the shared textWatcher and restores default field settings, so a
        // previous type's limits or listeners do not carry over. Type-specific builders may then
        // override the default hints, for example the note description or the required link or
        // article title.
        resetEditableFields();
        model.mDescriptionHint = activity.getString(R.string.edittext_description_hint);
        model.mTitleHint = activity.getString(R.string.edittext_title_hint);

        switch (type) {
            case VIDEO:
                prepareVideoModel(data);
                break;
            case IMAGE:
                prepareImageModel(data);
                break;
            case LINK:
                // LINK always starts here with no URL. A URL only comes through direct
                // prepareLinkModel calls from the link dialog or a shared text.
                prepareLinkModel(null);
                break;
            case NOTE:
                prepareNoteModel();
                break;
            case ARTICLE:
                prepareArticleModel(data);
                break;
        }
    }

    /*
     * Image Preparation block
     */
    private void prepareImageModel(Uri data) {
        // Only an existing file is added, so a URI that FileUtil cannot resolve leaves the path
        // list empty and the post button off. A direct URI from the camera or a share also empties
        // the picker selection, so earlier picks do not come back. Example: three picked images
        // followed by a camera photo leaves one path, the photo.
        model.clearData();
        File mediaFile = FileUtil.parseFileFromUri(data);
        if (mediaFile != null && mediaFile.exists()) {
            model.mSelectedContentPaths.add(mediaFile.getPath());
        }
        model.setContentType(IMAGE);
        if (data != null && !mSelectedCollection.isEmpty()) {
            mSelectedCollection.onCreate(null);
        }
        updateUI();
        checkPostAvailability();

    }

    private void prepareMultiImageModel() {
        // The "multiple images" title appears only above one image. Exactly one image shows no
        // title.
        if (mSelectedCollection.count() > 1) {
            model.mAttachmentTitle = activity.getString(R.string.multiple_images);
        } else {
            model.mAttachmentTitle = "";
        }

        if (model.getContentType() != ARTICLE) {
            // The mode picks the type: MULTI gives MULTIIMAGE and SINGLE gives IMAGE. Articles
            // keep ARTICLE.
            model.setContentType(mSelectionMode == ContentSelectionMode.MULTI ? MULTIIMAGE : IMAGE);
        }

        if (mSelectedCollection.isEmpty()) {
            // The temporary files are deleted while the paths are still listed, because
            // deleteTemporaryContent reads them. The paths are cleared afterwards.
            deleteTemporaryContent();
            model.mSelectedContentPaths.clear();
        } else {
            model.mSelectedContentPaths.clear();
            // The paths are replaced in the collection's order rather than appended, so removing a
            // pick also removes its path.
            model.mSelectedContentPaths.addAll(mSelectedCollection.asListOfString());
        }

        updateUI();
        checkPostAvailability();
    }
    /*
     * Video Preparation block
     */
    private void prepareVideoModel(Uri data) {
        // Same flow as prepareImageModel without the picker selection: clear, add the file only
        // when it exists, then set VIDEO.
        model.clearData();
        File mediaFile = FileUtil.parseFileFromUri(data);
        if (mediaFile != null && mediaFile.exists()) {
            model.mSelectedContentPaths.add(mediaFile.getPath());
        }
        model.setContentType(VIDEO);
        updateUI();
        checkPostAvailability();
    }

    private void prepareLinkModel(String data) {
        model.clearData();
        model.setContentType(LINK);
        // A null or unparsable string leaves no URL, and then no preview request is made.
        model.mAddLinkUrl = Util.URIFromString(data);
        model.mTitleHint = activity.getString(R.string.edittext_title_hint_required);
        // A link needs a non-blank title, so typing in the title must recheck the post button.
        viewBinder.submitPreview.getTitle().addTextChangedListener(textWatcher);
        updateUI();
        if (model.mAddLinkUrl != null) {
            getLinkPreview();
        }
    }

    private void prepareNoteModel() {
        model.clearData();
        model.mDescriptionHint = activity.getString(R.string.note_description);

        model.setContentType(NOTE);
        updateUI();
        checkPostAvailability();

        // Notes get a single-line title whose IME action is Next, and a watched multi-line
        // description whose action is Done. A note is ready once its description is not blank.
        EditText title = viewBinder.submitPreview.getTitle();
        EditText description = viewBinder.submitPreview.getDescription();

        title.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        title.setInputType(InputType.TYPE_CLASS_TEXT);
        title.setMaxLines(1);

        description.addTextChangedListener(textWatcher);
        description.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        description.setImeOptions(EditorInfo.IME_ACTION_DONE);

        // Both fields are capped by the note-card length limits from ApplicationConstants.
        title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ApplicationConstants.NOTE_CARD_TITLE_LIMIT)});
        description.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ApplicationConstants.NOTE_CARD_DESCRIPTION_LIMIT)});

    }

    private void prepareArticleModel(Uri uri) {
        // Unlike the other builders it does not call clearData. Only the content paths are reset,
        // and other model fields stay as they were.
        model.mSelectedContentPaths.clear();
        File mediaFile = FileUtil.parseFileFromUri(uri);
        if (mediaFile != null && mediaFile.exists()) {
            model.mSelectedContentPaths.add(mediaFile.getPath());
        }

        model.mTitleHint = activity.getString(R.string.edittext_title_hint_required);
        model.setContentType(ARTICLE);
        // The create-mode hint is set here. In the edit flow initializeContentEditing clears it,
        // because isEditing is still false when this runs.
        articleView.setHint(model.isEditing ? "" : activity.getString(R.string.submission_write_your_article));
        // The rich editor's HTML becomes the description on every change, and the post button is
        // rechecked because an article needs both body and title.
        articleView.setOnTextChangeListener(text -> {
            model.mDescriptionText = text;
            checkPostAvailability();
        });

        // Title Edit text settings
        EditText title = viewBinder.submitPreview.getTitle();
        title.setMaxLines(1);
        title.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        title.setInputType(InputType.TYPE_CLASS_TEXT);
        title.addTextChangedListener(textWatcher);
        title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ApplicationConstants.DEFAULT_CARD_TITLE_LIMIT)});

        // Both a click and gaining focus open the full-screen editor, so the inline view is never
        // typed into directly.
        articleView.setOnClickListener(v -> launchArticleEditActivity());

        articleView.setFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                launchArticleEditActivity();
            }
        });

        updateUI();
    }

    private void launchArticleEditActivity() {

        if(!EventQueue.getInstance().trigger(EventQueue.CLICK)){
            return;
        }

        // Editing an article while offline only shows an error hint and the offline dialog. The
        // full editor is not opened.
        if (model.isEditing && !Util.isNetworkConnected(activity)) {
            articleView.setHint(activity.getString(R.string.article_edit_error));
            UIUtil.showOfflineDialog(activity, false);
        } else {
            Intent intent = new Intent(activity, ActivityEditArticle.class);
            // The current HTML travels to the editor under "extra_html", the same key read back on
            // REQUEST_EDIT_ARTICLE.
            intent.putExtra("extra_html", articleView.getHtml());
            activity.startActivityForResult(intent, REQUEST_EDIT_ARTICLE);
        }
    }

    private void resetEditableFields() {
        EditText title = viewBinder.submitPreview.getTitle();
        EditText description = viewBinder.submitPreview.getDescription();

        // Removing the shared watcher first matters because several prepare methods add it again.
        // Without this, each type change would stack another copy on the field.
        description.removeTextChangedListener(textWatcher);
        title.removeTextChangedListener(textWatcher);
        description.setFilters(new InputFilter[]{});
        description.setImeOptions(EditorInfo.IME_NULL);
        description.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);

        // The defaults are a two-line title with the default card length limit, and a description
        // with no length filter or IME action.
        title.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
        title.setMaxLines(2);
        title.setImeOptions(EditorInfo.IME_NULL);

        title.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ApplicationConstants.DEFAULT_CARD_TITLE_LIMIT)});
    }

    private void populateChannelsFromFeed(Feed feed) {
        List<ContentChannel> channels = new ArrayList<>();

        // Ids missing from the channel cache are skipped. Example: a feed with ids [a, b, c] and a
        // cache holding a and c selects a and c.
        for (String id : feed.getContentChannelIds()) {
            ContentChannel contentChannel = channelManager.getChannelForChannelId(id);
            if (contentChannel != null) {
                channels.add(contentChannel);
            }
        }

        updateSelectedChannels(channels);
    }

    private String getLinkFromIntent(Intent receivedIntent) {

        String receivedType = receivedIntent.getType();

        if (receivedType != null && receivedType.startsWith("text/")) {
            String receivedText = receivedIntent.getStringExtra(Intent.EXTRA_TEXT);
            // Everything before the first "http" is dropped and the rest, including any trailing
            // words, is kept. Text without "http" is returned whole, and a null extra returns
            // null.
            if (receivedText != null && receivedText.contains("http")) {
                receivedText = receivedText.substring(receivedText.indexOf("http"));
            }
            return receivedText;

        }
        // Intents that are not text give an empty string, which callers treat as no link.
        return "";
    }

    private void showLinkChangeDialog() {
        UrlEntryDialogFragment.createInstance(model.getLinkUrl())
                .setOnLinkEnteredListener(this)
                .show(activity.getSupportFragmentManager(), UrlEntryDialogFragment.TAG);
    }

    private void showChannelsSelectDialog() {
        UIUtil.hideKeyboard(activity);
        // An empty channel cache shows an error instead of opening an empty selector.
        if (channelManager.getAllChannels().isEmpty()) {
            showError(R.string.channel_not_found);
            return;
        }
        Intent intent = new Intent(activity, ChannelsSelectionActivity.class);
        intent.putExtra("args", mChannelSelectionModel);
        intent.putExtra("content_type", model.getContentType());
        activity.startActivityForResult(intent, ChannelsSelectionActivity.CHANNEL_SELECTION_RESULT);
    }

    private void processChannelsSelectionResult(SubmissionPublishChannelsModel channelSelectionModel) {
        // Filters the full cached list rather than mapping the ids, so the result follows cache
        // order. Example: cache [A, B, C] with selection [C, A] gives [A, C]. The work runs on the
        // io scheduler, the result comes back on the main thread, and Timber logs the throwable
        // argument.
        mCompositeDisposable.add(Observable.fromIterable(channelManager.getAllChannels())
                .filter(contentChannel -> channelSelectionModel.getSelectedChannels().contains(contentChannel.getId())).toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((channels, throwable) -> {
                    updateSelectedChannels(channels);
                    Timber.d(throwable);
                }));

    }

    private void updateSelectedChannels(List<ContentChannel> channels) {

        // Clears the old channels before setting the new ones, then mirrors the resulting ids into
        // the selection model, so the next selector opening shows them checked.
        model.clearContentChannelsData();
        model.setContentChannelsData(channels);
        mChannelSelectionModel.setSelectedChannels(model.mSelectedChannelIds);
        updateUI();
        checkPostAvailability();
    }

    private void closeDialogs() {

        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();

        // getFragments is checked for null before iterating.
        if (fragments == null) {
            return;
        }

        for (Fragment fragment : fragments) {
            if (fragment instanceof DialogFragment) {
                DialogFragment dialogFragment = (DialogFragment) fragment;
                // Dismissing with state loss allowed lets this run after the activity has saved
                // its state. Every DialogFragment present is dismissed, including a leftover link
                // dialog.
                dialogFragment.dismissAllowingStateLoss();
            }
        }
    }


    private void updateSelectedChannelsText(SubmitContentViewModel model) {
        // The prefix reads "sent to" when editing and "send to" when creating.
        int prefixResId = model.isEditing ? R.string.sent_to : R.string.send_to;

        if (model.mPreSelectedChannels.isEmpty()) {
            viewBinder.contentChannelsText.setText(activity.getString(prefixResId));
        } else {
            // Example: channels [News, Sales] produce the prefix, a space and "News, Sales", with
            // only the names coloured in the active post colour.
            String formattedChannels = StringUtils.join(model.mPreSelectedChannels, ", ");
            SpannableStringBuilder sendTo = new SpannableStringBuilder(activity.getString(prefixResId));
            SpannableStringBuilder channels = new SpannableStringBuilder(formattedChannels);
            ForegroundColorSpan greenColor = new ForegroundColorSpan(activity.getResources().getColor(R.color.submit_post_active));
            channels.setSpan(greenColor, 0, channels.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);

            Spanned concatenatedAttributionText = (Spanned) TextUtils.concat(sendTo, " ", channels);
            SpannableStringBuilder attributionText = new SpannableStringBuilder(concatenatedAttributionText);
            viewBinder.contentChannelsText.setText(attributionText);
        }
    }

    private void getLinkPreview() {
        // The preview stays in its loading state until one of the callbacks below switches it off.
        viewBinder.submitPreview.setLoadingState(true);

        submitContentService.getLinkPreview(StateManager.getSessionId(activity), StateManager.getCurrentProgramId(activity), model.mAddLinkUrl.toString(),
                response -> {
                    // Each callback checks that the activity is still alive, since the reply can
                    // arrive after the screen has finished.
                    if (activity != null && !activity.isFinishing()) {
                        BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:success");
                        viewBinder.submitPreview.setLoadingState(false);
                        handleGenerateLinkPreviewSuccess(response);
                    }

                }, new ApiErrorListener() {

                    @Override
                    protected void handleTimeOut(ApiErrorResponse response) {
                        if (activity != null && !activity.isFinishing()) {
                            viewBinder.submitPreview.setLoadingState(false);
                            showError(R.string.error_loading_link);
                        }
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse response) {
                        if (activity != null && !activity.isFinishing()) {
                            viewBinder.submitPreview.setLoadingState(false);
                            UIUtil.showOfflineDialog(activity, false);
                            BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:failure");
                        }
                    }

                    @Override
                    protected void handleServerError(ApiErrorResponse response) {
                        if (activity != null && !activity.isFinishing()) {
                            super.handleServerError(response);
                            BehaviorAnalytics.trackEvent("ADV:Submit:LoadLinkPreview:error");
                            viewBinder.submitPreview.setLoadingState(false);
                            // A 401 keeps the entered link and shows an error toast. Any other
                            // server error resets to an empty link model and shows a red, centred
                            // invalid-link snackbar.
                            if (response.errorCode == 401) {
                                showError(R.string.error_loading_link);
                            } else {
                                model.clearData();
                                model.setContentType(LINK);
                                updateUI();
                                checkPostAvailability();
                                Snackbar snackbar = Snackbar.make(viewBinder.getRoot(), R.string.invalid_link, Snackbar.LENGTH_SHORT);
                                View snackBarView = snackbar.getView();
                                snackBarView.setBackgroundColor(activity.getResources().getColor(R.color.post_submission_failure));
                                TextView textView = snackBarView.findViewById(R.id.snackbar_text);
                                textView.setGravity(Gravity.CENTER_HORIZONTAL);
                                snackbar.show();
                            }
                        }
                    }
                });

    }


    private void handleGenerateLinkPreviewSuccess(LinkPreviewResponse response) {

        if (response != null) {
            // The URL returned by the server replaces the one the user entered. The thumbnail,
            // title and description are also filled in from the response.
            model.mAddLinkUrl = Util.URIFromString(response.getUrl());
            model.mLinkPreviewThumbNail = response.getImageUrl();
            model.mPreviewCardTitle = response.getTitle();
            model.mDescriptionText = response.getDescription();
            updateUI();
            checkPostAvailability();
        } else {
            showError(R.string.error_loading_link);
        }
    }

    private void showError(int stringRes) {
        // All errors in this handler use a long toast.
        ToastUtil.show(activity, stringRes, Toast.LENGTH_LONG);
    }

    /**
     * This method toggle post button state.
     *
     * @param active is a flag to set state active in case of true or inactive in case of false.
     */
    private void updatePostButton(boolean active) {
        int state = active ? R.color.submit_post_active : R.color.submit_post_inactive;
        int color = activity.getResources().getColor(state);
        // Disabling the button blocks taps, and the colour filter shows the same active or
        // inactive state.
        viewBinder.contentPost.setEnabled(active);
        viewBinder.contentPost.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
    }

    /**
     * This method check if Post button should be active or inactive based on user content input
     */
    private void checkPostAvailability() {
        boolean readyToSubmit = false;
        switch (model.getContentType()) {
            case IMAGE:
                // Edited media counts as ready once it has a thumbnail. New media counts as ready
                // once at least one local path exists.
                readyToSubmit = model.isEditing ? model.mLinkPreviewThumbNail != null : model.mSelectedContentPaths.size() > 0;
                break;
            case VIDEO:
                readyToSubmit = model.isEditing ? model.mLinkPreviewThumbNail != null : !model.mSelectedContentPaths.isEmpty();
                break;
            case LINK:
                Editable title = viewBinder.submitPreview.getTitle().getText();
                // A link is ready only with a parsed URL and a non-blank title typed in the field.
                readyToSubmit = model.mAddLinkUrl != null && isNotBlank(title);
                break;
            case NOTE:
                Editable description = viewBinder.submitPreview.getDescription().getText();
                readyToSubmit = isNotBlank(description);
                break;
            case MULTIIMAGE:
                readyToSubmit = model.isEditing ? model.mLinkPreviewThumbNail != null
                        : model.mSelectedContentPaths != null && !model.mSelectedContentPaths.isEmpty();
                break;
            case ARTICLE:
                Editable articleTitle = viewBinder.submitPreview.getTitle().getText();
                // An article is ready only with a non-blank HTML body and a non-blank title.
                readyToSubmit = isNotBlank(articleView.getHtml()) && isNotBlank(articleTitle);
                break;
        }

        // Every type also needs at least one channel. Example: a note with text but no channels
        // keeps the button disabled.
        readyToSubmit = readyToSubmit && !model.mContentChannels.isEmpty();
        updatePostButton(readyToSubmit);
    }

    /**
     * A single shared watcher that prepare methods attach to the title or description.
     * resetEditableFields detaches it. Each edit rechecks the post button.
     */
    private TextWatcher textWatcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(Editable s) {
            checkPostAvailability();
        }
    };

    private void updateDraftState() {
        // Only one action is updated, and draft wins when both are visible. The action is enabled
        // when content is valid and channels are either still editable or already valid.
        if (mPublishSettingsModel.getDraftVisible()) {
            mPublishSettingsModel.setDraftEnabled(model.hasValidContent() &&
                    (model.isAllowedToEditChannels || model.validateChannelsBeforeSubmit()));
        } else if (mPublishSettingsModel.getSaveVisible()) {
            mPublishSettingsModel.setSaveEnabled(model.hasValidContent() &&
                    (model.isAllowedToEditChannels || model.validateChannelsBeforeSubmit()));
        }
    }

    final void showImagePickerSheetView() {
        UIUtil.hideKeyboard(activity);

        // Without storage permission this method only asks for it and stops. A grant reopens the
        // picker through the permission callback.
        if (!hasPermissions()) {
            requestPermissions(IMAGE);
            return;
        }

        // The current mode, set by handleActionButton or a cancelled capture, decides between the
        // numbered multi picker and the single picker.
        if (mSelectionMode == ContentSelectionMode.MULTI) {
            startMultiImageSelectionMode();
        } else {
            startSingeImageSelectionMode();
        }
    }

    final void showVideoPickerSheetView() {
        UIUtil.hideKeyboard(activity);

        if (!hasPermissions()) {
            requestPermissions(VIDEO);
            return;
        }

        // Built on the first request and reused. The tile listener closes the sheet, then starts a
        // capture, opens the system picker or hands a gallery tile's URI to the video picker.
        if (sheetView == null) {
            sheetView = new ContentPickerSheetView.Builder(activity)
                    .setMaxItems(100)
                    .setShowCameraOption(true)
                    .setShowPickerOption(true)
                    .setCameraDrawable(R.drawable.video_selector)
                    .setPickerDrawable(R.drawable.folder_small)
                    .setCameraBackgroundColor(R.color.content_picker_item_bg)
                    .setGridSpacing(R.dimen.bottomsheet_grid_text_spacing)
                    .setTitlePadding(R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing,
                            R.dimen.bottomsheet_grid_text_spacing)
                    .setContentProvider((imageView, imageUri, size) -> GlideLoader.load(activity, imageUri.toString(), imageView))
                    .setOnTileSelectedListener(selectedTile -> {
                        mEventQueue.trigger(EventQueue.CLICK);
                        viewBinder.contentPickerBottomsheet.dismissSheet();

                        if (selectedTile.isCameraTile()) {
                            contentPickerManager.onTakeVideoClicked();
                        } else if (selectedTile.isPickerTile()) {
                            contentPickerManager.onSelectVideoClicked();
                        } else if (selectedTile.isContentTile()) {
                            contentPickerManager.getContentPicker()
                                    .setSelectedContentUri(selectedTile.getContentUri());
                        }
                    })
                    .setTitle(activity.getResources().getString(R.string.select_video_to_upload))
                    .setBottomSheet(viewBinder.contentPickerBottomsheet)
                    .create(5);
        }
        sheetView.show();
    }

    private void startSingeImageSelectionMode() {
        // The name is used as it stands. It switches to single mode, which discards a previous
        // multi selection, then shows the picker.
        initSelector(ContentSelectionMode.SINGLE);
        showImagePicker();
    }

    private void showImagePicker() {
        // The bundle carries the current selection, so the picker opens with earlier picks marked,
        // on the album with ALBUM_ID_ALL.
        Bundle bundle = mSelectedCollection.getDataWithBundle();
        bundle.putParcelable("extra_album", new Album(Album.ALBUM_ID_ALL, null, "All", 1));
        mMediaSelectionFragment = MediaSelectionFragment.newInstance(bundle)
                .setSelectionProvider(this);

        FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
        // Added without a container and committed allowing state loss. The reference is kept so
        // tackPhoto can dismiss it.
        ft.add(mMediaSelectionFragment, null);
        ft.commitAllowingStateLoss();
    }

    private void startMultiImageSelectionMode() {
        initSelector(ContentSelectionMode.MULTI);
        showImagePicker();
        BehaviorAnalytics.trackEvent("ADV:Submit:AddPhoto:SelectAlbum:tap");
    }

    private void requestPermissions(final SubmitContentType type) {

        // The permission dialog is posted after 500 ms on a Handler of the calling thread, not
        // shown at once.
        new Handler().postDelayed(() -> {
            Map<String, String> permissionsMap = new HashMap<>();

            permissionsMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity.getString(R.string.write_to_external_storage));

            PermissionManager.askPermissionCustomDialog(permissionsMap,
                    activity.getString(R.string.file_access),
                    activity.getString(R.string.file_access_permission_description, activity.getString(R.string.app_name)),
                    R.drawable.permissions_file, null,
                    PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE,
                    new PermissionManager.PermissionGrantedCallback() {
                        @Override
                        public void takeAction(int requestType) {
                            if (type == IMAGE) {
                                showImagePickerSheetView();
                            } else {
                                showVideoPickerSheetView();
                            }
                        }

                        @Override
                        public void takeCancelAction(int requestType) {
                            SnackBarUtils.showSnackBar(activity, R.string.write_to_external_storage_denied, true);
                        }
                    }, activity);
        }, 500);
    }

    private void trackAddingImage() {
        // Image additions are tracked only for articles.
        if (model.mContentType == ARTICLE) {
            BehaviorAnalytics.trackEvent("ADV:Submit:AddArticle:AddImage:tap");
        }
    }

    private boolean hasPermissions() {
        // The only permission checked for both pickers is WRITE_EXTERNAL_STORAGE.
        return PermissionManager.checkIfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, activity);
    }

    private void updateContentLocal(SubmitContentViewModel model) {
        // The parameter shadows the field. If the feed is not in the cache, nothing local happens
        // and only the job updates the server.
        Feed feed = Cache.getInstance().getLru().get(model.contentId);
        if (feed != null) {
            feed.setTitle(model.mPreviewCardTitle);
            feed.setContentChannelIds(model.mSelectedChannelIds);
            // The feed stores plain text, so the HTML description is flattened before it is
            // cached.
            feed.setDescription(getParsedDescription(model.mDescriptionText));

            if (isNotBlank(model.mSelectedColor)) {
                feed.getAttributes().setBorderColor(model.mSelectedColor);
            }

            // The edit event carries the patched feed as JSON for listeners outside this screen.
            EventBus.getDefault().post(new UpdateFeedItemEvent(ApplicationConstants.UpdateEventType.EDIT, JsonUtil.objToString(feed), true));

            // Any earlier pending repository update is disposed, so only the latest patch is
            // written.
            if (updateContentDisposable != null && !updateContentDisposable.isDisposed()) {
                updateContentDisposable.dispose();
            }

            updateContentDisposable = feedsActionRepository.updateFeed(feed)
                    .subscribe();
        }
    }

    @SuppressWarnings("deprecation")
    private String getParsedDescription(String description) {
        try {
            String resultedText;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                resultedText = Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT).toString().replace("\n", "");
            } else {
                resultedText = Html.fromHtml(description).toString().replace("\n", "");
            }

            return resultedText;
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void fetchSubmittedFeedData(String feedId) {
        // A non-cancelable progress dialog holds the screen while the server copy of the article
        // is loaded.
        mProgressDialog = new ProgressDialog(activity);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(activity.getResources().getString(R.string.awaiting_awesomeness));
        mProgressDialog.show();
        submitContentService.getUserSubmittedItemData(activity, feedId, feedItem -> {

            // The server body replaces the cached body that was written when the page loaded.
            articleView.setText(feedItem.getAttributes().getBody());
            mProgressDialog.cancel();

        }, new ApiErrorListener() {
            @Override
            protected void handleNoNetwork(ApiErrorResponse response) {
                super.handleNoNetwork(response);
                SnackBarUtils.showOfflineSnackBar(activity, true);

            }

            @Override
            protected void handleTimeOut(ApiErrorResponse response) {
                super.handleTimeOut(response);
                // The retry calls this method again, which opens a new progress dialog.
                SnackBarUtils.showTimeoutSnackBar(activity, () -> fetchSubmittedFeedData(feedId));
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                super.onErrorResponse(volleyError);
                // On a general error the dialog is closed, and a hint tells the user the article
                // could not be loaded for editing.
                mProgressDialog.dismiss();
                mProgressDialog = null;
                articleView.setHint(activity.getString(R.string.article_edit_error));
            }
        });
    }

    @Override
    public void switchSelectionMode(ContentSelectionMode mode) {
        // Reached when the picker's mode toggle is used. initSelector discards the current
        // selection when the mode changes.
        initSelector(mode);
    }

    @Override
    public void tackPhoto() {
        if (mMediaSelectionFragment != null) {
            mMediaSelectionFragment.dismiss();
        }
        // A captured photo is one image. Non-article content is forced to IMAGE so that
        // prepareModel, which has no MULTIIMAGE case, builds the image model for the capture.
        mSelectionMode = ContentSelectionMode.SINGLE;
        if (model.getContentType() != ARTICLE) {
            model.mContentType = IMAGE;
        }
        contentPickerManager.onTakePhotoClicked();
    }

    @Override
    public void archive(@NonNull SubmissionPublishSettingsModel submissionPublishSettingsModel) {
        // Stores the sheet's settings without calling publishSettings, so the model's flags keep
        // the values from the last publishSettings call.
        mPublishSettingsModel = submissionPublishSettingsModel;
        BehaviorAnalytics.builder().put("type", model.getContentType().type)
                .track("ADV:Submit:Archive:tap");
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.common_archive)
                .setMessage(R.string.archive_content_description)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    BehaviorAnalytics.builder().put("type", model.getContentType().type)
                            .track("ADV:Submit:Archive:Archive:tap");
                    // Confirming archive posts the content as "archived" through sendPost. When
                    // editing this becomes an update, and when creating the usual send path.
                    model.publicationState = "archived";
                    sendPost();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    BehaviorAnalytics.builder().put("type", model.getContentType().type)
                            .track("ADV:Submit:Archive:Cancel:tap");
                }).show();
    }

    @Override
    public void saveDraft(@NonNull SubmissionPublishSettingsModel submissionPublishSettingsModel) {
        mPublishSettingsModel = submissionPublishSettingsModel;
        new AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                .setTitle(R.string.save_draft)
                .setMessage(R.string.draft_content_description)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    BehaviorAnalytics.builder().put("type", model.getContentType().type)
                            .track("ADV:Submit:SaveDraft:tap");
                    // Confirming saves with state "draft" through sendPost. Cancelling records the
                    // DiscardPost No event.
                    model.publicationState = "draft";
                    sendPost();
                })
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    BehaviorAnalytics.trackEvent("ADV:Submit:DiscardPost:No:tap");
                }).show();
    }

    @Override
    public void saveContent(@NonNull SubmissionPublishSettingsModel submissionPublishSettingsModel) {
        mPublishSettingsModel = submissionPublishSettingsModel;
        // Unlike archive and saveDraft, this applies the sheet's flags to the model before posting
        // with state "update", and it asks for no confirmation.
        publishSettings(mPublishSettingsModel);
        model.publicationState = "update";
        sendPost();
    }

    @Override
    public void publishSettings(@NonNull SubmissionPublishSettingsModel submissionPublishSettingsModel) {
        mPublishSettingsModel = submissionPublishSettingsModel;
        // Copies the comment, sharing and translation choices into the model that the jobs send.
        // initializePublishSettingModel calls this on every profile emission.
        model.isCommentsEnabled = mPublishSettingsModel.getEnableComments();
        model.isSharingEnabled = mPublishSettingsModel.getEnableSharing();
        model.isTranslationEnabled = mPublishSettingsModel.getEnableTranslation();
    }
}
