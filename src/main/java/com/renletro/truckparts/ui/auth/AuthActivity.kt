/*
 * Screen for the auth flow: it sets activity_auth as its content and gives BaseActivity
 * R.id.container as its navigation host.
 */
package com.renletro.truckparts.ui.auth

import android.os.Bundle
import com.renletro.truckparts.R
import com.renletro.truckparts.base.activity.BaseActivity

class AuthActivity : BaseActivity() {

    override val navContainerId: Int = R.id.container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auth)
    }
}
