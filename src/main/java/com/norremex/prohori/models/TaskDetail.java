/*
 * Read-only model of a task as Gson parses it from the task replies, with field names following
 * the JSON keys. It nests its own type for the parent task and sub-tasks, and uses UserData,
 * FileInfo and Message for the related records. Any part the server leaves out stays null for
 * objects and lists and 0 for numbers.
 */
package com.norremex.prohori.models;

import java.util.List;

/**
 * A task with the parts the server adds on request: assignee, parent task, sub-tasks, assignments
 * (the users it was assigned to), uploads and messages. watchers is a comma-separated list of user ids.
 */
public class TaskDetail {

    long id;
    String name;
    String details;
    String status;
    /**
     * The assignee's id and the assignee object are separate fields, so one can be filled without
     * the other.
     */
    long assigned_to;
    UserData assignee;
    long assigned_by;
    long tasktype_id;
    String tasktype_name;
    long priority;
    String priority_name;
    long client_id;
    String client_name;
    long clientlocation_id;
    String clientlocation_name;
    /**
     * Dates are kept as the server's text; nothing in this class parses them.
     */
    String due_date;
    /**
     * A value of 0 here cannot be told apart from an absent key.
     */
    long parent_id;
    /**
     * Same type as the enclosing class, so a parent task can carry its own parent and sub-tasks as
     * deep as the server nests them.
     */
    TaskDetail parenttask;
    List<TaskDetail> subtasks;
    List<UserData> assignments;
    String watchers;
    /**
     * The is_ fields are ints, and each is paired with the acting user's id and notes; an absent
     * key reads as 0.
     */
    int is_active;
    int is_flagged;
    long flagged_by;
    String flag_notes;
    int is_resolved;
    long resolved_by;
    String resolve_notes;
    int is_verified;
    long verified_by;
    String verify_notes;
    int is_closed;
    long closed_by;
    String close_notes;
    /**
     * Uploads of both kinds come in this one list and are told apart by each entry's type.
     */
    List<FileInfo> uploads;
    List<Message> messages;
    String updated_at;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDetails() {
        return details;
    }

    public String getStatus() {
        return status;
    }

    public long getAssigned_to() {
        return assigned_to;
    }

    public UserData getAssignee() {
        return assignee;
    }

    public long getAssigned_by() {
        return assigned_by;
    }

    public long getTasktype_id() {
        return tasktype_id;
    }

    public String getTasktype_name() {
        return tasktype_name;
    }

    public long getPriority() {
        return priority;
    }

    public String getPriority_name() {
        return priority_name;
    }

    public long getClient_id() {
        return client_id;
    }

    public String getClient_name() {
        return client_name;
    }

    public long getClientlocation_id() {
        return clientlocation_id;
    }

    public String getClientlocation_name() {
        return clientlocation_name;
    }

    public String getDue_date() {
        return due_date;
    }

    public long getParent_id() {
        return parent_id;
    }

    public TaskDetail getParenttask() {
        return parenttask;
    }

    public List<TaskDetail> getSubtasks() {
        return subtasks;
    }

    public List<UserData> getAssignments() {
        return assignments;
    }

    public String getWatchers() {
        return watchers;
    }

    public int getIs_active() {
        return is_active;
    }

    public int getIs_flagged() {
        return is_flagged;
    }

    public long getFlagged_by() {
        return flagged_by;
    }

    public String getFlag_notes() {
        return flag_notes;
    }

    public int getIs_resolved() {
        return is_resolved;
    }

    public long getResolved_by() {
        return resolved_by;
    }

    public String getResolve_notes() {
        return resolve_notes;
    }

    public int getIs_verified() {
        return is_verified;
    }

    public long getVerified_by() {
        return verified_by;
    }

    public String getVerify_notes() {
        return verify_notes;
    }

    public int getIs_closed() {
        return is_closed;
    }

    public long getClosed_by() {
        return closed_by;
    }

    public String getClose_notes() {
        return close_notes;
    }

    public List<FileInfo> getUploads() {
        return uploads;
    }

    public List<Message> getMessages() {
        return messages;
    }

    public String getUpdated_at() {
        return updated_at;
    }
}
