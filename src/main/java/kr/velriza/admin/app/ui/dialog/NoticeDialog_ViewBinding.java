/*
 * Connects NoticeDialog's views to its fields and routes taps on the close icon and the confirm
 * button to the same onClickImgClose handler. Lookups search the window's decor view and throw if
 * a view is missing or has the wrong type. Both clickable views are kept so unbind can remove
 * their listeners and null every field.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class NoticeDialog_ViewBinding implements Unbinder {
  private NoticeDialog target;

  private View imgCloseView;

  private View txtConfirmView;

  public NoticeDialog_ViewBinding(NoticeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public NoticeDialog_ViewBinding(final NoticeDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    target.txt_notice = Utils.findRequiredViewAsType(source, R.id.txt_notice, "field 'txt_notice'", TextView.class);
    // The description names onClickImgClose because confirm shares the close handler.
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm' and method 'onClickImgClose'");
    target.txt_confirm = Utils.castView(view, R.id.txt_confirm, "field 'txt_confirm'", TextView.class);
    txtConfirmView = view;
    // The debouncing listener ignores clicks that come in rapid succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
  }

  /**
   * Throws if called twice, since target is cleared on the first call.
   */
  @Override
  public void unbind() {
    NoticeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.stc_title = null;
    target.txt_date = null;
    target.txt_notice = null;
    target.txt_confirm = null;

    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
  }
}
