/*
 * Binds SelectDriverDialog's annotated fields to the views in its layout and connects four
 * clickable views to its click methods: the close and cancel views both go to onClickClose, and
 * the other two go to onClickTxtDoAllocateCar and onClickOwnerDialog. Each lookup fails if the
 * view is missing from the root it is given. Clicks pass through DebouncingOnClickListener. The
 * four clickable views are kept in fields so unbind can detach their listeners and then null every
 * bound field.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;

public class SelectDriverDialog_ViewBinding implements Unbinder {
  private SelectDriverDialog target;

  private View view7f09011a;

  private View view7f0902ba;

  private View view7f0902d0;

  private View view7f0902fa;

  /**
   * Uses the dialog's window decor view as the root, so the dialog's content view must already be
   * set.
   */
  public SelectDriverDialog_ViewBinding(SelectDriverDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectDriverDialog_ViewBinding(final SelectDriverDialog target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    view7f09011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    target.v_sel_option = Utils.findRequiredViewAsType(source, R.id.v_sel_option, "field 'v_sel_option'", DropdownParentView.class);
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    target.recycler_driver = Utils.findRequiredViewAsType(source, R.id.recycler_driver, "field 'recycler_driver'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickClose'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_do_allocate_car, "field 'txt_do_allocate_car' and method 'onClickTxtDoAllocateCar'");
    target.txt_do_allocate_car = Utils.castView(view, R.id.txt_do_allocate_car, "field 'txt_do_allocate_car'", TextView.class);
    view7f0902d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtDoAllocateCar();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerDialog();
      }
    });
    target.recycler_call = Utils.findRequiredViewAsType(source, R.id.recycler_call, "field 'recycler_call'", EmptyViewRecyclerView.class);
    target.txtDriverNm = Utils.findRequiredViewAsType(source, R.id.txtDriverNm, "field 'txtDriverNm'", TextView.class);
    target.txt_nodata2 = Utils.findRequiredViewAsType(source, R.id.txt_nodata2, "field 'txt_nodata2'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDriverDialog target = this.target;
    // A second call throws, since target is nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_close = null;
    target.stc_title = null;
    target.v_sel_option = null;
    target.v_search = null;
    target.recycler_driver = null;
    target.txt_nodata = null;
    target.txt_cancel = null;
    target.txt_do_allocate_car = null;
    target.txt_owner = null;
    target.recycler_call = null;
    target.txtDriverNm = null;
    target.txt_nodata2 = null;

    // Listeners are removed so the detached views no longer reach the dialog.
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0902d0.setOnClickListener(null);
    view7f0902d0 = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
