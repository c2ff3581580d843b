/*
 * Holds static data-binding adapters that layouts reach through custom attributes. The two
 * listener setters attach a scroll or touch listener only when one is given. The three list
 * loaders follow one pattern: on the first bind of a RecyclerView, they create its layout manager,
 * decoration and adapter. On later binds, they reuse that adapter and only pass it the new list,
 * so the attributes read at creation stay fixed for the view's life.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.dialog.DriverRunningCallListDialog;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;
import kr.velriza.admin.app.utils.SpacesItemDecoration;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;

public class BindingAdapter {
    @androidx.databinding.BindingAdapter(value = "onScrollListener")
    public static void setScrollListener(RecyclerView view, RecyclerView.OnScrollListener onScrollListener) {
        // A null listener leaves any earlier listener in place instead of clearing it.
        if (onScrollListener != null) {
            view.setOnScrollListener(onScrollListener);
        }
    }

    @androidx.databinding.BindingAdapter(value = "onTouchListener")
    public static void setTouchListener(View view, View.OnTouchListener onTouchListener) {
        if (onTouchListener != null) {
            view.setOnTouchListener(onTouchListener);
        }
    }

    /**
     * requireAll = false lets a layout set only some of these attributes. An unset fragment
     * arrives as null, and an unset spanCount arrives as 0.
     */
    @androidx.databinding.BindingAdapter(value = {"driverList", "monitorFragment2", "monitorNaverFragment2", "spanCount"}, requireAll = false)
    public static void loadGridDriver(RecyclerView recyclerView, List<Driver> driverList, MonitorFragment2 fragment, MonitorNaverFragment2 naverFragment, int spanCount) {
        // The first bind sets the layout manager, the 10-unit spacing and the adapter. Later binds
        // replace the list and the column count; later changes to the fragments are ignored.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
            recyclerView.addItemDecoration(new SpacesItemDecoration(10));
            GridDriverAdapter gridDriverAdapter;
            // MonitorFragment2 takes priority when both fragments are set. When neither is set,
            // the adapter receives a null naverFragment.
            if(fragment != null) {
                gridDriverAdapter = new GridDriverAdapter(driverList, fragment);
            } else {
                gridDriverAdapter = new GridDriverAdapter(driverList, naverFragment);
            }
            // PREVENT_WHEN_EMPTY holds back the saved scroll state until the adapter has items, so
            // a restore is not used up on an empty first list.
            gridDriverAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            // Stable ids must be set before setAdapter, because RecyclerView rejects the change
            // once observers are registered.
            gridDriverAdapter.setHasStableIds(true);
            recyclerView.setAdapter(gridDriverAdapter);
        } else {
            // The cast relies on this view having first been bound here; any other adapter type on
            // it would throw ClassCastException.
            GridDriverAdapter adapter = (GridDriverAdapter) recyclerView.getAdapter();
            ((GridLayoutManager) recyclerView.getLayoutManager()).setSpanCount(spanCount);
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            adapter.setList(driverList);
        }
    }

    @androidx.databinding.BindingAdapter(value = {"runCallList", "monitorFragment2", "monitorNaverFragment2", "driver"}, requireAll = false)
    public static void loadGridDriverRunCallList(RecyclerView recyclerView, List<Call> runCallList, MonitorFragment2 fragment, MonitorNaverFragment2 naverFragment, Driver driver) {
        // Follows the same pattern as loadGridDriver, but with a vertical list and no spacing. The
        // driver is passed only when the adapter is created, so later driver changes are not
        // applied.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            GridDriverRunCallAdapter gridDriverAdapter;
            if(fragment != null) {
                gridDriverAdapter = new GridDriverRunCallAdapter(runCallList, fragment, driver);
            } else {
                gridDriverAdapter = new GridDriverRunCallAdapter(runCallList, naverFragment, driver);
            }
            gridDriverAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            gridDriverAdapter.setHasStableIds(true);
            recyclerView.setAdapter(gridDriverAdapter);
        } else {
            GridDriverRunCallAdapter adapter = (GridDriverRunCallAdapter) recyclerView.getAdapter();
            adapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY);
            adapter.setList(runCallList);
        }
    }

    @androidx.databinding.BindingAdapter(value = {"driverRunningCallList", "driverRunningCallListDialog"}, requireAll = false)
    public static void loadDriverRunningCallList(RecyclerView recyclerView, List<Call> driverRunningCallList, DriverRunningCallListDialog dialog) {
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.VERTICAL, false));
            // The spacing is the dp6 dimension converted to pixels and truncated to an int.
            recyclerView.addItemDecoration(new VerticalSpaceItemDecoration((int) recyclerView.getContext().getResources().getDimension(R.dimen.dp6)));
            CallListAdapter callListAdapter = new CallListAdapter(recyclerView.getContext(), driverRunningCallList);
            callListAdapter.setHasStableIds(true);
            // The click callback reads the dialog captured at the first bind, and a null dialog
            // makes clicks do nothing.
            callListAdapter.setItemClick(call -> {
                if(dialog != null)  dialog.onClickItem(call);
            });
            recyclerView.setAdapter(callListAdapter);
        } else {
            CallListAdapter adapter = (CallListAdapter) recyclerView.getAdapter();
            // Later binds only swap the list, so the click callback and its dialog stay as they
            // were first set.
            adapter.setList(driverRunningCallList);
        }
    }
}
