/*
 * Holds observable UI state for a submission container: a refreshing flag and the state index of a
 * multi-state view. It also provides static helpers that bind the stats data model into the
 * state-2 and state-3 views and switch which state is shown.
 */
package com.weldatra.advodroid.submitcontent.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.weldatra.advodroid.customviews.SCMultiStateView;
import com.weldatra.advodroid.databinding.SubmissionLoadingBinding;
import com.weldatra.advodroid.databinding.SubmissionNoRecentActivity;

import javax.inject.Inject;

public class SubmissionContainerDataModel extends BaseObservable {

    @Bindable
    private ObservableBoolean mRefreshing = new ObservableBoolean(false);

    @Bindable
    private ObservableInt multistateViewState=new ObservableInt(3);


    @Inject
    public SubmissionContainerDataModel()
    {

    }

    public ObservableBoolean getRefreshing()
    {
        return  mRefreshing;
    }

    /**
     * Takes a boxed Boolean, so passing null throws a NullPointerException when it is unboxed for
     * ObservableBoolean.set.
     */
    public void setRefreshing(Boolean isRefreshing)
    {
        mRefreshing.set(isRefreshing);
    }

    public ObservableInt getMultistateViewState() { return multistateViewState; }

    public void setMultistateViewState(int stateId) {
        multistateViewState.set(stateId);
    }

    public static void bindStateViewForMultiStateView(final SCMultiStateView view,
                                                      final SubmissionStatsDataModel statsDataModel)
    {
        // state 2: no recent activity view, state 3: loading view
        SubmissionNoRecentActivity nraBinding = DataBindingUtil.bind(view.getView(2));
        // The binding result is used without a null check, so the view at each state index must
        // have a binding layout.
        nraBinding.setStatsdata(statsDataModel);
        // Putting the bound root back at the same index keeps the multi-state view holding the
        // view whose binding carries statsDataModel.
        view.setViewForState(nraBinding.getRoot(), 2);

        SubmissionLoadingBinding lBinding = DataBindingUtil.bind(view.getView(3));
        lBinding.setStatsdata(statsDataModel);
        view.setViewForState(lBinding.getRoot(), 3);



    }

    public static void bindStateViewForMultiStateView(final SCMultiStateView view, final int id){
        // Switches the shown state directly, without going through multistateViewState.
        view.setViewState(id);
    }


}
