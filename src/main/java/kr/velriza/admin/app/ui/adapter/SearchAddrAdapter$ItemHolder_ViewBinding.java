/*
 * Fills SearchAddrAdapter.ItemHolder's two text views from the row's view tree, each looked up by
 * id and required, and unbind nulls both fields after dropping the holder reference.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class SearchAddrAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SearchAddrAdapter.ItemHolder target;

  public SearchAddrAdapter$ItemHolder_ViewBinding(SearchAddrAdapter.ItemHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source, so the row layout must
    // contain both views.
    target.txt_dong1 = Utils.findRequiredViewAsType(source, R.id.txt_dong1, "field 'txt_dong1'", TextView.class);
    target.txt_dong2 = Utils.findRequiredViewAsType(source, R.id.txt_dong2, "field 'txt_dong2'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAddrAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_dong1 = null;
    target.txt_dong2 = null;
  }
}
