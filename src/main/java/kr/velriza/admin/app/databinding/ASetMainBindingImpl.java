/*
 * Binds a settings screen of 23 mapped views to a SetMainActivity, drawing selection markers and
 * passing row clicks on to the activity. The activity's gridCnt, isUseGroupMonitor and
 * isShowListGps observables are registered as local fields 0 to 2. A change to any of them, or a
 * new activity set through setActivity, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, recomputes only the marker backgrounds whose
 * inputs changed, and attaches the thirteen click listeners on the first pass. Each listener
 * carries a source id that _internalCallbackOnClick maps to an activity handler, reading the
 * current activity at click time and dropping clicks while it is null.
 */
package kr.velriza.admin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.velriza.admin.app.R;

/**
 * Implements the click Listener interface because the constructor hands this object, together with
 * a source id, to each OnClickListener it builds; _internalCallbackOnClick receives that id.
 */
public class ASetMainBindingImpl extends ASetMainBinding implements kr.velriza.admin.app.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings gets null for the includes.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four views that have ids but no bound expressions to binding slots 19 to 22; the
     * private constructor casts those slots and passes them to the superclass as its view fields.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vTitlebar, 19);
        sViewsWithIds.put(R.id.topGuideLine, 20);
        sViewsWithIds.put(R.id.vCallAdd, 21);
        sViewsWithIds.put(R.id.vNewCallLimit, 22);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Each mboundViewN is the view at binding slot N. Slots 1 to 6 are rows clicked through source
     * ids 1 to 6, the LinearLayouts 7, 9, 11, 13, 15 and 17 are clickable options, and the
     * ImageViews 8, 10, 12, 14, 16 and 18 receive selection backgrounds; of those ImageViews only
     * 12 also gets a click listener.
     */
    private final kr.velriza.lib.app.ui.view.TwoLineView mboundView1;
    private final android.widget.ImageView mboundView10;
    private final android.widget.LinearLayout mboundView11;
    private final android.widget.ImageView mboundView12;
    private final android.widget.LinearLayout mboundView13;
    private final android.widget.ImageView mboundView14;
    private final android.widget.LinearLayout mboundView15;
    private final android.widget.ImageView mboundView16;
    private final android.widget.LinearLayout mboundView17;
    private final android.widget.ImageView mboundView18;
    private final kr.velriza.lib.app.ui.view.TwoLineView mboundView2;
    private final kr.velriza.lib.app.ui.view.TwoLineView mboundView3;
    private final kr.velriza.lib.app.ui.view.TwoLineView mboundView4;
    private final kr.velriza.lib.app.ui.view.TwoLineView mboundView5;
    private final kr.velriza.lib.app.ui.view.TwoLineView mboundView6;
    private final android.widget.LinearLayout mboundView7;
    private final android.widget.ImageView mboundView8;
    private final android.widget.LinearLayout mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN is built in the constructor with source id N minus 10, so mCallback11
     * carries id 1 and mCallback23 carries id 13; that id, not the field order, decides which case
     * of _internalCallbackOnClick runs.
     */
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback17;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    /**
     * Fills a 23-slot array (indices 0 to 22) with the views found under the inflated root, then
     * hands it to the private constructor, which casts each slot.
     */
    public ASetMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 3 as the local field count, one slot for each observable that executeBindings
     * registers: gridCnt as 0, isUseGroupMonitor as 1 and isShowListGps as 2.
     */
    private ASetMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The id-only views go to the superclass in its parameter order, not slot order: guideline
        // slot 20, the two dropdowns 21 and 22, then the title bar 19.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[20]
            , (kr.velriza.lib.app.ui.view.DropdownParentView) bindings[21]
            , (kr.velriza.lib.app.ui.view.DropdownParentView) bindings[22]
            , (kr.velriza.lib.app.ui.view.TitleBarView) bindings[19]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps a fixed string tag; every other mapped view below has its tag set to null
        // after mapping.
        this.mboundView0.setTag("SetMainActivity");
        this.mboundView1 = (kr.velriza.lib.app.ui.view.TwoLineView) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (kr.velriza.lib.app.ui.view.TwoLineView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (kr.velriza.lib.app.ui.view.TwoLineView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (kr.velriza.lib.app.ui.view.TwoLineView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (kr.velriza.lib.app.ui.view.TwoLineView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (kr.velriza.lib.app.ui.view.TwoLineView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so DataBindingUtil lookups on the root can return
        // it.
        setRootTag(root);
        // listeners
        mCallback15 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 5);
        mCallback23 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 13);
        mCallback11 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 1);
        mCallback19 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 9);
        mCallback16 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 6);
        mCallback12 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 2);
        mCallback17 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 7);
        mCallback13 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 3);
        mCallback21 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 11);
        mCallback20 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 10);
        mCallback14 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 4);
        mCallback22 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 12);
        mCallback18 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 8);
        // Runs last so that every view and listener field is assigned before the first bind pass
        // can read them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x10 rather than OR-ing it in, which also replaces the all-ones
     * start value from the field initializer. Because 0x10 is in each of the masks 0x19, 0x1a and
     * 0x1c and is the listener bit, the next pass recomputes every background and attaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Asks the base class to schedule executeBindings; the bits set above tell that pass what
        // to redo.
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains; executeBindings zeroes them all at its
     * start, so this turns false as soon as a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 1 is the activity; any other id leaves the binding unchanged and returns false,
     * so the caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of activity
        if (1 == variableId) {
            // A value that is not a SetMainActivity throws ClassCastException here.
            setActivity((kr.velriza.admin.app.ui.SetMainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity before setting bit 0x8, so the scheduled pass reads the new value. Bit
     * 0x8 is in all three compute masks, so every background is recomputed and all three
     * observable registrations move to the new activity's fields.
     */
    @Override
    public void setActivity(@Nullable kr.velriza.admin.app.ui.SetMainActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies callbacks registered on this binding for property id 1, the same id that
        // setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Receives changes from the observables registered with updateRegistration. localFieldId is
     * the slot given there (0 gridCnt, 1 isUseGroupMonitor, 2 isShowListGps), and a true result
     * makes the base class request a rebind; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityGridCnt((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeActivityIsUseGroupMonitor((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActivityIsShowListGps((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value change that ObservableInt.set reports. Only that change sets
     * bit 0x1, which reruns just the grid block of executeBindings (mask 0x19); other field ids
     * return false and trigger nothing.
     */
    private boolean onChangeActivityGridCnt(androidx.databinding.ObservableInt ActivityGridCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isUseGroupMonitor with bit 0x2, which only mask 0x1a contains, so only
     * mboundView8's background is redone.
     */
    private boolean onChangeActivityIsUseGroupMonitor(androidx.databinding.ObservableBoolean ActivityIsUseGroupMonitor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for isShowListGps with bit 0x4, read by mask 0x1c, which redraws both
     * mboundView10 and mboundView12.
     */
    private boolean onChangeActivityIsShowListGps(androidx.databinding.ObservableBoolean ActivityIsShowListGps, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Computes the new backgrounds first and applies them afterwards, guarding each step with the
     * dirty-bit mask of the inputs it reads.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags under the same lock the setters and change handlers use, so a
        // change arriving during this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mActivity once so the whole pass works with one activity, even if setActivity runs
        // meanwhile.
        kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
        androidx.databinding.ObservableInt activityGridCnt = null;
        int activityGridCntGet = 0;
        boolean activityGridCntGet1 = false;
        boolean activityGridCntGet2 = false;
        boolean activityGridCntGet3 = false;
        androidx.databinding.ObservableBoolean activityIsUseGroupMonitor = null;
        boolean activityIsUseGroupMonitorGet = false;
        androidx.databinding.ObservableBoolean activityIsShowListGps = null;
        boolean activityIsShowListGpsGet = false;
        boolean notActivityIsShowListGpsGet = false;
        android.graphics.drawable.Drawable gridCnt1Background = null;
        android.graphics.drawable.Drawable gridCnt2Background = null;
        android.graphics.drawable.Drawable gridCnt3Background = null;
        android.graphics.drawable.Drawable useGroupMonitorBackground = null;
        android.graphics.drawable.Drawable showListGpsBackground = null;
        android.graphics.drawable.Drawable notShowListGpsBackground = null;

        // 0x1f covers all five flag bits; the compute blocks are skipped only when none is set.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means gridCnt changed (0x1), the activity changed (0x8) or this is the
            // first pass (0x10). Example: a gridCnt of 2 gives false, true, false, so mboundView16
            // gets img_selected while mboundView14 and mboundView18 get img_select_none. A null
            // activity or null gridCnt reads as 0, and 0 or any value outside 1 to 3 leaves all
            // three unselected.
            if ((dirtyFlags & 0x19L) != 0) {
                        // read activity != null ? activity.gridCnt : null
                        activityGridCnt = (((activity != null) != (false)) ? activity.gridCnt : null);
                        // Registers gridCnt as local field 0, replacing any earlier registration,
                        // so its later set calls reach onChangeActivityGridCnt; a null value here
                        // clears the slot.
                        updateRegistration(0, activityGridCnt);

                        // read activity.gridCnt.get()
                        activityGridCntGet = (activityGridCnt != null) ? activityGridCnt.get() : 0;
                        // read activity.gridCnt.get() == 1
                        activityGridCntGet1 = (activityGridCntGet) == (1);
                        // read activity.gridCnt.get() == 2
                        activityGridCntGet2 = (activityGridCntGet) == (2);
                        // read activity.gridCnt.get() == 3
                        activityGridCntGet3 = (activityGridCntGet) == (3);
                if((dirtyFlags & 0x19L) != 0) {
                    if(activityGridCntGet1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(activityGridCntGet2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(activityGridCntGet3) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                        // read activity.gridCnt.get() == 1 ? @drawable/img_selected : @drawable/img_select_none
                        gridCnt1Background = ((activityGridCntGet1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.img_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.img_select_none)));
                        // read activity.gridCnt.get() == 2 ? @drawable/img_selected : @drawable/img_select_none
                        gridCnt2Background = ((activityGridCntGet2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.img_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView16.getContext(), R.drawable.img_select_none)));
                        // read activity.gridCnt.get() == 3 ? @drawable/img_selected : @drawable/img_select_none
                        gridCnt3Background = ((activityGridCntGet3) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.img_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView18.getContext(), R.drawable.img_select_none)));
            }
            // Mask 0x1a: isUseGroupMonitor changed, the activity changed, or this is the first
            // pass. A missing activity or observable reads as false, which puts img_select_none on
            // mboundView8.
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read activity != null ? activity.isUseGroupMonitor : null
                        activityIsUseGroupMonitor = (((activity != null) != (false)) ? activity.isUseGroupMonitor : null);
                        // Local field 1; its changes arrive in onChangeActivityIsUseGroupMonitor.
                        updateRegistration(1, activityIsUseGroupMonitor);

                        // read activity.isUseGroupMonitor.get()
                        activityIsUseGroupMonitorGet = (activityIsUseGroupMonitor != null) ? activityIsUseGroupMonitor.get() : false;
                if((dirtyFlags & 0x1aL) != 0) {
                    if(activityIsUseGroupMonitorGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                        // read isUseGroupMonitor ? @drawable/img_selected : @drawable/img_select_none
                        useGroupMonitorBackground = ((activityIsUseGroupMonitorGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.img_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(), R.drawable.img_select_none)));
            }
            // Mask 0x1c drives a two-way choice: mboundView12 shows img_selected when
            // isShowListGps is true and mboundView10 when it is false, so exactly one of the two
            // is always marked. A null activity reads as false and marks mboundView10.
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read activity != null ? activity.isShowListGps : null
                        activityIsShowListGps = (((activity != null) != (false)) ? activity.isShowListGps : null);
                        // Local field 2; its changes arrive in onChangeActivityIsShowListGps.
                        updateRegistration(2, activityIsShowListGps);

                        // read activity.isShowListGps.get()
                        activityIsShowListGpsGet = (activityIsShowListGps != null) ? activityIsShowListGps.get() : false;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(activityIsShowListGpsGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                        // read isShowListGps ? @drawable/img_selected : @drawable/img_select_none
                        showListGpsBackground = ((activityIsShowListGpsGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.img_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.img_select_none)));
                        // read !isShowListGps
                        notActivityIsShowListGpsGet = !activityIsShowListGpsGet;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(notActivityIsShowListGpsGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                        // read !isShowListGps ? @drawable/img_selected : @drawable/img_select_none
                        notShowListGpsBackground = ((notActivityIsShowListGpsGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.img_selected)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10.getContext(), R.drawable.img_select_none)));
            }
        }
        // Listeners go on only in the first pass. They are fixed objects that look up mActivity at
        // click time, so a later setActivity needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback11);
            this.mboundView11.setOnClickListener(mCallback19);
            this.mboundView12.setOnClickListener(mCallback20);
            this.mboundView13.setOnClickListener(mCallback21);
            this.mboundView15.setOnClickListener(mCallback22);
            this.mboundView17.setOnClickListener(mCallback23);
            this.mboundView2.setOnClickListener(mCallback12);
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback15);
            this.mboundView6.setOnClickListener(mCallback16);
            this.mboundView7.setOnClickListener(mCallback17);
            this.mboundView9.setOnClickListener(mCallback18);
        }
        // Each apply block uses the same mask as its compute block, so a drawable left null
        // because its block was skipped is never applied. For example, a gridCnt-only change (bit
        // 0x1) leaves mboundView10 and mboundView12 untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView10, notShowListGpsBackground);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView12, showListGpsBackground);
        }
        // Grid markers for the values 1, 2 and 3 go on mboundView14, mboundView16 and
        // mboundView18.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView14, gridCnt1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView16, gridCnt2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView18, gridCnt3Background);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, useGroupMonitorBackground);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener got in the constructor. Ids 1 to 6 are the rows
        // mboundView1 to mboundView6, and 7 is mboundView7. Ids 8 to 10 call onClickGridListGps
        // with false (mboundView9) or true (mboundView11 and mboundView12), and 11 to 13 call
        // onClickGridCnt with 1, 2 or 3 from mboundView13, 15 and 17. Every case drops the click
        // while mActivity is null, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickVTimeSet(callbackArg_0);
                }
                break;
            }
            case 2: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickVScreenSet(callbackArg_0);
                }
                break;
            }
            case 3: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickVSoundSet(callbackArg_0);
                }
                break;
            }
            case 4: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickVColorSet(callbackArg_0);
                }
                break;
            }
            case 5: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickVShareSet(callbackArg_0);
                }
                break;
            }
            case 6: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickVShopInfoSet(callbackArg_0);
                }
                break;
            }
            case 7: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickUseGroupMonitor(callbackArg_0);
                }
                break;
            }
            case 8: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity == null
                boolean activityJavaLangObjectNull = false;
                // activity == null
                activityJavaLangObjectNull = (activity) == (null);
                // Tests for null and negates the result; the outcome matches the non-null checks
                // of the other cases.
                if (!activityJavaLangObjectNull) {



                    // Only mboundView9 passes false; mboundView10's marker is the one drawn
                    // selected while isShowListGps is false.
                    activity.onClickGridListGps(callbackArg_0, false);
                }
                break;
            }
            case 9: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickGridListGps(callbackArg_0, true);
                }
                break;
            }
            case 10: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickGridListGps(callbackArg_0, true);
                }
                break;
            }
            case 11: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    // The number passed matches the gridCnt value whose marker executeBindings
                    // draws selected: 1 for mboundView14, 2 for mboundView16 and 3 for
                    // mboundView18.
                    activity.onClickGridCnt(callbackArg_0, 1);
                }
                break;
            }
            case 12: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickGridCnt(callbackArg_0, 2);
                }
                break;
            }
            case 13: {
                // activity
                kr.velriza.admin.app.ui.SetMainActivity activity = mActivity;
                // activity != null
                boolean activityJavaLangObjectNull = false;
                // activity != null
                activityJavaLangObjectNull = (activity) != (null);
                if (activityJavaLangObjectNull) {



                    activity.onClickGridCnt(callbackArg_0, 3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: activity.gridCnt
        0x2L: activity.isUseGroupMonitor
        0x4L: activity.isShowListGps
        0x8L: activity
        0x10L: initial binding
    */
}
