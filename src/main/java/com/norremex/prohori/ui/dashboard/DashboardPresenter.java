/*
 * Operations the dashboard screen invokes on its presenter: loading dashboard data for guard or
 * other users, paging the task list, the user profile and image, logout, FCM token upload, and
 * sending SOS.
 */
package com.norremex.prohori.ui.dashboard;

import com.norremex.prohori.models.DashboardData;

import de.hdodenhof.circleimageview.CircleImageView;

public interface DashboardPresenter {

    public void loadDashboardDataForOtherUser();

    public void loadDashboardDataForGuardUser();
    public void retrieveTaskList(boolean resetTaskList);
    public void logoutClicked();
    public void onDestroy();

    void retrieveUserProfile(boolean isGuardUser);

    void setProfileImage(CircleImageView circleImageView);

    public void resetListPagingInfo();

    public DashboardData getDashboardData();

    void uploadFcmToken();

    void sendSOS(String sosMessage);
}
