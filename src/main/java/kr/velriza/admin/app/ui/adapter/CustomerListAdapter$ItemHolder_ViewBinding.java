/*
 * Finds the six views of one customer row, the clickable container and five text views, in the
 * inflated item view and assigns them to the holder's fields. Each lookup is required, so a layout
 * lacking one of these ids fails while the holder is being built rather than later at bind time.
 * unbind releases all six fields.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class CustomerListAdapter$ItemHolder_ViewBinding implements Unbinder {
    private CustomerListAdapter.ItemHolder target;

    public CustomerListAdapter$ItemHolder_ViewBinding(CustomerListAdapter.ItemHolder target, View source) {
        this.target = target;
        target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", LinearLayout.class);
        target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
        target.txt_tel = Utils.findRequiredViewAsType(source, R.id.txt_tel, "field 'txt_tel'", TextView.class);
        target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
        target.txt_street = Utils.findRequiredViewAsType(source, R.id.txt_street, "field 'txt_street'", TextView.class);
        target.txt_right = Utils.findRequiredViewAsType(source, R.id.txt_right, "field 'txt_right'", TextView.class);
    }

    public void unbind() {
        CustomerListAdapter.ItemHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling the target before the fields is what makes a repeat unbind throw at the check
        // above.
        this.target = null;
        target.layout_main = null;
        target.txt_name = null;
        target.txt_tel = null;
        target.txt_addr = null;
        target.txt_street = null;
        target.txt_right = null;
    }
}
