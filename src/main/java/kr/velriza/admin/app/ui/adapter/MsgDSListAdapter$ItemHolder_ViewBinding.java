/*
 * Connects a MsgDSListAdapter.ItemHolder to its row by finding six views by id and casting them:
 * three status labels, the phone, the name and the new icon. A missing view throws, and unbind
 * clears all six.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class MsgDSListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MsgDSListAdapter.ItemHolder target;

  /**
   * Lookups run only here, once per holder, and every later bind reuses these references.
   */
  public MsgDSListAdapter$ItemHolder_ViewBinding(MsgDSListAdapter.ItemHolder target, View source) {
    this.target = target;

    target.txt_isworking = Utils.findRequiredViewAsType(source, R.id.txt_isworking, "field 'txt_isworking'", TextView.class);
    target.txt_isconnect = Utils.findRequiredViewAsType(source, R.id.txt_isconnect, "field 'txt_isconnect'", TextView.class);
    target.txt_isdriving = Utils.findRequiredViewAsType(source, R.id.txt_isdriving, "field 'txt_isdriving'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.img_new = Utils.findRequiredViewAsType(source, R.id.img_new, "field 'img_new'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgDSListAdapter.ItemHolder target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_isworking = null;
    target.txt_isconnect = null;
    target.txt_isdriving = null;
    target.txt_phone = null;
    target.txt_name = null;
    target.img_new = null;
  }
}
