/*
 * Shows a list of strings in a RecyclerView, one item_search_addr row per entry with the string in
 * txt_dong1. setList swaps the list and redraws every row. A tap anywhere on a row is forwarded to
 * the listener given to setItemClick. After the one-argument constructor the list stays null until
 * setList, and the count is then zero.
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

/**
 * Lists address strings; tapping a row hands that row's position and string to itemClick.
 */
public class SearchAddrAdapter extends RecyclerView.Adapter {

    private String TAG = SearchAddrAdapter.class.getSimpleName();

    private Context mContext;
    /**
     * May be null; getItemCount reports zero in that case, so onBindViewHolder never reads a null
     * list.
     */
    private List<String> mList;

    public SearchAddrAdapter(Context context) {
        mContext = context;
    }

    public SearchAddrAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public void setList(List<String> list) {
        mList = list;
        notifyDataSetChanged();
    }

    private ItemClick itemClick;

    public interface ItemClick {
        void onItemClick(int position, String adjusted);
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_addr, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        ItemHolder item_holder = (ItemHolder) holder;

        String item = mList.get(position);
        item_holder.txt_dong1.setText(item);

        // The listener captures this bind's position and string, and calls itemClick without a
        // null check, so setItemClick must run before the first tap.
        item_holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.onItemClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mList == null || mList.size() == 0 ? 0 : mList.size());
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so a row's id changes whenever the list changes.
        return position;
    }

    /**
     * Keeps the row's root view so the adapter can hang the click listener on the whole row, while
     * ButterKnife.bind fills the two annotated text views from it.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {

        private View view;

        @BindView(R.id.txt_dong1) TextView txt_dong1;
        @BindView(R.id.txt_dong2) TextView txt_dong2;

        public ItemHolder(View v) {
            super(v);
            view = v;
            ButterKnife.bind(this, view);
        }
    }
}
