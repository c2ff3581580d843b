/*
 * Binds the views of SetInfoActivity's layout to its fields and wires three of them to click
 * handlers, then undoes all of it on unbind. The constructor looks up each view by id under a root
 * view, stores it in the matching activity field, and attaches debounced listeners that forward
 * taps to onClickTxtCancel, onClickTxtEdit and onClickOwnerDialog. The clickable views are kept
 * here so unbind can detach their listeners. unbind may run once per instance, after which the
 * activity's bound fields are null.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class SetInfoActivity_ViewBinding implements Unbinder {
  private SetInfoActivity target;

  /**
   * Held only so unbind can remove the listener set on this view; the activity field alone is not
   * used for that.
   */
  private View cancelClickView;
  private View editClickView;
  private View ownerClickView;

  public SetInfoActivity_ViewBinding(SetInfoActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // when this runs, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SetInfoActivity_ViewBinding(final SetInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given type; the quoted text names the field in that error message.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_company_name = Utils.findRequiredViewAsType(source, R.id.v_company_name, "field 'v_company_name'", BotLineTextView.class);
    target.v_boss_name = Utils.findRequiredViewAsType(source, R.id.v_boss_name, "field 'v_boss_name'", BotLineTextView.class);
    target.v_cell_phone = Utils.findRequiredViewAsType(source, R.id.v_cell_phone, "field 'v_cell_phone'", BotLineTextView.class);
    target.v_phone_number = Utils.findRequiredViewAsType(source, R.id.v_phone_number, "field 'v_phone_number'", BotLineTextView.class);
    target.v_virtual_account = Utils.findRequiredViewAsType(source, R.id.v_virtual_account, "field 'v_virtual_account'", BotLineTextView.class);
    target.v_delivery_basic_money = Utils.findRequiredViewAsType(source, R.id.v_delivery_basic_money, "field 'v_delivery_basic_money'", InputTxtView.class);
    target.fontTextView15 = Utils.findRequiredViewAsType(source, R.id.fontTextView15, "field 'fontTextView15'", TextView.class);
    target.v_select_processing_cost = Utils.findRequiredViewAsType(source, R.id.v_select_processing_cost, "field 'v_select_processing_cost'", DropdownParentView.class);
    target.v_processing_cost = Utils.findRequiredViewAsType(source, R.id.v_processing_cost, "field 'v_processing_cost'", InputTxtView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.ctv_show = Utils.findRequiredViewAsType(source, R.id.ctv_show, "field 'ctv_show'", CheckTextView.class);
    target.v_status_driver_sort = Utils.findRequiredViewAsType(source, R.id.v_status_driver_sort, "field 'v_status_driver_sort'", DropdownParentView.class);
    target.v_status_shop_receipt = Utils.findRequiredViewAsType(source, R.id.v_status_shop_receipt, "field 'v_status_shop_receipt'", DropdownParentView.class);
    target.fontTextView16 = Utils.findRequiredViewAsType(source, R.id.fontTextView16, "field 'fontTextView16'", TextView.class);
    target.v_batch = Utils.findRequiredViewAsType(source, R.id.v_batch, "field 'v_batch'", InputTxtView.class);
    // Found as a plain View first because the same view is both cast into the field and kept as
    // the click source; the message names both the field and the handler.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    cancelClickView = view;
    // ButterKnife's debouncing listener drops further taps that arrive right after one is handled,
    // so a quick double tap calls onClickTxtCancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_edit, "field 'txt_edit' and method 'onClickTxtEdit'");
    target.txt_edit = Utils.castView(view, R.id.txt_edit, "field 'txt_edit'", TextView.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtEdit();
      }
    });
    target.ctv_use_distance = Utils.findRequiredViewAsType(source, R.id.ctv_use_distance, "field 'ctv_use_distance'", CheckTextView.class);
    target.v_drive_distance = Utils.findRequiredViewAsType(source, R.id.v_drive_distance, "field 'v_drive_distance'", DropdownParentView.class);
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    ownerClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerDialog();
      }
    });
  }

  @Override
  public void unbind() {
    SetInfoActivity target = this.target;
    // Clearing target before the rest marks the binding as used, so a second unbind call hits this
    // check and throws instead of touching null click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any activity code that reads these fields gets null, so view access must not
    // happen after unbind.
    target.v_titlebar = null;
    target.v_company_name = null;
    target.v_boss_name = null;
    target.v_cell_phone = null;
    target.v_phone_number = null;
    target.v_virtual_account = null;
    target.v_delivery_basic_money = null;
    target.fontTextView15 = null;
    target.v_select_processing_cost = null;
    target.v_processing_cost = null;
    target.linearLayout1 = null;
    target.ctv_show = null;
    target.v_status_driver_sort = null;
    target.v_status_shop_receipt = null;
    target.fontTextView16 = null;
    target.v_batch = null;
    target.txt_cancel = null;
    target.txt_edit = null;
    target.ctv_use_distance = null;
    target.v_drive_distance = null;
    target.txt_owner = null;

    // The anonymous listeners hold a reference to target, so removing them stops the views from
    // keeping the activity reachable.
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
    ownerClickView.setOnClickListener(null);
    ownerClickView = null;
  }
}
