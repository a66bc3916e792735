/*
 * Tests AssistantSearchViewModel against a repository built as a dynamic proxy, with RxJava's io
 * and Android main schedulers replaced by trampoline so each search finishes before its call
 * returns. The tests cover a failed search, which yields the query row and an error row holding
 * everything needed to resend. They also cover a query sent before the search action exists, which
 * shows nothing, and a normal answer, which becomes an answer row and an items row.
 */
package com.weldatra.advodroid.assistantredux.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.android.volley.NoConnectionError;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.api.model.assistant.AssistantResponse;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.assistant.datamodel.AssistantMessageModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.util.network.JsonUtil;

import io.reactivex.Single;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A failed assistant search ends the conversation with an error row that can resend the request. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AssistantSearchViewModelTest.TestApp.class)
public class AssistantSearchViewModelTest {

    /** The app object the view model reads its strings from, without the app's start-up work. */
    public static class TestApp extends WeldaTraApplication {
        /**
         * onCreate is left empty, so the test application only provides resources and the instance
         * reached through getInstance.
         */
        @Override
        public void onCreate() {
        }
    }

    @Before
    public void runRxOnTheTestThread() {
        // The trampoline makes subscribeOn(io) and observeOn(main) run on the calling thread. That
        // way itemsLiveData already holds its value when search returns.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void resetRx() {
        // Resetting both plugin hooks after each test keeps the trampoline schedulers from
        // reaching other test classes.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void anOfflineSearchShowsTheQueryThenAnOfflineErrorKeepingTheRequest() {
        // A Volley NoConnectionError is the failure the view model is expected to report as the
        // offline error.
        AssistantSearchViewModel viewModel = searchingWith(Single.error(new NoConnectionError()));

        // The four-argument search gives the endpoint, verb and payload directly, without waiting
        // for the repository's search action.
        viewModel.search("my tasks", "/programs/p1/assistant/search", "POST", "{\"q\":1}");

        List<AssistantMessageModel> items = viewModel.itemsLiveData.getValue();
        assertEquals(2, items.size());
        assertEquals(AssistantMessageModel.Type.USER, items.get(0).type);
        assertEquals("my tasks", items.get(0).text);
        AssistantMessageModel error = items.get(1);
        assertEquals(AssistantMessageModel.Type.ERROR, error.type);
        WeldaTraApplication app = WeldaTraApplication.getInstance();
        // The error reason is the general assistant error string and the offline string, joined by
        // one space.
        assertEquals(app.getString(R.string.assistant_error) + " " + app.getString(R.string.network_offline), error.searchError.reason);
        assertEquals("my tasks", error.searchError.query);
        assertEquals("/programs/p1/assistant/search", error.searchError.endpoint);
        assertEquals("POST", error.searchError.apiVerb);
        assertEquals("{\"q\":1}", error.searchError.payloadString);
    }

    @Test
    public void aQueryTypedBeforeTheSearchActionHasLoadedIsNotSent() {
        // With getAction never emitting, the view model never learns the search endpoint.
        AssistantSearchViewModel viewModel = searchingWith(Single.never());

        // The one-argument search depends on that action, so nothing is posted and the list stays
        // null instead of empty.
        viewModel.search("my tasks");

        assertNull(viewModel.itemsLiveData.getValue());
    }

    @Test
    public void aResultWhoseFirstItemHasNoTypeStillShowsTheAnswerAndItsItems() {
        // The single search entry has no "type" field, but it has text and a carousel subject with
        // one item.
        AssistantResponse answer = JsonUtil.getGson().fromJson("{\"search\": [{\"id\": \"9\", \"author_type\": \"system\","
                + " \"text\": \"Here is what I found for \\\"safety\\\".\", \"subject\": {\"id\": \"results\", \"type\": \"carousel\","
                + " \"items\": [{\"id\": \"1001\", \"title\": \"Safety week starts Monday\"}]}}]}", AssistantResponse.class);
        // The answer goes through AssistantResponse::items, so the repository hands back the
        // mapped items as the real search would.
        AssistantSearchViewModel viewModel = searchingWith(Single.just(answer).map(AssistantResponse::items));

        viewModel.search("safety", "/programs/p1/assistant/search", "POST", "");

        List<AssistantMessageModel> items = viewModel.itemsLiveData.getValue();
        // Three rows result: the user's query, the answer text with its escaped quotes restored,
        // and a row for the subject's items.
        assertEquals(3, items.size());
        assertEquals(AssistantMessageModel.Type.USER, items.get(0).type);
        assertEquals(AssistantMessageModel.Type.ASSISTANT, items.get(1).type);
        assertEquals("Here is what I found for \"safety\".", items.get(1).text);
        assertEquals(AssistantMessageModel.Type.ASSISTANT_ITEMS, items.get(2).type);
    }

    /** A view model on a repository whose search answers with searchAnswer and whose search action never loads. */
    private static AssistantSearchViewModel searchingWith(Single<?> searchAnswer) {
        // Only "search" and "getAction" are answered. Every other repository method returns null,
        // so the view model must not need them on these paths.
        AssistantRepository repository = (AssistantRepository) Proxy.newProxyInstance(
                AssistantRepository.class.getClassLoader(), new Class<?>[]{AssistantRepository.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "search": return searchAnswer;
                        case "getAction": return Single.never();
                        default: return null;
                    }
                });
        AssistantSearchViewModel viewModel = new AssistantSearchViewModel(repository, new ErrorHandler(), null);
        // init sets the view model up for the "assistant" conversation, with the other arguments
        // null and the final flag false.
        viewModel.init("assistant", null, null, null, null, false);
        return viewModel;
    }
}
