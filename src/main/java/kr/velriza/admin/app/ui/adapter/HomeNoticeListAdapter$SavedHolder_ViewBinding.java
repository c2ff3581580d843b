/*
 * Connects a SavedHolder to its row. The constructor looks up v_notice_group by id as a
 * TwoLineView and fails if that view is absent, and unbind releases the reference.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TwoLineView;

public class HomeNoticeListAdapter$SavedHolder_ViewBinding implements Unbinder {
  private HomeNoticeListAdapter.SavedHolder target;

  public HomeNoticeListAdapter$SavedHolder_ViewBinding(HomeNoticeListAdapter.SavedHolder target,
      View source) {
    this.target = target;

    target.v_notice_group = Utils.findRequiredViewAsType(source, R.id.v_notice_group, "field 'v_notice_group'", TwoLineView.class);
  }

  @Override
  public void unbind() {
    HomeNoticeListAdapter.SavedHolder target = this.target;
    // Unbinding works only once: a second call finds target already null and throws, because the
    // reference is cleared before the field is nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_notice_group = null;
  }
}
