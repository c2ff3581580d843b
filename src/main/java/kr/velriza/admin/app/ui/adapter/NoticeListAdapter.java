package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Calendar;
import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.config.UMem;
import kr.velriza.admin.app.network.data.ExtNotice;
import kr.velriza.lib.app.ui.view.TwoLineView;
import kr.velriza.lib.app.utils.UDate;

/**
 * Expandable list of notices: each group row is a title, and each group has at most one child row
 * holding the body. groupList and childList must be aligned by group position.
 */
public class NoticeListAdapter extends BaseExpandableListAdapter {

    private String TAG = NoticeListAdapter.class.getSimpleName();

    private Context mContext;

    // 데이터
    private List<ExtNotice> groupList = null; // 제목
    private List<ExtNotice> childList = null; // 내용

    // view
    private LayoutInflater inflater = null;

    // 최근 공지에 new 표시 여부
    private boolean isShowNew = true;

    // 생성자
    public NoticeListAdapter(Context context) {
        mContext = context;

        // 뷰
        inflater = LayoutInflater.from(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    // 생성자
    public NoticeListAdapter(Context context, List<ExtNotice> groupList, List<ExtNotice> childList) {
        mContext = context;

        // 뷰
        inflater = LayoutInflater.from(mContext);
        inflater = LayoutInflater.from(mContext);

        // 데이터
        this.groupList = groupList;
        this.childList = childList;
    }

    // 데이터 셋팅
    public void setList(List<ExtNotice> groupList, List<ExtNotice> childList, boolean isShowNew) {


        this.groupList = groupList;
        this.childList = childList;
        this.isShowNew = isShowNew;

        notifyDataSetChanged();
    }

    @Override
    public ExtNotice getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // A null list counts as zero groups, so the adapter can be attached before setList is
        // called.
        return (groupList == null ? 0 : groupList.size());
    }

    private GroupHolder groupHolder = null;
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;

        if (v == null) {
            v = inflater.inflate(R.layout.item_notice_group, parent, false);
            groupHolder = new GroupHolder(v);
        } else {
            groupHolder = (GroupHolder) v.getTag();
        }

        // Each visual state below is set in both branches because a recycled row keeps whatever
        // the previous group set on it.
        groupHolder.v_notice_group.setRightImgVisible(View.VISIBLE);
        // 그룹이 확장되었을때에는 배경색을 바꿈
        if (isExpanded) {
            groupHolder.v_notice_group.setBackgroundResource(R.drawable.bg_notice_group_open);
            groupHolder.v_notice_group.setRightImg(R.drawable.ic_arrow_up);
        } else if (!isExpanded) {
            groupHolder.v_notice_group.setBackgroundResource(R.drawable.bg_162346_6);
            groupHolder.v_notice_group.setRightImg(R.drawable.ic_arrow_down);
        }

        groupHolder.v_notice_group.setFirstText(groupList.get(groupPosition).getTitle());
        groupHolder.v_notice_group.setSecondText(UDate.convertStringFromLong(groupList.get(groupPosition).getRegDt(), "yyyy.MM.dd"));

        if (isShowNew) {
            // Whole days since registration, from epoch seconds. Example: registered 3 days 5
            // hours ago gives 3, since integer division truncates.
            long datediff = (Calendar.getInstance().getTimeInMillis() / 1000 - groupList.get(groupPosition).getRegDt() / 1000) / (60 * 60 * 24);
            // The new badge shows only for notices under 90 days old that UMem does not report as
            // read.
            if (datediff < 90) {
                if (UMem.Inst.checkNoticeRead(groupList.get(groupPosition).getNoticeId())) {
                    groupHolder.v_notice_group.setNewVisible(View.GONE);
                } else {
                    groupHolder.v_notice_group.setNewVisible(View.VISIBLE);
                }
            } else {
                groupHolder.v_notice_group.setNewVisible(View.GONE);
            }
        } else {
            groupHolder.v_notice_group.setNewVisible(View.GONE);
        }

        // The tag is reset on every bind so a recycled view always carries its holder for the
        // getTag cast.
        v.setTag(groupHolder);

        return v;
    }

    @Override
    public ExtNotice getChild(int groupPosition, int childPosition) {
        // Only groupPosition is used, because each group has a single child.
        return childList.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per group, or none when childList is null or has a null entry at this
        // position.
        return (childList == null || childList.get(groupPosition) == null ? 0 : 1);
    }

    private ChildHolder childHolder = null;
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View v = convertView;

        if (v == null) {
            v = inflater.inflate(R.layout.item_notice_child, null);
            childHolder = new ChildHolder(v);
        } else {
            childHolder = (ChildHolder) v.getTag();
        }

        childHolder.txt_notice_child.setText(getChild(groupPosition, childPosition).getNotice());

        v.setTag(childHolder);

        return v;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    class GroupHolder {
        @BindView(R.id.v_notice_group) TwoLineView v_notice_group;

        public GroupHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }

    class ChildHolder {
        @BindView(R.id.txt_notice_child) TextView txt_notice_child;

        public ChildHolder(View v) {
            ButterKnife.bind(this, v);
        }

    }
}
