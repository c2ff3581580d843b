/*
 * Lists drivers in a RecyclerView and lets the user pick one. Each row shows the running call
 * count or a waiting label, the completed count, the formatted phone and the name. A tap stores
 * the row index in selectPos, reports it to the SelectDriver listener and redraws all rows, which
 * moves the highlight. selectPos is the only selection state; getSelectPos exposes it, and -1
 * means nothing is picked.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.user.Driver;

public class SelectDriverAdapter extends RecyclerView.Adapter {

    private String TAG = SelectDriverAdapter.class.getSimpleName();

    private SelectDriver selectDriver;

    /**
     * Receives the index of the tapped driver in the current list.
     */
    public interface SelectDriver {
        abstract void select(int pos);
    }

    public void setSelectDriverListener(SelectDriver selectDriver) {
        this.selectDriver = selectDriver;
    }

    // 현재 선택된 기사
    private int selectPos = -1;

    private Context mContext;

    // 데이터
    private List<Driver> mList;

    /**
     * selectPos is cleared by setList, since an index from the old list may not match the new data.
     */
    public void setList(List<Driver> mList) {
        this.mList = mList;
        selectPos = -1;
        notifyDataSetChanged();
    }

    public int getSelectPos() {
        return selectPos;
    }

    @Override
    public int getItemCount() {
        return (mList == null || mList.size() == 0 ? 0 : mList.size());
    }

    public SelectDriverAdapter(Context context) {
        mContext = context;
    }

    public SelectDriverAdapter(Context context, List<Driver> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_driver, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder item_holder = (ItemHolder) holder;

        Driver item = mList.get(position);

        // A positive count is shown on the bg_58a800_top6 background; zero or less shows 대기 on
        // bg_c8c8c8_top6. For example, 3 shows "3" and 0 shows 대기.
        if (item.getRunningCallCount() > 0) {
            item_holder.txt_isdriving.setBackgroundResource(R.drawable.bg_58a800_top6);
            item_holder.txt_isdriving.setText(item.getRunningCallCount() + "");
        } else {
            item_holder.txt_isdriving.setBackgroundResource(R.drawable.bg_c8c8c8_top6);
            item_holder.txt_isdriving.setText("대기");
        }

        // Both branches print the count, except that any count of zero or below is shown as 0.
        if (item.getCompleteCallCount() > 0) {
            item_holder.txt_compdriving.setText(item.getCompleteCallCount() + "");
        } else {
            item_holder.txt_compdriving.setText("0");
        }


        item_holder.txt_phone.setText(UString.getPhoneNumberFormat(item.getMobilePhone()));
        item_holder.txt_name.setText(item.getDrverNm());

        // 선택한 기사
        item_holder.layout_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. notifyDataSetChanged
                // rebinds every row, so the old highlight is cleared and the new one is drawn by
                // the check at the end of this method.
                selectPos = position;
                if (selectDriver != null) {
                    selectDriver.select(selectPos);
                }
                notifyDataSetChanged();
            }
        });

        // The background is set on every bind, in both branches, because a recycled holder would
        // otherwise keep the highlight from the row it showed before.
        if (position == selectPos) {
            item_holder.layout_main.setBackgroundResource(R.drawable.bg_979797_6);
        } else {
            item_holder.layout_main.setBackgroundResource(R.drawable.bg_162346_6);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever setList replaces the data.
        return position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_main) ConstraintLayout layout_main; // 메인 레이아웃
        @BindView(R.id.txt_isdriving) TextView txt_isdriving; // 배송중
        @BindView(R.id.txt_compdriving) TextView txt_compdriving; // 완료수
        @BindView(R.id.txt_phone) TextView txt_phone; // 전화번호

        @BindView(R.id.txt_name) TextView txt_name; // 이름

        public ItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
