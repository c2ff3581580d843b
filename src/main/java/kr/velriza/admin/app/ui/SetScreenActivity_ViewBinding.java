/*
 * Looks up each view of the settings screen by resource id in a root view, stores it in the
 * matching field of a SetScreenActivity, and clears those fields again on unbind. The one-argument
 * constructor uses the activity window's decor view as that root, so it must run after the
 * activity's layout has been set. Each lookup goes through Utils.findRequiredViewAsType with the
 * field name as its description. A missing id or a view of another class therefore fails during
 * construction rather than leaving a null field.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class SetScreenActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; unbind sets it to null, which marks this binding
   * as used up.
   */
  private SetScreenActivity target;

  public SetScreenActivity_ViewBinding(SetScreenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetScreenActivity_ViewBinding(SetScreenActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.fontTextView10 = Utils.findRequiredViewAsType(source, R.id.fontTextView10, "field 'fontTextView10'", TextView.class);
    target.v_progress_time = Utils.findRequiredViewAsType(source, R.id.v_progress_time, "field 'v_progress_time'", DropdownParentView.class);
    target.v_call_list = Utils.findRequiredViewAsType(source, R.id.v_call_list, "field 'v_call_list'", DropdownParentView.class);
    target.v_display_addr = Utils.findRequiredViewAsType(source, R.id.v_display_addr, "field 'v_display_addr'", DropdownParentView.class);
    target.v_select_default_map = Utils.findRequiredViewAsType(source, R.id.v_select_default_map, "field 'v_select_default_map'", DropdownParentView.class);
    target.fontTextView11 = Utils.findRequiredViewAsType(source, R.id.fontTextView11, "field 'fontTextView11'", TextView.class);
    target.seek_per_map = Utils.findRequiredViewAsType(source, R.id.seek_per_map, "field 'seek_per_map'", SeekBar.class);
    target.fontTextView12 = Utils.findRequiredViewAsType(source, R.id.fontTextView12, "field 'fontTextView12'", TextView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.v_shop_name = Utils.findRequiredViewAsType(source, R.id.v_shop_name, "field 'v_shop_name'", CheckTextView.class);
    target.v_dong_name = Utils.findRequiredViewAsType(source, R.id.v_dong_name, "field 'v_dong_name'", CheckTextView.class);
    target.v_phone_number = Utils.findRequiredViewAsType(source, R.id.v_phone_number, "field 'v_phone_number'", CheckTextView.class);
    target.v_boss_name = Utils.findRequiredViewAsType(source, R.id.v_boss_name, "field 'v_boss_name'", CheckTextView.class);
  }

  @Override
  public void unbind() {
    SetScreenActivity target = this.target;
    // A second unbind call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field assigned in the constructor, so the activity no longer holds the view tree
    // through them.
    target.v_titlebar = null;
    target.fontTextView10 = null;
    target.v_progress_time = null;
    target.v_call_list = null;
    target.v_display_addr = null;
    target.v_select_default_map = null;
    target.fontTextView11 = null;
    target.seek_per_map = null;
    target.fontTextView12 = null;
    target.linearLayout3 = null;
    target.v_shop_name = null;
    target.v_dong_name = null;
    target.v_phone_number = null;
    target.v_boss_name = null;
  }
}
