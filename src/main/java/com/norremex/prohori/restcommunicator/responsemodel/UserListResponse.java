package com.norremex.prohori.restcommunicator.responsemodel;

import com.norremex.prohori.models.UserData;

import java.util.List;

/**
 * Envelope whose data holds a list of UserData.
 */
public class UserListResponse extends BaseResponse {

    List<UserData> data;

    public List<UserData> getData() {
        return data;
    }
}
