/*
 * Connects a call row to SelectDriverCallAdapter.ItemHolder. The constructor looks up the required
 * time, shop and stop text views by id and stores them in the holder. unbind nulls the holder
 * reference before the three fields, so calling it twice throws IllegalStateException rather than
 * clearing the fields again.
 */
package kr.velriza.admin.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.velriza.admin.app.R;

public class SelectDriverCallAdapter$ItemHolder_ViewBinding implements Unbinder {
  private SelectDriverCallAdapter.ItemHolder target;

  public SelectDriverCallAdapter$ItemHolder_ViewBinding(SelectDriverCallAdapter.ItemHolder target,
      View source) {
    this.target = target;

    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtShop = Utils.findRequiredViewAsType(source, R.id.txtShop, "field 'txtShop'", TextView.class);
    target.txtStop = Utils.findRequiredViewAsType(source, R.id.txtStop, "field 'txtStop'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDriverCallAdapter.ItemHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTime = null;
    target.txtShop = null;
    target.txtStop = null;
  }
}
