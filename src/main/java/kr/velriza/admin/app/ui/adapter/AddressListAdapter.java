/*
 * Lists either shops (Mrhst) or addresses in one row layout, chosen once by the viewType given to
 * the constructor. In TYPE_CALL_SHOP mode, rows come from setShopList and show the name, account,
 * use state and login state, and a tap forwards the shop to CallShopActivity.goCallAddrActivity.
 * In any other mode, rows come from setAddrList and show the jibun and road addresses, and a tap
 * forwards the Address to CallAddrActivity.onClickAddDeliveryAddress. Each forward happens only
 * when the adapter's Context is that activity.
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
import kr.velriza.admin.app.ui.CallAddrActivity;
import kr.velriza.admin.app.ui.CallShopActivity;
import kr.velriza.lib.app.utils.Utils;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.type.MRHST_SE;
import kr.lantevo.lib.type.USE_SE;

public class AddressListAdapter extends RecyclerView.Adapter {
    public static final int TYPE_CALL_SHOP = 0;
    public static final int TYPE_CALL_ADDR = 1;

    private String TAG = AddressListAdapter.class.getSimpleName();
    private List<Mrhst> mShopList;
    private List<Address> mAddrList;

    private Context mContext;
    /**
     * This is fixed after construction. Any value other than TYPE_CALL_SHOP (0) is treated as
     * address mode, so 1 and 5 behave the same.
     */
    private int viewType = 1;

    public AddressListAdapter(Context context, int viewType) {
        mContext = context;
        this.viewType = viewType;
    }

    /**
     * Read only when viewType is TYPE_CALL_SHOP. Setting it in address mode triggers a redraw but
     * shows nothing from it.
     */
    public void setShopList(List<Mrhst> shoplist) {
        mShopList = shoplist;
        notifyDataSetChanged();
    }

    public void setAddrList(List<Address> addrList) {
        mAddrList = addrList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts only the list for the current mode. For example, in shop mode with 3 shops and 10
        // addresses, the count is 3.
        if(viewType == TYPE_CALL_SHOP) {
            return (mShopList == null || mShopList.size() == 0) ? 0 : mShopList.size();
        } else {
            return (mAddrList == null || mAddrList.size() == 0) ? 0 : mAddrList.size();
        }
    }

    @NonNull
    @Override
    public AddressListAdapter.ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_address_list, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final ItemHolder vh = ((ItemHolder) holder);
        vh.txt_right.setVisibility(View.VISIBLE);

        if(viewType == TYPE_CALL_SHOP) {
            Mrhst apiResult = mShopList.get(position);

            // A shop whose getMrhstSe() equals the MRHST_SE.브랜드샵 code gets
            // selector_customer_list_brand; every other value gets selector_customer_list.
            if (apiResult.getMrhstSe() == MRHST_SE.브랜드샵.getCode()) {
                vh.layout_main.setBackgroundResource(R.drawable.selector_customer_list_brand);
            } else {
                vh.layout_main.setBackgroundResource(R.drawable.selector_customer_list);
            }

            vh.txt_name.setVisibility(View.VISIBLE);
            vh.txt_tel.setVisibility(View.VISIBLE);
            vh.txt_isused.setVisibility(View.VISIBLE);
            vh.txt_isconnect.setVisibility(View.VISIBLE);

            // The shop's account goes into the address text view, and the phone and street views
            // end up hidden.
            vh.txt_name.setText(apiResult.getMrhstNm());
            vh.txt_tel.setVisibility(View.GONE);
            vh.txt_addr.setText(apiResult.getAccount());
            vh.txt_street.setVisibility(View.GONE);

            // When the use state equals the USE_SE.YES code, the row shows the use label on
            // bg_3080de_6. Any other code shows the unused label on bg_c8c8c8_6.
            if (apiResult.getUseSe() == USE_SE.YES.getCode()) {
                vh.txt_isused.setText(mContext.getResources().getString(R.string.use));
                vh.txt_isused.setBackgroundResource(R.drawable.bg_3080de_6);
            } else {
                vh.txt_isused.setText(mContext.getResources().getString(R.string.unused));
                vh.txt_isused.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            }

            // The login state uses the same two backgrounds, and a true login shows the connect
            // label.
            if (apiResult.getLogin() == true) {
                vh.txt_isconnect.setText(mContext.getResources().getString(R.string.connect));
                vh.txt_isconnect.setBackgroundResource(R.drawable.bg_3080de_6);
            } else {
                vh.txt_isconnect.setText(mContext.getResources().getString(R.string.not_connect));
                vh.txt_isconnect.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            }

            // Tapping the right-hand label and tapping the whole row do the same thing. The
            // instanceof check means a different host Context makes the tap do nothing.
            vh.txt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mContext instanceof CallShopActivity) {
                        ((CallShopActivity)mContext).goCallAddrActivity(apiResult);
                    }
                }
            });
            vh.layout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mContext instanceof CallShopActivity) {
                        ((CallShopActivity)mContext).goCallAddrActivity(apiResult);
                    }
                }
            });
        } else {
            Address apiResult = mAddrList.get(position);

            vh.txt_name.setVisibility(View.GONE);
            vh.txt_tel.setVisibility(View.GONE);
            vh.txt_isused.setVisibility(View.GONE);
            vh.txt_isconnect.setVisibility(View.GONE);

            // Address rows show the jibun address in txt_addr and the road address in txt_street,
            // the reverse of the order AddressDialogAdapter uses.
            vh.txt_addr.setText(apiResult.getJibunAddr());
            vh.txt_street.setText(apiResult.getRoadAddr());

            vh.txt_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mContext instanceof CallAddrActivity) {
                        // The add is forwarded only when Utils.avoidDoubleClick(view) returns
                        // true. The row and the label are separate views, and each passes its own
                        // view to that check.
                        if(Utils.avoidDoubleClick(view)) {
                            ((CallAddrActivity) mContext).onClickAddDeliveryAddress(apiResult);
                        }
                    }
                }
            });
            vh.layout_main.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mContext instanceof CallAddrActivity) {
                        if(Utils.avoidDoubleClick(view)) {
                            ((CallAddrActivity)mContext).onClickAddDeliveryAddress(apiResult);
                        }
                    }
                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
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
        @BindView(R.id.txt_isused)
        TextView txt_isused;
        @BindView(R.id.txt_isconnect)
        TextView txt_isconnect;

        private View view;

        public ItemHolder(@NonNull View itemView) {
            super(itemView);
            view = itemView;

            ButterKnife.bind(this, itemView);
        }
    }
}
