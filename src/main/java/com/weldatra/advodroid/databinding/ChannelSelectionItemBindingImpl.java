/*
 * Binds one channel row: a ChannelSelectionModel feeds the row's description, name, follower
 * count, icon, enabled state and checked state, and a ChannelSelectionListener receives clicks on
 * the row. Setters and model change callbacks only OR bits into mDirtyFlags under a lock and then
 * request a rebind. executeBindings later swaps the flags out and refreshes only the views whose
 * bits are set. The model is observed in slot 0, so property changes it reports reach
 * onFieldChange and mark the matching bits, while row clicks go through mCallback1 to
 * _internalCallbackOnClick.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

public class ChannelSelectionItemBindingImpl extends ChannelSelectionItemBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the members icon is found by its id, at binding slot 6; the other views reach their
        // slots through layout tags, which the constructor then clears, and this one's tag is
        // never touched.
        sViewsWithIds.put(R.id.channel_members_icon, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final android.widget.TextView channelFollowerCount;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ChannelSelectionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the six tagged views at indices 0 to 5 plus the members icon at index
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChannelSelectionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, the one setData uses for the model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.weldatra.advodroid.submitcontent.channelselection.ActionCheckedTextView) bindings[1]
            );
        this.channelDescription.setTag(null);
        this.channelIcon.setTag(null);
        this.channelName.setTag(null);
        this.channelSelector.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.channelFollowerCount = (android.widget.TextView) bindings[5];
        this.channelFollowerCount.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Starts fully dirty, so the first executeBindings fills every view and attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so all views are rebound and the click listener is set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings clears the flags, because the
            // field starts at all ones and invalidateAll then sets 0x10.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 114 and 49 are the ids that setListener and setData report through
        // notifyPropertyChanged; any other id leaves the binding untouched and returns false.
        if (114 == variableId) {
            setListener((com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No view update in executeBindings tests bit 0x2, because the click handler reads
            // mListener only when a click arrives, so a new listener takes effect without touching
            // any views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel Data) {
        // Registering before storing moves the slot 0 observation from the old model to the new
        // one, so only the current model's changes reach onFieldChange.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel Data, int fieldId) {
        // 0: whole object, 68: enabled, 34: checked
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataEnabled = false;
        com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener listener = mListener;
        java.lang.String channelDescription = null;
        java.lang.String channelNameName = null;
        float channelNameEnabledFloat7Float03F = 0f;
        java.lang.String followerCountInt = null;
        float containerLayoutEnabledFloat10Float03F = 0f;
        boolean dataChecked = false;
        com.weldatra.advodroid.api.model.ContentChannel channel = null;
        java.lang.String channelIconCroppedBackgroundImageUrl = null;
        int channelFollowerCountint = 0;
        com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel data = mData;

        // 0x1d is the union of the data, enabled, checked and full-refresh bits, so a change to
        // the listener alone (0x2) skips every model read.
        if ((dirtyFlags & 0x1dL) != 0) {



                if ((dirtyFlags & 0x11L) != 0) {
                        // read data.channel
                        channel = (data != null) ? data.getChannel() : null;


                        if((dirtyFlags & 0x11L) != 0) {
                            if(channel != null) {
                                // read data.channel.description
                                channelDescription = channel.getDescription();
                                // read data.channel.name
                                channelNameName = channel.getName();
                                // read data.channel.followerCount
                                channelFollowerCountint = channel.getFollowerCount();
                                // read data.channel.croppedBackgroundImageUrl
                                channelIconCroppedBackgroundImageUrl = channel.getCroppedBackgroundImageUrl();
                            }
                        }


                        // read String.valueOf(data.channel.followerCount)
                        followerCountInt = java.lang.String.valueOf(channelFollowerCountint);
                }
                if ((dirtyFlags & 0x19L) != 0) {



                                // read data.checked
                                dataChecked = data != null ? data.getChecked() : false;
                }
                if ((dirtyFlags & 0x15L) != 0) {



                                // read data.enabled
                                dataEnabled = data != null ? data.getEnabled() : false;
                        if((dirtyFlags & 0x15L) != 0) {
                            if(dataEnabled) {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read data.enabled ? 1.0f : 0.7f
                        channelNameEnabledFloat7Float03F = ((dataEnabled) ? (1.0f) : (0.7f));
                        // read data.enabled ? 1.0f : 0.3f
                        containerLayoutEnabledFloat10Float03F = ((dataEnabled) ? (1.0f) : (0.3f));
                }
        }
        // Mask 0x11: the text fields and the icon change only when the whole model is replaced or
        // a full refresh runs, not when enabled or checked changes.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelDescription, channelDescription);
            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.loadNotificationItemImage(this.channelIcon, channelIconCroppedBackgroundImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, channelNameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelFollowerCount, followerCountInt);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Alpha is applied only when getBuildSdkInt reports at least 11, while the selector's
            // enabled state is set in every case.
            if (getBuildSdkInt() >= 11) {
                this.channelName.setAlpha(channelNameEnabledFloat7Float03F);
                this.containerLayout.setAlpha(containerLayoutEnabledFloat10Float03F);
            }
            this.channelSelector.setEnabled(dataEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Mask 0x19 reruns this for a new model, a checked change or a full refresh.
            com.weldatra.advodroid.ui.CheckedTextViewBindingAdapter.setChecked(this.channelSelector, dataChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the full-refresh bit attaches the listener, so it is set once per invalidateAll
            // and otherwise left in place.
            this.containerLayout.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener listener = mListener;
        // listener != null
        boolean listenerOnChannelSelectionChangedActionCheckedTextViewDataJavaLangObjectNull = false;
        // listener
        com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionListener listenerOnChannelSelectionChangedActionCheckedTextViewData = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // data
        com.weldatra.advodroid.submitcontent.channelselection.ChannelSelectionModel data = mData;

        // Both fields are copied into locals once, so a concurrent setter cannot swap the listener
        // between the null check and the call; with no listener, a click does nothing.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listenerOnChannelSelectionChangedActionCheckedTextViewData = (listener);
            listenerOnChannelSelectionChangedActionCheckedTextViewDataJavaLangObjectNull = true;
        }
        if (listenerOnChannelSelectionChangedActionCheckedTextViewDataJavaLangObjectNull) {
            // The callback receives the selector view and the model, not the clicked row, and
            // sourceId is not consulted because this binding has a single callback.
            listenerOnChannelSelectionChangedActionCheckedTextViewData.onChannelSelectionChanged(this.channelSelector, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
