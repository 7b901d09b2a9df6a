/*
 * onCreate either asks the presenter for the task by id or sets up an empty create form. The
 * presenter answers through setTaskDataInUi, showFileInView, showPostedMessage and the notify
 * methods. Picker screens started with startActivityForResult report back in onActivityResult,
 * which writes ids into values and names into the label views. onSaveButtonClick merges values
 * with textFields, compares the result with loadedValues and passes the outcome to updateTask. A
 * file is chosen through the system picker, copied into the cache when it is not a plain file, and
 * uploaded together with uuid and pendingFileType.
 */
package com.norremex.prohori.ui.taskdetail;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norremex.prohori.R;
import com.norremex.prohori.adapters.SubTaskListAdapter;
import com.norremex.prohori.callbacks.OnEditButtonClickListener;
import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.models.FileInfo;
import com.norremex.prohori.models.Message;
import com.norremex.prohori.models.SelectedFileInfo;
import com.norremex.prohori.models.TaskDetail;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.namedconstant.enums.DropdownType;
import com.norremex.prohori.namedconstant.enums.FileType;
import com.norremex.prohori.ui.base.BaseActivity;
import com.norremex.prohori.ui.dropdown.DropdownActivity;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserActivity;
import com.norremex.prohori.utils.ImageUtils;
import com.norremex.prohori.utils.SharedPreferenceUtils;
import com.norremex.prohori.utils.TimeUtils;
import com.norremex.prohori.utils.Utility;

import dagger.android.AndroidInjection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

/**
 * Shows, creates and edits one task. TASK_ID 0 or absent creates a new task (PARENT_TASK_ID and
 * PARENT_TASK_NAME preset its parent); uploads made before it exists carry the screen's uuid.
 * The form keeps every field under the server's name in values; on save only the fields that
 * differ from the loaded task are sent. A saved, created or deleted task returns RESULT_OK with
 * REFRESH_UI.
 */
public class TaskDetailActivity extends BaseActivity implements TaskDetailView {

    /**
     * Format of due_date inside values and of dates from the server; DISPLAY_DATE is used only for
     * labels.
     */
    static final String SERVER_DATE = "yyyy-MM-dd HH:mm:ss";
    static final String DISPLAY_DATE = "dd MMM yyyy hh:mm aa";
    /**
     * Each picker needs its own code so that onActivityResult can tell which one answered. All
     * these values fit in the lower 16 bits that FragmentActivity accepts for request codes.
     */
    static final int REQUEST_CODE_PARENT = 20001;
    static final int REQUEST_CODE_SUB_TASK = 20002;
    static final int REQUEST_CODE_FILE = 20003;
    static final int REQUEST_CODE_STATUS = 20004;
    static final int REQUEST_CODE_ASSIGNEE = 20005;
    static final int REQUEST_CODE_TASK_TYPE = 20006;
    static final int REQUEST_CODE_PRIORITY = 20007;
    static final int REQUEST_CODE_CLIENT = 20008;
    static final int REQUEST_CODE_LOCATION = 20009;
    static final int REQUEST_CODE_WATCHER = 20010;
    static final int REQUEST_CODE_FLAGGED_BY = 20011;
    static final int REQUEST_CODE_RESOLVED_BY = 20012;
    static final int REQUEST_CODE_VERIFIED_BY = 20013;
    static final int REQUEST_CODE_CLOSED_BY = 20014;

    @Inject
    TaskDetailPresenter presenter;

    @Inject
    SharedPreferenceUtils preferenceUtils;

    @BindView(R.id.et_task_title)
    EditText etTaskTitle;

    @BindView(R.id.et_message_body)
    EditText etMessageBody;

    @BindView(R.id.tv_status)
    TextView tvTaskStatus;

    @BindView(R.id.tv_assignee)
    TextView tvTaskAssignee;

    @BindView(R.id.tv_due_date)
    TextView tvDueDate;

    @BindView(R.id.tv_message)
    TextView tvMessage;

    @BindView(R.id.tv_task_type)
    TextView tvTaskType;

    @BindView(R.id.tv_priority)
    TextView tvTaskPriority;

    @BindView(R.id.tv_client)
    TextView tvTaskClient;

    @BindView(R.id.tv_location)
    TextView tvTaskLocation;

