/*
 * Binds one row of the uploading shortlist, using eleven views found by mapBindings. These show a
 * preview image on background, the title, the displayed-progress text, a circular progress value
 * and several views whose visibility follows the model. Setters and change notices from the
 * observed model set bits in mDirtyFlags and request a rebind. executeBindings snapshots and
 * clears those bits, computes only the values whose masks match, then applies them to views in a
 * second round of mask checks. Clicks on three views go through OnClickListener instances tagged 1
 * to 3 into _internalCallbackOnClick, which calls the matching handler method.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;

public class UploadingShortListRowBindingImpl extends UploadingShortListRowBinding implements com.weldatra.advodroid.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Its visibility follows data.error; clicks on it reach the handler's remove call, source 3.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatImageButton mboundView10;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView3;
  @NonNull
  private final android.widget.LinearLayout mboundView4;
  /**
   * Its visibility follows data.repeatable; clicks on it reach the retry call, source 1.
   */
  @NonNull
  private final androidx.appcompat.widget.AppCompatTextView mboundView5;
  @NonNull
  private final android.widget.RelativeLayout mboundView6;
  @NonNull
  private final com.jackandphantom.circularprogressbar.CircleProgressbar mboundView7;
  /**
   * Click target for the cancel call, source 2; no model value binds to it.
   */
  @NonNull
  private final android.view.View mboundView8;
  /**
   * Given the not-error-and-not-uploading flag, while mboundView6 gets the not-error-and-uploading
   * flag; at most one of the two is true.
   */
  @NonNull
  private final android.widget.ProgressBar mboundView9;
  // variables
  private long mDirtyFlags = -1L;
  // listeners
  private final android.view.View.OnClickListener mCallback2;
  /**
   * Each listener is created once with a fixed source id and attached to its view only when the
   * full-refresh bit is set.
   */
  private final android.view.View.OnClickListener mCallback3;
  private final android.view.View.OnClickListener mCallback1;
  public UploadingShortListRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven binding slots, indices 0 to 10, with no included layouts and no extra id lookups.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private UploadingShortListRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed field slot, slot 0, which setData fills with the data model.
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        );
    // Each view's tag is cleared once the view has been taken from bindings.
    this.background.setTag(null);
    mboundView0 = (FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView10 = (androidx.appcompat.widget.AppCompatImageButton) bindings[10];
    mboundView10.setTag(null);
    mboundView2 = (android.widget.TextView) bindings[2];
    mboundView2.setTag(null);
    mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
    mboundView3.setTag(null);
    mboundView4 = (android.widget.LinearLayout) bindings[4];
    mboundView4.setTag(null);
    mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
    mboundView5.setTag(null);
    mboundView6 = (android.widget.RelativeLayout) bindings[6];
    mboundView6.setTag(null);
    mboundView7 = (com.jackandphantom.circularprogressbar.CircleProgressbar) bindings[7];
    mboundView7.setTag(null);
    mboundView8 = (android.view.View) bindings[8];
    mboundView8.setTag(null);
    mboundView9 = (android.widget.ProgressBar) bindings[9];
    mboundView9.setTag(null);
    setRootTag(root);
    // listeners
    mCallback2 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback1 = new OnClickListener(this, 1);
    // Sets only the full-refresh bit 0x200. Every mask in executeBindings includes that bit, so
    // the first pass computes and applies every value, with null data at this point.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x200L;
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
    // Ids 137, 28 and 49 are handled and any other id returns false. The (int) cast unboxes an
    // Integer, so passing null for position throws.
    if (137 == variableId) {
      setPosition((int) variable);
    }
    else if (28 == variableId) {
      setCardClickHandler((com.weldatra.advodroid.submitcontent.UploadVideoClickHandler) variable);
    }
    else if (49 == variableId) {
      setData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the value only: no dirty bit is set and no rebind is requested, and bit 0x2 is never
   * set anywhere.
   */
  public void setPosition(int Position) {
    this.mPosition = Position;
  }
  /**
   * Sets bit 0x4, which no mask in executeBindings tests, so the rebind updates no view. The new
   * handler still takes effect because _internalCallbackOnClick reads the field on each click.
   */
  public void setCardClickHandler(@Nullable com.weldatra.advodroid.submitcontent.UploadVideoClickHandler CardClickHandler) {
    this.mCardClickHandler = CardClickHandler;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }
  public void setData(@Nullable com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel Data) {
    // Registers the model in observer slot 0, so its property notices reach onFieldChange and then
    // onChangeData.
    updateRegistration(0, Data);
    this.mData = Data;
    synchronized(this) {
      // Bit 0x1 is in every data mask, though not in the listener-only mask 0x200, so a new model
      // recomputes and reapplies every data-driven view.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(49);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeData((com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel Data, int fieldId) {
    // fieldId 0 marks the whole model as changed. Each other listed id sets one bit that selects
    // one group: 183 sets 0x8, read only by the title mask 0x209, and 62 sets 0x10, the
    // displayed-progress mask 0x211. 71 sets 0x20, the error masks 0x221 and 0x2a1; 154 sets 0x40,
    // the repeat mask 0x241; 175 sets 0x80, the state mask 0x2a1; 145 sets 0x100, the progress
    // mask 0x301. Unlisted ids return false.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 183) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 62) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 71) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 154) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 175) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 145) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so changes that arrive while views are being updated set
    // fresh bits and request another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String dataTitleOrNoDescription = null;
    boolean shortListCardDataModelIsNotUploading = false;
    java.lang.String dataTitle = null;
    boolean shortListCardDataModelIsError = false;
    boolean shortListCardDataModelShouldShowRepeatOption = false;
    boolean shortListCardDataModelIsUploadingVideo = false;
    boolean shortListCardDataModelIsNotError = false;
    boolean shortListCardDataModelIsNotErrorAndNotUploading = false;
    com.weldatra.advodroid.submitcontent.UploadVideoClickHandler cardClickHandler = mCardClickHandler;
    boolean dataTitleIsNotBlank = false;
    com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel Data = mData;
    com.weldatra.advodroid.ApplicationConstants.SubmissionState dataSubmissionState = null;
    java.lang.String dataDisplayedProgress = null;
    float shortListCardDataModelProgress = 0f;
    boolean shortListCardDataModelIsNotErrorAndUploading = false;

    // 0x3f9 joins every mask that computes a value but leaves out 0x2 and 0x4, so a handler or
    // position change alone skips all reads of the model.
    if ((dirtyFlags & 0x3f9L) != 0) {


        // With null data or a blank title, meaning empty or whitespace only as judged by
        // StringUtils.isNotBlank, the text falls back to the no_description string. For example, a
        // title of three spaces shows that string.
        if ((dirtyFlags & 0x209L) != 0) {
                    // read data.title
                    dataTitle = null;
                if (Data != null) {
                    // read data.title
                    dataTitle = Data.getTitle();
                }
                // read StringUtils.isNotBlank(data.title)
                dataTitleIsNotBlank = org.apache.commons.lang3.StringUtils.isNotBlank(dataTitle);

            if((dirtyFlags & 0x209L) != 0) {
                if(dataTitleIsNotBlank) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read StringUtils.isNotBlank(data.title) ? data.title : mboundView2.getResources().getString(R.string.no_description)
                dataTitleOrNoDescription = ((dataTitleIsNotBlank) ? (dataTitle) : (mboundView2.getResources().getString(R.string.no_description)));
        }
        if ((dirtyFlags & 0x211L) != 0) {

                    // read data.displayedProgress
                    dataDisplayedProgress = null;
                if (Data != null) {
                    // read data.displayedProgress
                    dataDisplayedProgress = Data.getDisplayedProgress();
                }
        }
        if ((dirtyFlags & 0x241L) != 0) {

                    // read data.repeatable
                    shortListCardDataModelShouldShowRepeatOption = false;
                if (Data != null) {
                    // read data.repeatable
                    shortListCardDataModelShouldShowRepeatOption = Data.isRepeatable();
                }
        }
        // With null data the state stays null and the error stays false, so uploading-video is
        // false and not-uploading is true. mboundView9 then gets true, while mboundView6,
        // mboundView10 and mboundView4 get false.
        if ((dirtyFlags & 0x2a1L) != 0) {

                if (Data != null) {
                    // read data.submissionState
                    dataSubmissionState = Data.getSubmissionState();
                    // read data.error
                    shortListCardDataModelIsError = Data.isError();
                }


                // read data.submissionState == SubmissionState.UPLOADING_VIDEO
                shortListCardDataModelIsUploadingVideo = (dataSubmissionState == com.weldatra.advodroid.ApplicationConstants.SubmissionState.UPLOADING_VIDEO);
                // read data.submissionState != SubmissionState.UPLOADING_VIDEO
                shortListCardDataModelIsNotUploading = (dataSubmissionState != com.weldatra.advodroid.ApplicationConstants.SubmissionState.UPLOADING_VIDEO);
                // read !data.error
                shortListCardDataModelIsNotError = !shortListCardDataModelIsError;
                // read (data.submissionState != SubmissionState.UPLOADING_VIDEO) & (!data.error)
                shortListCardDataModelIsNotErrorAndNotUploading = (shortListCardDataModelIsNotUploading) & (shortListCardDataModelIsNotError);
                // read (data.submissionState == SubmissionState.UPLOADING_VIDEO) & (!data.error)
                shortListCardDataModelIsNotErrorAndUploading = (shortListCardDataModelIsUploadingVideo) & (shortListCardDataModelIsNotError);
        }
        if ((dirtyFlags & 0x301L) != 0) {


                    // read data.progress
                    shortListCardDataModelProgress = 0f;
                // Null data leaves the progress at 0f.
                if (Data != null) {
                    // read data.progress
                    shortListCardDataModelProgress = Data.getProgress();
                }
        }
    }
    // The preview is loaded only on a new model or a full refresh, mask 0x201; title, state or
    // progress notices alone do not reload it.
    if ((dirtyFlags & 0x201L) != 0) {

        com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel.uploadingContentPreviewImage(this.background, Data);
    }
    // Error visibility is reapplied on 0x221, which is narrower than the 0x2a1 block that computed
    // the flags. A state-only notice, 0x80, recomputes both flags but skips these three calls,
    // because 0x80 & 0x221 is zero.
    if ((dirtyFlags & 0x221L) != 0) {

        com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView10, shortListCardDataModelIsError);
        com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView3, shortListCardDataModelIsNotError);
        com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView4, shortListCardDataModelIsError);
    }
    // Listeners are attached only on the full-refresh bit, which the constructor sets, so later
    // passes leave them in place.
    if ((dirtyFlags & 0x200L) != 0) {

        this.mboundView10.setOnClickListener(mCallback3);
        this.mboundView5.setOnClickListener(mCallback1);
        this.mboundView8.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x209L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataTitleOrNoDescription);
    }
    if ((dirtyFlags & 0x211L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDisplayedProgress);
    }
    if ((dirtyFlags & 0x241L) != 0) {

        com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView5, shortListCardDataModelShouldShowRepeatOption);
    }
    if ((dirtyFlags & 0x2a1L) != 0) {

        com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView6, shortListCardDataModelIsNotErrorAndUploading);
        com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.mboundView9, shortListCardDataModelIsNotErrorAndNotUploading);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        // Null data yields 0f, so the circular bar is set to zero rather than keeping its earlier
        // value.
        this.mboundView7.setProgress(shortListCardDataModelProgress);
    }
  }
  /**
   * Runs on each click. The handler and data are read into locals once, so the call uses the
   * values current at click time, and the data passed may be null. Source 1 comes from
   * mboundView5, 2 from mboundView8 and 3 from mboundView10.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // cardClickHandler != null
    boolean cardClickHandlerJavaLangObjectNull = false;
    // cardClickHandler
    com.weldatra.advodroid.submitcontent.UploadVideoClickHandler cardClickHandler = mCardClickHandler;
    // data
    com.weldatra.advodroid.submitcontent.cards.UploadContentShortListCardDataModel Data = mData;

    switch(sourceId) {
      case 1: {
        // cardClickHandler != null
        cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
        if (cardClickHandlerJavaLangObjectNull) {
          cardClickHandler.onRetryUploadingClick(callbackArg_0, Data);
        }
        break;
      }
      case 2: {
        // cardClickHandler != null
        cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
        if (cardClickHandlerJavaLangObjectNull) {
          cardClickHandler.onCancelUploadingClick(callbackArg_0, Data);
        }
        break;
      }
      case 3: {
        // cardClickHandler != null
        cardClickHandlerJavaLangObjectNull = (cardClickHandler) != (null);
        if (cardClickHandlerJavaLangObjectNull) {
          cardClickHandler.onRemoveFromUplodingListClick(callbackArg_0, Data);
        }
        break;
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): position
      flag 2 (0x4L): cardClickHandler
      flag 3 (0x8L): data.title
      flag 4 (0x10L): data.displayedProgress
      flag 5 (0x20L): data.error
      flag 6 (0x40L): data.repeatable
      flag 7 (0x80L): data.submissionState
      flag 8 (0x100L): data.progress
      flag 9 (0x200L): null
      flag 10 (0x400L): StringUtils.isNotBlank(data.title) ? data.title : mboundView2.getResources().getString(R.string.no_description)
      flag 11 (0x800L): StringUtils.isNotBlank(data.title) ? data.title : mboundView2.getResources().getString(R.string.no_description)
    flag mapping end*/
}
