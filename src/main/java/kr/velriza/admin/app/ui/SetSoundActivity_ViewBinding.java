/*
 * Binds SetSoundActivity's annotated view fields to views found by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root. Both check that each id exists and has the declared type. The
 * binding holds the activity only until unbind is called.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class SetSoundActivity_ViewBinding implements Unbinder {
	/**
	 * Becomes null after unbind, which is how a second unbind is detected.
	 */
	private SetSoundActivity target;

	public SetSoundActivity_ViewBinding(SetSoundActivity target) {
		// Searches the whole window so every id from setContentView can be reached; it must be
		// called only after the layout is set.
		this(target, target.getWindow().getDecorView());
	}

	public SetSoundActivity_ViewBinding(SetSoundActivity target, View source) {
		this.target = target;

		// Each lookup throws if the id is absent or the view is not of the given class, and the
		// quoted field name appears in that error.
		target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
		target.fontTextView1 = Utils.findRequiredViewAsType(source, R.id.fontTextView1, "field 'fontTextView1'", TextView.class);
		target.v_sound_wait = Utils.findRequiredViewAsType(source, R.id.v_sound_wait, "field 'v_sound_wait'", DropdownParentView.class);
		target.v_sound_reservation = Utils.findRequiredViewAsType(source, R.id.v_sound_reservation, "field 'v_sound_reservation'", DropdownParentView.class);
		target.v_sound_delay = Utils.findRequiredViewAsType(source, R.id.v_sound_delay, "field 'v_sound_delay'", DropdownParentView.class);
		target.v_sound_receipt = Utils.findRequiredViewAsType(source, R.id.v_sound_receipt, "field 'v_sound_receipt'", DropdownParentView.class);
		target.v_sound_car = Utils.findRequiredViewAsType(source, R.id.v_sound_car, "field 'v_sound_car'", DropdownParentView.class);
		target.v_sound_driving = Utils.findRequiredViewAsType(source, R.id.v_sound_driving, "field 'v_sound_driving'", DropdownParentView.class);
		target.v_sound_pickup = Utils.findRequiredViewAsType(source, R.id.v_sound_pickup, "field 'v_sound_pickup'", DropdownParentView.class);
		target.v_sound_complete = Utils.findRequiredViewAsType(source, R.id.v_sound_complete, "field 'v_sound_complete'", DropdownParentView.class);
		target.v_sound_cancel = Utils.findRequiredViewAsType(source, R.id.v_sound_cancel, "field 'v_sound_cancel'", DropdownParentView.class);
		target.fontTextView2 = Utils.findRequiredViewAsType(source, R.id.fontTextView2, "field 'fontTextView2'", TextView.class);
		target.seek_volumn = Utils.findRequiredViewAsType(source, R.id.seek_volumn, "field 'seek_volumn'", SeekBar.class);
	}

	@Override
	public void unbind() {
		SetSoundActivity target = this.target;
		// A second call throws instead of doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so the binding stops holding the activity.
		this.target = null;

		// Setting each field to null drops the activity's references to its views.
		target.v_titlebar = null;
		target.fontTextView1 = null;
		target.v_sound_wait = null;
		target.v_sound_reservation = null;
		target.v_sound_delay = null;
		target.v_sound_receipt = null;
		target.v_sound_car = null;
		target.v_sound_driving = null;
		target.v_sound_pickup = null;
		target.v_sound_complete = null;
		target.v_sound_cancel = null;
		target.fontTextView2 = null;
		target.seek_volumn = null;
	}
}