    @BindView(R.id.ll_watchers_container)
    LinearLayout llWatchersContainer;

    @BindView(R.id.cb_active)
    CheckBox cbActive;

    @BindView(R.id.ll_done_field)
    LinearLayout llDoneFieldContainer;

    @BindView(R.id.ll_updated_date_section)
    LinearLayout llUpdatedSection;

    @BindView(R.id.tv_updated_at)
    TextView tvUpdatedAt;

    @BindView(R.id.cb_flag)
    CheckBox cbFlagged;

    @BindView(R.id.tv_flagged_by)
    TextView tvFlaggedBy;

    @BindView(R.id.et_flag_notes)
    EditText etFlagNotes;

    @BindView(R.id.cb_resolve)
    CheckBox cbResolved;

    @BindView(R.id.tv_resolved_by)
    TextView tvResolveddBy;

    @BindView(R.id.et_resolve_notes)
    EditText etResolveNotes;

    @BindView(R.id.ib_remove_parent_task)
    ImageButton ibRemoveParentTask;

    @BindView(R.id.cb_verified)
    CheckBox cbVerified;

    @BindView(R.id.tv_verified_by)
    TextView tvVerifiedBy;

    @BindView(R.id.et_verify_notes)
    EditText etVerifyNotes;

    @BindView(R.id.cb_closed)
    CheckBox cbClosed;

    @BindView(R.id.tv_closed_by)
    TextView tvClosedBy;

    @BindView(R.id.tv_assigned_by)
    TextView tvAssignedBy;

    @BindView(R.id.et_close_notes)
    EditText etCloseNotes;

    @BindView(R.id.et_task_details)
    TextView etTaskDetail;

    @BindView(R.id.ll_task_file_container)
    LinearLayout llTaskFileContainer;

    @BindView(R.id.ll_parent_task_title_container)
    LinearLayout llParentTaskTitleContainer;

    @BindView(R.id.et_parent_task_title)
    TextView etParentTaskTitle;

    @BindView(R.id.ll_evidence_file_container)
    LinearLayout llEvidenceFileContainer;

    @BindView(R.id.ll_task_file_section)
    LinearLayout llTaskFileSection;

    @BindView(R.id.ll_evidence_file_section)
    LinearLayout llEvidenceFileSection;

    @BindView(R.id.ll_subtask_section)
    LinearLayout llSubtaskSection;

    @BindView(R.id.ll_subtask_container)
    LinearLayout llSubtaskContainer;

    @BindView(R.id.ll_status_section)
    LinearLayout llStatusSection;

    @BindView(R.id.ll_assigned_by)
    LinearLayout llAssignedBy;

    @BindView(R.id.ll_assignment_section)
    LinearLayout llAssignmentSection;

    @BindView(R.id.ll_message_section)
    LinearLayout llMessageSection;

    @BindView(R.id.ll_assignment_container)
    LinearLayout llAssignmentContainer;

    @BindView(R.id.sv_task_detail)
    ScrollView svTaskDetail;

    /**
     * 0 puts the whole life of the screen into create mode; it is only assigned in onCreate.
     */
    long taskId;
    /**
     * Restored from saved state on recreation, so uploads made during one create session keep the
     * same uuid.
     */
    String uuid;
    /**
     * Null until setTaskDataInUi runs, so onCreateSubTaskButtonClick depends on the task having
     * loaded.
     */
    TaskDetail taskDetail;
    /** Picker fields as they stand now and as they were loaded, under the server's names. */
    Map<String, String> values = new HashMap<>();
    /**
     * Baseline for the save diff: the server values as loaded, without empty ones, plus the text
     * fields and flags as first shown.
     */
    Map<String, String> loadedValues = new HashMap<>();
    /**
     * Set by the presenter through setChangeInFile and read back through isChangeInFile; this
     * class never sets it back to false.
     */
    boolean changeInFile = false;
    /**
     * Kept from the button press until the picker returns, since the ACTION_GET_CONTENT result
     * does not say which upload button was used.
     */
    FileType pendingFileType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection precedes super.onCreate so that presenter and preferenceUtils are set before
        // the requests below.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_detail);
        // Binding must follow setContentView; every bound field used below depends on it.
        ButterKnife.bind(this);
        enableTopBackButton();

