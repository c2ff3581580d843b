/*
 * Connects an AddressListAdapter.ItemHolder to its row views. The constructor finds each of the
 * eight views by id in the source view, checks its type and assigns it to the matching holder
 * field. unbind() then nulls all eight fields and drops the holder reference.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class AddressListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ItemHolder target;

  public AddressListAdapter$ItemHolder_ViewBinding(AddressListAdapter.ItemHolder target,
      View source) {
    this.target = target;

    // The text argument names the field so that a missing or wrongly typed view can be reported.
    // Assigning directly like this requires the holder fields to be non-private.
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.txt_tel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txt_tel'", TextView.class);
    target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
    target.txt_street = Utils.findRequiredViewAsType(source, R.id.txt_street, "field 'txt_street'", TextView.class);
    target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    target.txt_isused = Utils.findRequiredViewAsType(source, R.id.txt_isused, "field 'txt_isused'", TextView.class);
    target.txt_isconnect = Utils.findRequiredViewAsType(source, R.id.txt_isconnect, "field 'txt_isconnect'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ItemHolder target = this.target;
    // Calling unbind() twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.txt_name = null;
    target.txt_tel = null;
    target.txt_addr = null;
    target.txt_street = null;
    target.txt_right = null;
    target.txt_isused = null;
    target.txt_isconnect = null;
  }
}
