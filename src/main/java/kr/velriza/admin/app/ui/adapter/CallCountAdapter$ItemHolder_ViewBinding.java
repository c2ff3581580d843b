/*
 * Looks up the four text views of one call-count row inside the inflated item view and stores them
 * in the holder's fields, then releases them on unbind. The constructor must run before the
 * holder's fields are read.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class CallCountAdapter$ItemHolder_ViewBinding implements Unbinder {
    private CallCountAdapter.ItemHolder target;

    public CallCountAdapter$ItemHolder_ViewBinding(CallCountAdapter.ItemHolder target, View source) {
        this.target = target;
        target.txt_shop = Utils.findRequiredViewAsType(source, R.id.txt_shop, "field 'txt_shop'", TextView.class);
        target.txt_cnt_new = Utils.findRequiredViewAsType(source, R.id.txt_cnt_new, "field 'txt_cnt_new'", TextView.class);
        target.txt_cnt_run = Utils.findRequiredViewAsType(source, R.id.txt_cnt_run, "field 'txt_cnt_run'", TextView.class);
        target.txt_cnt_comp = Utils.findRequiredViewAsType(source, R.id.txt_cnt_comp, "field 'txt_cnt_comp'", TextView.class);
    }

    public void unbind() {
        CallCountAdapter.ItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the target first is what makes a repeated unbind hit the null check above and
        // throw.
        this.target = null;
        target.txt_shop = null;
        target.txt_cnt_new = null;
        target.txt_cnt_run = null;
        target.txt_cnt_comp = null;
    }
}
