/*
 * Looks up each of the eight views of a driver row by resource id in the given root view and
 * stores it in the matching field of the holder, and clears those same fields again on unbind.
 * Utils.findRequiredViewAsType throws an exception naming the field when an id is missing or the
 * view has another type, so the row layout must contain all eight ids with those view types.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.WonTextView;

public class DriverListAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private DriverListAdapter.ItemHolder target;

  public DriverListAdapter$ItemHolder_ViewBinding(DriverListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.txt_show_map = Utils.findRequiredViewAsType(source, R.id.txt_show_map, "field 'txt_show_map'", TextView.class);
    target.txt_isdriving = Utils.findRequiredViewAsType(source, R.id.txt_isdriving, "field 'txt_isdriving'", TextView.class);
    target.txt_isconnect = Utils.findRequiredViewAsType(source, R.id.txt_isconnect, "field 'txt_isconnect'", TextView.class);
    target.txt_state = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txt_state'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.v_charge_money = Utils.findRequiredViewAsType(source, R.id.v_charge_money, "field 'v_charge_money'", WonTextView.class);
    target.txt_complete = Utils.findRequiredViewAsType(source, R.id.txt_complete, "field 'txt_complete'", TextView.class);
  }

  @Override
  public void unbind() {
    DriverListAdapter.ItemHolder target = this.target;
    // A second call finds target null and throws, so unbind may run at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row views so nothing keeps pointing at the released
    // layout.
    target.txt_show_map = null;
    target.txt_isdriving = null;
    target.txt_isconnect = null;
    target.txt_state = null;
    target.txt_phone = null;
    target.txt_name = null;
    target.v_charge_money = null;
    target.txt_complete = null;
  }
}
