/*
 * Assigns the activity's five view fields from their layout ids and sets them back to null on
 * unbind. The one-argument constructor uses the window's decor view as the search root. A missing
 * view or a view of the wrong type causes a failure during construction.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class MsgShopListActivity_ViewBinding implements Unbinder {
  private MsgShopListActivity target;

  public MsgShopListActivity_ViewBinding(MsgShopListActivity target) {
    // The decor view covers the whole content set by setContentView, so it must run after the
    // layout is inflated.
    this(target, target.getWindow().getDecorView());
  }

  public MsgShopListActivity_ViewBinding(MsgShopListActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_select_operation = Utils.findRequiredViewAsType(source, R.id.v_select_operation, "field 'v_select_operation'", DropdownParentView.class);
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    target.recycler_shop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'recycler_shop'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    MsgShopListActivity target = this.target;
    // Calling unbind a second time throws an exception, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so the activity is no longer held by this
    // binding.
    this.target = null;

    target.v_titlebar = null;
    target.v_select_operation = null;
    target.v_search = null;
    target.recycler_shop = null;
    target.txt_nodata = null;
  }
}
