/*
 * Shows customers (MrhstCstmr) as rows with name, formatted phone number, an address assembled
 * from several parts, and the value of getRdnmadr. setList replaces the list and redraws all rows.
 * onBindViewHolder fills each row and wires both the row container and its right-hand text so that
 * a tap passes the customer to CallAddrActivity.onClickAddDeliveryCustomer. That call happens only
 * when the adapter's context is a CallAddrActivity; with any other context, taps do nothing.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneNumberUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;
import java.util.Locale;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.CallAddrActivity;
import kr.velriza.lib.app.utils.UString;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.lib.api.resp.user.MrhstCstmr;

public class CustomerListAdapter extends RecyclerView.Adapter {
    private String TAG = CustomerListAdapter.class.getSimpleName();
    private Context mContext;
    private List<MrhstCstmr> mList;

    public CustomerListAdapter(Context context) {
        this.mContext = context;
    }

    public CustomerListAdapter(Context context, List<MrhstCstmr> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setList(List<MrhstCstmr> list) {
        // list 갱신
        this.mList = list;
        notifyDataSetChanged();
    }

    public int getItemCount() {
        return (mList == null || mList.size() == 0) ? 0 : mList.size();
    }

    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_customer_list, parent, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(mList != null && mList.size() > 0) {
            MrhstCstmr item = mList.get(position);
            ItemHolder itemHolder = (ItemHolder) holder;

            // A blank name is replaced by the Korean placeholder meaning "no name", so the row
            // never shows an empty name line.
            if(UString.isEmpty(item.getCstmrNm())) {
                itemHolder.txt_name.setText("이름 없음");
            } else {
                itemHolder.txt_name.setText(item.getCstmrNm());
            }

            // On Lollipop and later the number is formatted for the device's current country code.
            // Older versions use the one-argument overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemHolder.txt_tel.setText(PhoneNumberUtils.formatNumber(item.getTelno(), Locale.getDefault().getCountry()));
            } else {
                itemHolder.txt_tel.setText(PhoneNumberUtils.formatNumber(item.getTelno()));
            }

            // The parts are joined in a fixed order. The dong value is followed directly by the
            // address, then the detail and building name each follow a space. For example, "D",
            // "12", "3F", "B" gives "D12 3F B". Empty parts are skipped, so an item with all four
            // empty shows "".
            String addr = UString.isEmpty(item.getDong()) ? "" : item.getDong();
            if(!UString.isEmpty(item.getAdres())) {
                addr += item.getAdres();
            }

            if(!UString.isEmpty(item.getAdresDtl())) {
                addr += " " + item.getAdresDtl();
            }

            if(!UString.isEmpty(item.getBuldNm())) {
                addr += " " + item.getBuldNm();
            }

            itemHolder.txt_addr.setText(addr);
            itemHolder.txt_street.setText(item.getRdnmadr());

            // Both listeners capture this bind's item and are reset on every bind, so a recycled
            // row reports its current customer. The callback fires only when
            // Utils.avoidDoubleClick(v) returns true.
            itemHolder.txt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Utils.avoidDoubleClick(v)) {
                        // The instanceof test keeps the cast from failing when the adapter was
                        // created with another context.
                        if (mContext instanceof CallAddrActivity) {
                            ((CallAddrActivity) mContext).onClickAddDeliveryCustomer(item);
                        }
                    }
                }
            });

            itemHolder.layout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Utils.avoidDoubleClick(v)) {
                        if (mContext instanceof CallAddrActivity) {
                            ((CallAddrActivity) mContext).onClickAddDeliveryCustomer(item);
                        }
                    }
                }
            });
        }
    }

    public long getItemId(int position) {
        // Ids are plain positions, not customer identifiers.
        return (long) position;
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_main)
        LinearLayout layout_main;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.txt_tel)
        TextView txt_tel;
        @BindView(R.id.txt_addr)
        TextView txt_addr;
        @BindView(R.id.txt_street)
        TextView txt_street;
        @BindView(R.id.txt_right)
        TextView txt_right;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
