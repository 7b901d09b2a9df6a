/*
 * Connects a TaskDetailActivity to its inflated layout. The constructor looks up each view by
 * resource id, casts it, stores it in the activity's field and attaches click listeners that
 * forward to the activity's handler methods. Views that carry a listener are also kept in private
 * fields here, because unbind needs them to detach those listeners. unbind reverses all of this
 * once: it clears every view field on the activity, removes each listener and drops the kept
 * references, after which the binding can't be reused.
 */
package com.norremex.prohori.ui.taskdetail;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norremex.prohori.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {

  /**
   * The bound activity. It is null after unbind, which is how a second unbind call is detected.
   */
  private TaskDetailActivity target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can call
   * setOnClickListener(null) on exactly the views that were wired. They are set only in the
   * two-argument constructor.
   */
  private View ibRemoveParentTaskView;

  private View llParentTaskTitleContainerView;

  private View llStatusSectionView;

  private View btnCreateSubTaskView;

  private View btnCancelView;

  private View btnSaveView;

  private View llClientView;

  private View llPriorityView;

  private View llLocationView;

  private View llAssigneeView;

  private View llTaskTypeView;

  private View btnAddWatcherView;

  private View llFlaggedByView;

  private View llResolvedByView;

  private View llVerifiedByView;

  private View llClosedByView;

  private View llDueDateView;

  private View btnEvidencesFileUploadView;

  private View btnTaskFileUploadView;

  private View btnMessagePostView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Uses the window's decor view as the search root. It can only find the task views after the
    // activity's content view has been set; called earlier, the first required lookup fails and
    // throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the task layout. Every lookup is required: a missing
   * id makes Utils throw with a message built from the quoted description, and a view of the wrong
   * class fails the cast the same way. The layout and these ids must therefore change together.
   */
  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    // Kept so unbind knows which activity's fields to clear and which views to detach.
    this.target = target;

    // Reused temporary for views that need both a listener and, in some cases, a typed field. Each
    // such view is looked up once, then cast where needed, remembered and wired.
    View view;
    // Plain field bindings: one typed lookup per view and no listener. Their order only decides
    // which failure is reported first when several ids are missing.
    target.etTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_task_title, "field 'etTaskTitle'", EditText.class);
    target.etMessageBody = Utils.findRequiredViewAsType(source, R.id.et_message_body, "field 'etMessageBody'", EditText.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvTaskStatus'", TextView.class);
    target.tvTaskAssignee = Utils.findRequiredViewAsType(source, R.id.tv_assignee, "field 'tvTaskAssignee'", TextView.class);
    target.tvDueDate = Utils.findRequiredViewAsType(source, R.id.tv_due_date, "field 'tvDueDate'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvTaskType = Utils.findRequiredViewAsType(source, R.id.tv_task_type, "field 'tvTaskType'", TextView.class);
    target.tvTaskPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvTaskPriority'", TextView.class);
    target.tvTaskClient = Utils.findRequiredViewAsType(source, R.id.tv_client, "field 'tvTaskClient'", TextView.class);
    target.tvTaskLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvTaskLocation'", TextView.class);
    target.llWatchersContainer = Utils.findRequiredViewAsType(source, R.id.ll_watchers_container, "field 'llWatchersContainer'", LinearLayout.class);
    target.cbActive = Utils.findRequiredViewAsType(source, R.id.cb_active, "field 'cbActive'", CheckBox.class);
    target.llDoneFieldContainer = Utils.findRequiredViewAsType(source, R.id.ll_done_field, "field 'llDoneFieldContainer'", LinearLayout.class);
    target.llUpdatedSection = Utils.findRequiredViewAsType(source, R.id.ll_updated_date_section, "field 'llUpdatedSection'", LinearLayout.class);
    target.tvUpdatedAt = Utils.findRequiredViewAsType(source, R.id.tv_updated_at, "field 'tvUpdatedAt'", TextView.class);
    target.cbFlagged = Utils.findRequiredViewAsType(source, R.id.cb_flag, "field 'cbFlagged'", CheckBox.class);
    target.tvFlaggedBy = Utils.findRequiredViewAsType(source, R.id.tv_flagged_by, "field 'tvFlaggedBy'", TextView.class);
    target.etFlagNotes = Utils.findRequiredViewAsType(source, R.id.et_flag_notes, "field 'etFlagNotes'", EditText.class);
    target.cbResolved = Utils.findRequiredViewAsType(source, R.id.cb_resolve, "field 'cbResolved'", CheckBox.class);
    target.tvResolveddBy = Utils.findRequiredViewAsType(source, R.id.tv_resolved_by, "field 'tvResolveddBy'", TextView.class);
    target.etResolveNotes = Utils.findRequiredViewAsType(source, R.id.et_resolve_notes, "field 'etResolveNotes'", EditText.class);
    // ibRemoveParentTask is both a field and a click target. The view is fetched untyped first,
    // cast separately for the field and kept in ibRemoveParentTaskView for unbind.
    view = Utils.findRequiredView(source, R.id.ib_remove_parent_task, "field 'ibRemoveParentTask' and method 'onParentTaskRemoveClick'");
    target.ibRemoveParentTask = Utils.castView(view, R.id.ib_remove_parent_task, "field 'ibRemoveParentTask'", ImageButton.class);
    ibRemoveParentTaskView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous debounced click is
    // still being handled, so a double tap calls the handler once. The anonymous listener holds
    // the final target, which is why unbind must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParentTaskRemoveClick(p0);
      }
    });
    target.cbVerified = Utils.findRequiredViewAsType(source, R.id.cb_verified, "field 'cbVerified'", CheckBox.class);
    target.tvVerifiedBy = Utils.findRequiredViewAsType(source, R.id.tv_verified_by, "field 'tvVerifiedBy'", TextView.class);
    target.etVerifyNotes = Utils.findRequiredViewAsType(source, R.id.et_verify_notes, "field 'etVerifyNotes'", EditText.class);
    target.cbClosed = Utils.findRequiredViewAsType(source, R.id.cb_closed, "field 'cbClosed'", CheckBox.class);
    target.tvClosedBy = Utils.findRequiredViewAsType(source, R.id.tv_closed_by, "field 'tvClosedBy'", TextView.class);
    target.tvAssignedBy = Utils.findRequiredViewAsType(source, R.id.tv_assigned_by, "field 'tvAssignedBy'", TextView.class);
    target.etCloseNotes = Utils.findRequiredViewAsType(source, R.id.et_close_notes, "field 'etCloseNotes'", EditText.class);
    // Bound as a TextView, so the cast accepts a TextView or any subclass of it in the layout.
    target.etTaskDetail = Utils.findRequiredViewAsType(source, R.id.et_task_details, "field 'etTaskDetail'", TextView.class);
    target.llTaskFileContainer = Utils.findRequiredViewAsType(source, R.id.ll_task_file_container, "field 'llTaskFileContainer'", LinearLayout.class);
    // The parent-task title row, the status section and most rows below share
    // onDropdownButtonClick. The handler receives the clicked view, so it has to tell the rows
    // apart from the view it is passed.
    view = Utils.findRequiredView(source, R.id.ll_parent_task_title_container, "field 'llParentTaskTitleContainer' and method 'onDropdownButtonClick'");
    target.llParentTaskTitleContainer = Utils.castView(view, R.id.ll_parent_task_title_container, "field 'llParentTaskTitleContainer'", LinearLayout.class);
    llParentTaskTitleContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    target.etParentTaskTitle = Utils.findRequiredViewAsType(source, R.id.et_parent_task_title, "field 'etParentTaskTitle'", TextView.class);
    target.llEvidenceFileContainer = Utils.findRequiredViewAsType(source, R.id.ll_evidence_file_container, "field 'llEvidenceFileContainer'", LinearLayout.class);
    target.llTaskFileSection = Utils.findRequiredViewAsType(source, R.id.ll_task_file_section, "field 'llTaskFileSection'", LinearLayout.class);
    target.llEvidenceFileSection = Utils.findRequiredViewAsType(source, R.id.ll_evidence_file_section, "field 'llEvidenceFileSection'", LinearLayout.class);
    target.llSubtaskSection = Utils.findRequiredViewAsType(source, R.id.ll_subtask_section, "field 'llSubtaskSection'", LinearLayout.class);
    target.llSubtaskContainer = Utils.findRequiredViewAsType(source, R.id.ll_subtask_container, "field 'llSubtaskContainer'", LinearLayout.class);
    // Same pattern as the remove button: a typed field plus a listener, so the view is also kept
    // in llStatusSectionView.
    view = Utils.findRequiredView(source, R.id.ll_status_section, "field 'llStatusSection' and method 'onDropdownButtonClick'");
    target.llStatusSection = Utils.castView(view, R.id.ll_status_section, "field 'llStatusSection'", LinearLayout.class);
    llStatusSectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    target.llAssignedBy = Utils.findRequiredViewAsType(source, R.id.ll_assigned_by, "field 'llAssignedBy'", LinearLayout.class);
    target.llAssignmentSection = Utils.findRequiredViewAsType(source, R.id.ll_assignment_section, "field 'llAssignmentSection'", LinearLayout.class);
    target.llMessageSection = Utils.findRequiredViewAsType(source, R.id.ll_message_section, "field 'llMessageSection'", LinearLayout.class);
    target.llAssignmentContainer = Utils.findRequiredViewAsType(source, R.id.ll_assignment_container, "field 'llAssignmentContainer'", LinearLayout.class);
    target.svTaskDetail = Utils.findRequiredViewAsType(source, R.id.sv_task_detail, "field 'svTaskDetail'", ScrollView.class);
    // Listener-only bindings from here on. The description names just the method, no activity
    // field is set, and only the private View field keeps the reference for unbind.
    view = Utils.findRequiredView(source, R.id.btn_create_sub_task, "method 'onCreateSubTaskButtonClick'");
    btnCreateSubTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateSubTaskButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onCancelButtonClick'");
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The cancel handler takes no argument, so the clicked view is not passed on.
        target.onCancelButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onSaveButtonClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveButtonClick(p0);
      }
    });
    // Client, priority, location, assignee, task type, add-watcher and the four by-rows all go to
    // the same dropdown handler as the status and parent-task rows above.
    view = Utils.findRequiredView(source, R.id.ll_client, "method 'onDropdownButtonClick'");
    llClientView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_priority, "method 'onDropdownButtonClick'");
    llPriorityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onDropdownButtonClick'");
    llLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_assignee, "method 'onDropdownButtonClick'");
    llAssigneeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_task_type, "method 'onDropdownButtonClick'");
    llTaskTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_watcher, "method 'onDropdownButtonClick'");
    btnAddWatcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_flagged_by, "method 'onDropdownButtonClick'");
    llFlaggedByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_resolved_by, "method 'onDropdownButtonClick'");
    llResolvedByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_verified_by, "method 'onDropdownButtonClick'");
    llVerifiedByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_closed_by, "method 'onDropdownButtonClick'");
    llClosedByView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDropdownButtonClick(p0);
      }
    });
    // The due-date row is the only one routed to onDueDateClicked.
    view = Utils.findRequiredView(source, R.id.ll_due_date, "method 'onDueDateClicked'");
    llDueDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDueDateClicked(p0);
      }
    });
    // Evidence upload, task file upload and message post all call onFileUploadButtonClicked. The
    // view passed in is the only thing that differs between the three.
    view = Utils.findRequiredView(source, R.id.btn_evidences_file_upload, "method 'onFileUploadButtonClicked'");
    btnEvidencesFileUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileUploadButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_task_file_upload, "method 'onFileUploadButtonClicked'");
    btnTaskFileUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileUploadButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_message_post, "method 'onFileUploadButtonClicked'");
    btnMessagePostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFileUploadButtonClicked(p0);
      }
    });
  }

  /**
   * Releases the binding and may be called only once. target is cleared first, so a second call
   * finds it null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the activity's fields can still be cleared through it after this.target
    // is set to null.
    TaskDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a repeated call fails at the check above instead of
    // touching the activity again.
    this.target = null;

    // Nulls every field the constructor set on the activity, so the activity no longer references
    // views of the layout it was bound to. Handlers must not use these fields after unbind.
    target.etTaskTitle = null;
    target.etMessageBody = null;
    target.tvTaskStatus = null;
    target.tvTaskAssignee = null;
    target.tvDueDate = null;
    target.tvMessage = null;
    target.tvTaskType = null;
    target.tvTaskPriority = null;
    target.tvTaskClient = null;
    target.tvTaskLocation = null;
    target.llWatchersContainer = null;
    target.cbActive = null;
    target.llDoneFieldContainer = null;
    target.llUpdatedSection = null;
    target.tvUpdatedAt = null;
    target.cbFlagged = null;
    target.tvFlaggedBy = null;
    target.etFlagNotes = null;
    target.cbResolved = null;
    target.tvResolveddBy = null;
    target.etResolveNotes = null;
    target.ibRemoveParentTask = null;
    target.cbVerified = null;
    target.tvVerifiedBy = null;
    target.etVerifyNotes = null;
    target.cbClosed = null;
    target.tvClosedBy = null;
    target.tvAssignedBy = null;
    target.etCloseNotes = null;
    target.etTaskDetail = null;
    target.llTaskFileContainer = null;
    target.llParentTaskTitleContainer = null;
    target.etParentTaskTitle = null;
    target.llEvidenceFileContainer = null;
    target.llTaskFileSection = null;
    target.llEvidenceFileSection = null;
    target.llSubtaskSection = null;
    target.llSubtaskContainer = null;
    target.llStatusSection = null;
    target.llAssignedBy = null;
    target.llAssignmentSection = null;
    target.llMessageSection = null;
    target.llAssignmentContainer = null;
    target.svTaskDetail = null;

    // Detaching each listener removes the view's reference to the anonymous listener, and through
    // it to the activity. The private reference is then dropped as well.
    ibRemoveParentTaskView.setOnClickListener(null);
    ibRemoveParentTaskView = null;
    llParentTaskTitleContainerView.setOnClickListener(null);
    llParentTaskTitleContainerView = null;
    llStatusSectionView.setOnClickListener(null);
    llStatusSectionView = null;
    btnCreateSubTaskView.setOnClickListener(null);
    btnCreateSubTaskView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    llClientView.setOnClickListener(null);
    llClientView = null;
    llPriorityView.setOnClickListener(null);
    llPriorityView = null;
    llLocationView.setOnClickListener(null);
    llLocationView = null;
    llAssigneeView.setOnClickListener(null);
    llAssigneeView = null;
    llTaskTypeView.setOnClickListener(null);
    llTaskTypeView = null;
    btnAddWatcherView.setOnClickListener(null);
    btnAddWatcherView = null;
    llFlaggedByView.setOnClickListener(null);
    llFlaggedByView = null;
    llResolvedByView.setOnClickListener(null);
    llResolvedByView = null;
    llVerifiedByView.setOnClickListener(null);
    llVerifiedByView = null;
    llClosedByView.setOnClickListener(null);
    llClosedByView = null;
    llDueDateView.setOnClickListener(null);
    llDueDateView = null;
    btnEvidencesFileUploadView.setOnClickListener(null);
    btnEvidencesFileUploadView = null;
    btnTaskFileUploadView.setOnClickListener(null);
    btnTaskFileUploadView = null;
    btnMessagePostView.setOnClickListener(null);
    btnMessagePostView = null;
  }
}
