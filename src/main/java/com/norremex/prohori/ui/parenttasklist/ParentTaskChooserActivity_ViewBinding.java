/*
 * Ties ParentTaskChooserActivity to its inflated layout. The one-argument constructor searches the
 * window's decor view. The two-argument one fills the activity's fields and keeps the close button
 * in view7f09003c so that unbind can detach its listener. Build it on the UI thread after the
 * layout is set, and unbind it once, because a second unbind throws.
 */
package com.norremex.prohori.ui.parenttasklist;

import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norremex.prohori.R;

/**
 * Looks up the views of ParentTaskChooserActivity by id and wires the close button; unbind undoes both.
 */
public class ParentTaskChooserActivity_ViewBinding implements Unbinder {
  private ParentTaskChooserActivity target;

  private View view7f09003c;

  @UiThread
  public ParentTaskChooserActivity_ViewBinding(ParentTaskChooserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParentTaskChooserActivity_ViewBinding(final ParentTaskChooserActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from the layout or the view has another type, so a
    // layout change fails here at binding time rather than as a null field later.
    target.lvTaskList = Utils.findRequiredViewAsType(source, R.id.lv_dropdown_item, "field 'lvTaskList'", ListView.class);
    target.pullToRefreshView = Utils.findRequiredViewAsType(source, R.id.srl_drop_down, "field 'pullToRefreshView'", SwipeRefreshLayout.class);
    target.svSearchText = Utils.findRequiredViewAsType(source, R.id.sv_search_text, "field 'svSearchText'", SearchView.class);
    target.tvScreenTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvScreenTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseButtonClicked'");
    view7f09003c = view;
    // The debouncing listener ignores a click while an earlier one still waits on the main looper,
    // so a quick double tap calls onCloseButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCloseButtonClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentTaskChooserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.lvTaskList = null;
    target.pullToRefreshView = null;
    target.svSearchText = null;
    target.tvScreenTitle = null;

    // Removing the listener stops the button from calling onCloseButtonClicked on an activity that
    // is no longer bound.
    view7f09003c.setOnClickListener(null);
    view7f09003c = null;
  }
}
