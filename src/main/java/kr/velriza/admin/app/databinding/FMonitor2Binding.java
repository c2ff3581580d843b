/*
 * Binds the f_monitor_2 layout to a MonitorFragment2. It keeps typed references to ten views,
 * among them a RecyclerView and three TwoLineView instances, and one bindable fragment variable
 * that the concrete subclass reads. Instances come from inflate, which builds the tree from
 * R.layout.f_monitor_2, or from bind on a view already inflated from that layout. Every overload
 * ends in ViewDataBinding with that fixed layout id.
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

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.lib.app.ui.view.FontTextView;
import kr.velriza.lib.app.ui.view.TwoLineView;

public abstract class FMonitor2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayout layoutTab;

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
    public final LinearLayout vMap;

    @NonNull
    public final TwoLineView vNew;

    @NonNull
    public final TwoLineView vRunning;

    /**
     * Null until setFragment is called. getFragment returns it unchanged.
     */
    @Bindable
    protected MonitorFragment2 mFragment;

    /**
     * Stores the views the subclass has located. _localFieldCount sizes the base class's table of
     * observed fields.
     */
    protected FMonitor2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout layoutTab, RecyclerView recyclerDriver, FontTextView txtNodata,
        FontTextView txtOption, FontTextView txtOwner, FontTextView txtToggle,
        TwoLineView vDriver, LinearLayout vMap, TwoLineView vNew, TwoLineView vRunning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTab = layoutTab;
        this.recyclerDriver = recyclerDriver;
        this.txtNodata = txtNodata;
        this.txtOption = txtOption;
        this.txtOwner = txtOwner;
        this.txtToggle = txtToggle;
        this.vDriver = vDriver;
        this.vMap = vMap;
        this.vNew = vNew;
        this.vRunning = vRunning;
    }

    /**
     * Abstract; the concrete binding decides how the fragment is stored and when the views are
     * rebound.
     */
    public abstract void setFragment(@Nullable MonitorFragment2 fragment);

    @Nullable
    public MonitorFragment2 getFragment() {
        return mFragment;
    }

    /**
     * Forwards to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static FMonitor2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FMonitor2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the two-argument variant below, always with
        // R.layout.f_monitor_2.
        return ViewDataBinding.<FMonitor2Binding>inflateInternal(inflater, R.layout.f_monitor_2, root, attachToRoot, component);
    }

    @NonNull
    public static FMonitor2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the root view
     * itself.
     */
    @NonNull
    @Deprecated
    public static FMonitor2Binding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FMonitor2Binding>inflateInternal(inflater, R.layout.f_monitor_2, null, false, component);
    }

    @NonNull
    public static FMonitor2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view was inflated from R.layout.f_monitor_2.
     */
    @NonNull
    @Deprecated
    public static FMonitor2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FMonitor2Binding)bind(component, view, R.layout.f_monitor_2);
    }
}
