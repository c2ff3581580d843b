/*
 * Maps layout resource ids to generated binding classes for data binding. A layout id is first
 * turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP, then the view's tag is
 * checked against the expected "layout/<name>_0" string before the matching binding is built.
 * getLayoutId goes the other way, from tag to resource id, and convertBrIdToString turns BR ids
 * back into variable names. The two nested classes fill their maps in static initializers, which
 * the JVM runs on first access. collectDependencies adds the base adapters mapper alongside this
 * one.
 */
package kr.velriza.admin.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.velriza.admin.app.databinding.ASetMainBindingImpl;
import kr.velriza.admin.app.databinding.DDriverRunningCallBindingImpl;
import kr.velriza.admin.app.databinding.DInfoBindingImpl;
import kr.velriza.admin.app.databinding.FMonitor2BindingImpl;
import kr.velriza.admin.app.databinding.FMonitor2NaverBindingImpl;
import kr.velriza.admin.app.databinding.ItemGridDriverBindingImpl;
import kr.velriza.admin.app.databinding.ItemGridRunCallBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_ASETMAIN = 1;

  private static final int LAYOUT_DDRIVERRUNNINGCALL = 2;

  private static final int LAYOUT_DINFO = 3;

  private static final int LAYOUT_FMONITOR2 = 4;

  private static final int LAYOUT_FMONITOR2NAVER = 5;

  private static final int LAYOUT_ITEMGRIDDRIVER = 6;

  private static final int LAYOUT_ITEMGRIDRUNCALL = 7;

  /**
   * Keyed by R.layout resource id with the local id as value; the capacity of 7 matches the seven
   * entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.velriza.admin.app.R.layout.a_set_main, LAYOUT_ASETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.velriza.admin.app.R.layout.d_driver_running_call, LAYOUT_DDRIVERRUNNINGCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.velriza.admin.app.R.layout.d_info, LAYOUT_DINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.velriza.admin.app.R.layout.f_monitor_2, LAYOUT_FMONITOR2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.velriza.admin.app.R.layout.f_monitor_2_naver, LAYOUT_FMONITOR2NAVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.velriza.admin.app.R.layout.item_grid_driver, LAYOUT_ITEMGRIDDRIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.velriza.admin.app.R.layout.item_grid_run_call, LAYOUT_ITEMGRIDRUNCALL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, which skips the whole branch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout with a null tag throws instead of returning null, so an untagged view fails
      // at once.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ASETMAIN: {
          // Only this exact tag is accepted. For example, R.layout.d_info maps to local 3, and the
          // tag must equal "layout/d_info_0" to get a DInfoBindingImpl; any other tag throws
          // IllegalArgumentException naming the layout.
          if ("layout/a_set_main_0".equals(tag)) {
            return new ASetMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for a_set_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DDRIVERRUNNINGCALL: {
          if ("layout/d_driver_running_call_0".equals(tag)) {
            return new DDriverRunningCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_driver_running_call is invalid. Received: " + tag);
        }
        case  LAYOUT_DINFO: {
          if ("layout/d_info_0".equals(tag)) {
            return new DInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for d_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FMONITOR2: {
          if ("layout/f_monitor_2_0".equals(tag)) {
            return new FMonitor2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_monitor_2 is invalid. Received: " + tag);
        }
        case  LAYOUT_FMONITOR2NAVER: {
          if ("layout/f_monitor_2_naver_0".equals(tag)) {
            return new FMonitor2NaverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for f_monitor_2_naver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDDRIVER: {
          if ("layout/item_grid_driver_0".equals(tag)) {
            return new ItemGridDriverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_driver is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRIDRUNCALL: {
          if ("layout/item_grid_run_call_0".equals(tag)) {
            return new ItemGridRunCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grid_run_call is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout only the first view's tag is checked for null; no case builds a
      // binding, so every path of this overload ends in null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unknown tag yields 0, the same "not found" value the layout lookup uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 fits the single dependency added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Each name must match the BR constant of the same value, e.g. 8 to "naverfragment", or
   * convertBrIdToString reports the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "adapter");
      sKeys.put(3, "addr");
      sKeys.put(4, "data");
      sKeys.put(5, "dialog");
      sKeys.put(6, "driver");
      sKeys.put(7, "fragment");
      sKeys.put(8, "naverfragment");
      sKeys.put(9, "position");
      sKeys.put(10, "selPos");
      sKeys.put(11, "selectPos");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings that getDataBinder
   * checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/a_set_main_0", kr.velriza.admin.app.R.layout.a_set_main);
      sKeys.put("layout/d_driver_running_call_0", kr.velriza.admin.app.R.layout.d_driver_running_call);
      sKeys.put("layout/d_info_0", kr.velriza.admin.app.R.layout.d_info);
      sKeys.put("layout/f_monitor_2_0", kr.velriza.admin.app.R.layout.f_monitor_2);
      sKeys.put("layout/f_monitor_2_naver_0", kr.velriza.admin.app.R.layout.f_monitor_2_naver);
      sKeys.put("layout/item_grid_driver_0", kr.velriza.admin.app.R.layout.item_grid_driver);
      sKeys.put("layout/item_grid_run_call_0", kr.velriza.admin.app.R.layout.item_grid_run_call);
    }
  }
}
