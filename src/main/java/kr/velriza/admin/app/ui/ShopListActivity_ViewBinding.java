/*
 * Binds ShopListActivity's view fields from the layout and routes clicks on txt_reg_shop,
 * txt_notice_shop and txt_owner to the activity's handlers, as the activity's @BindView and
 * @OnClick annotations declare. The constructor does every lookup and listener setup at once.
 * unbind clears the same fields and listeners, and a second call throws.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class ShopListActivity_ViewBinding implements Unbinder {
  private ShopListActivity target;

  private View txtRegShopView;

  private View txtNoticeShopView;

  private View txtOwnerView;

  public ShopListActivity_ViewBinding(ShopListActivity target) {
    // With no explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ShopListActivity_ViewBinding(final ShopListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is missing or has the wrong type, so layout changes
    // surface at bind time.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_select_operation = Utils.findRequiredViewAsType(source, R.id.v_select_operation, "field 'v_select_operation'", DropdownParentView.class);
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    // Click-bound views are also kept in fields so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.txt_reg_shop, "field 'txt_reg_shop' and method 'onClickTxtRegShop'");
    target.txt_reg_shop = Utils.castView(view, R.id.txt_reg_shop, "field 'txt_reg_shop'", TextView.class);
    txtRegShopView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtRegShop();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_notice_shop, "field 'txt_notice_shop' and method 'onClickTxtNoticeShop'");
    target.txt_notice_shop = Utils.castView(view, R.id.txt_notice_shop, "field 'txt_notice_shop'", TextView.class);
    txtNoticeShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtNoticeShop();
      }
    });
    target.recycler_shop = Utils.findRequiredViewAsType(source, R.id.recycler_shop, "field 'recycler_shop'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.txt_status_open = Utils.findRequiredViewAsType(source, R.id.txt_status_open, "field 'txt_status_open'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    txtOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerDialog();
      }
    });
  }

  @Override
  public void unbind() {
    ShopListActivity target = this.target;
    // target is nulled on the first call, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_select_operation = null;
    target.v_search = null;
    target.txt_reg_shop = null;
    target.txt_notice_shop = null;
    target.recycler_shop = null;
    target.txt_nodata = null;
    target.txt_status_open = null;
    target.txt_owner = null;

    // Listeners are detached so these views stop referencing the activity.
    txtRegShopView.setOnClickListener(null);
    txtRegShopView = null;
    txtNoticeShopView.setOnClickListener(null);
    txtNoticeShopView = null;
    txtOwnerView.setOnClickListener(null);
    txtOwnerView = null;
  }
}
