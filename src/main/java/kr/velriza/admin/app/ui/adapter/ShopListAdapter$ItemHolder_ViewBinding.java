/*
 * Binds a shop-list row holder to its ten views: the constructor finds each child of the row view
 * by id and stores it on the holder's field, including the RelativeLayout root and the WonTextView
 * balance view, and unbind nulls every one of those fields.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.WonTextView;

public class ShopListAdapter$ItemHolder_ViewBinding implements Unbinder {
  private ShopListAdapter.ItemHolder target;

  @UiThread
  public ShopListAdapter$ItemHolder_ViewBinding(ShopListAdapter.ItemHolder target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the row or the view
    // has another type, so the layout must keep each of these ids with these types.
    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", RelativeLayout.class);
    target.txt_driving = Utils.findRequiredViewAsType(source, R.id.txt_driving, "field 'txt_driving'", TextView.class);
    target.txt_show_location = Utils.findRequiredViewAsType(source, R.id.txt_show_location, "field 'txt_show_location'", TextView.class);
    target.txt_isconnect = Utils.findRequiredViewAsType(source, R.id.txt_isconnect, "field 'txt_isconnect'", TextView.class);
    target.txt_istid = Utils.findRequiredViewAsType(source, R.id.txt_istid, "field 'txt_istid'", TextView.class);
    target.txt_accblce = Utils.findRequiredViewAsType(source, R.id.txt_accblce, "field 'txt_accblce'", TextView.class);
    target.txt_shop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txt_shop'", TextView.class);
    // The balance field is a WonTextView, not a plain TextView, so the row layout must declare
    // that class for this id.
    target.v_charge_money = Utils.findRequiredViewAsType(source, R.id.v_charge_money, "field 'v_charge_money'", WonTextView.class);
    target.txt_phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'txt_phone'", TextView.class);
    target.txt_complete = Utils.findRequiredViewAsType(source, R.id.txt_complete, "field 'txt_complete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopListAdapter.ItemHolder target = this.target;
    // Once cleared, target stays null, so a repeated unbind fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.txt_driving = null;
    target.txt_show_location = null;
    target.txt_isconnect = null;
    target.txt_istid = null;
    target.txt_accblce = null;
    target.txt_shop = null;
    target.v_charge_money = null;
    target.txt_phone = null;
    target.txt_complete = null;
  }
}
