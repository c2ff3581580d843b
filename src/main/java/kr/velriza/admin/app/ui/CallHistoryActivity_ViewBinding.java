/*
 * Copies three views of the call-history screen into the activity's fields and clears them again
 * on unbind; the private target reference is the only state and records whether bindings are live.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class CallHistoryActivity_ViewBinding implements Unbinder {
  private CallHistoryActivity target;

  public CallHistoryActivity_ViewBinding(CallHistoryActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public CallHistoryActivity_ViewBinding(CallHistoryActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.recycler_history = Utils.findRequiredViewAsType(source, R.id.recycler_history, "field 'recycler_history'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    CallHistoryActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.recycler_history = null;
    target.txt_nodata = null;
  }
}
