/*
 * Concrete binding for the article action bar. It maps the root ConstraintLayout, the seven
 * buttons and the divider, then gives each button its own OnClickListener built with a source id
 * from 1 to 7. executeBindings attaches the listeners only when the invalidate bit 0x2 is set,
 * which happens after construction. Each click reaches _internalCallbackOnClick, which reads the
 * current handler at that moment and passes the clicked view to its onArticleAction. Because of
 * that, replacing the handler later needs no re-wiring.
 */
package com.weldatra.advodroid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.generated.callback.OnClickListener;
import com.weldatra.advodroid.submitcontent.ActivityEditArticle;

public class ViewArticleActionsBindingImpl extends ViewArticleActionsBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the divider is found by id, at slot 8. The other views are located through layout tags,
    // with slot 0 as the root.
    sViewsWithIds.put(R.id.divider, 8);
  }
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * Each listener carries the source id that _internalCallbackOnClick switches on. For example,
   * mCallback29 carries id 1 and is attached to actionTextSize.
   */
  private final View.OnClickListener mCallback34;
  private final View.OnClickListener mCallback35;
  private final View.OnClickListener mCallback32;
  private final View.OnClickListener mCallback33;
  private final View.OnClickListener mCallback29;
  private final View.OnClickListener mCallback30;
  private final View.OnClickListener mCallback31;

  public ViewArticleActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 is the root, 1 to 7 are the buttons, 8 is the divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewArticleActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 5 is actionAdd, 7 actionDone, 6
    // actionInsertImage, 4 actionLink, 3 actionListUnordered, 2 actionQuote, 1 actionTextSize.
    super(bindingComponent, root, 0
        , (ImageButton) bindings[5]
        , (ImageButton) bindings[7]
        , (ImageButton) bindings[6]
        , (ImageButton) bindings[4]
        , (ImageButton) bindings[3]
        , (ImageButton) bindings[2]
        , (ImageButton) bindings[1]
        , (View) bindings[8]
        );
    this.actionAdd.setTag(null);
    this.actionDone.setTag(null);
    this.actionInsertImage.setTag(null);
    this.actionLink.setTag(null);
    this.actionListUnordered.setTag(null);
    this.actionQuote.setTag(null);
    this.actionTextSize.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The listeners must exist before invalidateAll, because the rebind it schedules attaches
    // them.
    mCallback34 = new OnClickListener(this, 6);
    mCallback35 = new OnClickListener(this, 7);
    mCallback32 = new OnClickListener(this, 4);
    mCallback33 = new OnClickListener(this, 5);
    mCallback29 = new OnClickListener(this, 1);
    mCallback30 = new OnClickListener(this, 2);
    mCallback31 = new OnClickListener(this, 3);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only 0x2, the bit that makes executeBindings attach listeners. Bit 0x1 is used for
        // handler changes.
        mDirtyFlags = 0x2L;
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
    // Id 1 is the action handler variable. Any other id returns false, telling the caller the
    // variable does not belong to this layout.
    if (1 == variableId) {
      setActionHandler((ActivityEditArticle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setActionHandler(@Nullable ActivityEditArticle ActionHandler) {
    this.mActionHandler = ActionHandler;
    synchronized(this) {
      // Marks the handler bit 0x1. Listeners are attached only under 0x2, so a new handler reaches
      // clicks through the field read in the callback, not through new listeners.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a flag set by another thread during binding is
    // kept for the next pass rather than lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ActivityEditArticle actionHandler = mActionHandler;
    // Ids pair with buttons as follows: 1 text size, 2 quote, 3 unordered list, 4 link, 5 add, 6
    // insert image, 7 done.
    if ((dirtyFlags & 0x2L) != 0) {
      this.actionAdd.setOnClickListener(mCallback33);
      this.actionDone.setOnClickListener(mCallback35);
      this.actionInsertImage.setOnClickListener(mCallback34);
      this.actionLink.setOnClickListener(mCallback32);
      this.actionListUnordered.setOnClickListener(mCallback31);
      this.actionQuote.setOnClickListener(mCallback30);
      this.actionTextSize.setOnClickListener(mCallback29);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    switch(sourceId) {
      case 1: {
          ActivityEditArticle actionHandler = mActionHandler;
          boolean actionHandlerJavaLangObjectNull = false;
          actionHandlerJavaLangObjectNull = (actionHandler) != (null);
          if (actionHandlerJavaLangObjectNull) {
            actionHandler.onArticleAction(callbackArg_0);
          }
          break;
        }
      case 2: {
          ActivityEditArticle actionHandler = mActionHandler;
          boolean actionHandlerJavaLangObjectNull = false;
          actionHandlerJavaLangObjectNull = (actionHandler) != (null);
          if (actionHandlerJavaLangObjectNull) {
            actionHandler.onArticleAction(callbackArg_0);
          }
          break;
        }
      case 3: {
          ActivityEditArticle actionHandler = mActionHandler;
          boolean actionHandlerJavaLangObjectNull = false;
          actionHandlerJavaLangObjectNull = (actionHandler) != (null);
          if (actionHandlerJavaLangObjectNull) {
            actionHandler.onArticleAction(callbackArg_0);
          }
          break;
        }
      case 4: {
          ActivityEditArticle actionHandler = mActionHandler;
          boolean actionHandlerJavaLangObjectNull = false;
          actionHandlerJavaLangObjectNull = (actionHandler) != (null);
          if (actionHandlerJavaLangObjectNull) {
            actionHandler.onArticleAction(callbackArg_0);
          }
          break;
        }
      case 5: {
          ActivityEditArticle actionHandler = mActionHandler;
          boolean actionHandlerJavaLangObjectNull = false;
          actionHandlerJavaLangObjectNull = (actionHandler) != (null);
          if (actionHandlerJavaLangObjectNull) {
            actionHandler.onArticleAction(callbackArg_0);
          }
          break;
        }
      case 6: {
          ActivityEditArticle actionHandler = mActionHandler;
          boolean actionHandlerJavaLangObjectNull = false;
          actionHandlerJavaLangObjectNull = (actionHandler) != (null);
          if (actionHandlerJavaLangObjectNull) {
            actionHandler.onArticleAction(callbackArg_0);
          }
          break;
        }
      case 7: {
          ActivityEditArticle actionHandler = mActionHandler;
          boolean actionHandlerJavaLangObjectNull = false;
          actionHandlerJavaLangObjectNull = (actionHandler) != (null);
          if (actionHandlerJavaLangObjectNull) {
            actionHandler.onArticleAction(callbackArg_0);
          }
          break;
        }
    }
  }

  /**
   * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
