/*
 * Binds SearchAddrDialog's views and click handlers to its layout, and releases them again in
 * unbind. The constructor finds each view by id under a root view, stores it in the dialog's
 * field, and attaches click listeners that call back into the dialog. Views that carry a listener
 * are also kept here, so unbind can detach those listeners after it clears the dialog's fields.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;

public class SearchAddrDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value means the bindings were already
   * released.
   */
  private SearchAddrDialog target;

  /**
   * Kept only so unbind can remove the click listener. txtConfirmView and txtCancelView serve the
   * same purpose.
   */
  private View imgCloseView;

  private View txtConfirmView;

  private View txtCancelView;

  public SearchAddrDialog_ViewBinding(SearchAddrDialog target) {
    // Searches from the window's decor view, so the dialog's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchAddrDialog_ViewBinding(final SearchAddrDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent, with this field and
    // method text in the message. castView does the same if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // dispatched, so a fast double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    target.recycler_addr = Utils.findRequiredViewAsType(source, R.id.recycler_addr, "field 'recycler_addr'", EmptyViewRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.txt_confirm, "field 'txt_confirm' and method 'onClickTxtConfirm'");
    target.txt_confirm = Utils.castView(view, R.id.txt_confirm, "field 'txt_confirm'", TextView.class);
    txtConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtConfirm();
      }
    });
    // The cancel text reuses onClickImgClose, so cancel and the close icon behave the same way.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickImgClose'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    // txt_nodata, v_search and recycler_addr get no listener, so unbind needs no stored reference
    // for them.
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAddrDialog target = this.target;
    // A second call to unbind fails here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.v_search = null;
    target.recycler_addr = null;
    target.txt_confirm = null;
    target.txt_cancel = null;
    target.txt_nodata = null;

    // Removing the listeners drops the anonymous classes, and with them the views' references to
    // the dialog.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    txtConfirmView.setOnClickListener(null);
    txtConfirmView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
  }
}
