package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.assistantredux.AssistantUserActionsHandler;
import com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters;
import com.weldatra.advodroid.assistantredux.models.ToDoCardItemModel;
import com.weldatra.advodroid.customviews.SwipeLayout;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.util.BindingAdapters;

import org.apache.commons.lang3.StringUtils;

public class AssistantTodosItemBindingImpl extends AssistantTodosItemBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The barrier has no binding expression, so it is found by its id and stored at slot 4 of the
    // bindings array.
    sViewsWithIds.put(R.id.bottom_barrier, 4);
  }

  // listeners
  private final View.OnClickListener mCallback47;

  // dirty flag
  private long mDirtyFlags = -1L;

  public AssistantTodosItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding
        .mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private AssistantTodosItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Field count 1 reserves slot 0 for observing the model. The slots are 0 container, 1
    // attribution, 2 title, 3 icon and 4 barrier; the barrier is the one view whose tag is not
    // cleared below.
    super(bindingComponent, root, 1, (TextView)bindings[1],
        (Barrier)bindings[4],
        (ImageView)bindings[3], (SwipeLayout)bindings[0],
        (TextView)bindings[2]);
    this.attribution.setTag(null);
    this.icon.setTag(null);
    this.swipeContainer.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    // listeners
    mCallback47 = new OnClickListener(this, 1);
    // The click listener is created before this call, so the first pass that attaches it finds it
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the only bit that attaches the listener, and it also passes both data masks (0xd
      // and 0x9), so every view is refreshed.
      mDirtyFlags = 0x8L;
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
    // Id 1 selects the handler and 49 the model; any other id returns false.
    if (1 == variableId) {
      setActionHandler((AssistantUserActionsHandler) variable);
    }
    else if (49 == variableId) {
      setData((ToDoCardItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionHandler(@Nullable AssistantUserActionsHandler ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      // Bit 0x2 lies outside every mask tested in executeBindings, so a new handler updates no
      // view. It still takes effect because the click callback reads mActionHandler when a click
      // happens.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setData(@Nullable ToDoCardItemModel Data) {
    // Moves the slot-0 observer from the previous model to this one, so the old model no longer
    // marks this row dirty. A null model simply drops the observer.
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
    // Slot 0 is the only registered field; any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeData((ToDoCardItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeData(ToDoCardItemModel Data, int fieldId) {
    // Field id 0 marks the whole model dirty with 0x1, refreshing every data-bound view. Id 5 sets
    // only 0x4, and any other id returns false and changes nothing.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    
    else if (fieldId == 5) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataTitle = null;
    String dataImageBackground = null;
    AssistantUserActionsHandler actionHandler = mActionHandler;
    String dataImageUrl = null;
    String dataAttribution = null;
    boolean stringUtilsIsNotBlankDataImageUrl = false;
    ToDoCardItemModel data = mData;

    // Mask 0xd joins the data, field-5 and invalidate bits. For example, flags 0x4 pass here (0x4
    // & 0xd = 0x4) but fail the 0x9 test (0x4 & 0x9 = 0), so only the attribution is reread and
    // set.
    if ((dirtyFlags & 0xdL) != 0) {



      // Title, image URL and background are reread only for a new model or a full invalidation.
      if ((dirtyFlags & 0x9L) != 0) {

        if (data != null) {
          // read data.title
          dataTitle = data.title;
          // read data.imageBackground
          dataImageBackground = data.imageBackground;
          // read data.imageUrl
          dataImageUrl = data.imageUrl;
        }


        // read StringUtils.isNotBlank(data.imageUrl)
        stringUtilsIsNotBlankDataImageUrl = StringUtils.isNotBlank(dataImageUrl);
      }

      // Read in every pass that enters this block, including the field-5 case, because the
      // attribution text depends on it.
      if (data != null) {
        // read data.attribution
        dataAttribution = data.attribution;
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.attribution, dataAttribution);
    }
    // With null data the URL is null, so the non-blank check gives false and the title is cleared.
    if ((dirtyFlags & 0x9L) != 0) {

      BindingAdapters.setVisibility(this.icon, stringUtilsIsNotBlankDataImageUrl);
      AssistantBinderAdapters.loadNotificationItemImage(this.icon, dataImageUrl, dataImageBackground);
      TextViewBindingAdapter.setText(this.title, dataTitle);
    }
    // Runs only on full invalidation, which the constructor triggers; the same listener instance
    // is reused each time.
    if ((dirtyFlags & 0x8L) != 0) {

      this.swipeContainer.setOnClickListener(mCallback47);
    }
  }
  /**
   * sourceId is not checked because the row creates a single click listener, with id 1.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
      // actionHandler != null
      boolean actionHandlerJavaLangObjectNull = false;
      // actionHandler
      AssistantUserActionsHandler actionHandler = mActionHandler;



      // The handler may still be null if setActionHandler has not been called; such clicks do
      // nothing.
      actionHandlerJavaLangObjectNull = (actionHandler) != (null);
      if (actionHandlerJavaLangObjectNull) {


        actionHandler.viewToDoCardItem();
      }
  }
}
