/*
 * Connects an AddressDialogAdapter.ItemHolder to the views inside its row layout. The constructor
 * looks up three views in the source view by id and stores them in the holder's fields, and
 * unbind() nulls those fields and forgets the holder.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class AddressDialogAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AddressDialogAdapter.ItemHolder target;

  public AddressDialogAdapter$ItemHolder_ViewBinding(AddressDialogAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.txt_first = Utils.findRequiredViewAsType(source, R.id.txt_first, "field 'txt_first'", TextView.class);
    target.txt_second = Utils.findRequiredViewAsType(source, R.id.txt_second, "field 'txt_second'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressDialogAdapter.ItemHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.txt_first = null;
    target.txt_second = null;
  }
}
