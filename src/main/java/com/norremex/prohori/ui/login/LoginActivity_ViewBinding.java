/*
 * Connects LoginActivity's annotated fields and click methods to the views of its layout, and
 * disconnects them again. The constructor looks up each view by id, casts it where a field needs
 * it, and attaches a click listener that forwards to the activity. unbind later nulls the fields
 * and removes those listeners.
 */
package com.norremex.prohori.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norremex.prohori.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * References to the four clickable views, kept only so unbind can remove their listeners.
   */
  private View view2131296322;

  private View view2131296314;

  private View view2131296320;

  private View view2131296623;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // With no root view given, views are searched from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The "required" lookups fail when an id is missing or of the wrong type, and the quoted text
    // names the field or method involved.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onLoginButtonClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    view2131296322 = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bang, "field 'btnBang' and method 'onBanglaClick'");
    target.btnBang = Utils.castView(view, R.id.btn_bang, "field 'btnBang'", Button.class);
    view2131296314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBanglaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_eng, "field 'btnEng' and method 'onEngClick'");
    target.btnEng = Utils.castView(view, R.id.btn_eng, "field 'btnEng'", Button.class);
    view2131296320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEngClick();
      }
    });
    // The forgot-password view has no field, only a listener, so unbind clears just its listener.
    view = Utils.findRequiredView(source, R.id.tv_forgot_password, "method 'forgetPasswordClicked'");
    view2131296623 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPasswordClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.etPassword = null;
    target.btnLogin = null;
    target.btnBang = null;
    target.btnEng = null;

    // Removing the listeners stops the views from calling back into an activity whose bindings
    // were cleared.
    view2131296322.setOnClickListener(null);
    view2131296322 = null;
    view2131296314.setOnClickListener(null);
    view2131296314 = null;
    view2131296320.setOnClickListener(null);
    view2131296320 = null;
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
  }
}
