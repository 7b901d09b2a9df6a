/*
 * Binds views from a root view into DashboardActivity's fields and attaches click listeners that
 * forward to the activity's handler methods. The constructor does all lookups and wiring, and
 * unbind reverses them. Views looked up as required must exist or construction fails, while
 * optional ones may be absent and stay null. Each view that gets a listener is also kept in a
 * field here, so unbind can detach its listener later. Call unbind once, after the constructor; a
 * second call throws.
 */
package com.norremex.prohori.ui.dashboard;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norremex.prohori.R;
import com.norremex.prohori.ui.widget.GridViewWithHeaderAndFooter;

import de.hdodenhof.circleimageview.CircleImageView;

public class DashboardActivity_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound flag: unbind sets it to null, and a later unbind call detects that
     * and throws.
     */
    private DashboardActivity target;

    /**
     * These fields hold each view that was given a listener, so unbind can remove it; the fields
     * for optional views stay null when the layout lacks them.
     */
    private View view7f09003a;

    private View view7f090040;

    private View view7f090043;

    private View view7f090165;

    private View view7f090176;

    private View view7f090155;

    private View view7f090186;

    private View view7f090177;

    private View view7f09018e;

    private View view7f09018c;

    private View view7f09018d;

    private View view7f09018f;

    private View view7f090049;

    @UiThread
    public DashboardActivity_ViewBinding(DashboardActivity target) {
        // With no explicit root, the window's decor view is searched, so views anywhere in the
        // activity's window hierarchy, including the drawer, can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
        this.target = target;
        View view;
        // ButterKnife's required lookups throw an IllegalStateException when the id is missing or
        // the view has the wrong type; the quoted string names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.profileImageView = Utils.findRequiredViewAsType(source, R.id.iv_profile_image, "field 'profileImageView'", CircleImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tv_designation, "field 'tvDesignation'", TextView.class);
        target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tv_app_version, "field 'tvAppVersion'", TextView.class);
        // Optional lookups leave the field null when the layout has no such view, so activity code
        // must null-check these counters and list views before using them.
        target.tvAssignedCount = Utils.findOptionalViewAsType(source, R.id.tv_assigned_count, "field 'tvAssignedCount'", TextView.class);
        target.tvInProgressCount = Utils.findOptionalViewAsType(source, R.id.tv_in_progress_count, "field 'tvInProgressCount'", TextView.class);
        target.tvCompletedCount = Utils.findOptionalViewAsType(source, R.id.tv_completed_count, "field 'tvCompletedCount'", TextView.class);
        target.tvDueCount = Utils.findOptionalViewAsType(source, R.id.tv_due_count, "field 'tvDueCount'", TextView.class);
        target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawer'", DrawerLayout.class);
        target.taskListView = Utils.findOptionalViewAsType(source, R.id.lv_dashboard_task_list, "field 'taskListView'", GridViewWithHeaderAndFooter.class);
        target.ivGuardImageView = Utils.findOptionalViewAsType(source, R.id.iv_guard_pic, "field 'ivGuardImageView'", CircleImageView.class);
        target.tvGuardName = Utils.findOptionalViewAsType(source, R.id.tv_guard_name, "field 'tvGuardName'", TextView.class);
        target.tvEmployeeId = Utils.findOptionalViewAsType(source, R.id.tv_employee_id, "field 'tvEmployeeId'", TextView.class);
        target.tvClientName = Utils.findOptionalViewAsType(source, R.id.tv_client_name, "field 'tvClientName'", TextView.class);
        target.tvClientLocation = Utils.findOptionalViewAsType(source, R.id.tv_client_location, "field 'tvClientLocation'", TextView.class);
        target.dashboardRefreshView = Utils.findOptionalViewAsType(source, R.id.pullToRefresh, "field 'dashboardRefreshView'", SwipeRefreshLayout.class);
        // One lookup serves both the btnBang field and the click wiring; castView then checks the
        // type separately, and the description names both uses for the error message.
        view = Utils.findRequiredView(source, R.id.btn_bang, "field 'btnBang' and method 'onBanglaClick'");
        target.btnBang = Utils.castView(view, R.id.btn_bang, "field 'btnBang'", Button.class);
        view7f09003a = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the reset from an
        // earlier click has run, so a fast double tap calls onBanglaClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBanglaClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_eng, "field 'btnEng' and method 'onEngClick'");
        target.btnEng = Utils.castView(view, R.id.btn_eng, "field 'btnEng'", Button.class);
        view7f090040 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEngClick();
            }
        });
        // The logout view is required but only given a listener; no activity field receives it, so
        // it is kept only in view7f090043.
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutClick'");
        view7f090043 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLogoutClick(v);
            }
        });
        // Plain findViewById returns null when the layout lacks this view, in which case no
        // listener is set and view7f090165 stays null, which unbind checks.
        view = source.findViewById(R.id.tv_create_task);
        if (view != null) {
            view7f090165 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCreateTaskClick(v);
                }
            });
        }
        // Both create-task views call the same handler; it receives the clicked view v, so it can
        // tell which one was tapped.
        view = source.findViewById(R.id.tv_nev_menu_create_task);
        if (view != null) {
            view7f090176 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onCreateTaskClick(v);
                }
            });
        }
        view = Utils.findRequiredView(source, R.id.tv_account_details, "method 'onUserDetailClicked'");
        view7f090155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUserDetailClicked();
            }
        });
        // The view-all view and the drawer's my-task item both route to onViewAllTaskClick with
        // the clicked view.
        view = source.findViewById(R.id.tv_view_all_task);
        if (view != null) {
            view7f090186 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewAllTaskClick(v);
                }
            });
        }
        view = source.findViewById(R.id.tv_nev_menu_my_task);
        if (view != null) {
            view7f090177 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onViewAllTaskClick(v);
                }
            });
        }
        // The four task tiles due, assigned, completed and in-progress all share onTaskClick,
        // which must tell them apart from the view it receives, for example by its id.
        view = source.findViewById(R.id.v_due);
        if (view != null) {
            view7f09018e = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onTaskClick(v);
                }
            });
        }
        view = source.findViewById(R.id.v_assigned);
        if (view != null) {
            view7f09018c = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onTaskClick(v);
                }
            });
        }
        view = source.findViewById(R.id.v_completed);
        if (view != null) {
            view7f09018d = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onTaskClick(v);
                }
            });
        }
        view = source.findViewById(R.id.v_in_progress);
        if (view != null) {
            view7f09018f = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onTaskClick(v);
                }
            });
        }
        // The SOS view is optional, and its handler takes no argument, so the clicked view is not
        // passed on.
        view = source.findViewById(R.id.btn_sos);
        if (view != null) {
            view7f090049 = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View v) {
                    target.onSOSClick();
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading target into a local before clearing it lets the method go on nulling the
        // activity's fields after this binding is marked as cleared.
        DashboardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each bound field to null means the activity keeps no view references after
        // unbinding.
        target.toolbar = null;
        target.profileImageView = null;
        target.tvName = null;
        target.tvDesignation = null;
        target.tvDepartment = null;
        target.tvEmail = null;
        target.tvAppVersion = null;
        target.tvAssignedCount = null;
        target.tvInProgressCount = null;
        target.tvCompletedCount = null;
        target.tvDueCount = null;
        target.drawer = null;
        target.taskListView = null;
        target.ivGuardImageView = null;
        target.tvGuardName = null;
        target.tvEmployeeId = null;
        target.tvClientName = null;
        target.tvClientLocation = null;
        target.dashboardRefreshView = null;
        target.btnBang = null;
        target.btnEng = null;

        // The three required listener views are dereferenced without a null check, since the
        // constructor would have thrown had any been missing.
        view7f09003a.setOnClickListener(null);
        view7f09003a = null;
        view7f090040.setOnClickListener(null);
        view7f090040 = null;
        view7f090043.setOnClickListener(null);
        view7f090043 = null;
        // Optional listener views may never have been found, so each is null-checked before its
        // listener is removed.
        if (view7f090165 != null) {
            view7f090165.setOnClickListener(null);
            view7f090165 = null;
        }
        if (view7f090176 != null) {
            view7f090176.setOnClickListener(null);
            view7f090176 = null;
        }
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        if (view7f090186 != null) {
            view7f090186.setOnClickListener(null);
            view7f090186 = null;
        }
        if (view7f090177 != null) {
            view7f090177.setOnClickListener(null);
            view7f090177 = null;
        }
        if (view7f09018e != null) {
            view7f09018e.setOnClickListener(null);
            view7f09018e = null;
        }
        if (view7f09018c != null) {
            view7f09018c.setOnClickListener(null);
            view7f09018c = null;
        }
        if (view7f09018d != null) {
            view7f09018d.setOnClickListener(null);
            view7f09018d = null;
        }
        if (view7f09018f != null) {
            view7f09018f.setOnClickListener(null);
            view7f09018f = null;
        }
        if (view7f090049 != null) {
            view7f090049.setOnClickListener(null);
            view7f090049 = null;
        }
    }
}
