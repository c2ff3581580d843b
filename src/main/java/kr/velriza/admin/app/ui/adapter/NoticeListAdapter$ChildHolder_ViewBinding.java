/*
 * Binds one notice child row: the constructor looks up the required txt_notice_child view in
 * source and stores it in the holder, and unbind nulls the holder field again.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class NoticeListAdapter$ChildHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.ChildHolder target;

  public NoticeListAdapter$ChildHolder_ViewBinding(NoticeListAdapter.ChildHolder target, View source) {
    this.target = target;

    target.txt_notice_child = Utils.findRequiredViewAsType(source, R.id.txt_notice_child, "field 'txt_notice_child'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.ChildHolder target = this.target;
    // The holder reference is dropped before the field is cleared, so a second unbind finds it
    // null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_notice_child = null;
  }
}
