/*
 * Looks up MainActivity's drawer, title bar, fragment container and navigation view by id and
 * stores them in its fields; unbind sets them back to null. No click handlers are attached here.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.navigation.NavigationView;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, which requires the content view to be set first.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.layout_drawer = Utils.findRequiredViewAsType(source, R.id.layout_drawer, "field 'layout_drawer'", DrawerLayout.class);
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.fragment_main = Utils.findRequiredViewAsType(source, R.id.fragment_main, "field 'fragment_main'", FrameLayout.class);
    target.nav_view = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'nav_view'", NavigationView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_drawer = null;
    target.v_titlebar = null;
    target.fragment_main = null;
    target.nav_view = null;
  }
}
