/*
 * Wires the call-registration screen: the constructor looks up every view the activity uses and
 * attaches click handlers to six of them, each forwarding to an activity method. Those six
 * clickable views are also kept in private fields so unbind can detach their listeners after
 * nulling the activity's view fields. The activity must set its layout before construction and
 * call unbind at most once; in between, clicks route through debouncing listeners that reach the
 * activity through the captured target.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.naver.maps.map.MapView;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.InputTxtView;
import kr.velriza.lib.app.ui.view.MoreButtonView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.ui.view.TwoLineView;

public class CallRegistActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses it as the only guard against a repeat
   * call.
   */
  private CallRegistActivity target;

  /**
   * Held apart from the activity's fields so unbind can still reach these views after those fields
   * are nulled.
   */
  private View startPointClickView;
  private View endPointClickView;
  private View deliveryReceptionClickView;
  private View cancelClickView;
  private View searchStClickView;
  private View searchEndClickView;

  public CallRegistActivity_ViewBinding(CallRegistActivity activity) {
    // Uses the window's decor view as the search root, which requires the activity's content view
    // to be set already.
    this(activity, activity.getWindow().getDecorView());
  }

  public CallRegistActivity_ViewBinding(CallRegistActivity target, View source) {
    this.target = target;

    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    View view;
    // For clickable views the raw view is fetched first, with a description naming both the field
    // and the handler for the error message, then cast separately so the same instance gets the
    // listener.
    view = Utils.findRequiredView(source, R.id.v_start_point, "field 'v_start_point' and method 'onClickStartPoint'");
    target.v_start_point = Utils.castView(view, R.id.v_start_point, "field 'v_start_point'", TwoLineView.class);
    startPointClickView = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables on the next
    // posted frame, so a quick double tap calls onClickStartPoint once; the library shares that
    // enabled flag across its debouncing listeners, so a tap on another bound view in the same
    // window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStartPoint();
      }
    });
    target.v_start_beonji = Utils.findRequiredViewAsType(source, R.id.v_start_beonji, "field 'v_start_beonji'", InputTxtView.class);
    target.v_start_dongho = Utils.findRequiredViewAsType(source, R.id.v_start_dongho, "field 'v_start_dongho'", InputTxtView.class);
    target.v_start_cus_name = Utils.findRequiredViewAsType(source, R.id.v_start_cus_name, "field 'v_start_cus_name'", InputTxtView.class);
    target.v_start_phone = Utils.findRequiredViewAsType(source, R.id.v_start_phone, "field 'v_start_phone'", InputTxtView.class);
    // The handler here is onclickEndPoint with a lowercase c; the activity method must carry
    // exactly that name because the listener calls it directly.
    view = Utils.findRequiredView(source, R.id.v_end_point, "field 'v_end_point' and method 'onclickEndPoint'");
    target.v_end_point = Utils.castView(view, R.id.v_end_point, "field 'v_end_point'", TwoLineView.class);
    endPointClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickEndPoint();
      }
    });
    target.v_end_beonji = Utils.findRequiredViewAsType(source, R.id.v_end_beonji, "field 'v_end_beonji'", InputTxtView.class);
    target.v_end_dongho = Utils.findRequiredViewAsType(source, R.id.v_end_dongho, "field 'v_end_dongho'", InputTxtView.class);
    target.v_end_cus_name = Utils.findRequiredViewAsType(source, R.id.v_end_cus_name, "field 'v_end_cus_name'", InputTxtView.class);
    target.v_end_phone = Utils.findRequiredViewAsType(source, R.id.v_end_phone, "field 'v_end_phone'", InputTxtView.class);
    target.cb_after_asign = Utils.findRequiredViewAsType(source, R.id.cb_after_asign, "field 'cb_after_asign'", CheckBox.class);
    target.v_sel_after_sign = Utils.findRequiredViewAsType(source, R.id.v_sel_after_sign, "field 'v_sel_after_sign'", DropdownParentView.class);
    target.v_way_purchase = Utils.findRequiredViewAsType(source, R.id.v_way_purchase, "field 'v_way_purchase'", DropdownParentView.class);
    // v_distance and v_surcharge are bound as BotLineTextView rather than the InputTxtView used
    // for the neighbouring price fields, so the activity sees them with that type.
    target.v_distance = Utils.findRequiredViewAsType(source, R.id.v_distance, "field 'v_distance'", BotLineTextView.class);
    target.v_food_price = Utils.findRequiredViewAsType(source, R.id.v_food_price, "field 'v_food_price'", InputTxtView.class);
    target.v_delivery_price = Utils.findRequiredViewAsType(source, R.id.v_delivery_price, "field 'v_delivery_price'", InputTxtView.class);
    target.v_surcharge = Utils.findRequiredViewAsType(source, R.id.v_surcharge, "field 'v_surcharge'", BotLineTextView.class);
    // The bottom actions txt_delivery_reception and txt_cancel follow the same fetch, cast and
    // listener pattern as the point rows.
    view = Utils.findRequiredView(source, R.id.txt_delivery_reception, "field 'txt_delivery_reception' and method 'onClickDeliveryReception'");
    target.txt_delivery_reception = Utils.castView(view, R.id.txt_delivery_reception, "field 'txt_delivery_reception'", TextView.class);
    deliveryReceptionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDeliveryReception();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    cancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickCancel();
      }
    });
    // The two search buttons route to separate handlers for the start and end sides.
    view = Utils.findRequiredView(source, R.id.v_search_st, "field 'v_search_st' and method 'onClickSearchSt'");
    target.v_search_st = Utils.castView(view, R.id.v_search_st, "field 'v_search_st'", MoreButtonView.class);
    searchStClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchSt();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_search_end, "field 'v_search_end' and method 'onClickSearchEnd'");
    target.v_search_end = Utils.castView(view, R.id.v_search_end, "field 'v_search_end'", MoreButtonView.class);
    searchEndClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchEnd();
      }
    });
    target.v_map = Utils.findRequiredViewAsType(source, R.id.v_map, "field 'v_map'", LinearLayout.class);
    // map_View is looked up by map_naver, not by an id matching its field name.
    target.map_View = Utils.findRequiredViewAsType(source, R.id.map_naver, "field 'map_View'", MapView.class);
  }

  @Override
  public void unbind() {
    CallRegistActivity target = this.target;
    // Repeat-call guard: target was cleared the first time, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbind; the activity
    // must not touch them afterwards.
    target.v_titlebar = null;
    target.scroll_view = null;
    target.v_start_point = null;
    target.v_start_beonji = null;
    target.v_start_dongho = null;
    target.v_start_cus_name = null;
    target.v_start_phone = null;
    target.v_end_point = null;
    target.v_end_beonji = null;
    target.v_end_dongho = null;
    target.v_end_cus_name = null;
    target.v_end_phone = null;
    target.cb_after_asign = null;
    target.v_sel_after_sign = null;
    target.v_way_purchase = null;
    target.v_distance = null;
    target.v_food_price = null;
    target.v_delivery_price = null;
    target.v_surcharge = null;
    target.txt_delivery_reception = null;
    target.txt_cancel = null;
    target.v_search_st = null;
    target.v_search_end = null;
    target.v_map = null;
    target.map_View = null;

    // Listeners are removed from the six kept views because each anonymous listener captured the
    // activity; without this the views would keep calling into it.
    startPointClickView.setOnClickListener(null);
    startPointClickView = null;
    endPointClickView.setOnClickListener(null);
    endPointClickView = null;
    deliveryReceptionClickView.setOnClickListener(null);
    deliveryReceptionClickView = null;
    cancelClickView.setOnClickListener(null);
    cancelClickView = null;
    searchStClickView.setOnClickListener(null);
    searchStClickView = null;
    searchEndClickView.setOnClickListener(null);
    searchEndClickView = null;
  }
}
