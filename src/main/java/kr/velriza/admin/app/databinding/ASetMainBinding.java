/*
 * Binds the a_set_main settings layout to code: it exposes its title bar, two dropdown views and a
 * guide-line image as fields, and carries the SetMainActivity as a bindable layout variable. Every
 * static inflate or bind overload ends in ViewDataBinding's inflateInternal or bind for
 * R.layout.a_set_main, using DataBindingUtil's default component unless one is given.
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
import kr.velriza.admin.app.ui.SetMainActivity;
import kr.velriza.lib.app.ui.view.DropdownParentView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public abstract class ASetMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView topGuideLine;
    @NonNull
    public final DropdownParentView vCallAdd;
    @NonNull
    public final DropdownParentView vNewCallLimit;
    @NonNull
    public final TitleBarView vTitlebar;

    /**
     * Layout variable, null until the concrete subclass's setActivity stores it; getActivity only
     * reads it back.
     */
    @Bindable
    protected SetMainActivity mActivity;

    /**
     * Subclasses pass the already-found views here, after the base class has taken the root view
     * and the local field count.
     */
    protected ASetMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView topGuideLine, DropdownParentView vCallAdd, DropdownParentView vNewCallLimit,
            TitleBarView vTitlebar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topGuideLine = topGuideLine;
        this.vCallAdd = vCallAdd;
        this.vNewCallLimit = vNewCallLimit;
        this.vTitlebar = vTitlebar;
    }

    public abstract void setActivity(@Nullable SetMainActivity activity);

    @Nullable
    public SetMainActivity getActivity() {
        return mActivity;
    }

    @NonNull
    public static ASetMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ASetMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ASetMainBinding>inflateInternal(inflater, R.layout.a_set_main, root, attachToRoot, component);
    }

    @NonNull
    public static ASetMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ASetMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is never attached and gets no layout params from a
        // container.
        return ViewDataBinding.<ASetMainBinding>inflateInternal(inflater, R.layout.a_set_main, null, false, component);
    }

    public static ASetMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ASetMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of a_set_main, and the result is cast to this type.
        return (ASetMainBinding)bind(component, view, R.layout.a_set_main);
    }
}
