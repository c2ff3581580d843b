/*
 * Declares the typed view fields and the dialog variable for the d_driver_running_call layout,
 * plus static helpers that inflate that layout or bind a view already inflated from it. The
 * helpers obtain the binding from the data binding library by layout id. A concrete subclass
 * supplies setDialog and the view updates.
 */
package kr.velriza.admin.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.dialog.DriverRunningCallListDialog;
import kr.velriza.lib.app.ui.view.FontTextView;

public abstract class DDriverRunningCallBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRunCall;

  @NonNull
  public final FontTextView txtClose;

  @NonNull
  public final FontTextView txtTitle;

  /**
   * Returned by getDialog; subclasses assign it in setDialog.
   */
  @Bindable
  protected DriverRunningCallListDialog mDialog;

  protected DDriverRunningCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvRunCall, FontTextView txtClose, FontTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRunCall = rvRunCall;
    this.txtClose = txtClose;
    this.txtTitle = txtTitle;
  }

  /**
   * The subclass stores the dialog and schedules a rebind so the list and title follow it.
   */
  public abstract void setDialog(@Nullable DriverRunningCallListDialog dialog);

  @Nullable
  public DriverRunningCallListDialog getDialog() {
    return mDialog;
  }

  @NonNull
  public static DDriverRunningCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For callers that pass their own binding component; the overloads without one pass the default.
   */
  @NonNull
  @Deprecated
  public static DDriverRunningCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DDriverRunningCallBinding>inflateInternal(inflater, R.layout.d_driver_running_call, root, attachToRoot, component);
  }

  @NonNull
  public static DDriverRunningCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DDriverRunningCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<DDriverRunningCallBinding>inflateInternal(inflater, R.layout.d_driver_running_call, null, false, component);
  }

  /**
   * Passes the layout id so the library returns the binding that matches d_driver_running_call for
   * this view.
   */
  public static DDriverRunningCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DDriverRunningCallBinding bind(@NonNull View view, @Nullable Object component) {
    return (DDriverRunningCallBinding)bind(component, view, R.layout.d_driver_running_call);
  }
}
