/*
 * Drives the main screen after sign-in and chooses between two layouts by the user's group id. One
 * is a guard layout with profile details, pull-to-refresh and an SOS reason sheet; the other is a
 * task layout with status counts and a paged task grid. The presenter feeds data back through the
 * view callbacks, while this activity turns clicks and scrolls into presenter calls and launches
 * task screens with one shared request code. ButterKnife binds views only after initActivityUi
 * picks a layout, so members belonging to the other layout stay null. A location tracking service
 * is started on create if it is not running, and stopped on destroy only when this activity
 * started it and no logout happened.
 */
package com.norremex.prohori.ui.dashboard;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.norremex.prohori.R;
import com.norremex.prohori.adapters.TaskListAdapter;
import com.norremex.prohori.locationtracker.LocationTrackerService;
import com.norremex.prohori.models.ClientLocationObj;
import com.norremex.prohori.models.DashboardData;
import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.namedconstant.enums.TaskTile;
import com.norremex.prohori.ui.base.BaseActivity;
import com.norremex.prohori.ui.login.LoginActivity;
import com.norremex.prohori.ui.taskdetail.TaskDetailActivity;
import com.norremex.prohori.ui.tasklist.TaskListActivity;
import com.norremex.prohori.ui.userprofile.UserProfileActivity;
import com.norremex.prohori.ui.widget.GridViewWithHeaderAndFooter;
import com.norremex.prohori.utils.ActivityUtils;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import dagger.android.AndroidInjection;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DashboardActivity extends BaseActivity implements DashboardView, AdapterView.OnItemClickListener, AbsListView.OnScrollListener {
    @Inject
    DashboardPresenter presenter;

    @BindView(R.id.drawer_layout)
    DrawerLayout drawer;

    //sliding menu view
    @BindView(R.id.iv_profile_image)
    CircleImageView profileImageView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_department)
    TextView tvDepartment;

    @BindView(R.id.tv_designation)
    TextView tvDesignation;

    @BindView(R.id.tv_email)
    TextView tvEmail;


    //common view
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.btn_bang)
    Button btnBang;

    @BindView(R.id.btn_eng)
    Button btnEng;

    //guard user view
    @Nullable
    @BindView(R.id.iv_guard_pic)
    CircleImageView ivGuardImageView;

    @Nullable
    @BindView(R.id.tv_guard_name)
    TextView tvGuardName;

    @Nullable
    @BindView(R.id.tv_employee_id)
    TextView tvEmployeeId;

    @Nullable
    @BindView(R.id.tv_client_name)
    TextView tvClientName;

    @Nullable
    @BindView(R.id.tv_client_location)
    TextView tvClientLocation;

    @BindView(R.id.pullToRefresh)
    @Nullable
    SwipeRefreshLayout dashboardRefreshView;

    //non guard user view
    @BindView(R.id.tv_assigned_count)
    @Nullable
    TextView tvAssignedCount;

    @BindView(R.id.tv_due_count)
    @Nullable
    TextView tvDueCount;

    @BindView(R.id.tv_in_progress_count)
    @Nullable
    TextView tvInProgressCount;

    @BindView(R.id.tv_completed_count)
    @Nullable
    TextView tvCompletedCount;

    @BindView(R.id.lv_dashboard_task_list)
    @Nullable
    GridViewWithHeaderAndFooter taskListView;

    @BindView(R.id.tv_app_version)
    TextView tvAppVersion;

    /**
     * Holds the accumulated pages of tasks. The adapter is handed this same list and onItemClick
     * indexes it by grid position, so it must mirror what the grid shows.
     */
    List<TaskBasicInfo> taskList;

    /**
     * A small indeterminate spinner added as the grid footer while a page loads. It is created
     * only for non-guard users, so the footer show/hide callbacks depend on that branch having
     * run.
     */
    public ProgressBar progressBar;

    TaskListAdapter taskListAdapter;

    /**
     * Set by logoutDone so that onDestroy does not stop the tracker after the logout intent was
     * sent to it.
     */
    boolean isUserLogout = false;

    LocationTrackerService locationTrackerService;

    /**
     * Non-null only when this activity started the tracker in onCreate or in logoutDone. onDestroy
     * stops the service only through this intent.
     */
    Intent mServiceIntent;

    /**
     * A single request code for every child screen; onActivityResult uses it to decide whether to
     * reload the dashboard.
     */
    private final int TASK_REQUEST_CODE = 1000;

    /**
     * Fixed by the layout choice in initActivityUi; it also gates the dashboard reload in
     * onActivityResult.
     */
    boolean isGuardUser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection must precede super.onCreate so the presenter and the base class's preference
        // utilities are set before the base onCreate runs.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        presenter.retrieveUserProfile(false);
        // This instance is only used to get the service class for the running check and the
        // intent; the system creates the running service itself.
        locationTrackerService = new LocationTrackerService();
        if (!isMyServiceRunning(locationTrackerService.getClass())) {
            mServiceIntent = new Intent(this, locationTrackerService.getClass());
            startService(mServiceIntent);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the tracker only if this activity launched it (mServiceIntent set) and the user
        // did not log out. A tracker that was already running at creation is left running.
        if (isMyServiceRunning(locationTrackerService.getClass()) && !isUserLogout && mServiceIntent != null)
            stopService(mServiceIntent);
    }

    /**
     * Scans the running services for a matching fully qualified class name, so no service instance
     * is needed for the check.
     */
    private boolean isMyServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                Log.i("isMyServiceRunning?", true + "");
                return true;
            }
        }
        Log.i("isMyServiceRunning?", false + "");
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reusing the activity for a new intent rebuilds the whole UI, which re-inflates the
        // layout and re-binds every view.
        initActivityUi();
    }


    @Override
    public void initActivityUi() {
        // Only a group CSV exactly equal to "6" (in any case) counts as a guard. A value such as
        // "6,2" selects the task layout.
        isGuardUser = "6".equalsIgnoreCase(getUserData().getGroup_ids_csv());

        if (isGuardUser)
            setContentView(R.layout.activity_main_guard);
        else
            setContentView(R.layout.activity_main);

        // Binding must follow setContentView so the ids resolve against the layout just chosen.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // The toggle links the toolbar's menu icon to the drawer, and syncState sets the icon to
        // match the drawer's current open state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();


        if (isGuardUser) {
            showGuardUserData();
        } else {
            // Order matters here. The footer spinner must exist before it is hidden, and paging
            // state is reset before the first load.
            initVariablesForOtherUser();
            hideTaskListFooterView();
            presenter.resetListPagingInfo();
            presenter.loadDashboardDataForOtherUser();
        }

        initSlidingMenuUI();

        presenter.uploadFcmToken();
    }

    @Override
    public void showGuardUserData() {
        tvGuardName.setText(getUserData().getName());

        // A missing employee id yields the label followed by an empty value.
        StringBuilder sbEmployeeId = new StringBuilder()
                .append(getString(R.string.employee_id) + ": ")
                .append(getUserData().getEmployee_id() == null ? "" : getUserData().getEmployee_id());
        tvEmployeeId.setText(sbEmployeeId.toString());

        StringBuilder sbClientName = new StringBuilder();
        sbClientName.append(getString(R.string.client_name) + ": ");

        StringBuilder sbClientLocation = new StringBuilder();
        sbClientLocation.append(getString(R.string.client_location) + ": ");

        ClientLocationObj clientLocation = getUserData().getClientlocation();
        // Without a client location, both lines show only their labels.
        if (clientLocation != null) {
            sbClientName.append(clientLocation.getClient_name());
            sbClientLocation.append(clientLocation.getName());
        }

        tvClientName.setText(sbClientName.toString());
        tvClientLocation.setText(sbClientLocation.toString());


        presenter.setProfileImage(ivGuardImageView);

        dashboardRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The pull indicator is cleared at once, and the profile refresh runs through the
                // presenter without it.
                dashboardRefreshView.setRefreshing(false);
                presenter.retrieveUserProfile(true);
            }
        });
    }


    /**
     * Must run after binding because it uses taskListView. The footer spinner is attached before
     * the adapter is set.
     */
    private void initVariablesForOtherUser() {
        taskList = new ArrayList<>();
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
        progressBar.setIndeterminate(true);
        taskListView.addFooterView(progressBar);

        taskListAdapter = new TaskListAdapter(this);
        taskListView.setAdapter(taskListAdapter);

        // This activity handles both item taps and scroll events; the scroll events drive paging.
        taskListView.setOnItemClickListener(this);

        taskListView.setOnScrollListener(this);
    }

    private void initSlidingMenuUI() {
        presenter.setProfileImage(profileImageView);

        tvName.setText(getUserData().getName());
        tvDepartment.setText(getUserData().getDepartment_name());
        tvDesignation.setText(getUserData().getDesignation_name());
        tvEmail.setText(getUserData().getEmail());

        tvAppVersion.setText("v" + getVersionName());

        // Highlights the button for the stored locale. Any value other than "bn" shows English as
        // active.
        if (getLocale().equalsIgnoreCase("bn"))
            enableBangla();
        else
            enableEnglish();
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer and only leaves the screen when the drawer is already
        // closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void updateDashboardViewForOtherUser(DashboardData dashboardData) {
        // Concatenating with an empty string turns each integer count into text. setText with a
        // bare int would be treated as a resource id.
        tvAssignedCount.setText("" + dashboardData.getTasks().getAssigned());
        tvDueCount.setText("" + dashboardData.getTasks().getDue());
        tvInProgressCount.setText("" + dashboardData.getTasks().getInProgress());
        tvCompletedCount.setText("" + dashboardData.getTasks().getComplete());
    }

    @Override
    public void showDashboardTask(List<TaskBasicInfo> taskList, boolean resetList) {
        // When resetList is true, earlier pages are dropped. Otherwise the page is appended, so 20
        // shown plus 10 new gives 30.
        if (resetList)
            this.taskList.clear();

        this.taskList.addAll(taskList);
        // The adapter receives the activity's own list, which keeps onItemClick positions in step
        // with the grid.
        taskListAdapter.setTaskData(this.taskList);
    }

    @Override
    public void showTaskListFooterView() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideTaskListFooterView() {
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void logoutDone() {
        // Sends the logout flag to a running tracker through startService rather than stopping it.
        // The flag is sent only when the service is found running.
        if (isMyServiceRunning(locationTrackerService.getClass())) {
            mServiceIntent = new Intent(this, locationTrackerService.getClass());
            mServiceIntent.putExtra("USER_LOGOUT", true);
            startService(mServiceIntent);
        }
        // Set before finishing so that the onDestroy that follows does not stop the service.
        isUserLogout = true;
        finishActivity();
        ActivityUtils.startActivity(this, LoginActivity.class);
    }

    @OnClick(R.id.btn_logout)
    public void onLogoutClick(View view) {
        drawer.closeDrawer(GravityCompat.START);
        presenter.logoutClicked();
    }

    @Optional
    @OnClick({R.id.tv_create_task, R.id.tv_nev_menu_create_task})
    public void onCreateTaskClick(View view) {
        // Only the drawer entry needs to close the drawer; the dashboard button sits outside it.
        if (view.getId() == R.id.tv_nev_menu_create_task)
            drawer.closeDrawer(GravityCompat.START);

        // Opens the task screen without extras. Its result may trigger a dashboard reload.
        startActivityForResult(new Intent(this, TaskDetailActivity.class), TASK_REQUEST_CODE);
    }

    @OnClick(R.id.cl_top)
    public void onUserDetailClicked() {
        ActivityUtils.startActivity(this, UserProfileActivity.class);
    }

    @Optional
    @OnClick({R.id.tv_all_task, R.id.tv_nev_menu_my_task})
    public void onViewAllTaskClick(View view) {
        Intent intent = new Intent(this, TaskListActivity.class);

        // The drawer's my-task entry filters the list to the current user, while the dashboard
        // link opens it unfiltered.
        if (view.getId() == R.id.tv_nev_menu_my_task) {
            drawer.closeDrawer(GravityCompat.START);
            intent.putExtra("ASSIGNED_TO", getUserData().getId());
        }

        startActivityForResult(intent, TASK_REQUEST_CODE);
    }

    @Optional
    @OnClick({R.id.v_assigned, R.id.v_in_progress, R.id.v_due, R.id.v_completed})
    public void onTaskClick(View view) {
        switch (view.getId()) {
            case R.id.v_assigned:
                // Each tile checks its count from the last loaded dashboard data and shows a toast
                // instead of opening an empty list.
                if (presenter.getDashboardData().getTasks().getAssigned() == 0)
                    showToast(getString(R.string.no_task));
                else
                    openTaskList(TaskTile.ASSIGNED);
                break;

            case R.id.v_in_progress:
                if (presenter.getDashboardData().getTasks().getInProgress() == 0)
                    showToast(getString(R.string.no_task));
                else
                    openTaskList(TaskTile.IN_PROGRESS);
                break;

            case R.id.v_due:
                if (presenter.getDashboardData().getTasks().getDue() == 0)
                    showToast(getString(R.string.no_task));
                else
                    openTaskList(TaskTile.DUE);
                break;

            case R.id.v_completed:
                if (presenter.getDashboardData().getTasks().getComplete() == 0)
                    showToast(getString(R.string.no_task));
                else
                    openTaskList(TaskTile.COMPETED);
                break;
        }
    }

    /**
     * Passes the tile as its enum name and the current user id as the assignee filter.
     */
    private void openTaskList(TaskTile tile) {
        Intent intent = new Intent(this, TaskListActivity.class);
        intent.putExtra("DASHBOARD_TILE", tile.name());
        intent.putExtra("ASSIGNED_TO", getUserData().getId());
        startActivityForResult(intent, TASK_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The dashboard reloads only for non-guard users, and only for results from this
        // activity's launches that returned OK with REFRESH_UI set to true. Canceled results are
        // ignored.
        if (!isGuardUser && requestCode == TASK_REQUEST_CODE && resultCode == RESULT_OK && data.getBooleanExtra("REFRESH_UI", false))
            presenter.loadDashboardDataForOtherUser();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, TaskDetailActivity.class);
        // The detail screen receives only the id of the task at the tapped position.
        intent.putExtra("TASK_ID", taskList.get(position).getId());
        startActivityForResult(intent, TASK_REQUEST_CODE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Requests the next page once the last visible row reaches the end. For example, a first
        // item of 10 plus 5 visible against 15 total triggers it. The check runs on every scroll
        // callback, including while the grid rests at the end.
        if (firstVisibleItem + visibleItemCount >= totalItemCount) {
            presenter.retrieveTaskList(false);
        }
    }

    @OnClick(R.id.btn_bang)
    public void onBanglaClick(){
        // Switching saves and applies the locale, then restarts the dashboard so the layout
        // inflates with the new language's resources. Tapping the active language does nothing.
        String locale = getLocale();
        if(!locale.equalsIgnoreCase("bn")){
            saveLocale("bn");
            setLocale();
            finishActivity();
            ActivityUtils.startActivity(this, DashboardActivity.class);
        }
    }

    @OnClick(R.id.btn_eng)
    public void onEngClick(){
        String locale = getLocale();
        // Same flow as onBanglaClick, but for English.
        if(!locale.equalsIgnoreCase("en")){
            saveLocale("en");
            setLocale();
            finishActivity();
            ActivityUtils.startActivity(this, DashboardActivity.class);
        }
    }

    //Guard user related functions
    @OnClick(R.id.btn_sos)
    @Optional
    public void onSOSClick() {
        openSOSReasonSelector();
    }

    private void openSOSReasonSelector() {
        final BottomSheetDialog sosReasonSelector = new BottomSheetDialog(this);
        sosReasonSelector.setContentView(R.layout.sos_option_selector);

        // One listener serves all seven reason rows. It dismisses the sheet, then maps the tapped
        // row to a reason string.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sosReasonSelector.dismiss();

                switch (view.getId()) {
                    case R.id.ll_sos_theft_attempt:
                        // Reasons are sent as localized text, so the wording sent depends on the
                        // current app language.
                        presenter.sendSOS(getString(R.string.theft_attempt));
                        break;

                    case R.id.ll_sos_already_stolen:
                        presenter.sendSOS(getString(R.string.already_stolen));
                        break;

                    case R.id.ll_sos_power_failure:
                        presenter.sendSOS(getString(R.string.power_failure));
                        break;

                    case R.id.ll_sos_guard_sickness:
                        presenter.sendSOS(getString(R.string.guard_sickness));
                        break;

                    case R.id.ll_sos_unknown_person:
                        presenter.sendSOS(getString(R.string.unknown_person));
                        break;

                    case R.id.ll_sos_false_alarm:
                        presenter.sendSOS(getString(R.string.false_alarm));
                        break;

                    case R.id.ll_sos_other_issue:
                        presenter.sendSOS(getString(R.string.other_issue));
                        break;
                }

            }
        };

        // Listeners are attached after setContentView so that findViewById can find the rows
        // inside the sheet.
        sosReasonSelector.findViewById(R.id.ll_sos_theft_attempt).setOnClickListener(clickListener);
        sosReasonSelector.findViewById(R.id.ll_sos_already_stolen).setOnClickListener(clickListener);
        sosReasonSelector.findViewById(R.id.ll_sos_power_failure).setOnClickListener(clickListener);
        sosReasonSelector.findViewById(R.id.ll_sos_guard_sickness).setOnClickListener(clickListener);
        sosReasonSelector.findViewById(R.id.ll_sos_unknown_person).setOnClickListener(clickListener);
        sosReasonSelector.findViewById(R.id.ll_sos_false_alarm).setOnClickListener(clickListener);
        sosReasonSelector.findViewById(R.id.ll_sos_other_issue).setOnClickListener(clickListener);

        sosReasonSelector.show();
    }


    /**
     * Only the background drawables change. Both buttons stay clickable, and their handlers check
     * the locale themselves.
     */
    private void enableBangla(){
        btnBang.setBackgroundResource(R.drawable.bang_enable);
        btnEng.setBackgroundResource(R.drawable.eng_disable);
    }

    private void enableEnglish(){
        btnBang.setBackgroundResource(R.drawable.bang_disable);
        btnEng.setBackgroundResource(R.drawable.eng_enable);
    }
}
