/*
 * Binds ShopDetailActivity's fields to views in its layout by resource ID, and routes taps on five
 * text views to the activity's handler methods, using ButterKnife. The constructor finds every
 * view under a root view and stores it in the matching activity field. It attaches debounced click
 * listeners that call onClickTxtChangePw, onClickTxtPwConfirm, onClickSearchAddr, onClickTxtCancel
 * and onClickTxtSave. Those five views are also kept in this object's own fields so unbind can
 * detach their listeners. unbind is meant to run once after construction: it nulls every activity
 * field, clears the listeners and throws if called again.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;

/**
 * Implements Unbinder so the activity can keep this object and release all its bindings through a
 * single unbind call.
 */
public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and non-null until unbind runs; unbind treats null as the sign that
   * bindings were already cleared.
   */
  private ShopDetailActivity target;

  /**
   * Kept only so unbind can remove the listener set on the change-password view; the other four
   * view fields below serve the same purpose for their own clickable views.
   */
  private View viewTxtChangePw;

  private View viewTxtPwConfirm;

  private View viewTxtSearchAddr;

  private View viewTxtCancel;

  private View viewTxtSave;

  /**
   * Uses the window's decor view as the search root, so each ID is looked up across the whole
   * window. The activity's content view must already be set, or the first required lookup fails.
   */
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. If an ID is absent under source, or the view found is not the
   * requested type, ButterKnife throws IllegalStateException naming the quoted description. A
   * layout missing any of these views therefore fails here, not later with a NullPointerException.
   * target is final because the anonymous click listeners capture it.
   */
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped first so the same reference can
    // be cast into the activity field and also kept for listener removal.
    View view;
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.layout_sales_type = Utils.findRequiredViewAsType(source, R.id.layout_sales_type, "field 'layout_sales_type'", LinearLayout.class);
    // Each radio group and its two buttons are looked up independently under source, so the
    // buttons are found even if they are not direct children of the group.
    target.rg_sales_type = Utils.findRequiredViewAsType(source, R.id.rg_sales_type, "field 'rg_sales_type'", RadioGroup.class);
    target.rb_sales_type_1 = Utils.findRequiredViewAsType(source, R.id.rb_sales_type_1, "field 'rb_sales_type_1'", RadioButton.class);
    target.rb_sales_type_2 = Utils.findRequiredViewAsType(source, R.id.rb_sales_type_2, "field 'rb_sales_type_2'", RadioButton.class);
    target.imageView1 = Utils.findRequiredViewAsType(source, R.id.imageView1, "field 'imageView1'", ImageView.class);
    target.v_shop_id = Utils.findRequiredViewAsType(source, R.id.v_shop_id, "field 'v_shop_id'", InputTxtView.class);
    // The description names both the field and the method, so a lookup failure here also points at
    // the click binding.
    view = Utils.findRequiredView(source, R.id.txt_change_pw, "field 'txt_change_pw' and method 'onClickTxtChangePw'");
    target.txt_change_pw = Utils.castView(view, R.id.txt_change_pw, "field 'txt_change_pw'", TextView.class);
    viewTxtChangePw = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a fast double
    // tap on change password runs onClickTxtChangePw once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtChangePw();
      }
    });
    // Same untyped lookup, cast, keep and listen sequence as above, wired to onClickTxtPwConfirm.
    view = Utils.findRequiredView(source, R.id.txt_pw_confirm, "field 'txt_pw_confirm' and method 'onClickTxtPwConfirm'");
    target.txt_pw_confirm = Utils.castView(view, R.id.txt_pw_confirm, "field 'txt_pw_confirm'", TextView.class);
    viewTxtPwConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtPwConfirm();
      }
    });
    target.v_business_name = Utils.findRequiredViewAsType(source, R.id.v_business_name, "field 'v_business_name'", InputTxtView.class);
    target.v_password = Utils.findRequiredViewAsType(source, R.id.v_password, "field 'v_password'", InputTxtView.class);
    // group_password is a ConstraintLayout Group, whose visibility setting applies to the views it
    // references, so it is bound by ID like any other view rather than used as a parent.
    target.group_password = Utils.findRequiredViewAsType(source, R.id.group_password, "field 'group_password'", Group.class);
    target.v_business_phone = Utils.findRequiredViewAsType(source, R.id.v_business_phone, "field 'v_business_phone'", InputTxtView.class);
    target.v_business_number = Utils.findRequiredViewAsType(source, R.id.v_business_number, "field 'v_business_number'", InputTxtView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.v_boss_name = Utils.findRequiredViewAsType(source, R.id.v_boss_name, "field 'v_boss_name'", InputTxtView.class);
    target.v_phone = Utils.findRequiredViewAsType(source, R.id.v_phone, "field 'v_phone'", InputTxtView.class);
    target.v_birth_day = Utils.findRequiredViewAsType(source, R.id.v_birth_day, "field 'v_birth_day'", SelDateView.class);
    target.v_email = Utils.findRequiredViewAsType(source, R.id.v_email, "field 'v_email'", InputTxtView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.layout_saved_type = Utils.findRequiredViewAsType(source, R.id.layout_saved_type, "field 'layout_saved_type'", LinearLayout.class);
    target.rg_saved_type = Utils.findRequiredViewAsType(source, R.id.rg_saved_type, "field 'rg_saved_type'", RadioGroup.class);
    target.rb_saved_type_1 = Utils.findRequiredViewAsType(source, R.id.rb_saved_type_1, "field 'rb_saved_type_1'", RadioButton.class);
    target.rb_saved_type_2 = Utils.findRequiredViewAsType(source, R.id.rb_saved_type_2, "field 'rb_saved_type_2'", RadioButton.class);
    target.v_subscription_fee_of_month = Utils.findRequiredViewAsType(source, R.id.v_subscription_fee_of_month, "field 'v_subscription_fee_of_month'", InputTxtView.class);
    target.imageView4 = Utils.findRequiredViewAsType(source, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.v_settlement_date = Utils.findRequiredViewAsType(source, R.id.v_settlement_date, "field 'v_settlement_date'", SelDateView.class);
    target.rg_week_premium = Utils.findRequiredViewAsType(source, R.id.rg_week_premium, "field 'rg_week_premium'", RadioGroup.class);
    target.rb_week_1 = Utils.findRequiredViewAsType(source, R.id.rb_week_1, "field 'rb_week_1'", RadioButton.class);
    target.rb_week_2 = Utils.findRequiredViewAsType(source, R.id.rb_week_2, "field 'rb_week_2'", RadioButton.class);
    target.rg_rain_premium = Utils.findRequiredViewAsType(source, R.id.rg_rain_premium, "field 'rg_rain_premium'", RadioGroup.class);
    target.rb_rain_1 = Utils.findRequiredViewAsType(source, R.id.rb_rain_1, "field 'rb_rain_1'", RadioButton.class);
    target.rb_rain_2 = Utils.findRequiredViewAsType(source, R.id.rb_rain_2, "field 'rb_rain_2'", RadioButton.class);
    target.rg_night_premium = Utils.findRequiredViewAsType(source, R.id.rg_night_premium, "field 'rg_night_premium'", RadioGroup.class);
    target.rb_night_1 = Utils.findRequiredViewAsType(source, R.id.rb_night_1, "field 'rb_night_1'", RadioButton.class);
    target.rb_night_2 = Utils.findRequiredViewAsType(source, R.id.rb_night_2, "field 'rb_night_2'", RadioButton.class);
    target.rg_weather_premium = Utils.findRequiredViewAsType(source, R.id.rg_weather_premium, "field 'rg_weather_premium'", RadioGroup.class);
    target.rb_weather_1 = Utils.findRequiredViewAsType(source, R.id.rb_weather_1, "field 'rb_weather_1'", RadioButton.class);
    target.rb_weather_2 = Utils.findRequiredViewAsType(source, R.id.rb_weather_2, "field 'rb_weather_2'", RadioButton.class);
    target.v_addr = Utils.findRequiredViewAsType(source, R.id.v_addr, "field 'v_addr'", BotLineTextView.class);
    // The address-search view follows the clickable pattern, with taps going to onClickSearchAddr.
    view = Utils.findRequiredView(source, R.id.txt_search_addr, "field 'txt_search_addr' and method 'onClickSearchAddr'");
    target.txt_search_addr = Utils.castView(view, R.id.txt_search_addr, "field 'txt_search_addr'", TextView.class);
    viewTxtSearchAddr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchAddr();
      }
    });
    target.v_street_addr = Utils.findRequiredViewAsType(source, R.id.v_street_addr, "field 'v_street_addr'", BotLineTextView.class);
    target.v_beonji = Utils.findRequiredViewAsType(source, R.id.v_beonji, "field 'v_beonji'", InputTxtView.class);
    target.v_dong = Utils.findRequiredViewAsType(source, R.id.v_dong, "field 'v_dong'", InputTxtView.class);
    target.v_basic_location = Utils.findRequiredViewAsType(source, R.id.v_basic_location, "field 'v_basic_location'", InputTxtView.class);
    target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.layout_receipt_type = Utils.findRequiredViewAsType(source, R.id.layout_receipt_type, "field 'layout_receipt_type'", LinearLayout.class);
    target.rg_receipt_type = Utils.findRequiredViewAsType(source, R.id.rg_receipt_type, "field 'rg_receipt_type'", RadioGroup.class);
    target.rb_receipt_type_1 = Utils.findRequiredViewAsType(source, R.id.rb_receipt_type_1, "field 'rb_receipt_type_1'", RadioButton.class);
    target.rb_receipt_type_2 = Utils.findRequiredViewAsType(source, R.id.rb_receipt_type_2, "field 'rb_receipt_type_2'", RadioButton.class);
    target.v_cnt_for_month = Utils.findRequiredViewAsType(source, R.id.v_cnt_for_month, "field 'v_cnt_for_month'", InputTxtView.class);
    target.layout_delay = Utils.findRequiredViewAsType(source, R.id.layout_delay, "field 'layout_delay'", LinearLayout.class);
    // Eight check views with suffixes 5 through 40 in steps of five, each bound as its own field.
    // Adding a step needs a new field, a lookup here and a matching null in unbind.
    target.acceptable_5 = Utils.findRequiredViewAsType(source, R.id.acceptable_5, "field 'acceptable_5'", CheckTextView.class);
    target.acceptable_10 = Utils.findRequiredViewAsType(source, R.id.acceptable_10, "field 'acceptable_10'", CheckTextView.class);
    target.acceptable_15 = Utils.findRequiredViewAsType(source, R.id.acceptable_15, "field 'acceptable_15'", CheckTextView.class);
    target.acceptable_20 = Utils.findRequiredViewAsType(source, R.id.acceptable_20, "field 'acceptable_20'", CheckTextView.class);
    target.acceptable_25 = Utils.findRequiredViewAsType(source, R.id.acceptable_25, "field 'acceptable_25'", CheckTextView.class);
    target.acceptable_30 = Utils.findRequiredViewAsType(source, R.id.acceptable_30, "field 'acceptable_30'", CheckTextView.class);
    target.acceptable_35 = Utils.findRequiredViewAsType(source, R.id.acceptable_35, "field 'acceptable_35'", CheckTextView.class);
    target.acceptable_40 = Utils.findRequiredViewAsType(source, R.id.acceptable_40, "field 'acceptable_40'", CheckTextView.class);
    // Cancel is bound like the other clickable views, with its listener calling onClickTxtCancel.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    viewTxtCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtCancel();
      }
    });
    // Save is bound the same way, with its listener calling onClickTxtSave.
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txt_save' and method 'onClickTxtSave'");
    target.txt_save = Utils.castView(view, R.id.txt_save, "field 'txt_save'", TextView.class);
    viewTxtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtSave();
      }
    });
    target.edt_memo = Utils.findRequiredViewAsType(source, R.id.edt_memo, "field 'edt_memo'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying to a local and nulling this.target before anything else makes a second unbind throw
    // at the check above instead of repeating the work.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views. Any field added to the
    // constructor must also be nulled here, or it keeps its view reachable after unbind.
    target.v_titlebar = null;
    target.layout_sales_type = null;
    target.rg_sales_type = null;
    target.rb_sales_type_1 = null;
    target.rb_sales_type_2 = null;
    target.imageView1 = null;
    target.v_shop_id = null;
    target.txt_change_pw = null;
    target.txt_pw_confirm = null;
    target.v_business_name = null;
    target.v_password = null;
    target.group_password = null;
    target.v_business_phone = null;
    target.v_business_number = null;
    target.imageView2 = null;
    target.v_boss_name = null;
    target.v_phone = null;
    target.v_birth_day = null;
    target.v_email = null;
    target.linearLayout1 = null;
    target.imageView3 = null;
    target.layout_saved_type = null;
    target.rg_saved_type = null;
    target.rb_saved_type_1 = null;
    target.rb_saved_type_2 = null;
    target.v_subscription_fee_of_month = null;
    target.imageView4 = null;
    target.v_settlement_date = null;
    target.rg_week_premium = null;
    target.rb_week_1 = null;
    target.rb_week_2 = null;
    target.rg_rain_premium = null;
    target.rb_rain_1 = null;
    target.rb_rain_2 = null;
    target.rg_night_premium = null;
    target.rb_night_1 = null;
    target.rb_night_2 = null;
    target.rg_weather_premium = null;
    target.rb_weather_1 = null;
    target.rb_weather_2 = null;
    target.v_addr = null;
    target.txt_search_addr = null;
    target.v_street_addr = null;
    target.v_beonji = null;
    target.v_dong = null;
    target.v_basic_location = null;
    target.imageView5 = null;
    target.layout_receipt_type = null;
    target.rg_receipt_type = null;
    target.rb_receipt_type_1 = null;
    target.rb_receipt_type_2 = null;
    target.v_cnt_for_month = null;
    target.layout_delay = null;
    target.acceptable_5 = null;
    target.acceptable_10 = null;
    target.acceptable_15 = null;
    target.acceptable_20 = null;
    target.acceptable_25 = null;
    target.acceptable_30 = null;
    target.acceptable_35 = null;
    target.acceptable_40 = null;
    target.txt_cancel = null;
    target.txt_save = null;
    target.edt_memo = null;

    // Listeners are removed because each one captures target. Left attached, they would keep the
    // activity reachable from these views, and a late tap would run a handler on an activity whose
    // bound fields are now null.
    viewTxtChangePw.setOnClickListener(null);
    viewTxtChangePw = null;
    viewTxtPwConfirm.setOnClickListener(null);
    viewTxtPwConfirm = null;
    viewTxtSearchAddr.setOnClickListener(null);
    viewTxtSearchAddr = null;
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
    viewTxtSave.setOnClickListener(null);
    viewTxtSave = null;
  }
}
