/*
 * Sends an assistant action to an endpoint as a high-priority job grouped under BUTTON_ACTION. It
 * has two modes. Single-object mode parses an AssistantItemResponse and writes it back into the
 * assistant cache. List mode parses an AssistantListResponse and only sends analytics. Both modes
 * inject dependencies at run time and send mParams and mBody with the given method. On failure,
 * both clear the poll card's processing flag and show an error toast unless the error is a parse
 * error. Analytics is tracked only when an event name was supplied.
 */
package com.weldatra.advodroid.job.useractions;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.WeldaTraApplication;
import com.weldatra.advodroid.analytics.BehaviorAnalytics;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.model.assistant.AssistantItemResponse;
import com.weldatra.advodroid.api.model.assistant.AssistantListResponse;
import com.weldatra.advodroid.api.services.AssistantService;
import com.weldatra.advodroid.assistantredux.models.TodoPollCardModel;
import com.weldatra.advodroid.datarepository.assistant.AssistantRepository;
import com.weldatra.advodroid.job.Priority;
import com.weldatra.advodroid.util.ui.ToastUtil;

import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

/**
 * A background job that posts an assistant action.
 */
public class AssistantActionJob extends Job {

    /**
     * Group key used by every constructor, so button actions run one at a time in queue order.
     */
    public static final String BUTTON_ACTION = "button_action";

    private String mActionEndpoint;

    private String mRequestMethod;

    @Inject
    transient AssistantService mAssistantService;

    @Inject
    transient AssistantRepository mAssistantRepository;

    private Map<String, String> mParams;

    /**
     * Set only by the six-argument constructor; the other constructors leave it null.
     */
    private String mBody;

    private String mAnalyticsEvent;

    /**
     * Chooses both the parsed response type and whether the result is written to the assistant
     * cache in onRun.
     */
    private boolean isSingleObject = false;

    /**
     * Optional card whose isProcessing flag is reset to false when the request fails; checked for
     * null before use.
     */
    private TodoPollCardModel todoPollCardModel;

    public AssistantActionJob(String actionEndpoint, String requestMethod) {
        super(new Params(Priority.HIGH).groupBy(BUTTON_ACTION));
        mActionEndpoint = actionEndpoint;
        mRequestMethod = requestMethod;
    }

    /**
     * 2nd constructor to allow event tracking
     */
    public AssistantActionJob(String actionEndpoint, String requestMethod, String analyticsEvent) {
        this(actionEndpoint, requestMethod);

        mAnalyticsEvent = analyticsEvent;
    }

    /**
     * This constructor is to call the api which only has support to update the single cache object. such as polls.
     */
    public AssistantActionJob(String actionEndpoint, String requestMethod, String body,
                              boolean isSingleObject, TodoPollCardModel todoPollCardModel, String analyticsEvent) {
        // Chains through the three-argument constructor, so queue params, endpoint, method and
        // analytics name are set before the single-object fields.
        this(actionEndpoint, requestMethod, analyticsEvent);
        mBody = body;
        this.isSingleObject = isSingleObject;
        this.todoPollCardModel = todoPollCardModel;
    }

    @Override
    public void onAdded() {
    }

    @Override
    public void onRun() {
        if (isSingleObject) {
            WeldaTraApplication.injector().inject(this);
            mAssistantService.callEndpointForMethod(mActionEndpoint, response -> {
                        Timber.d("request success");
                        // The flag is set on the response before updateCacheItem, so the cached
                        // item is stored with updateViewBinderInPlace already true.
                        response.data.subject.updateViewBinderInPlace = true;
                        // subscribe() starts the cache write; analytics is then sent without
                        // waiting for it.
                        mAssistantRepository.updateCacheItem(response.data)
                                .subscribe();
                        sendAnalytics();
                    }, new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            if (todoPollCardModel != null) todoPollCardModel.isProcessing.set(false);
                            // In single-object mode a ParseError gets neither a toast nor
                            // analytics; only the flag reset and the log happen.
                            if (!(error instanceof ParseError)) {
                                ToastUtil.showShort(R.string.error_poll_result);
                            }
                            Timber.d("request error %s", error.getMessage());
                        }
                    }, mRequestMethod,
                    AssistantItemResponse.class,
                    mParams, mBody);
        } else {
            WeldaTraApplication.injector().inject(this);
            mAssistantService.callEndpointForMethod(mActionEndpoint, response -> {
                        sendAnalytics();
                        Timber.d("request success");
                    }, new ApiErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            super.onErrorResponse(error);
                            if (todoPollCardModel != null) todoPollCardModel.isProcessing.set(false);
                            // In list mode a ParseError still sends analytics, like a success; any
                            // other error shows the toast and sends none.
                            if (!(error instanceof ParseError)) {
                                ToastUtil.showShort(R.string.error_poll_result);
                            } else {
                                sendAnalytics();
                            }
                            Timber.d("request error %s", error.getMessage());
                        }
                    }, mRequestMethod,
                    AssistantListResponse.class,
                    mParams, mBody);
        }
    }

    /**
     * Blank or null event names are skipped, so jobs built without an analytics name track
     * nothing.
     */
    private void sendAnalytics() {
        if (StringUtils.isNoneBlank(mAnalyticsEvent)) {
            BehaviorAnalytics.trackEvent(mAnalyticsEvent);
        }
    }

    @Override
    protected void onCancel(int cancelReason, Throwable throwable) {
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(Throwable throwable, int runCount, int maxRunCount) {
        return null;
    }
}
