/*
 * Binds SecurityDialog's five views to its layout and releases them in unbind. The close icon
 * calls onClickImgClose, and the confirm text calls onClickTxtDoAllocateCar, which checks the
 * password. Only these two views are kept here, because they are the only ones whose listeners
 * need detaching.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.InputTxtView;

public class SecurityDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind throws.
   */
  private SecurityDialog target;

  private View imgCloseView;

  private View txtDoAllocateCarView;

  public SecurityDialog_ViewBinding(SecurityDialog target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public SecurityDialog_ViewBinding(final SecurityDialog target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException with this description if the id is missing or the view has the
    // wrong type.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    // The title, description and password views are only looked up and typed, with no listeners.
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    target.txt_desc = Utils.findRequiredViewAsType(source, R.id.txt_desc, "field 'txt_desc'", TextView.class);
    target.v_password = Utils.findRequiredViewAsType(source, R.id.v_password, "field 'v_password'", InputTxtView.class);
    view = Utils.findRequiredView(source, R.id.txt_do_allocate_car, "field 'txt_do_allocate_car' and method 'onClickTxtDoAllocateCar'");
    target.txt_do_allocate_car = Utils.castView(view, R.id.txt_do_allocate_car, "field 'txt_do_allocate_car'", TextView.class);
    txtDoAllocateCarView = view;
    // A fast double tap on the confirm text runs the password check once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtDoAllocateCar();
      }
    });
  }

  @Override
  public void unbind() {
    SecurityDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.stc_title = null;
    target.txt_desc = null;
    target.v_password = null;
    target.txt_do_allocate_car = null;

    // Detaching the listeners drops their references to the dialog once binding ends.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtDoAllocateCarView.setOnClickListener(null);
    txtDoAllocateCarView = null;
  }
}
