/*
 * Searches the address look-up for a shop (mMrhstId) and lets the user pick one result. A search
 * starts either from the SearchView's search key or from setOnSearch, and goes through
 * requestGetAddressList, which rejects empty keys and fetches the first page on a worker thread.
 * onSuccess fills two parallel lists: Address objects and the strings the adapter displays. A row
 * tap uses the same position to pick the Address. Confirm passes mSelected to the listener, and
 * failures only show a toast, so the dialog stays open.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import kr.lantevo.bhf.api.resp.address.GetAddressListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.address.Address;
import kr.lantevo.lib.api.validation.Validation;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.adapter.SearchAddrAdapter;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.utils.UString;

/**
 * Finds an exact address, e.g. a dong and its street number, among the shop's address look-up.
 * A tapped row is chosen and shown in the search box; confirm hands the chosen address to
 * SelectAddress, whose receiver closes the dialog. Constructing it shows it.
 */
public class SearchAddrDialog extends Dialog implements WorkInThread.OnResultListener {

    private String TAG = SearchAddrDialog.class.getSimpleName();
    /**
     * Only page 1 of this size is requested, so a search returns at most 20 rows.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.img_close) ImageView img_close;
    @BindView(R.id.v_search) SearchView v_search;
    @BindView(R.id.recycler_addr) EmptyViewRecyclerView recycler_addr;
    @BindView(R.id.txt_confirm) TextView txt_confirm;
    @BindView(R.id.txt_cancel) TextView txt_cancel;
    @BindView(R.id.txt_nodata) TextView txt_nodata;

    private Context mContext;
    private Long mMrhstId;
    private SearchAddrAdapter mAdapter;
    /**
     * mAddrList and mTextList are filled together in onSuccess, so index i of each refers to the
     * same address; row positions depend on that pairing.
     */
    private final List<Address> mAddrList = new ArrayList<>();
    private final List<String> mTextList = new ArrayList<>();
    /**
     * Cleared on each successful search, so a pick from an earlier result list cannot be confirmed
     * against new rows.
     */
    private Address mSelected;
    private SelectAddress mListener;

    public interface SelectAddress {
        void onSelectAddress(Address address);
    }

    public SearchAddrDialog(Context context, Long mrhstId) {
        super(context);
        mContext = context;
        mMrhstId = mrhstId;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background means only the layout's own background is drawn.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setContentView(R.layout.d_search_addr);
        // Binding must follow setContentView; otherwise the @BindView views cannot be found.
        ButterKnife.bind(this);

        recycler_addr.setLayoutManager(new LinearLayoutManager(context));
        // The no-data text is shown in place of the list while it has no rows, including before
        // the first search.
        recycler_addr.setEmptyView(txt_nodata);
        mAdapter = new SearchAddrAdapter(context, mTextList);
        mAdapter.setItemClick(new SearchAddrAdapter.ItemClick() {
            @Override
            public void onItemClick(int position, String text) {
                // The row position indexes mAddrList directly, which relies on the pairing with
                // mTextList.
                mSelected = mAddrList.get(position);
                v_search.setText(text);
            }
        });
        recycler_addr.setAdapter(mAdapter);
        v_search.setOnSearchListener(new SearchView.OnSearchClick() {
            @Override
            public void onSearchKey(String key) {
                requestGetAddressList(key);
            }
        });
        show();
    }

    public void setOnSelectAddress(SelectAddress listener) {
        mListener = listener;
    }

    /** Searches for the dong address with the street number at once. */
    public void setOnSearch(String addr, String beonji) {
        // Dong and number are joined with one space, e.g. "역삼동" and "123-4" give "역삼동 123-4". The
        // key is also put in the search box, so the user sees what was searched.
        String key = addr + " " + beonji;
        v_search.setText(key);
        requestGetAddressList(key);
    }

    @OnClick(R.id.img_close)
    void onClickImgClose() {
        dismiss();
    }

    @OnClick(R.id.txt_confirm)
    void onClickTxtConfirm() {
        if (mSelected == null) {
            Toast.makeText(mContext, "주소를 선택해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        // Nothing here dismisses the dialog; without a listener, confirm has no effect beyond the
        // check above.
        if (mListener != null)
            mListener.onSelectAddress(mSelected);
    }

    private void requestGetAddressList(String key) {
        // A blank key gets a toast and no request.
        if (UString.isEmpty(key)) {
            Toast.makeText(mContext, "검색어를 입력해 주세요.", Toast.LENGTH_SHORT).show();
            return;
        }
        new WorkInThread(mContext, API.PROTO.GETADDRESSLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // Runs on the worker thread with page 1 and PAGE_SIZE; onSuccess reads the result
                // from "resp".
                bundle.putSerializable("resp", AsyncRequest.getAddressList(key, 1, PAGE_SIZE, mMrhstId, UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(true).setMessage("검색중입니다...").start();
    }

    @Override
    public boolean onSuccess(int requestCode, Bundle data) {
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(requestCode, resp.getCode(), resp.getMsg());
            return true;
        }
        // The old selection and both lists are reset together before refilling, so they stay
        // aligned.
        mSelected = null;
        mAddrList.clear();
        mTextList.clear();
        List<Address> addresses = ((GetAddressListResp) resp).getAddresses();
        if (addresses != null) {
            for (Address address : addresses) {
                mAddrList.add(address);
                // The row shows the road-name address, or the jibun address when the road address
                // is empty.
                mTextList.add(UString.isEmpty(address.getRoadAddr()) ? address.getJibunAddr() : address.getRoadAddr());
            }
        }
        mAdapter.setList(mTextList);
        return true;
    }

    @Override
    public void onFail(int requestCode, int code, String error) {
        // The dialog stays open, so the user can correct the key and search again.
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
    }
}
