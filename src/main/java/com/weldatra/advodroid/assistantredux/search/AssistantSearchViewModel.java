/*
 * View model for the assistant search screen. init fixes the search context and builds a
 * MessageProcessor that owns the displayed message list and the category buttons. In the exact
 * "search" context it then loads search history; otherwise it runs any deep-link search and
 * exposes the cached commands as prefill. In both cases it also loads the "search" action that
 * later free-text queries use. Each repository call runs on the io scheduler, delivers on the main
 * thread, and is held in one CompositeDisposable disposed with the view model. Results, progress
 * and errors reach the UI only through the processor.
 */
package com.weldatra.advodroid.assistantredux.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.ApiButtonModel;
import com.weldatra.advodroid.api.model.assistant.AssistantActions;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.assistant.IActionNavigator;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.assistantredux.AssistantTypesRedux;
import com.weldatra.advodroid.assistantredux.models.ButtonItemModel;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.ui.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public class AssistantSearchViewModel extends ViewModel implements SearchDelegate {

    /**
     * Action key looked up in init; the endpoint and method it returns back the one-argument
     * search.
     */
    private final static String SEARCH_ACTION = "search";

    /**
     * Written only by the processor, which sets a fresh copy of its list on each change.
     */
    public final MutableLiveData<List<AssistantMessageModel>> itemsLiveData = new MutableLiveData<>();
    /**
     * Shared with the processor, which clears it on each new query and refills it from category
     * messages.
     */
    public final ObservableArrayList<ApiButtonModel> categories = new ObservableArrayList<>();
    /**
     * Assigned only in init when the context is not "search"; in that context it stays null, so
     * observers must allow for that.
     */
    public LiveData<List<ButtonItemModel>> searchPrefill;

    private final CompositeDisposable composite = new CompositeDisposable();
    private final AssistantRepository repository;
    private final ErrorHandler errorHandler;
    /**
     * Taken from the application singleton rather than injected; used only to resolve error
     * strings.
     */
    private final Context context;

    private MessageProcessor processor;

    /**
     * Set by init and passed both to the processor and to every repository search.
     */
    private String currentSearchContext;
    private CacheManager cacheManager;
    /**
     * Null until the getAction call made in init completes; a failed call also leaves it null,
     * since the BiConsumer then receives a null value.
     */
    private AssistantActions searchAction;

    @Inject
    public AssistantSearchViewModel(AssistantRepository repository, ErrorHandler errorHandler, CacheManager cacheManager) {
        this.repository = repository;
        this.errorHandler = errorHandler;
        this.context = WeldaTraApplication.getInstance();
        this.cacheManager = cacheManager;
    }

    public void init(String context,
                     String initialQuery,
                     String initialSearchEndpoint,
                     String initialSearchMethod,
                     String initialSearchPayloadString,
                     boolean clearHistoryOnSearchDeepLink) {
        // init must run before any search or error path, because it creates the processor those
        // paths call.
        currentSearchContext=context;
        // setup message processor
        processor = new MessageProcessor(itemsLiveData, categories, currentSearchContext);

        // History loads only for an exact, case-sensitive "search" context; null results are
        // dropped and failures are only logged.
        if (StringUtils.isNotBlank(currentSearchContext) && StringUtils.equals(currentSearchContext,"search")) {
            composite.add(
                    repository
                            .getHistory(cacheManager.getAssistantDatacacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.SEARCH_HISTORY.getType()))
                            .subscribeOn(Schedulers.io())
                            .filter(items -> items != null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(processor::onNewItems, Timber::e)
            );
        }
        else {
            //get all search commands for this program
            //See if you need to process any deep link
            if (StringUtils.isNotBlank(initialSearchEndpoint) &&
                    !clearHistoryOnSearchDeepLink) {
                // A deep-link endpoint starts a search at once unless the caller asked to clear
                // history; a non-blank query becomes the user bubble.
                search(initialQuery, initialSearchEndpoint, initialSearchMethod, initialSearchPayloadString);
            }


            searchPrefill = repository.getAllCachedCommandsLiveData();
        }
        //cache search action for further use
        composite.add(repository.getAction(SEARCH_ACTION)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((assistantActions, throwable) -> searchAction = assistantActions));
    }

    /**
     * Refreshes commands from the LIST_ALL_COMMANDS endpoint; completion needs no handling here
     * and a failure only logs a fixed message.
     */
    public void initAllSearchCommands() {
        composite.add(
                repository
                .fetchAssistantAllCommandsFromEndpoint(cacheManager.getAssistantDatacacheManager().getActionEndpoint(AssistantTypesRedux.BootstrapActionTypesEnum.LIST_ALL_COMMANDS.getType()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(()->{}, t -> Timber.e("initAllSearchCommands Error"))
        );
    }

    public void search(String query) {
        // Blank queries, and queries made before the search action has loaded, are ignored without
        // feedback.
        if (StringUtils.isNotBlank(query) && searchAction != null) {
            // Free-text searches always send an empty payload string.
            search(query, searchAction.endpoint, searchAction.method, "");
        }
    }

    @Override
    public void search(String query, String endpoint, String method, String payloadString) {
        // doOnSubscribe fires when the chain is subscribed, before any response, so the user
        // bubble and progress item show first; the error path keeps all four request arguments.
        composite.add(repository.search(query, endpoint, method, payloadString, currentSearchContext)
                .subscribeOn(Schedulers.io())
                .filter(items -> items != null)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> processor.onSendQuery(query))
                .subscribe(processor::onNewItems, t -> onError(t, query, endpoint, method, payloadString)));

    }

    @Override
    public void viewResultCard(View view, AssistantMessageModel message) {
        // The shared event queue gates card clicks; when trigger returns false the click is
        // dropped.
        if (!EventQueue.getInstance().trigger(EventQueue.CARD_CLICK)) return;
        // Cards without a V3 subject action do nothing.
        if (message.messageModelV3 != null
                && message.messageModelV3.subject != null
                && message.messageModelV3.subject.action != null) {
            IActionNavigator.navigate(view.getContext(), message.messageModelV3.subject.action
                    ,message.messageModelV3.subject.title);
        }

    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending requests, so no callback reaches the processor after the view
        // model is cleared.
        composite.dispose();
    }

    public String getCurrentSearchContext() {
        return currentSearchContext;
    }

    /**
     * Turns a failure, through the error handler, into one error message item whose text always
     * starts with the generic assistant error. For example, code 1000 yields that text, a space,
     * then the offline text. Codes not listed, including 401 after its toast, keep only the
     * generic text.
     */
    private void onError(Throwable throwable, String query, String endpoint, String method, String payloadString) {
        errorHandler.handle(throwable, error -> {
            String errorMsg = context.getString(R.string.assistant_error);
            switch (error.errorCode) {
                case 1000: //No Network
                    errorMsg += " " + context.getString(R.string.network_offline);
                    break;
                case 1001: //Parsing Error
                    errorMsg += " " + context.getString(R.string.assistant_error_try_again);
                    break;
                case 1002: //Fallback Error
                    // Uses the first API error title; if there is none, or it is blank, a fallback
                    // string is picked below.
                    String apiErrorMsg = "";
                    if (error.hasErrors()) {
                        apiErrorMsg = error.getErrors().get(0).getTitle();
                    }
                    if (StringUtils.isBlank(apiErrorMsg)) {
                        if(error.errorCode == 400){
                            apiErrorMsg = context.getString(R.string.common_error_bad_request);
                        }else {
                            apiErrorMsg = context.getString(R.string.api_404_error);
                        }
                    }
                    errorMsg += " " + apiErrorMsg;

                    break;
                case 401:
                    //Related to the Auth flow
                    ToastUtil.show(R.string.auth_error_message);
                    break;
            }
            // The error item holds the failed request's query, endpoint, method and payload
            // together with the message.
            SearchError searchError = new SearchError(errorMsg, query, endpoint, method, payloadString);
            AssistantMessageModel errorMessage = new AssistantMessageModel(AssistantMessageModel.Type.ERROR, searchError);
            processor.onError(errorMessage);
        });
    }

    @Override
    public String getSearchContext() {
        return currentSearchContext;
    }

    /**
     * Looks up a cached command by id. A "request" command runs as a search with its button text
     * as the query. A "navigation" command adds the button text as a user bubble, then navigates.
     * Any other type does nothing, and lookup failures reach onError with an empty endpoint and
     * method.
     */
    public void searchForCommand(String searchTerm, Activity activity) {
        composite.add(
                repository.findCachedCommandById(searchTerm)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        command -> {
                            if(command.getAction().type.equals("request")) {
                                search(command.getButtonText(), command.getAction().request.endpoint, command.getAction().request.method, "");
                            }else if(command.getAction().type.equals("navigation")) {
                                processor.onNewItems(
                                        Arrays.asList(new AssistantMessageModel(command.getButtonText(), AssistantMessageModel.Type.USER))
                                );
                                IActionNavigator.navigate(activity, command.getAction(),null);
                            }
                        }
                        ,throwable -> onError(throwable, searchTerm, "", "", "")
                )
        );
    }
}
