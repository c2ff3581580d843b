/*
 * Binds a list of Driver records to rows of an admin driver list, showing login state, running and
 * completed call counts, phone number, an organization-dependent name prefix, attendance state and
 * accumulated balance. The row views come from ItemHolder, which binds them with ButterKnife. Row
 * clicks forward to the hosting DriverListActivity, either goDriverLocation with mode 0, 1 or 2 or
 * showDriverMenu. The driving, completion and phone clicks cast the context without checking, so
 * the context must be that activity for those clicks to work. setList swaps the whole list and
 * redraws every row.
 */
package kr.velriza.admin.app.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.config.UPref;
import kr.velriza.admin.app.ui.DriverListActivity;
import kr.velriza.lib.app.ui.view.WonTextView;
import kr.velriza.lib.app.utils.DeviceUtils;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.type.ATTEND_SE;
import kr.lantevo.lib.type.OWNER_SE;

public class DriverListAdapter extends RecyclerView.Adapter {
    private String TAG = DriverListAdapter.class.getSimpleName();
    private Context mContext;

    /**
     * Null until a list is supplied through the constructor or setList; getItemCount treats null
     * as zero rows.
     */
    private List<Driver> mList;

    public DriverListAdapter(Context context) {
        this.mContext = context;
    }

    public DriverListAdapter(Context context, List<Driver> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after another
     * notify call.
     */
    public void setList(List<Driver> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Null and empty lists both give zero rows, so no row is bound while the list is null.
        if (mList == null || mList.size() == 0) {
            return 0;
        }

        return mList.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_driver, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position_) {
        // The driver is taken from the holder's adapter position, not from position_.
        final int pos = holder.getAdapterPosition();

        final ItemHolder itemHolder = (ItemHolder) holder;
        final Driver data = mList.get(pos);


        // Login state picks both the background and the connect or not_connect string; both
        // branches set both values so a recycled row never keeps the old state.
        if (data.getLogin()) {
            itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_3080de_6);
            itemHolder.txt_isconnect.setText(mContext.getResources().getString(R.string.connect));
        } else {
            itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            itemHolder.txt_isconnect.setText(mContext.getResources().getString(R.string.not_connect));
        }

        // At least one running call shows the count through the on_driving format string and makes
        // the badge open the driver location in mode 1. With zero calls the badge shows the fixed
        // waiting text instead.
        if (data.getRunningCallCount() > 0) {
            itemHolder.txt_isdriving.setBackgroundResource(R.drawable.bg_58a800_6);
            itemHolder.txt_isdriving.setText(String.format(mContext.getResources().getString(R.string.on_driving), data.getRunningCallCount()));

            itemHolder.txt_isdriving.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DriverListActivity) mContext).goDriverLocation(data, 1);
                }
            });

        } else {
            itemHolder.txt_isdriving.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            itemHolder.txt_isdriving.setText("대기");
            // Holders are reused, so without clearing, a waiting driver's badge would still open
            // the location of the driver shown earlier in this row.
            itemHolder.txt_isdriving.setOnClickListener(null);
        }

        // The completed count is written even when it is zero; only the background and the click
        // change with it, and a count above zero opens mode 2.
        itemHolder.txt_complete.setText(String.format(mContext.getResources().getString(R.string.on_complete), data.getCompleteCallCount()));

        if (data.getCompleteCallCount() > 0) {
            itemHolder.txt_complete.setBackgroundResource(R.drawable.bg_3080de_6);

            itemHolder.txt_complete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((DriverListActivity) mContext).goDriverLocation(data, 2);
                }
            });
        } else {
            itemHolder.txt_complete.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            itemHolder.txt_complete.setOnClickListener(null);
        }

        itemHolder.txt_phone.setText(UString.getPhoneNumberFormat(data.getMobilePhone()));

        // A non-empty number is underlined and a click starts a call through DeviceUtils with
        // request code 1014, which needs the context to be an Activity.
        if(!UString.isEmpty(data.getMobilePhone())) {
            itemHolder.txt_phone.setPaintFlags(itemHolder.txt_phone.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            itemHolder.txt_phone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DeviceUtils.call((Activity) mContext, data.getMobilePhone(), "전화연결요청", 1014);
                }
            });
        } else {
            // recycled views must not keep the previous driver's call action
            itemHolder.txt_phone.setPaintFlags(itemHolder.txt_phone.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
            itemHolder.txt_phone.setOnClickListener(null);
        }

        // The prefix follows the admin's organization type, read from the in-memory owner data
        // when present and otherwise from the ORGNZT_TY preference. ECLL shows getBrffcName and
        // getBhfName joined by " - ", BRFFC shows getBhfName alone, and any other type leaves the
        // prefix empty.
        String brffcNmBhfNm = "";
        if (UMem.Inst.getOwnerData() == null) {
            if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.ECLL.getCode()) {
                brffcNmBhfNm = data.getBrffcName() + " - " + data.getBhfName();
            } else if (UPref.getLong(mContext, UPref.LongKey.ORGNZT_TY) == OWNER_SE.BRFFC.getCode()) {
                brffcNmBhfNm = data.getBhfName();
            }

        } else {
            if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.ECLL.getCode()) {
                brffcNmBhfNm = data.getBrffcName() + " - " + data.getBhfName();
            } else if (UMem.Inst.getOwnerData().getOrgnzt_ty().intValue() == OWNER_SE.BRFFC.getCode()) {
                brffcNmBhfNm = data.getBhfName();
            }
        }

        // Example: prefix "A - B", name "X" and id "d1" give "A - B\nX (d1)"; an empty prefix adds
        // no leading line break.
        itemHolder.txt_name.setText((TextUtils.isEmpty(brffcNmBhfNm) ? "" : brffcNmBhfNm + "\n") + data.getDrverNm() + " (" + data.getDrverId() + ")");

        // A null result from valueOf goes to the else branch, which shows the 퇴근 label with the
        // gray-style background and logs the driver id and name.
        ATTEND_SE attend = ATTEND_SE.valueOf(data.getAttendSe().intValue());

        if (attend != null) {
            // Only the 퇴근 code gets bg_c8c8c8_6; every other known state gets bg_3080de_6, and the
            // label is the enum constant's own name.
            if (data.getAttendSe() == ATTEND_SE.퇴근.getCode()) {
                itemHolder.txt_state.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            } else {
                itemHolder.txt_state.setBackgroundResource(R.drawable.bg_3080de_6);
            }

            itemHolder.txt_state.setText(attend.name()); //출근, 퇴근
        } else {
            itemHolder.txt_state.setText(ATTEND_SE.퇴근.name()); //출근, 퇴근
            itemHolder.txt_state.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            ULog.e(TAG, "driver id: " + data.getDrverId() + ", " + data.getDrverNm());
        }

        itemHolder.v_charge_money.setPrice(data.getAccmlBlce());

        // The map and whole-row listeners are set again on every bind so a reused row always acts
        // on its current driver. Both check the context type first and do nothing in any other
        // host. The map opens mode 0 and the row opens the driver menu.
        itemHolder.txt_show_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof DriverListActivity) {
                    ((DriverListActivity) mContext).goDriverLocation(data, 0);
                }
            }
        });

        itemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext instanceof DriverListActivity) {
                    ((DriverListActivity) mContext).showDriverMenu(data);
                }
            }
        });
    }

    /**
     * The id is just the position, so it shifts when rows move and does not identify a driver.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        private View view;

        @BindView(R.id.txt_show_map)
        TextView txt_show_map;
        @BindView(R.id.txt_isdriving)
        TextView txt_isdriving;
        @BindView(R.id.txt_isconnect)
        TextView txt_isconnect;
        @BindView(R.id.txt_state)
        TextView txt_state;
        @BindView(R.id.txt_phone)
        TextView txt_phone;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.v_charge_money)
        WonTextView v_charge_money;
        @BindView(R.id.txt_complete)
        TextView txt_complete;

        public ItemHolder(View view) {
            super(view);
            this.view = view;

            ButterKnife.bind(this, view);
        }
    }

}
