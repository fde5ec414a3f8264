/*
 * Holds the user's first name, wallet values and notification flag as LiveData for screens to
 * observe; setUserData fills them from a UserRetrieve and setDefaultValues resets them to
 * placeholders.
 */
package com.renletro.truckparts.ui.main.shared

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renletro.truckparts.data.model.response.profile.HelpPage
import com.renletro.truckparts.data.model.response.profile.UserRetrieve

/**
 * Shared ViewModel holding the user's data
 * */
class SharedUserDataViewModel : ViewModel() {
    private val _firstName = MutableLiveData<String>()
    val firstName: LiveData<String> = _firstName
    private val _discount = MutableLiveData<String>()
    val discount: LiveData<String> = _discount
    private val _activePoint = MutableLiveData<String>()
    val activePoint: LiveData<String> = _activePoint
    private val _inactivePoint = MutableLiveData<String>()
    val inactivePoint: LiveData<String> = _inactivePoint
    private val _hasNotification = MutableLiveData<Boolean>()
    val hasNotification: LiveData<Boolean> = _hasNotification
    /**
     * A plain field set at once, so unlike the LiveData values it can be read immediately but not
     * observed.
     */
    var helpPage: HelpPage? = null

    init {
        // Observers see "" and "-" before any user data arrives.
        setDefaultValues()
    }

    /**
     * postValue hands values to the main thread, so this may be called off it; if setDefaultValues
     * and this run back to back before dispatch, observers get only these later values.
     */
    fun setUserData(user: UserRetrieve) {
        _firstName.postValue(user.first_name)
        _discount.postValue(user.wallet.discount)
        _activePoint.postValue(user.wallet.active_point)
        _inactivePoint.postValue(user.wallet.inactive_point)
        _hasNotification.postValue(user.has_notification)
        helpPage = user.helpPage
    }

    /**
     * Leaves hasNotification and helpPage at their last values.
     */
    fun setDefaultValues() {
        _firstName.postValue("")
        _discount.postValue("-")
        _activePoint.postValue("-")
        _inactivePoint.postValue("-")
    }
}
