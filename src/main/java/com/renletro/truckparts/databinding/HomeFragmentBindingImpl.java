/*
 * Concrete binding for home_fragment that forwards the shared user-data view model into the nested
 * layout_authorized binding. The constructor maps the view tree into a 12-slot array from the
 * include and id tables and hands the slots to the base constructor. It then calls invalidateAll
 * to schedule a first pass. Setters and change callbacks set bits in mDirtyFlags under a lock.
 * executeBindings takes and clears those bits, pushes the model to the nested binding when bit 0x2
 * or 0x4 is set, and always runs the nested binding's pending work. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also reach the nested binding.
 */
package com.renletro.truckparts.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.renletro.truckparts.R;

/**
 * As the data binding compiler would generate it for home_fragment: slot 0 is the root, slot 1 the
 * scrolled content (tagged binding_1) that holds layout_authorized (slot 2), the rest are views by
 * id. The view model goes to the included card only.
 */
@SuppressWarnings("unchecked")
public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    /**
     * Tells mapBindings that the view in slot 1 contains one include, layout_authorized, whose
     * binding is placed in slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 12 is the slot count and must match the size passed to mapBindings in the constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"layout_authorized"},
            new int[] {2},
            new int[] {R.layout.layout_authorized});
        // Views found by id take slots 3 to 11; slots 0 to 2 come from tags and the include table
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.incl_no_internet, 3);
        sViewsWithIds.put(R.id.incl_progress, 4);
        sViewsWithIds.put(R.id.srl_refresh_data, 5);
        sViewsWithIds.put(R.id.cl_unauthorized, 6);
        sViewsWithIds.put(R.id.btn_enter, 7);
        sViewsWithIds.put(R.id.iv_banner, 8);
        sViewsWithIds.put(R.id.tv_promotion_count, 9);
        sViewsWithIds.put(R.id.rv_promotions, 10);
        sViewsWithIds.put(R.id.g_promotions_empty, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HomeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array indexed by slot, left null in any
        // slot it did not fill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; field 0 is layoutAuthorized, watched
        // through onFieldChange. Each cast assumes the slot holds the type the layout declares,
        // and slots 3 and 4 are wrapped in view bindings, or passed as null if absent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (bindings[3]!=null) ? com.renletro.truckparts.databinding.LayoutInterruptBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[4]!=null) ? com.renletro.truckparts.databinding.ProgressLayoutBinding.bind((android.view.View) bindings[4]) : null
            , (android.widget.ImageView) bindings[8]
            , (com.renletro.truckparts.databinding.LayoutAuthorizedBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // Makes this binding the container of the nested one, so the nested binding's rebind
        // requests go through this binding.
        setContainedBinding(this.layoutAuthorized);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the data-binding tag on the mapped layout views once their slots are filled.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so a later lookup of the root returns this same
        // binding.
        setRootTag(root);
        // Schedules the first pass, so the nested binding receives the current model, null until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: only bit 0x4 is left, which executeBindings treats like a
                // model change, so the next pass sends the model again.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, because its own pass runs from executeBindingsOn.
        layoutAuthorized.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags under the same lock the writers use, then the nested binding's
            // flags, so a pending change in either one counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAuthorized.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the property id this class uses for the user-data view model, the same one passed
        // to notifyPropertyChanged; any other id is left alone and reported as not set.
        if (1 == variableId) {
            setUserDataViewModel((com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserDataViewModel(@Nullable com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel UserDataViewModel) {
        // Stores the model, null included, and marks bit 0x2 so the next executeBindings forwards
        // it. It then notifies observers of property 1 and requests a rebind.
        this.mUserDataViewModel = UserDataViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the nested binding observes with the same lifecycle as this
        // one.
        layoutAuthorized.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the nested authorized binding, is registered; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAuthorized((com.renletro.truckparts.databinding.LayoutAuthorizedBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAuthorized(com.renletro.truckparts.databinding.LayoutAuthorizedBinding LayoutAuthorized, int fieldId) {
        // Field id 0 stands for any change of the nested binding; it sets bit 0x1, which is not in
        // the 0x6 test, so such a change only triggers a pass.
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
        // Takes and clears the flags under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel userDataViewModel = mUserDataViewModel;
        // 0x6 covers bit 0x2 (new model) and bit 0x4 (full invalidate). For example, after
        // construction the flags are 0x4, so the nested binding receives the model even though no
        // setter ran; a pass with only 0x1 set skips this.
        if ((dirtyFlags & 0x6L) != 0) {

            layoutAuthorized.setUserDataViewModel(userDataViewModel);
        }
        // Runs the nested binding's pending work on every pass, whatever bits were set.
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
