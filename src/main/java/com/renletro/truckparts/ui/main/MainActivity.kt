/*
 * Main screen that hosts five bottom-navigation tabs, each with its own navigation graph, and
 * keeps the current NavController as LiveData to drive bar visibility, Up and Back. On creation it
 * forces light mode, builds the tabs with isAuthorized as the login check, starts location
 * handling and asks RegistrationViewModel to send the device token. Location work starts at once
 * when permission is already held. Otherwise it waits for the permission result, which may also
 * open the system location settings when GPS is off.
 */
package com.renletro.truckparts.ui.main

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletro.truckparts.R
import com.renletro.truckparts.base.activity.BaseActivity
import com.renletro.truckparts.managers.LifecycleBoundLocationManager
import com.renletro.truckparts.ui.auth.registration.RegistrationViewModel
import com.renletro.truckparts.ui.main.shared.SharedUserDataViewModel
import com.renletro.truckparts.utils.extensions.gone
import com.renletro.truckparts.utils.extensions.hasLocationPermission
import com.renletro.truckparts.utils.extensions.requestLocationPermission
import com.renletro.truckparts.utils.extensions.setupWithNavController
import com.renletro.truckparts.utils.extensions.toast
import com.renletro.truckparts.utils.extensions.visible
import com.renletro.truckparts.utils.preference.isAuthorized
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainActivity : BaseActivity() {
    private val viewModel  : SharedUserDataViewModel by viewModel()
    private val registrationViewModel : RegistrationViewModel by viewModel()

    private val fusedLocation  : FusedLocationProviderClient by inject()

    private var currentNavController: LiveData<NavController>? = null
    override val navContainerId: Int
        get() = R.id.nav_host_container

    /**
     * Destination ids where the bottom bar stays visible; any other destination hides it.
     */
    internal val navIdsForBottomNavShow = listOf(
        R.id.homeFragment ,
        R.id.promotionFragment,
        R.id.qrCodeFragment,
        R.id.branchesFragment,
        R.id.brandsFragment
    )


    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so light mode is already the default when AppCompat sets up
        // this activity.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        setupBottomNavigationBar()
        setLocation()
        registrationViewModel.sendDeviceTokenId()

    }

    private fun setLocation() {
        if (hasLocationPermission()){
            bindLocationManager()
        }else{
            // The answer comes back in onRequestPermissionsResult under this same request code.
            requestLocationPermission(LOCATION_PERMISSION_REQ_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode){
            LOCATION_PERMISSION_REQ_CODE ->{
                // An empty grantResults array means the request was cancelled; only the first
                // result is checked.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    // Settings are opened when GPS is off, but binding follows right away without
                    // waiting for the user to return.
                    if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER))
                        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    bindLocationManager()
                }else{
                    toast(R.string.Location_permission_text)
                }
            }
        }
    }

    private fun bindLocationManager() {
        LifecycleBoundLocationManager(this, fusedLocation,locationCallback)
    }
    /**
     * Only calls the base implementation, so delivered locations are not used here; as a property
     * initializer it is set during construction, before onCreate reaches bindLocationManager.
     */
    private val locationCallback = object : LocationCallback(){
        override fun onLocationResult(result: LocationResult) {
            super.onLocationResult(result)
        }
    }

    private fun setupBottomNavigationBar() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.bottom_nav)
        // Setup the bottom navigation view with a list of navigation graphs
        val controller = bottomNavigationView.setupWithNavController(
            navGraphIds = listOf(
                R.navigation.home_nav_graph,
                R.navigation.promotion_nav_graph,
                R.navigation.qrcode_nav_graph,
                R.navigation.branches_nav_graph,
                R.navigation.brands_nav_graph
            ),
            fragmentManager = supportFragmentManager,
            containerId = navContainerId,
            intent = intent,
            checkLogin = { isAuthorized() }
        )

        // Each NavController the LiveData emits gets its own listener, which shows the bar on the
        // listed destinations and hides it elsewhere.
        controller.observe(this, Observer {
            it.addOnDestinationChangedListener { controller: NavController, destination: NavDestination, arguments: Bundle? ->
                when (destination.id) {
                    in navIdsForBottomNavShow -> {
                        bottomNavigationView.visible()
                    }
                    else -> {
                        bottomNavigationView.gone()
                    }
                }
            }
        })
        // Kept so onNavigateUp and onBackPressed act on the latest controller the LiveData holds.
        currentNavController = controller
    }

    override fun onNavigateUp(): Boolean {
        // Returns false while no controller has been emitted yet.
        return currentNavController?.value?.navigateUp() ?: false
    }

    override fun onBackPressed() {
        currentNavController?.value?.let { controller ->
            if (controller.popBackStack()){
                return
            }
        }
        super.onBackPressed()
    }

    companion object {
        private const val LOCATION_PERMISSION_REQ_CODE = 1000
    }

}
