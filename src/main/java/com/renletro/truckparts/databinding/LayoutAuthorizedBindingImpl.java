/*
 * Binds a SharedUserDataViewModel to the views of the authorized layout, putting its discount,
 * active points, inactive points and first name into text views and choosing the notification icon
 * from its boolean flag. A long of dirty bits records what needs refreshing: 0x1 to 0x10 stand for
 * the five LiveData fields, 0x20 for a newly set view model and 0x40 for a full invalidate.
 * setUserDataViewModel and onFieldChange only set bits and ask for a rebind. executeBindings later
 * takes and clears the bits, re-registers observers for the affected LiveData, reads their current
 * values and updates only the matching views.
 */
package com.renletro.truckparts.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renletro.truckparts.R;

public class LayoutAuthorizedBindingImpl extends LayoutAuthorizedBinding {

    /**
     * No included layouts carry bindings of their own, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that have no binding expression to their slots 6 to 19 in the bindings
     * array; slots 0 to 5 hold the root and the five views that are updated in executeBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_hello, 6);
        sViewsWithIds.put(R.id.tv_hello_title, 7);
        sViewsWithIds.put(R.id.barrier_text, 8);
        sViewsWithIds.put(R.id.v_separator_1, 9);
        sViewsWithIds.put(R.id.cl_price_type, 10);
        sViewsWithIds.put(R.id.tv_discount, 11);
        sViewsWithIds.put(R.id.iv_user_profile, 12);
        sViewsWithIds.put(R.id.cl_points, 13);
        sViewsWithIds.put(R.id.cl_active_points, 14);
        sViewsWithIds.put(R.id.tv_active_points_title, 15);
        sViewsWithIds.put(R.id.v_separator_2, 16);
        sViewsWithIds.put(R.id.cl_inactive_points, 17);
        sViewsWithIds.put(R.id.tv_inactive_points_title, 18);
        sViewsWithIds.put(R.id.btn_bonus_history, 19);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears the flags.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills an array of 20 slots, one per view listed in
     * sViewsWithIds or updated by executeBindings.
     */
    public LayoutAuthorizedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    private LayoutAuthorizedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local field slots, 0 to 4, matching the cases in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 5
                , (androidx.constraintlayout.widget.Barrier) bindings[8]
                , (android.widget.TextView) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[16]
        );
        // Tags that let mapBindings find the bound views are cleared once the views are mapped,
        // and setRootTag links the root view to this binding.
        this.clAuthorized.setTag(null);
        this.ivNotification.setTag(null);
        this.tvActivePointsValue.setTag(null);
        this.tvDiscountValue.setTag(null);
        this.tvInactivePointsValue.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass reads and displays all five values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x40 is part of every per-field mask, so it alone
            // forces all five values to be re-read.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set between rebinds by a LiveData change, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the userDataViewModel variable
        if (1 == variableId) {
            // Any object other than a SharedUserDataViewModel or null makes this cast throw
            // ClassCastException.
            setUserDataViewModel((com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel) variable);
        } else {
            // Unknown variable ids are rejected by returning false instead of throwing.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserDataViewModel(@Nullable com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel UserDataViewModel) {
        this.mUserDataViewModel = UserDataViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every read mask in executeBindings, so a new view model (or
            // null) causes all five LiveData to be fetched again and their observers moved.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of variable id 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot under which executeBindings registered the LiveData; returning
        // true tells the caller a rebind is needed, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeUserDataViewModelDiscount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeUserDataViewModelActivePoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeUserDataViewModelInactivePoint((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeUserDataViewModelHasNotification((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeUserDataViewModelFirstName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserDataViewModelDiscount(androidx.lifecycle.LiveData<java.lang.String> UserDataViewModelDiscount, int fieldId) {
        // Each handler sets bit 1 << slot only for fieldId 0, the whole-value change of the
        // LiveData; discount is slot 0, so it sets 0x1, while first name, slot 4, sets 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserDataViewModelActivePoint(androidx.lifecycle.LiveData<java.lang.String> UserDataViewModelActivePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserDataViewModelInactivePoint(androidx.lifecycle.LiveData<java.lang.String> UserDataViewModelInactivePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserDataViewModelHasNotification(androidx.lifecycle.LiveData<java.lang.Boolean> UserDataViewModelHasNotification, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUserDataViewModelFirstName(androidx.lifecycle.LiveData<java.lang.String> UserDataViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being updated sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxUserDataViewModelHasNotificationValue = false;
        androidx.lifecycle.LiveData<java.lang.String> userDataViewModelDiscount = null;
        java.lang.Boolean userDataViewModelHasNotificationValue = null;
        java.lang.String userDataViewModelActivePointValue = null;
        java.lang.String userDataViewModelDiscountValue = null;
        java.lang.String userDataViewModelInactivePointValue = null;
        androidx.lifecycle.LiveData<java.lang.String> userDataViewModelInactivePoint = null;
        androidx.lifecycle.LiveData<java.lang.String> userDataViewModelFirstName = null;
        androidx.lifecycle.LiveData<java.lang.String> userDataViewModelActivePoint = null;
        com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel userDataViewModel = mUserDataViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> userDataViewModelHasNotification = null;
        java.lang.String userDataViewModelFirstNameValue = null;
        android.graphics.drawable.Drawable ivNotificationAndroidxAppcompatContentResResourceIdVar = null;

        // 0x7f covers the five field bits plus 0x20 and 0x40; when none is set no LiveData is
        // read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is discount 0x1, new view model 0x20 or full invalidate 0x40; if only
            // activePoint changed the flags are 0x2, so this block is skipped and only the 0x62
            // block runs.
            if (((dirtyFlags & 0x61L) != 0)) {
                if (userDataViewModel != null) {
                    // read userDataViewModel.discount
                    userDataViewModelDiscount = userDataViewModel.getDiscount();
                }
                // Registration runs even when the LiveData is null so the observer on a previously
                // bound LiveData is dropped when the view model is replaced or cleared.
                updateLiveDataRegistration(0, userDataViewModelDiscount);

                if (userDataViewModelDiscount != null) {
                    // read userDataViewModel.discount.getValue()
                    userDataViewModelDiscountValue = userDataViewModelDiscount.getValue();
                }
            }
            if (((dirtyFlags & 0x62L) != 0)) {
                if (userDataViewModel != null) {
                    // read userDataViewModel.activePoint
                    userDataViewModelActivePoint = userDataViewModel.getActivePoint();
                }
                updateLiveDataRegistration(1, userDataViewModelActivePoint);

                if (userDataViewModelActivePoint != null) {
                    // read userDataViewModel.activePoint.getValue()
                    userDataViewModelActivePointValue = userDataViewModelActivePoint.getValue();
                }
            }
            if (((dirtyFlags & 0x64L) != 0)) {
                if (userDataViewModel != null) {
                    // read userDataViewModel.inactivePoint
                    userDataViewModelInactivePoint = userDataViewModel.getInactivePoint();
                }
                updateLiveDataRegistration(2, userDataViewModelInactivePoint);

                if (userDataViewModelInactivePoint != null) {
                    // read userDataViewModel.inactivePoint.getValue()
                    userDataViewModelInactivePointValue = userDataViewModelInactivePoint.getValue();
                }
            }
            // A null view model, null LiveData or null value all go through safeUnbox as false,
            // which selects the grey notification drawable.
            if (((dirtyFlags & 0x68L) != 0)) {
                if (userDataViewModel != null) {
                    // read userDataViewModel.hasNotification
                    userDataViewModelHasNotification = userDataViewModel.getHasNotification();
                }
                updateLiveDataRegistration(3, userDataViewModelHasNotification);

                if (userDataViewModelHasNotification != null) {
                    // read userDataViewModel.hasNotification.getValue()
                    userDataViewModelHasNotificationValue = userDataViewModelHasNotification.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(userDataViewModel.hasNotification.getValue())
                androidxDatabindingViewDataBindingSafeUnboxUserDataViewModelHasNotificationValue = androidx.databinding.ViewDataBinding.safeUnbox(userDataViewModelHasNotificationValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxUserDataViewModelHasNotificationValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(userDataViewModel.hasNotification.getValue()) ? @drawable/ic_notification_with_indicator : @drawable/ic_notification_grey
                ivNotificationAndroidxAppcompatContentResResourceIdVar = androidxDatabindingViewDataBindingSafeUnboxUserDataViewModelHasNotificationValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNotification.getContext(), R.drawable.ic_notification_with_indicator) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNotification.getContext(), R.drawable.ic_notification_grey);
            }
            if (((dirtyFlags & 0x70L) != 0)) {
                if (userDataViewModel != null) {
                    // read userDataViewModel.firstName
                    userDataViewModelFirstName = userDataViewModel.getFirstName();
                }
                updateLiveDataRegistration(4, userDataViewModelFirstName);

                if (userDataViewModelFirstName != null) {
                    // read userDataViewModel.firstName.getValue()
                    userDataViewModelFirstNameValue = userDataViewModelFirstName.getValue();
                }
            }
        }
        // Each view update uses the same mask as its read block, so a view is only touched when
        // its value was actually re-read; otherwise the still-null local would clear a view whose
        // data did not change.
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNotification, ivNotificationAndroidxAppcompatContentResResourceIdVar);
        }
        // A null active point value, from a missing view model or LiveData, is passed on to the
        // text view as null.
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivePointsValue, userDataViewModelActivePointValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDiscountValue, userDataViewModelDiscountValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInactivePointsValue, userDataViewModelInactivePointValue);
        }
        // The user name is built by formatting the user_name_value string resource with the first
        // name; a null first name is handed to String.format as is.
        if ((dirtyFlags & 0x70L) != 0) {

            java.lang.String tvUserNameAndroidStringUserName13UserDataViewModelFirstNameValue = null;
            tvUserNameAndroidStringUserName13UserDataViewModelFirstNameValue = java.lang.String.format(tvUserName.getResources().getString(R.string.user_name_value), userDataViewModelFirstNameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, tvUserNameAndroidStringUserName13UserDataViewModelFirstNameValue);
        }
    }
}
