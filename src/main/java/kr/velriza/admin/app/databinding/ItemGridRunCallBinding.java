/*
 * Declares the bindable state and the factory methods for the item_grid_run_call layout: seven
 * @Bindable fields with getters, abstract setters for the concrete binding to supply, and static
 * inflate and bind helpers. Callers get an instance from inflate or bind and then assign variables
 * through the setters. The getters return whatever value was last stored.
 */
package kr.velriza.admin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import kr.velriza.admin.app.R;

public abstract class ItemGridRunCallBinding extends ViewDataBinding {
    @Bindable
    protected kr.lantevo.lib.api.resp.call.Call mData;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected java.lang.Integer mSelPos;
    @Bindable
    protected kr.lantevo.bhf.api.resp.user.Driver mDriver;
    @Bindable
    protected kr.velriza.admin.app.ui.fragment.MonitorFragment2 mFragment;
    @Bindable
    protected kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 mNaverfragment;
    @Bindable
    protected java.lang.String mAddr;

    protected ItemGridRunCallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        // ItemGridRunCallBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable kr.lantevo.lib.api.resp.call.Call Data);
    @Nullable
    public kr.lantevo.lib.api.resp.call.Call getData() {
        return mData;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setSelPos(@Nullable java.lang.Integer SelPos);
    @Nullable
    public java.lang.Integer getSelPos() {
        return mSelPos;
    }
    public abstract void setDriver(@Nullable kr.lantevo.bhf.api.resp.user.Driver Driver);
    @Nullable
    public kr.lantevo.bhf.api.resp.user.Driver getDriver() {
        return mDriver;
    }
    public abstract void setFragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorFragment2 Fragment);
    @Nullable
    public kr.velriza.admin.app.ui.fragment.MonitorFragment2 getFragment() {
        return mFragment;
    }
    public abstract void setNaverfragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 Naverfragment);
    @Nullable
    public kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 getNaverfragment() {
        return mNaverfragment;
    }
    public abstract void setAddr(@Nullable java.lang.String Addr);
    @Nullable
    public java.lang.String getAddr() {
        return mAddr;
    }
    @NonNull
    public static ItemGridRunCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot false, root only supplies
        // layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridRunCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates item_grid_run_call and returns the binding created for that
        // layout, cast to this type.
        return ViewDataBinding.<ItemGridRunCallBinding>inflateInternal(inflater, R.layout.item_grid_run_call, root, attachToRoot, component);
    }
    @NonNull
    public static ItemGridRunCallBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the returned view is detached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGridRunCallBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGridRunCallBinding>inflateInternal(inflater, R.layout.item_grid_run_call, null, false, component);
    }
    public static ItemGridRunCallBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from item_grid_run_call, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGridRunCallBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The cast holds only when view comes from the item_grid_run_call layout.
        return (ItemGridRunCallBinding)bind(component, view, R.layout.item_grid_run_call);
    }
}
