/*
 * Binds the activity's prompt TextView and wires the No and Yes buttons to its click methods, and
 * undoes this in unbind. The constructor looks up views inside the given source view, which is the
 * window decor view by default, and fails if a required id is missing. The button views are kept
 * so that unbind can clear their listeners. target is set to null, so a second unbind throws.
 */
package com.norremex.prohori.ui.guardresponse;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norremex.prohori.R;

public class GuardResponseActivity_ViewBinding implements Unbinder {
  private GuardResponseActivity target;

  private View btnNoView;

  private View btnYesView;

  @UiThread
  public GuardResponseActivity_ViewBinding(GuardResponseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardResponseActivity_ViewBinding(final GuardResponseActivity target, View source) {
    this.target = target;

    View view;
    target.tvPromptMessage = Utils.findRequiredViewAsType(source, R.id.tv_prompt_message, "field 'tvPromptMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_no, "method 'noButtonClicked'");
    btnNoView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has finished
    // being handled, so a fast double tap calls noButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noButtonClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_yes, "method 'yesButtonClicked'");
    btnYesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.yesButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardResponseActivity target = this.target;
    // A null target means unbind already ran. Failing here stops the listeners from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromptMessage = null;

    btnNoView.setOnClickListener(null);
    btnNoView = null;
    btnYesView.setOnClickListener(null);
    btnYesView = null;
  }
}
