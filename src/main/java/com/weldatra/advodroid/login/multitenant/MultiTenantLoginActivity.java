/*
 * Runs the multi-tenant sign-in screen. It fetches the authentication flow from a discovery call,
 * builds a LoginViewController and a LoginFragmentManager from the result, and shows the fragment
 * for the starting code or stage. Later screens are driven by EventBus events, which this activity
 * receives only between onResume and onPause: a FlowNavigationEvent swaps in the fragment for a
 * lookup code, and a SubmissionEvent sends the entered email or org slug to fetch programs and
 * then opens the program list. The controller and fragment manager stay null until discovery
 * succeeds, so navigation checks them and falls back to the error state. mDiscoveryPending keeps
 * onNewIntent from starting a second discovery call while one is still running.
 */
package com.weldatra.advodroid.login.multitenant;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.databinding.LoginMultitenantViewModel;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.viewcontroller.FlowManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginFragmentManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.programlist.MultitenantProgamListActivity;
import com.weldatra.advodroid.model.ProgramResponse;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.network.UrlUtil;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@AndroidEntryPoint
public class MultiTenantLoginActivity extends Hilt_MultiTenantLoginActivity implements BaseFragment.FragmentBackHandlerInterface {

    private static final String TAG = MultiTenantLoginActivity.class.getSimpleName();
    /**
     * Extra key and saved-state key for a stage name. When it is non-blank, it replaces the code
     * through getCodeForStage once the flow is loaded. The code itself travels under the literal
     * key "code_default".
     */
    public static final String EXTRA_FLOW_DEFAULT_STAGE = "stage_default";

    private LoginViewController mLoginViewController;
    private LoginFragmentManager mLoginFragmentManager;
    private Snackbar mSnackBar;
    /**
     * Holds the fragment last passed to setSelectedFragment. It gets the first chance at back
     * presses, and while it is null a reconnect starts discovery again.
     */
    private BaseFragment selectedFragment;

    @Inject
    AdminService mAdminService;

    @Inject
    AuthenticationService mAuthenticationService;
    private LoginMultitenantViewModel mViewBinder;
    /**
     * Starting flow code. It is overwritten from intent extras or saved state and may become null;
     * initLoginFlow treats null or blank as the error state.
     */
    private String mDefaultCode = LoginViewController.CODE_DEFAULT;
    private String mDefaultStage = "";
    private ProgressDialog mProgressDialog;
    /**
     * True from the start of getAuthFlowObject until the response or one of the three handled
     * errors arrives.
     */
    private boolean mDiscoveryPending;

    public MultiTenantLoginActivity() {

    }

    /**
     * Builds the launch intent. FLAG_ACTIVITY_CLEAR_TOP closes any activities that sit above an
     * existing instance of this activity in the task.
     */
    public static Intent makeIntent(Context context, String code, String defaultStage) {
        final Intent intent = new Intent(context, MultiTenantLoginActivity.class);
        intent.putExtra("code_default", code);
        intent.putExtra(EXTRA_FLOW_DEFAULT_STAGE, defaultStage);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {
            // Both fields are replaced even when an extra is absent, so a missing extra sets the
            // field to null.
            mDefaultCode = intent.getStringExtra("code_default");
            mDefaultStage = intent.getStringExtra(EXTRA_FLOW_DEFAULT_STAGE);
        }

        // Once the flow is loaded, the screen navigates right away, and a given stage picks the
        // code. Before that, discovery starts unless a call is already running; its success runs
        // initLoginFlow, which reads the fields just set.
        if (mLoginViewController != null) {
            if (StringUtils.isNotBlank(mDefaultStage)){
                mDefaultCode = mLoginViewController.getCodeForStage(mDefaultStage);
            }

            navigateToFlow(mDefaultCode, false);
        } else if (!mDiscoveryPending) {
            getAuthFlowObject();
        }
    }

    @Subscribe
    public void onEvent(FlowNavigationEvent navigationEvent) {
        navigateToFlow(navigationEvent.mLookupCode, false);
    }

    @Subscribe
    public void onEvent(SubmissionEvent submissionEvent) {
        submissionApiCall(submissionEvent);
    }

    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {
        // On reconnect the offline snackbar is dismissed. Discovery is retried only while no
        // fragment has registered through setSelectedFragment.
        if (event.isReconnected()) {
            if (mSnackBar != null) {
                mSnackBar.dismiss();
            }
            if (selectedFragment == null) {
                getAuthFlowObject();
            }
        }
    }

