/*
 * Looks up each required widget of the task list screen in a source view and stores it in the
 * matching field of a TaskListActivity, then clears those same fields on unbind. The one-argument
 * constructor searches the activity's window decor view, so it has to run after the content view
 * is set, or the lookups fail. Binding and unbinding share the target field: unbind takes it and
 * nulls it, so each binding can be unbound only once.
 */
package com.norremex.prohori.ui.tasklist;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norremex.prohori.R;
import com.norremex.prohori.ui.widget.CustomEditText;
import com.norremex.prohori.ui.widget.GridViewWithHeaderAndFooter;

public class TaskListActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null afterwards marks the bindings as cleared.
   */
  private TaskListActivity target;

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target) {
    // Delegates to the two-argument constructor with the whole window hierarchy as the search
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is not found or the view has another type, and
    // the quoted field name appears in that error message.
    target.taskListView = Utils.findRequiredViewAsType(source, R.id.lv_task_list, "field 'taskListView'", GridViewWithHeaderAndFooter.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_drop_down, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
    target.etTaskId = Utils.findRequiredViewAsType(source, R.id.et_task_id, "field 'etTaskId'", CustomEditText.class);
    target.etCreatedBy = Utils.findRequiredViewAsType(source, R.id.et_created_by, "field 'etCreatedBy'", CustomEditText.class);
    target.etAssignedTo = Utils.findRequiredViewAsType(source, R.id.et_assign_to, "field 'etAssignedTo'", CustomEditText.class);
    target.etStatus = Utils.findRequiredViewAsType(source, R.id.et_status, "field 'etStatus'", CustomEditText.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
    target.tvTotalTask = Utils.findRequiredViewAsType(source, R.id.tv_total_task, "field 'tvTotalTask'", TextView.class);
    target.etTaskType = Utils.findRequiredViewAsType(source, R.id.et_task_type, "field 'etTaskType'", CustomEditText.class);
    target.etPriority = Utils.findRequiredViewAsType(source, R.id.et_priority, "field 'etPriority'", CustomEditText.class);
    target.etClient = Utils.findRequiredViewAsType(source, R.id.et_client, "field 'etClient'", CustomEditText.class);
    target.etClientLocation = Utils.findRequiredViewAsType(source, R.id.et_client_location, "field 'etClientLocation'", CustomEditText.class);
    target.llCratedDateFieldContainer = Utils.findRequiredViewAsType(source, R.id.ll_created_date_field, "field 'llCratedDateFieldContainer'", LinearLayout.class);
    target.etCreatedSince = Utils.findRequiredViewAsType(source, R.id.et_created_date, "field 'etCreatedSince'", CustomEditText.class);
    target.etCreatedFrom = Utils.findRequiredViewAsType(source, R.id.et_from_date, "field 'etCreatedFrom'", CustomEditText.class);
    target.etCreatedTill = Utils.findRequiredViewAsType(source, R.id.et_to_date, "field 'etCreatedTill'", CustomEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListActivity target = this.target;
    // A second unbind fails fast here rather than nulling fields of an activity this binding no
    // longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Every field bound in the constructor is nulled here, so the activity keeps no references to
    // its views after unbind.
    target.taskListView = null;
    target.pullToRefreshView = null;
    target.etTaskId = null;
    target.etCreatedBy = null;
    target.etAssignedTo = null;
    target.etStatus = null;
    target.btnSearch = null;
    target.tvTotalTask = null;
    target.etTaskType = null;
    target.etPriority = null;
    target.etClient = null;
    target.etClientLocation = null;
    target.llCratedDateFieldContainer = null;
    target.etCreatedSince = null;
    target.etCreatedFrom = null;
    target.etCreatedTill = null;
  }
}
