/*
 * Base type for the binding of the item_grid_driver layout, holding its two bound views and six
 * bindable variables: a driver, its position, the selected position, either of two fragment types,
 * and the adapter. Getters return the stored fields, while each setter is left for a generated
 * subclass to implement and trigger a rebind. Binding objects are made by the static inflate and
 * bind methods, which load or attach the same layout resource.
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
import kr.velriza.admin.app.ui.adapter.GridDriverAdapter;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;
import kr.lantevo.bhf.api.resp.user.Driver;

public abstract class ItemGridDriverBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final RecyclerView rvRunCall;

  @Bindable
  protected Driver mData;

  @Bindable
  protected Integer mPosition;

  @Bindable
  protected Integer mSelectPos;

  /**
   * Both fragment types have a slot, so one item layout can serve either screen; the map screen
   * passes its fragment as the second argument of loadGridDriver and null for this first one.
   */
  @Bindable
  protected MonitorFragment2 mFragment;

  @Bindable
  protected MonitorNaverFragment2 mNaverfragment;

  @Bindable
  protected GridDriverAdapter mAdapter;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, as
   * FMonitor2NaverBindingImpl passes 6 to its own base.
   */
  protected ItemGridDriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, RecyclerView rvRunCall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.rvRunCall = rvRunCall;
  }

  public abstract void setData(@Nullable Driver data);

  @Nullable
  public Driver getData() {
    return mData;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setSelectPos(@Nullable Integer selectPos);

  @Nullable
  public Integer getSelectPos() {
    return mSelectPos;
  }

  public abstract void setFragment(@Nullable MonitorFragment2 fragment);

  @Nullable
  public MonitorFragment2 getFragment() {
    return mFragment;
  }

  public abstract void setNaverfragment(@Nullable MonitorNaverFragment2 naverfragment);

  @Nullable
  public MonitorNaverFragment2 getNaverfragment() {
    return mNaverfragment;
  }

  public abstract void setAdapter(@Nullable GridDriverAdapter adapter);

  @Nullable
  public GridDriverAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static ItemGridDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload using the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGridDriverBinding>inflateInternal(inflater, R.layout.item_grid_driver, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGridDriverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGridDriverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ItemGridDriverBinding>inflateInternal(inflater, R.layout.item_grid_driver, null, false, component);
  }

  public static ItemGridDriverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGridDriverBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view that was inflated from item_grid_driver; the result is cast to this
    // type, so the view must come from that layout.
    return (ItemGridDriverBinding)bind(component, view, R.layout.item_grid_driver);
  }
}
