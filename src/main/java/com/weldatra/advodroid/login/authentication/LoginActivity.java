/*
 * Runs the login screen: it fetches an authentication flow for the selected program, builds a
 * LoginViewController and LoginFragmentManager from the response, and shows the fragment for the
 * default code or for a code passed in the intent. Fragments drive the flow by posting EventBus
 * events, which this activity receives only between onResume and onPause. Navigation events swap
 * fragments in root_container. Submission events call the authentication API, whose reply either
 * names the next flow code or carries a session that is stored before AuthorizationActivity
 * starts. A missing controller or unknown template puts the view in its error state and empties
 * the back stack.
 */
package com.weldatra.advodroid.login.authentication;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.android.volley.Response;
import com.google.android.material.snackbar.Snackbar;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.WelcomeActivity;
import com.weldatra.advodroid.api.base.ApiErrorListener;
import com.weldatra.advodroid.api.base.ApiErrorResponse;
import com.weldatra.advodroid.api.model.AuthenticationFlowResponse;
import com.weldatra.advodroid.api.model.AuthenticationResponse;
import com.weldatra.advodroid.api.services.AuthenticationService;
import com.weldatra.advodroid.cache.CacheManager;
import com.weldatra.advodroid.databinding.LoginViewModel;
import com.weldatra.advodroid.events.ConnectivityChangeEvent;
import com.weldatra.advodroid.events.ExternalNavigationEvent;
import com.weldatra.advodroid.events.FlowNavigationEvent;
import com.weldatra.advodroid.events.KeyboardVisibilityEvent;
import com.weldatra.advodroid.events.PillNavigationEvent;
import com.weldatra.advodroid.events.SubmissionErrorEvent;
import com.weldatra.advodroid.events.SubmissionEvent;
import com.weldatra.advodroid.fragment.BaseFragment;
import com.weldatra.advodroid.login.authentication.datamodels.LoginViewDataModel;
import com.weldatra.advodroid.login.authentication.fragments.LoginNotificationFragment;
import com.weldatra.advodroid.login.authentication.viewcontroller.FlowManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginFragmentManager;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.authorization.AuthorizationActivity;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.network.JsonUtil;
import com.weldatra.advodroid.util.text.KeyboardObserver;
import com.weldatra.advodroid.util.ui.SnackBarUtils;
import com.weldatra.advodroid.util.ui.UIUtil;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Main Activity initiating login flow via AuthenticationService. Expects a Flow
 * object from config and passes that object to each login fragment.
 */
@AndroidEntryPoint
public class LoginActivity extends Hilt_LoginActivity implements BaseFragment.FragmentBackHandlerInterface {

    /**
     * Filled through LoginActivity_MembersInjector; used both for the flow request and for
     * credential submissions.
     */
    @Inject
    AuthenticationService mAuthenticationService;

    /**
     * Used only on back press, to clear the deferred deeplink once the back stack is empty.
     */
    @Inject
    CacheManager mCacheManager;

    /**
     * Rebuilt from each successful flow response and null before the first one; every navigation
     * method shows the error screen while it is null.
     */
    private LoginViewController mLoginViewController;

    /**
     * Replaced together with mLoginViewController on each flow response and checked for null
     * alongside it.
     */
    private LoginFragmentManager mLoginFragmentManager;

    /**
     * Not cancelable, so the user cannot dismiss it during a submission; the response and error
     * callbacks dismiss it.
     */
    private ProgressDialog mProgressDialog;

    private Snackbar mSnackBar;

    /**
     * Holds the multi-state container, the canvas views (image, title, guest login, pills) and the
     * LoginViewDataModel bound to them.
     */
    private LoginViewModel mViewBinder;

    private String mCurrentStage;

    /**
     * Passed to every fragment as "email_data"; seeded from AppStateManger and overwritten only by
     * non-blank emails from navigation or submission events.
     */
    private String mLoginEmail;

    /**
     * Fragment that gets the first chance at back presses; fragments set it through
     * setSelectedFragment, and each back stack change resets it to the top of root_container.
     * While it is null no flow fragment has been shown, which the reconnect handler uses to retry
     * the flow request.
     */
    private BaseFragment selectedFragment;

