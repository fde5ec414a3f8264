/*
 * Concrete binding for qr_code_fragment that forwards the user-data view model into the included
 * layout_authorized binding. The constructor maps the view tree into a 10-slot array with
 * mapBindings, using the include table and the id table, and passes the slots to the base
 * constructor. Changes are recorded as bits in mDirtyFlags under the instance lock:
 * setUserDataViewModel, invalidateAll and change reports from the included binding set bits and
 * request a rebind. executeBindings later reads and clears those bits, pushes the view model into
 * layoutAuthorized when bits 1 or 2 are set, and runs the included binding's pending work.
 */
package com.renletro.truckparts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renletro.truckparts.R;

@SuppressWarnings("unchecked")
public class QrCodeFragmentBindingImpl extends QrCodeFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 10 slots: index 0 is the root, index 3 is the layout_authorized include, and
        // indices 1, 2 and 4 to 9 are the views listed below; setIncludes(0, ...) places that
        // include inside the slot-0 root.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"layout_authorized"},
            new int[] {3},
            new int[] {R.layout.layout_authorized});
        // Maps each view id to its slot; for example, R.id.iv_qr_code_generated goes to slot 6,
        // which the constructor casts to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incl_no_internet, 1);
        sViewsWithIds.put(R.id.incl_progress, 2);
        sViewsWithIds.put(R.id.cl_qr_code_request, 4);
        sViewsWithIds.put(R.id.cl_qr_code_generated, 5);
        sViewsWithIds.put(R.id.iv_qr_code_generated, 6);
        sViewsWithIds.put(R.id.tv_qr_code_description, 7);
        sViewsWithIds.put(R.id.tv_qr_code_expiration, 8);
        sViewsWithIds.put(R.id.tv_expiration_time, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QrCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private QrCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed local field, layoutAuthorized, as handled in
        // onFieldChange. Slots 1 and 2 are plain views wrapped in their own bindings when found
        // and otherwise null; slot 3 already holds a binding object.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (bindings[1]!=null) ? com.renletro.truckparts.databinding.LayoutInterruptBinding.bind((android.view.View) bindings[1]) : null
            , (bindings[2]!=null) ? com.renletro.truckparts.databinding.ProgressLayoutBinding.bind((android.view.View) bindings[2]) : null
            , (android.widget.ImageView) bindings[6]
            , (com.renletro.truckparts.databinding.LayoutAuthorizedBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Registers the included binding as a child, so that its changes come back through
        // onFieldChange as local field 0.
        setContainedBinding(this.layoutAuthorized);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag has been cleared on the line above.
        setRootTag(root);
        // Schedules the first binding pass, so the included layout receives the view model even if
        // it is never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, rather than ORs, the flags with bit 2 only; bit 2 falls inside the
                // 0x6 mask in executeBindings, so a full invalidate always re-pushes the view
                // model.
                mDirtyFlags = 0x4L;
        }
        layoutAuthorized.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here too, because executeBindings
        // runs it.
        if (layoutAuthorized.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only id handled; any other id returns false to tell the caller that
        // nothing was set.
        if (1 == variableId) {
            // A value of any other type throws ClassCastException here.
            setUserDataViewModel((com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDataViewModel(@Nullable com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel UserDataViewModel) {
        this.mUserDataViewModel = UserDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 1 as setVariable, so observers of that property are notified.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the included binding so that it observes with the same
        // lifecycle.
        layoutAuthorized.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAuthorized((com.renletro.truckparts.databinding.LayoutAuthorizedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAuthorized(com.renletro.truckparts.databinding.LayoutAuthorizedBinding LayoutAuthorized, int fieldId) {
        // Only field id 0 marks this binding dirty; other field ids from the include are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 lies outside the 0x6 mask, so an include change alone only triggers
                    // executeBindingsOn and does not re-push the view model.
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
            // The flags are taken and cleared under the lock, so changes that arrive during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel userDataViewModel = mUserDataViewModel;
        // Example: after only setUserDataViewModel the flags are 0x2, and 0x2 & 0x6 is nonzero, so
        // the model is pushed; after only an include change the flags are 0x1, and 0x1 & 0x6 is 0,
        // so the push is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            layoutAuthorized.setUserDataViewModel(userDataViewModel);
        }
        // Runs the included binding's own pending bindings in the same pass, after it may have
        // received the new model.
        executeBindingsOn(layoutAuthorized);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAuthorized
        flag 1 (0x2L): userDataViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
