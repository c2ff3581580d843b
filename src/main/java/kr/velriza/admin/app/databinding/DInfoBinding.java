/*
 * Binds the d_info layout to an InfoDialog. It holds typed references to twelve views of that
 * layout and one bindable dialog variable that the concrete subclass reads when it evaluates
 * expressions. Callers get an instance from inflate, which builds the view tree from
 * R.layout.d_info, or from bind, which wraps a view already inflated from that layout. Both paths
 * go through ViewDataBinding with that fixed layout id. Until setDialog supplies a dialog, the
 * subclass works against a null dialog.
 */
package kr.velriza.admin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.dialog.InfoDialog;
import kr.velriza.lib.app.ui.view.BotLineTextView;
import kr.velriza.lib.app.ui.view.FontTextView;

public abstract class DInfoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final FontTextView stcTitle;

    @NonNull
    public final FontTextView txtCallPhone;

    @NonNull
    public final FontTextView txtChatMessage;

    @NonNull
    public final FontTextView txtClose;

    @NonNull
    public final FontTextView txtEditInfo;

    @NonNull
    public final FontTextView txtForceOff;

    @NonNull
    public final FontTextView txtManageSavedMoney;

    @NonNull
    public final BotLineTextView vCellPhone;

    @NonNull
    public final View vEmpty;

    @NonNull
    public final BotLineTextView vName;

    @NonNull
    public final BotLineTextView vSavedMoney;

    @Bindable
    protected InfoDialog mDialog;

    /**
     * Stores the views the subclass has already located. _localFieldCount tells the base class how
     * many observable slots to keep for change tracking.
     */
    protected DInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imgClose, FontTextView stcTitle, FontTextView txtCallPhone,
        FontTextView txtChatMessage, FontTextView txtClose, FontTextView txtEditInfo,
        FontTextView txtForceOff, FontTextView txtManageSavedMoney, BotLineTextView vCellPhone,
        View vEmpty, BotLineTextView vName, BotLineTextView vSavedMoney) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgClose = imgClose;
        this.stcTitle = stcTitle;
        this.txtCallPhone = txtCallPhone;
        this.txtChatMessage = txtChatMessage;
        this.txtClose = txtClose;
        this.txtEditInfo = txtEditInfo;
        this.txtForceOff = txtForceOff;
        this.txtManageSavedMoney = txtManageSavedMoney;
        this.vCellPhone = vCellPhone;
        this.vEmpty = vEmpty;
        this.vName = vName;
        this.vSavedMoney = vSavedMoney;
    }

    /**
     * The implementation stores the dialog, marks it changed and requests a rebind, so the views
     * reflect the new dialog on the next binding pass.
     */
    public abstract void setDialog(@Nullable InfoDialog dialog);

    @Nullable
    public InfoDialog getDialog() {
        return mDialog;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static DInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate overload ends here or in the two-argument variant below. Both pass the fixed
     * id R.layout.d_info, so the returned binding matches these fields.
     */
    @NonNull
    @Deprecated
    public static DInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DInfoBinding>inflateInternal(inflater, R.layout.d_info, root, attachToRoot, component);
    }

    @NonNull
    public static DInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the root view to a
     * hierarchy itself.
     */
    @NonNull
    @Deprecated
    public static DInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DInfoBinding>inflateInternal(inflater, R.layout.d_info, null, false, component);
    }

    @NonNull
    public static DInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from R.layout.d_info.
     */
    @NonNull
    @Deprecated
    public static DInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (DInfoBinding)bind(component, view, R.layout.d_info);
    }
}
