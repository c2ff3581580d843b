/*
 * Connects PopupActivity's four text fields to their views and routes taps on the OK and Cancel
 * views to onClickOK and onClickCancel; unbind undoes both and may run only once.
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

public class PopupActivity_ViewBinding implements Unbinder {
  private PopupActivity target;

  private View view7f0902f3;

  private View view7f0902ba;

  @UiThread
  public PopupActivity_ViewBinding(PopupActivity target) {
    // Looks views up under the activity's window decor view, so the content view must already be
    // set before binding, as PopupActivity does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PopupActivity_ViewBinding(final PopupActivity target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.txt_msg = Utils.findRequiredViewAsType(source, R.id.txt_msg, "field 'txt_msg'", TextView.class);
    // The OK view is both a field and a click target, so it is found once, cast, and kept in
    // view7f0902f3 so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.txt_ok, "field 'txt_ok' and method 'onClickOK'");
    target.txt_ok = Utils.castView(view, R.id.txt_ok, "field 'txt_ok'", TextView.class);
    view7f0902f3 = view;
    // The debouncing listener drops a tap that arrives right after another, so a quick double tap
    // does not run onClickOK twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOK();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PopupActivity target = this.target;
    // A second unbind throws because the first one nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.txt_msg = null;
    target.txt_ok = null;
    target.txt_cancel = null;

    // Removing the listeners releases their hold on the activity.
    view7f0902f3.setOnClickListener(null);
    view7f0902f3 = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
  }
}
