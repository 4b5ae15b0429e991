package com.priletro.presentation.scenes.main

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import com.priletro.app.singlespot.LocationTrackerViewModel
import com.priletro.presentation.R
import com.priletro.presentation.crm.CustomerRelationshipManagement
import com.priletro.presentation.databinding.MainViewBinding
import com.priletro.presentation.scenes.adview.InterstitialAdController
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject

/**
 * The main screen: the main navigation graph (home, discovery, favorites, messaging, account)
 * behind the bottom navigation tabs. It starts the location/consent SDK and hosts the sheets' interstitial ad.
 */
class MainActivity : AppCompatActivity() {

    private lateinit var binding: MainViewBinding
    private val locationTracker: LocationTrackerViewModel by viewModels()
    private val customerRelationshipManagement: CustomerRelationshipManagement by inject()
    private lateinit var interstitialAdController: InterstitialAdController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.main_view)
        binding.lifecycleOwner = this
        val navHost = supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        binding.bottomNavigation.setupWithNavController(navHost.navController)
        locationTracker.initTracker(this)
        // The onboarding paused the CRM messages; the main screen lets them show again.
        customerRelationshipManagement.pauseAutomation(false)
        // The sheets' interstitial: loaded here, shown (within its capping period) as a sheet opens.
        interstitialAdController = InterstitialAdController(this, get(), get()).apply {
            loadInterstitial(R.string.ad_unit_interstitial)
        }
        navHost.navController.addOnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.detailedSheetFragment) interstitialAdController.showInterstitial {}
        }
    }
}
