/*
 * Wires the ChangePwDialog view fields and click handlers to the views of its layout, as the
 * binder that ButterKnife.bind(this) creates for that dialog. The constructor looks up each
 * required view by id, assigns it to the dialog's package-visible fields and attaches click
 * listeners for the close icon, cancel and confirm. unbind undoes all of this once, clearing the
 * fields and detaching the listeners.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.InputTxtView;

public class ChangePwDialog_ViewBinding implements Unbinder {
  private ChangePwDialog target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners later.
   */
  private View view7f09011a;

  private View view7f0902ba;

  private View view7f0902c7;

  @UiThread
  public ChangePwDialog_ViewBinding(ChangePwDialog target) {
    // Uses the window's decor view as the search root, so this only works after the dialog's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwDialog_ViewBinding(final ChangePwDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the
    // layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    view7f09011a = view;
    // ButterKnife's debouncing listener drops further clicks until the main thread re-enables
    // clicks, so a rapid double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    // Views without click handlers are looked up and type-checked in one step.
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    target.v_pw = Utils.findRequiredViewAsType(source, R.id.v_pw, "field 'v_pw'", InputTxtView.class);
    target.v_pw_check = Utils.findRequiredViewAsType(source, R.id.v_pw_check, "field 'v_pw_check'", InputTxtView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtCancel();
      }
    });
    // Confirm is routed to onClickTxtReg, the method that validates the input and sends the
    // request.
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm' and method 'onClickTxtReg'");
    target.txt_confirm = Utils.castView(view, R.id.txt_confirm, "field 'txt_confirm'", TextView.class);
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtReg();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePwDialog target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.stc_title = null;
    target.v_pw = null;
    target.v_pw_check = null;
    target.txt_cancel = null;
    target.txt_confirm = null;

    // Detaching the listeners drops the references they hold to the dialog through target.
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
  }
}
