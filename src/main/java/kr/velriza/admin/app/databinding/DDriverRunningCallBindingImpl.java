/*
 * Binds a dialog layout that lists a driver's running calls to a DriverRunningCallListDialog. The
 * dialog's driver field is observed as local field 0, and a change to it or a new dialog sets bits
 * in mDirtyFlags and requests a rebind. executeBindings then reads the driver's name and running
 * calls, fills the RecyclerView through BindingAdapter.loadDriverRunningCallList and formats the
 * title. The close text gets its click listener on the first pass, and clicks reach onClickClose
 * only while a dialog is set.
 */
package kr.velriza.admin.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kr.velriza.admin.app.R;

public class DDriverRunningCallBindingImpl extends DDriverRunningCallBinding implements kr.velriza.admin.app.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, all four slots (0 root, 1 title, 2 list, 3 close) are found
        // through the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback34;

    public DDriverRunningCallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DDriverRunningCallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observable, dialog.driver.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[3]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvRunCall.setTag(null);
        this.txtClose.setTag(null);
        this.txtTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback34 = new kr.velriza.admin.app.generated.callback.OnClickListener(this, 1);
        // Queues the first pass only after the listener field is assigned.
        invalidateAll();
    }

    /**
     * Sets bit 0x4 alone; mask 0x7 and the listener check both include it, so the next pass redoes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // variable id of dialog
        if (5 == variableId) {
            setDialog((kr.velriza.admin.app.ui.dialog.DriverRunningCallListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the new dialog. Because every compute step uses mask 0x7, the next pass moves
     * the driver registration to the new dialog's field.
     */
    @Override
    public void setDialog(@Nullable kr.velriza.admin.app.ui.dialog.DriverRunningCallListDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogDriver((androidx.databinding.ObservableField<kr.lantevo.bhf.api.resp.user.Driver>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is the whole-value change that ObservableField.set reports; it sets bit 0x1,
     * which reruns the title and list binding. Other ids return false.
     */
    private boolean onChangeDialogDriver(androidx.databinding.ObservableField<kr.lantevo.bhf.api.resp.user.Driver> DialogDriver, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<kr.lantevo.lib.api.resp.call.Call> dialogDriverRunningCalls = null;
        kr.velriza.admin.app.ui.dialog.DriverRunningCallListDialog dialog = mDialog;
        java.lang.String dialogDriverDrverNm = null;
        java.lang.String txtTitleResourcesGetStringDriverRunningCallListDialogDriverDrverNm = null;
        androidx.databinding.ObservableField<kr.lantevo.bhf.api.resp.user.Driver> dialogDriver = null;
        kr.lantevo.bhf.api.resp.user.Driver dialogDriverGet = null;

        // Any dirty bit reruns the whole computation. With no dialog, no driver field or no driver
        // value, the name and call list stay null, so the list adapter receives a null list and
        // the title is formatted with a null name.
        if ((dirtyFlags & 0x7L) != 0) {

                        // read dialog != null ? dialog.driver : null
                        dialogDriver = ((dialog) != (null) ? dialog.driver : null);
                        // Registers dialog.driver as local field 0 so its set calls reach
                        // onChangeDialogDriver; a null value here clears that registration.
                        updateRegistration(0, dialogDriver);
                    if(dialogDriver != null) {
                        // read dialog.driver.get()
                        dialogDriverGet = dialogDriver.get();
                    }
                    if(dialogDriverGet != null) {
                        // read dialog.driver.get().drverNm
                        dialogDriverDrverNm = dialogDriverGet.getDrverNm();
                        // read dialog.driver.get().runningCalls
                        dialogDriverRunningCalls = dialogDriverGet.getRunningCalls();
                    }
                        // read String.format(txtTitle.getResources().getString(R.string.driver_running_call_list), dialog.driver.get() != null ? dialog.driver.get().drverNm : null)
                        txtTitleResourcesGetStringDriverRunningCallListDialogDriverDrverNm = java.lang.String.format(txtTitle.getResources().getString(R.string.driver_running_call_list), dialogDriverDrverNm);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The dialog is passed along with the calls, so the adapter code can reach it as well
            // as the list.
            kr.velriza.admin.app.ui.adapter.BindingAdapter.loadDriverRunningCallList(this.rvRunCall, dialogDriverRunningCalls, dialog);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, txtTitleResourcesGetStringDriverRunningCallListDialogDriverDrverNm);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the first pass; the listener looks up mDialog at click time, so a
            // new dialog needs no reattachment.
            this.txtClose.setOnClickListener(mCallback34);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // dialog
        kr.velriza.admin.app.ui.dialog.DriverRunningCallListDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;
        // dialog != null
        dialogJavaLangObjectNull = (dialog) != (null);
        // There is a single listener, so sourceId is not consulted; a click while no dialog is set
        // is dropped.
        if (dialogJavaLangObjectNull) {



            dialog.onClickClose(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: dialog.driver
        0x2L: dialog
        0x4L: initial binding
    */
}
