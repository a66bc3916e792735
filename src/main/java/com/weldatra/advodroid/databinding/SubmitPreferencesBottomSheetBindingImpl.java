/*
 * Keeps a bottom sheet of publishing options in step with a SubmissionPublishSettingsViewModel.
 * Three switches mirror three ObservableBoolean values in both directions. Plain boolean getters
 * decide which rows and buttons show and whether save and draft are enabled, and three buttons
 * forward clicks to the view model. Setters and observable callbacks only set bits in mDirtyFlags
 * and request a rebind; executeBindings later snapshots and clears those bits and updates just the
 * views whose mask matches. Every path checks for a null view model or observable and falls back
 * to false or does nothing.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements the generated click Listener so the three OnClickListener instances built in the
 * constructor can pass their source id back to _internalCallbackOnClick; the view fields it
 * touches are declared in the superclass and filled by the private constructor.
 */
public class SubmitPreferencesBottomSheetBindingImpl extends SubmitPreferencesBottomSheetBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    /**
     * Neither included layouts nor an id-to-index table are needed to map this layout's views, so
     * both stay null and are passed to mapBindings as such.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    /**
     * Each of the three listeners carries a source id set in the constructor (mCallback65 is 1 for
     * save, mCallback66 is 2 for archive, mCallback67 is 3 for draft); _internalCallbackOnClick
     * switches on that id, not on the number in the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener commetableSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when commetableSwitch's checked state changes, once executeBindings has wired it
        // through CompoundButtonBindingAdapter.setListeners; it copies the new state into
        // enableCommentsForPost, so with a null view model or null observable the toggle is stored
        // nowhere.
        @Override
        public void onChange() {
            // Inverse of submissionViewModel.enableCommentsForPost.get()
            //         is submissionViewModel.enableCommentsForPost.set((boolean) callbackArg_0)
            boolean callbackArg_0 = commetableSwitch.isChecked();
            // localize variables for thread safety
            // submissionViewModel.enableCommentsForPost
            androidx.databinding.ObservableBoolean submissionViewModelEnableCommentsForPost = null;
            // submissionViewModel != null
            boolean submissionViewModelJavaLangObjectNull = false;
            // submissionViewModel
            com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;



            submissionViewModelJavaLangObjectNull = (submissionViewModel) != (null);
            if (submissionViewModelJavaLangObjectNull) {




                // submissionViewModel.enableCommentsForPost != null
                boolean submissionViewModelEnableCommentsForPostJavaLangObjectNull = false;

                submissionViewModelEnableCommentsForPost = submissionViewModel.getEnableCommentsForPost();

                submissionViewModelEnableCommentsForPostJavaLangObjectNull = (submissionViewModelEnableCommentsForPost) != (null);
                if (submissionViewModelEnableCommentsForPostJavaLangObjectNull) {


                    // ObservableBoolean.set notifies its callbacks only when the value differs,
                    // and that notification reaches onFieldChange as local field 0, sets bit 0x1
                    // and has the switch set again from the stored value on the next rebind.
                    submissionViewModelEnableCommentsForPost.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the comments listener, writing shareableSwitch's state into
     * enableSharingForPost; the resulting notification arrives as local field 1 and dirty bit 0x2.
     */
    private androidx.databinding.InverseBindingListener shareableSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submissionViewModel.enableSharingForPost.get()
            //         is submissionViewModel.enableSharingForPost.set((boolean) callbackArg_0)
            boolean callbackArg_0 = shareableSwitch.isChecked();
            // localize variables for thread safety
            // submissionViewModel.enableSharingForPost
            androidx.databinding.ObservableBoolean submissionViewModelEnableSharingForPost = null;
            // submissionViewModel != null
            boolean submissionViewModelJavaLangObjectNull = false;
            // submissionViewModel
            com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;



            submissionViewModelJavaLangObjectNull = (submissionViewModel) != (null);
            if (submissionViewModelJavaLangObjectNull) {




                // submissionViewModel.enableSharingForPost != null
                boolean submissionViewModelEnableSharingForPostJavaLangObjectNull = false;

                submissionViewModelEnableSharingForPost = submissionViewModel.getEnableSharingForPost();

                submissionViewModelEnableSharingForPostJavaLangObjectNull = (submissionViewModelEnableSharingForPost) != (null);
                if (submissionViewModelEnableSharingForPostJavaLangObjectNull) {


                    submissionViewModelEnableSharingForPost.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern again for transaltableSwitch and enableTranslationForPost, arriving back as
     * local field 2 and dirty bit 0x4.
     */
    private androidx.databinding.InverseBindingListener transaltableSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of submissionViewModel.enableTranslationForPost.get()
            //         is submissionViewModel.enableTranslationForPost.set((boolean) callbackArg_0)
            boolean callbackArg_0 = transaltableSwitch.isChecked();
            // localize variables for thread safety
            // submissionViewModel != null
            boolean submissionViewModelJavaLangObjectNull = false;
            // submissionViewModel
            com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
            // submissionViewModel.enableTranslationForPost != null
            boolean submissionViewModelEnableTranslationForPostJavaLangObjectNull = false;
            // submissionViewModel.enableTranslationForPost
            androidx.databinding.ObservableBoolean submissionViewModelEnableTranslationForPost = null;


            submissionViewModelJavaLangObjectNull = (submissionViewModel) != (null);
            if (submissionViewModelJavaLangObjectNull) {




                submissionViewModelEnableTranslationForPost = submissionViewModel.getEnableTranslationForPost();

                submissionViewModelEnableTranslationForPostJavaLangObjectNull = (submissionViewModelEnableTranslationForPost) != (null);
                if (submissionViewModelEnableTranslationForPostJavaLangObjectNull) {


                    submissionViewModelEnableTranslationForPost.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1, 0x2 and 0x4 mark a change in the comments, sharing and translation observables,
     * 0x8 a new view model and 0x10 a full rebind. Starting at -1 (every bit set) makes
     * hasPendingBindings true before the constructor's invalidateAll narrows it to 0x10. Higher
     * bits are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SubmitPreferencesBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, one for each view cast in the private constructor, indices 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SubmitPreferencesBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, which updateRegistration fills with ids 0, 1
        // and 2 for the comments, sharing and translation ObservableBoolean fields. Index 0 is the
        // root ConstraintLayout, and the order of the casts must match the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.Switch) bindings[2]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Switch) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Switch) bindings[4]
            );
        // Resets each mapped view's tag to null now that the views are held in fields.
        this.archive.setTag(null);
        this.bottomSheetLayout.setTag(null);
        this.commetable.setTag(null);
        this.commetableSwitch.setTag(null);
        this.divider.setTag(null);
        this.draft.setTag(null);
        this.save.setTag(null);
        this.shareable.setTag(null);
        this.shareableSwitch.setTag(null);
        this.transaltable.setTag(null);
        this.transaltableSwitch.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback67 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 3);
        // The listeners exist from construction but are only attached to the buttons in
        // executeBindings under bit 0x10.
        mCallback65 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        mCallback66 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        // Requests the first full bind; until executeBindings runs, the views show nothing from
        // the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, yet every block in executeBindings tests a mask that
                // includes it (0x10, 0x18, 0x19, 0x1a, 0x1c), so all views are refreshed and the
                // listeners are attached.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set; executeBindings clears them all at its start.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 176 is the only variable id this binding accepts, routed to setSubmissionViewModel; any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (176 == variableId) {
            setSubmissionViewModel((com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubmissionViewModel(@Nullable com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel SubmissionViewModel) {
        // The view model itself is not registered as an observable, so its plain getters such as
        // saveEnabled or draftVisible are read again only after this setter or invalidateAll; only
        // the three ObservableBoolean fields are watched, and they are re-registered in
        // executeBindings.
        this.mSubmissionViewModel = SubmissionViewModel;
        synchronized(this) {
            // Bit 0x8 falls inside masks 0x18, 0x19, 0x1a and 0x1c, so a new view model refreshes
            // visibility, enabled state, alpha and all three switches.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(176);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for comments, 1 for sharing, 2
        // for translation; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubmissionViewModelEnableCommentsForPost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeSubmissionViewModelEnableSharingForPost((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeSubmissionViewModelEnableTranslationForPost((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubmissionViewModelEnableCommentsForPost(androidx.databinding.ObservableBoolean SubmissionViewModelEnableCommentsForPost, int fieldId) {
        // ObservableBoolean reports a value change with fieldId 0, so only that id sets bit 0x1;
        // returning true tells the base class that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmissionViewModelEnableSharingForPost(androidx.databinding.ObservableBoolean SubmissionViewModelEnableSharingForPost, int fieldId) {
        // Same rule for the sharing observable, marking bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSubmissionViewModelEnableTranslationForPost(androidx.databinding.ObservableBoolean SubmissionViewModelEnableTranslationForPost, int fieldId) {
        // Same rule for the translation observable, marking bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All locals start at false, null or 0, and those defaults are what the views receive when
        // the view model or one of its observables is null.
        boolean submissionViewModelSaveEnabledBoolean = false;
        boolean submissionViewModelSaveVisibleBoolean = false;
        androidx.databinding.ObservableBoolean submissionViewModelEnableCommentsForPost = null;
        boolean submissionViewModelTranslationEnabledBoolean = false;
        androidx.databinding.ObservableBoolean submissionViewModelEnableSharingForPost = null;
        float submissionViewModelSaveEnabledBooleanFloat103f0f = 0f;
        boolean submissionViewModelDraftEnabledBoolean = false;
        boolean submissionViewModelEnableCommentsForPostGet = false;
        boolean submissionViewModelArchiveVisibleBoolean = false;
        boolean submissionViewModelSharingEnabledBoolean = false;
        boolean submissionViewModelEnableTranslationForPostGet = false;
        com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
        boolean submissionViewModelSharingEnabledBooleanTrueSubmissionViewModelTranslationEnabled = false;
        boolean submissionViewModelCommentsEnabledBoolean = false;
        boolean submissionViewModelSharingEnabledBooleanTrueSubmissionViewModelTranslationEnabledBooleanTrueSubmissionViewModelCommentsEnabled = false;
        boolean submissionViewModelEnableSharingForPostGet = false;
        float submissionViewModelDraftEnabledBooleanFloat103f0f = 0f;
        boolean submissionViewModelDraftVisibleBoolean = false;
        androidx.databinding.ObservableBoolean submissionViewModelEnableTranslationForPost = null;

        // 0x1f covers bits 0x1 through 0x10; when none of them is set, nothing is read from the
        // view model.
        if ((dirtyFlags & 0x1fL) != 0) {
            // The plain getters are read only for a new view model (0x8) or a full rebind (0x10),
            // never when only a switch observable changed.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (submissionViewModel != null) {
                        // read submissionViewModel.saveEnabled
                        submissionViewModelSaveEnabledBoolean = submissionViewModel.getSaveEnabled();
                        // read submissionViewModel.saveVisible
                        submissionViewModelSaveVisibleBoolean = submissionViewModel.getSaveVisible();
                        // read submissionViewModel.translationEnabled
                        submissionViewModelTranslationEnabledBoolean = submissionViewModel.getTranslationEnabled();
                        // read submissionViewModel.draftEnabled
                        submissionViewModelDraftEnabledBoolean = submissionViewModel.getDraftEnabled();
                        // read submissionViewModel.archiveVisible
                        submissionViewModelArchiveVisibleBoolean = submissionViewModel.getArchiveVisible();
                        // read submissionViewModel.sharingEnabled
                        submissionViewModelSharingEnabledBoolean = submissionViewModel.getSharingEnabled();
                        // read submissionViewModel.commentsEnabled
                        submissionViewModelCommentsEnabledBoolean = submissionViewModel.getCommentsEnabled();
                        // read submissionViewModel.draftVisible
                        submissionViewModelDraftVisibleBoolean = submissionViewModel.getDraftVisible();
                    }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(submissionViewModelSaveEnabledBoolean) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(submissionViewModelDraftEnabledBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x18L) != 0) {
                    if(submissionViewModelSharingEnabledBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read submissionViewModel.saveEnabled ? 1f : 0.3f
                    submissionViewModelSaveEnabledBooleanFloat103f0f = ((submissionViewModelSaveEnabledBoolean) ? (1f) : (0.3f));
                    // read submissionViewModel.draftEnabled ? 1f : 0.3f
                    submissionViewModelDraftEnabledBooleanFloat103f0f = ((submissionViewModelDraftEnabledBoolean) ? (1f) : (0.3f));
            }
            // 0x19 matches a change in the comments observable, a new view model or a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {


                    if (submissionViewModel != null) {
                        // read submissionViewModel.enableCommentsForPost
                        submissionViewModelEnableCommentsForPost = submissionViewModel.getEnableCommentsForPost();
                    }
                    // Registers a listener on the current observable in slot 0 and drops the
                    // listener on whatever was held there before, so swapping view models moves
                    // the subscription; passing null only unregisters.
                    updateRegistration(0, submissionViewModelEnableCommentsForPost);


                    if (submissionViewModelEnableCommentsForPost != null) {
                        // read submissionViewModel.enableCommentsForPost.get()
                        submissionViewModelEnableCommentsForPostGet = submissionViewModelEnableCommentsForPost.get();
                    }
            }
            // 0x1a: the sharing observable, a new view model or a full rebind, using slot 1.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (submissionViewModel != null) {
                        // read submissionViewModel.enableSharingForPost
                        submissionViewModelEnableSharingForPost = submissionViewModel.getEnableSharingForPost();
                    }
                    updateRegistration(1, submissionViewModelEnableSharingForPost);


                    if (submissionViewModelEnableSharingForPost != null) {
                        // read submissionViewModel.enableSharingForPost.get()
                        submissionViewModelEnableSharingForPostGet = submissionViewModelEnableSharingForPost.get();
                    }
            }
            // 0x1c: the translation observable, a new view model or a full rebind, using slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (submissionViewModel != null) {
                        // read submissionViewModel.enableTranslationForPost
                        submissionViewModelEnableTranslationForPost = submissionViewModel.getEnableTranslationForPost();
                    }
                    updateRegistration(2, submissionViewModelEnableTranslationForPost);


                    if (submissionViewModelEnableTranslationForPost != null) {
                        // read submissionViewModel.enableTranslationForPost.get()
                        submissionViewModelEnableTranslationForPostGet = submissionViewModelEnableTranslationForPost.get();
                    }
            }
        }
        // Builds the divider's visibility in two steps as sharing OR translation OR comments; for
        // example sharing false, translation false and comments true gives false here and true
        // after the next step.
        if ((dirtyFlags & 0x18L) != 0) {

                // read submissionViewModel.sharingEnabled ? true : submissionViewModel.translationEnabled
                submissionViewModelSharingEnabledBooleanTrueSubmissionViewModelTranslationEnabled = ((submissionViewModelSharingEnabledBoolean) ? (true) : (submissionViewModelTranslationEnabledBoolean));
                if((dirtyFlags & 0x18L) != 0) {
                    if(submissionViewModelSharingEnabledBooleanTrueSubmissionViewModelTranslationEnabled) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
        }

        // Second step of the chain: when neither sharing nor translation is enabled, comments
        // alone decides.
        if ((dirtyFlags & 0x18L) != 0) {

                // read submissionViewModel.sharingEnabled ? true : submissionViewModel.translationEnabled ? true : submissionViewModel.commentsEnabled
                submissionViewModelSharingEnabledBooleanTrueSubmissionViewModelTranslationEnabledBooleanTrueSubmissionViewModelCommentsEnabled = ((submissionViewModelSharingEnabledBooleanTrueSubmissionViewModelTranslationEnabled) ? (true) : (submissionViewModelCommentsEnabledBoolean));
        }
        // Listeners are attached only on a full rebind (0x10), which the constructor triggers, so
        // setting a new view model does not reattach them.
        if ((dirtyFlags & 0x10L) != 0) {

            this.archive.setOnClickListener(mCallback66);
            // Passes null for the plain checked-change listener and the inverse listener as the
            // attribute-changed hook, so user toggles reach the view model through
            // commetableSwitchandroidCheckedAttrChanged.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.commetableSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, commetableSwitchandroidCheckedAttrChanged);
            this.draft.setOnClickListener(mCallback67);
            this.save.setOnClickListener(mCallback65);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.shareableSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, shareableSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.transaltableSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, transaltableSwitchandroidCheckedAttrChanged);
        }
        // Visibility goes through the app's BindingAdapters.setVisibility with a boolean. The
        // comments, sharing and translation rows each hide their label and their switch together,
        // driven by the same flag.
        if ((dirtyFlags & 0x18L) != 0) {

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.archive, submissionViewModelArchiveVisibleBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.commetable, submissionViewModelCommentsEnabledBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.commetableSwitch, submissionViewModelCommentsEnabledBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.divider, submissionViewModelSharingEnabledBooleanTrueSubmissionViewModelTranslationEnabledBooleanTrueSubmissionViewModelCommentsEnabled);
            this.draft.setEnabled(submissionViewModelDraftEnabledBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.draft, submissionViewModelDraftVisibleBoolean);
            this.save.setEnabled(submissionViewModelSaveEnabledBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.save, submissionViewModelSaveVisibleBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.shareable, submissionViewModelSharingEnabledBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.shareableSwitch, submissionViewModelSharingEnabledBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.transaltable, submissionViewModelTranslationEnabledBoolean);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.transaltableSwitch, submissionViewModelTranslationEnabledBoolean);
            // Alpha follows the enabled flags, 1f when enabled and 0.3f when not, so a disabled
            // save or draft button is drawn faded; the check guards setAlpha, which needs API
            // level 11.
            if(getBuildSdkInt() >= 11) {
                this.draft.setAlpha(submissionViewModelDraftEnabledBooleanFloat103f0f);
                this.save.setAlpha(submissionViewModelSaveEnabledBooleanFloat103f0f);
            }
        }
        // Switches take the observables' current values; with a null view model or observable,
        // each switch is set unchecked.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.commetableSwitch, submissionViewModelEnableCommentsForPostGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.shareableSwitch, submissionViewModelEnableSharingForPostGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.transaltableSwitch, submissionViewModelEnableTranslationForPostGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // sourceId is the id given to each generated OnClickListener in the constructor; a click
        // is ignored when no view model is set.
        switch(sourceId) {
            // Source 1 is mCallback65, which executeBindings attaches to save.
            case 1: {
                // localize variables for thread safety
                // submissionViewModel
                com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
                // submissionViewModel != null
                boolean submissionViewModelJavaLangObjectNull = false;



                submissionViewModelJavaLangObjectNull = (submissionViewModel) != (null);
                if (submissionViewModelJavaLangObjectNull) {


                    submissionViewModel.onSaveClicked();
                }
                break;
            }
            // Source 2 is mCallback66, attached to archive.
            case 2: {
                // localize variables for thread safety
                // submissionViewModel
                com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
                // submissionViewModel != null
                boolean submissionViewModelJavaLangObjectNull = false;



                submissionViewModelJavaLangObjectNull = (submissionViewModel) != (null);
                if (submissionViewModelJavaLangObjectNull) {


                    submissionViewModel.onArchiveClicked();
                }
                break;
            }
            // Source 3 is mCallback67, attached to draft; a draft button disabled through
            // draftEnabled does not deliver clicks here.
            case 3: {
                // localize variables for thread safety
                // submissionViewModel
                com.weldatra.advodroid.submitcontent.model.SubmissionPublishSettingsViewModel submissionViewModel = mSubmissionViewModel;
                // submissionViewModel != null
                boolean submissionViewModelJavaLangObjectNull = false;



                submissionViewModelJavaLangObjectNull = (submissionViewModel) != (null);
                if (submissionViewModelJavaLangObjectNull) {


                    submissionViewModel.onDraftClicked();
                }
                break;
            }
        }
    }
}
