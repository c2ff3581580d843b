/*
 * Feeds Driver records into a grid through data binding, where each cell's layout gets the driver,
 * its position, the selected position, the owning monitor fragment and this adapter. When group
 * monitoring is on in preferences, setListType places three group entries at the front of the
 * list, built from call lists saved in preferences, and then clears those saved lists. Selection
 * is a single index in selectedPos, and every change redraws all rows. runCallList and rvRunCall
 * are overwritten on each bind, so after a layout pass they reflect the last row bound.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.databinding.ItemGridDriverBinding;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;

public class GridDriverAdapter extends RecyclerView.Adapter {
    private String TAG = GridDriverAdapter.class.getSimpleName();
    private Context mContext;

    private List<Driver> mList;
    private RecyclerView rvRunCall;
    /**
     * Shared by all cells: cleared and refilled on every bind, so its content follows the row
     * bound most recently.
     */
    public ObservableArrayList<Call> runCallList = new ObservableArrayList<>();

    public GridDriverAdapter(Context context) {
        this.mContext = context;
    }

    public GridDriverAdapter(Context context, List<Driver> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * At most one of fragment and naverfragment is set, depending on the constructor; the other
     * stays null and reaches the binding as null.
     */
    public MonitorFragment2 fragment;
    public GridDriverAdapter(List<Driver> list, MonitorFragment2 fragment) {
        this.mContext = fragment.getContext();
        this.fragment = fragment;
        this.mList = list;
    }

    public MonitorNaverFragment2 naverfragment;
    public GridDriverAdapter(List<Driver> list, MonitorNaverFragment2 naverfragment) {
        this.mContext = naverfragment.getContext();
        this.naverfragment = naverfragment;
        this.mList = list;
    }

    public void setList(List<Driver> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Does nothing unless USE_GROUP_MONITOR is set. The group id prefix on the first entry marks
     * groups already inserted, so repeat calls add the three group entries only once. The saved
     * group call lists are cleared on every call, even when no insert happens.
     */
    public void setListType(int groupNum) {
        if (UPref.getBool(mContext, UPref.BoolKey.USE_GROUP_MONITOR)) {
            if (mList == null) {
                // A null list is replaced by an empty one so the groups can still be added.
                mList = new ArrayList<Driver>();
            }
            if (mList.size() == 0 || !mList.get(0).getDrverId().startsWith("Admin!@#GroupId-")) {
                // Inserting at 0, 1 and 2 keeps groups 1 to 3 in order ahead of the real drivers,
                // and changes the list the caller passed in, since the adapter holds that same
                // reference.
                mList.add(0, createNewDriver(1, UPref.getArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_1, Call.class)));
                mList.add(1, createNewDriver(2, UPref.getArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_2, Call.class)));
                mList.add(2, createNewDriver(3, UPref.getArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_3, Call.class)));
                notifyDataSetChanged();
            }
            UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_1, null);
            UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_2, null);
            UPref.setArrayList(mContext, UPref.ArrayKey.GROUP_CALL_LIST_3, null);
        }
    }

    /**
     * Builds a group entry, for example group 2 gets id "Admin!@#GroupId-2" and name "그룹 2", with
     * the given calls as running calls and their count. calls must be a non-null ArrayList for the
     * cast and size() to succeed.
     */
    private Driver createNewDriver(int groupNum, List<Call> calls) {
        Driver driver1 = new Driver();
        driver1.setDrverId("Admin!@#GroupId-" + groupNum);
        driver1.setDrverNm("그룹 " + groupNum);
        driver1.setRunningCalls((ArrayList<Call>) calls);
        driver1.setRunningCallCount(calls.size());
        return driver1;
    }

    /**
     * Same effect as select; clearSelect sets -1, which matches no position.
     */
    public void setSelected(int pos) {
        this.selectedPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() == 0) {
            return 0;
        }

        return mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_driver, parent, false);
        return new ItemHolder(view);
    }

    /**
     * Empties the list in place, which also empties the caller's list, then redraws.
     */
    public void clear() {
        if (mList != null) {
            mList.clear();
        }
        notifyDataSetChanged();
    }

    public void clearSelect() { this.selectedPos = -1;
        notifyDataSetChanged();
    }

    /**
     * -1 means no cell is selected.
     */
    private int selectedPos = -1;

    public void select(int pos){
        selectedPos = pos;
        notifyDataSetChanged();
    }

    public RecyclerView getRvRunCall() {
        return rvRunCall;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        final ItemHolder holder = (ItemHolder) holder_;
        final Driver data = mList.get(position);

        holder.binding.setData(data);
        holder.binding.setPosition(position);
        holder.binding.setSelectPos(selectedPos);
        holder.binding.setFragment(fragment);
        holder.binding.setNaverfragment(naverfragment);
        holder.binding.setAdapter(this);

        // Overwritten on every bind, so getRvRunCall returns the inner list of the last cell
        // bound.
        rvRunCall = holder.binding.rvRunCall;

        runCallList.clear();

        if (data.getRunningCalls() != null) {
            runCallList.addAll(data.getRunningCalls());
        }

    }

    /**
     * Becomes false at the first scroll state change after attachment and is never set back to
     * true.
     */
    private boolean on_attach = true;
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {

       recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                on_attach = false;
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ItemGridDriverBinding.bind attaches a binding to the already inflated item_grid_driver view.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        ItemGridDriverBinding binding;
        View view;

        public ItemHolder(View view) {
            super(view);
            this.view = view;
            binding = ItemGridDriverBinding.bind(view);
        }
    }

}
