/*
 * Looks up MsgChatActivity's main layout, title bar, chat list, empty-state text and send view by
 * id and assigns them to the activity's fields. unbind nulls them again. No listeners are attached
 * here; the activity sets its own.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.ChatSendView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class MsgChatActivity_ViewBinding implements Unbinder {
  private MsgChatActivity target;

  public MsgChatActivity_ViewBinding(MsgChatActivity target) {
    // Searches from the window's decor view, so this works only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id or a mismatched view type throws, and the quoted text
   * names the field in the error.
   */
  public MsgChatActivity_ViewBinding(MsgChatActivity target, View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", ConstraintLayout.class);
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.list_chat = Utils.findRequiredViewAsType(source, R.id.list_chat, "field 'list_chat'", ListView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.v_chat_send = Utils.findRequiredViewAsType(source, R.id.v_chat_send, "field 'v_chat_send'", ChatSendView.class);
  }

  @Override
  public void unbind() {
    MsgChatActivity target = this.target;
    // target is nulled on the first unbind, so any later call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.v_titlebar = null;
    target.list_chat = null;
    target.txt_nodata = null;
    target.v_chat_send = null;
  }
}
