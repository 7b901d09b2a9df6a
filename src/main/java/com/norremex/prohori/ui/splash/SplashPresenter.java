package com.norremex.prohori.ui.splash;

public interface SplashPresenter {

    //method which is called from activity onDestroy to clear operation
    void onDestroy();

    //method to retrieve user list
    void retrieveUserList();

    /**
     * Called by each of the two finishing events; it does nothing until both are done.
     */
    void gotoNextActivity();
}
