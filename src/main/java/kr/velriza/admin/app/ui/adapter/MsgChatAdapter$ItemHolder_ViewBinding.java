/*
 * Connects a MsgChatAdapter.ItemHolder to its row by finding v_chat by id as a ChatView, throwing
 * if it is missing. unbind releases the reference once and throws on a second call.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.ChatView;

public class MsgChatAdapter$ItemHolder_ViewBinding implements Unbinder {
  private MsgChatAdapter.ItemHolder target;

  public MsgChatAdapter$ItemHolder_ViewBinding(MsgChatAdapter.ItemHolder target, View source) {
    this.target = target;

    target.v_chat = Utils.findRequiredViewAsType(source, R.id.v_chat, "field 'v_chat'", ChatView.class);
  }

  @Override
  public void unbind() {
    MsgChatAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_chat = null;
  }
}
