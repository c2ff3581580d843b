/*
 * Lists CallChghst entries as one TwoLineView row each. The first line shows the change text and
 * the second shows the registration time. setList swaps the list and triggers a full redraw. Rows
 * are inflated from item_call_history and filled in onBindViewHolder.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.UDate;
import kr.lantevo.lib.api.resp.call.CallChghst;

public class CallHistoryAdapter extends RecyclerView.Adapter {
    private String TAG = CallHistoryAdapter.class.getSimpleName();
    private Context mContext;
    private List<CallChghst> mList;

    public CallHistoryAdapter(Context context) {
        this.mContext = context;
    }

    public CallHistoryAdapter(Context context, List<CallChghst> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<CallChghst> list) {
        // list 갱신
        this.mList = list;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        // A null or empty list yields zero rows, so onBindViewHolder never runs without data.
        return (mList == null || mList.size() == 0) ? 0 : mList.size();
    }

    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_history, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        CallChghst data = mList.get(position);

        // Both extra elements are hidden on every bind, so a recycled row can never keep them
        // showing.
        itemHolder.v_item.setNewVisible(View.GONE);
        itemHolder.v_item.setRightImgVisible(View.GONE);
        itemHolder.v_item.setFirstText(data.getChghst());

        // The long registration value is formatted by UDate as year-month-day followed by 24-hour
        // time with seconds.
        itemHolder.v_item.setSecondText(UDate.convertStringFromLong(data.getRegDt(), "yyyy-MM-dd HH:mm:ss"));
    }

    public long getItemId(int position) {
        // Ids equal positions and are not tied to the entries themselves.
        return (long) position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_item)
        TwoLineView v_item;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
