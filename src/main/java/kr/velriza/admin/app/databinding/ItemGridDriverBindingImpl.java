/*
 * Binds one driver cell of a grid. A Driver record fills a name text, a running-call count text
 * and a nested RecyclerView of running calls, while position and selectPos choose the selected or
 * normal background. Each setter stores its value, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the instance lock and updates
 * only the views whose inputs changed. Taps on the name, the count and the image go through three
 * click listeners to MonitorFragment2 when it is set, otherwise to MonitorNaverFragment2, using
 * the variables current at tap time.
 */
package kr.velriza.admin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so that each OnClickListener built with this binding and a
 * source id calls back into _internalCallbackOnClick with that id.
 */
public class ItemGridDriverBindingImpl extends ItemGridDriverBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Nothing is included from other layouts. The view with id layoutTop carries no binding
        // expression and is found by its id instead of a binding tag, landing in slot 5 of the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTop, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final kr.velriza.lib.app.ui.view.FontTextView mboundView1;
    @NonNull
    private final kr.velriza.lib.app.ui.view.FontTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Source ids as wired in executeBindings: 1 is the name text (mboundView1), 2 is the count
     * text (mboundView2) and 3 is the image (mboundView4).
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ItemGridDriverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: slots 0 to 4 hold views found by
        // their binding tags, and slot 5 holds the layoutTop view from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGridDriverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. Slot 5 (the LinearLayout) and slot 3 (the RecyclerView later
        // used as rvRunCall) go to the base class constructor.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root is given the fixed tag DriverListAdapter. The other bound views have their
        // binding tags cleared once they are captured.
        this.mboundView0.setTag("DriverListAdapter");
        this.mboundView1 = (kr.velriza.lib.app.ui.view.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (kr.velriza.lib.app.ui.view.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvRunCall.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Marks the whole binding dirty so that the first executeBindings pass also attaches the
        // three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. 0x40 is the all-bindings bit, and every mask tested
                // in executeBindings (0x61, 0x56, 0x50, 0x40) includes it, so the next pass runs
                // every section.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any bit is set. It takes the same lock the setters and
        // executeBindings use when they write mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 2 adapter, 4 data, 7 fragment, 8 naverfragment, 9 position, 11 selectPos
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable id to its typed setter and returns false for any id not handled here.
        // A value of the wrong type fails with ClassCastException at the cast. Example:
        // setVariable(11, 4) calls setSelectPos(4).
        boolean variableSet = true;
        if (9 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setFragment((kr.velriza.admin.app.ui.fragment.MonitorFragment2) variable);
        }
        else if (8 == variableId) {
            setNaverfragment((kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2) variable);
        }
        else if (2 == variableId) {
            setAdapter((kr.velriza.admin.app.ui.adapter.GridDriverAdapter) variable);
        }
        else if (4 == variableId) {
            setData((kr.lantevo.bhf.api.resp.user.Driver) variable);
        }
        else if (11 == variableId) {
            setSelectPos((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter below follows the same steps: store the value, set its own bit under the lock,
     * notify the property id and schedule a rebind. For position the bit is 0x1 and the id is 9.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorFragment2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public void setNaverfragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 Naverfragment) {
        this.mNaverfragment = Naverfragment;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setAdapter(@Nullable kr.velriza.admin.app.ui.adapter.GridDriverAdapter Adapter) {
        this.mAdapter = Adapter;
    }
    public void setData(@Nullable kr.lantevo.bhf.api.resp.user.Driver Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setSelectPos(@Nullable java.lang.Integer SelectPos) {
        this.mSelectPos = SelectPos;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs while the views
            // are being updated sets its bit again for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer position = mPosition;
        kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
        kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 naverfragment = mNaverfragment;
        kr.lantevo.bhf.api.resp.user.Driver data = mData;
        java.lang.Object dataRunningCallCount = null;
        java.lang.Integer selectPos = mSelectPos;
        java.lang.String dataDrverNm = null;
        boolean positionSelectPos = false;
        android.graphics.drawable.Drawable layoutConstraintFlagStringLayoutConstraintFlagStringBgGridDriverSelBgGridDriverNor = null;
        java.lang.String dataRunningCallCountD = null;
        java.util.ArrayList<kr.lantevo.lib.api.resp.call.Call> dataRunningCalls = null;

        // Mask 0x61 covers position, selectPos and all bindings. Objects.equals treats two nulls
        // as equal, so a cell with neither value set gets the selected background. Example:
        // setSelectPos(3) sets 0x20. 0x20 & 0x61 is non-zero, so the background is recomputed.
        // 0x20 & 0x56 is zero, so the texts and the list stay as they are.
        if ((dirtyFlags & 0x61L) != 0) {
                positionSelectPos = java.util.Objects.equals(position, selectPos);
            if((dirtyFlags & 0x61L) != 0) {
                if(positionSelectPos) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read position == selectPos ? @drawable/bg_grid_driver_sel : @drawable/bg_grid_driver_nor
                layoutConstraintFlagStringLayoutConstraintFlagStringBgGridDriverSelBgGridDriverNor = positionSelectPos ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_grid_driver_sel)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), R.drawable.bg_grid_driver_nor));
        }
        // Mask 0x56 covers fragment, naverfragment, data and all bindings, which are the inputs
        // the nested list call receives. With data null, the list call gets null running calls.
        if ((dirtyFlags & 0x56L) != 0) {
                if (data != null) {
                    // read data.runningCalls
                    dataRunningCalls = data.getRunningCalls();
                }

                // The two texts depend only on data (0x10) or a full rebind, so a fragment change
                // alone skips them. The count text is the runningCallCount value followed by a
                // fixed one-character suffix.
                if ((dirtyFlags & 0x50L) != 0) {
                    if (data != null) {
                        // read data.runningCallCount
                        dataRunningCallCount = data.getRunningCallCount();
                        // read data.drverNm
                        dataDrverNm = data.getDrverNm();
                    }
                    // read (data.runningCallCount) + "\uac74"
                    dataRunningCallCountD = dataRunningCallCount + "\uac74";
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, layoutConstraintFlagStringLayoutConstraintFlagStringBgGridDriverSelBgGridDriverNor);
        }
        // Listeners are attached only on a full rebind. They read the fields when tapped, so later
        // setter calls need not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataDrverNm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataRunningCallCountD);
        }
        if ((dirtyFlags & 0x56L) != 0) {
            // Passes the RecyclerView, its running calls, both fragments and the Driver itself to
            // BindingAdapter.loadGridDriverRunCallList whenever any of those inputs changes.
            kr.velriza.admin.app.ui.adapter.BindingAdapter.loadGridDriverRunCallList(this.rvRunCall, dataRunningCalls, fragment, naverfragment, data);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the fields to locals first. It then calls MonitorFragment2 if set,
        // otherwise MonitorNaverFragment2 if set, and does nothing when both are null. Example: a
        // tap on the count text with fragment null and naverfragment set calls
        // naverfragment.onClickDriverRunCnt(view, data, position, selectPos).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // naverfragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 naverfragment = mNaverfragment;
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // position
                java.lang.Integer position = mPosition;
                // selectPos
                java.lang.Integer selectPos = mSelectPos;
                // data
                kr.lantevo.bhf.api.resp.user.Driver data = mData;


                // This handler, for taps on the name text, passes data last. Cases 2 and 3 pass it
                // first after the view.
                boolean fragmentNonNull = fragment != null;
                boolean naverfragmentNonNull2 = naverfragment != null;
                fragmentNonNull = fragmentNonNull|naverfragmentNonNull2;
                if (fragmentNonNull) {




                    naverfragmentNonNull2 = fragment != null;
                    if (naverfragmentNonNull2) {
                        fragment.onClickDriver(callbackArg_0, position, selectPos, data);
                    }
                    else {
                        naverfragmentNonNull2 = naverfragment != null;
                        if (naverfragmentNonNull2) {
                            naverfragment.onClickDriver(callbackArg_0, position, selectPos, data);
                        }
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // naverfragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 naverfragment = mNaverfragment;
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // position
                java.lang.Integer position = mPosition;
                // selectPos
                java.lang.Integer selectPos = mSelectPos;
                // data
                kr.lantevo.bhf.api.resp.user.Driver data = mData;


                boolean fragmentNonNull = fragment != null;
                boolean naverfragmentNonNull2 = naverfragment != null;
                fragmentNonNull = fragmentNonNull|naverfragmentNonNull2;
                if (fragmentNonNull) {




                    naverfragmentNonNull2 = fragment != null;
                    if (naverfragmentNonNull2) {
                        fragment.onClickDriverRunCnt(callbackArg_0, data, position, selectPos);
                    }
                    else {
                        naverfragmentNonNull2 = naverfragment != null;
                        if (naverfragmentNonNull2) {
                            naverfragment.onClickDriverRunCnt(callbackArg_0, data, position, selectPos);
                        }
                    }
                }
                break;
            }
            // Taps on the image reach onClickDriverInfo with the same fragment-first precedence.
            case 3: {
                // localize variables for thread safety
                // naverfragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 naverfragment = mNaverfragment;
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // position
                java.lang.Integer position = mPosition;
                // selectPos
                java.lang.Integer selectPos = mSelectPos;
                // data
                kr.lantevo.bhf.api.resp.user.Driver data = mData;


                boolean fragmentNonNull = fragment != null;
                boolean naverfragmentNonNull2 = naverfragment != null;
                fragmentNonNull = fragmentNonNull|naverfragmentNonNull2;
                if (fragmentNonNull) {




                    naverfragmentNonNull2 = fragment != null;
                    if (naverfragmentNonNull2) {
                        fragment.onClickDriverInfo(callbackArg_0, data, position, selectPos);
                    }
                    else {
                        naverfragmentNonNull2 = naverfragment != null;
                        if (naverfragmentNonNull2) {
                            naverfragment.onClickDriverInfo(callbackArg_0, data, position, selectPos);
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to react to.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): fragment
        flag 2 (0x4L): naverfragment
        flag 4 (0x10L): data
        flag 5 (0x20L): selectPos
        flag 6 (0x40L): all bindings
        flag 7 (0x80L): position != selectPos, unselected background
        flag 8 (0x100L): position == selectPos, selected background
    flag mapping end*/
}
