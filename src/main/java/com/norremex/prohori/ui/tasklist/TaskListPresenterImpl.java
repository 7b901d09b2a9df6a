/*
 * Loads the task list page by page through TaskService and pushes results, totals and errors to
 * the TaskListView. retrieveTaskList, its callbacks and resetListPagination share offset,
 * endOfList, loadingTask and resetCount. A request sets loadingTask, and its answer either
 * advances offset or sets endOfList. A reset returns paging to the first page, so a new search
 * needs resetListPagination first, or it continues from the old offset. onDestroy cancels the
 * latest call.
 */
package com.norremex.prohori.ui.tasklist;

import android.content.Context;
import android.content.DialogInterface;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.TaskInfoListRetrieveFinishedListener;
import com.norremex.prohori.namedconstant.AppConfig;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.restcommunicator.responsemodel.TaskBasicInfoListResponse;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.utils.StringUtils;

import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;

public class TaskListPresenterImpl implements TaskListPresenter {
    @Inject
    Context context;

    @Inject
    TaskService taskService;

    @Inject
    TaskListView taskListView;

    /**
     * Handle of the latest request, kept only so onDestroy can cancel it.
     */
    Call taskRetrievalApiCall;

    /**
     * Index of the first item of the next page to request; grows by AppConfig.ITEM_PAR_PAGE after
     * each successful page that is not the last.
     */
    int offset = 0;

    boolean endOfList = false;

    /**
     * Blocks overlapping requests; set while a call is pending and cleared by its callbacks or by
     * a reset.
     */
    boolean loadingTask = false;

    /**
     * Counts pagination resets, so a page asked for before the latest reset is dropped when it
     * arrives.
     */
    int resetCount = 0;

    @Inject
    public TaskListPresenterImpl() {

    }

    @Override
    public void retrieveTaskList(final Map<String, String> searchParam) {
        // Ignores the call while a page is still loading, so the same page is never requested
        // twice at once.
        if(loadingTask)
            return;

        // The date range must be given in full or not at all: both createdSince and createdTill
        // null, or both set. One without the other shows the no-date toast and sends nothing.
        if((searchParam.get("createdSince") ==  null && searchParam.get("createdTill") ==  null) ||
                (searchParam.get("createdSince") != null && searchParam.get("createdTill") != null)) {

            // Offset 0 means the first page, shown with the blocking progress dialog; later pages
            // use the list footer instead.
            if (offset == 0) {
                //First load
                if (!taskListView.isDialogShowing())
                    taskListView.showProgressDialog();
            } else {
                taskListView.dismissDialog();
                taskListView.showTaskListFooterView();
            }

            loadingTask = true;
            // Captured now so the callbacks below can tell whether a reset happened while the call
            // was pending.
            final int requestResetCount = resetCount;
            taskRetrievalApiCall = taskService.retrieveTaskList(searchParam, offset, AppConfig.ITEM_PAR_PAGE, new TaskInfoListRetrieveFinishedListener() {
                @Override
                public void onSuccess(TaskBasicInfoListResponse response) {
                    // A stale answer returns before touching loadingTask, so it cannot clear the
                    // flag of a newer request.
                    if (requestResetCount != resetCount)
                        return;
                    loadingTask = false;

                    taskListView.dismissDialog();
                    taskListView.hideTaskListFooterView();

                    taskListView.updateTaskList(response.getData());
                    taskListView.setTotalTask(response.getTotal());

                    // Example if ITEM_PAR_PAGE were 10: at offset 20 with total 25, 25 <= 30 marks
                    // the end; with total 40, offset moves to 30 for the next call. A total of 0
                    // ends the list after the first page.
                    if (response.getTotal() <= offset + AppConfig.ITEM_PAR_PAGE) {
                        endOfList = true;
                    } else {
                        offset += AppConfig.ITEM_PAR_PAGE;
                    }
                }

                @Override
                public void onFail(BaseResponse response) {
                    if (requestResetCount != resetCount)
                        return;
                    taskListView.dismissDialog();
                    taskListView.hideTaskListFooterView();
                    loadingTask = false;
                    // The dialog shows the response's session error followed by the try-again
                    // text. Cancel closes the screen and OK retries.
                    String message = StringUtils.buildSingleString(response.getSessionError());
                    String tryAgain = context.getString(R.string.try_again);

                    taskListView.showDoubleButtonDialog(message + "\n\n" + tryAgain,
                            context.getString(R.string.btn_cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    taskListView.finishActivity();
                                }
                            }, context.getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Retries with the same filters and the same offset, since a
                                    // failed page never advanced it; loadingTask was already
                                    // cleared above, so the retry is not ignored.
                                    retrieveTaskList(searchParam);
                                }
                            });
                }
            });
        }
        else{
            taskListView.showToast(context.getString(R.string.no_date_error));
        }
    }

    @Override
    public void onDestroy() {
        // Null until a request is sent, for example when every search so far failed the date
        // check.
        if (taskRetrievalApiCall != null) {
            taskRetrievalApiCall.cancel();
        }
    }

    @Override
    public void resetListPagination() {
        // loadingTask is cleared too, so a new search can start even while an older request is
        // still pending; that request's answer is then dropped.
        offset = 0;
        endOfList = false;
        loadingTask = false;
        resetCount++;
    }

    @Override
    public boolean isEndOfList() {
        // True once the last page has arrived; only resetListPagination sets it back to false.
        return endOfList;
    }
}
