/*
 * Contract the task list screen uses to page through tasks that match a filter map, restart paging
 * and cancel a pending request.
 */
package com.norremex.prohori.ui.tasklist;

import java.util.Map;

public interface TaskListPresenter {
    void retrieveTaskList(Map<String, String> searchParam);

    void onDestroy();

    void resetListPagination();

    boolean isEndOfList();
}
