/*
 * Connects CallMenuDialog's annotated fields and click handlers to the views of its layout, and
 * can later undo that wiring. The one-argument constructor searches under the dialog window's
 * decor view; the two-argument one works against any root view. For each id it finds the required
 * view, checks its type, stores it into the dialog, keeps its own reference and attaches a
 * debouncing click listener that calls the matching handler. unbind clears the dialog's fields,
 * detaches every listener and may succeed only once.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.IconTextView;

public class CallMenuDialog_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-cleared marker.
   */
  private CallMenuDialog target;

  /**
   * Each clickable view is held here so unbind can detach its listener even after the dialog's
   * field is nulled.
   */
  private View imgCloseView;

  private View txtOrderEditView;

  private View txtHistoryView;

  private View txtForceAllocationCarsView;

  private View txtForceDrivingView;

  private View txtDriverLocationView;

  private View txtCallPhoneView;

  private View txtWaitView;

  private View txtReceiptView;

  private View txtCompleteView;

  private View txtOrderCancelView;

  private View txtOrderCopyView;

  private View txtSendMsgView;

  public CallMenuDialog_ViewBinding(CallMenuDialog target) {
    // getDecorView needs the dialog's content already in place, which CallMenuDialog.init sets
    // before it binds.
    this(target, target.getWindow().getDecorView());
  }

  public CallMenuDialog_ViewBinding(final CallMenuDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source. The description names both the
    // field and the handler, so the error points at the annotation that needs the view.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    // castView throws, naming the field, if the found view is not an ImageView.
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
    // after the previous click. The flag is shared by all such listeners, so a double tap cannot
    // start two menu actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    // The title has no click handler, so lookup and cast happen in one call and no view reference
    // is kept.
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_order_edit, "field 'txt_order_edit' and method 'onClickMenu'");
    target.txt_order_edit = Utils.castView(view, R.id.txt_order_edit, "field 'txt_order_edit'", IconTextView.class);
    txtOrderEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the dialog's listener can branch on its id.
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_history, "field 'txt_history' and method 'onClickMenu'");
    target.txt_history = Utils.castView(view, R.id.txt_history, "field 'txt_history'", IconTextView.class);
    txtHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_force_allocation_cars, "field 'txt_force_allocation_cars' and method 'onClickMenu'");
    target.txt_force_allocation_cars = Utils.castView(view, R.id.txt_force_allocation_cars, "field 'txt_force_allocation_cars'", IconTextView.class);
    txtForceAllocationCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_force_driving, "field 'txt_force_driving' and method 'onClickMenu'");
    target.txt_force_driving = Utils.castView(view, R.id.txt_force_driving, "field 'txt_force_driving'", IconTextView.class);
    txtForceDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_driver_location, "field 'txt_driver_location' and method 'onClickMenu'");
    target.txt_driver_location = Utils.castView(view, R.id.txt_driver_location, "field 'txt_driver_location'", IconTextView.class);
    txtDriverLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    // The phone entry goes to its own handler, which reads the call's numbers instead of
    // forwarding.
    view = Utils.findRequiredView(source, R.id.txt_call_phone, "field 'txt_call_phone' and method 'onClickTxtCallPhone'");
    target.txt_call_phone = Utils.castView(view, R.id.txt_call_phone, "field 'txt_call_phone'", IconTextView.class);
    txtCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtCallPhone(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wait, "field 'txt_wait' and method 'onClickMenu'");
    target.txt_wait = Utils.castView(view, R.id.txt_wait, "field 'txt_wait'", IconTextView.class);
    txtWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_receipt, "field 'txt_receipt' and method 'onClickMenu'");
    target.txt_receipt = Utils.castView(view, R.id.txt_receipt, "field 'txt_receipt'", IconTextView.class);
    txtReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_complete, "field 'txt_complete' and method 'onClickMenu'");
    target.txt_complete = Utils.castView(view, R.id.txt_complete, "field 'txt_complete'", IconTextView.class);
    txtCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    // Cancel is routed to its own handler, though that handler forwards and dismisses the same
    // way.
    view = Utils.findRequiredView(source, R.id.txt_order_cancel, "field 'txt_order_cancel' and method 'onClickTxtOrderCancel'");
    target.txt_order_cancel = Utils.castView(view, R.id.txt_order_cancel, "field 'txt_order_cancel'", IconTextView.class);
    txtOrderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtOrderCancel(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_copy, "field 'txt_order_copy' and method 'onClickMenu'");
    target.txt_order_copy = Utils.castView(view, R.id.txt_order_copy, "field 'txt_order_copy'", IconTextView.class);
    txtOrderCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
    // Last entry; every clickable id gets a matching view field here so unbind can clear all of
    // them.
    view = Utils.findRequiredView(source, R.id.txt_send_msg, "field 'txt_send_msg' and method 'onClickMenu'");
    target.txt_send_msg = Utils.castView(view, R.id.txt_send_msg, "field 'txt_send_msg'", IconTextView.class);
    txtSendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMenu(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CallMenuDialog target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the dialog's view fields are null, so anything that reads them, such as
    // initView, would throw NullPointerException.
    target.img_close = null;
    target.stc_title = null;
    target.txt_order_edit = null;
    target.txt_history = null;
    target.txt_force_allocation_cars = null;
    target.txt_force_driving = null;
    target.txt_driver_location = null;
    target.txt_call_phone = null;
    target.txt_wait = null;
    target.txt_receipt = null;
    target.txt_complete = null;
    target.txt_order_cancel = null;
    target.txt_order_copy = null;
    target.txt_send_msg = null;

    // Detaching each listener drops its reference to the dialog before the view reference is
    // released.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtOrderEditView.setOnClickListener(null);
    txtOrderEditView = null;
    txtHistoryView.setOnClickListener(null);
    txtHistoryView = null;
    txtForceAllocationCarsView.setOnClickListener(null);
    txtForceAllocationCarsView = null;
    txtForceDrivingView.setOnClickListener(null);
    txtForceDrivingView = null;
    txtDriverLocationView.setOnClickListener(null);
    txtDriverLocationView = null;
    txtCallPhoneView.setOnClickListener(null);
    txtCallPhoneView = null;
    txtWaitView.setOnClickListener(null);
    txtWaitView = null;
    txtReceiptView.setOnClickListener(null);
    txtReceiptView = null;
    txtCompleteView.setOnClickListener(null);
    txtCompleteView = null;
    txtOrderCancelView.setOnClickListener(null);
    txtOrderCancelView = null;
    txtOrderCopyView.setOnClickListener(null);
    txtOrderCopyView = null;
    txtSendMsgView.setOnClickListener(null);
    txtSendMsgView = null;
  }
}
