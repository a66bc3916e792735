/*
 * Binds an onboarding video card from an OnboardingVideoCardDataModel, which supplies the title,
 * description and button text plus the background image. The button handler and position are kept
 * only for the card click. Setters and onFieldChange set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits and updates only the views whose masks match. Only
 * the data model is observed, as local field 0, and the root frame and save button clicks return
 * through _internalCallbackOnClick by source id.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.model.feed.Feed;
import com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler;
import com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel;

import org.apache.commons.lang3.StringUtils;

public class OnboardingVideoCardVieModelImpl extends OnboardingVideoCardVieModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The views with ids take slots 5 to 7; the root frame is slot 0 and the other views take
        // slots 1 to 4.
        sViewsWithIds.put(R.id.overlay, 5);
        sViewsWithIds.put(R.id.play, 6);
        sViewsWithIds.put(R.id.loading, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback112;
    /**
     * Source id 2 (mCallback112) serves the save button and source id 1 (mCallback111) serves the
     * root frame.
     */
    private final View.OnClickListener mCallback111;

    public OnboardingVideoCardVieModelImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private OnboardingVideoCardVieModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field: the data model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeButton) bindings[4]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.weldatra.advodroid.customviews.autodecode.AutoDecodeTextView) bindings[2]
            );
        // Only the views not found through sViewsWithIds are reset here; loading, overlay and play
        // are left as they are.
        this.background.setTag(null);
        this.buttonSave.setTag(null);
        this.errorMessage.setTag(null);
        // The root FrameLayout is not exposed by the base class. It receives the card click and
        // the touch-feedback drawable.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ratingCardBody1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback112 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 2);
        mCallback111 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with a full-rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone falls inside every mask in executeBindings, so it forces a full
                // update, including the listener and touch-feedback setup that only it triggers.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 137, 25 and 49 match the notifyPropertyChanged calls in the setters. For 137, a null
        // variable throws NullPointerException when it is unboxed to int.
        if (137 == variableId) {
            setPosition((Integer) variable);
        }
        else if (25 == variableId) {
            setButtonHandler((com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler) variable);
        }
        else if (49 == variableId) {
            setData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(137);
        super.requestRebind();
    }
    @Override
    public void setButtonHandler(@Nullable BaseArticleCardClickHandler ButtonHandler) {
        this.mButtonHandler = ButtonHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable OnboardingVideoCardDataModel Data) {
        // Moves the observation in local field 0 to the new model, so its property changes reach
        // onChangeData.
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
                return onChangeData((com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel Data, int fieldId) {
        // Id 0 (all properties) is treated like a new model. Id 185 sets 0x8, which only the title
        // mask 0x29 includes, and id 21 sets 0x10, which only the button-text mask 0x31 includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set while binding runs schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int position = mPosition;
        int dataTitleTextJavaLangStringIsNotBlankViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
        java.lang.String dataButton1Text = null;
        com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;
        int dataDescriptionTextJavaLangStringIsNotBlankViewVISIBLEViewGONE = 0;
        java.lang.String dataDescriptionText = null;
        java.lang.String dataTitleText = null;

        // For example, a field-185 change gives 0x8, which enters only the 0x29 block. The title
        // is re-read and ratingCardBody1 updated, while the description, button text and
        // background stay untouched.
        if ((dirtyFlags & 0x39L) != 0) {



            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.button1Text
                        dataButton1Text = data.getButton1Text();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (data != null) {
                        // read data.titleText
                        dataTitleText = data.getTitleText();
                    }

                    // A null, empty or whitespace-only title hides ratingCardBody1 with GONE.
                    boolean dataTitleTextJavaLangStringIsNotBlank = StringUtils.isNotBlank(dataTitleText);
                    if((dirtyFlags & 0x29L) != 0) {
                        if(dataTitleTextJavaLangStringIsNotBlank) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    dataTitleTextJavaLangStringIsNotBlankViewVISIBLEViewGONE = ((dataTitleTextJavaLangStringIsNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x21L) != 0) {

                    if (data != null) {
                        // read data.descriptionText
                        dataDescriptionText = data.getDescriptionText();
                    }

                    // The description follows the same rule, and it drives errorMessage's text and
                    // visibility.
                    boolean dataDescriptionTextJavaLangStringIsNotBlank = StringUtils.isNotBlank(dataDescriptionText);
                    if((dirtyFlags & 0x21L) != 0) {
                        if(dataDescriptionTextJavaLangStringIsNotBlank) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                    dataDescriptionTextJavaLangStringIsNotBlankViewVISIBLEViewGONE = ((dataDescriptionTextJavaLangStringIsNotBlank) ? (View.VISIBLE) : (View.GONE));
            }
        }

        if ((dirtyFlags & 0x21L) != 0) {
            // The background, overlay, progress bar and play icon are handed to the data model
            // together. This happens only when the whole model changes or on full invalidation
            // (0x21).
            com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel.setBackGroundImage(this.background, this.overlay, this.loading, data, this.play);
            this.errorMessage.setVisibility(dataDescriptionTextJavaLangStringIsNotBlankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.errorMessage, dataDescriptionText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonSave, dataButton1Text);
        }
        // Listeners and touch feedback depend on no variable, so they are applied only on full
        // invalidation. The drawable is the black_10_fade colour resolved against the root's
        // resources and wrapped by convertColorToDrawable.
        if ((dirtyFlags & 0x20L) != 0) {
            this.buttonSave.setOnClickListener(mCallback112);
            com.weldatra.advodroid.customviews.datamodels.ScBottomActionBar.touchFeedback(this.mboundView0, androidx.databinding.adapters.Converters.convertColorToDrawable(getColorFromResource(this.mboundView0, R.color.black_10_fade)));
            this.mboundView0.setOnClickListener(mCallback111);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.ratingCardBody1.setVisibility(dataTitleTextJavaLangStringIsNotBlankViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingCardBody1, dataTitleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // A root frame click needs both a handler and a data model, and is ignored if either
            // is null. It passes the background view, not the clicked view, together with the
            // model's feed item and the position as it stands at click time.
            case 1: {
                // position
                int position = mPosition;
                // buttonHandler
                com.weldatra.advodroid.ui.base.eventhandling.BaseArticleCardClickHandler buttonHandler = mButtonHandler;
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;
                // buttonHandler != null
                boolean buttonHandlerJavaLangObjectNull = (buttonHandler) != (null);
                if (buttonHandlerJavaLangObjectNull) {
                    // data != null
                    boolean dataJavaLangObjectNull1 = (data) != (null);
                    if (dataJavaLangObjectNull1) {
                        // data.mFeedItem
                        Feed dataMFeedItem = data.mFeedItem;

                        buttonHandler.onCardClicked(this.background, dataMFeedItem, position);
                    }
                }
                break;
            }
            // A save button click asks the data model to dismiss the card, passing the clicked
            // view. It is ignored when there is no model.
            case 2: {
                // data
                com.weldatra.advodroid.activityfeed.cards.datamodels.OnboardingVideoCardDataModel data = mData;
                // data != null
                boolean dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.dismissCard(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
