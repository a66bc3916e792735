/*
 * Loads the program cards the user can enter, using lookup data held in app state, then closes
 * itself, opens the only program, or shows a list. In the switch-team flow it never closes or
 * auto-opens. That flow is set by the launching intent and kept across recreation, and it also
 * fetches a second list of programs the user is already in, where a tap switches program. onCreate
 * and onNewIntent both rerun loading through initializeData. Repository subscriptions share one
 * CompositeDisposable that is disposed in onDestroy, and the start-over dialog is held so onPause
 * can dismiss it.
 */
package com.weldatra.advodroid.login.programlist;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.birbit.android.jobqueue.TagConstraint;
import com.weldatra.advodroid.R;
import com.weldatra.advodroid.StateManager;
import com.weldatra.advodroid.activity.AssetsLoadingActivity;
import com.weldatra.advodroid.adapter.recycler.base.ActionCallback;
import com.weldatra.advodroid.api.network.ErrorHandler;
import com.weldatra.advodroid.api.services.AdminService;
import com.weldatra.advodroid.databinding.MultitenantProgramListBinding;
import com.weldatra.advodroid.datarepository.programs.ProgramsDataRepository;
import com.weldatra.advodroid.job.ApiJobManagerHandler;
import com.weldatra.advodroid.job.adminactions.LogoutJob;
import com.weldatra.advodroid.login.authentication.viewcontroller.LoginViewController;
import com.weldatra.advodroid.login.multitenant.MultiTenantLoginActivity;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramDataModel;
import com.weldatra.advodroid.login.programlist.datamodels.MultitenantProgramListDataModel;
import com.weldatra.advodroid.model.Program;
import com.weldatra.advodroid.statemanagers.AppStateManger;
import com.weldatra.advodroid.util.AccountUtils;
import com.weldatra.advodroid.util.EventQueue;
import com.weldatra.advodroid.util.ui.SnackBarUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MultitenantProgamListActivity extends Hilt_MultitenantProgamListActivity {

    @Inject
    transient  AdminService mAdminService;

    @Inject
    transient ApiJobManagerHandler mApiJobManagerHandler;

    @Inject
    ProgramsDataRepository mProgramsDataRepository;

    @Inject
    ErrorHandler errorHandler;

    @Inject
    EventQueue mEventQueue;

    private MultitenantProgramListBinding mViewBinder;
    private ProgressDialog mProgressDialog;
    /**
     * One key serves both the intent extra and the saved-instance bundle, so both sources of
     * mSwitchTeamFlow read the same entry.
     */
    private static final String HANDLE_SWITCH_TEAM_FLOW = "handle_back_button";
    /**
     * True when opened to switch programs. It stops the finish on an empty list and the
     * auto-launch of a single program, and it turns on the logged-in list.
     */
    private boolean mSwitchTeamFlow;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * The last start-over dialog shown, kept only so onPause can dismiss it; null until the first
     * show.
     */
    private AlertDialog mAlertBox = null;

    /**
     * NEW_TASK lets a context that is not an activity start this screen. CLEAR_TOP removes any
     * activities stacked above an existing instance of it in the task.
     */
    public static Intent makeIntent(Context context, boolean fromProgramSwitch) {
        Intent intent = new Intent(context, MultitenantProgamListActivity.class);
        intent.putExtra(HANDLE_SWITCH_TEAM_FLOW, fromProgramSwitch);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mViewBinder = DataBindingUtil.setContentView(this, R.layout.multitenant_program_list_activity);
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setCancelable(false);
        mProgressDialog.setMessage(getString(R.string.awaiting_awesomeness));

        // The saved flag wins over the intent after recreation. onNewIntent does not call
        // setIntent, so getIntent still holds the first extra. Launched with true, then given a
        // new intent with false, then rotated, the flag stays false.
        mSwitchTeamFlow = savedInstanceState == null ?
                getIntent().getBooleanExtra(HANDLE_SWITCH_TEAM_FLOW, false) :
                savedInstanceState.getBoolean(HANDLE_SWITCH_TEAM_FLOW);

        initializeData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Reset first so that a null intent, or one without the extra, means the normal flow.
        mSwitchTeamFlow = false;
        if(intent != null){
            mSwitchTeamFlow = intent.getBooleanExtra(HANDLE_SWITCH_TEAM_FLOW, false);
        }

        initializeData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean(HANDLE_SWITCH_TEAM_FLOW, mSwitchTeamFlow);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dismissed on pause so the dialog does not outlive the visible window. The reference is
        // kept, and dismissing an already dismissed dialog does nothing.
        if (mAlertBox != null) {
            mAlertBox.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing stops every repository subscription, so no callback touches the binding or
        // progress dialog once the activity is gone.
        compositeDisposable.dispose();
        super.onDestroy();
    }

    public void launchWelcomeActivity(Program selectedProgram) {
        // Opens the asset-loading screen for the chosen program. Used both for the single-card
        // auto-launch and for taps in the main list.
        startActivity(AssetsLoadingActivity.createIntent(this, selectedProgram, true));
    }

    /**
     * Opens the multitenant login with the default code and leaves this screen on the back stack.
     */
    public void onFindTeamClicked(){
        startActivity(
                MultiTenantLoginActivity.makeIntent(
                        this,
                        LoginViewController.CODE_DEFAULT,
                        ""));
    }

    /**
     * Asks for confirmation before a full logout; the cancel button only closes the dialog.
     */
    public void onStartOverClicked(){
        AlertDialog.Builder alertbox = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertbox.setTitle(R.string.start_over);
        alertbox.setMessage(R.string.start_over_description);

        alertbox.setPositiveButton(R.string.start_over, (alertDialog, which) -> {
            // The logout job gets the session and program ids as read here, before
            // performFullLogout runs. The screen then finishes.
            mApiJobManagerHandler.getApiJobManager().cancelJobsInBackground(null, TagConstraint.ALL);
            mApiJobManagerHandler.getApiJobManager().addJobInBackground(new LogoutJob(
                    StateManager.getSessionId(getApplicationContext()),
                    StateManager.getCurrentProgramId(getApplicationContext()),
                    true));
            AccountUtils.performFullLogout(getApplicationContext(), true);
            alertDialog.dismiss();
            finish();
        });

        alertbox.setNegativeButton(R.string.cancel, (alertDialog, which) -> alertDialog.dismiss());
        mAlertBox = alertbox.show();
    }

    /**
     * The result depends on the card count and the switch flag. Empty and not switching finishes.
     * One card and not switching opens it and finishes. Anything else shows the list. For example,
     * 0 cards while switching shows an empty main list so the logged-in list can still appear.
     */
    private void initializePrograms(List<MultitenantProgramDataModel> cards) {
        int programCount = cards.size();
        if (cards.isEmpty() && !mSwitchTeamFlow) {
            finish();
        } else {
            // Open the program automatically if there is only one program option
            if (programCount == 1 && !mSwitchTeamFlow) {
                launchWelcomeActivity(cards.get(0).getProgram());
                finish();
            } else {
                MultitenantProgramListDataModel data = new MultitenantProgramListDataModel(getString(R.string.you_have_options));
                data.setCards(cards);

                // If the user is already in any program, the heading changes from you_have_options
                // to other_options.
                if(AppStateManger.getLoggedIntoPrograms().size() > 0){
                    data.setTitle(getString(R.string.other_options));
                }
                mViewBinder.setData(data);
                mViewBinder.setClickhandler(this);

                // Only this path hides the loader and shows the scroll view; the finish paths
                // leave them unchanged.
                mViewBinder.loading.setVisibility(View.GONE);
                mViewBinder.scrollview.setVisibility(View.VISIBLE);

                setupProgramList(cards);
            }
        }
    }

    /**
     * A request is made only when app state holds exactly three lookup entries. Otherwise no
     * request is made and the result is treated as an empty list. The progress dialog cannot be
     * cancelled by the user, so each callback dismisses it before acting.
     */
    private void getPrograms(){
        String[] programReplayData = AppStateManger.getProgramLookupData();
        if (programReplayData != null && programReplayData.length == 3) {
            mProgressDialog.show();

            compositeDisposable.add(mProgramsDataRepository.getProgramList(programReplayData, null, mSwitchTeamFlow)
                .subscribe(cards -> {
                        mProgressDialog.dismiss();
                        initializePrograms(cards);
                },
                throwable -> errorHandler.handle(throwable, error -> {
                    mProgressDialog.dismiss();
                    // Code 1000 shows the offline snackbar and 1001 the timeout snackbar. Code
                    // 1002 takes the empty-list path. Any other code leaves the screen with only
                    // the dialog dismissed.
                    switch (error.errorCode) {
                        case 1000:
                            SnackBarUtils.showOfflineSnackBar(MultitenantProgamListActivity.this, true);
                            break;
                        case 1001:
                            // The retry calls getPrograms again, which adds a new subscription to
                            // the same composite.
                            SnackBarUtils.showTimeoutSnackBar(MultitenantProgamListActivity.this, () -> getPrograms());
                            break;
                        case 1002:
                            initializePrograms(new ArrayList<>()); // Empty list: initializePrograms exits unless in the switch team flow
                            break;
                        default:
                            break;
                    }
                })));

        }else{
            initializePrograms(new ArrayList<>()); // No lookup data: initializePrograms exits unless in the switch team flow
        }
    }

    private void getProgramsLogged(){
        // Fetched only in the switch-team flow. It runs alongside getPrograms rather than after
        // it, so the two lists fill independently.
        if(this.mSwitchTeamFlow){
            compositeDisposable.add(mProgramsDataRepository.getProgramListLogged().subscribe(cards -> setupLoggedIntoProgramList(cards)));
        }
    }

    private void setupProgramList(List<MultitenantProgramDataModel> cards) {

        ActionCallback<MultitenantProgramDataModel> callback = programData ->
                launchWelcomeActivity(programData.getProgram());

        initialListSetup(mViewBinder.programList, cards, callback);
    }

    private void setupLoggedIntoProgramList(List<MultitenantProgramDataModel> cards) {

        // An empty result leaves the logged-in list without an adapter.
        if(cards.isEmpty()){
            return;
        }

        ActionCallback<MultitenantProgramDataModel> callback = programData ->{
                // EventQueue.trigger gates the tap, so a click it rejects does nothing; an
                // accepted click switches to the card's program id.
                if(mEventQueue.trigger(EventQueue.CARD_CLICK)) {
                    String programId = programData.getProgram().getId();
                    AccountUtils.switchProgram(this, programId, true);
                }
        };

        initialListSetup(mViewBinder.programListLogged, cards, callback);
    }

    private void initializeData() {
        getPrograms();
        getProgramsLogged();
    }

    /**
     * Used by both lists. The divider is added only while the list has no decorations, so repeated
     * loads through onNewIntent do not stack dividers, while the adapter is replaced each time.
     * Nested scrolling is turned off so the list moves with its enclosing scroll view.
     */
    private void initialListSetup(RecyclerView programList, List<MultitenantProgramDataModel> cards, ActionCallback callback){
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.program_list_divider));
        if (programList.getItemDecorationCount() == 0) {
            programList.addItemDecoration(dividerItemDecoration);
        }
        programList.setAdapter(new MultitenantProgramListAdapter(callback, cards));
        ViewCompat.setNestedScrollingEnabled(programList, false);
    }
}
