/*
 * Profile-confirmation screen that lets the user enter a first and last name and optionally pick
 * an avatar, then saves them. Each edit re-runs validateRequiredFields, which enables the next
 * button only when both names are non-blank. Pressing it sends the names through
 * mUserActionService and, if the chosen avatar differs from the cached one, queues an
 * UploadProfileImageJob. A successful response is written to mCacheManager, whose profile live
 * data is watched in initObserver; once that data carries both names, the screen returns RESULT_OK
 * and finishes. Avatar picking goes through ContentPickerManager after the storage permission is
 * granted, and picker results are routed back through onActivityResult.
 */
package com.weldatra.advodroid.userprofile;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.ProfileDataResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ConfirmIdentityViewModel;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.userprofile.datamodel.ConfirmIdentityDataModel;
import com.weldatra.advodroid.util.Util;
import com.weldatra.advodroid.util.text.TextWatcherAdapter;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.HashMap;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class ConfirmIdentityActivity extends Hilt_ConfirmIdentityActivity {


    /**
     * Binding for activity_confirm_identity, set in onCreate and used for every view access, so no
     * view code may run before setContentView.
     */
    private ConfirmIdentityViewModel mViewBinder;
    /**
     * Seeds the form with the cached profile and supplies the live data whose update ends the
     * screen; it must be injected before prepareModel and initObserver read it.
     */
    @Inject
    CacheManager mCacheManager;
    @Inject
    ApiJobManagerHandler mApiJobManagerHandler;
    @Inject
    UserActionService mUserActionService;



    /**
     * Holds the names and avatar URI being edited; validation, saving and the upload check all
     * read this model rather than the views.
     */
    private ConfirmIdentityDataModel mDataModel;
    /**
     * At most one dialog is tracked; showProgressDialog replaces it and hideProgressDialog nulls
     * it, so repeated hides do nothing.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Created in initUI; the permission and activity-result handlers use it, so they depend on
     * initUI having run.
     */
    private ContentPickerManager mContentPickerManager;
    public static final int PROFILE_UPDATED = 9764;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.activity_confirm_identity);
        // The order matters: initUI registers the watchers and the picker, prepareModel then
        // creates mDataModel, and validateRequiredFields must come after prepareModel because it
        // reads that model's names.
        initUI();
        prepareModel();
        setupToolbar();
        //Initially, disable the next button, enable once the user enters data.
        validateRequiredFields();
        // Observing starts last, after the form has been filled.
        initObserver();

    }

    private void initObserver() {
        // While the user is watching observe the profile data if they have updated the values, then dismiss current activity (update UI)
        mCacheManager.getProfileLiveData().observe(this, profileData -> {

            // Requires a non-null profile with both names non-blank; an update carrying only a
            // first name keeps the screen open and the observer attached.
            if(profileData != null && StringUtils.isNotBlank(profileData.getName()) && StringUtils.isNotBlank(profileData.getLastName())) {
                // Unsubscribe the observer after observing the profile data with valid values
                mCacheManager.getProfileLiveData().removeObservers(this);

                //Track Event
                BehaviorAnalytics.trackEvent("ADV:Submit:Profile:success");
                setResult(RESULT_OK);
                finish();
            }

        });
    }

    @Override
    protected void onPause() {
        // Dismissed on every pause; a response that arrives later finds mProgressDialog null, so
        // its hide call does nothing.
        hideProgressDialog();
        super.onPause();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow hides the keyboard and then behaves like back.
        switch (item.getItemId()) {
            case android.R.id.home:
                UIUtil.hideKeyboard(this);
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the three picker request codes are forwarded; any other code is left to the
        // superclass call above.
        if (requestCode == ImageContentPicker.SELECT_IMAGE
                || requestCode == ImageContentPicker.TAKE_PICTURE
                || requestCode == ImageContentPicker.CROP_PICTURE) {
            mContentPickerManager.handleOnActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // REQUEST_WRITE_EXTERNAL_STORAGE is the request code pickImage passes to PermissionManager.
        if (requestCode == PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE) {
            // Received permission result for storage permission.
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Storage permission has now been granted. Show the image picker.
                mContentPickerManager.showSelectImageDialog(mDataModel.getUserAvatarUri() != null, ApplicationConstants.CropType.CROP_SQUARE);
                Snackbar.make(mViewBinder.getRoot(), R.string.permission_granted, Snackbar.LENGTH_SHORT).show();
            } else {
                Snackbar snack = Snackbar.make(mViewBinder.getRoot(), R.string.permission_not_granted, Snackbar.LENGTH_LONG);
                snack.setAction("Launch", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A package URI naming this app makes the settings screen open this app's
                        // details, where the user can grant the permission by hand.
                        Uri uri = Uri.fromParts("package", ConfirmIdentityActivity.this.getPackageName(), null);
                        intent.setData(uri);
                        ConfirmIdentityActivity.this.startActivity(intent);
                    }
                });
                snack.show();
            }
        }
    }
    private void initUI() {

        // Both fields share one watcher, so an edit to either one re-checks both names.
        mViewBinder.firstName.addTextChangedListener(watcher);
        mViewBinder.lastName.addTextChangedListener(watcher);

        mViewBinder.userAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickImage();
            }
        });
        // Proceed to next step
        mViewBinder.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editProfile();
            }
        });

        mContentPickerManager = new ContentPickerManager(this, new ContentPickerProcessor() {
            @Override
            public void processContent(Uri contentUri) {
                // A null URI leaves the current avatar unchanged and only shows an error toast.
                if (contentUri != null) {
                    mDataModel.setUserAvatarUri(contentUri);
                } else {
                    Toast.makeText(ConfirmIdentityActivity.this, R.string.error_loading_image, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void processRemoveContent() {
                mDataModel.setUserAvatarUri(null);

            }

            @Override
            public void processRequestIntent(Intent intent, int requestId) {
                // Runs before each picker intent is launched.
                Util.setDisableDeathOnFileUriExposure();
                // Results come back through onActivityResult, which hands the picker request codes
                // to mContentPickerManager.
                ConfirmIdentityActivity.this.startActivityForResult(intent, requestId);
            }
        });
        mContentPickerManager.setContentType(SubmitContentType.IMAGE);
    }

    private void prepareModel() {
        ProfileData data = mCacheManager.getProfileData();
        Uri uri = null;
        // A null or empty URL yields no avatar URI, so the model starts with null and editProfile
        // skips the upload unless an image is picked.
        if (StringUtils.isNotEmpty(data.getUserAvatarInfo().getUrl())) {
            uri = Uri.parse(data.getUserAvatarInfo().getUrl());
        }
        // mDataModel is assigned before setData, so a watcher firing while the binding applies the
        // model reads a non-null model.
        mDataModel = new ConfirmIdentityDataModel(data.getName(), data.getLastName(), uri, data.getUserAvatarInfo().getColor());
        mViewBinder.setData(mDataModel);
    }

    private void setupToolbar() {
        setSupportActionBar(mViewBinder.toolbarConfirmIdentity);
        // The title is enabled but set empty below; the home button shows as an up arrow handled
        // in onOptionsItemSelected.
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("");
    }


    private void validateRequiredFields() {
        int colorId;
        // Example: first name "Ann" and last name "   " gives false, because isNotBlank treats
        // whitespace-only text as blank, so the button is disabled and tinted inactive.
        boolean enableButton = StringUtils.isNotBlank(mDataModel.getFirstName()) && StringUtils.isNotBlank(mDataModel.getLastName());
        if (enableButton) {
            colorId = R.color.submit_post_active;
        } else {
            colorId = R.color.submit_post_inactive;
        }

        int color = getResources().getColor(colorId);
        mViewBinder.next.setEnabled(enableButton);
        // SRC mode draws only the filter color, so the tint fully replaces the background's own
        // color.
        mViewBinder.next.getBackground().setColorFilter(color, PorterDuff.Mode.SRC);
    }


    /**
     * As a field initializer it exists before onCreate runs, so initUI can attach it to both
     * fields.
     */
    private TextWatcher watcher = new TextWatcherAdapter() {
        @Override
        public void afterTextChanged(final Editable editable) {
            validateRequiredFields();
        }
    };


    private void pickImage() {
        HashMap<String, String> permissions = new HashMap<>();
        // Maps the permission to the rationale text shown to the user.
        permissions.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, getString(R.string.write_to_external_storage));

        // The request code must match the check in onRequestPermissionsResult.
        PermissionManager.askMultiplePermissions(permissions, null,
                PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE,
                new PermissionManager.PermissionGrantedCallback() {
                    @Override
                    public void takeAction(int requestCode) {
                        // The flag tells the picker whether an avatar is currently set.
                        mContentPickerManager.showSelectImageDialog(mDataModel.getUserAvatarUri() != null, ApplicationConstants.CropType.CROP_SQUARE);
                    }

                    @Override
                    public void takeCancelAction(int requestCode) {
                        // Denial shows a snackbar and leaves the avatar unchanged.
                        SnackBarUtils.showSnackBar(ConfirmIdentityActivity.this,
                                R.string.write_to_external_storage_denied, true);
                    }
                }, this, false);
    }

    private void editProfile() {
        UIUtil.hideKeyboard(this);
        // The save request is sent first; both it and the upload job run asynchronously, so
        // neither waits for the other.
        updateProfile();

        // Upload is queued only when an avatar is chosen and its string differs from the cached
        // avatar URL; an unchanged URL loaded by prepareModel compares equal and queues nothing.
        if(mDataModel.getUserAvatarUri()!=null && !StringUtils.equals(mCacheManager.getProfileData().getUserAvatarInfo().getUrl(), mDataModel.getUserAvatarUri().toString())) {
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(
                    new UploadProfileImageJob(mDataModel.getUserAvatarUri().toString(), StateManager.getCurrentProgramId(this), StateManager.getSessionId(this), StateManager.getProfileId(this)));

        }

    }


    // Method to update profile
    private void updateProfile() {
        showProgressDialog();
        // The cached profile supplies every other field, so only the two names differ in the
        // request body.
        ProfileData updatedProfileData = mCacheManager.getProfileData();
        updatedProfileData.setName(mDataModel.getFirstName());
        updatedProfileData.setLastName(mDataModel.getLastName());
        // Captured as locals so the listeners below can use userId for tracking.
        String sessionId = StateManager.getSessionId(this);
        String programId = StateManager.getCurrentProgramId(this);
        String userId = StateManager.getProfileId(this);

        // Success does not hide the dialog. updateUserProfile is expected to feed the live data
        // watched in initObserver, which finishes the screen. An empty response list only hides
        // the dialog.
        mUserActionService.updateProfile(sessionId, updatedProfileData, userId, programId, new Response.Listener<ProfileDataResponse>() {
            @Override
            public void onResponse(ProfileDataResponse response) {
                // Save the updated profile data

                if (response.getProfileData() != null && !response.getProfileData().isEmpty()) {
                    // Only the first entry of the response list is stored.
                    mCacheManager.updateUserProfile(response.getProfileData().get(0));
                } else {
                    // A null or empty list only hides the dialog; the screen stays open.
                    hideProgressDialog();
                }

                //Track Event
                FeedTrackEvent event = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:save", userId);
                CommonTrackingUtil.personalProfileTracking(event);

            }
        }, new ApiErrorListener() {
            @Override
            protected void handleServerError(ApiErrorResponse errorResponse) {
                hideProgressDialog();
                SnackBarUtils.showSnackBar(ConfirmIdentityActivity.this, R.string.api_404_error, false);
                //Track Event
                FeedTrackEvent event = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", userId);
                CommonTrackingUtil.personalProfileTracking(event);
                CommonTrackingUtil.updateEventError(event, errorResponse);
                // Local handling runs first, then the base listener's server-error handling.
                super.handleServerError(errorResponse);
            }

            @Override
            protected void handleTimeOut(ApiErrorResponse e) {
                hideProgressDialog();
                SnackBarUtils.showTimeoutSnackBar(ConfirmIdentityActivity.this, new Runnable() {
                    @Override
                    public void run() {
                        // The retry re-runs only updateProfile; the avatar upload from editProfile
                        // is not queued again.
                        updateProfile();
                    }
                });
            }

            @Override
            protected void handleNoNetwork(ApiErrorResponse e) {
                hideProgressDialog();
                SnackBarUtils.showOfflineSnackBar(ConfirmIdentityActivity.this, false, false);
            }
        });
    }

    private void showProgressDialog() {
        // Dismisses any dialog still showing, such as one from a retried attempt, before the field
        // points to the new one.
        hideProgressDialog();
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so only hideProgressDialog, called from the listeners or onPause,
        // removes it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness));
        mProgressDialog.show();
    }

    private void hideProgressDialog(){
        if(mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Nulling the field lets hide be called any number of times.
            mProgressDialog = null;
        }
    }
}
