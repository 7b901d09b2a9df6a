/*
 * Drives the staff dashboard and the task list screen in Robolectric against the local server that
 * TestSupport reseeds before each test. Each test logs in through splash and login, then reads the
 * screen's text views and grid adapter. Helpers open a list, touch fields, answer pickers and run
 * searches, waiting on the main looper until loading dialogs close and totals change. Started
 * activities are read from the shadow and answered with receiveResult, so screens react as if a
 * picker or detail screen had returned.
 */
package com.norremex.prohori;

import static com.norremex.prohori.TestSupport.click;
import static com.norremex.prohori.TestSupport.idleUntil;
import static com.norremex.prohori.TestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.restcommunicator.RestAdapterFactory;
import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.dropdown.DropdownActivity;
import com.norremex.prohori.ui.taskdetail.TaskDetailActivity;
import com.norremex.prohori.ui.tasklist.TaskListActivity;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs: staff dashboard and the task list with its filters. */
@RunWith(RobolectricTestRunner.class)
public class TaskListJobsTest {

    @Before
    public void setUp() throws Exception {
        // Reseeds the server and wipes preferences, so no login or filter state carries over from
        // an earlier test.
        TestSupport.freshServerAndPreferences();
        // English is written after the wipe so that texts such as "Total task found" and "No task
        // found" compare as expected.
        ProhoriApp.sharedPreferenceUtils.writeLocale("en");
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The adapter reports one item more than the task rows, so a count of 13 means 12 rows.
     */
    static int rows(GridView grid) {
        return grid.getAdapter().getCount() - 1;
    }

    @Test
    public void staffDashboardShowsCountsPagesAndOpensLists() throws Exception {
        DashboardActivity dashboard = TestSupport.startAndLogIn("rahim@example.com", "secret1");
        assertEquals("9", text(dashboard, R.id.tv_assigned_count));
        assertEquals("3", text(dashboard, R.id.tv_due_count));
        assertEquals("2", text(dashboard, R.id.tv_in_progress_count));
        assertEquals("3", text(dashboard, R.id.tv_completed_count));
        GridView grid = dashboard.findViewById(R.id.lv_dashboard_task_list);
        // Rows arrive after the counts, so the test waits until all 12 are shown.
        idleUntil(() -> rows(grid) == 12);
        View row = grid.getAdapter().getView(0, null, grid);
        ImageView avatar = row.findViewById(R.id.iv_profile_image);
        avatar.setImageDrawable(new ColorDrawable(Color.RED));
        // Asking for row 1 with row 0's view as the recycled view must clear the red picture set
        // just before.
        grid.getAdapter().getView(1, row, grid);
        assertNull("a recycled row keeps another assignee's picture", avatar.getDrawable());

        click(dashboard.findViewById(R.id.v_due));
        Intent tile = nextStarted(dashboard);
        assertEquals("DUE", tile.getStringExtra("DASHBOARD_TILE"));
        // The tile passes the logged-in user's id, 1, along with the tile name.
        assertEquals(1, tile.getLongExtra("ASSIGNED_TO", 0));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent detail = nextStarted(dashboard);
        assertEquals(TaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The first cell opens its task by id, here 12, and carries no other filter.
        assertEquals(12, detail.getLongExtra("TASK_ID", 0));

        click(dashboard.findViewById(R.id.tv_nev_menu_create_task));
        Intent create = nextStarted(dashboard);
        assertEquals(TaskDetailActivity.class.getName(), create.getComponent().getClassName());
        assertFalse(create.hasExtra("TASK_ID"));
        click(dashboard.findViewById(R.id.tv_nev_menu_my_task));
        assertEquals(1, nextStarted(dashboard).getLongExtra("ASSIGNED_TO", 0));
        click(dashboard.findViewById(R.id.tv_view_all_task));
        assertFalse(nextStarted(dashboard).hasExtra("ASSIGNED_TO"));

        // Marks task 1 done directly on the server; returning REFRESH_UI from the detail screen
        // must then make the dashboard reload its counts, taking completed from 3 to 4.
        RestAdapterFactory.getInstance().getApiInterfaceService().updateTask(1, Collections.singletonMap("status", "Done")).execute();
        shadowOf(dashboard).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("REFRESH_UI", true));
        idleUntil(() -> text(dashboard, R.id.tv_completed_count).equals("4"));
    }

    @Test
    public void aTileWithNoTaskOnlyTellsSo() throws Exception {
        DashboardActivity dashboard = TestSupport.startAndLogIn("karim@example.com", "secret2");
        assertEquals("0", text(dashboard, R.id.tv_due_count));
        click(dashboard.findViewById(R.id.v_due));
        assertEquals("No task found", ShadowToast.getTextOfLatestToast());
        // With a zero count, the tile only shows the toast and starts no list.
        assertNull(nextStarted(dashboard));
    }

    static void touch(EditText field, boolean onClearIcon) {
        // A touch at the right edge counts as a tap on the clear icon; left + 1 lands inside the
        // text, which opens the field's picker instead.
        float x = onClearIcon ? field.getRight() : field.getLeft() + 1;
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
    }

    /** Touches the field, checks the picker it opens and answers it with the given item. */
    static long nextStartedPickerRelevantId;

    static void pick(TaskListActivity list, int fieldId, String type, long id, String name) {
        touch(list.findViewById(fieldId), false);
        Intent picker = nextStarted(list);
        // Saved so a test can check which parent id the picker was given, such as the client id
        // for the location picker.
        nextStartedPickerRelevantId = picker.getLongExtra("RELEVANT_ID", 0);
        assertEquals(DropdownActivity.class.getName(), picker.getComponent().getClassName());
        assertEquals(type, picker.getStringExtra("DROP_DOWN_TYPE"));
        shadowOf(list).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("SELECTED_ITEM", new DropdownItem(id, name)));
        // The result handler fills the field only after the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void setDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months start at 0, so 10 is November.
        picker.updateDate(year, month, day);
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static TaskListActivity openList(Intent intent) throws InterruptedException {
        TaskListActivity list = Robolectric.buildActivity(TaskListActivity.class, intent).setup().get();
        // Waits until the loading dialog has closed and the total text has been filled in.
        idleUntil(() -> !list.isDialogShowing() && !text(list, R.id.tv_total_task).isEmpty());
        return list;
    }

    static void search(TaskListActivity list, String total) throws InterruptedException {
        click(list.findViewById(R.id.btn_search));
        // The total line ends in ": N", as in "Total task found: 9", so the wait ends only once
        // the new count is shown.
        idleUntil(() -> !list.isDialogShowing() && text(list, R.id.tv_total_task).endsWith(": " + total));
    }

    @Test
    public void taskListFiltersSearchAndClear() throws Exception {
        DashboardActivity dashboard = TestSupport.startAndLogIn("rahim@example.com", "secret1");
        click(dashboard.findViewById(R.id.v_assigned));
        TaskListActivity list = openList(nextStarted(dashboard));
        assertEquals("Total task found: 9", text(list, R.id.tv_total_task));
        assertEquals("Rahim Uddin", text(list, R.id.et_assign_to));
        GridView grid = list.findViewById(R.id.lv_task_list);

        touch(list.findViewById(R.id.et_assign_to), true);
        // Clearing the field removes the default filter on the logged-in user.
        assertEquals("", text(list, R.id.et_assign_to));
        pick(list, R.id.et_status, "status", 3, "Due");
        search(list, "2");
        touch(list.findViewById(R.id.et_status), true);
        pick(list, R.id.et_client, "client", 1, "Dhaka Bank");
        search(list, "7");
        pick(list, R.id.et_client_location, "location", 2, "Uttara Branch");
        // The location picker got client 1 as its parent, so it lists only that client's
        // locations.
        assertEquals(1, nextStartedPickerRelevantId);
        search(list, "4");
        pick(list, R.id.et_task_type, "task_type", 1, "Patrol");
        search(list, "1");
        touch(list.findViewById(R.id.et_client), true);
        // Clearing the client also clears its location; with only Patrol left the total goes back
        // to 4.
        assertEquals("", text(list, R.id.et_client_location));
        search(list, "4");
        pick(list, R.id.et_priority, "priority", 3, "High");
        // High priority together with Patrol matches no task, so the total must read 0.
        search(list, "0");
        touch(list.findViewById(R.id.et_task_type), true);
        touch(list.findViewById(R.id.et_priority), true);
        pick(list, R.id.et_created_by, "created_by", 1, "Rahim Uddin");
        search(list, "2");
        touch(list.findViewById(R.id.et_created_by), true);

        pick(list, R.id.et_created_date, "created_task_since", 3, "Custom range");
        // Choosing "Custom range" shows the from and to date fields.
        assertEquals(View.VISIBLE, list.findViewById(R.id.ll_created_date_field).getVisibility());
        touch(list.findViewById(R.id.et_from_date), false);
        setDate(2026, 10, 5);
        click(list.findViewById(R.id.btn_search));
        // A search with only the from date is refused with a toast.
        assertEquals(list.getString(R.string.no_date_error), ShadowToast.getTextOfLatestToast());
        touch(list.findViewById(R.id.et_to_date), false);
        setDate(2026, 10, 8);
        search(list, "4");
        touch(list.findViewById(R.id.et_created_date), true);
        // Clearing the range choice hides the date fields again.
        assertEquals(View.GONE, list.findViewById(R.id.ll_created_date_field).getVisibility());

        ((EditText) list.findViewById(R.id.et_task_id)).setText("7");
        // Two clicks before the looper runs; going by TestSupport.click's note, only the first is
        // taken, so the search still yields 1.
        list.findViewById(R.id.btn_search).performClick();
        search(list, "1");
        TestSupport.settle();
        // After settling, no further page adds rows to the single match.
        assertEquals(1, rows(grid));
        ((EditText) list.findViewById(R.id.et_task_id)).setText("");
        search(list, "14");
        // Only the first 10 of 14 rows load at once; selecting the last item makes the list ask
        // for the next page until all 14 are shown.
        assertEquals(10, rows(grid));
        idleUntil(() -> {
            grid.setSelection(grid.getAdapter().getCount() - 1);
            return rows(grid) == 14;
        });

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent detail = nextStarted(list);
        // With no id filter, the first cell is task 14.
        assertEquals(14, detail.getLongExtra("TASK_ID", 0));
        shadowOf(list).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("REFRESH_UI", true));
        // The REFRESH_UI result makes the list reload; the wait ends once all 14 rows are back.
        idleUntil(() -> rows(grid) == 14 && !list.isDialogShowing());
        // The list then passes REFRESH_UI on as its own result, so the dashboard that opened it
        // reloads too.
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertTrue(shadowOf(list).getResultIntent().getBooleanExtra("REFRESH_UI", false));
    }
}
