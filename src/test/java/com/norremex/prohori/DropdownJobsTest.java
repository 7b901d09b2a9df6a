/*
 * Drives DropdownActivity under Robolectric with a logged-in user and checks what each list type
 * shows, how the search box narrows it, how a tap returns the chosen item, how pull-to-refresh
 * reloads users and how an unknown type or an empty result closes the screen. The static helper
 * open builds the activity from a type and an id, then waits until it has either finished or
 * attached an adapter. The names helper reads every row's text through that adapter. Every test
 * relies on setUp having run first, so the server data, the English locale and the logged-in user
 * are in place before any picker opens.
 */
package com.norremex.prohori;

import static com.norremex.prohori.TestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.ui.dropdown.DropdownActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Job: the dropdown picker for each list type. */
@RunWith(RobolectricTestRunner.class)
public class DropdownJobsTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.freshServerAndPreferences();
        // The assertions compare English labels such as To do and Last 7 days, so the locale is
        // set to en before any screen is built.
        ProhoriApp.sharedPreferenceUtils.writeLocale("en");
        TestSupport.startAndLogIn("rahim@example.com", "secret1");
    }

    /**
     * RELEVANT_ID travels with the type. In these tests only the location lists differ by it: id 1
     * gives two branches and id 99 gives none.
     */
    static DropdownActivity open(String type, long relevantId) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DropdownActivity.class)
                .putExtra("DROP_DOWN_TYPE", type).putExtra("RELEVANT_ID", relevantId);
        DropdownActivity picker = Robolectric.buildActivity(DropdownActivity.class, intent).setup().get();
        // The wait ends on either condition because an unsupported type finishes the activity
        // without an adapter. Calling names before an adapter exists would fail on
        // getAdapter().getCount().
        idleUntil(() -> picker.isFinishing() || ((ListView) picker.findViewById(R.id.lv_dropdown_item)).getAdapter() != null);
        return picker;
    }

    static List<String> names(DropdownActivity picker) {
        ListView list = picker.findViewById(R.id.lv_dropdown_item);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            names.add(((TextView) list.getAdapter().getView(i, null, list)).getText().toString());
        return names;
    }

    @Test
    public void everyTypeListsItsItems() throws Exception {
        // Each call opens a new picker. The watcher list expects all four seeded users in exactly
        // this order.
        assertEquals("[Rahim Uddin, Karim Ahmed, Jamal Hossain, Nadia Islam]", names(open("watcher", 0)).toString());
        assertEquals("[Dhaka Bank, Gulshan Tower]", names(open("client", 0)).toString());
        assertEquals("[Motijheel Branch, Uttara Branch]", names(open("location", 1)).toString());
        assertEquals("[Patrol, Inspection, Maintenance]", names(open("task_type", 0)).toString());
        assertEquals("[To do, In progress, Verify, Due, OverDue, Done, Closed]", names(open("status", 0)).toString());
        assertEquals("[Low, Normal, High]", names(open("priority", 0)).toString());
        assertEquals("[Last day, Last 7 days, Last 30 days, Custom range]", names(open("created_task_since", 0)).toString());
    }

    @Test
    public void searchFiltersAndAPickGoesBack() throws Exception {
        DropdownActivity picker = open("assignee", 0);
        ((SearchView) picker.findViewById(R.id.sv_search_text)).setQuery("KAR", false);
        // The query is upper case while the name is Karim Ahmed, so filtering is expected to
        // ignore case and leave exactly one row.
        idleUntil(() -> names(picker).size() == 1);
        ListView list = picker.findViewById(R.id.lv_dropdown_item);
        // Clicking the row view the adapter returns simulates a pick. The picker must then finish
        // with RESULT_OK and carry the DropdownItem under SELECTED_ITEM.
        list.getAdapter().getView(0, null, list).performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        DropdownItem item = (DropdownItem) shadowOf(picker).getResultIntent().getSerializableExtra("SELECTED_ITEM");
        assertEquals(2, item.getId());
        assertEquals("Karim Ahmed", item.getName());
    }

    @Test
    public void pullToRefreshFetchesTheUsersAgain() throws Exception {
        // Cutting the stored user list to its first entry makes the refresh visible. The picker
        // starts with one name and must reach four, and the stored list must grow back to four as
        // well.
        ProhoriApp.sharedPreferenceUtils.writeUserList(ProhoriApp.sharedPreferenceUtils.getUserList().subList(0, 1));
        DropdownActivity picker = open("created_by", 0);
        assertEquals(1, names(picker).size());
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read and onRefresh is called directly, as a swipe would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(picker.findViewById(R.id.srl_drop_down))).onRefresh();
        idleUntil(() -> names(picker).size() == 4);
        assertEquals(4, ProhoriApp.sharedPreferenceUtils.getUserList().size());
    }

    @Test
    public void anUnknownTypeOrAnEmptyListClosesThePicker() throws Exception {
        // An unsupported type finishes at once, with no wait, and leaves a toast saying so.
        DropdownActivity unknown = open("planets", 0);
        assertTrue(unknown.isFinishing());
        assertEquals("This list type is not supported", ShadowToast.getTextOfLatestToast());
        // Location id 99 has no entries, so the picker finishes only after its load comes back
        // empty; hence the wait before the toast is checked.
        DropdownActivity empty = open("location", 99);
        idleUntil(empty::isFinishing);
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }
}
