/*
 * Binds the three text views of one dong row (address line, detail line and right-hand action)
 * into DongHolder, looking each up as required in the inflated view. unbind nulls the three
 * fields, and because it clears the target first, a second call throws IllegalStateException.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class DongListAdapter$DongHolder_ViewBinding implements Unbinder {
    private DongListAdapter.DongHolder target;

    public DongListAdapter$DongHolder_ViewBinding(DongListAdapter.DongHolder target, View source) {
        this.target = target;
        target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
        target.txt_detail = Utils.findRequiredViewAsType(source, R.id.txt_detail, "field 'txt_detail'", TextView.class);
        target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    }

    public void unbind() {
        DongListAdapter.DongHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.txt_addr = null;
        target.txt_detail = null;
        target.txt_right = null;
    }
}
