/*
 * Connects a monitor screen's layout to a MonitorFragment2. Observable fields on the fragment
 * drive view text, visibility and a driver grid, and five views send clicks back to fragment
 * methods. Field changes arrive through onFieldChange and fragment swaps through setFragment; both
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under a lock, re-reads only the affected fields, re-registers observers and writes the results
 * to the views. Each click wrapper carries a numeric source id that _internalCallbackOnClick maps
 * to one fragment method, and a click does nothing while no fragment is set.
 */
package kr.velriza.admin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.velriza.admin.app.R;

/**
 * Implementing the Listener interface lets each of the five OnClickListener wrappers call back
 * into _internalCallbackOnClick with its own source id, so one method handles every click.
 */
public class FMonitor2BindingImpl extends FMonitor2Binding implements kr.velriza.admin.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id and placed in the slots given here (8,
        // 9 and 10 of the 11-slot bindings array), so layoutTab, v_running and txtNodata get no
        // update code in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutTab, 8);
        sViewsWithIds.put(R.id.v_running, 9);
        sViewsWithIds.put(R.id.txtNodata, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback35;
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback36;
    private final View.OnClickListener mCallback34;
    private final View.OnClickListener mCallback32;

    public FMonitor2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array of 11 views indexed by slot (0 to 10),
        // which the private constructor casts to the expected types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FMonitor2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable slots, matching localFieldIds 0 to 5 in
        // onFieldChange. The array slots are passed in the order the base constructor declares its
        // views, so slot 8 (layoutTab) comes first and slot 0 (the root layout) is kept here
        // instead.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[10]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[1]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[7]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[4]
            , (kr.velriza.lib.app.ui.view.TwoLineView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (kr.velriza.lib.app.ui.view.TwoLineView) bindings[2]
            , (kr.velriza.lib.app.ui.view.TwoLineView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags that mapBindings used to locate these views are reset to null once each view is
        // held in a field.
        this.mboundView0.setTag(null);
        this.recyclerDriver.setTag(null);
        this.txtOption.setTag(null);
        this.txtOwner.setTag(null);
        this.txtToggle.setTag(null);
        this.vDriver.setTag(null);
        this.vMap.setTag(null);
        this.vNew.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback35 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 4);
        // The id passed to each wrapper, not its field name, decides which fragment method runs.
        // For example, mCallback35 holds id 4, which ends in onClickToggleList.
        mCallback33 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 2);
        mCallback36 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 5);
        mCallback34 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 3);
        mCallback32 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 1);
        // Sets flag 0x80 so the first executeBindings reads every field and also attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits, which is enough because every section mask
                // in executeBindings (0xc1, 0xca, 0xc4, 0xd0, 0xe0, 0x80) contains 0x80.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes the bits and zeroes the
            // field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the fragment variable, the same id setFragment passes to notifyPropertyChanged.
        // Any other id leaves the binding unchanged and returns false, so the caller can tell that
        // the variable was not set here.
        if (7 == variableId) {
            setFragment((kr.velriza.admin.app.ui.fragment.MonitorFragment2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorFragment2 Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Bit 0x40 is part of every read mask, so a new fragment causes all six of its fields
            // to be re-read and observed on the new objects.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration, for example
        // slot 3 for gridDrvers and slot 5 for ownerTxt. Each handler returns true only when it
        // marked a bit, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentOptionTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFragmentGridCnt((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeFragmentToggleList((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeFragmentGridDrvers((androidx.databinding.ObservableArrayList<kr.lantevo.bhf.api.resp.user.Driver>) object, fieldId);
            case 4 :
                return onChangeFragmentToggleTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFragmentOwnerTxt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFragmentOptionTxt(androidx.databinding.ObservableField<java.lang.String> FragmentOptionTxt, int fieldId) {
        // Only a notification with fieldId 0 marks the optionTxt bit (0x1); any other fieldId is
        // ignored and returns false. The five handlers below follow the same rule with bits 0x2 to
        // 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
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
    private boolean onChangeFragmentGridDrvers(androidx.databinding.ObservableArrayList<kr.lantevo.bhf.api.resp.user.Driver> FragmentGridDrvers, int fieldId) {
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
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being cleared unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String fragmentOptionTxtGet = null;
        java.lang.String fragmentOwnerTxtGet = null;
        androidx.databinding.ObservableInt fragmentGridCnt = null;
        int fragmentGridCntGet = 0;
        int fragmentToggleListGroupVMAPGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> fragmentOwnerTxt = null;
        int fragmentToggleListGroupGONELayoutGONE = 0;
        java.lang.String fragmentToggleTxtGet = null;
        androidx.databinding.ObservableArrayList<kr.lantevo.bhf.api.resp.user.Driver> fragmentGridDrvers = null;
        androidx.databinding.ObservableField<java.lang.String> fragmentToggleTxt = null;
        int fragmentToggleListGroupVMAPVISIBLELayoutVISIBLE = 0;
        androidx.databinding.ObservableInt fragmentToggleList = null;
        int fragmentToggleListGet = 0;
        androidx.databinding.ObservableField<java.lang.String> fragmentOptionTxt = null;
        // mFragment is read once, so the whole pass works against a single fragment even if
        // setFragment runs meanwhile.
        kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;

        // 0xff covers flags 0 to 7, so the read sections are skipped when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines optionTxt (0x1), fragment (0x40) and invalidate-all (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (fragment != null) {
                        // read fragment.optionTxt
                        fragmentOptionTxt = fragment.optionTxt;
                    }
                    // This runs even when fragmentOptionTxt is null, so slot 0 drops its observer
                    // on a previous fragment's field rather than keep listening to it.
                    updateRegistration(0, fragmentOptionTxt);


                    if (fragmentOptionTxt != null) {
                        // read fragment.optionTxt.get()
                        fragmentOptionTxtGet = fragmentOptionTxt.get();
                    }
            }
            // 0xca combines gridCnt (0x2), gridDrvers (0x8), 0x40 and 0x80. Both values feed
            // loadGridDriver, so a change to either one re-reads both.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (fragment != null) {
                        // read fragment.gridCnt
                        fragmentGridCnt = fragment.gridCnt;
                        // read fragment.gridDrvers
                        fragmentGridDrvers = fragment.gridDrvers;
                    }
                    updateRegistration(1, fragmentGridCnt);
                    updateRegistration(3, fragmentGridDrvers);


                    // If gridCnt is null, fragmentGridCntGet stays at 0 and is still passed to
                    // loadGridDriver.
                    if (fragmentGridCnt != null) {
                        // read fragment.gridCnt.get()
                        fragmentGridCntGet = fragmentGridCnt.get();
                    }
            }
            // 0xc4 combines toggleList (0x4), 0x40 and 0x80. With no fragment,
            // fragmentToggleListGet stays 0, which hides vMap and shows recyclerDriver.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (fragment != null) {
                        // read fragment.toggleList
                        fragmentToggleList = fragment.toggleList;
                    }
                    updateRegistration(2, fragmentToggleList);


                    if (fragmentToggleList != null) {
                        // read fragment.toggleList.get()
                        fragmentToggleListGet = fragmentToggleList.get();
                    }


                    // read fragment.toggleList.get() == 0
                    boolean fragmentToggleListGet0 = (fragmentToggleListGet) == (0);
                    // read fragment.toggleList.get() == 1
                    boolean fragmentToggleListGet1 = (fragmentToggleListGet) == (1);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(fragmentToggleListGet0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(fragmentToggleListGet1) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read fragment.toggleList.get() == 1 ? View.GONE : View.VISIBLE
                    fragmentToggleListGroupVMAPVISIBLELayoutVISIBLE = ((!fragmentToggleListGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read fragment.toggleList.get() == 0 ? View.GONE : View.VISIBLE
                    fragmentToggleListGroupGONELayoutGONE = ((!fragmentToggleListGet0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 combines toggleTxt (0x10), 0x40 and 0x80.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (fragment != null) {
                        // read fragment.toggleTxt
                        fragmentToggleTxt = fragment.toggleTxt;
                    }
                    updateRegistration(4, fragmentToggleTxt);


                    if (fragmentToggleTxt != null) {
                        // read fragment.toggleTxt.get()
                        fragmentToggleTxtGet = fragmentToggleTxt.get();
                    }
            }
            // 0xe0 combines ownerTxt (0x20), 0x40 and 0x80.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (fragment != null) {
                        // read fragment.ownerTxt
                        fragmentOwnerTxt = fragment.ownerTxt;
                    }
                    updateRegistration(5, fragmentOwnerTxt);


                    if (fragmentOwnerTxt != null) {
                        // read fragment.ownerTxt.get()
                        fragmentOwnerTxtGet = fragmentOwnerTxt.get();
                    }
            }
        }
        // A toggleList value of 1 hides recyclerDriver and a value of 0 hides vMap. Any other
        // value, such as 2, leaves both views visible.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.recyclerDriver.setVisibility(fragmentToggleListGroupVMAPVISIBLELayoutVISIBLE);
            this.vMap.setVisibility(fragmentToggleListGroupGONELayoutGONE);
        }
        if ((dirtyFlags & 0xcaL) != 0) {

            // The MonitorNaverFragment2 argument is always null here because this binding only
            // holds a MonitorFragment2. For example, a gridCnt of 3 arrives as fragmentGridCntGet
            // 3 together with the current gridDrvers list.
            kr.velriza.admin.app.ui.adapter.BindingAdapter.loadGridDriver(this.recyclerDriver, fragmentGridDrvers, fragment, (kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2) null, fragmentGridCntGet);
        }
        // The listeners are attached only on a full invalidate. Each wrapper reads mFragment when
        // it is clicked, so swapping the fragment does not require attaching them again.
        if ((dirtyFlags & 0x80L) != 0) {

            this.txtOption.setOnClickListener(mCallback32);
            this.txtOwner.setOnClickListener(mCallback36);
            this.txtToggle.setOnClickListener(mCallback35);
            this.vDriver.setOnClickListener(mCallback34);
            this.vNew.setOnClickListener(mCallback33);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // The text is written only when its own mask matches, and a missing fragment or field
            // passes a null text through.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOption, fragmentOptionTxtGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtOwner, fragmentOwnerTxtGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtToggle, fragmentToggleTxtGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is txtOption and calls toggleOption, 2 is vNew and calls
        // onClickTab with tab 0, 3 is vDriver and calls onClickTab with tab 2, 4 is txtToggle and
        // calls onClickToggleList, and 5 is txtOwner and calls onClickOwnerDialog. An id not
        // listed falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                // The fragment is read into a local before the check, so the null test and the
                // call use the same object. A click made while no fragment is set is dropped.
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.toggleOption(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    fragment.onClickToggleList(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    // vNew passes tab index 0, while vDriver in case 3 passes index 2 to the same
                    // method.
                    fragment.onClickTab(callbackArg_0, 0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {


                    // Unlike the other handlers, this one does not pass the clicked view to the
                    // fragment.
                    fragment.onClickOwnerDialog();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fragment
                kr.velriza.admin.app.ui.fragment.MonitorFragment2 fragment = mFragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;



                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {



                    fragment.onClickTab(callbackArg_0, 2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment.optionTxt
        flag 1 (0x2L): fragment.gridCnt
        flag 2 (0x4L): fragment.toggleList
        flag 3 (0x8L): fragment.gridDrvers
        flag 4 (0x10L): fragment.toggleTxt
        flag 5 (0x20L): fragment.ownerTxt
        flag 6 (0x40L): fragment
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): fragment.toggleList.get() == 0 is false
        flag 9 (0x200L): fragment.toggleList.get() == 0 is true
        flag 10 (0x400L): fragment.toggleList.get() == 1 is false
        flag 11 (0x800L): fragment.toggleList.get() == 1 is true
    */
}
