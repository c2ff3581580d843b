/*
 * Wires the views of a SetTimeActivity layout into the activity's fields and attaches click
 * handlers, then reverses all of it on unbind. The constructor looks up each id under a source
 * view, failing at once if one is missing or has the wrong type. Three text views get debounced
 * listeners that call the activity's cancel, save and owner-dialog methods. The binding keeps the
 * target and those three clickable views so unbind can null every field and detach the listeners.
 * unbind is meant to run once after construction; a second call throws.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.CheckTextView;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;

/**
 * Implements Unbinder so the activity can hold this object and release every bound view with a
 * single unbind call.
 */
public class SetTimeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind sets it to null and uses that null as the sign
   * that bindings were already cleared.
   */
  private SetTimeActivity target;

  /**
   * Kept only so unbind can remove the click listeners, because by that point the activity's own
   * fields for these views have been nulled.
   */
  private View txtCancelView;
  private View txtSaveView;
  private View txtOwnerView;

  /**
   * Searches the window's decor view, so it should run after the activity's content view is set;
   * otherwise every required lookup below fails.
   */
  public SetTimeActivity_ViewBinding(SetTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up each view under source by id and assigns it straight into the activity's fields,
   * which therefore must not be private.
   */
  public SetTimeActivity_ViewBinding(final SetTimeActivity target, View source) {
    this.target = target;

    // Reused for the three views that need both a field and a click listener; the other views are
    // assigned directly.
    View view;
    // The quoted description becomes part of the exception message when the id is absent or the
    // view is not the expected class, naming the field that failed.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_delay_time = Utils.findRequiredViewAsType(source, R.id.v_delay_time, "field 'v_delay_time'", DropdownParentView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    // Eight CheckTextView fields follow, named with numbers from 5 to 40 in steps of 5,
    // interleaved with three LinearLayout fields.
    target.acceptable_5 = Utils.findRequiredViewAsType(source, R.id.acceptable_5, "field 'acceptable_5'", CheckTextView.class);
    target.acceptable_10 = Utils.findRequiredViewAsType(source, R.id.acceptable_10, "field 'acceptable_10'", CheckTextView.class);
    target.acceptable_15 = Utils.findRequiredViewAsType(source, R.id.acceptable_15, "field 'acceptable_15'", CheckTextView.class);
    target.linearLayout2 = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'linearLayout2'", LinearLayout.class);
    target.acceptable_20 = Utils.findRequiredViewAsType(source, R.id.acceptable_20, "field 'acceptable_20'", CheckTextView.class);
    target.acceptable_25 = Utils.findRequiredViewAsType(source, R.id.acceptable_25, "field 'acceptable_25'", CheckTextView.class);
    target.acceptable_30 = Utils.findRequiredViewAsType(source, R.id.acceptable_30, "field 'acceptable_30'", CheckTextView.class);
    target.linearLayout3 = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    target.acceptable_35 = Utils.findRequiredViewAsType(source, R.id.acceptable_35, "field 'acceptable_35'", CheckTextView.class);
    target.acceptable_40 = Utils.findRequiredViewAsType(source, R.id.acceptable_40, "field 'acceptable_40'", CheckTextView.class);
    // Found untyped first, then cast, because the same view object both fills a field and receives
    // a listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.txt_cancel, "field 'txt_cancel' and method 'onClickTxtCancel'");
    target.txt_cancel = Utils.castView(view, R.id.txt_cancel, "field 'txt_cancel'", TextView.class);
    // Saved so unbind can detach this listener even after target.txt_cancel has been cleared.
    txtCancelView = view;
    // A debounced listener drops a click that arrives while an earlier click is still being
    // debounced, so a quick double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the final constructor parameter, not this.target, so the call still reaches the
        // activity regardless of the field's state; unbind removes the listener to stop that.
        target.onClickTxtCancel();
      }
    });
    // Same find, cast, store and listen sequence as the cancel view, routed to onClickTxtSave.
    view = Utils.findRequiredView(source, R.id.txt_save, "field 'txt_save' and method 'onClickTxtSave'");
    target.txt_save = Utils.castView(view, R.id.txt_save, "field 'txt_save'", TextView.class);
    // Held for unbind, like txtCancelView.
    txtSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtSave();
      }
    });
    // After this container come fourteen groups of four views each: a LinearLayout, a CheckBox,
    // and start and end BotLineTextViews.
    target.layout_premium = Utils.findRequiredViewAsType(source, R.id.layout_premium, "field 'layout_premium'", LinearLayout.class);
    // The first seven groups are named sun through sat, in that order.
    target.layout_sun_premium = Utils.findRequiredViewAsType(source, R.id.layout_sun_premium, "field 'layout_sun_premium'", LinearLayout.class);
    target.check_sun = Utils.findRequiredViewAsType(source, R.id.check_sun, "field 'check_sun'", CheckBox.class);
    target.v_sun_start = Utils.findRequiredViewAsType(source, R.id.v_sun_start, "field 'v_sun_start'", BotLineTextView.class);
    target.v_sun_end = Utils.findRequiredViewAsType(source, R.id.v_sun_end, "field 'v_sun_end'", BotLineTextView.class);
    target.layout_mon_premium = Utils.findRequiredViewAsType(source, R.id.layout_mon_premium, "field 'layout_mon_premium'", LinearLayout.class);
    target.check_mon = Utils.findRequiredViewAsType(source, R.id.check_mon, "field 'check_mon'", CheckBox.class);
    target.v_mon_start = Utils.findRequiredViewAsType(source, R.id.v_mon_start, "field 'v_mon_start'", BotLineTextView.class);
    target.v_mon_end = Utils.findRequiredViewAsType(source, R.id.v_mon_end, "field 'v_mon_end'", BotLineTextView.class);
    target.layout_tue_premium = Utils.findRequiredViewAsType(source, R.id.layout_tue_premium, "field 'layout_tue_premium'", LinearLayout.class);
    target.check_tue = Utils.findRequiredViewAsType(source, R.id.check_tue, "field 'check_tue'", CheckBox.class);
    target.v_tue_start = Utils.findRequiredViewAsType(source, R.id.v_tue_start, "field 'v_tue_start'", BotLineTextView.class);
    target.v_tue_end = Utils.findRequiredViewAsType(source, R.id.v_tue_end, "field 'v_tue_end'", BotLineTextView.class);
    target.layout_wed_premium = Utils.findRequiredViewAsType(source, R.id.layout_wed_premium, "field 'layout_wed_premium'", LinearLayout.class);
    target.check_wed = Utils.findRequiredViewAsType(source, R.id.check_wed, "field 'check_wed'", CheckBox.class);
    target.v_wed_start = Utils.findRequiredViewAsType(source, R.id.v_wed_start, "field 'v_wed_start'", BotLineTextView.class);
    target.v_wed_end = Utils.findRequiredViewAsType(source, R.id.v_wed_end, "field 'v_wed_end'", BotLineTextView.class);
    target.layout_thu_premium = Utils.findRequiredViewAsType(source, R.id.layout_thu_premium, "field 'layout_thu_premium'", LinearLayout.class);
    target.check_thu = Utils.findRequiredViewAsType(source, R.id.check_thu, "field 'check_thu'", CheckBox.class);
    target.v_thu_start = Utils.findRequiredViewAsType(source, R.id.v_thu_start, "field 'v_thu_start'", BotLineTextView.class);
    target.v_thu_end = Utils.findRequiredViewAsType(source, R.id.v_thu_end, "field 'v_thu_end'", BotLineTextView.class);
    target.layout_fri_premium = Utils.findRequiredViewAsType(source, R.id.layout_fri_premium, "field 'layout_fri_premium'", LinearLayout.class);
    target.check_fri = Utils.findRequiredViewAsType(source, R.id.check_fri, "field 'check_fri'", CheckBox.class);
    target.v_fri_start = Utils.findRequiredViewAsType(source, R.id.v_fri_start, "field 'v_fri_start'", BotLineTextView.class);
    target.v_fri_end = Utils.findRequiredViewAsType(source, R.id.v_fri_end, "field 'v_fri_end'", BotLineTextView.class);
    target.layout_sat_premium = Utils.findRequiredViewAsType(source, R.id.layout_sat_premium, "field 'layout_sat_premium'", LinearLayout.class);
    target.check_sat = Utils.findRequiredViewAsType(source, R.id.check_sat, "field 'check_sat'", CheckBox.class);
    target.v_sat_start = Utils.findRequiredViewAsType(source, R.id.v_sat_start, "field 'v_sat_start'", BotLineTextView.class);
    target.v_sat_end = Utils.findRequiredViewAsType(source, R.id.v_sat_end, "field 'v_sat_end'", BotLineTextView.class);
    // Then a rain group, five night groups numbered 1 to 5, and a snow group, all with the same
    // four-view shape.
    target.layout_rain_premium = Utils.findRequiredViewAsType(source, R.id.layout_rain_premium, "field 'layout_rain_premium'", LinearLayout.class);
    target.check_rain = Utils.findRequiredViewAsType(source, R.id.check_rain, "field 'check_rain'", CheckBox.class);
    target.v_rain_start = Utils.findRequiredViewAsType(source, R.id.v_rain_start, "field 'v_rain_start'", BotLineTextView.class);
    target.v_rain_end = Utils.findRequiredViewAsType(source, R.id.v_rain_end, "field 'v_rain_end'", BotLineTextView.class);
    // Night groups differ only by the digit in their ids and field names; adding a sixth would
    // need the four lookups here and four nulls in unbind.
    target.layout_night_premium1 = Utils.findRequiredViewAsType(source, R.id.layout_night_premium1, "field 'layout_night_premium1'", LinearLayout.class);
    target.check_night1 = Utils.findRequiredViewAsType(source, R.id.check_night1, "field 'check_night1'", CheckBox.class);
    target.v_night1_start = Utils.findRequiredViewAsType(source, R.id.v_night1_start, "field 'v_night1_start'", BotLineTextView.class);
    target.v_night1_end = Utils.findRequiredViewAsType(source, R.id.v_night1_end, "field 'v_night1_end'", BotLineTextView.class);
    target.layout_night_premium2 = Utils.findRequiredViewAsType(source, R.id.layout_night_premium2, "field 'layout_night_premium2'", LinearLayout.class);
    target.check_night2 = Utils.findRequiredViewAsType(source, R.id.check_night2, "field 'check_night2'", CheckBox.class);
    target.v_night2_start = Utils.findRequiredViewAsType(source, R.id.v_night2_start, "field 'v_night2_start'", BotLineTextView.class);
    target.v_night2_end = Utils.findRequiredViewAsType(source, R.id.v_night2_end, "field 'v_night2_end'", BotLineTextView.class);
    target.layout_night_premium3 = Utils.findRequiredViewAsType(source, R.id.layout_night_premium3, "field 'layout_night_premium3'", LinearLayout.class);
    target.check_night3 = Utils.findRequiredViewAsType(source, R.id.check_night3, "field 'check_night3'", CheckBox.class);
    target.v_night3_start = Utils.findRequiredViewAsType(source, R.id.v_night3_start, "field 'v_night3_start'", BotLineTextView.class);
    target.v_night3_end = Utils.findRequiredViewAsType(source, R.id.v_night3_end, "field 'v_night3_end'", BotLineTextView.class);
    target.layout_night_premium4 = Utils.findRequiredViewAsType(source, R.id.layout_night_premium4, "field 'layout_night_premium4'", LinearLayout.class);
    target.check_night4 = Utils.findRequiredViewAsType(source, R.id.check_night4, "field 'check_night4'", CheckBox.class);
    target.v_night4_start = Utils.findRequiredViewAsType(source, R.id.v_night4_start, "field 'v_night4_start'", BotLineTextView.class);
    target.v_night4_end = Utils.findRequiredViewAsType(source, R.id.v_night4_end, "field 'v_night4_end'", BotLineTextView.class);
    target.layout_night_premium5 = Utils.findRequiredViewAsType(source, R.id.layout_night_premium5, "field 'layout_night_premium5'", LinearLayout.class);
    target.check_night5 = Utils.findRequiredViewAsType(source, R.id.check_night5, "field 'check_night5'", CheckBox.class);
    target.v_night5_start = Utils.findRequiredViewAsType(source, R.id.v_night5_start, "field 'v_night5_start'", BotLineTextView.class);
    target.v_night5_end = Utils.findRequiredViewAsType(source, R.id.v_night5_end, "field 'v_night5_end'", BotLineTextView.class);
    // Last of the fourteen groups; 56 fields in all are assigned between the premium container and
    // txt_owner.
    target.layout_snow_premium = Utils.findRequiredViewAsType(source, R.id.layout_snow_premium, "field 'layout_snow_premium'", LinearLayout.class);
    target.check_snow = Utils.findRequiredViewAsType(source, R.id.check_snow, "field 'check_snow'", CheckBox.class);
    target.v_snow_start = Utils.findRequiredViewAsType(source, R.id.v_snow_start, "field 'v_snow_start'", BotLineTextView.class);
    target.v_snow_end = Utils.findRequiredViewAsType(source, R.id.v_snow_end, "field 'v_snow_end'", BotLineTextView.class);
    // Bound last, with the same pattern as cancel and save, calling onClickOwnerDialog on click.
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    // Third and final view retained for listener removal in unbind.
    txtOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerDialog();
      }
    });
  }

  /**
   * Releases the activity's references to its views so they can be collected; any activity code
   * touching these fields afterwards sees null.
   */
  @Override
  public void unbind() {
    // Copied to a local so the fields can still be cleared through it after this.target is set to
    // null.
    SetTimeActivity target = this.target;
    // A second unbind finds target null and throws instead of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so an exception thrown partway through the nulling still leaves this binding
    // marked as unbound.
    this.target = null;

    // Every field assigned in the constructor is nulled here, in the same order; a field added to
    // the constructor must also be added to this list.
    target.v_titlebar = null;
    target.v_delay_time = null;
    target.linearLayout1 = null;
    target.acceptable_5 = null;
    target.acceptable_10 = null;
    target.acceptable_15 = null;
    target.linearLayout2 = null;
    target.acceptable_20 = null;
    target.acceptable_25 = null;
    target.acceptable_30 = null;
    target.linearLayout3 = null;
    target.acceptable_35 = null;
    target.acceptable_40 = null;
    target.txt_cancel = null;
    target.txt_save = null;
    target.layout_premium = null;
    target.layout_sun_premium = null;
    target.check_sun = null;
    target.v_sun_start = null;
    target.v_sun_end = null;
    target.layout_mon_premium = null;
    target.check_mon = null;
    target.v_mon_start = null;
    target.v_mon_end = null;
    target.layout_tue_premium = null;
    target.check_tue = null;
    target.v_tue_start = null;
    target.v_tue_end = null;
    target.layout_wed_premium = null;
    target.check_wed = null;
    target.v_wed_start = null;
    target.v_wed_end = null;
    target.layout_thu_premium = null;
    target.check_thu = null;
    target.v_thu_start = null;
    target.v_thu_end = null;
    target.layout_fri_premium = null;
    target.check_fri = null;
    target.v_fri_start = null;
    target.v_fri_end = null;
    target.layout_sat_premium = null;
    target.check_sat = null;
    target.v_sat_start = null;
    target.v_sat_end = null;
    target.layout_rain_premium = null;
    target.check_rain = null;
    target.v_rain_start = null;
    target.v_rain_end = null;
    target.layout_night_premium1 = null;
    target.check_night1 = null;
    target.v_night1_start = null;
    target.v_night1_end = null;
    target.layout_night_premium2 = null;
    target.check_night2 = null;
    target.v_night2_start = null;
    target.v_night2_end = null;
    target.layout_night_premium3 = null;
    target.check_night3 = null;
    target.v_night3_start = null;
    target.v_night3_end = null;
    target.layout_night_premium4 = null;
    target.check_night4 = null;
    target.v_night4_start = null;
    target.v_night4_end = null;
    target.layout_night_premium5 = null;
    target.check_night5 = null;
    target.v_night5_start = null;
    target.v_night5_end = null;
    target.layout_snow_premium = null;
    target.check_snow = null;
    target.v_snow_start = null;
    target.v_snow_end = null;
    // The last field bound is the last one cleared, which ends the field list.
    target.txt_owner = null;

    // Each anonymous listener captures the activity, so a view that still held one would keep the
    // activity reachable; clearing breaks that chain.
    txtCancelView.setOnClickListener(null);
    // Dropped after the listener is removed, so this binding itself no longer holds the view.
    txtCancelView = null;
    txtSaveView.setOnClickListener(null);
    txtSaveView = null;
    // The owner view gets the same treatment; this assumes the constructor completed, since these
    // fields are set only there.
    txtOwnerView.setOnClickListener(null);
    // After this line the binding keeps no references to either the activity or any of its views.
    txtOwnerView = null;
  }
}
