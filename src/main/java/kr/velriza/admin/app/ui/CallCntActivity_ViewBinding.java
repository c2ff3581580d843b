/*
 * Fills the four view fields of CallCntActivity from a root view and routes taps on txt_owner to
 * onClickOwnerDialog through a debouncing listener. unbind clears those fields and the listener,
 * and it can succeed only once.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class CallCntActivity_ViewBinding implements Unbinder {
  private CallCntActivity target;

  private View view7f0902fa;

  @UiThread
  public CallCntActivity_ViewBinding(CallCntActivity target) {
    // With only the activity given, its window's decor view is used as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallCntActivity_ViewBinding(final CallCntActivity target, View source) {
    this.target = target;

    View view;
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.recycler_cnt = Utils.findRequiredViewAsType(source, R.id.recycler_cnt, "field 'recycler_cnt'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    // txt_owner is found once, cast, and kept in a field so unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallCntActivity target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.recycler_cnt = null;
    target.txt_nodata = null;
    target.txt_owner = null;

    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
