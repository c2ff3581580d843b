/*
 * Feeds a list view of chat messages, one v_chat row per Message. getView reuses a recycled row
 * through the holder stored in its tag. It shows a date header only where the calendar day changes
 * from the previous message. It places each message in the left or right group depending on
 * whether the message has a sender name. setList swaps the backing list and asks the list view to
 * redraw.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.lib.api.resp.message.Message;

public class MsgBoxAdapter extends BaseAdapter {
    private String TAG = MsgBoxAdapter.class.getSimpleName();
    private Context mContext;
    private LayoutInflater inflater = null;
    /**
     * Holds the holder of whichever row getView handled last. It is reassigned on every call, so
     * no row depends on its value afterwards.
     */
    private MsgBoxAdapter.viewHolder viewHolder = null;

    private List<Message> mList;

    public MsgBoxAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        inflater = LayoutInflater.from(mContext);
    }

    public MsgBoxAdapter(Context context, List<Message> list) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        inflater = LayoutInflater.from(mContext);
        this.mList = list;
    }

    public void setList(List<Message> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With no list yet the count is 0, so the list view has no position to pass to getView or
        // getItem.
        if (mList == null) {
            return 0;
        } else {
            return mList.size();
        }
    }

    @Override
    public Message getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row gets a holder bound through ButterKnife. A recycled row already carries its
        // holder in the tag set at the end of the earlier getView that built it.
        if (view == null) {
            view = inflater.inflate(R.layout.v_chat, null);
            viewHolder = new viewHolder(view);
        } else {
            viewHolder = (viewHolder) view.getTag();
        }
        Message item = mList.get(i);
        Message beforeItem = null;
        if (i > 0) {
            beforeItem = mList.get(i - 1);
        }

        // The header shows for the first row, and wherever the yyyyMMdd day differs from the row
        // above. For example, messages at 23:59 and 00:01 on consecutive days both show a header,
        // while two messages on the same day show it only on the first.
        if (beforeItem == null) {
            viewHolder.group_date.setVisibility(View.VISIBLE);
        } else {
            String currentDate = UDate.convertStringFromLong(item.getRegdt(), "yyyyMMdd");
            String beforeDate = UDate.convertStringFromLong(beforeItem.getRegdt(), "yyyyMMdd");
            if (currentDate.equals(beforeDate)) {
                viewHolder.group_date.setVisibility(View.GONE);
            } else {
                viewHolder.group_date.setVisibility(View.VISIBLE);
            }
        }
        viewHolder.txt_date.setText(UDate.convertStringFromLong(item.getRegdt(), "yyyy.MM.dd"));

        // An empty sender name puts the message in the right group with a blank name, and any
        // other name puts it in the left group. Both groups' visibility is set every time because
        // a recycled row may last have shown the other side.
        if (UString.isEmpty(item.getSendernm())) {
            viewHolder.group_right.setVisibility(View.VISIBLE);
            viewHolder.group_left.setVisibility(View.GONE);
            viewHolder.txt_right_name.setText("");
            viewHolder.txt_right_date.setText(UDate.convertStringFromLong(item.getRegdt(), "a hh:mm:ss"));
            viewHolder.txt_right.setText(item.getMessage());
        } else {
            viewHolder.group_right.setVisibility(View.GONE);
            viewHolder.group_left.setVisibility(View.VISIBLE);
            viewHolder.txt_left_name.setText(item.getSendernm());
            viewHolder.txt_left_date.setText(UDate.convertStringFromLong(item.getRegdt(), "a hh:mm:ss"));
            viewHolder.txt_left.setText(item.getMessage());
        }
        view.setTag(viewHolder);
        return view;
    }

    class viewHolder {
        @BindView(R.id.txt_date)
        TextView txt_date;
        @BindView(R.id.group_date)
        Group group_date;

        @BindView(R.id.txt_left_name)
        TextView txt_left_name;
        @BindView(R.id.txt_left_date)
        TextView txt_left_date;
        @BindView(R.id.txt_left)
        TextView txt_left;
        @BindView(R.id.group_left)
        Group group_left;

        @BindView(R.id.txt_right_name)
        TextView txt_right_name;
        @BindView(R.id.txt_right_date)
        TextView txt_right_date;
        @BindView(R.id.txt_right)
        TextView txt_right;
        @BindView(R.id.group_right)
        Group group_right;

        public viewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
