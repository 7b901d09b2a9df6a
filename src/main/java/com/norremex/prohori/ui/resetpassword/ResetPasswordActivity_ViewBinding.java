/*
 * Connects the activity's fields to views in its layout and routes the reset button's clicks to
 * onResetPasswordButtonClicked. unbind undoes this and can run only once. The one-argument
 * constructor searches for views from the window's decor view.
 */
package com.norremex.prohori.ui.resetpassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norremex.prohori.R;

public class ResetPasswordActivity_ViewBinding implements Unbinder {
  private ResetPasswordActivity target;

  private View view7f090046;

  @UiThread
  public ResetPasswordActivity_ViewBinding(ResetPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPasswordActivity_ViewBinding(final ResetPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.etEmailAddress = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmailAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_reset_password, "field 'btnResetPassword' and method 'onResetPasswordButtonClicked'");
    target.btnResetPassword = Utils.castView(view, R.id.btn_reset_password, "field 'btnResetPassword'", Button.class);
    // Kept so that unbind can remove the click listener later.
    view7f090046 = view;
    // The debouncing listener drops repeat clicks that arrive too close together.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetPasswordButtonClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPasswordActivity target = this.target;
    // A second unbind throws here instead of working on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmailAddress = null;
    target.btnResetPassword = null;

    view7f090046.setOnClickListener(null);
    view7f090046 = null;
  }
}
