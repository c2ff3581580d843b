/*
 * Shows the change history of one call, whose serial number comes in the "ext_reg_call_sn" intent
 * extra. onCreate binds the views, checks the extra, sets up the list and starts one background
 * request. onSuccess replaces mList with the response's list and passes it to the adapter. A
 * failed request logs out on 401 and otherwise shows the error in a toast.
 */
package kr.velriza.admin.app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.ui.adapter.CallHistoryAdapter;
import kr.velriza.lib.app.network.WorkInThread;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;
import kr.velriza.lib.app.utils.ULog;
import kr.velriza.lib.app.utils.VerticalSpaceItemDecoration;
import kr.lantevo.bhf.api.resp.call.GetCallChghstListResp;
import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.call.CallChghst;
import kr.lantevo.lib.api.validation.Validation;

public class CallHistoryActivity extends AppBaseActivity implements WorkInThread.OnResultListener, TitleBarView.TitleClickListener {

    private String TAG = CallHistoryActivity.class.getSimpleName();
    private Context mContext;

    @BindView(R.id.v_titlebar)
    TitleBarView v_titlebar;
    @BindView(R.id.recycler_history)
    EmptyViewRecyclerView recycler_history;
    @BindView(R.id.txt_nodata)
    TextView txt_nodata;

    private CallHistoryAdapter mAdapter;

    private List<CallChghst> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_call_history);
        mContext = this;
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // -1 is the default and means the extra was not supplied.
        Long regCallSn = intent.getLongExtra("ext_reg_call_sn", -1L);
        // Without a serial number it only shows a toast and returns: the list is never set up and
        // no request is made, but the activity stays open.
        if (regCallSn == -1) {
            Toast.makeText(mContext, "Call 고유정보가 없습니다.", Toast.LENGTH_SHORT).show();
            return;
        }

        initView();

        requestGetCallChghstList(regCallSn);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onTitleClick(View view) {
        // The menu icon in the title bar works as a back button.
        if (view.getId() == R.id.img_menu) {
            onBackPressed();
        }
    }

    private void initView() {
        initTitleBar();
        initRecyclerView();
    }

    private void initTitleBar() {
        v_titlebar.setTitleClickListener(this);
    }

    private void initRecyclerView() {
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recycler_history.setLayoutManager(layoutManager);
        recycler_history.setEmptyView(txt_nodata);
        recycler_history.setItemAnimator(new DefaultItemAnimator());
        recycler_history.setHasFixedSize(true);

        // Adding the decoration only when none exists keeps spacing from stacking.
        if (recycler_history.getItemDecorationCount() == 0) {
            recycler_history.addItemDecoration(new VerticalSpaceItemDecoration((int) mContext.getResources().getDimension(R.dimen.dp6)));
        }

        if (mAdapter == null) {
            mAdapter = new CallHistoryAdapter(mContext);
            mAdapter.setHasStableIds(true);
        }

        recycler_history.setAdapter(mAdapter);
    }

    // Call 변경이력 조회
    private void requestGetCallChghstList(Long regCallSn) {
        Bundle data = new Bundle();

        // The request code is the PROTO ordinal, which onSuccess maps back with API.PROTO.valueOf.
        WorkInThread thread = new WorkInThread(mContext, API.PROTO.GETCALLCHGHSTLIST.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // regCallSn is captured by the worker thread; the response is stored under the
                // "resp" key that onSuccess reads.
                bundle.putSerializable("resp", AsyncRequest.getCallChghstList(regCallSn, UMem.Inst.getSessionId()));
            }
        };

        // Shows a progress dialog while the history loads.
        thread.setData(data).setProgress(true).setMessage("요청중입니다...").start();
    }

    @Override
    public boolean onSuccess(int requestCode, Bundle data) {
        HCallResp hCallResp = (HCallResp) data.getSerializable("resp");

        // A non-success code is sent to onFail, and the result is still reported as handled.
        if (hCallResp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(requestCode, hCallResp.getCode(), hCallResp.getMsg());
            return true;
        }

        API.PROTO proto = API.PROTO.valueOf(requestCode);
        switch (proto) {
            case GETCALLCHGHSTLIST: // Call 변경이력 조회
                // Replaces the list reference instead of appending, so each response shows only
                // its own history.
                mList = ((GetCallChghstListResp) hCallResp).getChghsts();
                mAdapter.setList(mList);
                break;
        }
        return true;
    }

    @Override
    public void onFail(int requestCode, int code, String error) {
        ULog.d(TAG, "onFail: " + requestCode + " , " + code + " , " + error);

        // Code 401 forces a logout; any other failure only shows the error text in a toast.
        if (code == 401) {
            onForceLogout();
        } else {
            Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        }
    }
}
