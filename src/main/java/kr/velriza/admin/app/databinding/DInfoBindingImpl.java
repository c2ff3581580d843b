/*
 * Implements the d_info binding. It finds the layout's views, wires seven click listeners that
 * forward to the bound InfoDialog, and sets the title text from the dialog's observable
 * dialogType. State lives in mDirtyFlags, a bit set guarded by this object's lock. setDialog, an
 * observed change to dialogType, and invalidateAll each set a bit and request a rebind.
 * executeBindings later snapshots and clears the bits and updates only what they mark. Clicks
 * arrive through the shared OnClickListener class with a source id, which _internalCallbackOnClick
 * maps to a dialog method.
 */
package kr.velriza.admin.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kr.velriza.admin.app.R;
import kr.velriza.admin.app.generated.callback.OnClickListener;
import kr.velriza.admin.app.ui.dialog.InfoDialog;

public class DInfoBindingImpl extends DInfoBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have an id but no binding expression to their slot in the bindings array.
     * Slots 0 to 8 hold the views found by binding tags instead, and slot 12 makes 13 slots in
     * all.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_name, 9);
        sViewsWithIds.put(R.id.v_cell_phone, 10);
        sViewsWithIds.put(R.id.v_saved_money, 11);
        sViewsWithIds.put(R.id.vEmpty, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Each listener carries a source id from 1 to 7 assigned in the constructor. The field number
     * differs from that id; for example, mCallback4 carries id 1, for imgClose.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Locates the views of root into 13 slots, using binding tags for slots 0 to 8 and
     * sViewsWithIds for slots 9 to 12, then hands the array to the private constructor.
     */
    public DInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because exactly one observable, dialog.dialogType, is
     * registered, in slot 0, during executeBindings.
     */
    private DInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[2]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[5]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[6]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[8]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[3]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[7]
            , (kr.velriza.lib.app.ui.view.FontTextView) bindings[4]
            , (kr.velriza.lib.app.ui.view.BotLineTextView) bindings[10]
            , (android.view.View) bindings[12]
            , (kr.velriza.lib.app.ui.view.BotLineTextView) bindings[9]
            , (kr.velriza.lib.app.ui.view.BotLineTextView) bindings[11]
            );
        // Clears the tags on the views that were found by tag, so they no longer carry the lookup
        // value after binding.
        this.imgClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stcTitle.setTag(null);
        this.txtCallPhone.setTag(null);
        this.txtChatMessage.setTag(null);
        this.txtClose.setTag(null);
        this.txtEditInfo.setTag(null);
        this.txtForceOff.setTag(null);
        this.txtManageSavedMoney.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback8 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 1);
        mCallback10 = new OnClickListener(this, 7);
        mCallback9 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 2);
        // Marks everything dirty and requests the first binding pass, which attaches the listeners
        // and sets the title.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 means dialog.dialogType reported a change, 0x2 means a new dialog
     * was set, and 0x4 means a full rebind. 0x8 and 0x10 only record, in a local copy, which title
     * branch was chosen.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x4, the bit that reattaches all listeners. Because
            // executeBindings tests 0x4 within the mask 0x7, the title is recomputed as well.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is, between a change and the executeBindings pass
     * that clears it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5, the id setDialog passes to notifyPropertyChanged, is accepted. Any
        // other id returns false and changes nothing. A non-InfoDialog value passed under id 5
        // fails at the cast.
        if (5 == variableId) {
            setDialog((kr.velriza.admin.app.ui.dialog.InfoDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable kr.velriza.admin.app.ui.dialog.InfoDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 alone is enough to recompute the title. The listeners are not reattached
            // because they read mDialog at click time.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that property 5 changed, then schedules a rebind
        // rather than binding at once.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Local field 0 is the slot executeBindings fills with dialog.dialogType, so any other slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDialogDialogType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogDialogType(androidx.databinding.ObservableInt DialogDialogType, int fieldId) {
        // Only fieldId 0 sets the flag. Returning true tells the base class that a rebind is
        // needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setDialog with a dialog whose dialogType holds DIALOG_TYPE_DRIVER, the flags
     * are 0x2. The title becomes driver_info_title, the 0x4 block is skipped, and the listeners
     * stay as they are.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxDialogDialogTypeDialogTypeDriver = false;
        kr.velriza.admin.app.ui.dialog.InfoDialog dialog = mDialog;
        java.lang.String stcTitleAndroidStringDriverInfoTitleStcTitleAndroidStringShopInfoTitle = null;
        androidx.databinding.ObservableInt dialogDialogType = null;
        int dialogTypeDriver = 0;

        // Any of bits 0x1, 0x2 or 0x4 means the title may be stale.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null dialog leaves dialogDialogType null, which the comparison below reads as
                // 0. In that case the title depends only on whether DIALOG_TYPE_DRIVER equals 0.
                if (dialog != null) {
                    // read dialog.dialogType
                    dialogDialogType = dialog.dialogType;
                }
                dialogTypeDriver = InfoDialog.DIALOG_TYPE_DRIVER;
            // Registers the current dialogType in slot 0 so that a set on it reaches
            // onFieldChange. Passing a different or null value replaces the earlier registration.
            updateRegistration(0, dialogDialogType);


                // read dialog.dialogType.get() == InfoDialog.DIALOG_TYPE_DRIVER
                androidxDatabindingViewDataBindingSafeUnboxDialogDialogTypeDialogTypeDriver = (dialogDialogType != null ? dialogDialogType.get() : 0) == (dialogTypeDriver);
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDialogDialogTypeDialogTypeDriver) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read dialog.dialogType.get() == InfoDialog.DIALOG_TYPE_DRIVER ? @string/driver_info_title : @string/shop_info_title
                stcTitleAndroidStringDriverInfoTitleStcTitleAndroidStringShopInfoTitle = ((androidxDatabindingViewDataBindingSafeUnboxDialogDialogTypeDialogTypeDriver) ? (stcTitle.getResources().getString(R.string.driver_info_title)) : (stcTitle.getResources().getString(R.string.shop_info_title)));
        }
        // Listeners are set only on a full rebind (bit 0x4), which happens once after construction
        // unless invalidateAll is called again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgClose.setOnClickListener(mCallback4);
            this.txtCallPhone.setOnClickListener(mCallback7);
            this.txtChatMessage.setOnClickListener(mCallback8);
            this.txtClose.setOnClickListener(mCallback10);
            this.txtEditInfo.setOnClickListener(mCallback5);
            this.txtForceOff.setOnClickListener(mCallback9);
            this.txtManageSavedMoney.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Writes the title computed above. The strings come through stcTitle's Resources, so
            // they follow that view's configuration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stcTitle, stcTitleAndroidStringDriverInfoTitleStcTitleAndroidStringShopInfoTitle);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // dialog
        kr.velriza.admin.app.ui.dialog.InfoDialog dialog = mDialog;
        // dialog != null
        boolean dialogJavaLangObjectNull = false;



        // sourceId is the id each listener was built with in the constructor. Every case uses the
        // dialog captured above and does nothing while it is null, so clicks before setDialog are
        // ignored.
        switch(sourceId) {
            case 1: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    // imgClose (id 1) and txtClose (id 7) both lead to onClickClose.
                    dialog.onClickClose(callbackArg_0);
                }
                break;
            }
            case 2: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    // Id 2 comes from txtEditInfo.
                    dialog.onClickTxtEditInfo(callbackArg_0);
                }
                break;
            }
            case 3: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.onClickTxtManageSavedMoney(callbackArg_0);
                }
                break;
            }
            case 4: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.onClickTxtCallPhone(callbackArg_0);
                }
                break;
            }
            case 5: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.onClickTxtChatMessage(callbackArg_0);
                }
                break;
            }
            case 6: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    // Id 6 comes from txtForceOff.
                    dialog.onClickTxtForceOffWork(callbackArg_0);
                }
                break;
            }
            case 7: {
                // dialog != null
                dialogJavaLangObjectNull = (dialog) != (null);
                // dialog != null
                if (dialogJavaLangObjectNull) {


                    dialog.onClickClose(callbackArg_0);
                }
                break;
            }
        }
    }
}
