/*
 * Binds a profile-editing layout to a UserEditProfileDataModel. It maps the layout's views into
 * typed fields, pushes model values into text fields, a checkbox and an avatar, and hides input
 * layouts whose keys appear in the model's hidden-field set. Changes are tracked as bits in
 * mDirtyFlags: setData, setFm, model property notifications and invalidateAll each set a bit and
 * request a rebind. executeBindings later takes and clears those bits and updates only the view
 * groups whose mask matches. Edits flow back through one InverseBindingListener per text field and
 * one for the checkbox, each writing into the model's ProfileData. Clicks on the birthday and
 * start-date fields go through _internalCallbackOnClick to the model's date picker, using whatever
 * model and FragmentManager are set at click time.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel;

import org.apache.commons.lang3.StringUtils;

/**
 * Implements the numbered click-callback listener interface, so each OnClickListener created below
 * with an id routes back into _internalCallbackOnClick with that id.
 */
public class ProfileEditFragmentViewModelImpl extends ProfileEditFragmentViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 22 to 27 of the bindings array; these views have no binding
     * expressions, so mapBindings finds them by id, while slots 0 to 21 hold the tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.add_photo, 22);
        sViewsWithIds.put(R.id.input_layout_first_name, 23);
        sViewsWithIds.put(R.id.input_layout_last_name, 24);
        sViewsWithIds.put(R.id.input_layout_display_name, 25);
        sViewsWithIds.put(R.id.private_title, 26);
        sViewsWithIds.put(R.id.private_secondary, 27);
    }
    /**
     * TextView at binding slot 11, shown unless both the job title and the start date are hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    /**
     * TextView at binding slot 16, shown unless both the birthdate and the zip are hidden.
     */
    @NonNull
    private final android.widget.TextView mboundView16;
    /**
     * Click listeners that carry ids 2 and 1 back into _internalCallbackOnClick; id 2 serves the
     * birthday field and id 1 the start-date field.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback10;

    /**
     * Inflation entry point: mapBindings walks the root view and returns a 28-slot array with one
     * entry per tagged or id-mapped view, which the private constructor then casts into typed
     * fields.
     */
    public ProfileEditFragmentViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type before handing it to the parent, with slot 0 being the root
     * CoordinatorLayout; a layout change that moves a view to another slot or changes its type
     * makes these casts fail at runtime.
     */
    private ProfileEditFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots this binding tracks, matching slot 0, which
        // setData registers for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[22]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[18]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[4]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[8]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[2]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[13]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[24]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[10]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.TextInputEditTextNoAutofill) bindings[6]
            );
        // Each bound view's layout tag is cleared once the view is held in a field, since the tag
        // served only to locate it during mapBindings.
        this.editProfileCoordinator.setTag(null);
        this.inputBirthday.setTag(null);
        this.inputDisplayName.setTag(null);
        this.inputEmail.setTag(null);
        this.inputFirstName.setTag(null);
        this.inputJobTitle.setTag(null);
        this.inputLastName.setTag(null);
        this.inputLayoutBd.setTag(null);
        this.inputLayoutEmail.setTag(null);
        this.inputLayoutJobTitle.setTag(null);
        this.inputLayoutPhone.setTag(null);
        this.inputLayoutStartDate.setTag(null);
        this.inputLayoutZip.setTag(null);
        this.inputPhone.setTag(null);
        this.inputZip.setTag(null);
        this.layoutUsername.setTag(null);
        // The two plain TextViews at slots 11 and 16 are kept in this class's own fields rather
        // than passed to the parent constructor.
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.privateCheckbox.setTag(null);
        this.startDate.setTag(null);
        this.userAvatar.setTag(null);
        this.username.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback11 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // These ids are the sourceId values that _internalCallbackOnClick switches on.
        mCallback10 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; it must come after the callbacks exist, because the 0x20
        // pass attaches them to the views.
        invalidateAll();
    }

    /**
     * Forces a full rebind. Bit 0x20 is part of every group mask in executeBindings, so the next
     * pass rereads every model value, reattaches the listeners and watchers, and reapplies every
     * visibility. Any pending bits are replaced rather than kept, since 0x20 already selects every
     * group they could have selected.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set, including the 0x2 bit from setFm, even though no
     * update group tests that bit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets generic binding code set a variable by numeric id: 49 routes to setData and 81 to
     * setFm, and any other id returns false so the caller knows it was not consumed. A value of
     * the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setData((UserEditProfileDataModel) variable);
        }
        else if (81 == variableId) {
            setFm((androidx.fragment.app.FragmentManager) variable);
        }
        else {
            // Unknown ids leave every field and flag untouched.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x1, which every update group in executeBindings includes,
     * so all model-derived text, visibility and avatar values are recomputed on the next pass.
     */
    @Override
    public void setData(@Nullable UserEditProfileDataModel Data) {
        // Moves observation to the new model in slot 0 so that its property changes reach
        // onFieldChange; passing null stops observing the old model.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change to observers of this binding under the same id, 49, that
        // setVariable accepts.
        notifyPropertyChanged(49);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // fold into one pass.
        super.requestRebind();
    }
    /**
     * The manager is only stored and flagged: bit 0x2 is tested by no update group, because
     * _internalCallbackOnClick reads mFm at click time rather than binding it to a view.
     */
    @Override
    public void setFm(@Nullable androidx.fragment.app.FragmentManager Fm) {
        this.mFm = Fm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Called when an observed model reports a change; slot 0 is the only registered slot, so any
     * other slot returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((UserEditProfileDataModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into a dirty bit, and returning true asks the base class to
     * schedule a rebind. Each property bit selects a narrower set of views than 0x1 does.
     */
    private boolean onChangeData(UserEditProfileDataModel Data, int fieldId) {
        // Id 0 means the whole model changed, so it sets the same bit as setData and every group
        // reruns.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other property ids leave the flags alone and report no change.
        return false;
    }

    /**
     * Runs a bind pass in three stages: take the pending bits, compute each needed value from
     * mData with each getter read at most once, then push the values to the views group by group.
     * When data or profileData is null, the views get empty text, an unchecked box and every
     * layout visible. The username layout is the exception and hides, because a null username
     * counts as blank.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under the lock means a change reported while views are being
        // updated sets fresh bits and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults are chosen so that skipped reads still give valid values for the views: null
        // text, false flags and 0 (View.VISIBLE).
        java.lang.String dataBirthDay = null;
        java.lang.String dataProfileDataName = null;
        int dataHiddenFieldsContainsJobTitleViewGONEViewVISIBLE = 0;
        int dataHiddenFieldsContainsBirthdateViewGONEViewVISIBLE = 0;
        java.lang.String dataStartDate = null;
        com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
        java.lang.String dataProfileDataEmail = null;
        boolean dataProfileDataPrivateProfile = false;
        boolean dataHiddenFieldsContainsEmail = false;
        boolean dataHiddenFieldsContainsPhone = false;
        java.lang.String dataProfileDataPhone = null;
        java.lang.String dataProfileDataDisplayName = null;
        boolean dataHiddenFieldsContainsBirthdate = false;
        boolean dataHiddenFieldsContainsStartDate = false;
        java.lang.String dataProfileDataUsername = null;
        boolean stringUtilsIsBlankDataProfileDataUsername = false;
        boolean usernameBlankOrHidden = false;
        int usernameBlankOrHiddenViewGONEViewVISIBLE = 0;
        java.util.Set<java.lang.String> dataHiddenFields = null;
        androidx.fragment.app.FragmentManager fm = mFm;
        // The model is read once into a local so that a setData call made during this pass does
        // not mix values from two models.
        com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
        java.lang.String dataProfileDataPostalCode = null;
        boolean dataHiddenFieldsContainsUsername = false;
        boolean dataHiddenFieldsContainsJobTitle = false;
        int dataHiddenFieldsContainsEmailViewGONEViewVISIBLE = 0;
        int dataHiddenFieldsContainsZipViewGONEViewVISIBLE = 0;
        int dataHiddenFieldsContainsPhoneViewGONEViewVISIBLE = 0;
        int dataHiddenFieldsContainsStartDateViewGONEViewVISIBLE = 0;
        boolean dataHiddenFieldsContainsZip = false;
        java.lang.String dataProfileDataJobTitle = null;
        java.lang.String dataProfileDataLastName = null;
        boolean dataHiddenFieldsContainsBirthdateAndZip = false;
        int dataHiddenFieldsContainsBirthdateAndZipViewGONEViewVISIBLE = 0;
        boolean dataHiddenFieldsContainsJobTitleAndStartDate = false;
        int dataHiddenFieldsContainsJobTitleAndStartDateViewGONEViewVISIBLE = 0;

        // 0x3d is the union of every bit that feeds a model read (0x1, 0x4, 0x8, 0x10 and 0x20);
        // bit 0x2 from setFm is left out because no view depends on the manager.
        if ((dirtyFlags & 0x3dL) != 0) {



                // 0x31 combines 0x10 (the birthday property), 0x1 (a new model) and 0x20 (a full
                // rebind).
                if ((dirtyFlags & 0x31L) != 0) {
                        if (data != null) {
                            // read data.birthDay
                            dataBirthDay = data.getBirthDay();
                        }
                }
                // 0x29 follows the same pattern for the start-date property bit 0x8.
                if ((dirtyFlags & 0x29L) != 0) {
                        if (data != null) {
                            // read data.startDate
                            dataStartDate = data.getStartDate();
                        }
                }
                // 0x25 covers the hidden-field set and the profile data, both read here because
                // the visibility rules and the username check need them.
                if ((dirtyFlags & 0x25L) != 0) {
                        if (data != null) {
                            // read data.hiddenFields
                            dataHiddenFields = data.getHiddenFields();
                            // read data.profileData
                            dataProfileData = data.getProfileData();
                        }


                        // A null set is treated like an empty one: every contains flag stays false
                        // and every field stays visible.
                        if(dataHiddenFields != null) {
                            // read data.hiddenFields.contains("birthdate")
                            dataHiddenFieldsContainsBirthdate = dataHiddenFields.contains("birthdate");
                            // read data.hiddenFields.contains("email")
                            dataHiddenFieldsContainsEmail = dataHiddenFields.contains("email");
                            // read data.hiddenFields.contains("phone_number")
                            dataHiddenFieldsContainsPhone = dataHiddenFields.contains("phone_number");
                            // read data.hiddenFields.contains("start_date")
                            dataHiddenFieldsContainsStartDate = dataHiddenFields.contains("start_date");
                            // read data.hiddenFields.contains("job_title")
                            dataHiddenFieldsContainsJobTitle = dataHiddenFields.contains("job_title");
                            // read data.hiddenFields.contains("zip")
                            dataHiddenFieldsContainsZip = dataHiddenFields.contains("zip");
                        }
                    // These higher bits record, in the local copy only, which way each condition
                    // went; they are not stored back into mDirtyFlags.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsBirthdate) {
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsEmail) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsPhone) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsStartDate) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsJobTitle) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsZip) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // The username is read together with the hidden fields because the
                        // username layout's visibility depends on it, while the other profile
                        // values wait for the 0x21 group.
                        if(dataProfileData != null) {
                            // read data.profileData.username
                            dataProfileDataUsername = dataProfileData.getUsername();
                        }


                        // read dataHiddenFieldsContainsBirthdate ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsBirthdateViewGONEViewVISIBLE = ((dataHiddenFieldsContainsBirthdate) ? (8) : (0));
                        // read dataHiddenFieldsContainsEmail ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsEmailViewGONEViewVISIBLE = ((dataHiddenFieldsContainsEmail) ? (8) : (0));
                        // read dataHiddenFieldsContainsPhone ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsPhoneViewGONEViewVISIBLE = ((dataHiddenFieldsContainsPhone) ? (8) : (0));
                        // read dataHiddenFieldsContainsStartDate ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsStartDateViewGONEViewVISIBLE = ((dataHiddenFieldsContainsStartDate) ? (8) : (0));
                        // read dataHiddenFieldsContainsJobTitle ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsJobTitleViewGONEViewVISIBLE = ((dataHiddenFieldsContainsJobTitle) ? (8) : (0));
                        // read dataHiddenFieldsContainsZip ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsZipViewGONEViewVISIBLE = ((dataHiddenFieldsContainsZip) ? (8) : (0));
                        // read StringUtils.isBlank(data.profileData.username)
                        stringUtilsIsBlankDataProfileDataUsername = StringUtils.isBlank(dataProfileDataUsername);
                    // Bit 0x400 marks a non-blank username and gates the username lookup in the
                    // hidden fields after this block. With username "abc", isBlank is false, so
                    // 0x400 is set and the lookup runs; with null or only spaces it is skipped.
                    if((dirtyFlags & 0x25L) != 0) {
                        if(stringUtilsIsBlankDataProfileDataUsername) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // Text values and the checkbox state are reread only for a new model or a full
                    // rebind (0x21), so a change reported under id 89 alone refreshes visibility
                    // and leaves typed text untouched.
                    if ((dirtyFlags & 0x21L) != 0) {
                            if (dataProfileData != null) {
                                // read data.profileData.name
                                dataProfileDataName = dataProfileData.getName();
                                // read data.profileData.email
                                dataProfileDataEmail = dataProfileData.getEmail();
                                // read data.profileData.privateProfile
                                dataProfileDataPrivateProfile = dataProfileData.isPrivateProfile();
                                // read data.profileData.phone
                                dataProfileDataPhone = dataProfileData.getPhone();
                                // read data.profileData.displayName
                                dataProfileDataDisplayName = dataProfileData.getDisplayName();
                                // read data.profileData.postalCode
                                dataProfileDataPostalCode = dataProfileData.getPostalCode();
                                // read data.profileData.jobTitle
                                dataProfileDataJobTitle = dataProfileData.getJobTitle();
                                // read data.profileData.lastName
                                dataProfileDataLastName = dataProfileData.getLastName();
                            }
                    }
                }


        }

        // the username is only checked against the hidden fields when it is not blank
        if ((dirtyFlags & 0x400L) != 0) {

                // When the set is null, the lookup is skipped and the username counts as not
                // hidden.
                if(dataHiddenFields != null) {
                    // read data.hiddenFields.contains("username")
                    dataHiddenFieldsContainsUsername = dataHiddenFields.contains("username");
                }

        }

        // These combined rules drive the two TextViews: each hides only when both fields of its
        // pair are hidden. For example, hidden fields {"birthdate"} give false for
        // birthdate-and-zip, so slot 16 stays visible, while {"birthdate", "zip"} give true and
        // the value 8 (View.GONE).
        if ((dirtyFlags & 0x25L) != 0) {

                        // The nested ifs amount to birthdate && zip.
                        if(dataHiddenFieldsContainsBirthdate) {
                            if(dataHiddenFieldsContainsZip) {
                                dataHiddenFieldsContainsBirthdateAndZip = true;
                            } else {
                                dataHiddenFieldsContainsBirthdateAndZip = false;
                            }
                        }
                        else {
                            dataHiddenFieldsContainsBirthdateAndZip = false;
                        }
                        // read dataHiddenFieldsContainsJobTitle ? dataHiddenFieldsContainsStartDate : false
                    dataHiddenFieldsContainsJobTitleAndStartDate = ((dataHiddenFieldsContainsJobTitle) ? (dataHiddenFieldsContainsStartDate) : (false));
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsBirthdateAndZip) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    if((dirtyFlags & 0x25L) != 0) {
                        if(dataHiddenFieldsContainsJobTitleAndStartDate) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read dataHiddenFieldsContainsBirthdate ? dataHiddenFieldsContainsZip : false ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsBirthdateAndZipViewGONEViewVISIBLE = ((dataHiddenFieldsContainsBirthdateAndZip) ? (8) : (0));
                        // read dataHiddenFieldsContainsJobTitle ? dataHiddenFieldsContainsStartDate : false ? View.GONE : View.VISIBLE
                        dataHiddenFieldsContainsJobTitleAndStartDateViewGONEViewVISIBLE = ((dataHiddenFieldsContainsJobTitleAndStartDate) ? (8) : (0));

        }

        // The username layout hides when the username is blank or listed as hidden. The list is
        // consulted only for a non-blank username, so a blank one hides even when the set is null.
        if ((dirtyFlags & 0x25L) != 0) {

                        // read StringUtils.isBlank(data.profileData.username) ? true : data.hiddenFields.contains("username")
                        usernameBlankOrHidden = ((stringUtilsIsBlankDataProfileDataUsername) ? (true) : (dataHiddenFieldsContainsUsername));
                    if((dirtyFlags & 0x25L) != 0) {
                        if(usernameBlankOrHidden) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // read usernameBlankOrHidden ? View.GONE : View.VISIBLE
                        usernameBlankOrHiddenViewGONEViewVISIBLE = ((usernameBlankOrHidden) ? (8) : (0));

        }
        // The birthday text is pushed for its own property bit, a new model or a full rebind.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputBirthday, dataBirthDay);
        }
        // Listener wiring runs only on a full rebind (0x20), which the constructor's invalidateAll
        // guarantees for the first pass; a plain setData does not reattach the listeners.
        if ((dirtyFlags & 0x20L) != 0) {

            // Birthday clicks go to the callback with id 2.
            this.inputBirthday.setOnClickListener(mCallback11);
            // Each watcher forwards edits to its InverseBindingListener field, which writes back
            // into profileData. This group runs before the text group below, so any setText there
            // that changes a field's text fires its watcher and writes the same value back into
            // profileData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputDisplayName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputDisplayNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputFirstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputFirstNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputJobTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputJobTitleandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputLastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputLastNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputZip, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputZipandroidTextAttrChanged);
            // The checkbox uses the same write-back scheme through its checked-change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.privateCheckbox, (android.widget.CompoundButton.OnCheckedChangeListener)null, privateCheckboxandroidCheckedAttrChanged);
            // Start-date clicks go to the callback with id 1.
            this.startDate.setOnClickListener(mCallback10);
        }
        // Pushes profile values for a new model or a full rebind; with null profileData each field
        // gets null, which setText treats as empty text.
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputDisplayName, dataProfileDataDisplayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEmail, dataProfileDataEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputFirstName, dataProfileDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputJobTitle, dataProfileDataJobTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputLastName, dataProfileDataLastName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputPhone, dataProfileDataPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputZip, dataProfileDataPostalCode);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.privateCheckbox, dataProfileDataPrivateProfile);
            // The avatar receives the whole model, including null, so null handling is left to
            // setAvatarImage.
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel.setAvatarImage(this.userAvatar, data);
            // The username text is set here, while the 0x25 group below sets its layout's
            // visibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, dataProfileDataUsername);
        }
        // Values are 8 (View.GONE) for a hidden key and 0 (View.VISIBLE) otherwise, so a gone
        // field takes no layout space.
        if ((dirtyFlags & 0x25L) != 0) {

            this.inputLayoutBd.setVisibility(dataHiddenFieldsContainsBirthdateViewGONEViewVISIBLE);
            this.inputLayoutEmail.setVisibility(dataHiddenFieldsContainsEmailViewGONEViewVISIBLE);
            this.inputLayoutJobTitle.setVisibility(dataHiddenFieldsContainsJobTitleViewGONEViewVISIBLE);
            this.inputLayoutPhone.setVisibility(dataHiddenFieldsContainsPhoneViewGONEViewVISIBLE);
            this.inputLayoutStartDate.setVisibility(dataHiddenFieldsContainsStartDateViewGONEViewVISIBLE);
            this.inputLayoutZip.setVisibility(dataHiddenFieldsContainsZipViewGONEViewVISIBLE);
            this.layoutUsername.setVisibility(usernameBlankOrHiddenViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(dataHiddenFieldsContainsJobTitleAndStartDateViewGONEViewVISIBLE);
            this.mboundView16.setVisibility(dataHiddenFieldsContainsBirthdateAndZipViewGONEViewVISIBLE);
        }
        // The start-date text follows bit 0x8, a new model or a full rebind.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, dataStartDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches clicks from the two numbered listeners. mFm and mData are read at click time,
        // so a manager or model set after the last bind is still used. A click with no model set
        // is ignored, and the manager is passed as is, including null.
        boolean dataJavaLangObjectNull = false;
        // fm
        androidx.fragment.app.FragmentManager fm = mFm;
        // data != null
        boolean dataJavaLangObjectNull_1 = false;
        // data
        com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;



        switch(sourceId) {
            // Id 1 comes from the start-date listener and passes 1000, while the birthday case
            // passes 1001, so the two fields reach launchDatePicker with different codes.
            case 1: {
                // data != null
                dataJavaLangObjectNull_1 = (data) != (null);
                if (dataJavaLangObjectNull_1) {




                    data.launchDatePicker(callbackArg_0, 1000, fm);
                }
                break;
            }
            // Id 2 comes from the birthday listener.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.launchDatePicker(callbackArg_0, 1001, fm);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener inputDisplayNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Reads the field's current text and stores it as the display name. The write is dropped
        // when no model or no profileData is set, so edits made while either is missing are not
        // kept.
        @Override
        public void onChange() {
            // Inverse of data.profileData.displayName
            //         is data.profileData.setDisplayName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputDisplayName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            // Both null checks are needed because the watcher is attached on the first pass, which
            // can run before any model is set or after setData is given null.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                // profileData is fetched at change time, so edits go to whichever ProfileData the
                // current model holds.
                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setDisplayName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The email field uses the same write-back: it calls setEmail with the text, guarded by the
     * same two null checks.
     */
    private androidx.databinding.InverseBindingListener inputEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profileData.email
            //         is data.profileData.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputEmail);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The first-name field writes into setName, the property the forward binding reads through
     * getName.
     */
    private androidx.databinding.InverseBindingListener inputFirstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profileData.name
            //         is data.profileData.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputFirstName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The job-title field writes into setJobTitle under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener inputJobTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profileData.jobTitle
            //         is data.profileData.setJobTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputJobTitle);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setJobTitle(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The last-name field writes into setLastName under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener inputLastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profileData.lastName
            //         is data.profileData.setLastName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputLastName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setLastName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The phone field writes into setPhone under the same two null checks.
     */
    private androidx.databinding.InverseBindingListener inputPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profileData.phone
            //         is data.profileData.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputPhone);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setPhone(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The zip field writes into setPostalCode, the property the forward binding shows in inputZip.
     */
    private androidx.databinding.InverseBindingListener inputZipandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profileData.postalCode
            //         is data.profileData.setPostalCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inputZip);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setPostalCode(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The checkbox writes its checked state into setPrivateProfile; the boolean comes directly
     * from isChecked rather than from text.
     */
    private androidx.databinding.InverseBindingListener privateCheckboxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.profileData.privateProfile
            //         is data.profileData.setPrivateProfile((boolean) callbackArg_0)
            boolean callbackArg_0 = privateCheckbox.isChecked();
            // data.profileData
            com.weldatra.advodroid.userprofile.ProfileData dataProfileData = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldatra.advodroid.userprofile.datamodel.UserEditProfileDataModel data = mData;
            // data.profileData != null
            boolean dataProfileDataJavaLangObjectNull = false;



            // Same two guards as the text listeners; an unchecked box stores false.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataProfileData = data.getProfileData();

                dataProfileDataJavaLangObjectNull = (dataProfileData) != (null);
                if (dataProfileDataJavaLangObjectNull) {




                    dataProfileData.setPrivateProfile(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
