/*
 * Fills a RecyclerView with Mrhst shop rows from item_shop_list. Each bind sets the connection
 * label, the tid and balance badges, a callable phone number, the running and completed counts,
 * the owner-and-shop title and the balance. Taps on the counts, the location text and the row call
 * back into the hosting ShopListActivity, with mode 1, 2 and 0 passed to goShopLocation. The title
 * prefix depends on UMem's current owner if set, else on the organization type stored in UPref.
 */
package kr.velriza.admin.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.ShopListActivity;
import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.lib.type.ACCML_BLCE_AT;
import kr.lantevo.lib.type.OWNER_SE;

public class ShopListAdapter extends RecyclerView.Adapter {

    private String TAG = ShopListAdapter.class.getSimpleName();
    private List<Mrhst> mList;
    /**
     * Must be the hosting Activity: the phone tap casts it to Activity and the count taps cast it
     * to ShopListActivity without checking.
     */
    private Context mContext;

    public ShopListAdapter(Context context) {
        this.mContext = context;
    }

    public ShopListAdapter(Context context, List<Mrhst> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<Mrhst> list) {
        this.mList = list;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows, allowing the context-only constructor before setList.
        if (mList == null || mList.size() == 0)
            return 0;
        return mList.size();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        final ItemHolder itemHolder = (ItemHolder) holder;

        final Mrhst item = mList.get(position);

        // 접속 - 미접속
        if (item.getLogin()) {
            // Logged-in shops get the connect label on a blue background; others get not_connect
            // on grey.
            itemHolder.txt_isconnect.setText(mContext.getResources().getString(R.string.connect));
            itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_3080de_6);
        } else {
            itemHolder.txt_isconnect.setText(mContext.getResources().getString(R.string.not_connect));
            itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_c8c8c8_6);
        }

        // tid 유/무
        if (!TextUtils.isEmpty(item.getTid())) {
            // The tid badge appears only for a non-empty tid, whose value is also logged.
            itemHolder.txt_istid.setVisibility(View.VISIBLE);
            ULog.d(TAG, "tid = " + item.getTid());
        } else {
            itemHolder.txt_istid.setVisibility(View.GONE);
        }

        // ACCML_BLCE_AT 유/무
        if (item.getAccmlBlceAt() != null && item.getAccmlBlceAt() == (ACCML_BLCE_AT.예.getCode())) {
            // The null check runs first, so a missing flag hides the badge instead of failing on
            // unboxing; only a value equal to ACCML_BLCE_AT.예 shows it.
            itemHolder.txt_accblce.setVisibility(View.VISIBLE);
        } else {
            itemHolder.txt_accblce.setVisibility(View.GONE);
        }

        // The formatted number is always set; underline and the call action are added only when a
        // number exists.
        itemHolder.txt_phone.setText(UString.getPhoneNumberFormat(item.getMobilephone()));
        if (!UString.isEmpty(item.getMobilephone())) {
            itemHolder.txt_phone.setPaintFlags(itemHolder.txt_phone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            itemHolder.txt_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes 1014 as the request code with the call request text to
                    // DeviceUtils.call.
                    DeviceUtils.call((Activity) mContext, item.getMobilephone(), "전화연결요청", 1014);
                }
            });
        } else {
            // recycled views must not keep the previous shop's call action
            itemHolder.txt_phone.setPaintFlags(itemHolder.txt_phone.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            itemHolder.txt_phone.setOnClickListener(null);
        }

        // 운행 건수
        if (item.getRunningCallCount() > 0) {
            // With running calls, the badge turns green, shows on_driving filled with the count
            // and opens the location view in mode 1; otherwise it shows on_waiting and drops any
            // earlier listener.
            itemHolder.txt_driving.setBackgroundResource(R.drawable.bg_58a800_6);
            itemHolder.txt_driving.setText(String.format(mContext.getResources().getString(R.string.on_driving) , item.getRunningCallCount()));
            itemHolder.txt_driving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopListActivity)mContext).goShopLocation(item, 1);
                }
            });
        } else {
            itemHolder.txt_driving.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            itemHolder.txt_driving.setText(mContext.getResources().getString(R.string.on_waiting));
            itemHolder.txt_driving.setOnClickListener(null);
        }

        // owner name + shop name + account
        String ownerString = "";
        // Prefix rule: an ECLL viewer sees "branch - unit", a BRFFC viewer sees the unit name
        // only, anyone else gets no prefix; UMem's owner wins over the stored UPref type when
        // present.
        if (UMem.Inst.getOwnerData() == null) {
            if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.ECLL.getCode()) {
                ownerString = item.getBrffcName() + " - " + item.getBhfName();
            } else if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BRFFC.getCode()) {
                ownerString = item.getBhfName();
            }
        } else {
            if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.ECLL.getCode()) {
                ownerString = item.getBrffcName() + " - " + item.getBhfName();
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty() == OWNER_SE.BRFFC.getCode()) {
                ownerString = item.getBhfName();
            }
        }

        // For example, prefix "A - B", shop "C" and account "d" give "A - B\nC (d)"; an empty
        // prefix gives just "C (d)".
        String shopName = "";
        if (!TextUtils.isEmpty(ownerString))
            shopName = ownerString + "\n";
        shopName += item.getMrhstNm() + " (" + item.getAccount() + ")";
        itemHolder.txt_shop.setText(shopName);

        // 처리 완료
        if (item.getCompleteCallCount() > 0) {
            // Completed calls show on_complete with the count and open mode 2; zero still formats
            // on_complete with 0 on grey and clears the listener.
            itemHolder.txt_complete.setBackgroundResource(R.drawable.bg_3080de_6);
            itemHolder.txt_complete.setText(String.format(mContext.getResources().getString(R.string.on_complete), item.getCompleteCallCount()));
            itemHolder.txt_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ShopListActivity)mContext).goShopLocation(item, 2);
                }
            });
        } else {
            itemHolder.txt_complete.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            itemHolder.txt_complete.setText(String.format(mContext.getResources().getString(R.string.on_complete), 0));
            itemHolder.txt_complete.setOnClickListener(null);
        }

        // The WonTextView shows the shop's accumulated balance.
        itemHolder.v_charge_money.setPrice(item.getAccmlBlce());

        // Opens the location in mode 0 only when the host is ShopListActivity; other hosts ignore
        // the tap.
        itemHolder.txt_show_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof ShopListActivity) {
                    ((ShopListActivity) mContext).goShopLocation(item, 0);
                }
            }
        });

        // Tapping anywhere else on the row opens the shop menu for this item, again only under
        // ShopListActivity.
        itemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof ShopListActivity) {
                    ((ShopListActivity) mContext).showShopMenu(item);
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they identify slots rather than shops.
        return position;
    }

    /**
     * view keeps the row root for the whole-row click; the other fields come from
     * ButterKnife.bind.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        RelativeLayout layout_main;

        @BindView(R.id.txt_driving)
        TextView txt_driving;

        @BindView(R.id.txt_show_location)
        TextView txt_show_location;

        @BindView(R.id.txt_isconnect)
        TextView txt_isconnect;

        @BindView(R.id.txt_istid)
        TextView txt_istid;

        @BindView(R.id.txt_accblce)
        TextView txt_accblce;

        @BindView(R.id.txt_shop)
        TextView txt_shop;

        @BindView(R.id.v_charge_money)
        WonTextView v_charge_money;

        @BindView(R.id.txt_phone)
        TextView txt_phone;

        @BindView(R.id.txt_complete)
        TextView txt_complete;


        private View view;

        public ItemHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }
}
