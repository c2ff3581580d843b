/*
 * Connects ShopSavedMoneyActivity's annotated fields to the views in its layout and routes taps on
 * the two arrow images to the activity's handlers. The constructor looks up each id in the source
 * view, casts the view to the field's type and stores it on the activity. unbind reverses this by
 * nulling every field and detaching both click listeners. The two arrow views are kept in this
 * object so that unbind can remove their listeners.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.SelDateView;
import kr.velriza.lib.app.ui.view.TitleBarView;

/**
 * Created for the activity through ButterKnife.bind, which the activity calls in onCreate.
 */
public class ShopSavedMoneyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and relies on that to reject a second call.
   */
  private ShopSavedMoneyActivity target;

  private View viewImgCalPre;
  private View viewImgCalNext;

  /**
   * Searches from the window's decor view, so setContentView must already have run or the required
   * lookups fail.
   */
  public ShopSavedMoneyActivity_ViewBinding(ShopSavedMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopSavedMoneyActivity_ViewBinding(final ShopSavedMoneyActivity target, View source) {
    this.target = target;

    // The string names the field in the exception ButterKnife raises when the view is missing or
    // has another type.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.txt_time_withdraw = Utils.findRequiredViewAsType(source, R.id.txt_time_withdraw, "field 'txt_time_withdraw'", TextView.class);
    target.txt_virtual_account = Utils.findRequiredViewAsType(source, R.id.txt_virtual_account, "field 'txt_virtual_account'", TextView.class);
    target.txt_withdrawal_account = Utils.findRequiredViewAsType(source, R.id.txt_withdrawal_account, "field 'txt_withdrawal_account'", TextView.class);
    target.v_start_dt = Utils.findRequiredViewAsType(source, R.id.v_start_dt, "field 'v_start_dt'", SelDateView.class);
    View view;
    // Each arrow view is looked up once and serves both as the field value and as the click
    // target.
    view = Utils.findRequiredView(source, R.id.img_cal_pre, "field 'img_cal_pre' and method 'onClickImgCalPre'");
    target.img_cal_pre = Utils.castView(view, R.id.img_cal_pre, "field 'img_cal_pre'", ImageView.class);
    viewImgCalPre = view;
    // DebouncingOnClickListener suppresses near-simultaneous repeat clicks, so one tap gives one
    // date shift and one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgCalPre();
      }
    });
    // Same pattern for the next-day arrow, calling onClickImgCalNext.
    view = Utils.findRequiredView(source, R.id.img_cal_next, "field 'img_cal_next' and method 'onClickImgCalNext'");
    target.img_cal_next = Utils.castView(view, R.id.img_cal_next, "field 'img_cal_next'", ImageView.class);
    viewImgCalNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgCalNext();
      }
    });
    target.v_over_money = Utils.findRequiredViewAsType(source, R.id.v_over_money, "field 'v_over_money'", BotLineTextView.class);
    target.v_minus_money = Utils.findRequiredViewAsType(source, R.id.v_minus_money, "field 'v_minus_money'", BotLineTextView.class);
    target.v_start_money = Utils.findRequiredViewAsType(source, R.id.v_start_money, "field 'v_start_money'", BotLineTextView.class);
    target.v_cash_money = Utils.findRequiredViewAsType(source, R.id.v_cash_money, "field 'v_cash_money'", BotLineTextView.class);
    target.v_save_money = Utils.findRequiredViewAsType(source, R.id.v_save_money, "field 'v_save_money'", BotLineTextView.class);
    target.v_credit_money = Utils.findRequiredViewAsType(source, R.id.v_credit_money, "field 'v_credit_money'", BotLineTextView.class);
    target.v_total_money = Utils.findRequiredViewAsType(source, R.id.v_total_money, "field 'v_total_money'", BotLineTextView.class);
    target.v_commission_money = Utils.findRequiredViewAsType(source, R.id.v_commission_money, "field 'v_commission_money'", BotLineTextView.class);
    target.v_emp_insu = Utils.findRequiredViewAsType(source, R.id.v_emp_insu, "field 'v_emp_insu'", BotLineTextView.class);
    target.v_consign_money = Utils.findRequiredViewAsType(source, R.id.v_consign_money, "field 'v_consign_money'", BotLineTextView.class);
    target.v_revenue_day_money = Utils.findRequiredViewAsType(source, R.id.v_revenue_day_money, "field 'v_revenue_day_money'", BotLineTextView.class);
    target.v_deposit_day_money = Utils.findRequiredViewAsType(source, R.id.v_deposit_day_money, "field 'v_deposit_day_money'", BotLineTextView.class);
    target.v_cur_balance_money = Utils.findRequiredViewAsType(source, R.id.v_cur_balance_money, "field 'v_cur_balance_money'", BotLineTextView.class);
  }

  @Override
  public void unbind() {
    ShopSavedMoneyActivity target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already cleared
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so this binding no longer holds the activity.
    this.target = null;

    target.v_titlebar = null;
    target.txt_time_withdraw = null;
    target.txt_virtual_account = null;
    target.txt_withdrawal_account = null;
    target.v_start_dt = null;
    target.img_cal_pre = null;
    target.img_cal_next = null;
    target.v_over_money = null;
    target.v_minus_money = null;
    target.v_start_money = null;
    target.v_cash_money = null;
    target.v_save_money = null;
    target.v_credit_money = null;
    target.v_total_money = null;
    target.v_commission_money = null;
    target.v_emp_insu = null;
    target.v_consign_money = null;
    target.v_revenue_day_money = null;
    target.v_deposit_day_money = null;
    target.v_cur_balance_money = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so the views
    // cannot call into it after unbind.
    viewImgCalPre.setOnClickListener(null);
    viewImgCalPre = null;
    viewImgCalNext.setOnClickListener(null);
    viewImgCalNext = null;
  }
}
