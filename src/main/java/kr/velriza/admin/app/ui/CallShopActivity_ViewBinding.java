/*
 * Connects CallShopActivity's view fields and click handlers to a layout's view tree. The
 * constructor looks up each required view by id, casts it and stores it on the target. The
 * img_voice_addr and txt_owner views also get DebouncingOnClickListeners that call
 * onClickImgVoiceAddr and onClickOwnerDialog. unbind clears those fields and listeners, and may
 * run only once per binding.
 */
package kr.velriza.admin.app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import kr.velriza.admin.app.R;
import kr.velriza.lib.app.ui.view.EmptyViewRecyclerView;
import kr.velriza.lib.app.ui.view.SearchView;
import kr.velriza.lib.app.ui.view.TitleBarView;

public class CallShopActivity_ViewBinding implements Unbinder {
  private CallShopActivity target;

  /**
   * These two fields keep the clickable views so unbind can detach their listeners after the
   * target's fields are nulled.
   */
  private View view2131296559;

  private View view2131297018;

  @UiThread
  public CallShopActivity_ViewBinding(CallShopActivity target) {
    // The one-argument form uses the activity window's decor view as the source to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CallShopActivity_ViewBinding(final CallShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.v_titlebar = Utils.findRequiredViewAsType(source, R.id.v_titlebar, "field 'v_titlebar'", TitleBarView.class);
    target.v_search = Utils.findRequiredViewAsType(source, R.id.v_search, "field 'v_search'", SearchView.class);
    view = Utils.findRequiredView(source, R.id.img_voice_addr, "field 'img_voice_addr' and method 'onClickImgVoiceAddr'");
    target.img_voice_addr = Utils.castView(view, R.id.img_voice_addr, "field 'img_voice_addr'", ImageView.class);
    view2131296559 = view;
    // The debouncing listener ignores repeat clicks that arrive in quick succession, so one tap
    // starts only one listening session.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImgVoiceAddr();
      }
    });
    target.recycler_addr = Utils.findRequiredViewAsType(source, R.id.recycler_addr, "field 'recycler_addr'", EmptyViewRecyclerView.class);
    target.txt_nodata = Utils.findRequiredViewAsType(source, R.id.txt_nodata, "field 'txt_nodata'", TextView.class);
    target.layout_speech = Utils.findRequiredViewAsType(source, R.id.layout_speech, "field 'layout_speech'", ConstraintLayout.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    view = Utils.findRequiredView(source, R.id.txt_owner, "field 'txt_owner' and method 'onClickOwnerDialog'");
    target.txt_owner = Utils.castView(view, R.id.txt_owner, "field 'txt_owner'", TextView.class);
    view2131297018 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOwnerDialog();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CallShopActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_titlebar = null;
    target.v_search = null;
    target.img_voice_addr = null;
    target.recycler_addr = null;
    target.txt_nodata = null;
    target.layout_speech = null;
    target.imageView10 = null;
    target.animation_view = null;
    target.txt_owner = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // their anonymous handlers.
    view2131296559.setOnClickListener(null);
    view2131296559 = null;
    view2131297018.setOnClickListener(null);
    view2131297018 = null;
  }
}
