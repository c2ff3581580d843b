/*
 * ButterKnife view binding for MenuView. The constructor looks up each required child id under the
 * source view, casts it into the matching MenuView field, and attaches a debouncing click listener
 * that calls the matching MenuView handler. The clicked views are also kept in private fields so
 * that unbind can later detach those listeners and clear the target's fields. The binding works
 * once: after unbind the target is null and a second unbind throws.
 */
package kr.velriza.admin.app.ui.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.MenuTxtView;

public class MenuView_ViewBinding implements Unbinder {
  /**
   * The bound MenuView; it is set to null by unbind, which is how a repeated unbind is detected.
   */
  private MenuView target;

  /**
   * Uses the target itself as the source root, so every lookup searches the layout MenuView
   * inflated into itself.
   */
  public MenuView_ViewBinding(MenuView target) {
    this(target, target);
  }

  public MenuView_ViewBinding(MenuView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so layout ids and field types must stay in step.
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    // One local is reused for each clickable view: a plain lookup, then a cast into the field,
    // then the saved reference for unbind, then the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener ignores a click that follows a handled one too closely and
    // re-enables itself by posting to the view. A quick double tap therefore reaches
    // onClickImgClose only once, and the same holds for every listener below.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logout, "field 'txt_logout' and method 'onClickTxtLogout'");
    target.txt_logout = Utils.castView(view, R.id.txt_logout, "field 'txt_logout'", TextView.class);
    txtLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtLogout(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_delivery, "field 'v_delivery' and method 'onClickVDelivery'");
    target.v_delivery = Utils.castView(view, R.id.v_delivery, "field 'v_delivery'", MenuTxtView.class);
    deliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVDelivery(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shop_manage, "field 'v_shop_manage' and method 'onClickVShopManage'");
    target.v_shop_manage = Utils.castView(view, R.id.v_shop_manage, "field 'v_shop_manage'", MenuTxtView.class);
    shopManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVShopManage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_saved_money, "field 'v_saved_money' and method 'onClickVSavedMoney'");
    target.v_saved_money = Utils.castView(view, R.id.v_saved_money, "field 'v_saved_money'", MenuTxtView.class);
    savedMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVSavedMoney(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_set_time, "field 'v_set_time' and method 'onClickVTimeSetting'");
    target.v_set_time = Utils.castView(view, R.id.v_set_time, "field 'v_set_time'", MenuTxtView.class);
    setTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVTimeSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_gps, "field 'v_gps' and method 'onClickVGps'");
    target.v_gps = Utils.castView(view, R.id.v_gps, "field 'v_gps'", MenuTxtView.class);
    gpsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVGps(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driver_msg, "field 'v_driver_msg' and method 'onClickVDriverMsg'");
    target.v_driver_msg = Utils.castView(view, R.id.v_driver_msg, "field 'v_driver_msg'", MenuTxtView.class);
    driverMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVDriverMsg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_notice, "field 'v_notice' and method 'onClickVNotice'");
    target.v_notice = Utils.castView(view, R.id.v_notice, "field 'v_notice'", MenuTxtView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVNotice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driver_manage, "field 'v_driver_manage' and method 'onClickVDriverManage'");
    target.v_driver_manage = Utils.castView(view, R.id.v_driver_manage, "field 'v_driver_manage'", MenuTxtView.class);
    driverManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVDriverManage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shop_msg, "field 'v_shop_msg' and method 'onClickVShopMsg'");
    target.v_shop_msg = Utils.castView(view, R.id.v_shop_msg, "field 'v_shop_msg'", MenuTxtView.class);
    shopMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVShopMsg(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_setting, "field 'v_setting' and method 'onClickVSetting'");
    target.v_setting = Utils.castView(view, R.id.v_setting, "field 'v_setting'", MenuTxtView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVSetting(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_call_cnt, "field 'v_call_cnt' and method 'onClickVCallCnt'");
    target.v_call_cnt = Utils.castView(view, R.id.v_call_cnt, "field 'v_call_cnt'", MenuTxtView.class);
    callCntView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVCallCnt(p0);
      }
    });
    // MenuView has no field for txt_customer_center, so only the view is looked up and kept here.
    // Its handler takes no argument, so the clicked view is dropped.
    view = Utils.findRequiredView(source, R.id.txt_customer_center, "method 'onClickCustomerCenter'");
    customerCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCustomerCenter();
      }
    });
  }

  @Override
  public void unbind() {
    MenuView target = this.target;
    // target is read and cleared before anything else, so a second call throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are cleared, MenuView methods that use the fields, such as setMenuType or
    // setSavedMoneyMenu, would meet null.
    target.img_profile = null;
    target.txt_name = null;
    target.img_close = null;
    target.txt_logout = null;
    target.v_delivery = null;
    target.v_shop_manage = null;
    target.v_saved_money = null;
    target.v_set_time = null;
    target.v_gps = null;
    target.v_driver_msg = null;
    target.v_notice = null;
    target.v_driver_manage = null;
    target.v_shop_msg = null;
    target.v_setting = null;
    target.v_call_cnt = null;

    // Removing each listener cuts the link from the view back to this binding and, through the
    // anonymous listener, to the target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtLogoutView.setOnClickListener(null);
    txtLogoutView = null;
    deliveryView.setOnClickListener(null);
    deliveryView = null;
    shopManageView.setOnClickListener(null);
    shopManageView = null;
    savedMoneyView.setOnClickListener(null);
    savedMoneyView = null;
    setTimeView.setOnClickListener(null);
    setTimeView = null;
    gpsView.setOnClickListener(null);
    gpsView = null;
    driverMsgView.setOnClickListener(null);
    driverMsgView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    driverManageView.setOnClickListener(null);
    driverManageView = null;
    shopMsgView.setOnClickListener(null);
    shopMsgView = null;
    settingView.setOnClickListener(null);
    settingView = null;
    callCntView.setOnClickListener(null);
    callCntView = null;
    customerCenterView.setOnClickListener(null);
    customerCenterView = null;
  }

  /**
   * Kept only so unbind can detach the click listeners; each is set in the constructor right
   * before its listener is attached.
   */
  private View imgCloseView;
  private View txtLogoutView;
  private View deliveryView;
  private View shopManageView;
  private View savedMoneyView;
  private View setTimeView;
  private View gpsView;
  private View driverMsgView;
  private View noticeView;
  private View driverManageView;
  private View shopMsgView;
  private View settingView;
  private View callCntView;
  private View customerCenterView;
}
