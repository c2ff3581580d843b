/*
 * Fills a RecyclerView with OwnerData rows, one item_select_owner row per entry. Each bind picks
 * the row background from the entry's select flag and, for unselected rows, the text colour from
 * its organization type. It also builds the label from that type and the logged-in type stored in
 * UPref. A tap passes the bound position and entry to the listener set through setItemClick.
 * setList swaps the data and redraws every row.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.lantevo.lib.type.OWNER_SE;

public class SelectOwnerAdapter extends RecyclerView.Adapter {

    private String TAG = SelectOwnerAdapter.class.getSimpleName();
    private List<OwnerData> mList;
    private Context mContext;

    private ItemClick itemClick;

    private int selectPos = -1;

    public SelectOwnerAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later edits to it show only after a notify
     * call.
     */
    public SelectOwnerAdapter(Context context, List<OwnerData> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * Replaces the whole list and redraws every row, so selection changes made on OwnerData
     * entries appear after this call.
     */
    public void setList(List<OwnerData> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    public interface ItemClick {
        void ownerClick(int position, OwnerData data);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter built with the context-only constructor
        // shows nothing until setList.
        if (mList == null || mList.size() == 0)
            return 0;
        return mList.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_owner, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        final OwnerData data = mList.get(position);

        // Selected rows always get the highlighted background and white text whatever their type;
        // unselected rows get the dark background and a colour chosen by organization type.
        if (data.isSelect()) {
            itemHolder.view.setBackgroundResource(R.drawable.bg_ffb200_6);
            itemHolder.txt_name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            itemHolder.view.setBackgroundResource(R.drawable.bg_162346_6);
            if (data.getOrgnzt_ty()==OWNER_SE.ECLL.getCode()){
                itemHolder.txt_name.setTextColor(Color.parseColor("#f15a29"));
            }else if (data.getOrgnzt_ty()==OWNER_SE.BRFFC.getCode()) {
                itemHolder.txt_name.setTextColor(Color.parseColor("#ffb200"));
            }else if (data.getOrgnzt_ty()==OWNER_SE.BHF.getCode()){
                itemHolder.txt_name.setTextColor(Color.parseColor("#ffffff"));
            }
        }

        // Label rule: ECLL and BRFFC entries show their own name; a BHF entry shows "branch -
        // name" only when the logged-in type in UPref is ECLL (for example "North - Unit 3"),
        // otherwise just its name; any other type leaves the label empty.
        String ownerString = "";
        if (data.getOrgnzt_ty() == OWNER_SE.ECLL.getCode())
            ownerString = data.getOrgnzt_nm();
        else if (data.getOrgnzt_ty() == OWNER_SE.BRFFC.getCode())
            ownerString = data.getOrgnzt_nm();
        else if (data.getOrgnzt_ty() == OWNER_SE.BHF.getCode()) {
            if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.ECLL.getCode()) {
                ownerString = data.getBrffcNm() + " - " + data.getOrgnzt_nm();
            } else if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BRFFC.getCode()) {
                ownerString = data.getOrgnzt_nm();
            } else {
                ownerString = data.getOrgnzt_nm();
            }
        }
        itemHolder.txt_name.setText(ownerString);

        // The listener captures the position and entry from this bind; rebinding the recycled row
        // replaces it.
        itemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.ownerClick(position, data);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Item ids are row positions, so an id names a slot, not a particular owner.
        return position;
    }

    /**
     * Holds the row view as view, which onBindViewHolder uses for the background and the click,
     * and lets ButterKnife fill the annotated fields.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        ConstraintLayout layout_main;

        @BindView(R.id.txt_name)
        TextView txt_name;

        private View view;

        public ItemHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
