/*
 * Binds one notice group row: the constructor stores the required v_notice_group view, found in
 * source as a TwoLineView, in the holder, and unbind clears it.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TwoLineView;

public class NoticeListAdapter$GroupHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.GroupHolder target;

  public NoticeListAdapter$GroupHolder_ViewBinding(NoticeListAdapter.GroupHolder target, View source) {
    this.target = target;

    target.v_notice_group = Utils.findRequiredViewAsType(source, R.id.v_notice_group, "field 'v_notice_group'", TwoLineView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.GroupHolder target = this.target;
    // Once target is null the bindings are gone, so each instance can be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_notice_group = null;
  }
}
