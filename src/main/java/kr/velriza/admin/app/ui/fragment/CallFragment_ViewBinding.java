/*
 * Binds the views of a call-list layout to fields of a CallFragment and routes their clicks to its
 * handler methods, following ButterKnife's Unbinder contract. The constructor looks up each view
 * by id in the source view and casts it to the field's type. For each clickable view, it keeps a
 * private reference and installs a debouncing click listener that calls the fragment. unbind()
 * reverses this: it clears the fragment's fields and detaches every listener, and it may run only
 * once after construction.
 */
package kr.velriza.admin.app.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.IconVTextView;
import kr.velriza.lib.app.ui.view.TwoLineView;

public class CallFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value marks the bindings as already cleared, which is
   * how a second unbind is detected.
   */
  private CallFragment target;

  /**
   * Each clickable view is stored here as well as in the fragment, so unbind can still reach it to
   * remove the listener after the fragment's own fields are nulled.
   */
  private View vNewView;
  private View vDrivingView;
  private View vCompleteView;
  private View vCancelView;
  private View vCardView;
  private View imgZoominView;
  private View imgZoomoutView;
  private View vSortTimeView;
  private View vLockScreenView;
  private View vSoundView;
  private View vUpdateView;
  private View txtOwnerView;
  private View txtSearchView;

  /**
   * The source view must contain every id used below; each lookup is required, and the description
   * string names the field and handler in the exception raised when a view is missing or has the
   * wrong type.
   */
  public CallFragment_ViewBinding(final CallFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.v_new, "field 'v_new' and method 'onClickTab'");
    target.v_new = Utils.castView(view, R.id.v_new, "field 'v_new'", TwoLineView.class);
    vNewView = view;
    // ButterKnife's DebouncingOnClickListener ignores a second click that arrives before the first
    // has been handled, so a quick double tap calls onClickTab once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All five tab views share onClickTab and forward the clicked view, so the handler must
        // tell the tabs apart by the view it receives.
        target.onClickTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_driving, "field 'v_driving' and method 'onClickTab'");
    target.v_driving = Utils.castView(view, R.id.v_driving, "field 'v_driving'", TwoLineView.class);
    vDrivingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_complete, "field 'v_complete' and method 'onClickTab'");
    target.v_complete = Utils.castView(view, R.id.v_complete, "field 'v_complete'", TwoLineView.class);
    vCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_cancel, "field 'v_cancel' and method 'onClickTab'");
    target.v_cancel = Utils.castView(view, R.id.v_cancel, "field 'v_cancel'", TwoLineView.class);
    vCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTab(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.v_card, "field 'v_card' and method 'onClickTab'");
    target.v_card = Utils.castView(view, R.id.v_card, "field 'v_card'", TwoLineView.class);
    vCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTab(clicked);
      }
    });
    // Zoom-in and zoom-out share one handler, which gets the clicked view to decide the direction.
    view = Utils.findRequiredView(source, R.id.img_zoomin, "field 'img_zoomin' and method 'onClickZoom'");
    target.img_zoomin = Utils.castView(view, R.id.img_zoomin, "field 'img_zoomin'", ImageView.class);
    imgZoominView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickZoom(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_zoomout, "field 'img_zoomout' and method 'onClickZoom'");
    target.img_zoomout = Utils.castView(view, R.id.img_zoomout, "field 'img_zoomout'", ImageView.class);
    imgZoomoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickZoom(clicked);
      }
    });
    // From here on, the handlers take no argument, because each button has its own method and the
    // clicked view is not forwarded.
    view = Utils.findRequiredView(source, R.id.v_sort_time, "field 'v_sort_time' and method 'onClickSortTime'");
    target.v_sort_time = Utils.castView(view, R.id.v_sort_time, "field 'v_sort_time'", IconVTextView.class);
    vSortTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSortTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_lock_screen, "field 'v_lock_screen' and method 'onClickLockScreen'");
    target.v_lock_screen = Utils.castView(view, R.id.v_lock_screen, "field 'v_lock_screen'", IconVTextView.class);
    vLockScreenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLockScreen();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_sound, "field 'v_sound' and method 'onClickSound'");
    target.v_sound = Utils.castView(view, R.id.v_sound, "field 'v_sound'", IconVTextView.class);
    vSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSound();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_update, "field 'v_update' and method 'onClickAutoUpdate'");
    target.v_update = Utils.castView(view, R.id.v_update, "field 'v_update'", IconVTextView.class);
    vUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAutoUpdate();
      }
    });
    // These six views have no click handler, so they are found and cast in one call and no private
    // reference is kept; unbind only nulls their fragment fields.
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.txt_call_cnt = Utils.findRequiredViewAsType(source, R.id.txt_call_cnt, "field 'txt_call_cnt'", TextView.class);
    target.v_drop_kind = Utils.findRequiredViewAsType(source, R.id.v_drop_kind, "field 'v_drop_kind'", DropdownParentView.class);
    target.v_drop_kind_2 = Utils.findRequiredViewAsType(source, R.id.v_drop_kind_2, "field 'v_drop_kind_2'", DropdownParentView.class);
    target.recycler_call = Utils.findRequiredViewAsType(source, R.id.recycler_call, "field 'recycler_call'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    // The owner and search text views return to the clickable pattern, each with its own handler
    // and stored reference.
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    txtOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickOwnerDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_search, "field 'txt_search' and method 'onClickSearch'");
    target.txt_search = Utils.castView(view, R.id.txt_search, "field 'txt_search'", TextView.class);
    txtSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSearch();
      }
    });
  }

  /**
   * Must be called once, after construction; it does not check whether the source view still
   * exists.
   */
  @Override
  public void unbind() {
    CallFragment target = this.target;
    // A second call throws, because the first call has already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the field resets, so any later call fails at the check above
    // even though the fragment is still reachable through the local variable.
    this.target = null;

    // Nulling the fragment's view fields releases the view hierarchy while the fragment lives on,
    // and any later access to these fields sees null.
    target.v_new = null;
    target.v_driving = null;
    target.v_complete = null;
    target.v_cancel = null;
    target.v_card = null;
    target.img_zoomin = null;
    target.img_zoomout = null;
    target.v_sort_time = null;
    target.v_lock_screen = null;
    target.v_sound = null;
    target.v_update = null;
    target.linearLayout2 = null;
    target.txt_call_cnt = null;
    target.v_drop_kind = null;
    target.v_drop_kind_2 = null;
    target.recycler_call = null;
    target.txt_nodata = null;
    target.txt_owner = null;
    target.txt_search = null;

    // Removing each listener drops the anonymous listener's reference to the fragment; the private
    // copies are used because the fragment's fields were nulled just above.
    vNewView.setOnClickListener(null);
    vNewView = null;
    vDrivingView.setOnClickListener(null);
    vDrivingView = null;
    vCompleteView.setOnClickListener(null);
    vCompleteView = null;
    vCancelView.setOnClickListener(null);
    vCancelView = null;
    vCardView.setOnClickListener(null);
    vCardView = null;
    imgZoominView.setOnClickListener(null);
    imgZoominView = null;
    imgZoomoutView.setOnClickListener(null);
    imgZoomoutView = null;
    vSortTimeView.setOnClickListener(null);
    vSortTimeView = null;
    vLockScreenView.setOnClickListener(null);
    vLockScreenView = null;
    vSoundView.setOnClickListener(null);
    vSoundView = null;
    vUpdateView.setOnClickListener(null);
    vUpdateView = null;
    txtOwnerView.setOnClickListener(null);
    txtOwnerView = null;
    txtSearchView.setOnClickListener(null);
    txtSearchView = null;
  }
}
