/*
 * Binds MonitorFragment's view fields and click handlers to an inflated layout and later detaches
 * them. The constructor finds each required view by id, casts it into a fragment field and, for
 * clickable ones, stores the view and attaches a debounced listener that calls a fragment method.
 * unbind() reverses this once: it nulls the fragment's fields and removes every listener through
 * the stored views. Binding must happen after the layout is inflated, and unbind() throws if
 * called twice.
 */
package kr.velriza.admin.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TwoLineView;

public class MonitorFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); the null afterwards marks the binding as used up.
   */
  private MonitorFragment target;

  /**
   * These seven fields keep the clickable views so unbind() can remove their listeners; views
   * bound without a handler need none.
   */
  private View view2131230951;

  private View view2131230954;

  private View view2131230958;

  private View view2131230957;

  private View view2131230956;

  private View view2131230960;

  private View view2131230959;

  /**
   * A missing id or wrong view class makes the library throw IllegalStateException with the quoted
   * field and method text, so every id listed here must be present in source.
   */
  public MonitorFragment_ViewBinding(final MonitorFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_option, "field 'txt_option' and method 'onClickTxtOption'");
    target.txt_option = Utils.castView(view, R.id.txt_option, "field 'txt_option'", TextView.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtOption();
      }
    });
    // The four tabs v_new, v_driving, v_driver and v_shop share onClickTab and pass the clicked
    // view, so the fragment picks the tab by comparing v with its fields.
    view = Utils.findRequiredView(source, R.id.v_new, "field 'v_new' and method 'onClickTab'");
    target.v_new = Utils.castView(view, R.id.v_new, "field 'v_new'", TwoLineView.class);
    view2131230954 = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on a later
    // main-thread pass, so a double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driving, "field 'v_driving' and method 'onClickTab'");
    target.v_driving = Utils.castView(view, R.id.v_driving, "field 'v_driving'", TwoLineView.class);
    view2131230957 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driver, "field 'v_driver' and method 'onClickTab'");
    target.v_driver = Utils.castView(view, R.id.v_driver, "field 'v_driver'", TwoLineView.class);
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_shop, "field 'v_shop' and method 'onClickTab'");
    target.v_shop = Utils.castView(view, R.id.v_shop, "field 'v_shop'", TwoLineView.class);
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTab(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_toggle, "field 'txt_toggle' and method 'onClickTxtToggle'");
    target.txt_toggle = Utils.castView(view, R.id.txt_toggle, "field 'txt_toggle'", TextView.class);
    view2131230959 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTxtToggle();
      }
    });
    // Found and cast in one step with no stored view, because these views get no listener to
    // clear.
    target.v_map = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'v_map'", LinearLayout.class);
    target.recycler_call = Utils.findRequiredViewAsType(source, R.id.recycler_call, "field 'recycler_call'", RecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    // txt_owner's view goes into view2131230958, which unbind() clears last.
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    view2131230958 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOwnerDialog();
      }
    });
  }

  @Override
  public void unbind() {
    MonitorFragment target = this.target;
    // A second call throws here before any field changes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to views of this layout, so later use of these fields must
    // handle null.
    target.txt_option = null;
    target.v_new = null;
    target.v_driving = null;
    target.v_driver = null;
    target.v_shop = null;
    target.txt_toggle = null;
    target.v_map = null;
    target.recycler_call = null;
    target.txt_nodata = null;
    target.txt_owner = null;

    // Each listener captured the fragment; clearing all seven keeps the views from holding it, and
    // a new click binding needs a matching pair of lines here.
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230954.setOnClickListener(null);
    view2131230954 = null;
    view2131230957.setOnClickListener(null);
    view2131230957 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230959.setOnClickListener(null);
    view2131230959 = null;
    view2131230958.setOnClickListener(null);
    view2131230958 = null;
  }
}