    @Override
    public void setSelectedFragment(BaseFragment backHandledFragment) {
        selectedFragment = backHandledFragment;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The dialog is non-cancelable, so the user cannot dismiss it while a request runs; each
        // response or error path dismisses it explicitly.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));
        //clear the fragment manager.
        clearFragmentStack();
        mViewBinder = DataBindingUtil.setContentView(this, R.layout.login_multitenant_view);
        // 3: progress state
        mViewBinder.multiState.setViewState(3);

        // Saved state takes priority over the launch intent, so after recreation the last code and
        // stage are restored, including values that came through onNewIntent.
        mDefaultCode = savedInstanceState == null ? getIntent().getStringExtra("code_default")
                : savedInstanceState.getString("code_default");
        mDefaultStage = savedInstanceState == null ? getIntent().getStringExtra(EXTRA_FLOW_DEFAULT_STAGE)
                : savedInstanceState.getString(EXTRA_FLOW_DEFAULT_STAGE);

        // Discovery runs on every creation, including recreation; the code and stage are applied
        // only when the response arrives.
        getAuthFlowObject();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read back in onCreate.
        outState.putString("code_default", mDefaultCode);
        outState.putString(EXTRA_FLOW_DEFAULT_STAGE, mDefaultStage);

        super.onSaveInstanceState(outState);
    }

