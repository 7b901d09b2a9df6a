/*
 * Lists the screen operations the dashboard presenter calls: building the UI, showing dashboard
 * and guard data, adding task pages, toggling the task-list footer, and finishing logout.
 */
package com.norremex.prohori.ui.dashboard;

import com.norremex.prohori.models.DashboardData;
import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.ui.base.BaseView;

import java.util.List;

public interface DashboardView extends BaseView {
    void initActivityUi();
    /**
     * resetList is true for a reload that replaces the list and false for a page added at the end.
     */
    void showDashboardTask(List<TaskBasicInfo> data, boolean resetList);
    void logoutDone();
    void showTaskListFooterView();
    void hideTaskListFooterView();

    void updateDashboardViewForOtherUser(DashboardData data);

    void showGuardUserData();
}
