/*
 * Shows notices in a RecyclerView, one TwoLineView row per Notice with its title, its registration
 * date as yyyy.MM.dd and an arrow image. setList swaps the list and redraws every row, and
 * setViewClick registers a callback that receives the tapped Notice. Each bind also decides
 * whether the row's new badge shows, using the notice's age and the read state kept in UMem.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.UDate;
import kr.lantevo.bhf.api.resp.message.Notice;

public class HomeNoticeListAdapter extends RecyclerView.Adapter {
    private String TAG = HomeNoticeListAdapter.class.getSimpleName();
    private Context mContext;
    private List<Notice> mList;
    private ViewClick viewClick;

    public HomeNoticeListAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public HomeNoticeListAdapter(Context mContext, List<Notice> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    /**
     * Keeps the caller's list reference as given, so later edits to that list appear only after
     * another notify.
     */
    public void setList(List<Notice> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setViewClick(ViewClick viewClick) {
        this.viewClick = viewClick;
    }

    public interface ViewClick {
        void click(Notice item);
    }

    @Override
    public SavedHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_notice, parent, false);
        return new SavedHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SavedHolder savedHolder = (SavedHolder) holder;
        Notice item = mList.get(position);

        savedHolder.v_notice_group.setRightImg(R.drawable.ic_main_arror);
        savedHolder.v_notice_group.setFirstText(item.getTitle());
        savedHolder.v_notice_group.setSecondText(UDate.convertStringFromLong(item.getRegDt(), "yyyy.MM.dd"));
        // A fresh listener is set on every bind so its closure holds the item now at this
        // position. viewClick is read at tap time, so a callback set after binding still receives
        // taps.
        savedHolder.v_notice_group.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewClick != null) {
                    viewClick.click(item);
                }
            }
        });

        // Age in whole days: both times are cut to seconds and their difference is divided by
        // 86,400 with truncation. A notice from 89 days and 23 hours ago gives 89 and can show the
        // badge. One from 100 days ago gives 8,640,000 / 86,400 = 100 and hides it. A registration
        // time in the future gives a negative age, which also counts as under 90.
        long nowTime = Calendar.getInstance().getTimeInMillis() / 1000;
        long regDtTime = item.getRegDt() / 1000;

        long time = (nowTime - regDtTime) / (24 * 60 * 60);
        if (time < 90) {
            if (UMem.Inst.checkNoticeRead(item.getNoticeId())) {
                savedHolder.v_notice_group.setNewVisible(View.GONE);
            } else {
                savedHolder.v_notice_group.setNewVisible(View.VISIBLE);
            }
        } else {
            savedHolder.v_notice_group.setNewVisible(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not asked to read mList before a
        // list is supplied.
        if (mList == null || mList.size() == 0) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class SavedHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v_notice_group)
        TwoLineView v_notice_group;

        public SavedHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
