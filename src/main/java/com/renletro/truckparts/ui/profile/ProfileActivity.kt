/*
 * Hosts the profile screens: it inflates its layout and gives the base class the id of the view
 * that holds navigation destinations.
 */
package com.renletro.truckparts.ui.profile

import android.os.Bundle
import com.renletro.truckparts.R
import com.renletro.truckparts.base.activity.BaseActivity

class ProfileActivity : BaseActivity() {

    override val navContainerId: Int = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)
    }
}
