/*
 * Binds the assistant landing screen: four variables (registration flag, command prompt text,
 * title and avatar URL) are pushed into the toolbar views and into an included run-command
 * binding. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose mask matches.
 * The bits are 0x1 for the included binding, 0x2 registration, 0x4 prompt text, 0x8 title, 0x10
 * avatar and 0x20 full invalidation. Invalidation, pending-binding checks and the lifecycle owner
 * are all passed on to the included binding, so both bind together.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AssistantLandingFragmentBindingImpl extends AssistantLandingFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots. Slot 0, the root, includes the run-command layout into slot 4, and
        // slots 5 to 9 below are views reached by id rather than by a binding expression.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"view_assistant_run_command"},
            new int[] {4},
            new int[] {com.weldatra.advodroid.R.layout.view_assistant_run_command});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weldatra.advodroid.R.id.header, 5);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.container, 6);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.multi_state, 7);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.assistant_landing_viewpager, 8);
        sViewsWithIds.put(com.weldatra.advodroid.R.id.assistant_landing_slider_indicator, 9);
    }

    public AssistantLandingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 10-slot array whose indexes match
        // sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssistantLandingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the included run-command
        // binding, is watched (see onFieldChange). Slots 1, 2 and 3 are the views that carry
        // binding expressions.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (com.weldatra.advodroid.assistant.SwipeLayoutViewPager) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[7]
            , (com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Views found through their binding tags have those tags cleared once they are captured.
        this.appBarLayout.setTag(null);
        this.feedCoordinator.setTag(null);
        setContainedBinding(this.runCommand);
        this.toolbarIcon.setTag(null);
        this.toolbarText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask that executeBindings tests, so the next pass rewrites
                // all views; this also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its own views are rewritten in the same
        // pass.
        runCommand.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since its views are part of this
        // screen.
        if (runCommand.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false; a value of the wrong type for a known
        // id fails at the cast.
        boolean variableSet = true;
        if (153 == variableId) {
            setRegistrationComplete((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setCommandPromptText((java.lang.String) variable);
        }
        else if (183 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (10 == variableId) {
            setAvatar((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All four setters follow the same order: store the value, set its bit under the lock shared
     * with executeBindings, notify observers under the same variable id, then schedule a rebind.
     */
    public void setRegistrationComplete(@Nullable java.lang.Boolean RegistrationComplete) {
        this.mRegistrationComplete = RegistrationComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    public void setCommandPromptText(@Nullable java.lang.String CommandPromptText) {
        this.mCommandPromptText = CommandPromptText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    public void setAvatar(@Nullable java.lang.String Avatar) {
        this.mAvatar = Avatar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes lifecycle-aware data with the same owner as
        // this one.
        runCommand.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRunCommand((com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRunCommand(com.weldatra.advodroid.databinding.ViewAssistantRunCommandBinding RunCommand, int fieldId) {
        // Only field id 0 marks bit 0x1; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean registrationComplete = mRegistrationComplete;
        java.lang.String commandPromptText = mCommandPromptText;
        java.lang.String title = mTitle;
        java.lang.String avatar = mAvatar;
        boolean androidXDatabindingViewDataBindingSafeUnboxRegistrationComplete = false;

        // safeUnbox turns a null registrationComplete into false, so until the flag is set both
        // views are given setVisibility(..., false).
        if ((dirtyFlags & 0x22L) != 0) {
                // read ViewDataBinding.safeUnbox(registrationComplete)
                androidXDatabindingViewDataBindingSafeUnboxRegistrationComplete = androidx.databinding.ViewDataBinding.safeUnbox(registrationComplete);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.appBarLayout, androidXDatabindingViewDataBindingSafeUnboxRegistrationComplete);
            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.toolbarIcon, androidXDatabindingViewDataBindingSafeUnboxRegistrationComplete);
        }
        // Example: after only setCommandPromptText the snapshot is 0x4. It matches 0x24 but not
        // 0x22, 0x30 or 0x28, so only the run-command prompt is updated.
        if ((dirtyFlags & 0x24L) != 0) {
            this.runCommand.setCommandPromptText(commandPromptText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            com.weldatra.advodroid.util.BindingAdapters.bindImageUrlFitCenter(this.toolbarIcon, avatar);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toolbarText, title);
        }
        // Runs on every pass, so the included binding also flushes its own pending changes. Bit
        // 0x1 is in none of the masks above, so this is the only step it triggers.
        executeBindingsOn(runCommand);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
