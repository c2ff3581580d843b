/*
 * Connects DriverListActivity's view fields to the views in its layout and routes taps on three
 * text views to the activity's handler methods; unbind undoes both. The constructor finds each
 * required view by id under the source view and assigns it to the matching activity field. For
 * each clickable view it also keeps a private reference, so that unbind can detach the listener
 * later. Create the binding after the layout is set, and call unbind no more than once.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class DriverListActivity_ViewBinding implements Unbinder {
  private DriverListActivity target;

  /**
   * Held only so that unbind can remove this view's click listener; the same goes for the two
   * fields below.
   */
  private View view7f090303;

  private View view7f090304;

  private View view7f0902fa;

  public DriverListActivity_ViewBinding(DriverListActivity target) {
    // The window's decor view serves as the search root, so the activity's content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DriverListActivity_ViewBinding(final DriverListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception if the id is missing or the view has another type;
    // the quoted text names the field in that error.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_select_dong = Utils.findRequiredViewAsType(source, R.id.v_select_dong, "field 'v_select_dong'", DropdownParentView.class);
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    target.recycler_driver = Utils.findRequiredViewAsType(source, R.id.recycler_driver, "field 'recycler_driver'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_reg_dirver, "field 'txt_reg_dirver' and method 'onClickTxtRegDirver'");
    target.txt_reg_dirver = Utils.castView(view, R.id.txt_reg_dirver, "field 'txt_reg_dirver'", TextView.class);
    view7f090303 = view;
    // The ButterKnife debouncing listener folds rapid repeated taps into a single call of the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtRegDirver();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_reg_notice, "field 'txt_reg_notice' and method 'onClickTxtRegNotice'");
    target.txt_reg_notice = Utils.castView(view, R.id.txt_reg_notice, "field 'txt_reg_notice'", TextView.class);
    view7f090304 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtRegNotice();
      }
    });
    target.txt_status_working = Utils.findRequiredViewAsType(source, R.id.txt_status_working, "field 'txt_status_working'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    view7f0902fa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerDialog();
      }
    });
  }

  @Override
  public void unbind() {
    DriverListActivity target = this.target;
    // target is cleared before the fields are, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_select_dong = null;
    target.v_search = null;
    target.recycler_driver = null;
    target.txt_nodata = null;
    target.txt_reg_dirver = null;
    target.txt_reg_notice = null;
    target.txt_status_working = null;
    target.txt_owner = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable after unbind.
    view7f090303.setOnClickListener(null);
    view7f090303 = null;
    view7f090304.setOnClickListener(null);
    view7f090304 = null;
    view7f0902fa.setOnClickListener(null);
    view7f0902fa = null;
  }
}
