/*
 * Lets the user edit their cached profile (display name, dates, avatar) and save it through the
 * user action service. onCreateView copies cached profile data into a data model bound to the
 * layout, and the picker, permission, date-picker and touch callbacks then change that model in
 * place. saveProfileChanges checks the display name, sends the whole profile, and on success
 * refreshes the cache and finishes the activity. Any newly picked image is uploaded by a separate
 * background job. mAvatarRemoved and mImageUri together record the pending avatar change, and both
 * the back-press check and the picker dialog read them.
 */
package com.weldatra.advodroid.userprofile.fragments;

import android.Manifest.permission;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.facebook.rebound.Spring;
import com.facebook.rebound.SpringConfig;
import com.facebook.rebound.SpringListener;
import com.facebook.rebound.SpringSystem;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.ApplicationConstants;
import com.weldatra.advodroid.PermissionManager;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.analytics.tracking.CommonTrackingUtil;
import com.weldatra.advodroid.analytics.tracking.FeedTrackEvent;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.services.UserActionService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.ProfileEditFragmentViewModel;
import com.weldatra.advodroid.events.DatePickerEvent;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.useractions.UploadProfileImageJob;
import com.weldatra.advodroid.login.authentication.datavalidators.EmailValidator;
import com.weldatra.advodroid.submitcontent.SubmitContentType;
import com.weldatra.advodroid.submitcontent.contentPicker.ImageContentPicker;
import com.weldatra.advodroid.submitcontent.process.ContentPickerManager;
import com.weldatra.advodroid.submitcontent.process.ContentPickerProcessor;
import com.weldatra.advodroid.userprofile.ProfileData;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;
import com.weldatra.advodroid.util.DateUtil;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.ToastUtil;
import com.weldatra.advodroid.util.ui.UIUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserProfileEditFragment extends Hilt_UserProfileEditFragment {

    /**
     * Set when the user removes the avatar and cleared when a new image is shown; saving then
     * blanks the avatar URL.
     */
    private boolean mAvatarRemoved;

    /**
     * Tension and friction of the spring that shrinks the avatar while it is pressed.
     */
    private static double TENSION = 200;
    private static double DAMPER = 30; //friction
    private Spring mSpring;
    private SpringSystem mSpringSystem;


    @Inject ApiJobManagerHandler mApiJobManagerHandler;
    @Inject CacheManager mCacheManager;
    @Inject UserActionService mUserActionService;
    private ContentPickerManager mContentPickerManager;

    /**
     * Image the user picked but has not yet saved; non-null means an upload job is queued on save.
     */
    public Uri mImageUri;
    protected ProfileEditFragmentViewModel mViewBinder;
    private UserEditProfileDataModel mDataModel;

    private ProgressDialog mProgressDialog;
    /**
     * Kept so the permission callback in addImage can pass this fragment to PermissionManager.
     */
    private UserProfileEditFragment mCurrentInstance = null;
    /**
     * Held so onPause can dismiss the discard dialog if it is still showing.
     */
    private AlertDialog mAlertBox = null;

    public static UserProfileEditFragment newInstance() {
        return new UserProfileEditFragment();
    }

    /**
     * Consumes the back press with a discard prompt when isProfileUpdated reports changes;
     * otherwise returns false so the press is not consumed.
     */
    @Override
    public boolean onBackPressed() {
        if (isProfileUpdated()) {
            AlertDialog.Builder alertbox = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
            alertbox.setTitle(R.string.discard_edit_profile);
            alertbox.setMessage(R.string.discard_edit_profile_text);
            alertbox.setPositiveButton(R.string.yes,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            // Closing the activity drops all unsaved edits; nothing is sent to the
                            // server.
                            getActivity().finish();
                        }
                    });
            alertbox.setNeutralButton(R.string.no,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int arg1) {
                            dialog.dismiss();
                        }
                    });
            mAlertBox = alertbox.show();
            return true;
        } else {
            return false;
        }

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content picker routes every outcome back through this processor: picked image,
        // removal, or a request to start another screen.
        mCurrentInstance = this;
        mContentPickerManager = new ContentPickerManager(getContext(), new ContentPickerProcessor() {
            @Override
            public void processContent(final Uri data) {
                if (data != null) {
                    mImageUri = data;

                    // The picker can return before the view exists; the URI is still kept and the
                    // image is drawn only once the binding is present.
                    if (mViewBinder != null) {
                        // Posting defers updateImage to the view's message queue, so it runs on
                        // the UI thread after any pending layout.
                        mViewBinder.getRoot().post(new Runnable() {
                            @Override
                            public void run() {
                                updateImage(data.getPath());
                            }
                        });
                    }
                } else {
                    Toast.makeText(getActivity(), R.string.error_loading_image,
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void processRemoveContent() {
                // updateImage(null) would also set the flag, but it is set first so it holds even
                // if drawing fails.
                mAvatarRemoved = true;
                mImageUri = null;
                updateImage(null);
            }

            @Override
            public void processRequestIntent(Intent intent, int requestCode) {
                // Started from the fragment so the result comes back to this fragment's
                // onActivityResult.
                startActivityForResult(intent, requestCode);
            }
        });
        mContentPickerManager.setContentType(SubmitContentType.IMAGE);

        setUpSpringForView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mAlertBox != null) {
            mAlertBox.dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Everything later in the lifecycle, including bindHandlers, the spring listener and the
        // validators, reads this binding, so it must be inflated first.
        mViewBinder = DataBindingUtil.inflate(inflater, R.layout.fragment_edit_user_profile, container, false);
        mDataModel = new UserEditProfileDataModel();

        ProfileData profileData = mCacheManager.getProfileData();
        // With an empty cache the form starts from a blank profile that carries only the stored
        // profile id.
        if(profileData == null) {
            profileData = new ProfileData(StateManager.getProfileId(getActivity()));
        }
        mDataModel.setProfileData(profileData);
        // The data model holds display-ready date strings, while ProfileData keeps the values that
        // are sent to the server.
        mDataModel.setStartDate(profileData.getFormattedStartDate());
        mDataModel.setBirthDay(profileData.getFormattedBirthDate());
        mDataModel.setHiddenFields(StateManager.getProfileHiddenFields(getContext()));

        // Track 'Personal Profile Edit' action
        FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:tap", mDataModel.getProfileData().getId());
        CommonTrackingUtil.personalProfileTracking(feedTrackEvent);

        mViewBinder.setData(mDataModel);
        mViewBinder.setFm(getActivity().getSupportFragmentManager());

        // Must run after the binding is set, since it attaches listeners to the inflated views.
        bindHandlers();

        return mViewBinder.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The check keeps a second onActivityCreated call from registering the fragment twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Matches the registration above, so date-picker events stop reaching this fragment once
        // it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results of the image picker, camera and crop screens
        if ((requestCode == ImageContentPicker.SELECT_IMAGE) ||
                (requestCode == ImageContentPicker.TAKE_PICTURE) ||
                requestCode == ImageContentPicker.CROP_PICTURE) {
            mContentPickerManager.handleOnActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Tells the picker dialog whether an avatar is currently present: true for a stored non-blank
     * URL or a freshly picked image, but false whenever the user has removed it.
     */
    private boolean initAvatarChangeDialog() {
        boolean avatarState = false;
        if(mDataModel.getProfileData().getUserAvatarInfo() != null && StringUtils.isNotBlank(mDataModel.getProfileData().getUserAvatarInfo().getUrl())) {
            avatarState = true;
        }

        if(mImageUri != null) {
            avatarState =  true;
        }

        if(mAvatarRemoved) {
            avatarState =  false;
        }
        return avatarState;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // REQUEST_WRITE_EXTERNAL_STORAGE is the request code addImage passes to PermissionManager.
        // A grant counts only when exactly one permission was granted.
        if (requestCode == PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length == 1
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //Show user Image picker option after getting user permissions
                mContentPickerManager.showSelectImageDialog( initAvatarChangeDialog(), ApplicationConstants.CropType.CROP_SQUARE);
                Snackbar.make(mViewBinder.editProfileCoordinator, R.string.permission_granted, Snackbar.LENGTH_SHORT)
                        .show();
            } else {
                Snackbar snack =  Snackbar.make(mViewBinder.editProfileCoordinator, R.string.permission_not_granted, Snackbar.LENGTH_LONG);

                snack.setAction("Launch", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", getActivity().getPackageName(), null);
                        intent.setData(uri);
                        getActivity().startActivity(intent);
                    }
                });
                snack.show();
            }
        }
    }

    /**
     * Only the display name is checked before saving. The image upload is queued at once alongside
     * the profile request, so it does not wait for, or depend on, that request succeeding.
     */
    public void saveProfileChanges() {
        if (!validateAll()) {
            //we need to track when this error occurs
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", StateManager.getProfileId(getActivity()));
            feedTrackEvent.setErrorCode("validateAll error");
            feedTrackEvent.setStatusCode("missing field or wrong format of input");
            CommonTrackingUtil.personalProfileTracking(feedTrackEvent);
        } else {
            saveUserProfile();
            if (mImageUri != null) {
                mApiJobManagerHandler.getApiJobManager().addJobInBackground(new UploadProfileImageJob(mImageUri.toString(), StateManager.getCurrentProgramId(getActivity()), StateManager.getSessionId(getActivity()), StateManager.getProfileId(getActivity())));
            }

        }

    }

    /**
     * Also serves as the retry action for the timeout snackbar, so each call shows its own
     * progress dialog.
     */
    private void saveUserProfile() {
        showProgressDialog();

        final String sessionId = StateManager.getSessionId(getActivity());
        final String programId = StateManager.getCurrentProgramId(getActivity());
        final String profileId = StateManager.getProfileId(getActivity());

        // A removed avatar is sent as an empty URL, because the picked-image flow is the only
        // other way the avatar changes.
        if (mAvatarRemoved && mDataModel.getProfileData().getUserAvatarInfo() != null) {
            mDataModel.getProfileData().getUserAvatarInfo().setUrl("");
        }

        UIUtil.hideKeyboard(getActivity());

        mUserActionService.updateProfile(sessionId, mDataModel.getProfileData(), profileId, programId, response -> {
            // Only the first returned profile is written back to the cache; an empty or missing
            // list leaves the cache untouched.
            if (response.getProfileData() != null && !response.getProfileData().isEmpty()) {
                mCacheManager.updateUserProfile(response.getProfileData().get(0));
            }
            // Track 'Personal Profile Saved' action
            FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:save", profileId);
            CommonTrackingUtil.personalProfileTracking(feedTrackEvent);
            // check the privacy setting so that the events get the correct names
            if (mDataModel.getProfileData().isPrivateProfile()) {
                CommonTrackingUtil.trackPrivacyOnSuccess();
            } else {
                CommonTrackingUtil.trackPrivacyOffSuccess();
            }

            hideProgressDialog();
            // The screen closes only on success; every error path below hides the dialog and keeps
            // the form open.
            getActivity().finish();
        }, new ApiErrorListener() {
            @Override
            protected void handleServerError(ApiErrorResponse error) {
                hideProgressDialog();

                if (error.hasErrors()) {
                    // The first server error title is URL-decoded and shown; when there are no
                    // errors a generic message is shown instead.
                    SnackBarUtils.showSnackBar(getActivity(),
                            UrlUtil.decode(error.getErrors().get(0).getTitle(),
                                    UserProfileEditFragment.class.getSimpleName()), false);
                } else {
                    ToastUtil.showShort(R.string.api_404_error);
                }

                // Track 'Personal Profile Saved Error' action
                FeedTrackEvent feedTrackEvent = new FeedTrackEvent("personal_profile", "ADV:Profile:Edit:error", profileId);
                CommonTrackingUtil.updateEventError(feedTrackEvent, error);
                CommonTrackingUtil.personalProfileTracking(feedTrackEvent);

                // Privacy error tracking uses the codes that updateEventError has just copied onto
                // the event.
                if (mDataModel.getProfileData().isPrivateProfile()) {
                    CommonTrackingUtil.trackPrivacyOnError(feedTrackEvent.getErrorCode(), feedTrackEvent.getStatusCode());
                } else {
                    CommonTrackingUtil.trackPrivacyOffError(feedTrackEvent.getErrorCode(), feedTrackEvent.getStatusCode());
                }

                super.handleServerError(error);
            }

            @Override
            protected void handleTimeOut(ApiErrorResponse e) {
                hideProgressDialog();
                SnackBarUtils.showTimeoutSnackBar(getActivity(), new Runnable() {
                    @Override
                    public void run() {
                        saveUserProfile();
                    }
                });

            }

            @Override
            protected void handleNoNetwork(ApiErrorResponse e) {
                hideProgressDialog();
                // No retry is offered here, unlike the timeout case.
                SnackBarUtils.showOfflineSnackBar(getActivity(), false, false);
            }
        });
    }

    /**
     * Runs on the main thread because it updates bound UI fields.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDatePicker(DatePickerEvent datePickerEvent) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.set treats the month as zero-based (0 is January) and sets hour and minute to
        // zero.
        calendar.set(datePickerEvent.getYear(), datePickerEvent.getMonth(), datePickerEvent.getDay(), 0, 0);
        calendar.set(Calendar.SECOND, 0);
        // The picked calendar day is sent as that day's midnight UTC, whatever the device's zone.
        String formattedDate = DateUtil.format(calendar.getTime(), DateUtil.FORMAT_BIRTHDAY) + "T00:00:00Z";
        // Stays empty when the picker clears the date, so the field then shows blank and the
        // profile stores an empty string.
        String formattedDateForUi = StringUtils.EMPTY;

        if (ApplicationConstants.DATE_PICKER_BIRTHDAY_DATE_CODE == datePickerEvent.getPickerCode()) {
            if(datePickerEvent.getClearDataState()) {
                formattedDate = StringUtils.EMPTY;
            } else {
                // Birthdays show only the day number and short month name, for example "5 Mar" in
                // an English locale, with no year.
                formattedDateForUi = DateUtil.format(calendar.getTime(), "d MMM");
            }
            mDataModel.setBirthDay(formattedDateForUi);
            mDataModel.getProfileData().setBirthDay(formattedDate);
        }
        else if (ApplicationConstants.DATE_PICKER_START_DATE_CODE == datePickerEvent.getPickerCode()) {
            if(datePickerEvent.getClearDataState()) {
                formattedDate = StringUtils.EMPTY;
            } else {
                // Start dates show the full month name and the four-digit year.
                formattedDateForUi = DateUtil.format(calendar.getTime(), "MMMM yyyy");
            }
            mDataModel.setStartDate(formattedDateForUi);
            mDataModel.getProfileData().setStartDate(formattedDate);
        }
    }

    /**
     * Asks for external storage write access with a rationale string. The request code must match
     * onRequestPermissionsResult.
     */
    private void addImage() {

        Map<String,String> permissionMap = new HashMap<>();
        // The value is the rationale text PermissionManager may show for this permission.
        permissionMap.put(permission.WRITE_EXTERNAL_STORAGE,getResources().getString(R.string.write_to_external_storage));

        PermissionManager.askMultiplePermissions(permissionMap,
                mCurrentInstance, PermissionManager.REQUEST_WRITE_EXTERNAL_STORAGE, new PermissionManager.PermissionGrantedCallback() {
            @Override
            public void takeAction(int requestCode) {
                // Runs when access is already granted; a fresh grant arrives instead through
                // onRequestPermissionsResult.
                mContentPickerManager.showSelectImageDialog( initAvatarChangeDialog(), ApplicationConstants.CropType.CROP_SQUARE);
            }

            @Override
            public void takeCancelAction(int requestCode) {
                Snackbar.make(mViewBinder.editProfileCoordinator, getResources().getString(R.string.write_to_external_storage_denied), Snackbar.LENGTH_SHORT)
                        .show();
            }
        }, getActivity(),false);
    }

    /**
     * Checks run from cheapest to costliest and return at the first change. A removal counts only
     * while a non-blank avatar URL remains, and any picked image counts. With no cached profile,
     * any non-empty data counts; otherwise it counts when compareProfile returns true.
     */
    private boolean isProfileUpdated() {

        ProfileData oldProfileData = mCacheManager.getProfileData();
        ProfileData newProfileData = mDataModel.getProfileData();

        if(mAvatarRemoved && mDataModel.getProfileData().getUserAvatarInfo() != null && !StringUtils.isBlank(mDataModel.getProfileData().getUserAvatarInfo().getUrl())) {
            return true;
        }
        if (mImageUri != null) {
            return true;
        }
        if (oldProfileData == null && newProfileData.isNotEmpty()) {
            return true;
        }
        if (oldProfileData != null && oldProfileData.compareProfile(newProfileData)) {
            return true;
        }
        return false;
    }

    /**
     * A blank path clears the avatar image; any drawing failure is logged and reported with a
     * toast. The removed flag is then set from the path whether or not drawing succeeded.
     */
    private void updateImage(final String selectedImageFilePath) {

        try {
            UserEditProfileDataModel.setProfileImage(selectedImageFilePath, mDataModel.getProfileData().getUserAvatarInfo().getColor(), mViewBinder.userAvatar);
        } catch (Exception e) {
            e.printStackTrace();
            displayErrorToast();
        }
        mAvatarRemoved = StringUtils.isBlank(selectedImageFilePath);
    }

    private void displayErrorToast() {
        Toast.makeText(getActivity(), R.string.could_not_retrieve_photo_, Toast.LENGTH_SHORT).show();
    }

    private void bindHandlers() {
        mViewBinder.addPhoto.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addImage();
            }
        });

        mViewBinder.userAvatar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN keeps the matching ACTION_UP coming to this
                // listener; other actions return false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:

                        // Driving the spring toward 1 shrinks the avatar and toward 0 restores it
                        // (see setUpSpringForView).
                        mSpring.setEndValue(1);
                        return true;

                    case MotionEvent.ACTION_UP:

                        mSpring.setEndValue(0);
                        UIUtil.hideKeyboard(getActivity());
                        return true;
                }
                return false;
            }
        });

        mViewBinder.inputDisplayName.setFilters(new InputFilter[] {displayNameFilter});
    }

    private void setUpSpringForView() {
        mSpringSystem = SpringSystem.create();
        mSpring = mSpringSystem.createSpring();
        mSpring.addListener(new SpringListener() {
            @Override
            public void onSpringUpdate(Spring spring) {
                // Scale is 1 - 0.2 × value: 1.0 at rest, 0.9 halfway and 0.8 at the pressed end
                // value of 1.
                float value = (float) spring.getCurrentValue();
                float scale = 1f - (value * 0.2f);
                mViewBinder.userAvatar.setScaleX(scale);
                mViewBinder.userAvatar.setScaleY(scale);
            }

            @Override
            public void onSpringAtRest(Spring spring) {

            }

            @Override
            public void onSpringActivate(Spring spring) {

            }

            @Override
            public void onSpringEndStateChange(Spring spring) {

            }
        });

        SpringConfig config = new SpringConfig(TENSION, DAMPER);
        mSpring.setSpringConfig(config);
    }


    private boolean validateName() {
        if (StringUtils.isBlank(mDataModel.getProfileData().getName())) {
            mViewBinder.inputFirstName.setError(getString(R.string.err_msg_name));
            requestFocus(mViewBinder.inputFirstName);
            return false;
        } else {
            mViewBinder.inputFirstName.setError(null);
            return true;
        }
    }

    private boolean validateEmail() {
        if (!EmailValidator.isValidEmail(mDataModel.getProfileData().getEmail())) {
            mViewBinder.inputEmail.setError(getString(R.string.err_msg_name));
            requestFocus(mViewBinder.inputEmail);
            return false;
        } else {
            mViewBinder.inputEmail.setError(null);
            return true;
        }
    }

    private boolean validatePhone() {
        if (StringUtils.isBlank(mDataModel.getProfileData().getPhone())) {
            mViewBinder.inputPhone.setError(getString(R.string.err_msg_name));
            requestFocus(mViewBinder.inputPhone);
            return false;
        } else {
            mViewBinder.inputPhone.setError(null);
            return true;
        }
    }

    private boolean validateDisplayName() {
        if (StringUtils.isBlank(mDataModel.getProfileData().getDisplayName())) {
            mViewBinder.inputDisplayName.setError(getString(R.string.error_required_display_name));
            requestFocus(mViewBinder.inputDisplayName);
            return false;
        } else {
            mViewBinder.inputDisplayName.setError(null);
            return true;
        }
    }

    /**
     * The soft keyboard is forced visible only when the view actually takes focus.
     */
    private void requestFocus(View view) {
        if (view.requestFocus()) {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
    }

    /**
     * Only the display name decides validity; its error text and focus are set as a side effect.
     */
    private boolean validateAll() {
        boolean isValid = true;

        if ( !validateDisplayName()) {
            isValid = false;
        }
        return isValid;
    }

    private void showProgressDialog() {
        // Dismissing any earlier dialog first means at most one dialog is ever tracked, so a retry
        // cannot leave one behind.
        hideProgressDialog();
        mProgressDialog = new ProgressDialog(getActivity());
        // Not cancelable, so the user cannot leave the dialog while the request is in flight.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness));
        mProgressDialog.show();
    }

    private void hideProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }


    /**
     * filter for display name, allows: limited special character & alpha numeric
     */
    InputFilter displayNameFilter = new InputFilter() {
        // Rejects the whole inserted range if any character is not a letter, digit, underscore or
        // dot. For example, typing or pasting "ab-c" inserts nothing and shows a toast.
        // Character.isLetterOrDigit accepts Unicode letters too, so "é" passes. Returning null
        // keeps the input unchanged.
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_")
                        && !Character.toString(source.charAt(i)).equals(".")) {
                    ToastUtil.showShort(R.string.error_filter_display_name);
                    return StringUtils.EMPTY;
                }
            }
            return null;
        }
    };

}
