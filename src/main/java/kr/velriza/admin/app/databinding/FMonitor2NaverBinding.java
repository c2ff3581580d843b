/*
 * Holds the views of the map-based monitor layout as ten final fields, along with a
 * MonitorNaverFragment2 variable that a subclass binds. Static inflate and bind methods build an
 * instance for R.layout.f_monitor_2_naver. Those without a component argument use
 * DataBindingUtil's default component. The constructor only stores views that a subclass has
 * already located and cast, and how the fragment drives those views is left to the subclass's
 * setFragment.
 */
package kr.velriza.admin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.naver.maps.map.MapView;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;
import kr.velriza.lib.app.ui.view.FontTextView;
import kr.velriza.lib.app.ui.view.TwoLineView;

/**
 * Each field is final and set once in the constructor, so the views stay fixed for the life of a
 * binding.
 */
public abstract class FMonitor2NaverBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutTab;
    @NonNull
    public final MapView mapNaver;
    @NonNull
    public final RecyclerView recyclerDriver;
    @NonNull
    public final FontTextView txtNodata;
    @NonNull
    public final FontTextView txtOption;
    @NonNull
    public final FontTextView txtOwner;
    @NonNull
    public final FontTextView txtToggle;
    @NonNull
    public final TwoLineView vDriver;
    @NonNull
    public final TwoLineView vNew;
    @NonNull
    public final TwoLineView vRunning;
    @Bindable
    protected MonitorNaverFragment2 mFragment;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     */
    protected FMonitor2NaverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutTab, MapView mapNaver, RecyclerView recyclerDriver, FontTextView txtNodata,
            FontTextView txtOption, FontTextView txtOwner, FontTextView txtToggle, TwoLineView vDriver,
            TwoLineView vNew, TwoLineView vRunning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab = layoutTab;
        this.mapNaver = mapNaver;
        this.recyclerDriver = recyclerDriver;
        this.txtNodata = txtNodata;
        this.txtOption = txtOption;
        this.txtOwner = txtOwner;
        this.txtToggle = txtToggle;
        this.vDriver = vDriver;
        this.vNew = vNew;
        this.vRunning = vRunning;
    }

    public abstract void setFragment(@Nullable MonitorNaverFragment2 fragment);
    @Nullable
    public MonitorNaverFragment2 getFragment() {
        return mFragment;
    }

    @NonNull
    public static FMonitor2NaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FMonitor2NaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. When attachToRoot is false, root only
        // supplies layout parameters and the view is not added to it.
        return ViewDataBinding.<FMonitor2NaverBinding>inflateInternal(inflater, R.layout.f_monitor_2_naver, root, attachToRoot, component);
    }
    @NonNull
    public static FMonitor2NaverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FMonitor2NaverBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent with attachToRoot false, so the inflated view stays detached.
        return ViewDataBinding.<FMonitor2NaverBinding>inflateInternal(inflater, R.layout.f_monitor_2_naver, null, false, component);
    }
    @NonNull
    public static FMonitor2NaverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FMonitor2NaverBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from this layout, cast to this type.
        return (FMonitor2NaverBinding)bind(component, view, R.layout.f_monitor_2_naver);
    }
}
