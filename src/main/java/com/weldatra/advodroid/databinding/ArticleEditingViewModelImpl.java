/*
 * Concrete binding for the article editing screen, which has no variables of its own. Its only
 * binding work is to forward each pass to the included actions bar. It tracks changes in that
 * child through one dirty bit, so hasPendingBindings and rebinds stay in step with the child.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class ArticleEditingViewModelImpl extends ArticleEditingViewModel {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views: the root at index 0, the included view_article_actions at 1, and the
        // editor, found by the article id, at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"view_article_actions"},
            new int[] {1},
            new int[] {com.weldatra.advodroid.R.layout.view_article_actions});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.article, 2);
    }

    private long mDirtyFlags = -1;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Override
    protected void executeBindings() {
        // The flags are cleared, but no step reads them; the only work is flushing the actions-bar
        // binding.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(articleActions);
    }

    public ArticleEditingViewModelImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArticleEditingViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, used by the included actions bar (slot 0 in
        // onFieldChange).
        super(bindingComponent, root, 1
            , (com.even.mricheditor.RichEditorView) bindings[2]
            , (com.weldatra.advodroid.databinding.ViewArticleActionsBinding) bindings[1]
            );
        setContainedBinding(this.articleActions);
        // The root ConstraintLayout is kept only so that its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidate; 0x1 is set when the actions bar reports a
                // whole-object change.
                mDirtyFlags = 0x2L;
        }
        articleActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending work for this binding.
        if (articleActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        articleActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeArticleActions((com.weldatra.advodroid.databinding.ViewArticleActionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeArticleActions(com.weldatra.advodroid.databinding.ViewArticleActionsBinding ArticleActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
