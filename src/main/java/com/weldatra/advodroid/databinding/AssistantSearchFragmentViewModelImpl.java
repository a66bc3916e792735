/*
 * Implements the search screen binding by mapping the layout's views into ten slots and tracking
 * changed inputs in a bit mask. On each rebind it pushes the categories list and the search
 * delegate into the chip group and toggles the category strip. Setters and list-change callbacks
 * only set bits and request a rebind. executeBindings later reads and clears the mask under the
 * lock, then updates only the views whose inputs changed. The categories list is the one
 * observable slot, so edits to the list follow the same path as replacing it.
 */
package com.weldatra.advodroid.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.weldatra.advodroid.R;

public class AssistantSearchFragmentViewModelImpl extends AssistantSearchFragmentViewModel  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 to 2 are absent here and hold the
     * three views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appbar_title, 3);
        sViewsWithIds.put(R.id.toolbar_search, 4);
        sViewsWithIds.put(R.id.multi_state, 5);
        sViewsWithIds.put(R.id.widgets_container, 6);
        sViewsWithIds.put(R.id.assistant_list, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.assistant_search, 9);
    }

    public AssistantSearchFragmentViewModelImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 to 9, which matches the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AssistantSearchFragmentViewModelImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observable slot count, used only by the categories list; each cast must
        // match the view type at its slot or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.weldatra.advodroid.assistant.AssistantSearchView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.weldatra.advodroid.chips.ChipGroup) bindings[2]
            , (android.view.View) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (com.weldatra.advodroid.customviews.SCMultiStateView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clears the tags on the views taken from slots 0, 2 and 1 once they are held in fields.
        this.body.setTag(null);
        this.categories.setTag(null);
        this.horizontalScroll.setTag(null);
        setRootTag(root);
        // Starts with every input dirty so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and every mask in executeBindings includes it, so
                // plain assignment is enough to make all bindings run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 30 and 159 are the same ids the two setters pass to notifyPropertyChanged; an unknown id
        // leaves both fields untouched and returns false.
        if (30 == variableId) {
            setCategories((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel>) variable);
        }
        else if (159 == variableId) {
            setSearchDelegate((com.weldatra.advodroid.assistantredux.search.SearchDelegate) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategories(@Nullable androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel> Categories) {
        // Moves the change listener to the new list before storing it, so later edits to that list
        // arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Categories);
        this.mCategories = Categories;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Only requests a rebind; the views change when executeBindings runs.
        super.requestRebind();
    }
    @Override
    public void setSearchDelegate(@Nullable com.weldatra.advodroid.assistantredux.search.SearchDelegate SearchDelegate) {
        // The delegate is not observed, so changes inside it trigger no rebind; only calling this
        // setter again does.
        this.mSearchDelegate = SearchDelegate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only registered slot, the categories list.
            case 0 :
                return onChangeCategories((androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCategories(androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel> Categories, int fieldId) {
        // Only fieldId 0 marks the list dirty; any other id returns false and requests no rebind.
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
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change that arrives while views
            // update sets fresh bits and is handled in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableArrayList<com.weldatra.advodroid.api.model.ApiButtonModel> categories = mCategories;
        com.weldatra.advodroid.assistantredux.search.SearchDelegate searchDelegate = mSearchDelegate;
        boolean categoriesIsEmptyInverse = false;
        boolean categoriesIsEmpty = false;

        // 0x5 means categories or full refresh. With a null list, categoriesIsEmpty keeps its
        // default of false and the inverse is true, the same as for a non-empty list; an empty
        // list gives false.
        if ((dirtyFlags & 0x5L) != 0) {

                if (categories != null) {
                    // read categories.isEmpty()
                    categoriesIsEmpty = categories.isEmpty();
                }


                // read !categories.isEmpty()
                categoriesIsEmptyInverse = !categoriesIsEmpty;
        }
        // 0x7 means any change. Example: setSearchDelegate alone sets 0x2, so this call runs with
        // the current list and the new delegate, while both 0x5 checks skip the visibility step.
        if ((dirtyFlags & 0x7L) != 0) {

            com.weldatra.advodroid.assistantredux.adapter.AssistantBinderAdapters.bindCategories(this.categories, categories, searchDelegate);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // the category strip is shown only when there are categories

            com.weldatra.advodroid.util.BindingAdapters.setVisibility(this.horizontalScroll, categoriesIsEmptyInverse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categories
        flag 1 (0x2L): searchDelegate
        flag 2 (0x4L): null
    flag mapping end*/
}
