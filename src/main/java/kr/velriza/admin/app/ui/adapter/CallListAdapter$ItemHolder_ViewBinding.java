/*
 * Connects each row field of CallListAdapter.ItemHolder to a view inside one inflated row, and
 * releases them later. ButterKnife.bind, called in the holder's constructor, creates this binder.
 * Its constructor looks up every id in the source view and assigns the result to the matching
 * field. unbind may run only once: a second call finds target already null and throws.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

@SuppressWarnings("unchecked")
public class CallListAdapter$ItemHolder_ViewBinding implements Unbinder {
    /**
     * Every lookup is required. Utils.findRequiredViewAsType fails, naming the quoted field, when
     * the id is missing from the layout or the view is not of the given class. A renamed or
     * removed layout id therefore breaks binding when the row is created, not later when the view
     * is used.
     */
    public CallListAdapter$ItemHolder_ViewBinding(final CallListAdapter.ItemHolder target, View source) {
        this.target = target;
        target.layout_item_main = Utils.findRequiredViewAsType(source, R.id.layout_item_main, "field 'layout_item_main'", ConstraintLayout.class);
        target.txt_wait_time = Utils.findRequiredViewAsType(source, R.id.txt_wait_time, "field 'txt_wait_time'", TextView.class);
        target.txt_period_time = Utils.findRequiredViewAsType(source, R.id.txt_period_time, "field 'txt_period_time'", TextView.class);
        target.img_driver = Utils.findRequiredViewAsType(source, R.id.img_driver, "field 'img_driver'", ImageView.class);
        target.txt_driver = Utils.findRequiredViewAsType(source, R.id.txt_driver, "field 'txt_driver'", TextView.class);
        target.txt_distance = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'txt_distance'", TextView.class);
        target.img_distance = Utils.findRequiredViewAsType(source, R.id.img_distance, "field 'img_distance'", ImageView.class);
        target.txt_pay_type = Utils.findRequiredViewAsType(source, R.id.txt_pay_type, "field 'txt_pay_type'", TextView.class);
        target.img_real_arrow = Utils.findRequiredViewAsType(source, R.id.img_real_arrow, "field 'img_real_arrow'", ImageView.class);
        target.txt_pay_real = Utils.findRequiredViewAsType(source, R.id.txt_pay_real, "field 'txt_pay_real'", TextView.class);
        target.v_money = Utils.findRequiredViewAsType(source, R.id.v_money, "field 'v_money'", TextView.class);
        target.txt_delivery_pay = Utils.findRequiredViewAsType(source, R.id.txt_delivery_pay, "field 'txt_delivery_pay'", TextView.class);
        target.txt_shop_name = Utils.findRequiredViewAsType(source, R.id.txt_shop_name, "field 'txt_shop_name'", TextView.class);
        target.txt_subject = Utils.findRequiredViewAsType(source, R.id.txt_subject, "field 'txt_subject'", TextView.class);
        target.imageView5 = Utils.findRequiredViewAsType(source, R.id.imageView5, "field 'imageView5'", ImageView.class);
        target.txt_customer_name = Utils.findRequiredViewAsType(source, R.id.txt_customer_name, "field 'txt_customer_name'", TextView.class);
        target.txt_addr = Utils.findRequiredViewAsType(source, R.id.txt_addr, "field 'txt_addr'", TextView.class);
    }

    @Override
    public void unbind() {
        // The reference is copied and this.target is cleared before the fields are nulled, which
        // is what makes a second unbind throw. Nulling the fields stops the holder from keeping
        // the row views reachable.
        CallListAdapter.ItemHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_item_main = null;
        target.txt_wait_time = null;
        target.txt_period_time = null;
        target.img_driver = null;
        target.txt_driver = null;
        target.txt_distance = null;
        target.img_distance = null;
        target.txt_pay_type = null;
        target.img_real_arrow = null;
        target.txt_pay_real = null;
        target.v_money = null;
        target.txt_delivery_pay = null;
        target.txt_shop_name = null;
        target.txt_subject = null;
        target.imageView5 = null;
        target.txt_customer_name = null;
        target.txt_addr = null;
    }

    /**
     * The holder being bound. It is null after unbind, and that is the state the guard in unbind
     * checks.
     */
    private CallListAdapter.ItemHolder target;
}
