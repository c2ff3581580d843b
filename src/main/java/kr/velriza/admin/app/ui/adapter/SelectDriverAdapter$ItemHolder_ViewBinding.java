package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

/**
 * Connects a driver-selection row to SelectDriverAdapter.ItemHolder. The constructor finds the
 * main layout and four text views by id, each required, and stores them in the holder's fields.
 * unbind first drops the holder reference and then nulls the five fields. A second unbind
 * therefore throws IllegalStateException instead of running again.
 */
public class SelectDriverAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SelectDriverAdapter.ItemHolder target;

  public SelectDriverAdapter$ItemHolder_ViewBinding(SelectDriverAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing from source, so item_select_driver must
    // provide all five views.
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", ConstraintLayout.class);
    target.txt_isdriving = Utils.findRequiredViewAsType(source, R.id.txt_isdriving, "field 'txt_isdriving'", TextView.class);
    target.txt_compdriving = Utils.findRequiredViewAsType(source, R.id.txt_compdriving, "field 'txt_compdriving'", TextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDriverAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.txt_isdriving = null;
    target.txt_compdriving = null;
    target.txt_phone = null;
    target.txt_name = null;
  }
}
