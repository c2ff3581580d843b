/*
 * Connects TransferSavedDialog's annotated fields and click methods to the views of its layout,
 * and undoes that in unbind. ButterKnife.bind in the dialog's init leads to this class. The
 * constructor finds each view by ID, stores it into the dialog's fields and wires the close,
 * charge and minus views to their click methods. Those three views are also kept here so unbind
 * can remove their listeners.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.InputTxtView;

public class TransferSavedDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TransferSavedDialog target;

  private View imgCloseView;

  private View txtChargeView;

  private View txtMinusView;

  /**
   * Uses the window's decor view as the root, so the lookups run against the layout set by
   * setContentView.
   */
  public TransferSavedDialog_ViewBinding(TransferSavedDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public TransferSavedDialog_ViewBinding(final TransferSavedDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an error naming this field and method if the ID is missing from
    // the layout.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not start
    // two close actions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    target.v_balence = Utils.findRequiredViewAsType(source, R.id.v_balence, "field 'v_balence'", BotLineTextView.class);
    target.v_shop_balence = Utils.findRequiredViewAsType(source, R.id.v_shop_balence, "field 'v_shop_balence'", BotLineTextView.class);
    target.v_process_money = Utils.findRequiredViewAsType(source, R.id.v_process_money, "field 'v_process_money'", InputTxtView.class);
    target.v_memo = Utils.findRequiredViewAsType(source, R.id.v_memo, "field 'v_memo'", InputTxtView.class);
    view = Utils.findRequiredView(source, R.id.txt_charge, "field 'txt_charge' and method 'onClickTxtCharge'");
    target.txt_charge = Utils.castView(view, R.id.txt_charge, "field 'txt_charge'", TextView.class);
    txtChargeView = view;
    // Forwards to onClickTxtCharge, which validates input and opens the confirmation popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtCharge();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_minus, "field 'txt_minus' and method 'onClickTxtMinus'");
    target.txt_minus = Utils.castView(view, R.id.txt_minus, "field 'txt_minus'", TextView.class);
    txtMinusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtMinus();
      }
    });
  }

  @Override
  public void unbind() {
    TransferSavedDialog target = this.target;
    // A second unbind throws instead of clearing already cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.stc_title = null;
    target.v_balence = null;
    target.v_shop_balence = null;
    target.v_process_money = null;
    target.v_memo = null;
    target.txt_charge = null;
    target.txt_minus = null;

    // Clears the click listeners so the views no longer call into the dialog after unbinding.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtChargeView.setOnClickListener(null);
    txtChargeView = null;
    txtMinusView.setOnClickListener(null);
    txtMinusView = null;
  }
}
