/*
 * Fills the rows of a RecyclerView list of Call objects. The caller supplies the list through the
 * constructor or setList, and a tap callback through setItemClick. setTextSize re-renders the rows
 * with a new font size. onCreateViewHolder inflates item_call_list into an ItemHolder whose fields
 * ButterKnife binds. onBindViewHolder then writes the widgets from one Call, reading display
 * choices from UPref (time flow, address style, colors, screen mode) and the signed-in
 * organization from UMem. Holders are recycled, so each bind sets visibility, text and colors
 * again for the new item.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.lib.app.network.data.MqttUtil;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.lib.api.resp.call.Call;
import kr.lantevo.lib.type.DLVR_SE;
import kr.lantevo.lib.type.DLVR_STTUS;
import kr.lantevo.lib.type.OWNER_SE;
import kr.lantevo.lib.type.SETLE_SE;

public class CallListAdapter extends RecyclerView.Adapter {
    private String TAG = CallListAdapter.class.getSimpleName();
    /**
     * Context used for the UPref reads and the color resources on every bind.
     */
    private Context mContext;
    /**
     * Rows shown in list order. It stays null after the one-argument constructor, and getItemCount
     * reports 0 until setList runs.
     */
    private List<Call> mList;

    /**
     * Callback for a row tap. It receives the Call bound to the tapped row.
     */
    public interface ItemClick {
        void callClick(Call datalist);
    }

    ItemClick itemClick;
    /**
     * Must be set before rows are tapped, because each row's click listener calls itemClick
     * directly.
     */
    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public CallListAdapter(Context context) {
        this.mContext = context;
    }

    public CallListAdapter(Context context, List<Call> listData) {
        this.mContext = context;
        this.mList = listData;
    }

    /**
     * Keeps the passed list as the adapter's data and redraws all rows. notifyDataSetChanged is
     * used because no per-item change is reported.
     */
    public void setList(List<Call> listData) {
        this.mList = listData;
        notifyDataSetChanged();
    }

    // 문구 사이즈 조절
    private int textSize = -1;

    /**
     * Any value other than -1 is applied on the next bind of every row. -1, the starting value,
     * leaves the layout's own sizes. The wait and period times get two units more than the other
     * texts.
     */
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0 rows.
        return mList == null || mList.size() == 0 ? 0 : mList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids shift whenever rows are inserted or removed
        // above.
        return position;
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is still
        // passed so the row's layout parameters are resolved.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_call_list, parent, false);
        ItemHolder alcoholHolder = new ItemHolder(itemView);
        return alcoholHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the position from the holder. cDlvrSttus below drives the time display, the
        // real-payment icon and the row color.
        int pos = holder.getAdapterPosition();
        ItemHolder itemHolder = (ItemHolder) holder;
        final Call item = mList.get(pos);

        // period holds minutes. An elapsed span in milliseconds is divided by 1000 for seconds and
        // then by 60 for whole minutes, truncating. For example, compTime - reqTime = 754000 ms
        // gives 754 s and then 12.
        int period = 0;
        // 대기시간
        int cDlvrSttus = item.getDlvrSttus();
        // For a call in 완료, the wait box shows the minutes from request to completion, or 0 when
        // either time is missing. The period box shows the completion clock time, or --:-- when
        // there is none.
        if (DLVR_STTUS.valueOf(cDlvrSttus).getCode() == DLVR_STTUS.완료.getCode()) {
            if(item.getCompTime() != null && item.getReqTime() != null) period = (int) ((item.getCompTime() - item.getReqTime()) / 1000) / 60;
            itemHolder.txt_wait_time.setText(period + "");
            itemHolder.txt_period_time.setVisibility(View.VISIBLE);
            if(item.getCompTime() != null) {
                itemHolder.txt_period_time.setText(UDate.convertStringFromLong(item.getCompTime(), "HH:mm"));
            }else{
                itemHolder.txt_period_time.setText("--:--");
            }
        }else
        if (DLVR_STTUS.valueOf(cDlvrSttus).getCode() == DLVR_STTUS.취소.getCode()) {
            if(item.getCanclTime() != null && item.getReqTime() != null) period = (int) ((item.getCanclTime() - item.getReqTime()) / 1000) / 60;
            itemHolder.txt_wait_time.setText(period + "");
            itemHolder.txt_period_time.setVisibility(View.VISIBLE);
            if(item.getCanclTime() != null) {
                itemHolder.txt_period_time.setText(UDate.convertStringFromLong(item.getCanclTime(), "HH:mm"));
            }else{
                itemHolder.txt_period_time.setText("--:--");
            }
        }else
        if (DLVR_STTUS.valueOf(cDlvrSttus).getCode() == DLVR_STTUS.완료.getCode() && SETLE_SE.valueOf(item.getSetleSe()).getCode() == SETLE_SE.카드.getCode()) {
            if(item.getCompTime() != null && item.getReqTime() != null) period = (int) ((item.getCompTime() - item.getReqTime()) / 1000) / 60;
            itemHolder.txt_wait_time.setText(period + "");
            itemHolder.txt_period_time.setVisibility(View.VISIBLE);
            itemHolder.txt_period_time.setText(UDate.convertStringFromLong(item.getCompTime(), "HH:mm"));
        } else {
            // For the three waiting statuses the boxes swap roles. The wait box shows the request
            // clock time, and the period box shows the minutes elapsed from then until now.
            if(DLVR_STTUS.valueOf(cDlvrSttus).getCode() == DLVR_STTUS.대기.getCode() ||
                    DLVR_STTUS.valueOf(cDlvrSttus).getCode() == DLVR_STTUS.대기완료.getCode() ||
                    DLVR_STTUS.valueOf(cDlvrSttus).getCode() == DLVR_STTUS.대기취소.getCode()) {
                itemHolder.txt_wait_time.setText(UDate.convertStringFromLong(item.getReqTime(), "HH:mm"));
                itemHolder.txt_period_time.setVisibility(View.VISIBLE);
                long currTime = Calendar.getInstance().getTimeInMillis();
                long diffTime = currTime - item.getReqTime();
                period = (int) (diffTime / 1000) / 60;
                itemHolder.txt_period_time.setText(period + "");
            }else {
                // All other statuses show cookTime + delayTime in the wait box. With CFG_SCR_FLOW
                // at 0, the period box counts down the remaining minutes: 30 + 10 with 25 minutes
                // elapsed gives 15, and the value goes negative once overdue. Any other setting
                // shows the elapsed minutes instead.
                period = item.getCookTime() + item.getDelayTime();
                itemHolder.txt_wait_time.setText(period + "");
                itemHolder.txt_period_time.setVisibility(View.VISIBLE);
                long currTime = Calendar.getInstance().getTimeInMillis();
                long diffTime = currTime - item.getReqTime();
                int period2 = (int) (diffTime / 1000) / 60;
                if(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_FLOW) == 0) {
                    period = period - period2;
                    itemHolder.txt_period_time.setText(period + "");
                }else{
                    itemHolder.txt_period_time.setText(period2 + "");
                }

            }
        }
        // 기사명
        if(!UString.isEmpty(item.getDriverId()) && !UString.isEmpty(item.getDriverNm())) {
            itemHolder.img_driver.setVisibility(View.VISIBLE);
            itemHolder.txt_driver.setVisibility(View.VISIBLE);
            int cnt = 0;
            if(item.getDriverCallCount() == null) {
                cnt = 0;
            }else{
                cnt = item.getDriverCallCount();
            }
            itemHolder.txt_driver.setText(item.getDriverNm() + " (" + cnt + ")");
        }else{
            itemHolder.img_driver.setVisibility(View.INVISIBLE);
            itemHolder.txt_driver.setVisibility(View.INVISIBLE);
        }
        // 거리
        if(item.getDistance() != null) {
            double distance = item.getDistance();
            itemHolder.txt_distance.setText(UString.formatDistance(distance));
        }else{
            itemHolder.txt_distance.setText(UString.formatDistance(0d));
        }
        // 결제구분
        switch (SETLE_SE.valueOf(item.getSetleSe())) {
            case 현금:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_money);
                itemHolder.txt_pay_type.setText("");
                break;
            case 카드:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_card);
                itemHolder.txt_pay_type.setText("");
                break;
            case 선결제:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_finish);
                itemHolder.txt_pay_type.setText("");
                break;
            case 신용:
                itemHolder.txt_pay_type.setBackgroundResource(R.drawable.ico_credit);
                itemHolder.txt_pay_type.setText("");
                break;
        }
        // 실결제구분
        if(DLVR_STTUS.valueOf(item.getDlvrSttus()).getCode() == DLVR_STTUS.완료.getCode()) {
            if(item.getSetleSe().equals(item.getRealSetleSe())) {
                itemHolder.img_real_arrow.setVisibility(View.GONE);
                itemHolder.txt_pay_real.setVisibility(View.GONE);
            }else{
                itemHolder.img_real_arrow.setVisibility(View.VISIBLE);
                itemHolder.txt_pay_real.setVisibility(View.VISIBLE);
                switch (SETLE_SE.valueOf(item.getRealSetleSe())) {
                    case 현금:
                        itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_money);
                        break;
                    case 카드:
                        itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_card);
                        break;
                    case 선결제:
                        itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_finish);
                        break;
                    case 신용:
                        itemHolder.txt_pay_real.setBackgroundResource(R.drawable.ico_credit);
                        break;
                }
            }
        }else{
            itemHolder.img_real_arrow.setVisibility(View.GONE);
            itemHolder.txt_pay_real.setVisibility(View.GONE);
        }
        // 금액
        String store = "";

        // store is a prefix naming the office, chosen by the signed-in organization type. That
        // type comes from UMem's owner data when it is loaded, otherwise from the ORGNZT_TY
        // preference. ECLL gives getBrffcName() + " - " + getBhfName(), such as "A - B". BRFFC
        // gives getBhfName() alone. Any other type leaves the prefix empty.
        if(UMem.Inst.getOwnerData() == null) {
            if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) ==  OWNER_SE.ECLL.getCode()) {
                store = item.getBrffcName() + " - " + item.getBhfName();
            }else
            if(UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) ==  OWNER_SE.BRFFC.getCode()) {
                store = item.getBhfName();
            }
        }else {
            if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
                store = item.getBrffcName() + " - " + item.getBhfName();
            } else
            if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
                store = item.getBhfName();
            }
        }
        // The amount line is the store prefix on its own line, then getStartInfo for FOOD calls or
        // getMrhstNm for others, then getFoodChrge in parentheses as formatted by
        // UString.changeNumberWon.
        if(item.getDlvrSe() == DLVR_SE.FOOD.getCode()) {
            String value = (TextUtils.isEmpty(store) ? "" : (store + "\n")) + item.getStartInfo() + " (" + UString.changeNumberWon(item.getFoodChrge()) + ")";
            itemHolder.v_money.setText(value);
        }else
        {
            String value = (TextUtils.isEmpty(store) ? "" : (store + "\n")) + item.getMrhstNm() + " (" + UString.changeNumberWon(item.getFoodChrge()) + ")";
            itemHolder.v_money.setText(value);
        }
        // 배달료
        int dPay = item.getDlvrChrge();
        if(item.getPrimiumAmt() != null)
            dPay += item.getPrimiumAmt();
        if(item.getAdtFee() != null)
            dPay += item.getAdtFee();
        itemHolder.txt_delivery_pay.setText(UString.changeNumberWon(dPay));
        // 배차구분
        itemHolder.txt_subject.setText(DLVR_SE.valueOf(item.getDlvrSe()).getName());
        // A call is the caller's own when the id for the signed-in level matches: ecllId for ECLL,
        // brffcId for BRFFC, and getOrgnztId against bhfId for BHF.
        Long myOrgType = UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY);
        if((myOrgType.intValue() == OWNER_SE.ECLL.getCode() && UMem.Inst.getEcllId().equals(item.getEcllId())) ||
                (myOrgType.intValue() == OWNER_SE.BRFFC.getCode() && UMem.Inst.getBrffcId().equals(item.getBrffcId())) ||
                (myOrgType.intValue() == OWNER_SE.BHF.getCode() && UMem.Inst.getBhfId().equals(item.getOrgnztId())) ) {
            switch (DLVR_SE.valueOf(item.getDlvrSe())) {
                case 기타:
                    itemHolder.txt_subject.setBackgroundResource(R.drawable.bg_call_list_bot_default);
                    itemHolder.txt_subject.setText("기타");
                    itemHolder.txt_subject.setTextColor(Color.BLACK);
                    break;
                case 편의점:
                    itemHolder.txt_subject.setBackgroundResource(R.drawable.bg_call_list_bot_default);
                    itemHolder.txt_subject.setText("편의점");
                    itemHolder.txt_subject.setTextColor(Color.BLACK);
                    break;
                // Black text, like the other non-wide badges.
                case 심부름:
                    itemHolder.txt_subject.setBackgroundResource(R.drawable.bg_call_list_bot_errand);
                    itemHolder.txt_subject.setText("심부름");
                    itemHolder.txt_subject.setTextColor(Color.BLACK);
                    break;
                case 광역:
                    itemHolder.txt_subject.setBackgroundResource(R.drawable.bg_call_list_bot_wide);
                    itemHolder.txt_subject.setText("광역");
                    itemHolder.txt_subject.setTextColor(Color.RED);
                    break;
                case FOOD:
                    // FOOD shows no badge: the background is removed and the text is blank spaces.
                    itemHolder.txt_subject.setBackgroundResource(0);
                    itemHolder.txt_subject.setText("   ");
                    itemHolder.txt_subject.setTextColor(Color.BLACK);
                    break;
            }
        }else{
            //     공유
            itemHolder.txt_subject.setBackgroundResource(R.drawable.bg_call_list_bot_share);
            itemHolder.txt_subject.setText("공유");
            itemHolder.txt_subject.setTextColor(Color.BLACK);
        }
        // 내용
        if(item.getDlvrSe() == DLVR_SE.FOOD.getCode()) {
            itemHolder.imageView5.setVisibility(View.GONE);
            itemHolder.txt_shop_name.setVisibility(View.GONE);
        }else {
            itemHolder.imageView5.setVisibility(View.VISIBLE);
            itemHolder.txt_shop_name.setVisibility(View.VISIBLE);
        }
        // CFG_SCR_ADDRE at 0 selects the short address form; any other value uses the road
        // address.
        if(UPref.getInt(mContext, UPref.IntKey.CFG_SCR_ADDRE) == 0) {

            String start = item.getStartInfo();
            // The short start address joins the dong, the detail and getStrtpntOtlnmap, putting
            // one space only between non-empty parts. For example, dong X, no detail and Y gives
            // "X Y". getStartInfo goes on the line above when it is not empty.
            String shopAddr = "";
            if(!UString.isEmpty(item.getStrtpntDong()))
                shopAddr += item.getStrtpntDong();
            if(!TextUtils.isEmpty(item.getStrtpntAdresDtl())) {
                String one = shopAddr.length() == 0 ? "" : " ";
                shopAddr += one + item.getStrtpntAdresDtl();
            }
            if(!TextUtils.isEmpty(item.getStrtpntOtlnmap())) {
                String one = shopAddr.length() == 0 ? "" : " ";
                shopAddr += one + item.getStrtpntOtlnmap();
            }
            itemHolder.txt_shop_name.setText((UString.isEmpty(start) ? "" : (start + "\n")) + shopAddr);
            // Several fixed phrases are removed from the masked destination address from MqttUtil,
            // and surrounding spaces are then trimmed.
            String addr = MqttUtil.getAlocMaskAddr(mContext, item, false);
            addr = addr.replace("(수저포크 X)", "");
            addr = addr.replace("(수저포크 O)", "");
            addr = addr.replace("(배달요청)조심히 안전하게 와주세요 :)", "");
            addr = addr.replace("배달의민족 콜센터: 1600-0987", "");
            addr = addr.replace("배달의민족 콜센터 : 1600-0987", "");
            addr = addr.trim();
            // FOOD calls show getAlocInfo in its own view. Other types hide that view and put
            // getAlocInfo on the line above the address.
            if (item.getDlvrSe() == DLVR_SE.FOOD.getCode()) {
                itemHolder.txt_customer_name.setVisibility(View.VISIBLE);
                itemHolder.txt_customer_name.setText(item.getAlocInfo());
                itemHolder.txt_addr.setText(addr);
            }else
            {
                itemHolder.txt_customer_name.setVisibility(View.GONE);
                String value = (UString.isEmpty(item.getAlocInfo()) ? "" : (item.getAlocInfo() + "\n")) + addr;
                itemHolder.txt_addr.setText(value);
            }
        }else {
            String start = item.getStartInfo();
            String shopAddr = "";
            // The road form starts from the full road address and removes the province and
            // district names of both the destination and the start. replaceAll treats each name as
            // a regular expression and removes every match.
            if(!TextUtils.isEmpty(item.getStrtpntRdnmadr())) {
                shopAddr = shopAddr + item.getStrtpntRdnmadr();
                if(!UString.isEmpty(item.getAlocCtprvn())) {
                    shopAddr = shopAddr.replaceAll(item.getAlocCtprvn(), "");
                }
                if(!UString.isEmpty(item.getStartCtprvn())) {
                    shopAddr = shopAddr.replaceAll(item.getStartCtprvn(), "");
                }
                if(!UString.isEmpty(item.getAlocSigngu())) {
                    shopAddr = shopAddr.replaceAll(item.getAlocSigngu(), "");
                }
                if(!UString.isEmpty(item.getStartSigngu())) {
                    shopAddr = shopAddr.replaceAll(item.getStartSigngu(), "");
                }
                if(!UString.isEmpty(shopAddr)) shopAddr = shopAddr.trim();
            }

            // The detail and getStrtpntOtlnmap are then appended with the same single-space rule
            // as the short form.
            if(!TextUtils.isEmpty(item.getStrtpntAdresDtl())) {
                String one = shopAddr.length() == 0 ? "" : " ";
                shopAddr += one + item.getStrtpntAdresDtl();
            }
            if(!TextUtils.isEmpty(item.getStrtpntOtlnmap())) {
                String one = shopAddr.length() == 0 ? "" : " ";
                shopAddr += one + item.getStrtpntOtlnmap();
            }
            itemHolder.txt_shop_name.setText((UString.isEmpty(start) ? "" : (start + "\n")) + shopAddr);
            // The road form uses MqttUtil.getAlocMaskFullRoad as returned, without the phrase
            // removal done in the short form.
            String addr = MqttUtil.getAlocMaskFullRoad(mContext, item);
            if (item.getDlvrSe() == DLVR_SE.FOOD.getCode()) {
                itemHolder.txt_customer_name.setVisibility(View.VISIBLE);
                itemHolder.txt_customer_name.setText(item.getAlocInfo());
                itemHolder.txt_addr.setText(addr);
            }else
            {
                itemHolder.txt_customer_name.setVisibility(View.GONE);
                String value = (UString.isEmpty(item.getAlocInfo()) ? "" : (item.getAlocInfo() + "\n")) + addr;
                itemHolder.txt_addr.setText(value);
            }
        }

        // A new listener is set on each bind, so a recycled row reports the item it now shows, not
        // the one it was first bound to.
        itemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                itemClick.callClick(item);
            }
        });

        if(textSize != -1) {
            itemHolder.txt_wait_time.setTextSize(textSize+2);
            itemHolder.txt_period_time.setTextSize(textSize+2);
            itemHolder.txt_driver.setTextSize(textSize);
            itemHolder.txt_distance.setTextSize(textSize);
            itemHolder.v_money.setTextSize(textSize);
            itemHolder.txt_delivery_pay.setTextSize(textSize);
            itemHolder.txt_shop_name.setTextSize(textSize);
            itemHolder.txt_customer_name.setTextSize(textSize);
            itemHolder.txt_addr.setTextSize(textSize);
            itemHolder.txt_subject.setTextSize(textSize);
        }

        // color is a code passed to Utils.GetColor together with the screen mode. With
        // CFG_COLOR_FLAG at 0, each status uses a fixed code. Otherwise the code comes from that
        // status's color preference. Statuses without a case keep the starting value.
        int color = 132;
        switch (DLVR_STTUS.valueOf(cDlvrSttus)) {
            case 접수:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 400 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7010);
                break;
            case 접수지연대기:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 132 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7009);
                break;
            case 대기:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 132 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7005);
                break;
            case 예약:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 132 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7007);
                break;
            case 배차:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 217 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7015);
                break;
            case 운행:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 200 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7020);
                break;
            case 픽업:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 237 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7030);
                break;
            case 완료:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 100 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7035);
                break;
            case 취소:
                color = UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_FLAG) == 0 ? 245 : UPref.getInt(mContext, UPref.IntKey.CFG_COLOR_7080);
                break;
        }

        // Mode 1 paints the row background from the status color and uses dark texts. Other modes
        // keep a lightgray background and apply the status color to the driver, distance, amount
        // and fee texts instead. Both branches set the same views, so a recycled row does not keep
        // the other mode's look.
        int mode = UPref.getInt(mContext, UPref.IntKey.CFG_SCR_MODE);
        if(mode == 1) {
            int backcolor = Utils.GetColor(color, mode);

            itemHolder.layout_item_main.setBackgroundColor(backcolor);
            itemHolder.txt_wait_time.setBackgroundColor(mContext.getResources().getColor(R.color.c_7783ae));
            itemHolder.txt_wait_time.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            itemHolder.txt_period_time.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.txt_driver.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            itemHolder.img_driver.setBackgroundResource(R.drawable.ico_list_helmet_w);
            itemHolder.txt_distance.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            itemHolder.img_distance.setBackgroundResource(R.drawable.ico_list_distance_w);
            itemHolder.v_money.setTextColor(mContext.getResources().getColor(R.color.c_333333));
            itemHolder.txt_delivery_pay.setTextColor(mContext.getResources().getColor(R.color.c_333333));

        }else{
            int backcolor = mContext.getResources().getColor(R.color.lightgray);
            itemHolder.layout_item_main.setBackgroundColor(backcolor);
            itemHolder.txt_wait_time.setBackgroundColor(mContext.getResources().getColor(R.color.c_7783ae));
            itemHolder.txt_wait_time.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.txt_period_time.setTextColor(mContext.getResources().getColor(R.color.c_ffffff));
            itemHolder.txt_driver.setTextColor(Utils.GetColor(color, mode));
            itemHolder.img_driver.setBackgroundResource(R.drawable.ico_list_helmet_w);
            itemHolder.txt_distance.setTextColor(Utils.GetColor(color, mode));
            itemHolder.img_distance.setBackgroundResource(R.drawable.ico_list_distance_w);
            itemHolder.v_money.setTextColor(Utils.GetColor(color, mode));
            itemHolder.txt_delivery_pay.setTextColor(Utils.GetColor(color, mode));
        }
    }

    private enum BG_COLOR {
        CALL7001(R.drawable.bg_call_list_top_7010),
        CALL7002(R.drawable.bg_call_list_top_7010),
        CALL7003(R.drawable.bg_call_list_top_7010),
        CALL7005(R.drawable.bg_call_list_top_7010),
        CALL7007(R.drawable.bg_call_list_top_7010),
        CALL7009(R.drawable.bg_call_list_top_7009),
        CALL7010(R.drawable.bg_call_list_top_7010),
        CALL7015(R.drawable.bg_call_list_top_7015),
        CALL7020(R.drawable.bg_call_list_top_7020),
        CALL7030(R.drawable.bg_call_list_top_7030),
        CALL7035(R.drawable.bg_call_list_top_7035),
        CALL7080(R.drawable.bg_call_list_top_7080),
        CALL_SHARE(R.drawable.bg_call_list_top_share);
        private int rscId;
        BG_COLOR(int resource)
        {
            this.rscId = resource;
        }
        public int getResource() {
            return rscId;
        }
    }

    private enum TXT_COLOR {
        CALL7001(R.color.c_7010),
        CALL7002(R.color.c_7010),
        CALL7003(R.color.c_7010),
        CALL7005(R.color.c_7010),
        CALL7007(R.color.c_7010),
        CALL7009(R.color.c_7009),
        CALL7010(R.color.c_7010),
        CALL7015(R.color.c_7015),
        CALL7020(R.color.c_7020),
        CALL7030(R.color.c_7030),
        CALL7035(R.color.c_7035),
        CALL7080(R.color.c_7080),
        CALL_SHARE(R.color.c_share);
        private int rscId;
        TXT_COLOR(int resource)
        {
            this.rscId = resource;
        }
        public int getResource() {
            return rscId;
        }
    }


    public static class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * The row's root view, used as the click target in onBindViewHolder.
         */
        private View view;

        public ItemHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.layout_item_main)
        ConstraintLayout layout_item_main;

        @BindView(R.id.txt_wait_time)
        TextView txt_wait_time;
        @BindView(R.id.txt_period_time)
        TextView txt_period_time;

        @BindView(R.id.img_driver)
        ImageView img_driver;
        @BindView(R.id.txt_driver)
        TextView txt_driver;

        @BindView(R.id.txt_distance)
        TextView txt_distance;
        @BindView(R.id.img_distance)
        ImageView img_distance;

        @BindView(R.id.txt_pay_type)
        TextView txt_pay_type;

        @BindView(R.id.img_real_arrow)
        ImageView img_real_arrow;
        @BindView(R.id.txt_pay_real)
        TextView txt_pay_real;

        @BindView(R.id.v_money)
        TextView v_money;

        @BindView(R.id.txt_delivery_pay)
        TextView txt_delivery_pay;

        @BindView(R.id.txt_shop_name)
        TextView txt_shop_name;
        @BindView(R.id.txt_subject)
        TextView txt_subject;
        @BindView(R.id.imageView5)
        ImageView imageView5;

        @BindView(R.id.txt_customer_name)
        TextView txt_customer_name;
        @BindView(R.id.txt_addr)
        TextView txt_addr;
    }
}
