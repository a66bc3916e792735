/*
 * Lets the user edit an HTML article in a rich text editor and returns the edited HTML to the
 * caller in the "extra_html" extra when the activity finishes. Toolbar taps go through
 * onArticleAction, and the text selection menu is rebuilt by handleActionMode. Adding or editing a
 * link moves between the editor's link callback, prepareUrlDialog and showUrlDialog, which share
 * the pending urlLinkModel and launchUrlDialog state. Images are picked in a picker fragment or
 * taken with the camera once storage permission is granted, and their paths go into a
 * SubmitContentViewModel for an UploadImageArticleJob queued under a fresh tag. A finished
 * UploadingContentEvent inserts the uploaded image URL into the article and dismisses the progress
 * dialog.
 */
package com.weldatra.advodroid.submitcontent;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.birbit.android.jobqueue.TagConstraint;
import com.even.mricheditor.RichTextFeature;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.BR;
import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.MediaPickerAnalytics;
import com.weldatra.advodroid.databinding.ArticleEditingViewModel;
import com.weldatra.advodroid.events.UploadingContentEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UploadImageArticleJob;
import com.weldatra.advodroid.mediaPicker.MediaPickerBuilder;
import com.weldatra.advodroid.mediaPicker.MimeType;
import com.weldatra.advodroid.mediaPicker.engine.impl.GlideEngine;
import com.weldatra.advodroid.mediaPicker.internal.entity.Album;
import com.weldatra.advodroid.mediaPicker.internal.entity.CaptureStrategy;
import com.weldatra.advodroid.mediaPicker.internal.entity.Item;
import com.weldatra.advodroid.mediaPicker.internal.model.SelectedItemCollection;
import com.weldatra.advodroid.mediaPicker.internal.ui.MediaSelectionFragment;
import com.weldatra.advodroid.mediaPicker.internal.ui.SelectedPreviewActivity;
import com.weldatra.advodroid.mediaPicker.internal.utils.ContentSelectionMode;
import com.weldatra.advodroid.model.UrlLinkModel;
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker;
import com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.ui.common.UrlEntryDialogFragment;
import com.weldatra.advodroid.util.FileUtil;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Rich text article editor with text styling, links and image select and capture.
 */

