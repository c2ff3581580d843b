/*
 * Connects NoticeAddDialog's view fields and click handlers to the views of its layout, and undoes
 * that in unbind. The one-argument constructor searches the dialog window's decor view, so it
 * works only after setContentView has inflated the layout. Each lookup is required: Butterknife's
 * Utils throws when a view is missing or has the wrong type, and the description string names the
 * field in that error. The clickable views are also kept in fields of their own so unbind can
 * remove their listeners.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.InputTxtView;

public class NoticeAddDialog_ViewBinding implements Unbinder {
  private NoticeAddDialog target;

  private View imgCloseView;

  private View txtCancelView;

  private View txtRegView;

  public NoticeAddDialog_ViewBinding(NoticeAddDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeAddDialog_ViewBinding(final NoticeAddDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // DebouncingOnClickListener drops clicks that follow one another too quickly, so a double tap
    // on register cannot start two uploads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    target.v_notice_title = Utils.findRequiredViewAsType(source, R.id.v_notice_title, "field 'v_notice_title'", InputTxtView.class);
    target.edt_desc = Utils.findRequiredViewAsType(source, R.id.edt_desc, "field 'edt_desc'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reg, "field 'txt_reg' and method 'onClickTxtReg'");
    target.txt_reg = Utils.castView(view, R.id.txt_reg, "field 'txt_reg'", TextView.class);
    txtRegView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtReg();
      }
    });
  }

  /**
   * A second call throws, because target is nulled on the first. Clearing the listeners releases
   * the anonymous classes that hold the dialog.
   */
  @Override
  public void unbind() {
    NoticeAddDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.stc_title = null;
    target.v_notice_title = null;
    target.edt_desc = null;
    target.txt_cancel = null;
    target.txt_reg = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtRegView.setOnClickListener(null);
    txtRegView = null;
  }
}
