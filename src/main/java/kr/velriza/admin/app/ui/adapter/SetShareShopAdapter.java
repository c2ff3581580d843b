/*
 * Supplies rows for a RecyclerView from a list of strings, inflating one item_share_shop row per
 * string. The holder exposes a check box, an edit field and two text views through ButterKnife
 * bindings. setList replaces the data and redraws all rows.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;

public class SetShareShopAdapter extends RecyclerView.Adapter {

    private String TAG = SetShareShopAdapter.class.getSimpleName();
    private List<String> mList;
    private Context mContext;

    public SetShareShopAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Stores the given list reference directly; no copy is made.
     */
    public SetShareShopAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Swaps in a new list and refreshes every row at once, with no per-item change events.
     */
    public void setList(List<String> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the context-only constructor is usable before any data
        // arrives.
        if (mList == null || mList.size() == 0)
            return 0;
        return mList.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_share_shop, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        final String shop = mList.get(position);

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever the list order changes.
        return position;
    }

    /**
     * ButterKnife.bind fills the four annotated fields from the inflated row view.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.check_share)
        CheckBox check_share;

        @BindView(R.id.fontTextView14)
        TextView fontTextView14;

        @BindView(R.id.edt_second)
        EditText edt_second;

        @BindView(R.id.txt_shop_name)
        TextView txt_shop_name;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
