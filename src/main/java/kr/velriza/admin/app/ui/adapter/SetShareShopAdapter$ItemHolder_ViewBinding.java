/*
 * Binds a share-shop row holder to its four views: the constructor finds the check box, the two
 * text views and the edit field inside the row view and assigns each to the holder's field, and
 * unbind sets all four back to null.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class SetShareShopAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SetShareShopAdapter.ItemHolder target;

  @UiThread
  public SetShareShopAdapter$ItemHolder_ViewBinding(SetShareShopAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.check_share = Utils.findRequiredViewAsType(source, R.id.check_share, "field 'check_share'", CheckBox.class);
    target.fontTextView14 = Utils.findRequiredViewAsType(source, R.id.fontTextView14, "field 'fontTextView14'", TextView.class);
    target.edt_second = Utils.findRequiredViewAsType(source, R.id.edt_second, "field 'edt_second'", EditText.class);
    target.txt_shop_name = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txt_shop_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetShareShopAdapter.ItemHolder target = this.target;
    // Clearing target first makes any later unbind throw, so the references are released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_share = null;
    target.fontTextView14 = null;
    target.edt_second = null;
    target.txt_shop_name = null;
  }
}
