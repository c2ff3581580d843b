/*
 * Wires CallAddrActivity's view fields and click handlers to its layout, and undoes that wiring on
 * unbind. The constructor looks up each view by resource id under the given root and assigns it to
 * the matching target field. For the address search, customer search and voice views it also
 * attaches a listener that calls the activity's handler. Those three views are kept in this class
 * so unbind can detach their listeners after it has nulled the target fields. unbind can succeed
 * only once per binding.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class CallAddrActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, and a null value means the bindings have already
   * been cleared.
   */
  private CallAddrActivity target;

  private View txtSearchAddrView;
  private View txtSearchCusView;
  private View imgVoiceAddrView;

  public CallAddrActivity_ViewBinding(CallAddrActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CallAddrActivity_ViewBinding(final CallAddrActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under the source or the view is not of the
    // expected class, so the layout and the fields must match.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    view = Utils.findRequiredView(source, R.id.txt_search_addr, "field 'txt_search_addr' and method 'onClickSearchAddr'");
    target.txt_search_addr = Utils.castView(view, R.id.txt_search_addr, "field 'txt_search_addr'", TextView.class);
    txtSearchAddrView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has been
    // reset on the main thread, so a rapid double tap calls the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchAddr();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search_cus, "field 'txt_search_cus' and method 'onClickSearchCus'");
    target.txt_search_cus = Utils.castView(view, R.id.txt_search_cus, "field 'txt_search_cus'", TextView.class);
    txtSearchCusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearchCus();
      }
    });
    target.layout_search_addr = Utils.findRequiredViewAsType(source, R.id.layout_search_addr, "field 'layout_search_addr'", ConstraintLayout.class);
    target.v_select_dong = Utils.findRequiredViewAsType(source, R.id.v_select_dong, "field 'v_select_dong'", DropdownParentView.class);
    target.v_search_addr = Utils.findRequiredViewAsType(source, R.id.v_search_addr, "field 'v_search_addr'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.img_voice_addr, "field 'img_voice_addr' and method 'onClickVoiceAddr'");
    target.img_voice_addr = Utils.castView(view, R.id.img_voice_addr, "field 'img_voice_addr'", ImageView.class);
    imgVoiceAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVoiceAddr();
      }
    });
    target.layout_speech = Utils.findRequiredViewAsType(source, R.id.layout_speech, "field 'layout_speech'", ConstraintLayout.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.recycler_dong = Utils.findRequiredViewAsType(source, R.id.recycler_dong, "field 'recycler_dong'", EmptyViewRecyclerView.class);
    target.recycler_addr = Utils.findRequiredViewAsType(source, R.id.recycler_addr, "field 'recycler_addr'", EmptyViewRecyclerView.class);
    target.recycler_cus = Utils.findRequiredViewAsType(source, R.id.recycler_cus, "field 'recycler_cus'", EmptyViewRecyclerView.class);
  }

  @Override
  public void unbind() {
    CallAddrActivity target = this.target;
    // A second unbind call fails here instead of writing again to an activity that has already
    // been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.txt_search_addr = null;
    target.txt_search_cus = null;
    target.layout_search_addr = null;
    target.v_select_dong = null;
    target.v_search_addr = null;
    target.img_voice_addr = null;
    target.layout_speech = null;
    target.animation_view = null;
    target.txt_nodata = null;
    target.recycler_dong = null;
    target.recycler_addr = null;
    target.recycler_cus = null;

    // The listeners capture the target activity, so they are removed to keep the views from
    // holding a reference to it.
    txtSearchAddrView.setOnClickListener(null);
    txtSearchAddrView = null;
    txtSearchCusView.setOnClickListener(null);
    txtSearchCusView = null;
    imgVoiceAddrView.setOnClickListener(null);
    imgVoiceAddrView = null;
  }
}
