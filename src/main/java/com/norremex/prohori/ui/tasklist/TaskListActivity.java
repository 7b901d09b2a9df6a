/*
 * Shows a filterable, paged list of tasks, with filters opened from a dashboard tile and an
 * optional preset assignee. All filters live in the shared searchParam map. Touching a filter
 * field either clears it (tap on its right-hand icon) or opens DropdownActivity or a date picker.
 * onActivityResult writes each chosen value back into both the field text and searchParam. A
 * search, a pull-to-refresh or a detail screen asking for a refresh clears taskList, resets the
 * presenter's pagination and fetches again. The presenter then pushes pages back through
 * updateTaskList, setTotalTask and the footer show/hide methods, and onScroll asks for the next
 * page near the end.
 */
package com.norremex.prohori.ui.tasklist;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norremex.prohori.R;
import com.norremex.prohori.adapters.TaskListAdapter;
import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.namedconstant.enums.DropdownType;
import com.norremex.prohori.namedconstant.enums.TaskTile;
import com.norremex.prohori.ui.base.BaseActivity;
import com.norremex.prohori.ui.dropdown.DropdownActivity;
import com.norremex.prohori.ui.taskdetail.TaskDetailActivity;
import com.norremex.prohori.ui.widget.CustomEditText;
import com.norremex.prohori.ui.widget.GridViewWithHeaderAndFooter;
import com.norremex.prohori.utils.TimeUtils;
import com.norremex.prohori.utils.ViewUtils;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the presenter's view, and as the single click, touch, item-click and scroll listener for
 * its own widgets.
 */
public class TaskListActivity extends BaseActivity implements TaskListView, AdapterView.OnItemClickListener, AbsListView.OnScrollListener, View.OnClickListener, View.OnTouchListener {

    @Inject
    TaskListPresenter presenter;

    @BindView(R.id.lv_task_list)
    GridViewWithHeaderAndFooter taskListView;

    @BindView(R.id.srl_drop_down)
    SwipeRefreshLayout pullToRefreshView;

    @BindView(R.id.tv_total_task)
    TextView tvTotalTask;

    @BindView(R.id.et_assign_to)
    CustomEditText etAssignedTo;

    @BindView(R.id.et_status)
    CustomEditText etStatus;

    @BindView(R.id.et_task_type)
    CustomEditText etTaskType;

    @BindView(R.id.et_priority)
    CustomEditText etPriority;

    @BindView(R.id.et_client)
    CustomEditText etClient;

    @BindView(R.id.et_client_location)
    CustomEditText etClientLocation;

    @BindView(R.id.et_created_date)
    CustomEditText etCreatedSince;

    @BindView(R.id.et_from_date)
    CustomEditText etCreatedFrom;

    @BindView(R.id.et_to_date)
    CustomEditText etCreatedTill;

    @BindView(R.id.btn_search)
    Button btnSearch;

    @BindView(R.id.ll_created_date_field)
    LinearLayout llCratedDateFieldContainer;

    @BindView(R.id.et_created_by)
    CustomEditText etCreatedBy;

    @BindView(R.id.et_task_id)
    CustomEditText etTaskId;

    /**
     * Accumulates every page received since the last reset; list positions from onItemClick index
     * straight into it.
     */
    List<TaskBasicInfo> taskList;

    TaskListAdapter taskListAdapter;

    /**
     * Query filters sent on every fetch, keyed by names such as "status", "client_id" and
     * "createdSince". Dropdown and date choices only change this map, so a new filter takes effect
     * on the next search, refresh or page load.
     */
    Map<String, String> searchParam = new HashMap<>();

    /**
     * Indeterminate spinner attached as the grid footer; visible only while the presenter reports
     * a page is loading.
     */
    public ProgressBar progressBar;

    /**
     * Assignee preset from the launching intent or saved state; 0 means no preset, and prepareView
     * skips prefilling.
     */
    long userId = 0;

    /**
     * Dashboard tile that chose this list; it decides the initial "status" filter and is saved
     * across recreation.
     */
    TaskTile taskTile;

    /**
     * Request codes are distinct so onActivityResult can tell which screen returned.
     */
    final int TASK_DETAIL_REQUEST_CODE = 10000;

