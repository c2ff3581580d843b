/*
 * Finds the single TwoLineView of a call-history row in the inflated item view and stores it in
 * the holder's v_item field. unbind nulls that field, and because the target is cleared first, a
 * second unbind throws.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TwoLineView;

public class CallHistoryAdapter$ItemHolder_ViewBinding implements Unbinder {
    private CallHistoryAdapter.ItemHolder target;

    public CallHistoryAdapter$ItemHolder_ViewBinding(CallHistoryAdapter.ItemHolder target, View source) {
        this.target = target;
        target.v_item = Utils.findRequiredViewAsType(source, R.id.v_item, "field 'v_item'", TwoLineView.class);
    }

    public void unbind() {
        CallHistoryAdapter.ItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.v_item = null;
    }
}
