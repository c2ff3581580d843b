/*
 * Wires a DriverAddActivity to the views of its driver-registration form and routes three clicks
 * to its handlers. The constructor looks up every view by resource id, stores it in a field of the
 * activity, and attaches click listeners for cancel, save and the duplicate-ID check. The three
 * clicked views are kept here so unbind can detach their listeners. unbind reverses all of this
 * and may run only once per instance.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class DriverAddActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind. Setting it back to null is what lets unbind
   * recognise a second call.
   */
  private DriverAddActivity target;

  /**
   * The cancel view is remembered only so unbind can remove its click listener.
   */
  private View viewTxtCancel;

  private View viewTxtSave;

  /**
   * The duplicate-check view has no field in the activity. This reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View viewTxtCheckDuplicate;

  /**
   * Uses the window's decor view as the lookup root. The activity's layout must already be
   * attached to its window, or the required-view lookups below throw.
   */
  public DriverAddActivity_ViewBinding(DriverAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DriverAddActivity_ViewBinding(DriverAddActivity target, View source) {
    this.target = target;

    // One local is reused for the three clickable views. Each is then kept in its own field before
    // the next lookup overwrites it.
    View view;
    // Each required lookup throws if the id is absent from the source tree or the view is not of
    // the given class. The quoted description names the field in that error, so the first missing
    // view stops binding of everything after it.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_driver_id = Utils.findRequiredViewAsType(source, R.id.v_driver_id, "field 'v_driver_id'", InputTxtView.class);
    target.v_password = Utils.findRequiredViewAsType(source, R.id.v_password, "field 'v_password'", InputTxtView.class);
    target.v_passconfirm = Utils.findRequiredViewAsType(source, R.id.v_passconfirm, "field 'v_passconfirm'", InputTxtView.class);
    target.v_driver_name = Utils.findRequiredViewAsType(source, R.id.v_driver_name, "field 'v_driver_name'", InputTxtView.class);
    target.v_cell_phone = Utils.findRequiredViewAsType(source, R.id.v_cell_phone, "field 'v_cell_phone'", InputTxtView.class);
    target.v_cid = Utils.findRequiredViewAsType(source, R.id.v_cid, "field 'v_cid'", InputTxtView.class);
    target.v_tid = Utils.findRequiredViewAsType(source, R.id.v_tid, "field 'v_tid'", InputTxtView.class);
    target.v_van = Utils.findRequiredViewAsType(source, R.id.v_van, "field 'v_van'", DropdownParentView.class);
    target.layout_saved_type = Utils.findRequiredViewAsType(source, R.id.layout_saved_type, "field 'layout_saved_type'", LinearLayout.class);
    target.rg_saved_type = Utils.findRequiredViewAsType(source, R.id.rg_saved_type, "field 'rg_saved_type'", RadioGroup.class);
    target.rb_saved_type_1 = Utils.findRequiredViewAsType(source, R.id.rb_saved_type_1, "field 'rb_saved_type_1'", RadioButton.class);
    target.rb_saved_type_2 = Utils.findRequiredViewAsType(source, R.id.rb_saved_type_2, "field 'rb_saved_type_2'", RadioButton.class);
    target.layout_driver_status = Utils.findRequiredViewAsType(source, R.id.layout_driver_status, "field 'layout_driver_status'", LinearLayout.class);
    target.rg_driver_status = Utils.findRequiredViewAsType(source, R.id.rg_driver_status, "field 'rg_driver_status'", RadioGroup.class);
    target.rb_working = Utils.findRequiredViewAsType(source, R.id.rb_working, "field 'rb_working'", RadioButton.class);
    target.rb_pause_work = Utils.findRequiredViewAsType(source, R.id.rb_pause_work, "field 'rb_pause_work'", RadioButton.class);
    target.rb_leave_work = Utils.findRequiredViewAsType(source, R.id.rb_leave_work, "field 'rb_leave_work'", RadioButton.class);
    target.cb_injury = Utils.findRequiredViewAsType(source, R.id.cb_injury, "field 'cb_injury'", CheckBox.class);
    target.cb_employ = Utils.findRequiredViewAsType(source, R.id.cb_employ, "field 'cb_employ'", CheckBox.class);
    target.edt_memo = Utils.findRequiredViewAsType(source, R.id.edt_memo, "field 'edt_memo'", EditText.class);
    target.layout_receipt_type = Utils.findRequiredViewAsType(source, R.id.layout_receipt_type, "field 'layout_receipt_type'", LinearLayout.class);
    target.cb_food = Utils.findRequiredViewAsType(source, R.id.cb_food, "field 'cb_food'", CheckBox.class);
    target.cb_errand = Utils.findRequiredViewAsType(source, R.id.cb_errand, "field 'cb_errand'", CheckBox.class);
    target.cb_wide = Utils.findRequiredViewAsType(source, R.id.cb_wide, "field 'cb_wide'", CheckBox.class);
    target.cb_card = Utils.findRequiredViewAsType(source, R.id.cb_card, "field 'cb_card'", CheckBox.class);
    target.layout_change_pay = Utils.findRequiredViewAsType(source, R.id.layout_change_pay, "field 'layout_change_pay'", LinearLayout.class);
    target.rg_change_pay = Utils.findRequiredViewAsType(source, R.id.rg_change_pay, "field 'rg_change_pay'", RadioGroup.class);
    target.rb_possible = Utils.findRequiredViewAsType(source, R.id.rb_possible, "field 'rb_possible'", RadioButton.class);
    target.rb_impossible = Utils.findRequiredViewAsType(source, R.id.rb_impossible, "field 'rb_impossible'", RadioButton.class);
    target.layout_lock_now = Utils.findRequiredViewAsType(source, R.id.layout_lock_now, "field 'layout_lock_now'", LinearLayout.class);
    target.rg_lock_now = Utils.findRequiredViewAsType(source, R.id.rg_lock_now, "field 'rg_lock_now'", RadioGroup.class);
    target.rb_use = Utils.findRequiredViewAsType(source, R.id.rb_use, "field 'rb_use'", RadioButton.class);
    target.rb_unused = Utils.findRequiredViewAsType(source, R.id.rb_unused, "field 'rb_unused'", RadioButton.class);
    target.v_driver_fee = Utils.findRequiredViewAsType(source, R.id.v_driver_fee, "field 'v_driver_fee'", InputTxtView.class);
    target.v_select_driver_fee = Utils.findRequiredViewAsType(source, R.id.v_select_driver_fee, "field 'v_select_driver_fee'", DropdownParentView.class);
    target.layout_cnt_driving = Utils.findRequiredViewAsType(source, R.id.layout_cnt_driving, "field 'layout_cnt_driving'", LinearLayout.class);
    target.v_count_driving = Utils.findRequiredViewAsType(source, R.id.v_count_driving, "field 'v_count_driving'", InputTxtView.class);
    target.v_delay_order_time = Utils.findRequiredViewAsType(source, R.id.v_delay_order_time, "field 'v_delay_order_time'", InputTxtView.class);
    // Clickable views are fetched untyped first and cast afterwards. The same View object is
    // needed both for the activity's field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    viewTxtCancel = view;
    // The debouncing listener lets a rapid repeat tap on the same control be ignored, so cancel is
    // not handled twice in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtCancel();
      }
    });
    // Save follows the same steps as cancel. The debounce keeps a double tap from calling
    // onClickTxtSave twice before the first click is handled.
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txt_save' and method 'onClickTxtSave'");
    target.txt_save = Utils.castView(view, R.id.txt_save, "field 'txt_save'", TextView.class);
    viewTxtSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtSave();
      }
    });
    // Only a handler is bound here, with no activity field, so the description in any lookup error
    // mentions just the method.
    view = Utils.findRequiredView(source, R.id.txt_check_duplicate, "method 'onClickIdCheckDuplicate'");
    viewTxtCheckDuplicate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickIdCheckDuplicate();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is cleared before any other work. A repeated
    // call then fails at the null check instead of clearing views twice.
    DriverAddActivity target = this.target;
    // Calling unbind a second time, or after the target was already released, throws rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to views of the old layout.
    // txt_check_duplicate has no field, so it is not cleared here.
    target.v_titlebar = null;
    target.v_driver_id = null;
    target.v_password = null;
    target.v_passconfirm = null;
    target.v_driver_name = null;
    target.v_cell_phone = null;
    target.v_cid = null;
    target.v_tid = null;
    target.v_van = null;
    target.layout_saved_type = null;
    target.rg_saved_type = null;
    target.rb_saved_type_1 = null;
    target.rb_saved_type_2 = null;
    target.layout_driver_status = null;
    target.rg_driver_status = null;
    target.rb_working = null;
    target.rb_pause_work = null;
    target.rb_leave_work = null;
    target.cb_injury = null;
    target.cb_employ = null;
    target.edt_memo = null;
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

    // Each anonymous listener captures the activity, so removing it stops the view from keeping
    // the activity reachable. These views are not null-checked, so unbind relies on the
    // constructor having completed and assigned all three.
    viewTxtCancel.setOnClickListener(null);
    viewTxtCancel = null;
    viewTxtSave.setOnClickListener(null);
    viewTxtSave = null;
    viewTxtCheckDuplicate.setOnClickListener(null);
    viewTxtCheckDuplicate = null;
  }
}
