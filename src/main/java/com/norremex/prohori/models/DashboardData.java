/*
 * Holds dashboard data as one TaskCount with getter and setter.
 */
package com.norremex.prohori.models;

public class DashboardData {

    TaskCount tasks;

    public TaskCount getTasks() {
        return tasks;
    }

    public void setTasks(TaskCount tasks) {
        this.tasks = tasks;
    }
}
