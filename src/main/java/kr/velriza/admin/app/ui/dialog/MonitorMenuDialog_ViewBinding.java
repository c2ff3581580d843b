/*
 * Connects MonitorMenuDialog to its layout's views. For each of nine view ids it finds the view,
 * casts it into the matching dialog field and attaches a click listener that calls the dialog's
 * handler for that id. The one-argument constructor searches the dialog window's decor view, so
 * the content view must already be set. unbind reverses all of this a single time: it clears the
 * target, nulls the dialog's fields and detaches every listener.
 */
package kr.velriza.admin.app.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.IconTextView;

public class MonitorMenuDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which serves as the marker that the bindings are cleared.
   */
  private MonitorMenuDialog target;

  /**
   * The views are kept here so that unbind can detach their listeners after the dialog's own
   * fields are nulled.
   */
  private View imgCloseView;
  private View stcTitleView;
  private View linearLayoutView;
  private View txtWaitView;
  private View txtOrderCancelView;
  private View txtAllocationCarsView;
  private View txtDrivingView;
  private View txtCancelView;
  private View txtCompleteView;

  public MonitorMenuDialog_ViewBinding(MonitorMenuDialog target) {
    // Uses the decor view as the search root, so the lookups below see the whole content view set
    // in init.
    this(target, target.getWindow().getDecorView());
  }

  public MonitorMenuDialog_ViewBinding(final MonitorMenuDialog target, View source) {
    this.target = target;

    // Every block below repeats the same three steps for one id: find the view, cast it into the
    // field, and attach a listener that calls the handler.
    View view;
    // findRequiredView throws an exception carrying this description if the layout has no view
    // with the id.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    // castView checks the view's type and throws, naming the field, when it is not an ImageView.
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    imgCloseView = view;
    // ButterKnife's debouncing listener drops a further click that arrives before it re-enables
    // clicks on the main thread, so quick double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickImgClose();
      }
    });
    view = Utils.findRequiredView(source, R.id.stc_title, "field 'stc_title' and method 'onClickStcTitle'");
    target.stc_title = Utils.castView(view, R.id.stc_title, "field 'stc_title'", TextView.class);
    stcTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStcTitle();
      }
    });
    view = Utils.findRequiredView(source, R.id.linearLayout, "field 'linearLayout' and method 'onClickLinearLayout'");
    target.linearLayout = Utils.castView(view, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    linearLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLinearLayout();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_wait, "field 'txt_wait' and method 'onClickTxtWait'");
    target.txt_wait = Utils.castView(view, R.id.txt_wait, "field 'txt_wait'", IconTextView.class);
    txtWaitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtWait();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_order_cancel, "field 'txt_order_cancel' and method 'onClickTxtOrderCancel'");
    target.txt_order_cancel = Utils.castView(view, R.id.txt_order_cancel, "field 'txt_order_cancel'", IconTextView.class);
    txtOrderCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtOrderCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_allocation_cars, "field 'txt_allocation_cars' and method 'onClickTxtAllocationCars'");
    target.txt_allocation_cars = Utils.castView(view, R.id.txt_allocation_cars, "field 'txt_allocation_cars'", IconTextView.class);
    txtAllocationCarsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtAllocationCars();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_driving, "field 'txt_driving' and method 'onClickTxtDriving'");
    target.txt_driving = Utils.castView(view, R.id.txt_driving, "field 'txt_driving'", IconTextView.class);
    txtDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtDriving();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", IconTextView.class);
    txtCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_complete, "field 'txt_complete' and method 'onClickTxtComplete'");
    target.txt_complete = Utils.castView(view, R.id.txt_complete, "field 'txt_complete'", IconTextView.class);
    txtCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtComplete();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorMenuDialog target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the bindings count as released even if a step below throws.
    this.target = null;

    // After this point the dialog's view fields are null, so no code may read them once the
    // bindings are released.
    target.img_close = null;
    target.stc_title = null;
    target.linearLayout = null;
    target.txt_wait = null;
    target.txt_order_cancel = null;
    target.txt_allocation_cars = null;
    target.txt_driving = null;
    target.txt_cancel = null;
    target.txt_complete = null;

    // Removing each listener drops the view's reference to the anonymous listener, which holds the
    // dialog as target.
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
    stcTitleView.setOnClickListener(null);
    stcTitleView = null;
    linearLayoutView.setOnClickListener(null);
    linearLayoutView = null;
    txtWaitView.setOnClickListener(null);
    txtWaitView = null;
    txtOrderCancelView.setOnClickListener(null);
    txtOrderCancelView = null;
    txtAllocationCarsView.setOnClickListener(null);
    txtAllocationCarsView = null;
    txtDrivingView.setOnClickListener(null);
    txtDrivingView = null;
    txtCancelView.setOnClickListener(null);
    txtCancelView = null;
    txtCompleteView.setOnClickListener(null);
    txtCompleteView = null;
  }
}
