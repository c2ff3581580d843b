/*
 * Looks up the views of a driver-detail layout by resource id, assigns each one to a field of a
 * DriverDetailActivity, and routes clicks on four text views (change password, password confirm,
 * cancel, save) to the activity's handler methods. The constructor runs first and does all of the
 * binding. unbind() later clears every field it set and detaches the four click listeners. The
 * private fields hold the clickable views so that unbind can still reach them after the activity's
 * own references have been nulled, and a second unbind call is rejected.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.TitleBarView;

/**
 * Implements Unbinder so the owner can keep this object and call unbind() when the screen is torn
 * down, releasing every view reference taken here.
 */
public class DriverDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set to null by unbind, and that null is the only
   * marker that the bindings are already gone.
   */
  private DriverDetailActivity target;

  /**
   * Holds the change-password view so unbind can remove its listener. The activity's own field for
   * it is nulled before the listeners are detached.
   */
  private View txtChangePwView;

  /**
   * Same role as txtChangePwView, for the password-confirm view.
   */
  private View txtPwConfirmView;

  /**
   * Same role, for the cancel view.
   */
  private View txtCancelView;

  /**
   * Same role, for the save view.
   */
  private View txtSaveView;

  /**
   * Searches the whole window starting from its decor view. The activity's content view therefore
   * has to be set before this runs, or the first required lookup fails.
   */
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in layout-id order. Each Utils.findRequired* call throws if the id is absent from the
   * view tree or has the wrong type, so a missing view stops construction partway, with earlier
   * fields already assigned.
   */
  public DriverDetailActivity_ViewBinding(final DriverDetailActivity target, View view) {
    this.target = target;

    // Cast to the custom TitleBarView in the same step as the lookup, since this view has no click
    // handler.
    target.v_titlebar = Utils.findRequiredViewAsType(view, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    // Fetched as a plain View first because the same instance is needed twice: cast for the
    // activity field, and kept raw for the listener. The description names both the field and the
    // method so the error message covers either use.
    View view_txt_change_pw = Utils.findRequiredView(view, R.id.txt_change_pw, "field 'txt_change_pw' and method 'onClickTxtChangePw'");
    target.txt_change_pw = Utils.castView(view_txt_change_pw, R.id.txt_change_pw, "field 'txt_change_pw'", TextView.class);
    txtChangePwView = view_txt_change_pw;
    // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has been
    // handled. A fast double tap on change password therefore calls the handler once.
    view_txt_change_pw.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtChangePw();
      }
    });
    // Text input views such as this one are only bound, not wired. Reading or reacting to their
    // contents is left to the activity.
    target.v_driver_id = Utils.findRequiredViewAsType(view, R.id.v_driver_id, "field 'v_driver_id'", InputTxtView.class);
    // Same find, cast, keep and listen sequence as the change-password view, calling
    // onClickTxtPwConfirm.
    View view_txt_pw_confirm = Utils.findRequiredView(view, R.id.txt_pw_confirm, "field 'txt_pw_confirm' and method 'onClickTxtPwConfirm'");
    target.txt_pw_confirm = Utils.castView(view_txt_pw_confirm, R.id.txt_pw_confirm, "field 'txt_pw_confirm'", TextView.class);
    txtPwConfirmView = view_txt_pw_confirm;
    view_txt_pw_confirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtPwConfirm();
      }
    });
    // From here to the cancel view, each view is bound to a field only. Radio groups, radio
    // buttons and check boxes get no listeners here, so any state the activity needs from them it
    // must read itself.
    target.v_password = Utils.findRequiredViewAsType(view, R.id.v_password, "field 'v_password'", InputTxtView.class);
    target.v_leave_day = Utils.findRequiredViewAsType(view, R.id.v_leave_day, "field 'v_leave_day'", BotLineTextView.class);
    target.v_entry_day = Utils.findRequiredViewAsType(view, R.id.v_entry_day, "field 'v_entry_day'", BotLineTextView.class);
    // ImageView fields are bound like the rest, even though no handler or listener is attached to
    // them in this class.
    target.imageView2 = Utils.findRequiredViewAsType(view, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.v_driver_name = Utils.findRequiredViewAsType(view, R.id.v_driver_name, "field 'v_driver_name'", InputTxtView.class);
    target.v_cell_phone = Utils.findRequiredViewAsType(view, R.id.v_cell_phone, "field 'v_cell_phone'", InputTxtView.class);
    target.v_cid = Utils.findRequiredViewAsType(view, R.id.v_cid, "field 'v_cid'", InputTxtView.class);
    target.v_tid = Utils.findRequiredViewAsType(view, R.id.v_tid, "field 'v_tid'", InputTxtView.class);
    // DropdownParentView is a custom view type, so the class argument decides the cast. A layout
    // holding a different view type at this id would fail the lookup.
    target.v_van = Utils.findRequiredViewAsType(view, R.id.v_van, "field 'v_van'", DropdownParentView.class);
    target.imageView3 = Utils.findRequiredViewAsType(view, R.id.imageView3, "field 'imageView3'", ImageView.class);
    target.layout_saved_type = Utils.findRequiredViewAsType(view, R.id.layout_saved_type, "field 'layout_saved_type'", LinearLayout.class);
    target.rg_saved_type = Utils.findRequiredViewAsType(view, R.id.rg_saved_type, "field 'rg_saved_type'", RadioGroup.class);
    target.rb_saved_type_1 = Utils.findRequiredViewAsType(view, R.id.rb_saved_type_1, "field 'rb_saved_type_1'", RadioButton.class);
    target.rb_saved_type_2 = Utils.findRequiredViewAsType(view, R.id.rb_saved_type_2, "field 'rb_saved_type_2'", RadioButton.class);
    target.v_balance_saved_money = Utils.findRequiredViewAsType(view, R.id.v_balance_saved_money, "field 'v_balance_saved_money'", InputTxtView.class);
    target.imageView4 = Utils.findRequiredViewAsType(view, R.id.imageView4, "field 'imageView4'", ImageView.class);
    target.layout_driver_status = Utils.findRequiredViewAsType(view, R.id.layout_driver_status, "field 'layout_driver_status'", LinearLayout.class);
    target.rg_driver_status = Utils.findRequiredViewAsType(view, R.id.rg_driver_status, "field 'rg_driver_status'", RadioGroup.class);
    target.rb_working = Utils.findRequiredViewAsType(view, R.id.rb_working, "field 'rb_working'", RadioButton.class);
    target.rb_pause_work = Utils.findRequiredViewAsType(view, R.id.rb_pause_work, "field 'rb_pause_work'", RadioButton.class);
    target.rb_leave_work = Utils.findRequiredViewAsType(view, R.id.rb_leave_work, "field 'rb_leave_work'", RadioButton.class);
    target.layout_driver_insurance = Utils.findRequiredViewAsType(view, R.id.layout_driver_insurance, "field 'layout_driver_insurance'", LinearLayout.class);
    target.cb_injury = Utils.findRequiredViewAsType(view, R.id.cb_injury, "field 'cb_injury'", CheckBox.class);
    target.cb_employ = Utils.findRequiredViewAsType(view, R.id.cb_employ, "field 'cb_employ'", CheckBox.class);
    target.edt_memo = Utils.findRequiredViewAsType(view, R.id.edt_memo, "field 'edt_memo'", EditText.class);
    target.imageView5 = Utils.findRequiredViewAsType(view, R.id.imageView5, "field 'imageView5'", ImageView.class);
    target.layout_receipt_type = Utils.findRequiredViewAsType(view, R.id.layout_receipt_type, "field 'layout_receipt_type'", LinearLayout.class);
    target.cb_food = Utils.findRequiredViewAsType(view, R.id.cb_food, "field 'cb_food'", CheckBox.class);
    target.cb_errand = Utils.findRequiredViewAsType(view, R.id.cb_errand, "field 'cb_errand'", CheckBox.class);
    target.cb_wide = Utils.findRequiredViewAsType(view, R.id.cb_wide, "field 'cb_wide'", CheckBox.class);
    target.cb_card = Utils.findRequiredViewAsType(view, R.id.cb_card, "field 'cb_card'", CheckBox.class);
    target.layout_change_pay = Utils.findRequiredViewAsType(view, R.id.layout_change_pay, "field 'layout_change_pay'", LinearLayout.class);
    target.rg_change_pay = Utils.findRequiredViewAsType(view, R.id.rg_change_pay, "field 'rg_change_pay'", RadioGroup.class);
    target.rb_possible = Utils.findRequiredViewAsType(view, R.id.rb_possible, "field 'rb_possible'", RadioButton.class);
    target.rb_impossible = Utils.findRequiredViewAsType(view, R.id.rb_impossible, "field 'rb_impossible'", RadioButton.class);
    target.layout_lock_now = Utils.findRequiredViewAsType(view, R.id.layout_lock_now, "field 'layout_lock_now'", LinearLayout.class);
    target.rg_lock_now = Utils.findRequiredViewAsType(view, R.id.rg_lock_now, "field 'rg_lock_now'", RadioGroup.class);
    target.rb_use = Utils.findRequiredViewAsType(view, R.id.rb_use, "field 'rb_use'", RadioButton.class);
    target.rb_unused = Utils.findRequiredViewAsType(view, R.id.rb_unused, "field 'rb_unused'", RadioButton.class);
    target.v_driver_fee = Utils.findRequiredViewAsType(view, R.id.v_driver_fee, "field 'v_driver_fee'", InputTxtView.class);
    target.v_select_driver_fee = Utils.findRequiredViewAsType(view, R.id.v_select_driver_fee, "field 'v_select_driver_fee'", DropdownParentView.class);
    target.layout_cnt_driving = Utils.findRequiredViewAsType(view, R.id.layout_cnt_driving, "field 'layout_cnt_driving'", LinearLayout.class);
    target.v_count_driving = Utils.findRequiredViewAsType(view, R.id.v_count_driving, "field 'v_count_driving'", InputTxtView.class);
    target.v_delay_order_time = Utils.findRequiredViewAsType(view, R.id.v_delay_order_time, "field 'v_delay_order_time'", InputTxtView.class);
    // Cancel follows the same pattern, and onClickTxtCancel is reached through the same debouncing
    // listener.
    View view_txt_cancel = Utils.findRequiredView(view, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view_txt_cancel, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    txtCancelView = view_txt_cancel;
    view_txt_cancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtCancel();
      }
    });
    // Save is the last view bound. Its listener is attached only after every earlier lookup has
    // succeeded, so a failed lookup leaves it unwired.
    View view_txt_save = Utils.findRequiredView(view, R.id.txt_save, "field 'txt_save' and method 'onClickTxtSave'");
    target.txt_save = Utils.castView(view_txt_save, R.id.txt_save, "field 'txt_save'", TextView.class);
    txtSaveView = view_txt_save;
    view_txt_save.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtSave();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the field can be cleared before any other work. A re-entrant or
    // repeated call then sees null at once.
    DriverDetailActivity target = this.target;
    // Calling unbind twice is an error rather than a no-op, because the target field was already
    // nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned is reset to null, so the activity keeps no view
    // references after unbinding. Views added to the constructor must be added here as well.
    target.v_titlebar = null;
    target.txt_change_pw = null;
    target.v_driver_id = null;
    target.txt_pw_confirm = null;
    target.v_password = null;
    target.v_leave_day = null;
    target.v_entry_day = null;
    target.imageView2 = null;
    target.v_driver_name = null;
    target.v_cell_phone = null;
    target.v_cid = null;
    target.v_tid = null;
    target.v_van = null;
    target.imageView3 = null;
    target.layout_saved_type = null;
    target.rg_saved_type = null;
    target.rb_saved_type_1 = null;
    target.rb_saved_type_2 = null;
    target.v_balance_saved_money = null;
    target.imageView4 = null;
    target.layout_driver_status = null;
    target.rg_driver_status = null;
    target.rb_working = null;
    target.rb_pause_work = null;
    target.rb_leave_work = null;
    target.layout_driver_insurance = null;
    target.cb_injury = null;
    target.cb_employ = null;
    target.edt_memo = null;
    target.imageView5 = null;
    target.layout_receipt_type = null;
    target.cb_food = null;
    target.cb_errand = null;
    target.cb_wide = null;
    target.cb_card = null;
    target.layout_change_pay = null;
    target.rg_change_pay = null;
    target.rb_possible = null;
    target.rb_impossible = null;
    target.layout_lock_now = null;
    target.rg_lock_now = null;
    target.rb_use = null;
    target.rb_unused = null;
    target.v_driver_fee = null;
    target.v_select_driver_fee = null;
    target.layout_cnt_driving = null;
    target.v_count_driving = null;
    target.v_delay_order_time = null;
    target.txt_cancel = null;
    target.txt_save = null;

    // These four private fields are non-null here, because the constructor either set all of them
    // or threw before returning. Removing the listener stops the view from holding the anonymous
    // listener and, through it, the activity.
    txtChangePwView.setOnClickListener(null);
    txtChangePwView = null;
    txtPwConfirmView.setOnClickListener(null);
    txtPwConfirmView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
  }
}
