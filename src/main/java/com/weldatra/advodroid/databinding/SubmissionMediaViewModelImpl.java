/*
 * Binds a SubmitContentViewModel and a BaseSubmissionHandler to the submission media screen.
 * executeBindings copies text, hints and visibility choices from the model onto the views, and
 * passes the color palette and the preview image to static SubmissionMediaView helpers. Edits
 * typed into the title and description fields flow back into the model through two inverse
 * listeners. Taps on the preview container reach the handler through a single click callback. The
 * setters, invalidateAll and executeBindings share mDirtyFlags under a lock: bit 0x1 marks a new
 * model, 0x2 a new handler and 0x4 a full rebind, and executeBindings consumes and clears them.
 */
package com.weldatra.advodroid.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.weldatra.advodroid.R;

@SuppressLint("RestrictedApi")
@SuppressWarnings("unchecked")
public class SubmissionMediaViewModelImpl extends SubmissionMediaViewModel implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 11 to 22 are filled this way
        // and slots 0 to 10 by layout tags, which is why the public constructor asks mapBindings
        // for 23 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dataContainer, 11);
        sViewsWithIds.put(R.id.progress, 12);
        sViewsWithIds.put(R.id.shimmerLayout, 13);
        sViewsWithIds.put(R.id.shimmerImage, 14);
        sViewsWithIds.put(R.id.shimmerText1, 15);
        sViewsWithIds.put(R.id.shimmerText2, 16);
        sViewsWithIds.put(R.id.shimmerText3, 17);
        sViewsWithIds.put(R.id.shimmerTitle, 18);
        sViewsWithIds.put(R.id.shimmerTitle1, 19);
        sViewsWithIds.put(R.id.shimmerDesc, 20);
        sViewsWithIds.put(R.id.shimmerDesc1, 21);
        sViewsWithIds.put(R.id.shimmerDesc2, 22);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener contentDescriptionandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits contentDescription. It reads the field's current text and
        // stores it straight into data.mDescriptionText, so the model follows the field without a
        // rebind; if no model is bound, the edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of data.mDescriptionText
            String dataMDescriptionText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentDescription);
            // data is not null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.mDescriptionText = ((java.lang.String) (dataMDescriptionText));
            }
        }
    };
    /**
     * The same inverse path for contentTitle, writing into data.mPreviewCardTitle. The title field
     * shows mPreviewCardTitle, while the text view shows getContentTitle(), so the two views carry
     * different values.
     */
    private androidx.databinding.InverseBindingListener contentTitleandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.mPreviewCardTitle
            String dataMPreviewCardTitle = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentTitle);
            // data is not null
            boolean dataJavaLangObjectNull = false;
            // data
            com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                data.mPreviewCardTitle = ((java.lang.String) (dataMPreviewCardTitle));
            }
        }
    };

    public SubmissionMediaViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The private constructor casts the array slot by slot, so its indices must match
        // sViewsWithIds and the layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private SubmissionMediaViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 registers no observed fields, so changes inside the model reach
        // the views only after setData or invalidateAll.
        super(bindingComponent, root, 0
            , (com.even.mricheditor.RichEditorView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ScrollView) bindings[0]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[14]
            , (com.weldatra.advodroid.customviews.ShimmerFrameLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // Slots 0 to 10 are the views located by layout tags, and each has its tag cleared once
        // found; dataContainer (slot 11) was found by id and is left alone.
        this.article.setTag(null);
        this.changeContent.setTag(null);
        this.contentDescription.setTag(null);
        this.contentTitle.setTag(null);
        this.info.setTag(null);
        this.notesColorPalette.setTag(null);
        this.paletteDivider.setTag(null);
        this.preview.setTag(null);
        this.previewContainer.setTag(null);
        this.scrollView.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // listeners
        mCallback125 = new com.weldatra.advodroid.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces the all-ones start value. 0x4 alone
                // still passes both the 0x5 and the 0x4 checks in executeBindings, so every view
                // value and every listener is applied.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including 0x2 from a handler change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell that this layout has no such variable.
        // A value of the wrong type throws ClassCastException at the cast.
        if (49 == variableId) {
            setData((com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel) variable);
        }
        else if (36 == variableId) {
            setClickHandler((com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel Data) {
        // The reference is stored before the flag is set, so the bind that requestRebind schedules
        // sees the new model. Nothing observes the model itself, so later changes inside it need
        // another setData or invalidateAll.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler ClickHandler) {
        // The handler is read at tap time in _internalCallbackOnClick, so bit 0x2 triggers no view
        // writes in executeBindings, and a new handler takes effect on the next tap.
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the constructor registered no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter that runs during this pass
        // sets its bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataMDescriptionText = null;
        java.lang.String dataGetContentTitle = null;
        // Every derived value starts at its default. With a null model the texts become null and
        // each toggled view gets GONE: false visibility checks give GONE, a null content type is
        // not NOTE, and isNotBlank(null) is false.
        com.weldatra.advodroid.submitcontent.model.SubmitContentViewModel data = mData;
        boolean dataIsPreviewVisible = false;
        int dataIsTitleVisibleViewVISIBLEViewGONE = 0;
        com.weldatra.advodroid.submitcontent.SubmitContentType dataMContentType = null;
        java.lang.String dataMTitleHint = null;
        java.lang.String dataGetAction = null;
        int dataMContentTypeSubmitContentTypeNOTE = 0;
        java.lang.String dataMPreviewCardTitle = null;
        boolean dataIsTitleVisible = false;
        int dataGetDefaultImageRes = 0;
        boolean dataIsArticleFieldVisible = false;
        int dataIsArticleFieldVisibleViewVISIBLEViewGONE = 0;
        boolean stringUtilsIsNotBlankDataGetContentInfo = false;
        boolean dataIsDescriptionVisible = false;
        com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler mClickHandler = this.mClickHandler;
        java.lang.String dataMDescriptionHint = null;
        java.lang.String dataGetContentInfo = null;
        int stringUtilsIsNotBlankDataGetContentInfoViewVISIBLEViewGONE = 0;
        java.lang.String dataGetPreviewUrl = null;
        int dataIsPreviewVisibleViewVISIBLEViewGONE = 0;
        int dataIsDescriptionVisibleViewVISIBLEViewGONE = 0;

        // 0x5 covers a new model (0x1) or a full rebind (0x4); a handler change alone (0x2) skips
        // all model reads and view writes.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.mDescriptionText
                    dataMDescriptionText = data.mDescriptionText;
                    // read data.getContentTitle()
                    dataGetContentTitle = data.getContentTitle();
                    // read data.isPreviewVisible()
                    dataIsPreviewVisible = data.isPreviewVisible();
                    // read data.mContentType
                    dataMContentType = data.mContentType;
                    // read data.mTitleHint
                    dataMTitleHint = data.mTitleHint;
                    // read data.getAction()
                    dataGetAction = data.getAction();
                    // read data.mPreviewCardTitle
                    dataMPreviewCardTitle = data.mPreviewCardTitle;
                    // read data.getDefaultImageRes()
                    dataGetDefaultImageRes = data.getDefaultImageRes();
                    // read data.isDescriptionVisible()
                    dataIsDescriptionVisible = data.isDescriptionVisible();
                    // read data.isTitleVisible()
                    dataIsTitleVisible = data.isTitleVisible();
                    // read data.mDescriptionHint
                    dataMDescriptionHint = data.mDescriptionHint;
                    // read data.isArticleFieldVisible()
                    dataIsArticleFieldVisible = data.isArticleFieldVisible();
                    // read data.getContentInfo()
                    dataGetContentInfo = data.getContentInfo();
                    // read data.getPreviewUrl()
                    dataGetPreviewUrl = data.getPreviewUrl();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsPreviewVisible) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsDescriptionVisible) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsTitleVisible) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(dataIsArticleFieldVisible) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read data.isPreviewVisible() ? View.VISIBLE : View.GONE
            dataIsPreviewVisibleViewVISIBLEViewGONE = ((dataIsPreviewVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read (data.mContentType) == (SubmitContentType.NOTE)
            boolean dataMContentTypeSubmitContentTypeNOTE_ = (dataMContentType) == (com.weldatra.advodroid.submitcontent.SubmitContentType.NOTE);
            // read data.isDescriptionVisible() ? View.VISIBLE : View.GONE
            dataIsDescriptionVisibleViewVISIBLEViewGONE = ((dataIsDescriptionVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.isTitleVisible() ? View.VISIBLE : View.GONE
            dataIsTitleVisibleViewVISIBLEViewGONE = ((dataIsTitleVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read data.isArticleFieldVisible() ? View.VISIBLE : View.GONE
            dataIsArticleFieldVisibleViewVISIBLEViewGONE = ((dataIsArticleFieldVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read StringUtils.isNotBlank(data.getContentInfo())
            stringUtilsIsNotBlankDataGetContentInfo = org.apache.commons.lang3.StringUtils.isNotBlank(dataGetContentInfo);
            if((dirtyFlags & 0x5L) != 0) {
                if(dataMContentTypeSubmitContentTypeNOTE_) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(stringUtilsIsNotBlankDataGetContentInfo) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            // read ((data.mContentType) == (SubmitContentType.NOTE)) ? (View.VISIBLE) : (View.GONE)
            dataMContentTypeSubmitContentTypeNOTE = ((dataMContentTypeSubmitContentTypeNOTE_) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read StringUtils.isNotBlank(data.getContentInfo()) ? View.VISIBLE : View.GONE
            stringUtilsIsNotBlankDataGetContentInfoViewVISIBLEViewGONE = ((stringUtilsIsNotBlankDataGetContentInfo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Each view is written only from the values computed above; for example,
            // isArticleFieldVisible() returning false gives View.GONE for article.
            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value, so a rebind does not disturb text the user is typing.
            this.article.setVisibility(dataIsArticleFieldVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeContent, dataGetAction);
            this.contentDescription.setHint(dataMDescriptionHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentDescription, dataMDescriptionText);
            this.contentDescription.setVisibility(dataIsDescriptionVisibleViewVISIBLEViewGONE);
            this.contentTitle.setHint(dataMTitleHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentTitle, dataMPreviewCardTitle);
            this.contentTitle.setVisibility(dataIsTitleVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, dataGetContentInfo);
            this.info.setVisibility(stringUtilsIsNotBlankDataGetContentInfoViewVISIBLEViewGONE);
            this.notesColorPalette.setVisibility(dataMContentTypeSubmitContentTypeNOTE);
            // Receives the model itself, which may be null, and runs on every model change, even
            // when the palette is GONE because the content type is not NOTE.
            com.weldatra.advodroid.submitcontent.SubmissionMediaView.setupColorPalette(this.notesColorPalette, data);
            this.paletteDivider.setVisibility(dataMContentTypeSubmitContentTypeNOTE);
            // Gets the progress bar along with the preview view, plus getPreviewUrl() and
            // getDefaultImageRes(); with a null model these are null and 0.
            com.weldatra.advodroid.submitcontent.SubmissionMediaView.loadPreview(this.preview, this.progress, dataGetPreviewUrl, dataGetDefaultImageRes);
            this.previewContainer.setVisibility(dataIsPreviewVisibleViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, dataGetContentTitle);
        }
        // Runs only on a full rebind (bit 0x4). The text watchers and the click listener depend on
        // neither the model nor the handler, so they are attached once, starting with the first
        // bind after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is supplied; the three null callbacks mean no other text
            // events are handled.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentDescription, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentDescriptionandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentTitleandroidTextAttrChanged);
            this.previewContainer.setOnClickListener(mCallback125);
        }
    }

    /**
     * sourceId is not checked because mCallback125 is the only callback, and the view argument is
     * not passed on. The handler is read at tap time, and a tap with no handler does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // clickHandler
        com.weldatra.advodroid.submitcontent.handler.BaseSubmissionHandler clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onActionButtonClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
