/*
 * Lists Addr entries in one of two modes chosen by the building flag. Area rows show only the area
 * names; building rows add a detail line. setList sets list and mode together and redraws, while
 * setBuilding changes only the mode without notifying, so visible rows keep the old layout until
 * rebound. Taps go to the ItemClick listener: the whole row calls onDongClick and the right-hand
 * text calls onBuildingClick. setItemClick must be called before any tap, because both listeners
 * call itemClick directly.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.lib.api.resp.mrhst.Addr;

public class DongListAdapter extends RecyclerView.Adapter {
    private String TAG = DongListAdapter.class.getSimpleName();
    private boolean building;
    private Context mContext;
    private ItemClick itemClick;
    private List<Addr> mList;

    /**
     * Implemented by whoever hosts the list; both methods receive the tapped row's Addr.
     */
    public interface ItemClick {
        void onDongClick(Addr dong);

        void onBuildingClick(Addr dong);
    }

    public DongListAdapter(Context context) {
        this.mContext = context;
    }

    public DongListAdapter(Context context, List<Addr> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<Addr> list, boolean building) {
        this.mList = list;
        this.building = building;
        notifyDataSetChanged();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public boolean isBuilding() {
        return building;
    }

    public void setBuilding(boolean building) {
        this.building = building;
    }


    public DongHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DongHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dong_list, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DongHolder itemHolder = (DongHolder) holder;
        Addr item = mList.get(position);

        // In building mode the main line shows the nickname, falling back to getSignguBuldNm when
        // the nickname is blank. The detail line joins area, optional legal name and building name
        // with spaces. For example, "A", "", "C" gives "A C", and a legal name "L" gives "A L C".
        if (building) {
            itemHolder.txt_detail.setVisibility(View.VISIBLE);

            itemHolder.txt_addr.setText(item.getNickNm());

            if(UString.isEmpty(item.getNickNm())) {
                itemHolder.txt_addr.setText(item.getSignguBuldNm());
            }

            itemHolder.txt_detail.setText(item.getAdstrdNm()
                    + (UString.isEmpty(item.getLegalliNm()) ? "" : " " + item.getLegalliNm())
                    + " " + item.getSignguBuldNm());
        } else {
            // Area mode hides the detail line and shows only the area names, so "A" with legal
            // name "L" shows "A L".
            itemHolder.txt_detail.setVisibility(View.GONE);

            itemHolder.txt_addr.setText(item.getAdstrdNm()
                    + (UString.isEmpty(item.getLegalliNm()) ? "" : " " + item.getLegalliNm()));
        }

        // The whole-row tap uses the no-argument avoidDoubleClick, while the right-hand text
        // passes its view. Each listener calls back only when that check returns true.
        itemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.avoidDoubleClick()) {
                    itemClick.onDongClick(item);
                }
            }
        });

        itemHolder.txt_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.avoidDoubleClick(v)) {
                    itemClick.onBuildingClick(item);
                }
            }
        });
    }

    public int getItemCount() {
        // A null or empty list reports zero rows, so binding never reads a missing list.
        return (mList == null || mList.size() == 0) ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    public static class DongHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txt_addr)
        TextView txt_addr;
        @BindView(R.id.txt_detail)
        TextView txt_detail;
        @BindView(R.id.txt_right)
        TextView txt_right;

        private View view;

        public DongHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }
}
