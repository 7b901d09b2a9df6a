package com.norremex.prohori.ui.parenttasklist;

import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.ui.base.BaseView;

import java.util.List;

public interface ParentTaskChooserView extends BaseView {
    /**
     * The id of the task that looks for a parent; it is left out of the list (0 for a new task).
     */
    long getExcludedTaskId();

    void showTaskList(List<TaskBasicInfo> taskList);
}
