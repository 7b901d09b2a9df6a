/*
 * Carries the summary fields of one task and is Serializable so it can be passed between
 * components. The client location is kept in two linked forms: a JSON string and a parsed
 * ClientLocationObj. Either setter updates the other form through JsonHelper, and each getter
 * fills its own form from the other while it is still null. Whichever form arrives, from a JSON
 * response or from a caller, both can be read.
 */
package com.norremex.prohori.models;

import com.norremex.prohori.helpers.JsonHelper;

import java.io.Serializable;

public class TaskBasicInfo implements Serializable {

    String name;
    String priority_name;
    String assignee_name;
    String assignee_profile_pic_url;
    String created_at;
    String status;
    /**
     * JSON text of the client location; because its companion is transient, this is the form Gson
     * reads and writes.
     */
    private String clientlocation_obj;
    /**
     * Parsed copy; transient, so Java serialization and JsonHelper's Gson both skip it, and it is
     * rebuilt from the string when needed.
     */
    private transient ClientLocationObj clientLocationObj;
    /**
     * Stays 0 when the JSON has no id.
     */
    long id;

    /**
     * Both fields keep snake_case names because Gson matches field names exactly by default.
     */
    String client_name, due_date;

    public String getClient_name() {
        return client_name;
    }

    public void setDue_date(String due_date) {
        this.due_date = due_date;
    }

    public String getDue_date() {
        return due_date;
    }

    public void setClient_name(String client_name) {
        this.client_name = client_name;
    }

    public String getClientlocation_obj() {
        // Covers the case where only the object was set; the produced text is then cached.
        if (clientlocation_obj == null)
            clientlocation_obj = JsonHelper.getInstance().toJson(clientLocationObj);
        return clientlocation_obj;
    }

    public void setClientlocation_obj(String clientlocation_obj) {
        this.clientlocation_obj = clientlocation_obj;
        // Parses right away, so malformed text fails here with a Gson exception rather than on a
        // later read.
        clientLocationObj = JsonHelper.getInstance().fromJson(clientlocation_obj, ClientLocationObj.class);
    }

    public ClientLocationObj getClientLocationObj() {
        // Parses lazily, for example after Gson has filled only clientlocation_obj from a
        // response, and keeps the result.
        if (clientLocationObj == null)
            clientLocationObj = JsonHelper.getInstance().fromJson(clientlocation_obj, ClientLocationObj.class);
        return clientLocationObj;
    }

    public void setClientLocationObj(ClientLocationObj clientLocationObj) {
        this.clientLocationObj = clientLocationObj;
        // Keeps the string in step, so later JSON output or Java serialization carries the new
        // location.
        clientlocation_obj = JsonHelper.getInstance().toJson(clientLocationObj);
    }



    public TaskBasicInfo() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPriority_name() {
        return priority_name;
    }

    public void setPriority_name(String priority_name) {
        this.priority_name = priority_name;
    }

    public String getAssignee_name() {
        return assignee_name;
    }

    public void setAssignee_name(String assignee_name) {
        this.assignee_name = assignee_name;
    }

    public String getAssignee_profile_pic_url() {
        return assignee_profile_pic_url;
    }

    public void setAssignee_profile_pic_url(String assignee_profile_pic_url) {
        this.assignee_profile_pic_url = assignee_profile_pic_url;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