    /**
     * Requests the discovery flow. On success it builds a new controller and fragment manager,
     * replacing any earlier ones, and starts the flow. A server error shows the error state with a
     * retry snackbar that calls this method again. With no network, only the offline snackbar
     * appears, the progress view stays, and the ConnectivityChangeEvent handler retries.
     */
    private void getAuthFlowObject() {
        mDiscoveryPending = true;
        mAuthenticationService.getMultitenantDiscovery(this,
                new Response.Listener<AuthenticationFlowResponse>() {
                    @Override
                    public void onResponse(final AuthenticationFlowResponse response) {
                        mDiscoveryPending = false;
                        mProgressDialog.dismiss();

                        // The controller answers every later code, stage, template and flow-data
                        // lookup from this FlowManager.
                        FlowManager flowManager = new FlowManager(response.getFlow(), response.getCanvas());
                        mLoginViewController = new LoginViewController(flowManager);
                        mLoginFragmentManager = new LoginFragmentManager();

                        initLoginFlow();
                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                        mDiscoveryPending = false;
                        mProgressDialog.dismiss();
                        // Besides switching to the error view, this empties the back stack.
                        showErrorScreen();
                        mSnackBar = SnackBarUtils.showTimeoutSnackBar(MultiTenantLoginActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                getAuthFlowObject();
                            }
                        });
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        mDiscoveryPending = false;
                        mProgressDialog.dismiss();
                        mSnackBar = SnackBarUtils.showOfflineSnackBar(MultiTenantLoginActivity.this, true);
                        //Loading view will suffice. Try again on re-connection.
                    }

                    @Override
                    protected void handleTimeOut(ApiErrorResponse e) {
                        super.handleTimeOut(e);
                        mDiscoveryPending = false;
                    }
                });
    }

    /**
     * Shows the first screen. For example, with a stage given, the code comes from getCodeForStage
     * and the fragment comes from that code's template. If the code is blank, or the fragment
     * manager returns null for the template, the error state shows instead. Unlike navigateToFlow,
     * it adds the fragment under the CODE_DEFAULT tag rather than replacing the container.
     */
    private void initLoginFlow() {
        if (mLoginFragmentManager != null && mLoginViewController != null) {

            if (StringUtils.isNotBlank(mDefaultStage)){
                mDefaultCode = mLoginViewController.getCodeForStage(mDefaultStage);
            }

            //fetch the template to initialise
            final Fragment defaultFragment = mLoginFragmentManager.getLoginFragment(StringUtils.isNotBlank(mDefaultCode)
                    ? mLoginViewController.getCodeViewTemplate(mDefaultCode) : mLoginViewController.getDefaultViewTemplate());
            // If it's a code that should redirect to an android view, AND that view exists, then let's inflate it
            if (StringUtils.isNotBlank(mDefaultCode) && defaultFragment != null) {
                // 0: content state
                mViewBinder.multiState.setViewState(0);
                // grab the attributes for the selected code
                AuthenticationFlowResponse.Flow flowData = mLoginViewController.getFlowObjectForCode(mDefaultCode);

                // The fragment receives its Flow entry as a Serializable argument under
                // "flow_data"; navigateToFlow uses the same key.
                Bundle bundle = new Bundle();
                bundle.putSerializable("flow_data", flowData);
                defaultFragment.setArguments(bundle);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);
                transaction.add(R.id.root_container, defaultFragment, LoginViewController.CODE_DEFAULT);
                transaction.addToBackStack(null);
                // commitAllowingStateLoss lets the commit run even when the response arrives after
                // state was saved; in that case the transaction may not survive restoration.
                transaction.commitAllowingStateLoss();
            } else {
                // 1: error state
                mViewBinder.multiState.setViewState(1);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Events posted while the activity is paused are not delivered here, because the
        // subscriber methods are not marked sticky.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    /**
     * Replaces the container content with the fragment for lookupCode, tags it with that code, and
     * pushes it on the back stack so back returns to the previous screen. If the flow is not
     * loaded or no fragment exists for the template, the error state shows and the back stack is
     * cleared.
     */
    private void navigateToFlow(String lookupCode, boolean isDefaultFetchNeeded) {
        if (mLoginFragmentManager != null && mLoginViewController != null) {
            //fetch the template to initialise
            final Fragment contextfragment = mLoginFragmentManager.getLoginFragment(mLoginViewController.getCodeViewTemplate(lookupCode));
            // If it's a code that should redirect to an android view, AND that view exists, then let's inflate it
            if (contextfragment != null) {
                // grab the attributes for the selected code
                AuthenticationFlowResponse.Flow flowData = mLoginViewController.getFlowObjectForCode(lookupCode);

                Bundle bundle = new Bundle();
                bundle.putSerializable("flow_data", flowData);
                contextfragment.setArguments(bundle);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                transaction.setCustomAnimations(
                        R.anim.slide_in_from_right,
                        R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left,
                        R.anim.slide_out_to_right);
                transaction.replace(R.id.root_container, contextfragment, lookupCode);
                transaction.addToBackStack(null);
                transaction.commitAllowingStateLoss();
            } else {
                showErrorScreen();
            }
        } else {
            showErrorScreen();
        }
    }

    /**
     * Fetches programs for the submitted value. The query parameter name is "email" when the
     * event's stage is "multitenant_landing" and "org_slugs" for any other stage, and the value is
     * URL-encoded using TAG.
     */
    private void submissionApiCall(final SubmissionEvent submissionEvent) {
        mProgressDialog.show();
        mAdminService.getProgramsMultitenant(
                submissionEvent.endPoint,
                this,
                StringUtils.equals("multitenant_landing", submissionEvent.mStage)
                        ? "email" : "org_slugs",
                UrlUtil.encode(submissionEvent.mEmail, TAG),

                new Response.Listener<ProgramResponse>() {
                    @Override
                    public void onResponse(final ProgramResponse response) {
                        // Skipped once the activity is finishing, so no dialog or activity start
                        // acts on a closing screen.
                        if (!isFinishing()) {
                            mProgressDialog.dismiss();
                            // The programs and their JSON form are stored in AppStateManger before
                            // the program list opens, which presumably reads them from there.
                            AppStateManger.setMultiTenantAvailablePrograms(response.getPrograms());
                            AppStateManger.setProgramJson(JsonUtil.objToString(response));
                            startActivity(MultitenantProgamListActivity.makeIntent(getApplication(), false));
                        }
                    }
                },
                new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        if (!isFinishing()) {
                            mProgressDialog.dismiss();

                            // A 401, 403 or 404 posts a SubmissionErrorEvent back over EventBus.
                            // Any other status offers a retry snackbar that resends the same
                            // event.
                            switch (errorResponse.errorCode) {
                                case 401:
                                case 403:
                                case 404:
                                    if (errorResponse.hasErrors()) {
                                        // Only the first error's title is passed on; with no
                                        // errors, an empty string is sent.
                                        final ApiErrorResponse.Error serverError = errorResponse.getErrors().get(0);
                                        EventBus.getDefault().post(new SubmissionErrorEvent(serverError.getTitle()));
                                    } else {
                                        EventBus.getDefault().post(new SubmissionErrorEvent(""));
                                    }
                                    break;
                                default:
                                    mSnackBar = SnackBarUtils.showTimeoutSnackBar(MultiTenantLoginActivity.this, new Runnable() {
                                        @Override
                                        public void run() {
                                            submissionApiCall(submissionEvent);
                                        }
                                    });
                                    break;
                            }
                        }
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        mProgressDialog.dismiss();
                        mSnackBar = SnackBarUtils.showOfflineSnackBar(MultiTenantLoginActivity.this, false);
                    }
                }
        );
    }

    @Override
    public void onBackPressed() {
        // If the registered fragment does not consume the press, the default handling pops one
        // entry. When that leaves the stack empty, for example after popping the single initial
        // fragment, the activity finishes rather than showing an empty container.
        if (selectedFragment == null || !selectedFragment.onBackPressed()) {
            super.onBackPressed();
            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                finish();
            }
        }
    }

    private void showErrorScreen() {
        // 1: error state
        mViewBinder.multiState.setViewState(1);
        // Emptying the back stack means the next back press finishes the activity instead of
        // returning to a stale flow screen.
        clearFragmentStack();
    }

    private void clearFragmentStack() {
        // The count is read once because each popBackStackImmediate shrinks the stack; with 3
        // entries, the loop pops exactly 3 times.
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; i++) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