    /**
     * Index of the last chosen pill, -1 before any; setFragmentAnimations compares it with the new
     * index to choose the slide direction, and initCanvasDataModel receives it when the canvas is
     * drawn.
     */
    private int mSelectedPillPosition = -1;

    /**
     * Parsed from the "program_payload" extra; while it is null, the program id comes from
     * StateManager instead.
     */
    private Program mProgramData;

    /**
     * Taken from the "code_default" extra; when it is blank the flow opens on the controller's
     * default template, otherwise initLoginFlow navigates straight to this code.
     */
    private String mDefaultCode;

    private KeyboardObserver mKeyboardObserver;

    /**
     * network change broadcast event
     *
     * @param event connectivity change event
     */
    @Subscribe
    public void onEvent(ConnectivityChangeEvent event) {

        // Only reconnection is acted on. After a failed first load the flow is requested again; in
        // the middle of a flow the offline snackbar is only hidden.
        if (event.isReconnected()) {
            if (mSnackBar != null) {
                mSnackBar.dismiss();
            }

            if (selectedFragment == null) {
                getAuthFlowObject();
            }
        }
    }

    /**
     * navigation request event triggered by fragments
     *
     * @param navigationEvent login navigation event
     */
    @Subscribe
    public void onEvent(FlowNavigationEvent navigationEvent) {

        // A blank email keeps the one already stored, so steps that send no email still pass the
        // earlier one on.
        if (StringUtils.isNotBlank(navigationEvent.mEmail)) {
            mLoginEmail = navigationEvent.mEmail;
        }

        // Pushes the new step on the back stack, so back returns to the current step.
        navigateToFlow(navigationEvent.mLookupCode, false);
    }

    /**
     * user event to start initial api request from current view
     *
     * @param submissionEvent submission event
     */
    @Subscribe
    public void onEvent(SubmissionEvent submissionEvent) {

        if (StringUtils.isNotBlank(submissionEvent.mEmail)) {
            mLoginEmail = submissionEvent.mEmail;
        }

        mCurrentStage = submissionEvent.mStage;

        submissionApiCall(submissionEvent);
    }

    /**
     * Event that is called when the user interacts with an external link
     *
     * @param externalNavigationEvent Contains the url of the desired endpoint
     */
    @Subscribe
    public void onEvent(ExternalNavigationEvent externalNavigationEvent) {
        // Passes the program along so WelcomeActivity opens the endpoint for the same program.
        startActivity(WelcomeActivity.makeIntent(LoginActivity.this, externalNavigationEvent.endPoint, mProgramData));
    }

    /**
     * Initiates navigation from a pill in the login activity
     *
     * @param pillEvent contains the pill whose action needs to be run
     */
    @Subscribe
    public void onEvent(PillNavigationEvent pillEvent) {

        // Tapping the pill that is already selected, or a pill whose type is not "navigation",
        // does nothing.
        if (!pillEvent.isSelected &&
                pillEvent.selectedPill.getType().equals("navigation")) {
            navigateToFlowFromPill(pillEvent.selectedPill.getDestinationCode(), pillEvent.pillPosition);
        }
    }

