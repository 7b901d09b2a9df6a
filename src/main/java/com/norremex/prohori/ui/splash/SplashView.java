package com.norremex.prohori.ui.splash;

import com.norremex.prohori.ui.base.BaseView;

/**
 * Implemented by SplashActivity. Besides the permission flag, the presenter uses finishActivity
 * and showDoubleButtonDialog, which come from BaseView.
 */
public interface SplashView extends BaseView {

    //method which is called from  presenter to know that permission request is completed or not.
    boolean isPermissionComplete();
}
