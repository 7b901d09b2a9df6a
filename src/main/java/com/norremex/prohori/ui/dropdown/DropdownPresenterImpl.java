/*
 * Builds the item lists for a dropdown screen and hands them to the injected DropdownView.
 * retrieveDropdownData picks a source by DropdownType. Status, created-since and priority come
 * from string-array resources and are shown at once. Users, clients, client locations and task
 * types come from a service call, whose listener later dismisses the progress dialog and either
 * shows the list or exits with an error toast. User lists are cached in SharedPreferenceUtils and
 * reused unless a pull to refresh is requested, and every path turns its records into DropdownItem
 * id and name pairs.
 */
package com.norremex.prohori.ui.dropdown;

import android.content.Context;
import android.text.TextUtils;

import com.norremex.prohori.R;
import com.norremex.prohori.callbacks.ClientListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.ClientLocationListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.TaskTypeListRetrieveFinishedListener;
import com.norremex.prohori.callbacks.UserListRetrieveFinishedListener;
import com.norremex.prohori.models.ClientInfo;
import com.norremex.prohori.models.ClientLocationInfo;
import com.norremex.prohori.models.DropdownItem;
import com.norremex.prohori.models.TaskTypeInfo;
import com.norremex.prohori.models.UserData;
import com.norremex.prohori.namedconstant.enums.DropdownType;
import com.norremex.prohori.namedconstant.enums.TaskPriority;
import com.norremex.prohori.restcommunicator.responsemodel.BaseResponse;
import com.norremex.prohori.services.ClientService;
import com.norremex.prohori.services.TaskService;
import com.norremex.prohori.services.UserService;
import com.norremex.prohori.utils.SharedPreferenceUtils;
import com.norremex.prohori.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Implementation of {@link DropdownPresenter}
 */
public class DropdownPresenterImpl implements DropdownPresenter {

    /**
     * The view that receives progress, list and error calls; it is set by injection, so it must be
     * in place before any retrieve call.
     */
    @Inject
    DropdownView dropdownView;

    /**
     * Used only to read the string-array resources for the fixed lists.
     */
    @Inject
    Context context;

    @Inject
    ClientService clientService;

    @Inject
    TaskService taskService;

    @Inject
    UserService userService;

    /**
     * Holds the cached user list that retrieveAllUser reads and, after a server fetch, overwrites.
     */
    @Inject
    SharedPreferenceUtils preferenceUtils;

    /**
     * Records the type passed to the latest retrieveDropdownData call; unlike the fields above it
     * is not injected.
     */
    DropdownType dropdownType;

    /**
     * Empty constructor marked for injection; every dependency arrives through the fields
     * afterwards.
     */
    @Inject
    public DropdownPresenterImpl() {
    }

    @Override
    public void retrieveDropdownData(DropdownType dropdownType, long clientId, long userId, boolean pullToRefresh) {
        this.dropdownType = dropdownType;

        String[] dropdownArray;
        List<DropdownItem> dropdownItemList;
        // A type with no case below leaves the view untouched, and the network cases return before
        // any list is shown, because the list arrives later through a listener.
        switch (dropdownType) {
            // All seven person-related types share one user list, so they show the same entries.
            case ASSIGNEE:
            case WATCHER:
            case CREATED_BY:
            case FLAGGED_BY:
            case RESOLVED_BY:
            case CLOSED_BY:
            case VERIFIED_BY:
                retrieveAllUser(pullToRefresh);
                break;
            case CLIENT:
                retrieveClientList(clientId);
                break;
            case LOCATION:
                // Both ids are forwarded as optional filters; retrieveClientLocation drops any
                // that are zero or negative.
                retrieveClientLocation(clientId, userId);
                break;
            case STATUS:
                dropdownArray = context.getResources().getStringArray(R.array.task_status_array);

                dropdownItemList = new ArrayList<>();
                // Ids are array positions, so a three-entry array yields ids 0, 1 and 2, and
                // reordering the resource changes which id each label carries.
                for (int i = 0; i < dropdownArray.length; i++) {
                    dropdownItemList.add(new DropdownItem(i, dropdownArray[i]));
                }
                dropdownView.showItemList(dropdownItemList);
                break;
            case CREATED_TASK_SINCE:
                dropdownArray = context.getResources().getStringArray(R.array.created_since_array);

                dropdownItemList = new ArrayList<>();
                // Same position-based ids as the status list.
                for (int i = 0; i < dropdownArray.length; i++) {
                    dropdownItemList.add(new DropdownItem(i, dropdownArray[i]));
                }
                dropdownView.showItemList(dropdownItemList);
                break;
            case PRIORITY:
                dropdownArray = context.getResources().getStringArray(R.array.priority_array);

                dropdownItemList = new ArrayList<>();
                for (int i = 0; i < dropdownArray.length; i++) {
                    // Unlike the other fixed lists, both the id and the label come from
                    // TaskPriority rather than from the array position and string.
                    TaskPriority priority = TaskPriority.getTaskPriority(dropdownArray[i]);
                    // Strings that resolve to null or UNKNOWN are dropped, so four strings with
                    // one unrecognised give three items.
                    if (priority == null || priority == TaskPriority.UNKNOWN) {
                        continue;
                    }
                    dropdownItemList.add(new DropdownItem(priority.getId(), priority.getName()));
                }
                dropdownView.showItemList(dropdownItemList);
                break;
            case TASK_TYPE:
                retrieveTaskTypeList();
                break;
        }
    }

