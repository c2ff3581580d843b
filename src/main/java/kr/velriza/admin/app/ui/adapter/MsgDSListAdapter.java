/*
 * Lists either shops (Mrhst) or drivers (Driver) in one RecyclerView, choosing by the type set
 * through setList. A row shows a name with its account or id, a working status, a login status, a
 * formatted phone number and a new-message icon whose visibility comes from UMem. Driver rows also
 * show a running-call count. A tap passes the row position to the host activity,
 * MsgDriverListActivity or MsgShopListActivity, picked by checking the adapter's Context.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.ui.MsgDriverListActivity;
import kr.velriza.admin.app.ui.MsgShopListActivity;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.bhf.api.resp.orgnzt.Mrhst;
import kr.lantevo.bhf.api.resp.user.Driver;
import kr.lantevo.lib.type.OPER_SE;
import kr.lantevo.lib.type.USE_SE;
import kr.lantevo.lib.type.WORK_SE;

public class MsgDSListAdapter extends RecyclerView.Adapter {
    private String TAG = MsgDSListAdapter.class.getSimpleName();
    private Context mContext;
    private List<Mrhst> mListShop;
    private List<Driver> mListDriver;
    /**
     * Starts at 0, which equals TYPE_SHOP, so until setList is called the shop list decides the
     * count.
     */
    private int type;
    public static final int TYPE_SHOP = 0;
    public static final int TYPE_DRIVER = 1;


    public MsgDSListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Both lists are stored, but only the one matching type is read, so the other may be null. For
     * example, setList(null, drivers, TYPE_DRIVER) counts and binds drivers only.
     */
    public void setList(List<Mrhst> shop, List<Driver> driver, int type) {
        this.mListShop = shop;
        this.mListDriver = driver;
        this.type = type;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Any type other than TYPE_SHOP falls through to the driver list, so TYPE_DRIVER itself is
        // never compared.
        if (type == TYPE_SHOP) {
            if (mListShop == null || mListShop.size() == 0) {
                return 0;
            }
            return mListShop.size();
        } else {
            if (mListDriver == null || mListDriver.size() == 0) {
                return 0;
            }
            return mListDriver.size();
        }
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_ds, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        if (type == TYPE_SHOP) {
            Mrhst item = mListShop.get(position);
            itemHolder.txt_name.setText(item.getMrhstNm() + " (" + item.getAccount() + ")");
            // A shop counts as working when its use code equals USE_SE.YES's code. The label text
            // comes from OPER_SE, and each of the two states gets its own background.
            if (item.getUseSe() == USE_SE.YES.getCode()) {
                itemHolder.txt_isworking.setText(OPER_SE.YES.getName());
                itemHolder.txt_isworking.setBackgroundResource(R.drawable.bg_3080de_6);
            } else {
                itemHolder.txt_isworking.setText(OPER_SE.NO.getName());
                itemHolder.txt_isworking.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            }
            if (item.getLogin()) {
                itemHolder.txt_isconnect.setText("접속");
                itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_3080de_6);
            } else {
                itemHolder.txt_isconnect.setText("미접속");
                itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_c8c8c8_6);
            }

            // Shops have no driving state, so that label is hidden in this branch.
            itemHolder.txt_isdriving.setVisibility(View.GONE);
            itemHolder.txt_phone.setText(UString.getPhoneNumberFormat(item.getMobilephone()));
            // The new icon appears only when there is a last-message time and
            // UMem.Inst.checkShopMsgRead returns true for this shop id and that time. Otherwise it
            // is hidden.
            if (item.getLastMessageDt() != null &&
                    UMem.Inst.checkShopMsgRead(item.getMrhstId(), item.getLastMessageDt())) {
                itemHolder.img_new.setVisibility(View.VISIBLE);
            } else {
                itemHolder.img_new.setVisibility(View.GONE);
            }
        } else {
            Driver item = mListDriver.get(position);
            // The driver's workSe value becomes a WORK_SE constant whose name is the label. 재직 and
            // 휴직 share one background, and 퇴직 gets the other.
            WORK_SE status = WORK_SE.valueOf(item.getWorkSe());
            itemHolder.txt_isworking.setText(status.getName());

            switch (status) {
                case 재직:
                    itemHolder.txt_isworking.setBackgroundResource(R.drawable.bg_3080de_6);
                    break;
                case 휴직:
                    itemHolder.txt_isworking.setBackgroundResource(R.drawable.bg_3080de_6);
                    break;
                case 퇴직:
                    itemHolder.txt_isworking.setBackgroundResource(R.drawable.bg_c8c8c8_6);
                    break;
            }
            if (item.getLogin()) {
                itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_3080de_6);
                itemHolder.txt_isconnect.setText(mContext.getResources().getString(R.string.connect));
            } else {
                itemHolder.txt_isconnect.setBackgroundResource(R.drawable.bg_c8c8c8_6);
                itemHolder.txt_isconnect.setText(mContext.getResources().getString(R.string.not_connect));
            }

            // With 2 running calls, for example, the label is the on_driving string formatted with
            // 2. With 0 or fewer it shows the fixed text 대기 on the other background.
            if (item.getRunningCallCount() > 0) {
                itemHolder.txt_isdriving.setBackgroundResource(R.drawable.bg_58a800_6);
                itemHolder.txt_isdriving.setText(String.format(mContext.getResources().getString(R.string.on_driving), item.getRunningCallCount()));
            } else {
                itemHolder.txt_isdriving.setBackgroundResource(R.drawable.bg_c8c8c8_6);
                itemHolder.txt_isdriving.setText("대기");
            }

            itemHolder.txt_phone.setText(UString.getPhoneNumberFormat(item.getMobilePhone()));
            itemHolder.txt_name.setText(item.getDrverNm() + " (" + item.getDrverId() + ")");

            // Same rule as in the shop branch, but checked with checkDriverMsgRead and the driver
            // id.
            if (item.getLastMessageDt() != null &&
                    UMem.Inst.checkDriverMsgRead(item.getDrverId(), item.getLastMessageDt())) {
                itemHolder.img_new.setVisibility(View.VISIBLE);
            } else {
                itemHolder.img_new.setVisibility(View.GONE);
            }
        }

        // position is captured when the row is bound, so a tap reports the position from that
        // bind. A Context that is neither activity makes the tap do nothing.
        itemHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mContext instanceof MsgDriverListActivity) {
                    ((MsgDriverListActivity) mContext).onClickItem(position);
                } else if (mContext instanceof MsgShopListActivity) {
                    ((MsgShopListActivity) mContext).onClickItem(position);
                }
            }
        });
    }

    static public class ItemHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the row's root view so onBindViewHolder can attach the tap listener to the whole
         * row.
         */
        private View view;
        @BindView(R.id.txt_isworking)
        TextView txt_isworking;
        @BindView(R.id.txt_isconnect)
        TextView txt_isconnect;
        @BindView(R.id.txt_isdriving)
        TextView txt_isdriving;
        @BindView(R.id.txt_phone)
        TextView txt_phone;
        @BindView(R.id.txt_name)
        TextView txt_name;
        @BindView(R.id.img_new)
        ImageView img_new;

        public ItemHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
