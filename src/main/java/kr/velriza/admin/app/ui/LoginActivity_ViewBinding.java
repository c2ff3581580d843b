/*
 * Finds LoginActivity's title, id, password, login and version views in its layout and sends taps
 * on the login and version text views to the activity's click handlers. unbind nulls the fields
 * and detaches both listeners, and it throws if it is called a second time.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f0902e5;

  private View view7f090323;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.txt_title = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txt_title'", TextView.class);
    target.edt_id = Utils.findRequiredViewAsType(source, R.id.edt_id, "field 'edt_id'", EditText.class);
    target.edt_pw = Utils.findRequiredViewAsType(source, R.id.edt_pw, "field 'edt_pw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_login, "field 'txt_login' and method 'onClickTxtLogin'");
    target.txt_login = Utils.castView(view, R.id.txt_login, "field 'txt_login'", TextView.class);
    view7f0902e5 = view;
    // The debouncing listener collapses quick repeated taps on login into one onClickTxtLogin
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_version, "field 'txt_version' and method 'onClickTxtVersion'");
    target.txt_version = Utils.castView(view, R.id.txt_version, "field 'txt_version'", TextView.class);
    view7f090323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtVersion();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // The check fails here on a repeated unbind because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_title = null;
    target.edt_id = null;
    target.edt_pw = null;
    target.txt_login = null;
    target.txt_version = null;

    // Removing the listeners drops the anonymous objects that hold the activity.
    view7f0902e5.setOnClickListener(null);
    view7f0902e5 = null;
    view7f090323.setOnClickListener(null);
    view7f090323 = null;
  }
}