    /**
     * Retrieves all client data from server
     *
     * @param userId 0 to retrieve all client, else all client assigned to the @param userId
     */
    private void retrieveClientList(long userId) {
        dropdownView.showProgressDialog();

        // Runs when the service finishes; both branches first dismiss the dialog opened above so
        // it never stays on screen.
        ClientListRetrieveFinishedListener retrieveFinishedListener = new ClientListRetrieveFinishedListener() {

            @Override
            public void onSuccess(List<ClientInfo> clientInfoList) {
                dropdownView.dismissDialog();

                List<DropdownItem> dropdownItemList = new ArrayList<>();
                for (ClientInfo clientInfo : clientInfoList) {
                    dropdownItemList.add(new DropdownItem(clientInfo.getId(), clientInfo.getName()));
                }
                dropdownView.showItemList(dropdownItemList);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                dropdownView.dismissDialog();

                // The response's session error messages are joined into one string before the view
                // shows it and leaves the dropdown screen.
                dropdownView.showToastAndExitUI(StringUtils.buildSingleString(baseResponse.getSessionError()));
            }
        };

        // A positive id asks only for the clients tied to that id; zero or a negative value
        // fetches every client.
        if (userId > 0) {
            clientService.retrieveAllClientBasedOnUser(userId, retrieveFinishedListener);
        } else {
            clientService.retrieveAllClient(retrieveFinishedListener);
        }
    }

    /**
     * Retrieves all client location list from service based on user id and client id
     *
     * @param clientId to filter client location list having same @param clientId
     * @param userId   to filter client location having @param userId
     */
    private void retrieveClientLocation(long clientId, long userId) {
        dropdownView.showProgressDialog();

        // Only positive ids become entries, so clientId 12 with userId 0 sends just client_id=12,
        // and with both zero the map is empty.
        Map<String, String> parameterMap = new HashMap<>();
        if (clientId > 0) {
            parameterMap.put("client_id", Long.toString(clientId));
        }
        if (userId > 0) {
            parameterMap.put("assigned_to", Long.toString(userId));
        }

        ClientLocationListRetrieveFinishedListener retrieveFinishedListener = new ClientLocationListRetrieveFinishedListener() {

            @Override
            public void onSuccess(List<ClientLocationInfo> clientLocationInfoList) {
                dropdownView.dismissDialog();

                List<DropdownItem> dropdownItemList = new ArrayList<>();
                for (ClientLocationInfo clientLocationInfo : clientLocationInfoList) {
                    dropdownItemList.add(new DropdownItem(clientLocationInfo.getId(), clientLocationInfo.getName()));
                }
                dropdownView.showItemList(dropdownItemList);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                dropdownView.dismissDialog();

                dropdownView.showToastAndExitUI(StringUtils.buildSingleString(baseResponse.getSessionError()));
            }
        };

        clientService.retrieveAllClientLocation(parameterMap, retrieveFinishedListener);
    }

    /**
     * Retrieves all task type list from service
     */
    private void retrieveTaskTypeList() {
        dropdownView.showProgressDialog();

        TaskTypeListRetrieveFinishedListener retrieveFinishedListener = new TaskTypeListRetrieveFinishedListener() {

            @Override
            public void onSuccess(List<TaskTypeInfo> taskTypeInfoList) {
                dropdownView.dismissDialog();

                List<DropdownItem> dropdownItemList = new ArrayList<>();
                for (TaskTypeInfo taskTypeInfo : taskTypeInfoList) {
                    dropdownItemList.add(new DropdownItem(taskTypeInfo.getId(), taskTypeInfo.getName()));
                }
                dropdownView.showItemList(dropdownItemList);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                dropdownView.dismissDialog();

                dropdownView.showToastAndExitUI(StringUtils.buildSingleString(baseResponse.getSessionError()));
            }
        };

        taskService.retrieveTaskTypeList(retrieveFinishedListener);
    }

    /**
     * Retrieves all user list or from shared preference if exist
     *
     * @param pullToRefresh to retrieves the data from server forcefully if true ,instead of from shared preference
     */
    private void retrieveAllUser(boolean pullToRefresh) {
        // Without a pull to refresh the cached list is used if present; null means nothing is
        // cached, while an empty cached list is still shown without a server call.
        if (!pullToRefresh) {
            List<UserData> userList = preferenceUtils.getUserList();
            if (userList != null) {
                showUserList(userList);
                return;
            }
        }

        // The dialog opens only on the network path, so the cached path has nothing to dismiss.
        dropdownView.showProgressDialog();

        UserListRetrieveFinishedListener retrieveFinishedListener = new UserListRetrieveFinishedListener() {

            @Override
            public void onSuccess(List<UserData> userList) {
                dropdownView.dismissDialog();

                // Saving before display means the next call without a pull to refresh is served
                // from this list.
                preferenceUtils.writeUserList(userList);

                showUserList(userList);
            }

            @Override
            public void onFail(BaseResponse baseResponse) {
                dropdownView.dismissDialog();

                dropdownView.showToastAndExitUI(StringUtils.buildSingleString(baseResponse.getSessionError()));
            }
        };
        userService.retrieveAllUser(retrieveFinishedListener);
    }

    /**
     * Shared by the cached and network paths, so both filter users the same way.
     */
    private void showUserList(List<UserData> userList) {
        List<DropdownItem> dropdownItemList = new ArrayList<>();
        for (UserData userData : userList) {
            // TextUtils.isEmpty treats null and an empty name alike, so five users with one
            // nameless give four items.
            if (!TextUtils.isEmpty(userData.getName())) {
                dropdownItemList.add(new DropdownItem(userData.getId(), userData.getName()));
            }
        }
        dropdownView.showItemList(dropdownItemList);
    }
}
