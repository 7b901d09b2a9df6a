/*
 * Shows a searchable, refreshable list of dropdown items and returns the one the user taps to the
 * calling activity. onCreate reads the dropdown type and two ids from saved state or from the
 * launching intent, then asks the injected presenter for data, which comes back through
 * showItemList. Typing in the search view filters the adapter. Pulling down asks the presenter
 * again with the refresh flag set. Tapping an item puts it in the result intent under
 * SELECTED_ITEM and finishes the screen.
 */
package com.norremex.prohori.ui.dropdown;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norremex.prohori.R;
import com.norremex.prohori.adapters.DropdownAdapter;
import com.norremex.prohori.callbacks.OnDropdownItemClickListener;
import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.namedconstant.enums.DropdownType;
import com.norremex.prohori.ui.base.BaseActivity;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class DropdownActivity extends BaseActivity implements DropdownView, OnDropdownItemClickListener {
    @Inject
    DropdownPresenter presenter;

    @BindView(R.id.sv_search_text)
    SearchView svSearchText;

    @BindView(R.id.tv_title)
    TextView tvScreenTitle;

    @BindView(R.id.srl_drop_down)
    SwipeRefreshLayout pullToRefreshView;

    @BindView(R.id.lv_dropdown_item)
    ListView lvDropdownItem;

    List<DropdownItem> dropdownItemList;
    DropdownAdapter adapter;

    DropdownType dropdownType;
    long relevantId = 0;
    long assignedTo = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injects presenter and the base class's preference utilities before super.onCreate, so
        // both are set before any later step uses them.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // A window feature must be requested before setContentView, or the platform throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search_item);
        // A tap outside the window does not close the screen.
        setFinishOnTouchOutside(false);

        ButterKnife.bind(this);

        // After recreation the values come from onSaveInstanceState rather than the intent, and a
        // missing id reads as 0.
        if (savedInstanceState != null) {
            dropdownType = DropdownType.getDropdownType(savedInstanceState.getString("DROP_DOWN_TYPE", null));
            this.relevantId = savedInstanceState.getLong("RELEVANT_ID");
            this.assignedTo = savedInstanceState.getLong("ASSIGNED_TO");
        } else {
            dropdownType = DropdownType.getDropdownType(getIntent().getStringExtra("DROP_DOWN_TYPE"));
            this.relevantId = getIntent().getLongExtra("RELEVANT_ID", 0);
            this.assignedTo = getIntent().getLongExtra("ASSIGNED_TO", 0);
        }

        // An unknown or missing type string yields null here, so the screen shows a message and
        // returns before any data is requested.
        if (dropdownType == null) {
            showToastAndExitUI(getString(R.string.type_not_support));
            return;
        }
        tvScreenTitle.setText(getString(dropdownType.getStringId()));
        // false marks a first load rather than a pull-to-refresh.
        presenter.retrieveDropdownData(dropdownType, this.relevantId, this.assignedTo, false);
        initUI();
    }

    private void initUI() {
        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter stays null until showItemList receives a non-empty list, so typing
                // before that does nothing.
                if (adapter != null)
                    adapter.getFilter().filter(newText);
                return false;
            }
        });
        pullToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.retrieveDropdownData(dropdownType, relevantId, assignedTo, true);
                // The spinner is stopped at once, without waiting for the presenter's answer.
                pullToRefreshView.setRefreshing(false);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Hides the soft keyboard through the content view's window token, so it is not left open
        // when the screen resumes.
        View view = this.findViewById(android.R.id.content);
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @OnClick(R.id.btn_close)
    public void onCloseButtonClicked() {
        finishActivity();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the type's string value, or null when no type was resolved, in the same form
        // onCreate reads it back.
        outState.putString("DROP_DOWN_TYPE", (dropdownType != null) ? dropdownType.getValue() : null);
        outState.putLong("RELEVANT_ID", relevantId);
        outState.putLong("ASSIGNED_TO", assignedTo);
    }

    @Override
    public void showItemList(List<DropdownItem> dropdownItemList) {
        // A null or empty result closes the screen with a no-data message instead of showing an
        // empty list.
        if (dropdownItemList == null || dropdownItemList.isEmpty()) {
            showToastAndExitUI(getString(R.string.no_data));
        } else {
            this.dropdownItemList = dropdownItemList;
            // Passing this as the listener routes item taps back to onClick.
            adapter = new DropdownAdapter(this, dropdownItemList, this);
            lvDropdownItem.setAdapter(adapter);
        }
    }

    @Override
    public void onClick(DropdownItem dropdownItem) {
        Intent intent = new Intent();
        // The item travels as an intent extra, so DropdownItem has to be Parcelable or
        // Serializable.
        intent.putExtra("SELECTED_ITEM", dropdownItem);
        setResult(RESULT_OK, intent);
        finishActivity();
    }
}
