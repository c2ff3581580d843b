/*
 * Binds the map-monitor screen's views to a MonitorNaverFragment2 instance that is set through
 * setFragment or setVariable. The fragment's six observables (option, owner and toggle texts, grid
 * count, driver list, toggle mode) each own one bit of mDirtyFlags; when a change arrives through
 * onFieldChange, only its bit is set and a rebind runs later. executeBindings takes and clears
 * those bits, then re-reads and re-applies only the affected values. Clicks on five views go
 * through numbered callbacks into _internalCallbackOnClick, which forwards each one to the
 * fragment only when a fragment is set.
 */
package kr.velriza.admin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.ui.adapter.BindingAdapter;
import kr.lantevo.bhf.api.resp.user.Driver;

public class FMonitor2NaverBindingImpl extends FMonitor2NaverBinding implements kr.velriza.admin.app.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions, so they get fixed slots 8 to 10 after the
        // bound views 0 to 7; the array built by mapBindings has 11 slots to match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTab, 8);
        sViewsWithIds.put(R.id.v_running, 9);
        sViewsWithIds.put(R.id.txtNodata, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback33;
    /**
     * Each callback carries a source id from 1 to 5, which _internalCallbackOnClick switches on to
     * pick the fragment method.
     */
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback32;
    private final View.OnClickListener mCallback31;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Collects the layout's views into an 11-slot array, indexed as sViewsWithIds and the bound
     * views define, and hands it to the private constructor.
     */
    public FMonitor2NaverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FMonitor2NaverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable fields that can be registered, matching the local
        // field ids 0 to 5 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (com.naver.maps.map.MapView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[10]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[1]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[7]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[4]
            , (kr.velriza.lib.app.ui.view.TwoLineView) bindings[3]
            , (kr.velriza.lib.app.ui.view.TwoLineView) bindings[2]
            , (kr.velriza.lib.app.ui.view.TwoLineView) bindings[9]
            );
        // Bound views have their tags cleared, and setRootTag ties this binding to the root so the
        // view can later be mapped back to it.
        this.mapNaver.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerDriver.setTag(null);
        this.txtOption.setTag(null);
        this.txtOwner.setTag(null);
        this.txtToggle.setTag(null);
        this.vDriver.setTag(null);
        this.vNew.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 5);
        mCallback29 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 1);
        mCallback30 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 2);
        mCallback32 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 4);
        mCallback31 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty so the first executeBindings attaches the listeners and reads
        // every fragment value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the "all" bit; every group test in executeBindings includes it, so the
                // next pass refreshes every view and re-attaches the click listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 7 ("fragment") is accepted; any other id returns false so the caller
        // knows this binding does not use it.
        boolean variableSet = true;
        // 7 is the variable id of "fragment"
        if (7 == variableId) {
            setFragment((kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // 0x40 marks the fragment itself as changed; every observable group test includes it,
            // so a new fragment re-reads all six observables and moves each registration to the
            // new instance.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 option text,
        // 1 grid count, 2 toggle mode, 3 driver list, 4 toggle text, 5 owner text.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOptionTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentGridCnt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFragmentToggleList((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFragmentGridDrvers((androidx.databinding.ObservableArrayList<Driver>) object, fieldId);
            case 4 :
                return onChangeFragmentToggleTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFragmentOwnerTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole observable changed
    private boolean onChangeFragmentOptionTxt(androidx.databinding.ObservableField<java.lang.String> FragmentOptionTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, the same bit group (0xca) as the driver list, so a count change reloads the
     * grid together with the list.
     */
    private boolean onChangeFragmentGridCnt(androidx.databinding.ObservableInt FragmentGridCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentToggleList(androidx.databinding.ObservableInt FragmentToggleList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Any change reported with field id 0, such as a list mutation, sets 0x8 so loadGridDriver
     * runs again.
     */
    private boolean onChangeFragmentGridDrvers(androidx.databinding.ObservableArrayList<Driver> FragmentGridDrvers, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentToggleTxt(androidx.databinding.ObservableField<java.lang.String> FragmentToggleTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFragmentOwnerTxt(androidx.databinding.ObservableField<java.lang.String> FragmentOwnerTxt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Dirty bits are copied and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentOptionTxtGet = null;
        int fragmentToggleListGetInt1ViewGONEViewVISIBLE = 0;
        int fragmentToggleListGet = 0;
        androidx.databinding.ObservableArrayList<Driver> fragmentGridDrvers = null;
        int fragmentGridCntGet = 0;
        java.lang.String fragmentToggleTxtGet = null;
        kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 fragment = mFragment;
        androidx.databinding.ObservableField<java.lang.String> fragmentOptionTxt = null;
        int fragmentToggleListGetInt0ViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt fragmentGridCnt = null;
        java.lang.String fragmentOwnerTxtGet = null;
        androidx.databinding.ObservableInt fragmentToggleList = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentToggleTxt = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentOwnerTxt = null;

        // 0xff covers the six observable bits plus the fragment bit and the all bit; nothing is
        // read if none are set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means the option text changed, the fragment changed, or everything is invalid.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (fragment != null) {
                    // read Fragment.optionTxt
                    fragmentOptionTxt = fragment.optionTxt;
                }
                // updateRegistration runs even when the value is null, so a swapped or removed
                // fragment drops its listener on the old observable.
                updateRegistration(0, fragmentOptionTxt);


                if (fragmentOptionTxt != null) {
                    // read Fragment.optionTxt.get()
                    fragmentOptionTxtGet = fragmentOptionTxt.get();
                }
            }
            // The grid count and driver list share one group, so either change re-reads both and
            // reloads the grid.
            if ((dirtyFlags & 0xcaL) != 0) {


                if (fragment != null) {
                    // read Fragment.gridCnt
                    fragmentGridCnt = fragment.gridCnt;
                    // read Fragment.gridDrvers
                    fragmentGridDrvers = fragment.gridDrvers;
                }
                updateRegistration(1, fragmentGridCnt);
                updateRegistration(3, fragmentGridDrvers);


                if (fragmentGridCnt != null) {
                    // read Fragment.gridCnt.get()
                    fragmentGridCntGet = fragmentGridCnt.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {


                if (fragment != null) {
                    // read Fragment.toggleList
                    fragmentToggleList = fragment.toggleList;
                }
                updateRegistration(2, fragmentToggleList);


                if (fragmentToggleList != null) {
                    // read Fragment.toggleList.get()
                    fragmentToggleListGet = fragmentToggleList.get();
                }
                    // read Fragment.toggleList.get() == 0
                    boolean fragmentToggleListGetInt0 = (fragmentToggleListGet) == (0);
                    // read Fragment.toggleList.get() == 1
                    boolean fragmentToggleListGetInt1 = (fragmentToggleListGet) == (1);
                // The 0x100 to 0x800 bits are set only in the local copy to record which branch
                // each comparison took; they are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc4L) != 0) {
                    if(fragmentToggleListGetInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(fragmentToggleListGetInt1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read Fragment.toggleList.get() == 0 ? View.GONE : View.VISIBLE
                    fragmentToggleListGetInt0ViewGONEViewVISIBLE = ((fragmentToggleListGetInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read Fragment.toggleList.get() == 1 ? View.GONE : View.VISIBLE
                    fragmentToggleListGetInt1ViewGONEViewVISIBLE = ((fragmentToggleListGetInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {


                if (fragment != null) {
                    // read Fragment.toggleTxt
                    fragmentToggleTxt = fragment.toggleTxt;
                }
                updateRegistration(4, fragmentToggleTxt);


                if (fragmentToggleTxt != null) {
                    // read Fragment.toggleTxt.get()
                    fragmentToggleTxtGet = fragmentToggleTxt.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                if (fragment != null) {
                    // read Fragment.ownerTxt
                    fragmentOwnerTxt = fragment.ownerTxt;
                }
                updateRegistration(5, fragmentOwnerTxt);


                if (fragmentOwnerTxt != null) {
                    // read Fragment.ownerTxt.get()
                    fragmentOwnerTxtGet = fragmentOwnerTxt.get();
                }
            }
        }
        // Visibility is applied only when the toggle group is dirty, so other changes do not
        // disturb which panel is shown.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.mapNaver.setVisibility(fragmentToggleListGetInt0ViewGONEViewVISIBLE);
            this.recyclerDriver.setVisibility(fragmentToggleListGetInt1ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // The MonitorFragment2 argument is always null here; this screen passes its own
            // fragment in the next argument, together with the driver list and count read above,
            // either of which may be null or 0.
            BindingAdapter.loadGridDriver(this.recyclerDriver, fragmentGridDrvers, (kr.velriza.admin.app.ui.fragment.MonitorFragment2) null, fragment, fragmentGridCntGet);
        }
        // Listeners are attached only on a full invalidation, because they are fixed objects made
        // in the constructor and do not depend on the fragment.
        if ((dirtyFlags & 0x80L) != 0) {

            this.txtOption.setOnClickListener(mCallback29);
            this.txtOwner.setOnClickListener(mCallback33);
            this.txtToggle.setOnClickListener(mCallback32);
            this.vDriver.setOnClickListener(mCallback31);
            this.vNew.setOnClickListener(mCallback30);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // All three text setters receive null when the fragment or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOption, fragmentOptionTxtGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOwner, fragmentOwnerTxtGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToggle, fragmentToggleTxtGet);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map to views as the listeners were attached: 1 txtOption, 2 vNew, 3 vDriver,
        // 4 txtToggle, 5 txtOwner.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // Fragment != null
                boolean fragmentToggleOptionAndroidViewViewAndroidViewViewNull = false;
                // Fragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 fragmentToggleOptionAndroidViewView = mFragment;


                fragmentToggleOptionAndroidViewViewAndroidViewViewNull = (fragmentToggleOptionAndroidViewView) != (null);
                if (fragmentToggleOptionAndroidViewViewAndroidViewViewNull) {




                    fragmentToggleOptionAndroidViewView.toggleOption(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // Fragment != null
                boolean fragmentOnClickTabAndroidViewViewOneAndroidViewViewZeroNull = false;
                // Fragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 fragmentOnClickTabAndroidViewViewOneAndroidViewViewZero = mFragment;
                // Fragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 Fragment = mFragment;


                fragmentOnClickTabAndroidViewViewOneAndroidViewViewZeroNull = (Fragment) != (null);
                if (fragmentOnClickTabAndroidViewViewOneAndroidViewViewZeroNull) {




                    // vNew opens tab index 0 and vDriver (case 3) opens tab index 2, both through
                    // the same onClickTab method.
                    fragmentOnClickTabAndroidViewViewOneAndroidViewViewZero.onClickTab(callbackArg_0, 0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Fragment != null
                boolean fragmentOnClickTabAndroidViewViewTwoAndroidViewViewOneNull = false;
                // Fragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 fragmentOnClickTabAndroidViewViewTwoAndroidViewViewOne = mFragment;
                // Fragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 Fragment = mFragment;


                fragmentOnClickTabAndroidViewViewTwoAndroidViewViewOneNull = (Fragment) != (null);
                if (fragmentOnClickTabAndroidViewViewTwoAndroidViewViewOneNull) {




                    fragmentOnClickTabAndroidViewViewTwoAndroidViewViewOne.onClickTab(callbackArg_0, 2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Fragment != null
                boolean FragmentOnClickToggleListAndroidViewViewNull = false;
                // Fragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 FragmentOnClickToggleListAndroidViewView = mFragment;


                FragmentOnClickToggleListAndroidViewViewNull = (FragmentOnClickToggleListAndroidViewView) != (null);
                if (FragmentOnClickToggleListAndroidViewViewNull) {




                    FragmentOnClickToggleListAndroidViewView.onClickToggleList(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Fragment != null
                boolean FragmentOnClickOwnerDialogNull = false;
                // Fragment
                kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 FragmentOnClickOwnerDialog = mFragment;


                FragmentOnClickOwnerDialogNull = (FragmentOnClickOwnerDialog) != (null);
                if (FragmentOnClickOwnerDialogNull) {


                    // Unlike the other cases, the clicked view is not passed on.
                    FragmentOnClickOwnerDialog.onClickOwnerDialog();
                }
                break;
            }
        }
    }

}
