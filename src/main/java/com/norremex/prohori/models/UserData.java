/*
 * Read-only model of a user, filled by Gson. Most fields take their JSON key's name, while
 * profile_pic_url and auth_token map onto camel-case fields through @SerializedName. Nested
 * objects and strings stay null when the server leaves them out; id then reads 0.
 */
package com.norremex.prohori.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user as the server sends it; also stored in preferences as the logged-in user and the user list.
 */
public class UserData {

    long id;
    String name;
    String email;
    String designation_name;
    String department_name;
    String address1;
    String address2;
    String city;
    String county;
    String country_name;
    String zip_code;
    String mobile;
    String phone;
    String employee_id;
    String group_ids_csv;
    /**
     * Nested as ClientLocationObj, so the site's name and its client's name arrive in one object.
     */
    ClientLocationObj clientlocation;
    @SerializedName("profile_pic_url")
    String profilePicUrl;
    /**
     * Read only through getAuthToken; null when the reply has no auth_token key.
     */
    @SerializedName("auth_token")
    String authToken;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEmail() {
        return email;
    }

    public String getDesignation_name() {
        return designation_name;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getAddress1() {
        return address1;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getCountry_name() {
        return country_name;
    }

    public String getZip_code() {
        return zip_code;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmployee_id() {
        return employee_id;
    }

    public String getGroup_ids_csv() {
        return group_ids_csv;
    }

    public ClientLocationObj getClientlocation() {
        return clientlocation;
    }

    public String getProfilePicUrl() {
        return profilePicUrl;
    }

    public String getAuthToken() {
        return authToken;
    }
}
