/*
 * Screen that asks the injected presenter for the task list and shows it as dropdown items that
 * the search box filters as the user types. The presenter answers through showTaskList, with the
 * task from getExcludedTaskId already removed; an empty answer shows a message and leaves the
 * screen. Pull to refresh runs the same load again.
 */
package com.norremex.prohori.ui.parenttasklist;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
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
import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.ui.base.BaseActivity;

import dagger.android.AndroidInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the tasks to choose a parent from, with a search box. The pick goes back as SELECTED_ITEM
 * (the task's id and name) with RESULT_OK.
 */
public class ParentTaskChooserActivity extends BaseActivity implements ParentTaskChooserView, OnDropdownItemClickListener {

    @Inject
    ParentTaskChooserPresenter presenter;

    @BindView(R.id.sv_search_text)
    SearchView svSearchText;

    @BindView(R.id.tv_title)
    TextView tvScreenTitle;

    @BindView(R.id.srl_drop_down)
    SwipeRefreshLayout pullToRefreshView;

    @BindView(R.id.lv_dropdown_item)
    ListView lvTaskList;

    DropdownAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection comes first, so presenter is set before retrieveTaskList runs at the end of
        // this method.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        // Android only accepts a window feature request before setContentView; after it, the
        // request throws.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_search_item);

        // Binding searches the window's views, so it must follow setContentView.
        ButterKnife.bind(this);

        tvScreenTitle.setText(R.string.parent_task);
        svSearchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter stays null until the first list arrives, so text typed before then
                // filters nothing.
                if (adapter != null)
                    adapter.getFilter().filter(newText);
                return false;
            }
        });
        pullToRefreshView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.retrieveTaskList();
                // The pull spinner is stopped at once, because the presenter shows its own
                // progress dialog while loading.
                pullToRefreshView.setRefreshing(false);
            }
        });
        presenter.retrieveTaskList();
    }

    @OnClick(R.id.btn_close)
    public void onCloseButtonClicked() {
        finishActivity();
    }

    @Override
    public long getExcludedTaskId() {
        // Defaults to 0 when the caller sent no TASK_ID, as for a new task; the presenter then
        // removes only a task whose id is 0.
        return getIntent().getLongExtra("TASK_ID", 0);
    }

    @Override
    public void showTaskList(List<TaskBasicInfo> taskList) {
        // An empty list ends the screen with a no-data message instead of showing an empty list.
        if (taskList.isEmpty()) {
            showToastAndExitUI(getString(R.string.no_data));
            return;
        }
        List<DropdownItem> items = new ArrayList<>();
        for (TaskBasicInfo task : taskList)
            items.add(new DropdownItem(task.getId(), task.getName()));
        // Each load builds a new adapter, so a filter applied to the old one does not carry over
        // to the fresh list.
        adapter = new DropdownAdapter(this, items, this);
        lvTaskList.setAdapter(adapter);
    }

    @Override
    public void onClick(DropdownItem dropdownItem) {
        Intent intent = new Intent();
        // TaskDetailActivity reads this extra back with getSerializableExtra and casts it to
        // DropdownItem.
        intent.putExtra("SELECTED_ITEM", dropdownItem);
        setResult(RESULT_OK, intent);
        finishActivity();
    }
}
