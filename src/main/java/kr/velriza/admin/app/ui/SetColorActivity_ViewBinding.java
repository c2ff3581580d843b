/*
 * Attaches SetColorActivity's view fields to the views in a layout, and later detaches them. Each
 * constructor looks up every view by resource id under a root view and stores it, cast to its
 * type, in the matching field of the activity. unbind sets each of those fields back to null and
 * drops the activity reference. A second call to unbind throws.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class SetColorActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks this binding as cleared.
   */
  private SetColorActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  public SetColorActivity_ViewBinding(SetColorActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: Butterknife's findRequiredViewAsType throws if the id is absent under
   * source or the view has another type, and the quoted field name is used in that error.
   */
  public SetColorActivity_ViewBinding(SetColorActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.CheckBox1 = Utils.findRequiredViewAsType(source, R.id.CheckBox1, "field 'CheckBox1'", RadioButton.class);
    target.CheckBox2 = Utils.findRequiredViewAsType(source, R.id.CheckBox2, "field 'CheckBox2'", RadioButton.class);
    target.Slider1 = Utils.findRequiredViewAsType(source, R.id.Slider1, "field 'Slider1'", SeekBar.class);
    target.Slider2 = Utils.findRequiredViewAsType(source, R.id.Slider2, "field 'Slider2'", SeekBar.class);
    target.Slider3 = Utils.findRequiredViewAsType(source, R.id.Slider3, "field 'Slider3'", SeekBar.class);
    target.Slider4 = Utils.findRequiredViewAsType(source, R.id.Slider4, "field 'Slider4'", SeekBar.class);
    target.Slider5 = Utils.findRequiredViewAsType(source, R.id.Slider5, "field 'Slider5'", SeekBar.class);
    target.Slider6 = Utils.findRequiredViewAsType(source, R.id.Slider6, "field 'Slider6'", SeekBar.class);
    target.Slider7 = Utils.findRequiredViewAsType(source, R.id.Slider7, "field 'Slider7'", SeekBar.class);
    target.Slider8 = Utils.findRequiredViewAsType(source, R.id.Slider8, "field 'Slider8'", SeekBar.class);
    target.Slider9 = Utils.findRequiredViewAsType(source, R.id.Slider9, "field 'Slider9'", SeekBar.class);
    target.Slider10 = Utils.findRequiredViewAsType(source, R.id.Slider10, "field 'Slider10'", SeekBar.class);
    target.lbl_RGB = Utils.findRequiredViewAsType(source, R.id.lbl_RGB, "field 'lbl_RGB'", TextView.class);
    target.lbl_R = Utils.findRequiredViewAsType(source, R.id.lbl_R, "field 'lbl_R'", TextView.class);
    target.lbl_G = Utils.findRequiredViewAsType(source, R.id.lbl_G, "field 'lbl_G'", TextView.class);
    target.lbl_B = Utils.findRequiredViewAsType(source, R.id.lbl_B, "field 'lbl_B'", TextView.class);
  }

  @Override
  public void unbind() {
    SetColorActivity target = this.target;
    // A repeated unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer reaches the
    // activity even while it is being reset.
    this.target = null;

    target.v_titlebar = null;
    target.CheckBox1 = null;
    target.CheckBox2 = null;
    target.Slider1 = null;
    target.Slider2 = null;
    target.Slider3 = null;
    target.Slider4 = null;
    target.Slider5 = null;
    target.Slider6 = null;
    target.Slider7 = null;
    target.Slider8 = null;
    target.Slider9 = null;
    target.Slider10 = null;
    target.lbl_RGB = null;
    target.lbl_R = null;
    target.lbl_G = null;
    target.lbl_B = null;
  }
}
