/*
 * Declares the injector bindings for the app's activities. For each abstract method,
 * @ContributesAndroidInjector makes Dagger generate a subcomponent holding that screen's module,
 * plus a class-keyed factory entry, so the activity can inject itself at runtime through the
 * application's dispatching injector. The methods are never called; only their return types and
 * annotations are read.
 */
package com.norremex.prohori.di;

import com.norremex.prohori.ui.dashboard.DashboardActivity;
import com.norremex.prohori.ui.dashboard.DashboardModule;
import com.norremex.prohori.ui.dropdown.DropdownActivity;
import com.norremex.prohori.ui.dropdown.DropdownModule;
import com.norremex.prohori.ui.guardresponse.GuardResponseActivity;
import com.norremex.prohori.ui.guardresponse.GuardResponseModule;
import com.norremex.prohori.ui.login.LoginActivity;
import com.norremex.prohori.ui.login.LoginModule;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserActivity;
import com.norremex.prohori.ui.parenttasklist.ParentTaskChooserModule;
import com.norremex.prohori.ui.resetpassword.ResetPasswordActivity;
import com.norremex.prohori.ui.resetpassword.ResetPasswordModule;
import com.norremex.prohori.ui.splash.SplashActivity;
import com.norremex.prohori.ui.splash.SplashModule;
import com.norremex.prohori.ui.taskdetail.TaskDetailActivity;
import com.norremex.prohori.ui.taskdetail.TaskDetailModule;
import com.norremex.prohori.ui.tasklist.TaskListActivity;
import com.norremex.prohori.ui.tasklist.TaskListModule;
import com.norremex.prohori.ui.userprofile.UserProfileActivity;
import com.norremex.prohori.ui.userprofile.UserProfileModule;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract because Dagger only reads the annotations and never creates an instance; a screen
 * missing from this list has no factory in the injector map.
 */
@Module
public abstract class ActivityBuilder {
    /**
     * Each entry gives that screen its own injector subcomponent with the screen's module
     * (generated as ActivityBuilder_Bind...).
     */
    @ContributesAndroidInjector(modules = LoginModule.class)
    abstract LoginActivity bindLoginActivity();

    @ContributesAndroidInjector(modules = SplashModule.class)
    abstract SplashActivity bindSplashActivity();

    @ContributesAndroidInjector(modules = DashboardModule.class)
    abstract DashboardActivity bindDashboardActivity();

    @ContributesAndroidInjector(modules = TaskListModule.class)
    abstract TaskListActivity bindTaskListActivity();

    @ContributesAndroidInjector(modules = TaskDetailModule.class)
    abstract TaskDetailActivity bindTaskDetailActivity();

    @ContributesAndroidInjector(modules = DropdownModule.class)
    abstract DropdownActivity bindDropdownActivity();

    @ContributesAndroidInjector(modules = ParentTaskChooserModule.class)
    abstract ParentTaskChooserActivity bindParentTaskChooserActivity();

    @ContributesAndroidInjector(modules = ResetPasswordModule.class)
    abstract ResetPasswordActivity bindResetPasswordActivity();

    @ContributesAndroidInjector(modules = UserProfileModule.class)
    abstract UserProfileActivity bindUserProfileActivity();

    /**
     * A new screen needs another method of this form naming its module; the return type becomes
     * the class key that the dispatching injector looks up.
     */
    @ContributesAndroidInjector(modules = GuardResponseModule.class)
    abstract GuardResponseActivity bindGuardResponseActivity();
}
