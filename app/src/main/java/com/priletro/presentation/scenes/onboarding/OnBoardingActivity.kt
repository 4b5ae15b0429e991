/*
 * Hosts the onboarding screen. On creation it inflates the onboarding layout and starts analytics
 * with this activity. It then sets up consent management, reports the onboarding display to the
 * customer relationship manager and pauses that manager's automation.
 */
package com.priletro.presentation.scenes.onboarding

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.priletro.presentation.R
import com.priletro.presentation.crm.CustomerRelationshipManagement
import com.priletro.presentation.scenes.consentmanagement.ConsentManagementManager
import com.priletro.stat.AnalyticInspector
import org.koin.android.ext.android.inject

/**
 * The activity class responsible for the Onboarding UI.
 */
class OnBoardingActivity : AppCompatActivity() {

    /**
     * Both collaborators are resolved lazily through Koin on first access, so neither is fetched
     * before onCreate uses it.
     */
    private val consentManagement: ConsentManagementManager by inject()
    private val customerRelationshipManagement: CustomerRelationshipManagement by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.on_boarding_activity)
        AnalyticInspector.launch(this)
        consentManagement.initConsentManagement(this, false)
        customerRelationshipManagement.onBoardingDisplay()

        // Prevent CRM display to be triggered during onboarding
        customerRelationshipManagement.pauseAutomation(true)
    }
}
