/*
 * Lets the user pick an organisation from a hierarchy fetched from the server, showing it as a
 * flat list in depth-first order. The constructor wires the list and close button, shows the
 * dialog and only then starts the request. WorkInThread runs the fetch on a worker thread and
 * calls onSuccess or onFail back on the UI thread. onSuccess rebuilds mList through recursive
 * addNode calls, flagging the entry whose id matches the one held in UMem. The adapter works on
 * the same mList instance. A tap stores the entry in UMem, notifies mSelect if set, and dismisses
 * the dialog.
 */
package kr.velriza.admin.app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.lantevo.lib.api.resp.HCallResp;
import kr.lantevo.lib.api.resp.etc.GetHierarchyResp;
import kr.lantevo.lib.api.resp.etc.HeirarchyNode;
import kr.lantevo.lib.api.validation.Validation;
import kr.lantevo.lib.type.OWNER_SE;
import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.API;
import kr.velriza.admin.app.network.AsyncRequest;
import kr.velriza.admin.app.network.data.OwnerData;
import kr.velriza.admin.app.ui.adapter.SelectOwnerAdapter;
import kr.velriza.lib.app.network.WorkInThread;

/**
 * Lists the organisation hierarchy from the server (centre, branch, point, depth first) and
 * reports the tapped one through Select after storing it in UMem. Constructing it shows it.
 */
public class OwnerSelectDialog extends Dialog implements WorkInThread.OnResultListener {

    private String TAG = OwnerSelectDialog.class.getSimpleName();
    private Context mContext;
    private SelectOwnerAdapter mAdapter;
    /**
     * The adapter is given this same instance, and onSuccess refills it in place, so the list must
     * never be replaced by another object.
     */
    private final List<OwnerData> mList = new ArrayList<>();
    /**
     * Optional; when it is null a tap still stores the choice in UMem and closes the dialog.
     */
    private Select mSelect;

    public interface Select {
        void selectOwner(OwnerData data);
    }

    public OwnerSelectDialog(Context context) {
        super(context);
        mContext = context;
        // Android requires window features to be requested before setContentView, so these two
        // lines must stay in this order.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.d_owner_select);

        RecyclerView recycler = findViewById(R.id.recycler_owner);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        mAdapter = new SelectOwnerAdapter(context, mList);
        mAdapter.setItemClick(new SelectOwnerAdapter.ItemClick() {
            @Override
            public void ownerClick(int position, OwnerData data) {
                // The choice is stored before the callback runs, so a receiver that reads UMem
                // already sees it, and the next dialog marks it as selected.
                UMem.Inst.setOwnerData(data);
                if (mSelect != null)
                    mSelect.selectOwner(data);
                dismiss();
            }
        });
        recycler.setAdapter(mAdapter);
        findViewById(R.id.txt_close).setOnClickListener(v -> dismiss());

        // The request starts after show(), so its progress dialog opens above this one; the reply
        // always arrives later, which leaves time to call setSelect right after construction.
        show();
        requestGetHierarchy();
    }

    public void setSelect(Select select) {
        mSelect = select;
    }

    private void requestGetHierarchy() {
        new WorkInThread(mContext, API.PROTO.GETHIERARCHY.ordinal(), this) {
            @Override
            public void doWork(Bundle bundle) throws IOException {
                // Runs on the worker thread; onSuccess reads the response back from the same
                // "resp" key.
                bundle.putSerializable("resp", AsyncRequest.getHierarchy(UMem.Inst.getSessionId()));
            }
        }.setData(new Bundle()).setProgress(true).setMessage("요청중입니다...").start();
    }

    /** Adds the node and then its children, each carrying the names and ids of its centre and branch. */
    private void addNode(HeirarchyNode node, String ecllNm, String ecllId, String brffcNm, String brffcId) {
        OwnerData data = new OwnerData();
        data.setOrgnzt_id(node.getOrgnzt_id());
        data.setOrgnzt_ty(node.getOrgnzt_ty());
        data.setOrgnzt_nm(node.getOrgnzt_nm());
        data.setEcllNm(ecllNm);
        data.setEcllId(ecllId);
        data.setBrffcNm(brffcNm);
        data.setBrffcId(brffcId);
        OwnerData current = UMem.Inst.getOwnerData();
        // The entry is marked selected only when its id equals the stored owner's id; with nothing
        // stored, no entry is marked.
        data.setSelect(current != null && node.getOrgnzt_id().equals(current.getOrgnzt_id()));
        mList.add(data);

        if (node.getChildren() == null)
            return;
        // The id is passed on as text because children record it as their ECLL or BRFFC id.
        String id = String.valueOf(node.getOrgnzt_id());
        for (HeirarchyNode child : node.getChildren()) {
            // Only ECLL and BRFFC nodes replace one of the carried pairs. Other types pass on
            // unchanged what they received. Example: ECLL A → BRFFC B → child C gives C the ECLL
            // pair from A and the BRFFC pair from B.
            if (node.getOrgnzt_ty() == OWNER_SE.ECLL.getCode())
                addNode(child, node.getOrgnzt_nm(), id, brffcNm, brffcId);
            else if (node.getOrgnzt_ty() == OWNER_SE.BRFFC.getCode())
                addNode(child, ecllNm, ecllId, node.getOrgnzt_nm(), id);
            else
                addNode(child, ecllNm, ecllId, brffcNm, brffcId);
        }
    }

    @Override
    public boolean onSuccess(int requestCode, Bundle data) {
        // A reply with a non-success server code is handled like a network failure: a toast, then
        // the dialog closes.
        HCallResp resp = (HCallResp) data.getSerializable("resp");
        if (resp.getCode() != Validation.SUCCESS.getCode()) {
            onFail(requestCode, resp.getCode(), resp.getMsg());
            return true;
        }
        // The list is cleared before rebuilding, so a repeated reply replaces the entries instead
        // of appending duplicates.
        mList.clear();
        HeirarchyNode root = ((GetHierarchyResp) resp).getNode();
        // With no root the list stays empty.
        if (root != null)
            addNode(root, null, null, null, null);
        mAdapter.setList(mList);
        return true;
    }

    @Override
    public void onFail(int requestCode, int code, String error) {
        Toast.makeText(mContext, error, Toast.LENGTH_SHORT).show();
        // Every failure closes the dialog, whether the server gave no reply or an error code.
        dismiss();
    }
}