        taskId = getIntent().getLongExtra("TASK_ID", 0);
        // Only a fresh start makes a new uuid; a recreated screen keeps the old one.
        uuid = savedInstanceState != null ? savedInstanceState.getString("UUID") : Utility.getUUID();
        findViewById(R.id.btn_delete_task).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onDeleteTaskClick();
            }
        });

        // Any positive id loads that task; 0 or a negative id gives the create form.
        if (taskId > 0) {
            getSupportActionBar().setTitle("#" + taskId);
            presenter.retrieveTaskById(taskId);
        } else {
            getSupportActionBar().setTitle(R.string.create_task);
            cbActive.setChecked(true);
            // These sections only apply to an existing task, so create mode hides them together
            // with the delete button.
            for (View view : new View[]{llDoneFieldContainer, llUpdatedSection, llAssignedBy, llAssignmentSection,
                    llSubtaskSection, llMessageSection, findViewById(R.id.btn_delete_task)})
                view.setVisibility(View.GONE);
            long parentId = getIntent().getLongExtra("PARENT_TASK_ID", 0);
            // The preset parent goes only into values and not into loadedValues, so on save it
            // counts as a change and is sent.
            if (parentId > 0) {
                values.put("parent_id", Long.toString(parentId));
                etParentTaskTitle.setText(getIntent().getStringExtra("PARENT_TASK_NAME"));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("UUID", uuid);
    }

    /**
     * Fills the form from a loaded task and rebuilds both maps. It runs on first load and again
     * after a sub-task reports a change. Every container is emptied before refilling, so a reload
     * never doubles rows.
     */
    @Override
    public void setTaskDataInUi(TaskDetail task) {
        taskDetail = task;
        etTaskTitle.setText(task.getName());
        etTaskDetail.setText(task.getDetails());
        // Cleared first, so keys that the server has emptied since the last load do not linger in
        // the baseline.
        loadedValues.clear();
        // Status is kept by its name, the same form the status picker writes.
        putLoaded("status", task.getStatus(), tvTaskStatus, task.getStatus());
        // id() turns 0 into null, so putLoaded skips the key; for example, assigned_to 0 leaves no
        // assigned_to entry and an empty label.
        putLoaded("assigned_to", id(task.getAssigned_to()), tvTaskAssignee, userName(task.getAssigned_to()));
        putLoaded("tasktype_id", id(task.getTasktype_id()), tvTaskType, task.getTasktype_name());
        putLoaded("priority", id(task.getPriority()), tvTaskPriority, task.getPriority_name());
        putLoaded("client_id", id(task.getClient_id()), tvTaskClient, task.getClient_name());
        putLoaded("clientlocation_id", id(task.getClientlocation_id()), tvTaskLocation, task.getClientlocation_name());
        putLoaded("due_date", task.getDue_date(), tvDueDate, displayDate(task.getDue_date()));
        putLoaded("parent_id", id(task.getParent_id()), etParentTaskTitle, task.getParenttask() == null ? null : task.getParenttask().getName());
        // Watchers are one comma-separated id string with no label of their own; showWatchers
        // draws them from values.
        putLoaded("watchers", task.getWatchers(), null, null);
        putLoaded("flagged_by", id(task.getFlagged_by()), tvFlaggedBy, userName(task.getFlagged_by()));
        putLoaded("resolved_by", id(task.getResolved_by()), tvResolveddBy, userName(task.getResolved_by()));
        putLoaded("verified_by", id(task.getVerified_by()), tvVerifiedBy, userName(task.getVerified_by()));
        putLoaded("closed_by", id(task.getClosed_by()), tvClosedBy, userName(task.getClosed_by()));
        // values starts as a copy, so later edits change values while loadedValues stays the
        // baseline.
        values = new HashMap<>(loadedValues);
        showWatchers();

        // Only 1 checks a box; any other number leaves it unchecked.
        cbActive.setChecked(task.getIs_active() == 1);
        cbFlagged.setChecked(task.getIs_flagged() == 1);
        cbResolved.setChecked(task.getIs_resolved() == 1);
        cbVerified.setChecked(task.getIs_verified() == 1);
        cbClosed.setChecked(task.getIs_closed() == 1);
        etFlagNotes.setText(task.getFlag_notes());
        etResolveNotes.setText(task.getResolve_notes());
        etVerifyNotes.setText(task.getVerify_notes());
        etCloseNotes.setText(task.getClose_notes());
        // Read back from the views just filled, so the baseline holds the same trimmed text and
        // 0/1 flags that textFields returns at save time, and untouched fields never count as
        // changed.
        loadedValues.putAll(textFields());

        tvAssignedBy.setText(userName(task.getAssigned_by()));
        // The assigner row is shown only for a positive assigned_by id.
        llAssignedBy.setVisibility(task.getAssigned_by() > 0 ? View.VISIBLE : View.GONE);
        tvUpdatedAt.setText(displayDate(task.getUpdated_at()));
        llAssignmentContainer.removeAllViews();
        if (task.getAssignments() != null)
            for (UserData user : task.getAssignments())
                llAssignmentContainer.addView(textRow(user.getName()));

        // Sub-task rows come from the adapter's getView and are placed straight into the
        // LinearLayout, so they scroll with the rest of the page.
        llSubtaskContainer.removeAllViews();
        if (task.getSubtasks() != null) {
            SubTaskListAdapter adapter = new SubTaskListAdapter(this, new OnEditButtonClickListener() {
                @Override
                public void onClick(long subTaskId) {
                    // Opening an existing sub-task passes no parent, so only TASK_ID goes in the
                    // intent.
                    openTask(subTaskId, null, null);
                }
            });
            adapter.setTaskData(task.getSubtasks());
            for (int i = 0; i < adapter.getCount(); i++)
                llSubtaskContainer.addView(adapter.getView(i, null, llSubtaskContainer));
        }

        llTaskFileContainer.removeAllViews();
        llEvidenceFileContainer.removeAllViews();
        // showFileInView sorts each upload into the evidence container or the task-file container
        // by its type.
        if (task.getUploads() != null)
            for (FileInfo fileInfo : task.getUploads())
                showFileInView(fileInfo);

        // The message text starts empty again, so a reload does not append old messages a second
        // time.
        tvMessage.setText("");
        if (task.getMessages() != null)
            for (Message message : task.getMessages())
                showPostedMessage(message);
    }

    /**
     * Adds the value to loadedValues only when it is non-empty, but sets the label either way. A
     * null view marks a key with no label, as for watchers.
     */
    private void putLoaded(String key, String value, TextView view, String text) {
        if (!TextUtils.isEmpty(value))
            loadedValues.put(key, value);
        if (view != null)
            view.setText(text);
    }

    /**
     * Ids of 0 or less count as unset and give null.
     */
    private static String id(long id) {
        return id > 0 ? Long.toString(id) : null;
    }

    /**
     * null when the base class knows no such user; TextView shows a null text as empty.
     */
    private String userName(long userId) {
        UserData user = getUserDataByUserId(userId);
        return user == null ? null : user.getName();
    }

    /**
     * Empty input gives null without calling TimeUtils; otherwise the SERVER_DATE text is
     * reformatted as DISPLAY_DATE.
     */
    private static String displayDate(String serverDate) {
        return TextUtils.isEmpty(serverDate) ? null : TimeUtils.getDate(serverDate, SERVER_DATE, DISPLAY_DATE);
    }

    private TextView textRow(String text) {
        TextView textView = new TextView(this);
        textView.setText(text);
        return textView;
    }

    /**
     * Draws from values, not loadedValues, so a watcher added before saving shows at once. For
     * example, "4, 7" gives rows for users 4 and 7 after each id is trimmed.
     */
    private void showWatchers() {
        llWatchersContainer.removeAllViews();
        if (TextUtils.isEmpty(values.get("watchers")))
            return;
        for (String watcherId : values.get("watchers").split(","))
            llWatchersContainer.addView(textRow(userName(Long.parseLong(watcherId.trim()))));
    }

    /** The text fields and check boxes under the server's names. */
    private Map<String, String> textFields() {
        // Text is trimmed and each box becomes "1" or "0", so spaces around the text never count
        // as an edit.
        Map<String, String> fields = new HashMap<>();
        fields.put("name", etTaskTitle.getText().toString().trim());
        fields.put("details", etTaskDetail.getText().toString().trim());
        fields.put("flag_notes", etFlagNotes.getText().toString().trim());
        fields.put("resolve_notes", etResolveNotes.getText().toString().trim());
        fields.put("verify_notes", etVerifyNotes.getText().toString().trim());
        fields.put("close_notes", etCloseNotes.getText().toString().trim());
        fields.put("is_active", cbActive.isChecked() ? "1" : "0");
        fields.put("is_flagged", cbFlagged.isChecked() ? "1" : "0");
        fields.put("is_resolved", cbResolved.isChecked() ? "1" : "0");
        fields.put("is_verified", cbVerified.isChecked() ? "1" : "0");
        fields.put("is_closed", cbClosed.isChecked() ? "1" : "0");
        return fields;
    }

    @OnClick(R.id.btn_save)
    public void onSaveButtonClick(View view) {
        // The picker keys and the text-field keys do not overlap, so putAll only adds entries
        // here.
        Map<String, String> current = new HashMap<>(values);
        current.putAll(textFields());
        // The union of keys also catches fields that were loaded but have since been removed, such
        // as a cleared parent; such a field is sent as an empty string.
        Set<String> keys = new HashSet<>(current.keySet());
        keys.addAll(loadedValues.keySet());
        Map<String, String> changed = new HashMap<>();
        for (String key : keys) {
            // A missing key and a null value both become "", so a field absent on both sides is no
            // change.
            String value = current.get(key) == null ? "" : current.get(key);
            String loaded = loadedValues.get(key) == null ? "" : loadedValues.get(key);
            // An existing task sends each key whose value differs from the loaded one. A new task
            // sends each key that is neither empty nor "0". For example, creating with only a
            // title sends name and is_active "1", but not is_flagged "0" or the empty notes.
            if (taskId > 0 ? !value.equals(loaded) : !value.isEmpty() && !value.equals("0"))
                changed.put(key, value);
        }
        // The map is passed on even when it is empty, for example when nothing was edited.
        presenter.updateTask(taskId, uuid, changed);
    }

    @OnClick(R.id.btn_cancel)
    public void onCancelButtonClick() {
        finishActivity();
    }

    /**
     * Each listed view opens a picker. The parent row opens ParentTaskChooserActivity; every other
     * row opens DropdownActivity with the matching DROP_DOWN_TYPE.
     */
    @OnClick({R.id.ll_parent_task_title_container, R.id.ll_status_section, R.id.ll_client, R.id.ll_priority, R.id.ll_location, R.id.ll_assignee, R.id.ll_task_type, R.id.btn_add_watcher, R.id.ll_flagged_by, R.id.ll_resolved_by, R.id.ll_verified_by, R.id.ll_closed_by})
    public void onDropdownButtonClick(View view) {
        // Stays -1 only for an id the switch does not handle, and then nothing is started.
        int requestCode = -1;
        // DropdownActivity is the default target; only the parent case changes the class.
        Intent intent = new Intent(this, DropdownActivity.class);
        switch (view.getId()) {
            case R.id.ll_parent_task_title_container:
                intent.setClass(this, ParentTaskChooserActivity.class);
                // Passes this task's own id so the chooser can leave it out of the candidates; in
                // create mode the id is 0.
                intent.putExtra("TASK_ID", taskId);
                requestCode = REQUEST_CODE_PARENT;
                break;

            case R.id.ll_status_section:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.STATUS.getValue());
                requestCode = REQUEST_CODE_STATUS;
                break;

            case R.id.ll_assignee:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.ASSIGNEE.getValue());
                requestCode = REQUEST_CODE_ASSIGNEE;
                break;

            case R.id.ll_task_type:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.TASK_TYPE.getValue());
                requestCode = REQUEST_CODE_TASK_TYPE;
                break;

            case R.id.ll_priority:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.PRIORITY.getValue());
                requestCode = REQUEST_CODE_PRIORITY;
                break;

            case R.id.ll_client:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.CLIENT.getValue());
                requestCode = REQUEST_CODE_CLIENT;
                break;

            case R.id.ll_location:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.LOCATION.getValue());
                // With no client chosen this sends 0.
                intent.putExtra("RELEVANT_ID", Long.parseLong(values.containsKey("client_id") ? values.get("client_id") : "0"));
                requestCode = REQUEST_CODE_LOCATION;
                break;

            case R.id.btn_add_watcher:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.WATCHER.getValue());
                requestCode = REQUEST_CODE_WATCHER;
                break;

            case R.id.ll_flagged_by:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.FLAGGED_BY.getValue());
                requestCode = REQUEST_CODE_FLAGGED_BY;
                break;

            case R.id.ll_resolved_by:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.RESOLVED_BY.getValue());
                requestCode = REQUEST_CODE_RESOLVED_BY;
                break;

            case R.id.ll_verified_by:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.VERIFIED_BY.getValue());
                requestCode = REQUEST_CODE_VERIFIED_BY;
                break;

            case R.id.ll_closed_by:
                intent.putExtra("DROP_DOWN_TYPE", DropdownType.CLOSED_BY.getValue());
                requestCode = REQUEST_CODE_CLOSED_BY;
                break;
        }

        if (requestCode > 0) {
            startActivityForResult(intent, requestCode);
        }
    }

    @OnClick(R.id.ib_remove_parent_task)
    public void onParentTaskRemoveClick(View view) {
        // Removing the key only from values leaves it in loadedValues, so the save diff sends
        // parent_id as an empty string.
        values.remove("parent_id");
        etParentTaskTitle.setText("");
    }

    @OnClick(R.id.ll_due_date)
    public void onDueDateClicked(View view) {
        // Starts from the chosen due date when there is one, otherwise from the current time.
        final Calendar calendar = values.containsKey("due_date") ? TimeUtils.getCalender(values.get("due_date"), SERVER_DATE) : Calendar.getInstance();
        showDatePicker(calendar, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker's month is 0-based, as Calendar expects. The date stays in this
                // calendar until the time picker completes it.
                calendar.set(year, month, day);
                showTimePicker(calendar, false, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hour, int minute) {
                        calendar.set(Calendar.HOUR_OF_DAY, hour);
                        calendar.set(Calendar.MINUTE, minute);
                        // Zero seconds keep the stored time to whole minutes; picking 14:30 stores
                        // 14:30:00.
                        calendar.set(Calendar.SECOND, 0);
                        // values gets the server format while the label gets hh:mm aa, so 14:30
                        // shows as 02:30 PM.
                        values.put("due_date", TimeUtils.getDate(calendar, SERVER_DATE));
                        tvDueDate.setText(TimeUtils.getDate(calendar, DISPLAY_DATE));
                    }
                });
            }
        });
    }

    @OnClick(R.id.btn_create_sub_task)
    public void onCreateSubTaskButtonClick(View view) {
        // The current task becomes the parent of the new one and its name is shown in the new
        // form.
        openTask(0, taskId, taskDetail.getName());
    }

    /**
     * A null parentId adds no parent extras at all. Both opening and creating use
     * REQUEST_CODE_SUB_TASK, so either can ask this screen to reload.
     */
    private void openTask(long id, Long parentId, String parentName) {
        Intent intent = new Intent(this, TaskDetailActivity.class);
        intent.putExtra("TASK_ID", id);
        if (parentId != null) {
            intent.putExtra("PARENT_TASK_ID", parentId.longValue());
            intent.putExtra("PARENT_TASK_NAME", parentName);
        }
        startActivityForResult(intent, REQUEST_CODE_SUB_TASK);
    }

    /** The two upload buttons pick a file; btn_message_post posts the message. */
    @OnClick({R.id.btn_evidences_file_upload, R.id.btn_task_file_upload, R.id.btn_message_post})
    public void onFileUploadButtonClicked(View view) {
        if (view.getId() == R.id.btn_message_post) {
            // The poster's id comes from getUserData in the base class.
            presenter.postMessage(taskId, etMessageBody.getText().toString().trim(), getUserData().getId());
            return;
        }
        // Read again in uploadSelectedFile once the picker returns.
        pendingFileType = view.getId() == R.id.btn_evidences_file_upload ? FileType.EVIDENCE : FileType.TASK_FILE;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        startActivityForResult(intent, REQUEST_CODE_FILE);
    }

    private void onDeleteTaskClick() {
        showDoubleButtonDialog(getString(R.string.delete_task_confirmation), getString(R.string.btn_no), null,
                getString(R.string.btn_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the Yes button deletes; No is given a null listener.
                        presenter.deleteTask(taskId);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a result without an intent changes nothing.
        if (resultCode != RESULT_OK || data == null)
            return;
        // Read for every result but used only by the picker cases; the file and sub-task cases
        // ignore it.
        DropdownItem selectedItem = (DropdownItem) data.getSerializableExtra("SELECTED_ITEM");
        switch (requestCode) {
            case REQUEST_CODE_SUB_TASK:
                // A sub-task that was saved or deleted reports REFRESH_UI. This screen passes the
                // flag on to its own caller and reloads the task.
                if (data.getBooleanExtra("REFRESH_UI", false)) {
                    setResult(RESULT_OK, new Intent().putExtra("REFRESH_UI", true));
                    presenter.retrieveTaskById(taskId);
                }
                break;

            case REQUEST_CODE_FILE:
                uploadSelectedFile(data.getData());
                break;

            case REQUEST_CODE_PARENT:
                setSelectedItem("parent_id", selectedItem, etParentTaskTitle);
                break;

            case REQUEST_CODE_STATUS:
                // Status goes by its name, the other pickers by id.
                values.put("status", selectedItem.getName());
                tvTaskStatus.setText(selectedItem.getName());
                break;

            case REQUEST_CODE_ASSIGNEE:
                setSelectedItem("assigned_to", selectedItem, tvTaskAssignee);
                break;

            case REQUEST_CODE_TASK_TYPE:
                setSelectedItem("tasktype_id", selectedItem, tvTaskType);
                break;

            case REQUEST_CODE_PRIORITY:
                setSelectedItem("priority", selectedItem, tvTaskPriority);
                break;

            case REQUEST_CODE_CLIENT:
                // A location belongs to a client, so another client drops the location.
                if (!Long.toString(selectedItem.getId()).equals(values.get("client_id"))) {
                    // The ids are compared as strings with the stored one, so picking the same
                    // client again keeps the location.
                    values.remove("clientlocation_id");
                    tvTaskLocation.setText("");
                }
                setSelectedItem("client_id", selectedItem, tvTaskClient);
                break;

            case REQUEST_CODE_LOCATION:
                setSelectedItem("clientlocation_id", selectedItem, tvTaskLocation);
                break;

            case REQUEST_CODE_WATCHER:
                // Watchers are a comma list, and the picked id is added only when it is not
                // already there. For example, "4,7" plus 7 stays "4,7", while plus 9 it becomes
                // "4,7,9".
                List<String> watchers = new ArrayList<>();
                if (!TextUtils.isEmpty(values.get("watchers")))
                    for (String watcher : values.get("watchers").split(","))
                        watchers.add(watcher.trim());
                if (!watchers.contains(Long.toString(selectedItem.getId())))
                    watchers.add(Long.toString(selectedItem.getId()));
                values.put("watchers", TextUtils.join(",", watchers));
                showWatchers();
                break;

            case REQUEST_CODE_FLAGGED_BY:
                setSelectedItem("flagged_by", selectedItem, tvFlaggedBy);
                break;

            case REQUEST_CODE_RESOLVED_BY:
                setSelectedItem("resolved_by", selectedItem, tvResolveddBy);
                break;

            case REQUEST_CODE_VERIFIED_BY:
                setSelectedItem("verified_by", selectedItem, tvVerifiedBy);
                break;

            case REQUEST_CODE_CLOSED_BY:
                setSelectedItem("closed_by", selectedItem, tvClosedBy);
                break;
        }
    }

    private void setSelectedItem(String key, DropdownItem selectedItem, TextView view) {
        // The id goes into values as a string; the name only goes to the label.
        values.put(key, Long.toString(selectedItem.getId()));
        view.setText(selectedItem.getName());
    }

    /** A picked content is copied to a file of this app first; that copy is deleted after the upload. */
    private void uploadSelectedFile(Uri uri) {
        SelectedFileInfo fileInfo;
        // A file URI already names a local path and is used without copying.
        if ("file".equals(uri.getScheme())) {
            fileInfo = new SelectedFileInfo(uri.getPath());
        } else {
            // Used when the provider returns no display name.
            String name = "upload";
            try (Cursor cursor = getContentResolver().query(uri, null, null, null, null)) {
                // The column index is checked because a provider need not offer DISPLAY_NAME.
                if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME) >= 0)
                    name = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
            }
            File copy = new File(getCacheDir(), name);
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; )
                    out.write(buffer, 0, n);
            } catch (IOException e) {
                // When the copy fails, the error text is shown and nothing is uploaded.
                showToast(e.getMessage());
                return;
            }
            fileInfo = new SelectedFileInfo(copy.getAbsolutePath());
            fileInfo.setDeleteAfterUpload(true);
        }
        // An image may come back as a different, resized file, so the path and the delete flag are
        // read from the returned object.
        fileInfo = ImageUtils.resizeIfImage(fileInfo);
        presenter.uploadFile(taskId, fileInfo.getFilePath(), pendingFileType, fileInfo.isDeleteAfterUpload(), uuid);
    }

    @Override
    public void showFileInView(final FileInfo fileInfo) {
        // Uploads whose type equals EVIDENCE's value go to the evidence list; every other type
        // goes to the task files.
        final LinearLayout container = FileType.EVIDENCE.getValue().equals(fileInfo.getType()) ? llEvidenceFileContainer : llTaskFileContainer;
        final LinearLayout row = new LinearLayout(this);
        TextView name = textRow(fileInfo.getName());
        // Zero width with weight 1 lets the name fill the space beside the delete button.
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        ImageButton delete = new ImageButton(this);
        delete.setImageResource(android.R.drawable.ic_menu_delete);
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.deleteFile(fileInfo.getId(), container, row);
            }
        });
        row.addView(delete);
        container.addView(row);
    }

    @Override
    public void showPostedMessage(Message message) {
        UserData poster = getUserDataByUserId(message.getCreated_by());
        // When the poster is unknown, the name prefix is dropped and only the body is shown.
        String line = (poster == null ? "" : poster.getName() + ": ") + message.getBody();
        // Appends one line, with no leading newline before the first message.
        tvMessage.setText(tvMessage.length() == 0 ? line : tvMessage.getText() + "\n" + line);
        // The input box is cleared on every call, including while a loaded task's messages are
        // being shown.
        etMessageBody.setText("");
    }

    @Override
    public void notifyTaskCreationSuccessful() {
        showToast(getString(R.string.task_created));
        returnRefresh();
    }

    @Override
    public void notifyTaskUpdateSuccessful() {
        showToast(getString(R.string.task_updated));
        returnRefresh();
    }

    private void returnRefresh() {
        // REFRESH_UI tells the opener to reload; this class reads the same flag when its own
        // sub-tasks return.
        setResult(RESULT_OK, new Intent().putExtra("REFRESH_UI", true));
        finishActivity();
    }

    @Override
    public String getTaskTitle() {
        return etTaskTitle.getText().toString();
    }

    @Override
    public String getAssignedTo() {
        // These getters return the label text, not the id kept in values, and give an empty string
        // when nothing is chosen.
        return tvTaskAssignee.getText().toString();
    }

    @Override
    public String getTaskType() {
        return tvTaskType.getText().toString();
    }

    @Override
    public String getPriority() {
        return tvTaskPriority.getText().toString();
    }

    @Override
    public String getClient() {
        return tvTaskClient.getText().toString();
    }

    @Override
    public String getClientLocation() {
        return tvTaskLocation.getText().toString();
    }

    @Override
    public String getDueDate() {
        return tvDueDate.getText().toString();
    }

    private Location getLastLocation() {
        // Either the fine or the coarse permission is enough; with neither, no location is read
        // and both getters return 0.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return null;
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // The GPS provider's last fix comes first and the network provider is the fallback; both
        // may be null.
        return location != null ? location : locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public double getLatitude() {
        Location location = getLastLocation();
        // 0 when no location is known.
        return location == null ? 0 : location.getLatitude();
    }

    @Override
    public double getLongitude() {
        Location location = getLastLocation();
        return location == null ? 0 : location.getLongitude();
    }

    @Override
    public void setChangeInFile() {
        changeInFile = true;
    }

    @Override
    public boolean isChangeInFile() {
        return changeInFile;
    }
}
