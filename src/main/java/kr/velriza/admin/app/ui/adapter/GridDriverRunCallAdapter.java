/*
 * Shows one driver's calls through data binding, giving each cell the call, the driver, its
 * position, the selected position and the owning monitor fragment. The address text depends on the
 * CFG_SCR_ADDRE setting: 0 uses MqttUtil.getAlocMaskAddr and any other value uses
 * getAlocMaskFullRoad. For non-food deliveries, a non-empty getAlocInfo text is put on its own
 * line above the address. Selection is one index with -1 for none, and every change redraws all
 * rows.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.databinding.ItemGridRunCallBinding;
import kr.velriza.admin.app.ui.fragment.MonitorFragment2;
import kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_SE;

public class GridDriverRunCallAdapter extends RecyclerView.Adapter {
    private String TAG = GridDriverRunCallAdapter.class.getSimpleName();
    private Context mContext;

    private List<Call> mList;
    public GridDriverRunCallAdapter(Context context) {
        this.mContext = context;
    }
    public GridDriverRunCallAdapter(Context context, List<Call> list) {
        this.mContext = context;
        this.mList = list;
    }
    public MonitorFragment2 fragment;
    public MonitorNaverFragment2 naverFragment;
    /**
     * Same driver for every row; null when built with the context-only constructors.
     */
    private Driver driver;
    public GridDriverRunCallAdapter(List<Call> mList, MonitorFragment2 fragment_, Driver driver) {
        this.mContext = fragment_.getContext();
        this.fragment = fragment_;
        this.mList = mList;
        this.driver = driver;
    }
    public GridDriverRunCallAdapter(List<Call> mList, MonitorNaverFragment2 fragment_, Driver driver) {
        this.mContext = fragment_.getContext();
        this.naverFragment = fragment_;
        this.mList = mList;
        this.driver = driver;
    }

    public void setList(List<Call> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setSelected(int pos) {
        this.selectedPos = pos;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place without notifying, so the caller has to trigger a redraw itself.
     */
    public void clear() {
        if(mList != null) {
            mList.clear();
        }
    }

    public void clearSelect() { this.selectedPos = -1;
        notifyDataSetChanged();
    }
    private int selectedPos = -1;

    public void select(int pos){
        selectedPos = pos;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid_run_call, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder_, int position) {
        final ItemHolder holder = (ItemHolder) holder_;
        final Call data = mList.get(position);

        holder.binding.setData(data);
        holder.binding.setDriver(driver);
        holder.binding.setPosition(position);
        holder.binding.setSelPos(selectedPos);
        holder.binding.setFragment(fragment);
        holder.binding.setNaverfragment(naverFragment);

        // Read on each bind, so a settings change shows on rows bound after it.
        int monitorScrType = UPref.getInt(mContext, UPref.IntKey.CFG_SCR_ADDRE);
        if(monitorScrType == 0) {
            String startAddr = MqttUtil.getAlocMaskAddr(mContext, data, false);

            // Food deliveries show only the address. Other types put a non-empty AlocInfo above
            // it, e.g. info "gate 2" and address "S" give "gate 2\nS".
            if (data.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()) {
                holder.binding.setAddr(startAddr);
            } else {
                String addr = (UString.isEmpty(data.getAlocInfo()) ? "" : data.getAlocInfo() + "\n") + startAddr;
                holder.binding.setAddr(addr);
            }
        }else {
            String startAddr = MqttUtil.getAlocMaskFullRoad(mContext, data);

            if (data.getDlvrSe().intValue() == DLVR_SE.FOOD.getCode()) {
                holder.binding.setAddr(startAddr);
            } else {
                String addr = (UString.isEmpty(data.getAlocInfo()) ? "" : data.getAlocInfo() + "\n") + startAddr;
                holder.binding.setAddr(addr);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null || mList.size() == 0) {
            return 0;
        }

        return mList.size();
    }

    /**
     * Becomes false at the first scroll state change after attachment and is never reset.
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

    /**
     * The id is just the position, so it does not follow a call when rows move.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * ItemGridRunCallBinding.bind attaches a binding to the already inflated item_grid_run_call
     * view.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        ItemGridRunCallBinding binding;
        View view;

        public ItemHolder(View view) {
            super(view);
            this.view = view;
            binding = ItemGridRunCallBinding.bind(view);
        }
    }

}
