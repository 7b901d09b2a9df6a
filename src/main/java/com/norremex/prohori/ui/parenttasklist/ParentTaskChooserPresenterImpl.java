/*
 * Shows a progress dialog and asks TaskService for the tasks in a single request. On success it
 * copies every task except the one whose id matches getExcludedTaskId and hands the rest to
 * showTaskList. On failure it joins the session error into one string and closes the screen. Both
 * callbacks dismiss the dialog first.
 */
package com.norremex.prohori.ui.parenttasklist;

import android.content.Context;

import com.norremex.prohori.callbacks.TaskInfoListRetrieveFinishedListener;
import com.norremex.prohori.models.TaskBasicInfo;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskBasicInfoListResponse;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads every task in one list, so the screen can search them all; the asking task is left out.
 */
public class ParentTaskChooserPresenterImpl implements ParentTaskChooserPresenter {

    @Inject
    ParentTaskChooserView parentTaskChooserView;

    @Inject
    Context context;

    @Inject
    TaskService taskService;

    @Inject
    public ParentTaskChooserPresenterImpl() {
    }

    @Override
    public void retrieveTaskList() {
        parentTaskChooserView.showProgressDialog();
        // An empty filter map, with 0 and Integer.MAX_VALUE as the range, asks for the whole list
        // in one response.
        taskService.retrieveTaskList(new HashMap<>(), 0, Integer.MAX_VALUE, new TaskInfoListRetrieveFinishedListener() {
            @Override
            public void onSuccess(TaskBasicInfoListResponse response) {
                parentTaskChooserView.dismissDialog();
                List<TaskBasicInfo> taskList = new ArrayList<>();
                for (TaskBasicInfo task : response.getData()) {
                    // For a new task the view reports 0, so only a task with id 0 would be left
                    // out.
                    if (task.getId() != parentTaskChooserView.getExcludedTaskId())
                        taskList.add(task);
                }
                parentTaskChooserView.showTaskList(taskList);
            }

            @Override
            public void onFail(BaseResponse response) {
                parentTaskChooserView.dismissDialog();
                // The error texts from getSessionError are merged into one string by StringUtils
                // before they are shown.
                parentTaskChooserView.showToastAndExitUI(StringUtils.buildSingleString(response.getSessionError()));
            }
        });
    }
}
