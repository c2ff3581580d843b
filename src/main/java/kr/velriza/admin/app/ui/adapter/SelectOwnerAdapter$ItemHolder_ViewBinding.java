/*
 * Binds an owner-list row holder to its views: the constructor finds the main layout and the name
 * text inside the row view and stores them on the holder, and unbind clears both references again.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class SelectOwnerAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SelectOwnerAdapter.ItemHolder target;

  @UiThread
  public SelectOwnerAdapter$ItemHolder_ViewBinding(SelectOwnerAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.layout_main = Utils.findRequiredViewAsType(source, R.id.layout_main, "field 'layout_main'", ConstraintLayout.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectOwnerAdapter.ItemHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_main = null;
    target.txt_name = null;
  }
}
