/*
 * Binds the call-map screen's title bar, map container and map view into activity fields, then
 * nulls them on unbind, which may run only once per binding.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.naver.maps.map.MapView;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class CallMapActivity_ViewBinding implements Unbinder {
  private CallMapActivity target;

  public CallMapActivity_ViewBinding(CallMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CallMapActivity_ViewBinding(CallMapActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_map = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'v_map'", LinearLayout.class);
    // The field map_View is filled from the layout id map_naver, so renaming either side means
    // checking the other.
    target.map_View = Utils.findRequiredViewAsType(source, R.id.map_naver, "field 'map_View'", MapView.class);
  }

  @Override
  public void unbind() {
    CallMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the guard above.
    this.target = null;

    target.v_titlebar = null;
    target.v_map = null;
    target.map_View = null;
  }
}
