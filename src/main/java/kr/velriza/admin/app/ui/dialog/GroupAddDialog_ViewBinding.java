/*
 * Wires GroupAddDialog's view fields and its five click handlers to the views of its layout, as
 * the binder that ButterKnife.bind(this) creates for that dialog. The constructor finds each
 * required view by id, casts it to its declared type, assigns it to the dialog's field and
 * attaches a click listener. The listener for each group entry and for the driver entry passes on
 * the clicked view, so the dialog's OnGroupClickListener receives the actual tapped view. unbind
 * can run only once; it clears every field and detaches every listener.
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
import kr.velriza.lib.app.ui.view.IconTextView;

public class GroupAddDialog_ViewBinding implements Unbinder {
  private GroupAddDialog target;

  /**
   * Each clickable view is kept in its own field so that unbind can detach its listener.
   */
  private View view7f09011a;

  private View view7f0902a8;

  private View view7f0902a9;

  private View view7f0902aa;

  private View view7f0902a7;

  @UiThread
  public GroupAddDialog_ViewBinding(GroupAddDialog target) {
    // Searches from the window's decor view, so the dialog's content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupAddDialog_ViewBinding(final GroupAddDialog target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw IllegalStateException, naming both the field and
    // the method bound to it.
    view = Utils.findRequiredView(source, R.id.img_close, "field 'img_close' and method 'onClickImgClose'");
    target.img_close = Utils.castView(view, R.id.img_close, "field 'img_close'", ImageView.class);
    view7f09011a = view;
    // The debouncing listener ignores further clicks until the main thread re-enables clicks, so a
    // quick double tap cannot report the same choice twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgClose();
      }
    });
    // The title has no handler, so it is only found and type-checked.
    target.stc_title = Utils.findRequiredViewAsType(source, R.id.stc_title, "field 'stc_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txtAddGroup1, "field 'txtAddGroup1' and method 'onClickGroup1'");
    target.txtAddGroup1 = Utils.castView(view, R.id.txtAddGroup1, "field 'txtAddGroup1'", IconTextView.class);
    view7f0902a8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, passed on unchanged to onGroupClicked.
        target.onClickGroup1(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddGroup2, "field 'txtAddGroup2' and method 'onClickGroup2'");
    target.txtAddGroup2 = Utils.castView(view, R.id.txtAddGroup2, "field 'txtAddGroup2'", IconTextView.class);
    view7f0902a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGroup2(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtAddGroup3, "field 'txtAddGroup3' and method 'onClickGroup3'");
    target.txtAddGroup3 = Utils.castView(view, R.id.txtAddGroup3, "field 'txtAddGroup3'", IconTextView.class);
    view7f0902aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGroup3(p0);
      }
    });
    // The driver entry is bound even while hidden, because GONE only removes it from layout and it
    // is still found by id.
    view = Utils.findRequiredView(source, R.id.txtAddDriver, "field 'txtAddDriver' and method 'onClickDriver'");
    target.txtAddDriver = Utils.castView(view, R.id.txtAddDriver, "field 'txtAddDriver'", IconTextView.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDriver(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupAddDialog target = this.target;
    // Calling unbind a second time throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the dialog from holding onto views it no longer uses.
    target.img_close = null;
    target.stc_title = null;
    target.txtAddGroup1 = null;
    target.txtAddGroup2 = null;
    target.txtAddGroup3 = null;
    target.txtAddDriver = null;

    // Removing each listener drops the reference to the dialog that it holds through target.
    view7f09011a.setOnClickListener(null);
    view7f09011a = null;
    view7f0902a8.setOnClickListener(null);
    view7f0902a8 = null;
    view7f0902a9.setOnClickListener(null);
    view7f0902a9 = null;
    view7f0902aa.setOnClickListener(null);
    view7f0902aa = null;
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
  }
}
