/*
 * Shows a list of Address results as rows, with the road address above the jibun address, and
 * tracks one selected row. Tapping a row stores its position through setSelectIndex. That call
 * redraws every row, so only the row whose position equals selectIndex is marked selected. Callers
 * read the choice back with getSelectIndex, where -1 means nothing is selected.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.lantevo.lib.api.resp.address.Address;

public class AddressDialogAdapter extends RecyclerView.Adapter {
    private String TAG = AddressDialogAdapter.class.getSimpleName();
    private List<Address> mList;
    /**
     * -1 means no row is selected. setList(null) resets it to -1, but a non-null new list keeps
     * the old index.
     */
    private int selectIndex = -1;
    private Context mContext;

    public AddressDialogAdapter(Context context) {
        mContext = context;
    }

    public AddressDialogAdapter(Context context, List<Address> list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<Address> list) {
        if (list == null) {
            selectIndex = -1;
        }
        mList = list;
        notifyDataSetChanged();
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int position) {
        selectIndex = position;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_dialog_address, viewGroup, false);
        return new AddressDialogAdapter.ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(mList != null && mList.size() > 0) {
            Address apiResult = mList.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;

            itemHolder.txt_first.setText(apiResult.getRoadAddr());
            itemHolder.txt_second.setText(apiResult.getJibunAddr());

            // Holders are reused, so the selected state is set both ways. For example, with
            // selectIndex 2, row 2 is set selected and a reused holder now showing row 0 is
            // cleared.
            if (selectIndex == position) {
                itemHolder.layout_main.setSelected(true);
            } else {
                itemHolder.layout_main.setSelected(false);
            }

            itemHolder.layout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setSelectIndex calls notifyDataSetChanged, so the previously selected row is
                    // rebound as well and loses its mark.
                    setSelectIndex(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return (mList == null || mList.size() == 0) ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id, which stays unique within one list.
        return position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        LinearLayout layout_main;
        @BindView(R.id.txt_first)
        TextView txt_first;
        @BindView(R.id.txt_second)
        TextView txt_second;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
