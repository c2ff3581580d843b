/*
 * Shows a driver's calls in a RecyclerView: each row gives minutes, the shop name and the
 * destination, and all three cells are tinted by the call's status. Display choices come from
 * UPref and are read on every bind. CFG_SCR_FLOW picks counting down or up. CFG_COLOR_FLAG picks
 * built-in color codes or per-status stored ones. CFG_SCR_MODE is passed along with the code to
 * Utils.GetColor. setList replaces the data and redraws all rows.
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

import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;

public class SelectDriverCallAdapter extends RecyclerView.Adapter {

    private String TAG = SelectDriverCallAdapter.class.getSimpleName();

    private Context mContext;

    // 데이터
    private List<Call> mList;

    public SelectDriverCallAdapter(Context context) {
        mContext = context;
    }

    public SelectDriverCallAdapter(Context context, List<Call> list) {
        mContext = context;
        mList = list;
    }

    // 데이터 셋팅
    public void setList(List<Call> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return (mList == null || mList.size() == 0 ? 0 : mList.size());
    }


    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_driver_call, parent, false);
        return new ItemHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder item_holder = (ItemHolder) holder;
        Call item = mList.get(position);

        // The result is compared with whole elapsed minutes below, so cook time plus delay time is
        // treated as minutes.
        int limitTime = item.getCookTime() + item.getDelayTime();

        long now = Calendar.getInstance().getTimeInMillis();
        long reqTime = item.getReqTime();

        // reqTime is used as epoch milliseconds. Dividing the difference by 1000 gives seconds: a
        // request 330 000 ms ago gives 330, and 330 / 60 truncates to 5 minutes.
        long betweenTime = (now - reqTime) / 1000;

        int scrTimeFlow = UPref.getInt(mContext, UPref.IntKey.CFG_SCR_FLOW);
        // 감소할때
        if (scrTimeFlow == 0) {
            // Countdown: with cook 20 and delay 5, 330 s elapsed shows 25 - 5 = 20. Once the limit
            // passes, the value goes below zero.
            item_holder.txtTime.setText((limitTime - betweenTime / 60) + "");

        // 증가할때
        } else {
            item_holder.txtTime.setText(betweenTime / 60 + "");
        }

        item_holder.txtShop.setText(item.getMrhstNm());
        String addr = MqttUtil.getAlocAddrUntilBuilding(mContext, item);

        // FOOD calls show only the address; other calls put alocInfo on its own line above the
        // address when it is not empty.
        if (item.getDlvrSe() == DLVR_SE.FOOD.getCode()) {
            item_holder.txtStop.setText(addr);
        } else {
            item_holder.txtStop.setText((UString.isEmpty(item.getAlocInfo()) ? "" : item.getAlocInfo() + "\n") + addr);
        }

        // 132 is the starting code, and any status without a case below keeps it.
        int color = 132;

        switch (DLVR_STTUS.valueOf(item.getDlvrSttus())) {
            case 접수:
                // With CFG_COLOR_FLAG at 0, each status uses a fixed code (400 for 접수). Otherwise
                // the code is read from that status's own preference key.
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 400 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7010));
                break;

            case 예약:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 132 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7007));
                break;

            case 접수지연대기:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 132 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7009));
                break;

            case 대기:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 132 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7005));
                break;

            case 배차:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 217 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7015));
                break;

            case 운행:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 200 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7020));
                break;

            case 픽업:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 237 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7030));
                break;

            case 완료:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 100 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7035));
                break;

            case 취소:
                color = (UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 245 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7080));
                break;

        }

        // One color code and one screen mode feed all three cells, so the whole row shows a single
        // tint.
        int scrMode = UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MODE);
        item_holder.txtTime.setBackgroundColor(Utils.GetColor(color, scrMode));
        item_holder.txtShop.setBackgroundColor(Utils.GetColor(color, scrMode));
        item_holder.txtStop.setBackgroundColor(Utils.GetColor(color, scrMode));
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it does not follow a call when the list is reordered.
        return position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.txtTime) TextView txtTime;
        @BindView(R.id.txtShop) TextView txtShop;
        @BindView(R.id.txtStop) TextView txtStop;

        public ItemHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
