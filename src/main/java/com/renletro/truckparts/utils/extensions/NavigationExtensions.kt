package com.renletro.truckparts.utils.extensions

import android.content.Intent
import android.util.SparseArray
import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renletro.truckparts.R
import com.renletro.truckparts.ui.auth.AuthActivity

/**
 * One NavHostFragment per graph in the container, each with its own back stack; only the selected
 * one is attached. Menu item ids equal the graph ids. Tabs in [tabsForUsersOnly] open AuthActivity
 * instead while [checkLogin] is false.
 */
fun BottomNavigationView.setupWithNavController(
    navGraphIds: List<Int>,
    fragmentManager: FragmentManager,
    containerId: Int,
    intent: Intent,
    checkLogin: () -> Boolean
): LiveData<NavController> {
    val graphIdToTag = SparseArray<String>()
    val selectedNavController = MutableLiveData<NavController>()

    navGraphIds.forEachIndexed { index, navGraphId ->
        val tag = "bottomNavigation#$index"
        val host = fragmentManager.findFragmentByTag(tag) as NavHostFragment?
            ?: NavHostFragment.create(navGraphId).also {
                fragmentManager.beginTransaction().add(containerId, it, tag).commitNow()
            }
        val graphId = host.navController.graph.id
        graphIdToTag[graphId] = tag
        // The notification's deep link selects the tab whose graph handles it.
        if (host.navController.handleDeepLink(intent)) selectedItemId = graphId
    }
    showTab(fragmentManager, graphIdToTag, graphIdToTag[selectedItemId], selectedNavController)

    setOnNavigationItemSelectedListener { item ->
        when {
            fragmentManager.isStateSaved -> false
            item.itemId in tabsForUsersOnly && !checkLogin() -> {
                context.startActivity(Intent(context, AuthActivity::class.java))
                false
            }
            else -> {
                showTab(fragmentManager, graphIdToTag, graphIdToTag[item.itemId], selectedNavController)
                true
            }
        }
    }
    setOnNavigationItemReselectedListener { item ->
        val navController = (fragmentManager.findFragmentByTag(graphIdToTag[item.itemId]) as NavHostFragment).navController
        navController.popBackStack(navController.graph.startDestination, false)
    }
    return selectedNavController
}

// The QR tab shows only the logged-in card, so a guest is sent to log in.
private val tabsForUsersOnly = listOf(R.id.qrcode_nav_graph)

private fun showTab(
    fragmentManager: FragmentManager,
    graphIdToTag: SparseArray<String>,
    selectedTag: String,
    selectedNavController: MutableLiveData<NavController>
) {
    val selected = fragmentManager.findFragmentByTag(selectedTag) as NavHostFragment
    fragmentManager.beginTransaction().apply {
        graphIdToTag.forEach { _, tag ->
            if (tag != selectedTag) detach(fragmentManager.findFragmentByTag(tag)!!)
        }
        attach(selected)
        setPrimaryNavigationFragment(selected)
        setReorderingAllowed(true)
    }.commitNow()
    selectedNavController.value = selected.navController
}
