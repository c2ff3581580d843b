/*
 * Binds one running-call cell. The addr string becomes the text of a single FontTextView, whose
 * color is c_f8e71c when position equals selPos and c_ffffff otherwise. Only setSelPos,
 * setPosition and setAddr set dirty bits and request a rebind. setData, setDriver, setFragment and
 * setNaverfragment just store their value for the getters. executeBindings takes and clears the
 * bits under the lock, then updates the text and the color only where their inputs changed.
 */
package kr.velriza.admin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import kr.velriza.admin.app.R;

public class ItemGridRunCallBindingImpl extends ItemGridRunCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so mapBindings fills only
        // the tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final kr.velriza.lib.app.ui.view.FontTextView mboundView1;

    public ItemGridRunCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the address text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGridRunCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root keeps the fixed tag DriverListAdapter. The text view has its binding tag
        // cleared after capture.
        this.mboundView0.setTag("DriverListAdapter");
        this.mboundView1 = (kr.velriza.lib.app.ui.view.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x80, the all-bindings bit. Both masks in
                // executeBindings (0x85 and 0xc0) include it, so the first pass sets both the text
                // and the color.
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

    // variable ids: 3 addr, 4 data, 6 driver, 7 fragment, 8 naverfragment, 9 position, 10 selPos
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes each declared id to its setter and returns false for any other id. A value of the
        // wrong type fails at the cast. Example: setVariable(10, 2) calls setSelPos(2) and sets
        // bit 0x1.
        boolean variableSet = true;
        if (10 == variableId) {
            setSelPos((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setNaverfragment((kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2) variable);
        }
        else if (9 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setFragment((kr.velriza.admin.app.ui.fragment.MonitorFragment2) variable);
        }
        else if (6 == variableId) {
            setDriver((kr.lantevo.bhf.api.resp.user.Driver) variable);
        }
        else if (4 == variableId) {
            setData((kr.lantevo.lib.api.resp.call.Call) variable);
        }
        else if (3 == variableId) {
            setAddr((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setters that feed the view each set a bit, notify the property id and request a rebind:
     * selPos uses 0x1, position uses 0x4 and addr uses 0x40.
     */
    public void setSelPos(@Nullable java.lang.Integer SelPos) {
        this.mSelPos = SelPos;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setNaverfragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorNaverFragment2 Naverfragment) {
        this.mNaverfragment = Naverfragment;
    }
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setFragment(@Nullable kr.velriza.admin.app.ui.fragment.MonitorFragment2 Fragment) {
        this.mFragment = Fragment;
    }
    public void setDriver(@Nullable kr.lantevo.bhf.api.resp.user.Driver Driver) {
        this.mDriver = Driver;
    }
    public void setData(@Nullable kr.lantevo.lib.api.resp.call.Call Data) {
        this.mData = Data;
    }
    public void setAddr(@Nullable java.lang.String Addr) {
        this.mAddr = Addr;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs during the update
            // sets its bit again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Integer selPos = mSelPos;
        boolean positionSelPos = false;
        java.lang.Integer position = mPosition;
        int boundView1AndroidColorCF8e71cAndroidColorCFFFFFFBoundView1GetColorCF8e71cBoundView1GetColorCFFFFFF = 0;
        java.lang.String addr = mAddr;

        // Mask 0x85 covers all bindings, position and selPos. Objects.equals counts two nulls as
        // equal, so a cell with both unset is colored as selected. Example: position 2 with selPos
        // 2 gives c_f8e71c, and position 2 with selPos 5 gives c_ffffff.
        if ((dirtyFlags & 0x85L) != 0) {
                positionSelPos = java.util.Objects.equals(position, selPos);
            if((dirtyFlags & 0x85L) != 0) {
                if(positionSelPos) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read position == selPos ? @color/c_f8e71c : @color/c_ffffff
                boundView1AndroidColorCF8e71cAndroidColorCFFFFFFBoundView1GetColorCF8e71cBoundView1GetColorCFFFFFF = ((positionSelPos) ? (getColorFromResource(mboundView1, R.color.c_f8e71c)) : (getColorFromResource(mboundView1, R.color.c_ffffff)));
        }
        // Mask 0xc0 is addr plus all bindings, so a selection change recolors the text without
        // setting it again.
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addr);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            this.mboundView1.setTextColor(boundView1AndroidColorCF8e71cAndroidColorCFFFFFFBoundView1GetColorCF8e71cBoundView1GetColorCFFFFFF);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selPos
        flag 2 (0x4L): position
        flag 6 (0x40L): addr
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): position != selPos, color c_ffffff
        flag 9 (0x200L): position == selPos, color c_f8e71c
    flag mapping end*/
}