    final int REQUEST_CODE_CLIENT = 10001;
    final int REQUEST_CODE_STATUS = 10002;
    final int REQUEST_CODE_PRIORITY = 10003;
    final int REQUEST_CODE_LOCATION = 10004;
    final int REQUEST_CODE_ASSIGNEE = 10005;
    final int REQUEST_CODE_TASK_TYPE = 10006;
    final int REQUEST_CODE_CREATED_BY = 10007;
    final int REQUEST_CODE_CREATED_SINCE = 10008;

    /**
     * Client currently filtered on, 0 for none; sent as RELEVANT_ID to the location dropdown and
     * used to decide whether a location choice is still valid.
     */
    long selectedClientId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so presenter is set before any lifecycle code can
        // use it.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_list);
        ButterKnife.bind(this);
        enableTopBackButton();

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        // A recreated activity reads the values saved by onSaveInstanceState under the same keys;
        // a fresh one reads the launching intent.
        if (savedInstanceState != null) {
            taskTile = TaskTile.getTaskStatus(savedInstanceState.getString("DASHBOARD_TILE"));
            userId = savedInstanceState.getLong("ASSIGNED_TO");
        } else {
            userId = getIntent().getLongExtra("ASSIGNED_TO",0);
            taskTile = TaskTile.getTaskStatus(getIntent().getStringExtra("DASHBOARD_TILE"));
        }