@AndroidEntryPoint
public class ActivityEditArticle extends Hilt_ActivityEditArticle
    implements UrlEntryDialogFragment.OnLinkEnteredListener,
    MediaSelectionFragment.SelectionProvider {

    //---------------------------------------------------------------------------------------------
    // region constants
    //---------------------------------------------------------------------------------------------
    private static final int ID_BOLD = 111;
    /**
     * Item ids for the Bold, Italic and Link entries that handleActionMode adds to the selection
     * menu, where each id is looked up to attach its click listener.
     */
    private static final int ID_ITALIC = 222;
    private static final int ID_LINK = 333;
    // endregion

    //---------------------------------------------------------------------------------------------
    // region Model
    //---------------------------------------------------------------------------------------------
    private ArticleEditingViewModel binding;
    /**
     * Shown while an upload job runs. Back presses and outside touches do not close it, so its
     * Cancel button or a finished upload event are the ways it goes away.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Created lazily by getContentPickerManager. tackPhoto reads this field directly, which works
     * because showImagePicker creates the manager before the picker fragment that calls tackPhoto
     * is added.
     */
    private ContentPickerManager contentPickerManager;

    // region Media picker vars
    private MediaSelectionFragment mMediaSelectionFragment = null;
    /**
     * The picker's current selection. It is reset with onCreate(null) before each picker opening,
     * and prepareImageModel copies its paths into model.
     */
    private SelectedItemCollection mSelectedCollection;
    /**
     * Mode passed to initSelector when the picker opens, and set back to SINGLE after the camera
     * is used or cancelled.
     */
    private ContentSelectionMode mSelectionMode = ContentSelectionMode.SINGLE;
    /**
     * Holds the image paths that each UploadImageArticleJob receives through getSubmissionModel.
     */
    private SubmitContentViewModel model;
    // endregion

    private boolean isKeyboardOpened;

    // region UrlDialog is in an intermediate state, saved so this can be reopened
    private boolean launchUrlDialog;
    /**
     * The link being added or edited, as reported by the editor. It is cleared once the dialog is
     * shown or an edited link is applied, so the next link action starts from the editor's prepare
     * step.
     */
    private UrlLinkModel urlLinkModel;
    // endregion

    private String mJobTag = "";

    /**
     * Injected by Hilt. It queues image upload jobs and cancels them by mJobTag from the progress
     * dialog's Cancel button.
     */
    @Inject
    transient ApiJobManagerHandler mApiJobManagerHandler;   //transient to avoid serialization
    // endregion

    // region Lifecycle

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for the soft keyboard to be visible whenever this window gets focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

        // Read now but applied only in the page-loaded callback below. A missing extra becomes
        // empty text.
        String data = getIntent().getStringExtra("extra_html");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_article_editing);
        // Exposes this activity to the toolbar layout as its actionHandler variable.
        binding.articleActions.setVariable(BR.actionHandler, this);

        // The editor reports a link's title, url and whether an existing link is being edited. A
        // new link opens the dialog at once, while an edit goes through prepareUrlDialog, which
        // sees editing set and calls showUrlDialog.
        binding.article.setOnLinkDialogListener((title, url, editing) -> {
            urlLinkModel = new UrlLinkModel(title, url, editing);
            if (urlLinkModel.editing) {
                prepareUrlDialog();
            } else {
                showUrlDialog();
            }
        });

        binding.article.setOnPageLoadedListener(() -> {
            if (data != null) {
                binding.article.setText(data);
            } else {
                binding.article.setText("");
            }
            // The keyboard is shown only after the content is in place.
            UIUtil.showKeyboard(this, binding.article);
        });
        // Tints each toolbar button black while its feature is active and clears the tint
        // otherwise. The toolbar buttons therefore follow the editor state rather than the taps
        // made in onArticleAction.
        binding.article.setFeatureChangeListener(richTextFeatures -> {
            // handle text size
            if (richTextFeatures.contains(RichTextFeature.TEXT_SIZE)) {
                binding.articleActions.actionTextSize.setColorFilter(Color.BLACK);
            } else {
                binding.articleActions.actionTextSize.clearColorFilter();
            }
            // handle quote
            if (richTextFeatures.contains(RichTextFeature.QUOTE)) {
                binding.articleActions.actionQuote.setColorFilter(Color.BLACK);
            } else {
                binding.articleActions.actionQuote.clearColorFilter();
            }
            // handle list
            if (richTextFeatures.contains(RichTextFeature.LIST_UNORDERED)) {
                binding.articleActions.actionListUnordered.setColorFilter(Color.BLACK);
            } else {
                binding.articleActions.actionListUnordered.clearColorFilter();
            }
            // handle link
            if (richTextFeatures.contains(RichTextFeature.LINK)) {
                binding.articleActions.actionLink.setColorFilter(Color.BLACK);
            } else {
                binding.articleActions.actionLink.clearColorFilter();
            }
        });

        // region Keyboard listener, reopens a pending url dialog once the keyboard is closed
        KeyboardObserver mKeyboardObserver = new KeyboardObserver(binding.getRoot(), binding.getRoot().getViewTreeObserver(), this);
        mKeyboardObserver.registerKeyboardEvents();
        mKeyboardObserver.setKeyboardChangesListener(event -> {
            isKeyboardOpened = event.isOpened;
            // A dialog deferred through launchUrlDialog opens only when the keyboard closes. The
            // flag is cleared first so that later keyboard changes do not open it again.
            if (!isKeyboardOpened && launchUrlDialog) {
                launchUrlDialog = false;
                prepareUrlDialog();
            }
        });
        // endregion

        BehaviorAnalytics.trackEvent("ADV: Submit:AddArticle:Editor:Load");

        // One model per activity instance, reused for every upload made from this screen.
        model = new SubmitContentViewModel();

        // Holds the picker selection. Its state is reset each time the picker opens, not here.
        mSelectedCollection = new SelectedItemCollection(this);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness));
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.setCancelable(false);
        // Cancels, in the background, the jobs tagged with the current mJobTag, which is the tag
        // of the most recent upload. The button also closes the dialog.
        mProgressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getResources().getString(R.string.cancel),
                (dialog, which) -> {
                    mApiJobManagerHandler.getApiJobManager().cancelJobsInBackground(null, TagConstraint.ANY, mJobTag);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The subscription lasts from the first onResume until onDestroy, so an
        // UploadingContentEvent posted while the activity is paused is still delivered here.
        if (!EventBus.getDefault().isRegistered(this)) {
            // The check keeps repeated onResume calls from registering twice.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregisters without checking, because onResume registers the activity before the user
        // can act.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        // When the editor has focus, the menu is replaced with the styling entries and the default
        // handling is skipped.
        if (!handleActionMode(mode)) {
            super.onActionModeStarted(mode);
        }
    }
    // endregion

    //---------------------------------------------------------------------------------------------
    // region Others
    //---------------------------------------------------------------------------------------------
    @Override
    public void onLinkEntered(UrlLinkModel model) {
        // check to see if dialog was launched for edit or insert
        if (model.editing) {
            // The edited link is applied, and the pending model is dropped so the next link action
            // starts over.
            urlLinkModel = null;
            binding.article.editLink(model.title, model.url);
        } else {
            binding.article.insertLink(model.title, model.url);
        }
    }

    @Override
    public void onLinkCancel() {
        // Tells the editor the link dialog was dismissed without a result.
        binding.article.cancelLinkEdit();
    }
    // endregion

    //---------------------------------------------------------------------------------------------
    // region Outcomes
    //---------------------------------------------------------------------------------------------
    @Override
    public void finish() {
        // The result is always RESULT_OK with the current HTML. Apostrophes are escaped, so "it's"
        // becomes "it&#39;s". Blank text is passed through unchanged.
        Intent intent = new Intent();
        String text = binding.article.getHtml();

        if (StringUtils.isNotBlank(text)) {
            text = text.replace("'", "&#39;");
        }

        intent.putExtra("extra_html", text);
        // Hides the keyboard before the activity closes.
        UIUtil.hideKeyboard(this);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    public void onArticleAction(View v) {
        // Dispatches toolbar taps by view id. Unknown ids are ignored.
        switch (v.getId()) {
            case R.id.action_done:
                finish();
                break;

            case R.id.action_insert_image:
                showImagePickerSheetView();
                break;

            case R.id.action_link:
                prepareUrlDialog();
                break;

            case R.id.action_add:
                ToastUtil.show(this, "Not yet implemented", Toast.LENGTH_LONG);
                break;

            case R.id.action_text_size:
                // Applies the feature in the editor. The feature-change listener in onCreate then
                // updates this button's tint.
                binding.article.setFeature(RichTextFeature.TEXT_SIZE);
                break;

            case R.id.action_quote:
                binding.article.setFeature(RichTextFeature.QUOTE);
                break;

            case R.id.action_list_unordered:
                binding.article.setFeature(RichTextFeature.LIST_UNORDERED);
                break;
            default:
                break;
        }
    }

    private void prepareUrlDialog() {
        // in edit mode the dialog is shown directly, otherwise the editor prepares it first
        if (urlLinkModel == null || !urlLinkModel.editing) {
            // The editor collects the current link and answers through the link dialog listener
            // set in onCreate. Traced from a null urlLinkModel: editor prepare, callback with
            // editing true, back here, and then showUrlDialog.
            binding.article.prepareUrlDialog();
        } else {
            showUrlDialog();
        }
    }

    private void showUrlDialog() {
        // Passes the pending model to the dialog, then clears both it and launchUrlDialog so that
        // neither carries over to the next link action.
        UrlEntryDialogFragment.createInstance(urlLinkModel, true)
                .setOnLinkEnteredListener(this)
                .show(getSupportFragmentManager(), UrlEntryDialogFragment.TAG);
        urlLinkModel = null;
        launchUrlDialog = false;
    }

    /**
     * Rebuilds the menu to provide styling options like BOLD and ITALIC
     *
     * @param mode Action mode that is going to be displayed
     * @return True if handled successfully.
     */
    public boolean handleActionMode(ActionMode mode) {
        // Applies only while the editor has focus. A false result lets onActionModeStarted fall
        // back to the default menu.
        if (binding.article.isFocused()) {
            // The existing entries are copied before clear() so they can be added again after
            // Bold, Italic and Link.
            List<MenuItem> list = new ArrayList<>();
            for (int i = 0; i < mode.getMenu().size(); i++) {
                list.add(mode.getMenu().getItem(i));
            }

            mode.getMenu().clear();
            // All three entries share order 1, and the copied entries keep their own order values
            // when they are added again below.
            mode.getMenu().add(Menu.NONE, ID_BOLD, 1, R.string.bold);
            mode.getMenu().add(Menu.NONE, ID_ITALIC, 1, R.string.italic);
            mode.getMenu().add(Menu.NONE, ID_LINK, 1, R.string.link);

            mode.getMenu().findItem(ID_BOLD).setOnMenuItemClickListener(item -> {
                binding.article.setFeature(RichTextFeature.BOLD);
                return true;
            });
            mode.getMenu().findItem(ID_ITALIC).setOnMenuItemClickListener(item -> {
                binding.article.setFeature(RichTextFeature.ITALIC);
                return true;
            });
            mode.getMenu().findItem(ID_LINK).setOnMenuItemClickListener(item -> {
                prepareUrlDialog();
                return true;
            });


            for (MenuItem item : list) {
                // Each copied entry is added again with its group, id, order and title.
                mode.getMenu().add(item.getGroupId(), item.getItemId(), item.getOrder(), item.getTitle());
            }
            return true;
        }
        return false;
    }

    // endregion

    //---------------------------------------------------------------------------------------------
    // region ImageHelper process
    //---------------------------------------------------------------------------------------------
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // With REQUEST_CODE_PREVIEW, the selection is applied only on RESULT_OK with
        // extra_result_apply set. In that case data is dereferenced without a null check.
        if (requestCode == MediaSelectionFragment.REQUEST_CODE_PREVIEW) {
            if (resultCode == RESULT_OK && data.getBooleanExtra(SelectedPreviewActivity.EXTRA_RESULT_APPLY, false)) {
                MediaPickerBuilder.updateCollection(mSelectedCollection, data);
                // Copies the applied selection into model.mSelectedContentPaths. If nothing is
                // selected, no upload is queued.
                prepareImageModel();
                if (model.mSelectedContentPaths != null && model.mSelectedContentPaths.size() > 0) {
                    mProgressDialog.show();
                    // A new tag for each upload lets the dialog's Cancel button reach only this
                    // job.
                    mJobTag = UUID.randomUUID().toString();
                    mApiJobManagerHandler.getApiJobManager().
                            addJobInBackground(new UploadImageArticleJob(model.getSubmissionModel(), mJobTag));
                }
            }
        } else if (requestCode == ImageContentPicker.TAKE_PICTURE && resultCode == RESULT_CANCELED) {
            // The camera was cancelled, so the picker reopens in single selection mode.
            mSelectionMode = ContentSelectionMode.SINGLE;
            showImagePickerSheetView();
        } else {
            // Every other result, including a photo the camera took, goes to the content picker
            // manager, which reports a Uri through processContent.
            getContentPickerManager().handleOnActivityResult(requestCode, resultCode, data);
        }
    }

    // region show Image picker view
    final void showImagePickerSheetView() {
        // Hides the keyboard before either the permission dialog or the picker appears.
        UIUtil.hideKeyboard(this);
        //Permission check
        if (!hasPermissions()) {
            requestPermissions();
        } else {
            // Clears the previous selection, so the picker always opens empty.
            mSelectedCollection.onCreate(null);
            initSelector(mSelectionMode);
            showImagePicker();
        }
    }

    private void requestPermissions() {
        // Shows the permission dialog 500 ms later through a Handler bound to the current thread's
        // looper.
        new Handler().postDelayed(()->{
            Map<String, String> permissionRationaleMap = new HashMap<>();
            // WRITE_EXTERNAL_STORAGE is the only permission asked for, and its rationale text is
            // keyed by that permission.
            permissionRationaleMap.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.write_to_external_storage));

            PermissionManager.askPermissionCustomDialog(permissionRationaleMap,
                    getString(R.string.file_access),
                    getString(R.string.file_access_permission_description, getString(R.string.app_name)),
                    R.drawable.permissions_file,
                    null,
                    PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE,
                    new PermissionManager.PermissionGrantedCallback() {
                        @Override
                        public void takeAction(int requestCode) {
                            // After a grant this runs showImagePickerSheetView again, and
                            // hasPermissions now passes.
                            ActivityEditArticle.this.showImagePickerSheetView();
                        }

                        @Override
                        public void takeCancelAction(int requestCode) {
                            SnackBarUtils
                                    .showSnackBar(ActivityEditArticle.this, R.string.write_to_external_storage_denied, true);
                        }
                    }, this
                    );
        }, 500L);
    }

    private void showImagePicker() {
        // Makes sure the manager exists before the fragment can call tackPhoto, which uses the
        // field directly.
        if (contentPickerManager == null) getContentPickerManager();
        Bundle bundle = mSelectedCollection.getDataWithBundle();
        // Opens the picker on the album that covers all images.
        bundle.putParcelable("extra_album",
                new Album(Album.ALBUM_ID_ALL, null, "All", 1L));
        mMediaSelectionFragment = MediaSelectionFragment.newInstance(bundle).setSelectionProvider(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.add(mMediaSelectionFragment, null);
        // commitAllowingStateLoss does not throw if this runs after the activity state has been
        // saved, for example from a delayed permission callback.
        ft.commitAllowingStateLoss();
    }

    private void initSelector(ContentSelectionMode mSelectionMode) {
        // Sets picker options for images only. In SINGLE mode, selections are numbered (countable)
        // with a limit of 1; in MULTI mode, up to 10 items are allowed.
        MediaPickerBuilder.from(this)
                .choose(MimeType.Companion.ofImage(), false)
                .countable(mSelectionMode == ContentSelectionMode.SINGLE)
                .capture(false)
                .captureStrategy(new CaptureStrategy(true, "com.zhihu.matisse.sample.fileprovider", "test"))
                .maxSelectable(mSelectionMode == ContentSelectionMode.MULTI ? 10 : 1)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new GlideEngine())
                .showPreview(false)
                .showSingleMediaType(true)
                .originalEnable(true)
                .autoHideToolbarOnSingleTap(true)
                .canSwitchSelectionMode(false)
                .withAnalytics(new MediaPickerAnalytics());
    }

    @Override
    public void switchSelectionMode(ContentSelectionMode mode) {
        // Re-runs the picker setup with the mode the picker asks for.
        initSelector(mode);
    }

    //Closes the picker and opens the camera
    @Override
    public void tackPhoto(List<Item> list) {
        // Null if the picker was never shown.
        if (mMediaSelectionFragment != null) {
            mMediaSelectionFragment.dismiss();
        }
        // Single mode is restored so that a cancelled camera reopens the picker in single
        // selection mode.
        mSelectionMode = ContentSelectionMode.SINGLE;
        contentPickerManager.setContentType(SubmitContentType.ARTICLE);
        // The camera intent comes back through processRequestIntent and then onActivityResult.
        contentPickerManager.onTakePhotoClicked();
    }

    /** Stores the selected image paths in the model, or clears them and deletes temporary files */
    private void prepareImageModel() {
        //If none of the items are selected, it deletes the temporary files
        if (mSelectedCollection.isEmpty()) {
            // Must run before clear(), because deleteTemporaryContent reads the same path list.
            deleteTemporaryContent();
            model.mSelectedContentPaths.clear();
        } else {
            //Stores the selected file paths in submit model
            model.mSelectedContentPaths.clear();
            // The list is replaced rather than appended to, so paths from earlier picks are
            // dropped.
            model.mSelectedContentPaths.addAll(mSelectedCollection.asListOfString());
        }
    }

    /** Deletes temporary files among the selected content paths. */
    private void deleteTemporaryContent() {
        FileUtil.deleteIfTempFiles(model.mSelectedContentPaths);
    }


    private ContentPickerManager getContentPickerManager() {
        if (contentPickerManager == null) {
            // processContent receives the Uri of the picked or captured file. A null Uri shows the
            // manager's loading error instead.
            contentPickerManager = new ContentPickerManager(this, new ContentPickerProcessor() {
                @Override
                public void processContent(@Nullable Uri uri) {
                    if (uri != null) {
                        prepareImageModel(uri);
                    } else {
                        ToastUtil.showShort(contentPickerManager.getLoadingContentErrorMessage());
                    }
                }

                @Override
                public void processRemoveContent() {
                }

                @Override
                public void processRequestIntent(@Nullable Intent requestIntent, int requestCode) {
                    // Runs right before each request intent is launched. Its result returns
                    // through onActivityResult with the same requestCode.
                    Util.setDisableDeathOnFileUriExposure();
                    startActivityForResult(requestIntent, requestCode);
                }
            });
        }
        return contentPickerManager;
    }

    private void prepareImageModel(@NonNull Uri uri) {
        // Resets the model so the upload is built from this file's path.
        model.clearData();
        File sourceFile = FileUtil.parseFileFromUri(uri);
        // An upload is queued only when the Uri resolves to a file that exists. Otherwise nothing
        // is queued and no message is shown.
        if (sourceFile != null && sourceFile.exists()) {
            model.mSelectedContentPaths.add(sourceFile.getPath());
            mProgressDialog.show();
            mJobTag = UUID.randomUUID().toString();
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(new UploadImageArticleJob(model.getSubmissionModel(), mJobTag));
        }
        //When user captures the image and comes back to album screen
        if (uri != null && !mSelectedCollection.isEmpty()) {
            mSelectedCollection.onCreate(null);
        }
    }
    // endregion

    //---------------------------------------------------------------------------------------------
    // region Permission
    //---------------------------------------------------------------------------------------------
    /**
     * Checks if the request permissions for capturing images are available.
     *
     * @return true if permissions are available, otherwise false
     */
    private boolean hasPermissions() {
        // Only write storage access is checked, the same permission that requestPermissions asks
        // for.
        return PermissionManager.checkIfPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE, this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only REQUEST_WRITE_EXTERNAL_STORAGE is handled here.
        if (requestCode == PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Counts as granted only if there is at least one result and every result is granted.
            // An empty array, such as from an interrupted request, counts as denied.
            boolean isGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    isGranted = false;
                    break;
                }
            }
            if (isGranted) {
                showImagePickerSheetView();
                SnackBarUtils.showSnackBar(this, R.string.permission_granted, true);
            } else {
                // On denial, the snackbar offers a shortcut to the app's system settings page,
                // where the permission can be enabled by hand.
                Snackbar snackbar = Snackbar.make(binding.getRoot(), R.string.permission_not_granted,
                        Snackbar.LENGTH_LONG);
                snackbar.setAction(R.string.common_launch, view -> {
                    Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            // A "package" URI for this app's own package makes the settings screen
                            // open its details page.
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    ).show();
            }
        }

    }
    // endregion

    //---------------------------------------------------------------------------------------------
    // region Event Bus handling to insert the media url post completion
    //---------------------------------------------------------------------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UploadingContentEvent event) {
        // Events for unfinished uploads are ignored.
        if (event.isFinished()) {
            // Inserts the uploaded image URL into the article through the editor's action
            // interface.
            binding.article.getAction().insertImageData(event.getUrl());

            boolean showDialog = mProgressDialog != null;
            boolean isDesiredState = mProgressDialog.isShowing() & showDialog;
            // Dismisses the dialog only while it is showing.
            if (isDesiredState) {
                    mProgressDialog.dismiss();
                }
        }
    }
    // endregion
}
