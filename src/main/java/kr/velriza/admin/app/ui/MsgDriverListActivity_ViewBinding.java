/*
 * Binds the activity's annotated fields to views found by id under a root view. It wires three
 * click handlers through debouncing listeners, and unbind reverses every binding and listener.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.ChatSendView;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class MsgDriverListActivity_ViewBinding implements Unbinder {
  private MsgDriverListActivity target;

  /**
   * The click-bound views are kept so that unbind can detach their listeners.
   */
  private View viewGroupMsg;

  private View viewPrivacyMsg;

  private View viewChatSend;

  public MsgDriverListActivity_ViewBinding(MsgDriverListActivity target) {
    // Without an explicit root, the window's decor view is searched, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public MsgDriverListActivity_ViewBinding(final MsgDriverListActivity target, View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", ConstraintLayout.class);
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    View view;
    // findRequiredView throws, naming the field and method, if the id is missing from the layout;
    // castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.v_group_msg, "field 'v_group_msg' and method 'onClickVGroupMsg'");
    target.v_group_msg = Utils.castView(view, R.id.v_group_msg, "field 'v_group_msg'", TextView.class);
    viewGroupMsg = view;
    // The debouncing listener suppresses rapid repeat taps before it forwards a click to the
    // activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVGroupMsg();
      }
    });
    view = Utils.findRequiredView(source, R.id.v_privacy_msg, "field 'v_privacy_msg' and method 'onClickVPrivacyMsg'");
    target.v_privacy_msg = Utils.castView(view, R.id.v_privacy_msg, "field 'v_privacy_msg'", TextView.class);
    viewPrivacyMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVPrivacyMsg();
      }
    });
    target.recycler_user = Utils.findRequiredViewAsType(source, R.id.recycler_user, "field 'recycler_user'", EmptyViewRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.v_chat_send, "field 'v_chat_send' and method 'onClickVChatSend'");
    target.v_chat_send = Utils.castView(view, R.id.v_chat_send, "field 'v_chat_send'", ChatSendView.class);
    viewChatSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVChatSend();
      }
    });
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.layout_chat = Utils.findRequiredViewAsType(source, R.id.layout_chat, "field 'layout_chat'", LinearLayout.class);
    target.list_chat = Utils.findRequiredViewAsType(source, R.id.list_chat, "field 'list_chat'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgDriverListActivity target = this.target;
    // A second call to unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.v_titlebar = null;
    target.v_group_msg = null;
    target.v_privacy_msg = null;
    target.recycler_user = null;
    target.v_chat_send = null;
    target.txt_nodata = null;
    target.layout_chat = null;
    target.list_chat = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // into the activity.
    viewGroupMsg.setOnClickListener(null);
    viewGroupMsg = null;
    viewPrivacyMsg.setOnClickListener(null);
    viewPrivacyMsg = null;
    viewChatSend.setOnClickListener(null);
    viewChatSend = null;
  }
}