        // prepareView must run first, because it may put "assigned_to" into searchParam before
        // initVariables sends the first request.
        prepareView();
        initVariables();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("ASSIGNED_TO", userId);
        // taskTile is written back as its string value, the same form TaskTile.getTaskStatus
        // parses in onCreate.
        outState.putString("DASHBOARD_TILE", taskTile.getValue());
    }

    /**
     * A null key listener stops typing into each filter field, so a touch is handled only by
     * onTouch, which opens a chooser or clears the field.
     */
    private void prepareView() {
        etCreatedBy.setKeyListener(null);
        etCreatedBy.setOnTouchListener(this);

        // With a preset assignee, the field shows that user's name from getUserDataByUserId and
        // the filter is set to the id.
        if(userId > 0){
           etAssignedTo.setText(getUserDataByUserId(userId).getName());
            searchParam.put("assigned_to", Long.toString(userId));
        }

        etAssignedTo.setKeyListener(null);
        etAssignedTo.setOnTouchListener(this);

        etStatus.setKeyListener(null);
        etStatus.setOnTouchListener(this);

        etTaskType.setKeyListener(null);
        etTaskType.setOnTouchListener(this);

        etPriority.setKeyListener(null);
        etPriority.setOnTouchListener(this);

        etClient.setKeyListener(null);
        etClient.setOnTouchListener(this);

        etClientLocation.setKeyListener(null);
        etClientLocation.setOnTouchListener(this);

        etCreatedSince.setKeyListener(null);
        etCreatedSince.setOnTouchListener(this);

        etCreatedFrom.setKeyListener(null);
        etCreatedFrom.setOnTouchListener(this);

        etCreatedTill.setKeyListener(null);
        etCreatedTill.setOnTouchListener(this);

        btnSearch.setOnClickListener(this);
    }

    /**
     * Builds the footer spinner and adapter, sets the tile's status filter, fires the first fetch
     * and wires scrolling and pull-to-refresh.
     */
    private void initVariables() {
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleSmall);
        progressBar.setIndeterminate(true);
        // The footer starts hidden until the presenter calls showTaskListFooterView.
        taskListView.addFooterView(progressBar);
        hideTaskListFooterView();
        taskListAdapter = new TaskListAdapter(this);
        taskListView.setAdapter(taskListAdapter);
        taskListView.setOnItemClickListener(this);

        // The tile decides the default "status" filter as a comma-separated list; a tile with no
        // case here leaves "status" unset.
        switch (taskTile) {
            case ASSIGNED:
                searchParam.put("status", "To do,In progress,Verify,Due,OverDue");
                break;
            case COMPETED:
                searchParam.put("status", "Done,Closed");
                break;
            case DUE:
                searchParam.put("status", "Due,OverDue");
                break;
            case IN_PROGRESS:
                searchParam.put("status", "In Progress");
                break;
        }

        presenter.retrieveTaskList(searchParam);
        taskListView.setOnScrollListener(this);
        taskList = new ArrayList<>();
        // Refresh reloads from the first page with the current filters. The swipe spinner is
        // stopped at once, and loading progress is left to the footer.
        pullToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                taskList.clear();
                presenter.resetListPagination();
                presenter.retrieveTaskList(searchParam);
                pullToRefreshView.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * Appends a page to taskList and hands the whole list to the adapter, so results stay in order
     * across pages until a reset clears them.
     */
    @Override
    public void updateTaskList(List<TaskBasicInfo> dataList) {
        taskList.addAll(dataList);
        taskListAdapter.setTaskData(taskList);
    }

    /**
     * Opens a date picker on the "from" field's date, or on today if the field is empty, and
     * stores the chosen day.
     */
    public void onFromDateClicked() {
        String date = etCreatedFrom.getText().toString();
        Calendar cal = Calendar.getInstance();
        // The field holds the display form "dd MMM yyyy", so it is parsed back with that pattern
        // to preset the picker.
        if (!TextUtils.isEmpty(date)) {
            cal = TimeUtils.getCalender(date, "dd MMM yyyy");
        }

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // A fresh Calendar receives the picked year, month and day; DatePicker's month is
                // zero-based like Calendar.MONTH, so it is set unchanged.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = TimeUtils.getDate(cal, "dd MMM yyyy");
                // The field shows "dd MMM yyyy", while searchParam gets "yyyy-MM-dd" under
                // "createdSince".
                String dateForSearch = TimeUtils.getDate(cal, "yyyy-MM-dd");
                searchParam.put("createdSince", dateForSearch);
                etCreatedFrom.setText(date);

            }
        };

        showDatePicker(cal, listener);
    }

    /**
     * Mirrors onFromDateClicked for the "till" field, storing the picked day under "createdTill".
     */
    public void onTillDateClicked() {
        String date = etCreatedTill.getText().toString();

        Calendar cal = Calendar.getInstance();
        if (!TextUtils.isEmpty(date)) {
            cal = TimeUtils.getCalender(date, "dd MMM yyyy");
        }

        DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, month);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String date = TimeUtils.getDate(cal, "dd MMM yyyy");
                String dateForSearch = TimeUtils.getDate(cal, "yyyy-MM-dd");
                searchParam.put("createdTill", dateForSearch);
                etCreatedTill.setText(date);
            }
        };

        showDatePicker(cal, listener);
    }

    @Override
    public void showTaskListFooterView() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setTotalTask(int count) {
        // Fills the total_task_found format string with count.
        tvTotalTask.setText(String.format(getString(R.string.total_task_found), count));
    }

    @Override
    public void hideTaskListFooterView() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Opens the detail screen for the tapped task. The result code lets onActivityResult decide
     * whether to reload.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent(this, TaskDetailActivity.class);
        intent.putExtra("TASK_ID", taskList.get(position).getId());
        startActivityForResult(intent, TASK_DETAIL_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled choosers change nothing; only RESULT_OK is routed by request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TASK_DETAIL_REQUEST_CODE:
                    // A detail screen that sets REFRESH_UI triggers a full reload from page one.
                    // The same result is passed on to this activity's caller, so it can refresh
                    // too.
                    boolean isRefreshUI = data.getBooleanExtra("REFRESH_UI", false);
                    if (isRefreshUI) {
                        taskList.clear();
                        presenter.resetListPagination();
                        presenter.retrieveTaskList(searchParam);
                        setResult(RESULT_OK, data);
                    }

                    break;
                case REQUEST_CODE_CLIENT:
                    DropdownItem selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etClient.setText(selectedItem.getName());
                    
                    // A location belongs to a client, so picking a different client clears the
                    // location field and filter. For example, with client 5 selected, picking
                    // client 8 drops the location, while picking 5 again keeps it.
                    if(selectedClientId!=selectedItem.getId()){
                        selectedClientId = selectedItem.getId();
                        etClientLocation.setText("");
                        searchParam.remove("clientlocation_id");
                    }

                    searchParam.put("client_id", Long.toString(selectedClientId));
                    break;

                case REQUEST_CODE_STATUS:
                    selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etStatus.setText(selectedItem.getName());
                    // Status is sent by name and replaces any tile default, whereas the other
                    // dropdowns send the item id.
                    searchParam.put("status", selectedItem.getName());
                    break;

                case REQUEST_CODE_PRIORITY:
                    selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etPriority.setText(selectedItem.getName());
                    searchParam.put("priority", Long.toString(selectedItem.getId()));
                    break;

                case REQUEST_CODE_LOCATION:
                    selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etClientLocation.setText(selectedItem.getName());
                    searchParam.put("clientlocation_id", Long.toString(selectedItem.getId()));
                    break;

                case REQUEST_CODE_ASSIGNEE:
                    selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etAssignedTo.setText(selectedItem.getName());
                    searchParam.put("assigned_to", Long.toString(selectedItem.getId()));
                    break;

                case REQUEST_CODE_TASK_TYPE:
                    selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etTaskType.setText(selectedItem.getName());
                    searchParam.put("tasktype_id", Long.toString(selectedItem.getId()));
                    break;


                case REQUEST_CODE_CREATED_BY:
                    selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etCreatedBy.setText(selectedItem.getName());
                    searchParam.put("created_by", Long.toString(selectedItem.getId()));
                    break;

                case REQUEST_CODE_CREATED_SINCE:
                    // The custom from/till row is hidden first and shown again only for the custom
                    // choice.
                    llCratedDateFieldContainer.setVisibility(View.GONE);
                    selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
                    etCreatedSince.setText(selectedItem.getName());

                    // Every choice except id 3 sets "createdTill" from
                    // TimeUtils.getDateForSearch(0).
                    if(selectedItem.getId()!= 3)
                        searchParam.put("createdTill", TimeUtils.getDateForSearch(0));

                    // Ids 0, 1 and 2 set "createdSince" from getDateForSearch with 1, 7 and 30. Id
                    // 3 removes both bounds and shows the from/till fields for the user to pick.
                    switch ((int) selectedItem.getId()) {
                        case 0:
                            searchParam.put("createdSince", TimeUtils.getDateForSearch(1));
                            break;
                        case 1:
                            searchParam.put("createdSince", TimeUtils.getDateForSearch(7));
                            break;
                        case 2:
                            searchParam.put("createdSince", TimeUtils.getDateForSearch(30));
                            break;
                        case 3:
                            llCratedDateFieldContainer.setVisibility(View.VISIBLE);
                            searchParam.remove("createdSince");
                            searchParam.remove("createdTill");
                            break;
                    }

                    break;

            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

    }

    /**
     * Loads the next page once the last visible cell reaches the adapter's count. For example,
     * first 20 plus 10 visible against 30 total triggers a load. The presenter's end-of-list flag
     * stops this after the last page.
     */
    @Override
    public void onScroll(AbsListView absListView, int firstItem, int itemCount, int totalItem) {
        if (presenter.isEndOfList()) {
            return;
        }
        if (firstItem + itemCount >= totalItem) {
            presenter.retrieveTaskList(searchParam);
        }
    }

    /**
     * Search restarts from page one with the current filters. The task-id box is the only typed
     * filter, read at this moment, and a blank box drops "id".
     */
    @Override
    public void onClick(View v) {
        ViewUtils.hideSoftKeyboard(this);
        switch (v.getId()) {
            case R.id.btn_search:
                taskList.clear();
                presenter.resetListPagination();
                String taskId = etTaskId.getText().toString().trim();
                if(TextUtils.isEmpty(taskId))
                    searchParam.remove("id");
                else
                 searchParam.put("id", taskId);
                presenter.retrieveTaskList(searchParam);
                break;
        }
    }

    /**
     * Handles touches on every read-only filter field; only ACTION_UP acts.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ViewUtils.hideSoftKeyboard(this);
        final EditText editText = (EditText) view;
        // Index 2 of getCompoundDrawables is the right-hand drawable, used as each field's clear
        // icon.
        int drawableRight = 2;
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            // A release inside the rightmost drawable-width strip counts as a clear tap. For
            // example, with right edge 1000 and a 48-pixel icon, rawX 952 or more clears.
            if (motionEvent.getRawX() >= (editText.getRight() - editText.getCompoundDrawables()[drawableRight].getBounds().width())) {
                switch (view.getId()){
                 case R.id.et_assign_to:
                     etAssignedTo.setText("");
                     searchParam.remove("assigned_to");
                        break;

                    // Clearing the client also clears the location and resets selectedClientId,
                    // since a location depends on the client.
                    case R.id.et_client:
                        etClient.setText("");
                        searchParam.remove("client_id");

                        etClientLocation.setText("");
                        searchParam.remove("clientlocation_id");

                        selectedClientId = 0;

                        break;

                    case R.id.et_client_location:
                        etClientLocation.setText("");
                        searchParam.remove("clientlocation_id");
                        break;
                        
                    case R.id.et_created_by:
                        etCreatedBy.setText("");
                        searchParam.remove("created_by");
                    break;
                    
                    // Clearing the created-date preset removes both date bounds and hides and
                    // empties the custom from/till fields.
                    case R.id.et_created_date:
                        etCreatedSince.setText("");
                        searchParam.remove("createdSince");
                        searchParam.remove("createdTill");
                        llCratedDateFieldContainer.setVisibility(View.GONE);
                        etCreatedFrom.setText("");
                        etCreatedTill.setText("");
                        break;

                    case R.id.et_from_date:
                        etCreatedFrom.setText("");
                        searchParam.remove("createdSince");
                        break;

                    case R.id.et_to_date:
                        etCreatedTill.setText("");
                        searchParam.remove("createdTill");
                        break;
                    
                    case R.id.et_priority:
                    etPriority.setText("");
                    searchParam.remove("priority");
                    break;
                    
                    case R.id.et_status:
                        etStatus.setText("");
                        searchParam.remove("status");
                        break;

                    case R.id.et_task_type:
                        etTaskType.setText("");
                        searchParam.remove("tasktype_id");
                        break;
                }
                // A clear tap consumes the event, so no chooser opens.
                return true;
            }

            // Stays -1 for the two date fields, which open a picker instead of DropdownActivity,
            // so no activity is started for them.
            int requestCode = -1;
            Intent intent = new Intent(this, DropdownActivity.class);
            switch (view.getId()) {
                case R.id.et_client:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.CLIENT.getValue());
                    requestCode = REQUEST_CODE_CLIENT;
                    break;

                case R.id.et_client_location:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.LOCATION.getValue());
                    // The location list is scoped to the selected client; 0 is sent when no client
                    // is chosen.
                    intent.putExtra("RELEVANT_ID", selectedClientId);
                    requestCode = REQUEST_CODE_LOCATION;
                    break;

                case R.id.et_created_date:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.CREATED_TASK_SINCE.getValue());
                    requestCode = REQUEST_CODE_CREATED_SINCE;
                    break;

                case R.id.et_from_date:
                    onFromDateClicked();
                    break;

                case R.id.et_to_date:
                    onTillDateClicked();
                    break;

                case R.id.et_priority:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.PRIORITY.getValue());
                    requestCode = REQUEST_CODE_PRIORITY;
                    break;

                case R.id.et_status:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.STATUS.getValue());
                    requestCode = REQUEST_CODE_STATUS;
                    break;

                case R.id.et_assign_to:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.ASSIGNEE.getValue());
                    requestCode = REQUEST_CODE_ASSIGNEE;
                    break;

                case R.id.et_task_type:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.TASK_TYPE.getValue());
                    requestCode = REQUEST_CODE_TASK_TYPE;
                    break;

                case R.id.et_created_by:
                    intent.putExtra("DROP_DOWN_TYPE", DropdownType.CREATED_BY.getValue());
                    requestCode = REQUEST_CODE_CREATED_BY;
                    break;
            }

            if (requestCode > 0) {
                startActivityForResult(intent, requestCode);
            }
        }
        // Returning false lets the EditText handle the touch normally.
        return false;
    }

}
