/*
 * Contract for loading dashboard data asynchronously and reporting the outcome through a listener.
 */
package com.norremex.prohori.services;

import com.norremex.prohori.callbacks.DashboardDataRetrieveFinishedListener;

public interface DashboardService {

    void retrieveDashboardData(DashboardDataRetrieveFinishedListener dashboardDataRetrieveFinishedListener);
}