    /**
     * Handles the elements that need to be processed when the keyboard is opened
     *
     * @param visibilityEvent Indicates whether the keyboard is open or closed
     */
    @Subscribe
    public void onEvent(KeyboardVisibilityEvent visibilityEvent) {

        // An open keyboard shows the header image and hides guest login, title and pill row;
        // closing it reverses this.
        if (visibilityEvent.isOpened) {
            mViewBinder.image.setVisibility(View.VISIBLE);
            mViewBinder.guestLogin.setVisibility(View.GONE);
            mViewBinder.title.setVisibility(View.GONE);
            mViewBinder.pillcontainer.setVisibility(View.GONE);

        } else {
            mViewBinder.image.setVisibility(View.GONE);
            // The scale type is reset each time the image is hidden.
            mViewBinder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            mViewBinder.guestLogin.setVisibility(View.VISIBLE);
            // The title returns only when StateManager's hide-program-name flag is off.
            if (!StateManager.getHideProgramNameOnLogin()) {
                mViewBinder.title.setVisibility(View.VISIBLE);
            }
            mViewBinder.pillcontainer.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Fragments call this to register themselves as the first handler of back presses.
     */
    @Override
    public void setSelectedFragment(BaseFragment backHandledFragment) {
        selectedFragment = backHandledFragment;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created first so that every later callback has a dialog to dismiss.
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getResources().getString(R.string.awaiting_awesomeness));

        // Pops any back stack entries restored with the activity, so the flow starts from the
        // fresh server response.
        clearFragmentStack();

        mViewBinder = DataBindingUtil.setContentView(this, R.layout.login_multi_state_view);
        // loading state
        mViewBinder.multiState.setViewState(3);

        // Must follow setContentView, because initIntent may make the title view visible.
        initIntent(savedInstanceState, getIntent());

        // Also needs mViewBinder, since the keyboard observer watches its root view.
        initListeners();

        // Asynchronous; the first fragment only appears in the success callback.
        getAuthFlowObject();
    }

    private void initIntent(Bundle savedInstanceState, Intent intent) {

        // The email is not kept in onSaveInstanceState, so after recreation it comes from
        // AppStateManger again.
        mLoginEmail = AppStateManger.getLoginLookupEmail();

        // A fresh launch reads the intent extras, and a recreated activity reads the same keys
        // from its saved state. onNewIntent passes null here, so the new intent wins, and
        // mDefaultCode may become null if that intent has no code.
        mDefaultCode = savedInstanceState == null ?
                intent.getStringExtra("code_default") :
                savedInstanceState.getString("code_default");

        String programData = savedInstanceState == null ? intent
                .getStringExtra("program_payload") : savedInstanceState
                .getString("program_payload");

        // A missing or blank payload leaves mProgramData unchanged, which is null on first
        // creation.
        if (StringUtils.isNotBlank(programData)) {
            mProgramData = JsonUtil.parseJSON(programData, Program.class);
        }

        // The title is only ever made visible here, never hidden, so a program that hides its name
        // keeps the layout's default visibility.
        if (mProgramData != null && !mProgramData.getHideProgramNameOnLogin()) {
            mViewBinder.title.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Stored even when null; on restore, null falls back to the default template.
        outState.putString("code_default", mDefaultCode);

        if (mProgramData != null) {
            outState.putString("program_payload", JsonUtil.objToString(mProgramData));
        }

        super.onSaveInstanceState(outState);
    }

    /**
     * Events posted while the activity is paused are not delivered to it, because registration
     * only lasts from onResume to onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent != null) {

            // Program data and code are re-read only when the new intent carries a program
            // payload; either way the flow is then restarted from scratch.
            if (intent.hasExtra("program_payload")) {
                initIntent(null, intent);
            }

            clearFragmentStack();

            // Get login flow object
            getAuthFlowObject();
        }
    }

    public static Intent makeIntent(Context activity) {
        return new Intent(activity, LoginActivity.class);
    }

    /**
     * Serialises the program to JSON under "program_payload", which initIntent parses back.
     */
    public static Intent makeIntent(Context activity, Program programData) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("program_payload", JsonUtil.objToString(programData));
        return intent;
    }

    /**
     * Stores the step code under "code_default", so initLoginFlow opens that flow code instead of
     * the default template.
     */
    public static Intent makeIntent(Context activity, String initialStep) {
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra("code_default", initialStep);
        return intent;
    }

    private void initListeners() {

        registerKeyboardListener();

        // After each push or pop, the fragment now in root_container becomes the back handler. If
        // it exposes flow data, the canvas is redrawn for that step, so going back restores the
        // header and pills of the previous step.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            public void onBackStackChanged() {
                selectedFragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.root_container);

                if (selectedFragment instanceof LoginActivityDataInterface) {
                    AuthenticationFlowResponse.Flow flowData = ((LoginActivityDataInterface) selectedFragment).getFlowData();
                    setLoginViewBinderData(flowData);
                }
            }
        });
    }

    /**
     * A flow without canvas elements leaves the canvas as it is. Otherwise a data model carrying
     * the program id is created if none exists, its pills are cleared, and initCanvasDataModel
     * rebuilds them for this flow and the selected pill position.
     */
    private void setLoginViewBinderData(AuthenticationFlowResponse.Flow flowData) {

        if (flowData != null && flowData.getCanvasElements() != null) {
            if (mViewBinder.getData() == null) {
                LoginViewDataModel loginViewDataModel = new LoginViewDataModel();
                loginViewDataModel.mProgramId = getSelectedProgramId();
                mViewBinder.setData(loginViewDataModel);
            }
            mViewBinder.getData().setPills(null);
            mViewBinder.setData(mLoginViewController.initCanvasDataModel(mViewBinder.getData(),
                    flowData, mSelectedPillPosition));
        }
    }

    /**
     * Requests the flow for the selected program. Success replaces the controller and fragment
     * manager and starts the flow. A server error shows the error state plus a snackbar whose
     * retry returns to the loading state and calls this method again. No network shows only the
     * offline snackbar and leaves recovery to the reconnect event.
     */
    private void getAuthFlowObject() {

        mAuthenticationService.getAuthenticationFlow(this, getSelectedProgramId(),
                new Response.Listener<AuthenticationFlowResponse>() {
                    @Override
                    public void onResponse(AuthenticationFlowResponse response) {
                        // Responses that arrive after finish() are ignored.
                        if (!isFinishing()) {
                            mProgressDialog.dismiss();
                            mLoginViewController = new LoginViewController(new FlowManager(response.getFlow(), response.getCanvas()));
                            mLoginFragmentManager = new LoginFragmentManager();
                            initLoginFlow();
                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {
                        super.handleServerError(errorResponse);
                        mProgressDialog.dismiss();
                        showErrorScreen();
                        mSnackBar = SnackBarUtils.showTimeoutSnackBar(LoginActivity.this, new Runnable() {
                            @Override
                            public void run() {
                                // loading state
                                mViewBinder.multiState.setViewState(3);
                                getAuthFlowObject();
                            }
                        });
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        mProgressDialog.dismiss();
                        mSnackBar = SnackBarUtils.showOfflineSnackBar(LoginActivity.this, true);
                    }
                });
    }

    private String getSelectedProgramId() {
        // A program passed in the intent takes precedence over the current program in
        // StateManager.
        return mProgramData != null ? mProgramData.getId() :
                StateManager.getCurrentProgramId(this);
    }

    private void initLoginFlow() {

        // The first screen is added rather than replaced, tagged CODE_DEFAULT and pushed on the
        // back stack. One back press from it therefore empties the stack, and onBackPressed then
        // finishes the activity.
        if (mLoginFragmentManager != null && mLoginViewController != null) {
            // content state
            mViewBinder.multiState.setViewState(0);

            if (StringUtils.isBlank(mDefaultCode)) {
                Fragment fragment = mLoginFragmentManager.getLoginFragment(
                        mLoginViewController.getDefaultViewTemplate());

                if (fragment != null) {
                    AuthenticationFlowResponse.Flow flowData = mLoginViewController.getFlowObjectForCode(LoginViewController.CODE_DEFAULT);

                    LoginViewDataModel loginViewDataModel = new LoginViewDataModel();
                    loginViewDataModel.mProgramId = getSelectedProgramId();
                    // A fresh data model is bound here, so canvas state from an earlier flow is
                    // dropped.
                    mViewBinder.setData(mLoginViewController.initCanvasDataModel(loginViewDataModel,
                            flowData, mSelectedPillPosition));

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("flow_data", flowData);
                    bundle.putString("email_data", mLoginEmail);
                    fragment.setArguments(bundle);

                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                            R.anim.slide_in_from_left, R.anim.slide_out_to_right);

                    fragmentTransaction.add(R.id.root_container, fragment, LoginViewController.CODE_DEFAULT);
                    fragmentTransaction.addToBackStack(null);
                    // Allowing state loss lets the commit run when the response arrives after
                    // onSaveInstanceState; such a commit may then be lost if the activity is
                    // recreated.
                    fragmentTransaction.commitAllowingStateLoss();

                } else {
                    showErrorScreen();
                }

            } else {
                // With a code from the intent, the default template is skipped entirely.
                navigateToFlow(mDefaultCode, false);
            }

        } else {
            showErrorScreen();
        }
    }

    /**
     * Resolves the template for the code and hands the fragment its flow data and email. It then
     * replaces root_container with a transaction tagged with the code and pushed on the back
     * stack, whose listener redraws the canvas. An unknown template shows the error screen.
     */
    private void navigateToFlow(final String lookupCode, final boolean replace) {

        if (mLoginFragmentManager != null && mLoginViewController != null) {

            Fragment fragment = mLoginFragmentManager.getLoginFragment(
                    mLoginViewController.getCodeViewTemplate(lookupCode));

            if (fragment == null) {
                showErrorScreen();
                return;
            }

            // The keyboard is hidden before the step changes.
            UIUtil.hideKeyboard(this);

            AuthenticationFlowResponse.Flow flowData = mLoginViewController.getFlowObjectForCode(lookupCode);

            Bundle bundle = new Bundle();
            bundle.putSerializable("flow_data", flowData);
            bundle.putString("email_data", mLoginEmail);
            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

            // Notification fragments fade; all other steps slide.
            if (fragment instanceof LoginNotificationFragment) {
                fragmentTransaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out,
                        R.anim.fade_in, R.anim.fade_out);
                fragmentTransaction.replace(R.id.root_container, fragment, lookupCode);
            } else {
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                        R.anim.slide_in_from_left, R.anim.slide_out_to_right);
                fragmentTransaction.replace(R.id.root_container, fragment, lookupCode);
            }

            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commitAllowingStateLoss();

        } else {
            showErrorScreen();
        }
    }

    /**
     * Unlike navigateToFlow, pill switches are not added to the back stack, so back skips over
     * them. No back stack change fires for them either, so the canvas is redrawn directly here.
     */
    private void navigateToFlowFromPill(String lookupCode, int pillPosition) {

        if (mLoginFragmentManager != null && mLoginViewController != null) {

            Fragment fragment = mLoginFragmentManager.getLoginFragment(
                    mLoginViewController.getCodeViewTemplate(lookupCode));

            if (fragment == null) {
                showErrorScreen();
                return;
            }

            AuthenticationFlowResponse.Flow flowData = mLoginViewController.getFlowObjectForCode(lookupCode);

            Bundle bundle = new Bundle();
            bundle.putSerializable("flow_data", flowData);
            bundle.putString("email_data", mLoginEmail);
            fragment.setArguments(bundle);

            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // Must run before setLoginViewBinderData, which reads the mSelectedPillPosition that
            // this call updates.
            setFragmentAnimations(fragmentTransaction, pillPosition);

            setLoginViewBinderData(flowData);

            fragmentTransaction.replace(R.id.root_container, fragment, lookupCode);
            fragmentTransaction.commitAllowingStateLoss();

        } else {
            showErrorScreen();
        }
    }

    private void setFragmentAnimations(FragmentTransaction fragmentTransaction, int position) {

        // A higher index slides the new fragment in from the right, and an equal or lower index
        // from the left. For example, moving from pill 1 to 3 slides from the right, and the first
        // pick at 0 counts as rightward from -1.
        if (position - mSelectedPillPosition > 0) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_right, R.anim.slide_out_to_left,
                    R.anim.slide_in_from_left, R.anim.slide_out_to_right);
        } else {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_left, R.anim.slide_out_to_right,
                    R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }

        mSelectedPillPosition = position;
    }

    /**
     * Sends email, password and endpoint for the selected program. A reply carrying a code
     * navigates to that flow. A reply carrying data stores the program info, the session id and
     * the session type "email", then starts AuthorizationActivity and finishes this one.
     */
    private void submissionApiCall(final SubmissionEvent submissionEvent) {
        mProgressDialog.show();

        mAuthenticationService.submitApiRequest(getSelectedProgramId(), submissionEvent.mEmail,
                submissionEvent.mPassword, true, submissionEvent.endPoint, new Response
                        .Listener<AuthenticationResponse>() {
                    @Override
                    public void onResponse(AuthenticationResponse response) {

                        if (!isFinishing()) {
                            mProgressDialog.dismiss();

                            // The code is checked before the data; a reply with neither only
                            // dismisses the dialog and leaves the current step on screen.
                            if (response.getCode() != null) {
                                // response carries a lookup code: navigate to its flow
                                String lookupCode = response.getCode().toString();
                                navigateToFlow(lookupCode, true);

                            } else if (response.getData() != null) {
                                // response carries a session: store it and continue to authorization
                                AccountUtils.setProgramInfoStateManager(getApplication(), mProgramData);
                                StateManager.setSessionId(getApplication(), response.getData().getSessionId());
                                StateManager.setSessionType(getApplication(), "email");
                                startActivity(AuthorizationActivity.makeIntent(LoginActivity.this));
                                finish();
                            }
                        }
                    }
                }, new ApiErrorListener() {
                    @Override
                    protected void handleServerError(ApiErrorResponse errorResponse) {

                        if (!isFinishing()) {
                            mProgressDialog.dismiss();

                            // Only 400, 401, 403 and 404 get further handling; any other server
                            // error only dismisses the dialog.
                            if (errorResponse.errorCode == 400 ||
                                    errorResponse.errorCode == 401 ||
                                    errorResponse.errorCode == 403 ||
                                    errorResponse.errorCode == 404) {

                                if (errorResponse.hasErrors()) {
                                    // Only the first error in the list is used.
                                    ApiErrorResponse.Error serverError = errorResponse.getErrors().get(0);
                                    String lookupCode = serverError.getCode();

                                    // Error code "1" posts the error's title to
                                    // SubmissionErrorEvent subscribers; any other code is treated
                                    // as a flow code and navigated to.
                                    if (StringUtils.equals(lookupCode, "1")) {
                                        EventBus.getDefault().post(new SubmissionErrorEvent(serverError.getTitle()));
                                    } else {
                                        navigateToFlow(lookupCode, false);
                                    }

                                } else {
                                    // An error response with no error list posts an empty message.
                                    EventBus.getDefault().post(new SubmissionErrorEvent(""));
                                }
                            }
                        }
                    }

                    @Override
                    protected void handleNoNetwork(ApiErrorResponse e) {
                        super.handleNoNetwork(e);
                        mProgressDialog.dismiss();
                        mSnackBar = SnackBarUtils.showOfflineSnackBar(LoginActivity.this, false);
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // The selected fragment is asked first. If it does not consume the press, the default pop
        // runs, and when that leaves the back stack empty the deferred deeplink is cleared and the
        // activity finishes.
        if (selectedFragment == null || !selectedFragment.onBackPressed()) {
            // selected fragment did not consume the back press event.
            super.onBackPressed();

            if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
                mCacheManager.setDeferredDeeplink(null);
                finish();
            }
        }
    }

    /**
     * Implemented by fragments that can report their flow, so the back stack listener can redraw
     * the canvas for them.
     */
    public interface LoginActivityDataInterface {
        AuthenticationFlowResponse.Flow getFlowData();
    }

    private void registerKeyboardListener() {
        // Watches the root view's layout so that keyboard open and close reach the
        // KeyboardVisibilityEvent handler.
        mKeyboardObserver = new KeyboardObserver(mViewBinder.getRoot(), mViewBinder.getRoot().getViewTreeObserver(), this);
        mKeyboardObserver.registerKeyboardEvents();

    }

    private void showErrorScreen() {
        // error state
        mViewBinder.multiState.setViewState(1);
        // The stack is emptied so that a later retry starts again from the first step.
        clearFragmentStack();
    }

    private void clearFragmentStack() {

        // The count is read once and each pop is immediate, so every entry present at call time is
        // removed before this method returns.
        final int count = getSupportFragmentManager().getBackStackEntryCount();
        for (int i = 0; i < count; ++i) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }
}
