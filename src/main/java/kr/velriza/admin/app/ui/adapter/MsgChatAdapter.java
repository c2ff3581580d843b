/*
 * Feeds a RecyclerView of chat messages, each row a ChatView. Each row shows an optional date
 * line, then the message on the left with its sender name or on the right without one. setList and
 * setChatList both replace the list reference and redraw every row.
 */
package kr.velriza.admin.app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.ChatView;
import kr.velriza.lib.app.utils.UDate;
import kr.velriza.lib.app.utils.UString;
import kr.lantevo.lib.api.resp.message.Message;

public class MsgChatAdapter extends RecyclerView.Adapter {
    private String TAG = MsgChatAdapter.class.getSimpleName();
    private Context mContext;
    private List<Message> mList;

    public MsgChatAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public MsgChatAdapter(Context mContext, List<Message> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    public void setList(List<Message> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void setChatList(List<Message> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        if (mList == null || mList.size() == 0) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_msg_chat, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Marking the holder not recyclable keeps RecyclerView from returning it to its shared
        // pool for reuse at other positions.
        holder.setIsRecyclable(false);
        if (mList == null || mList.size() <= 0) return;

        Message item = mList.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;

        // Whether the date line appears depends only on getDispdt being non-null, but the text
        // shown comes from getRegdt formatted as yyyy.MM.dd.
        if (item.getDispdt() == null) {
            itemHolder.v_chat.setVisibleDate(View.GONE);
        } else {
            itemHolder.v_chat.setVisibleDate(View.VISIBLE);
            itemHolder.v_chat.setDate(UDate.convertStringFromLong(item.getRegdt(), "yyyy.MM.dd"));
        }

        // An empty sender name selects the right-hand side with a blank name; otherwise the sender
        // name goes on the left. The pattern a hh:mm:ss gives an AM/PM marker and a 12-hour clock
        // with seconds.
        if (UString.isEmpty(item.getSendernm())) {
            itemHolder.v_chat.setRightChat("", UDate.convertStringFromLong(item.getRegdt(), "a hh:mm:ss"), item.getMessage());
        } else {
            itemHolder.v_chat.setLeftChat(item.getSendernm(), UDate.convertStringFromLong(item.getRegdt(), "a hh:mm:ss"), item.getMessage());
        }
    }

    static public class ItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_chat)
        ChatView v_chat;

        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
