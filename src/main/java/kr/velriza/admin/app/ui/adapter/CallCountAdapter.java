/*
 * Shows one row per OwnerData entry with the organization name and its new, running and completed
 * call counts. The list arrives through the constructor or setList, which replaces it and asks the
 * RecyclerView to redraw every row. onCreateViewHolder inflates item_call_cnt, ItemHolder binds
 * its text views, and onBindViewHolder fills them from the entry at that position. The name's
 * color and wording depend on the row's organization type and, for BHF rows, also on the viewing
 * user's type stored in UPref.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.lantevo.lib.type.OWNER_SE;

public class CallCountAdapter extends RecyclerView.Adapter {
    private String TAG;
    private Context mContext;
    private List<OwnerData> mList;

    public CallCountAdapter(Context mContext) {
        this.TAG = CallCountAdapter.class.getSimpleName();
        this.mContext = mContext;
    }

    public CallCountAdapter(Context context, List<OwnerData> list) {
        this.TAG = CallCountAdapter.class.getSimpleName();
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<OwnerData> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        List<OwnerData> list = this.mList;
        // A null list counts as zero rows, so the adapter can be attached before any data arrives.
        return (list == null || list.size() == 0) ? 0 : this.mList.size();
    }

    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_cnt, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        // RecyclerView binds only positions below getItemCount, so mList is non-null whenever this
        // runs.
        OwnerData data = this.mList.get(position);

        // A row whose type matches none of the three codes keeps whatever text color its recycled
        // view last had.
        if(data.getOrgnzt_ty() == OWNER_SE.ECLL.getCode())
        {
            itemHolder.txt_shop.setTextColor(Color.parseColor("#f15a29"));
        }else if(data.getOrgnzt_ty() == OWNER_SE.BRFFC.getCode())
        {
            itemHolder.txt_shop.setTextColor(Color.parseColor("#ffb200"));
        }else if(data.getOrgnzt_ty() == OWNER_SE.BHF.getCode())
        {
            itemHolder.txt_shop.setTextColor(Color.parseColor("#ffffff"));
        }

        // Starting from an empty string means a type outside the three codes shows a blank name.
        String shopnm = "";
        if(data.getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) shopnm = data.getOrgnzt_nm();
        else if(data.getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) shopnm = data.getOrgnzt_nm();
        else if( data.getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {

            // For a BHF row seen by an ECLL user, the name is prefixed with its branch name, so
            // branch "A" and name "B" give "A - B". Every other user type sees only the plain
            // name.
            if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY)== OWNER_SE.ECLL.getCode())
                shopnm = data.getBrffcNm() + " - " + data.getOrgnzt_nm();

            else if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY)== OWNER_SE.BRFFC.getCode())
                shopnm = data.getOrgnzt_nm();

            else
                shopnm = data.getOrgnzt_nm();
        }
        itemHolder.txt_shop.setText(shopnm);
        // Concatenating with "" hands setText a String rather than a number.
        itemHolder.txt_cnt_new.setText(data.getNew_count() + "");
        itemHolder.txt_cnt_run.setText(data.getRunning_count() + "");
        itemHolder.txt_cnt_comp.setText(data.getComplete_count() + "");
    }

    /**
     * Row ids are simply positions, so they change whenever the list is replaced.
     */
    public long getItemId(int position) {
        return (long) position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_cnt_comp)
        TextView txt_cnt_comp;
        @BindView(R.id.txt_cnt_new)
        TextView txt_cnt_new;
        @BindView(R.id.txt_cnt_run)
        TextView txt_cnt_run;
        @BindView(R.id.txt_shop)
        TextView txt_shop;
        private View view;

        public ItemHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
