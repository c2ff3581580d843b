/*
 * Binds HomeFragment's fields and click handlers to views found in an already inflated layout, and
 * later undoes that binding. The constructor looks up each view by id, assigns it to the matching
 * fragment field, and attaches a click listener that forwards to a fragment method. It also stores
 * every view that received a listener in a private field of its own. unbind() then uses those
 * stored views to detach the listeners and nulls the fragment's fields. The constructor must run
 * after the layout exists and before the fields are used; unbind() may run only once per binding.
 */
package kr.velriza.admin.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.pagerindicator.CirclePageIndicator;
import kr.velriza.admin.app.ui.view.SlowViewPager;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.IconTextView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.ui.view.WonTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; unbind() sets it to null, and that null is
   * what makes a second unbind() call throw.
   */
  private HomeFragment target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind() can remove that
   * listener later; views bound without a handler get no such field.
   */
  private View view2131230823;

  private View view2131230831;

  private View view2131230828;

  private View view2131230819;

  private View view2131230818;

  private View view2131230825;

  private View view2131230824;

  private View view2131230821;

  private View view2131230830;

  private View view2131230822;

  private View view2131230829;

  private View view2131230832;

  private View view2131230827;

  private View view2131230836;

  private View view2131230835;

  /**
   * Every lookup here is required: if an id is missing from source, or the view has the wrong
   * class, the library throws IllegalStateException, and the quoted field and method text goes
   * into its message, so binding stops part way through.
   */
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message when the view is not found.
    view = Utils.findRequiredView(source, R.id.v_reg_call, "field 'v_reg_call' and method 'onClickRegCall'");
    // castView checks the found view against IconTextView and throws if the class does not match,
    // so changing the layout's view type breaks binding here rather than at first use.
    target.v_reg_call = Utils.castView(view, R.id.v_reg_call, "field 'v_reg_call'", IconTextView.class);
    view2131230823 = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls the fragment method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The anonymous listener captures the final target, so while the listener stays attached
        // the view keeps the fragment reachable; unbind() removes it for that reason.
        target.onClickRegCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_manage_driver, "field 'layout_manage_driver' and method 'onClickLayoutManageDriver'");
    target.layout_manage_driver = Utils.castView(view, R.id.layout_manage_driver, "field 'layout_manage_driver'", LinearLayout.class);
    view2131230831 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayoutManageDriver();
      }
    });
    // Views that have no click handler are found and cast in one call, and no view reference is
    // kept for them because there is nothing to detach.
    target.v_working = Utils.findRequiredViewAsType(source, R.id.v_working, "field 'v_working'", TwoLineView.class);
    view = Utils.findRequiredView(source, R.id.layout_manage_shop, "field 'layout_manage_shop' and method 'onClickLayoutManageShop'");
    target.layout_manage_shop = Utils.castView(view, R.id.layout_manage_shop, "field 'layout_manage_shop'", LinearLayout.class);
    view2131230828 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLayoutManageShop();
      }
    });
    target.v_online = Utils.findRequiredViewAsType(source, R.id.v_online, "field 'v_online'", TwoLineView.class);
    view = Utils.findRequiredView(source, R.id.v_msg_driver, "field 'v_msg_driver' and method 'onClickVMsgDriver'");
    target.v_msg_driver = Utils.castView(view, R.id.v_msg_driver, "field 'v_msg_driver'", IconTextView.class);
    view2131230819 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVMsgDriver();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_msg_shop, "field 'v_msg_shop' and method 'onClickVMsgShop'");
    target.v_msg_shop = Utils.castView(view, R.id.v_msg_shop, "field 'v_msg_shop'", IconTextView.class);
    view2131230818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVMsgShop();
      }
    });
    target.txt_date = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txt_date'", TextView.class);
    view = Utils.findRequiredView(source, R.id.v_more_view, "field 'v_more_view' and method 'onClickVMoreView'");
    target.v_more_view = Utils.castView(view, R.id.v_more_view, "field 'v_more_view'", MoreButtonView.class);
    view2131230825 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVMoreView();
      }
    });
    target.v_start_price = Utils.findRequiredViewAsType(source, R.id.v_start_price, "field 'v_start_price'", WonTextView.class);
    target.v_cur_price = Utils.findRequiredViewAsType(source, R.id.v_cur_price, "field 'v_cur_price'", WonTextView.class);
    // v_new, v_driving, v_complete and v_cancel all call onClickCallCount and pass the clicked
    // view, so the fragment must tell them apart by v; for example, a tap on v_cancel arrives with
    // v being the same object as target.v_cancel.
    view = Utils.findRequiredView(source, R.id.v_new, "field 'v_new' and method 'onClickCallCount'");
    target.v_new = Utils.castView(view, R.id.v_new, "field 'v_new'", TwoLineView.class);
    view2131230824 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallCount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driving, "field 'v_driving' and method 'onClickCallCount'");
    target.v_driving = Utils.castView(view, R.id.v_driving, "field 'v_driving'", TwoLineView.class);
    view2131230821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallCount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_complete, "field 'v_complete' and method 'onClickCallCount'");
    target.v_complete = Utils.castView(view, R.id.v_complete, "field 'v_complete'", TwoLineView.class);
    view2131230830 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallCount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_cancel, "field 'v_cancel' and method 'onClickCallCount'");
    target.v_cancel = Utils.castView(view, R.id.v_cancel, "field 'v_cancel'", TwoLineView.class);
    view2131230822 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCallCount(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_more, "field 'v_more' and method 'onClickVMore'");
    target.v_more = Utils.castView(view, R.id.v_more, "field 'v_more'", IconTextView.class);
    view2131230829 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVMore();
      }
    });
    target.layout_banner = Utils.findRequiredViewAsType(source, R.id.layout_banner, "field 'layout_banner'", RelativeLayout.class);
    target.pager_banner = Utils.findRequiredViewAsType(source, R.id.pager_banner, "field 'pager_banner'", SlowViewPager.class);
    target.pager_indicator = Utils.findRequiredViewAsType(source, R.id.pager_indicator, "field 'pager_indicator'", CirclePageIndicator.class);
    target.recycler_notice = Utils.findRequiredViewAsType(source, R.id.recycler_notice, "field 'recycler_notice'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    view2131230832 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOwnerDialog();
      }
    });
    // v_monitor, v_list_call and v_setting have handlers but no fragment field, so the binding's
    // own view field is the only reference kept, and unbind() needs it to clear the listener.
    view = Utils.findRequiredView(source, R.id.v_monitor, "method 'onClickMonitor'");
    view2131230827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickMonitor();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_list_call, "method 'onClickList'");
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickList();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_setting, "method 'onClickSetting'");
    view2131230835 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSetting();
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A repeated call fails here, before any field is touched, so the second call changes nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields drops its references to this layout's views; any code that
    // uses them after unbind() must handle null.
    target.v_reg_call = null;
    target.layout_manage_driver = null;
    target.v_working = null;
    target.layout_manage_shop = null;
    target.v_online = null;
    target.v_msg_driver = null;
    target.v_msg_shop = null;
    target.txt_date = null;
    target.v_more_view = null;
    target.v_start_price = null;
    target.v_cur_price = null;
    target.v_new = null;
    target.v_driving = null;
    target.v_complete = null;
    target.v_cancel = null;
    target.v_more = null;
    target.layout_banner = null;
    target.pager_banner = null;
    target.pager_indicator = null;
    target.recycler_notice = null;
    target.txt_nodata = null;
    target.txt_owner = null;

    // Each of the 15 views given a listener in the constructor is cleared here; a new click
    // binding needs a field, its assignment and a matching pair of lines here, or the view keeps
    // the listener and through it the fragment.
    view2131230823.setOnClickListener(null);
    view2131230823 = null;
    view2131230831.setOnClickListener(null);
    view2131230831 = null;
    view2131230828.setOnClickListener(null);
    view2131230828 = null;
    view2131230819.setOnClickListener(null);
    view2131230819 = null;
    view2131230818.setOnClickListener(null);
    view2131230818 = null;
    view2131230825.setOnClickListener(null);
    view2131230825 = null;
    view2131230824.setOnClickListener(null);
    view2131230824 = null;
    view2131230821.setOnClickListener(null);
    view2131230821 = null;
    view2131230830.setOnClickListener(null);
    view2131230830 = null;
    view2131230822.setOnClickListener(null);
    view2131230822 = null;
    view2131230829.setOnClickListener(null);
    view2131230829 = null;
    view2131230832.setOnClickListener(null);
    view2131230832 = null;
    view2131230827.setOnClickListener(null);
    view2131230827 = null;
    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230835.setOnClickListener(null);
    view2131230835 = null;
  }
}
