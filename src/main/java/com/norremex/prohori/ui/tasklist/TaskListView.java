/*
 * Screen operations the presenter calls beyond those of BaseView: receiving a page of tasks,
 * setting the task count, and showing or hiding the footer used while a later page loads.
 */
package com.norremex.prohori.ui.tasklist;

import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.ui.base.BaseView;

import java.util.List;

public interface TaskListView extends BaseView {
    void updateTaskList(List<TaskBasicInfo> taskBasicInfoList);

    void setTotalTask(int numberOfTask);

    void showTaskListFooterView();

    void hideTaskListFooterView();
}
