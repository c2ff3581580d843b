/*
 * Binds the title bar, the row container and the no-data label of a SetShareActivity from a root
 * view by id, failing during construction if any of them is missing or of another class. unbind
 * nulls those three fields again.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class SetShareActivity_ViewBinding implements Unbinder {
  private SetShareActivity target;

  public SetShareActivity_ViewBinding(SetShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetShareActivity_ViewBinding(SetShareActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.layout_list = Utils.findRequiredViewAsType(source, R.id.layout_list, "field 'layout_list'", LinearLayout.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    SetShareActivity target = this.target;
    // Unbinding twice throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.layout_list = null;
    target.txt_nodata = null;
  }
}
