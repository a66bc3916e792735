/*
 * Loads the assistant landing cards for the fragment. init asks AdminService for the bootstrap
 * response and the repository saves it. Only after the save completes does it open a stream of
 * cards for the current program and push each list into itemsLiveData. Failures from the request,
 * the save or the stream all land in errorLiveData, and every subscription is disposed in
 * onCleared.
 */
package com.weldatra.advodroid.assistantredisign.landing;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.android.volley.VolleyError;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.assistantredux.models.BaseAssistantLandingCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.statemanagers.AppStateManger;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.SerialDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AssistantLandingViewModel extends ViewModel {
    public MutableLiveData<List<BaseAssistantLandingCardModel>> itemsLiveData = new MutableLiveData<>();
    public MutableLiveData<Throwable> errorLiveData = new MutableLiveData<>();

    private final CompositeDisposable composite = new CompositeDisposable();
    private final SerialDisposable bootstrapStream = new SerialDisposable();
    private final AdminService adminService;
    private final AssistantRepository repository;

    @Inject
    public AssistantLandingViewModel(AdminService adminService, AssistantRepository repository) {
        this.adminService = adminService;
        this.repository = repository;
        // bootstrapStream is held in the composite, so onCleared also disposes whichever card
        // stream it currently holds.
        composite.add(bootstrapStream);
    }

    public void init() {
        // Each successful response adds a save subscription to the composite, which is emptied
        // only by onCleared.
        adminService.getAssistantBootstrapRedux(
                assistantBootstrapResponse -> composite.add(repository.saveBootstrap(assistantBootstrapResponse.data)
                        .subscribe(this::getBootstrapData, errorLiveData::postValue)), new ApiErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        super.onErrorResponse(error);
                        errorLiveData.setValue(error);
                    }
                });
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        composite.dispose();
    }

    private void getBootstrapData() {
        // set disposes the previous card stream, so repeated init calls leave a single live
        // stream. Empty lists are filtered out, and results use postValue because they arrive off
        // the main thread.
        bootstrapStream.set(repository.getBootstrapLiveDataRedux(AppStateManger.getCurrentProgramId())
                .filter(baseAssistantLandingCardModels -> !baseAssistantLandingCardModels.isEmpty())
                .subscribeOn(Schedulers.io())
                .subscribe(itemsLiveData::postValue,
                        errorLiveData::postValue));
    }

    public void clearData(){
        // The only way an empty list reaches the fragment, since the stream filters empties out.
        itemsLiveData.postValue(new ArrayList<>());
    }
}
