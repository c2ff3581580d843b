/*
 * Connects a MsgBoxAdapter.viewHolder to a chat row by finding each of its ten child views by id
 * and casting it to the declared type. Any missing view throws. unbind nulls all of them. Every
 * lookup is required, so the layout must provide the date group and both the left and right
 * groups, each with name, time and text views, even though a given row shows only one side.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class MsgBoxAdapter$viewHolder_ViewBinding implements Unbinder {
  private MsgBoxAdapter.viewHolder target;

  /**
   * The target's fields are assigned directly, so they must stay non-private in the holder class.
   */
  public MsgBoxAdapter$viewHolder_ViewBinding(MsgBoxAdapter.viewHolder target, View source) {
    this.target = target;

    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.group_date = Utils.findRequiredViewAsType(source, R.id.group_date, "field 'group_date'", Group.class);
    target.txt_left_name = Utils.findRequiredViewAsType(source, R.id.txt_left_name, "field 'txt_left_name'", TextView.class);
    target.txt_left_date = Utils.findRequiredViewAsType(source, R.id.txt_left_date, "field 'txt_left_date'", TextView.class);
    target.txt_left = Utils.findRequiredViewAsType(source, R.id.txt_left, "field 'txt_left'", TextView.class);
    target.group_left = Utils.findRequiredViewAsType(source, R.id.group_left, "field 'group_left'", Group.class);
    target.txt_right_name = Utils.findRequiredViewAsType(source, R.id.txt_right_name, "field 'txt_right_name'", TextView.class);
    target.txt_right_date = Utils.findRequiredViewAsType(source, R.id.txt_right_date, "field 'txt_right_date'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.group_right = Utils.findRequiredViewAsType(source, R.id.group_right, "field 'group_right'", Group.class);
  }

  @Override
  public void unbind() {
    MsgBoxAdapter.viewHolder target = this.target;
    // A second unbind throws here, because the target is detached before its fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_date = null;
    target.group_date = null;
    target.txt_left_name = null;
    target.txt_left_date = null;
    target.txt_left = null;
    target.group_left = null;
    target.txt_right_name = null;
    target.txt_right_date = null;
    target.txt_right = null;
    target.group_right = null;
  }
}
