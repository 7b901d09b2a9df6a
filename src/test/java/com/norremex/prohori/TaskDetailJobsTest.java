/*
 * Exercises TaskDetailActivity against the test server as user 1. It covers viewing a task,
 * creating one, saving only changed fields, uploading and deleting files, deleting a task,
 * choosing and removing a parent through ParentTaskChooserActivity, opening sub-tasks and posting
 * messages. Helpers open the screen and wait for its dialog to close, and answer a field's picker
 * by feeding a result back. Others upload a file through the content chooser, save and wait for
 * either a finish or an alert, and read a task back from the server with its related parts.
 * Results are checked both on screen and in the server's copy.
 */
package com.norremex.prohori;

import static com.norremex.prohori.TestSupport.alertMessage;
import static com.norremex.prohori.TestSupport.click;
import static com.norremex.prohori.TestSupport.clickAlertButton;
import static com.norremex.prohori.TestSupport.idleUntil;
import static com.norremex.prohori.TestSupport.latestAlert;
import static com.norremex.prohori.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.models.FileInfo;
import com.norremex.prohori.models.TaskDetail;
import com.norremex.prohori.restcommunicator.RestAdapterFactory;
import com.norremex.prohori.restcommunicator.responsemodel.TaskDetailListResponse;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserActivity;
import com.norremex.prohori.ui.taskdetail.TaskDetailActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs: task detail (open, create, edit, delete, parent, sub-tasks, files, messages) and the parent chooser. */
@RunWith(RobolectricTestRunner.class)
public class TaskDetailJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServerAndPreferences();
        ProhoriApp.sharedPreferenceUtils.writeLocale("en");
        TestSupport.startAndLogIn("rahim@example.com", "secret1");
    }

    static TaskDetailActivity open(Intent intent) throws InterruptedException {
        TaskDetailActivity detail = Robolectric.buildActivity(TaskDetailActivity.class, intent).setup().get();
        // Waiting until no dialog shows means the load has returned, so fields are filled before
        // any test reads them.
        idleUntil(() -> !detail.isDialogShowing());
        return detail;
    }

    static TaskDetailActivity open(long taskId) throws InterruptedException {
        return open(new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class).putExtra("TASK_ID", taskId));
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Clicks a field, answers the picker it opens with the item and returns that picker's intent. */
    static Intent pick(TaskDetailActivity detail, int viewId, long id, String name) {
        click(detail.findViewById(viewId));
        Intent picker = nextStarted(detail);
        // The picker screen is never built. Its result is injected with a DropdownItem, and the
        // main looper is idled so the result has been handled before the caller reads fields.
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("SELECTED_ITEM", new DropdownItem(id, name)));
        shadowOf(Looper.getMainLooper()).idle();
        return picker;
    }

    static TaskDetail serverTask(long id) throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("id", Long.toString(id));
        // The with list asks for the parent, uploads, sub-tasks and messages so the checks can
        // read them. An empty page means the task no longer exists.
        query.put("with", "parenttask,uploads,subtasks,messages");
        TaskDetailListResponse response = RestAdapterFactory.getInstance().getApiInterfaceService().getTaskDetailList(query, 0, 1).execute().body();
        return response.getData().isEmpty() ? null : response.getData().get(0);
    }

    static void save(TaskDetailActivity detail) throws InterruptedException {
        click(detail.findViewById(R.id.btn_save));
        // Save either finishes the screen or shows an alert with errors. Waiting on both lets a
        // test check either outcome.
        idleUntil(() -> detail.isFinishing() || latestAlert() != null);
    }

    static void assertRefreshReturned(TaskDetailActivity detail) {
        // A successful save must finish with RESULT_OK and REFRESH_UI set, so the screen that
        // opened it reloads.
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(shadowOf(detail).getResultIntent().getBooleanExtra("REFRESH_UI", false));
    }

    static void upload(TaskDetailActivity detail, int buttonId, String name) throws Exception {
        click(detail.findViewById(buttonId));
        Intent chooser = nextStarted(detail);
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        // A real file is written in the app's files directory so the screen can read it through
        // the returned file Uri.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), "report".getBytes());
        shadowOf(detail).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idleUntil(() -> !detail.isDialogShowing());
    }

    @Test
    public void anOpenedTaskShowsAllItsParts() throws Exception {
        TaskDetailActivity detail = open(1);
        assertEquals("Task 1: Check CCTV", text(detail, R.id.et_task_title));
        assertEquals("Details of task 1", text(detail, R.id.et_task_details));
        assertEquals("To do", text(detail, R.id.tv_status));
        assertEquals("Rahim Uddin", text(detail, R.id.tv_assignee));
        assertEquals("Inspection", text(detail, R.id.tv_task_type));
        assertEquals("Normal", text(detail, R.id.tv_priority));
        assertEquals("Dhaka Bank", text(detail, R.id.tv_client));
        assertEquals("Motijheel Branch", text(detail, R.id.tv_location));
        assertEquals("11 Dec 2026 06:00 PM", text(detail, R.id.tv_due_date));
        assertEquals("Karim Ahmed", text(detail, R.id.tv_assigned_by));
        assertTrue(((android.widget.CheckBox) detail.findViewById(R.id.cb_flag)).isChecked());
        assertEquals("Karim Ahmed", text(detail, R.id.tv_flagged_by));
        assertEquals("Gate found open", text(detail, R.id.et_flag_notes));
        assertEquals("Karim Ahmed", ((TextView) ((LinearLayout) detail.findViewById(R.id.ll_watchers_container)).getChildAt(0)).getText());
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_subtask_container)).getChildCount());
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_task_file_container)).getChildCount());
        assertEquals("Karim Ahmed: Please start tonight.", text(detail, R.id.tv_message));
        assertEquals("02 Nov 2026 10:00 AM", text(detail, R.id.tv_updated_at));

        // Editing a sub-task opens another detail screen whose parent title is this task.
        click(((LinearLayout) detail.findViewById(R.id.ll_subtask_container)).getChildAt(0).findViewById(R.id.btn_edit));
        TaskDetailActivity subTask = open(nextStarted(detail));
        assertEquals("Task 1: Check CCTV", text(subTask, R.id.et_parent_task_title));
    }

    @Test
    public void aNewTaskIsCreatedWithItsPickedFieldsAndEarlierUploads() throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(23.81);
        here.setLongitude(90.41);
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        TaskDetailActivity detail = open(new Intent(RuntimeEnvironment.getApplication(), TaskDetailActivity.class));
        ((EditText) detail.findViewById(R.id.et_task_title)).setText("Guard the lobby");
        save(detail);
        // Saving with only a title fails on the server's required assigned_to field. Dismissing
        // the alert leaves the screen open with its input kept.
        assertTrue(alertMessage().contains("The assigned_to field is required."));
        clickAlertButton(DialogInterface.BUTTON_POSITIVE);
        assertFalse(detail.isFinishing());

        // This file is uploaded before the task exists, yet it must end up on the created task, as
        // the last assertion checks.
        upload(detail, R.id.btn_evidences_file_upload, "lobby.txt");
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_evidence_file_container)).getChildCount());
        pick(detail, R.id.ll_assignee, 2, "Karim Ahmed");
        pick(detail, R.id.ll_task_type, 1, "Patrol");
        pick(detail, R.id.ll_priority, 3, "High");
        pick(detail, R.id.ll_client, 2, "Gulshan Tower");
        // The location picker receives the picked client's id 2 as RELEVANT_ID, so choosing a
        // client narrows the location list.
        assertEquals(2, pick(detail, R.id.ll_location, 3, "Main Gate").getLongExtra("RELEVANT_ID", 0));
        click(detail.findViewById(R.id.ll_due_date));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so 0 is January. The pick of 15 Jan 2027 14:30 shows as 15
        // Jan 2027 02:30 PM and reaches the server as 2027-01-15 14:30:00.
        date.updateDate(2027, 0, 15);
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(14, 30);
        click(time.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("15 Jan 2027 02:30 PM", text(detail, R.id.tv_due_date));
        save(detail);
        assertRefreshReturned(detail);

        TaskDetail created = serverTask(15);
        assertEquals("Guard the lobby", created.getName());
        // A new task gets status To do, and the stored location is the picked Main Gate, id 3, not
        // the client's id.
        assertEquals("To do", created.getStatus());
        assertEquals(2, created.getAssigned_to());
        assertEquals(3, created.getPriority());
        assertEquals(3, created.getClientlocation_id());
        assertEquals("2027-01-15 14:30:00", created.getDue_date());
        assertEquals("lobby.txt", created.getUploads().get(0).getName());
    }

    @Test
    public void onlyChangedFieldsAreSaved() throws Exception {
        TaskDetailActivity unchanged = open(2);
        click(unchanged.findViewById(R.id.btn_save));
        // Saving an untouched task only shows a toast and keeps the screen open.
        assertEquals("No change found", ShadowToast.getTextOfLatestToast());
        assertFalse(unchanged.isFinishing());

        TaskDetailActivity detail = open(2);
        // The details are changed on the server after this screen loaded. Because the save keeps
        // them, only the edited fields can have been sent.
        RestAdapterFactory.getInstance().getApiInterfaceService().updateTask(2, Collections.singletonMap("details", "Changed elsewhere")).execute();
        ((EditText) detail.findViewById(R.id.et_task_title)).setText("Renamed");
        pick(detail, R.id.ll_status_section, 5, "Done");
        pick(detail, R.id.btn_add_watcher, 4, "Nadia Islam");
        ((android.widget.CheckBox) detail.findViewById(R.id.cb_resolve)).setChecked(true);
        pick(detail, R.id.ll_resolved_by, 1, "Rahim Uddin");
        ((EditText) detail.findViewById(R.id.et_resolve_notes)).setText("Cable replaced");
        save(detail);
        assertRefreshReturned(detail);

        TaskDetail saved = serverTask(2);
        assertEquals("Renamed", saved.getName());
        assertEquals("Changed elsewhere", saved.getDetails());
        assertEquals("Done", saved.getStatus());
        // Adding watcher 4 leaves the server's watchers field as the string 4.
        assertEquals("4", saved.getWatchers());
        TaskDetailActivity reopened = open(2);
        assertTrue(((android.widget.CheckBox) reopened.findViewById(R.id.cb_resolve)).isChecked());
        assertEquals("Rahim Uddin", text(reopened, R.id.tv_resolved_by));
        assertEquals("Cable replaced", text(reopened, R.id.et_resolve_notes));
        assertEquals("Nadia Islam", ((TextView) ((LinearLayout) reopened.findViewById(R.id.ll_watchers_container)).getChildAt(0)).getText());
    }

    @Test
    public void filesAreUploadedWithTheLocationAndDeleted() throws Exception {
        TaskDetailActivity detail = open(3);
        upload(detail, R.id.btn_task_file_upload, "plan.txt");
        LinearLayout taskFiles = detail.findViewById(R.id.ll_task_file_container);
        assertEquals(1, taskFiles.getChildCount());
        FileInfo uploaded = serverTask(3).getUploads().get(0);
        assertEquals("plan.txt", uploaded.getName());
        assertEquals("task_file", uploaded.getType());

        // The second child of a file row is its delete control. The row disappears once the delete
        // has gone through.
        click(((LinearLayout) taskFiles.getChildAt(0)).getChildAt(1));
        idleUntil(() -> taskFiles.getChildCount() == 0);
        assertTrue(serverTask(3).getUploads().isEmpty());

        // where the resized copy cannot be written, the chosen file goes as it is
        File temp = new File(Environment.getExternalStorageDirectory(), "prohori-temp");
        // Copies left by the first upload are removed so the directory itself can be deleted and
        // replaced by a plain file.
        for (File copy : temp.listFiles())
            copy.delete();
        temp.delete();
        temp.createNewFile();
        upload(detail, R.id.btn_task_file_upload, "notes.txt");
        assertEquals("notes.txt", serverTask(3).getUploads().get(0).getName());
        save(detail);
        assertRefreshReturned(detail);
    }

    @Test
    public void aTaskIsDeletedAfterConfirmation() throws Exception {
        TaskDetailActivity detail = open(4);
        click(detail.findViewById(R.id.btn_delete_task));
        // The negative button cancels and the screen stays open. Only the positive button deletes,
        // after which the server returns nothing for id 4.
        clickAlertButton(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(detail.isFinishing());
        click(detail.findViewById(R.id.btn_delete_task));
        clickAlertButton(DialogInterface.BUTTON_POSITIVE);
        idleUntil(detail::isFinishing);
        assertRefreshReturned(detail);
        assertNull(serverTask(4));
    }

    @Test
    public void aParentIsChosenRemovedAndSubTasksCreated() throws Exception {
        TaskDetailActivity detail = open(5);
        click(detail.findViewById(R.id.ll_parent_task_title_container));
        Intent chooserIntent = nextStarted(detail);
        ParentTaskChooserActivity chooser = Robolectric.buildActivity(ParentTaskChooserActivity.class, chooserIntent).setup().get();
        ListView list = chooser.findViewById(R.id.lv_dropdown_item);
        idleUntil(() -> list.getAdapter() != null);
        // The chooser lists 13 tasks, and searching for fire leaves two, of which the first is
        // taken.
        assertEquals(13, list.getAdapter().getCount());
        ((SearchView) chooser.findViewById(R.id.sv_search_text)).setQuery("fire", false);
        idleUntil(() -> list.getAdapter().getCount() == 2);
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(chooser.isFinishing());
        // The chooser's result is handed to the detail screen by hand, since the two screens are
        // built separately here.
        shadowOf(detail).receiveResult(chooserIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
        String parentName = text(detail, R.id.et_parent_task_title);
        assertTrue(parentName.contains("Fire drill"));
        save(detail);
        // The saved parent_id must point at a task whose name is the one shown in the parent
        // field.
        long parentId = serverTask(5).getParent_id();
        assertEquals(parentName, serverTask(parentId).getName());

        TaskDetailActivity again = open(5);
        assertEquals(parentName, text(again, R.id.et_parent_task_title));
        // Removing the parent clears the field, and the save must clear parenttask on the server.
        click(again.findViewById(R.id.ib_remove_parent_task));
        assertEquals("", text(again, R.id.et_parent_task_title));
        save(again);
        assertNull(serverTask(5).getParenttask());

        TaskDetailActivity parent = open(5);
        click(parent.findViewById(R.id.btn_create_sub_task));
        TaskDetailActivity subTask = open(nextStarted(parent));
        // A new sub-task opens with this task, Task 5: Night patrol, as its parent title.
        assertEquals("Task 5: Night patrol", text(subTask, R.id.et_parent_task_title));
    }

    @Test
    public void aPostedMessageIsStoredOnItsTask() throws Exception {
        TaskDetailActivity detail = open(6);
        click(detail.findViewById(R.id.btn_message_post));
        // Posting with an empty body stores no message.
        assertTrue(serverTask(6).getMessages().isEmpty());
        ((EditText) detail.findViewById(R.id.et_message_body)).setText("On my way");
        click(detail.findViewById(R.id.btn_message_post));
        // After posting, the body field is cleared and the message shows with its author's name in
        // front.
        idleUntil(() -> text(detail, R.id.tv_message).equals("Rahim Uddin: On my way"));
        assertEquals("", text(detail, R.id.et_message_body));
        assertEquals("On my way", serverTask(6).getMessages().get(0).getBody());
        // created_by is 1, the logged-in user.
        assertEquals(1, serverTask(6).getMessages().get(0).getCreated_by());
    }
}
