package com.priletro.user_account

import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import com.priletro.user_content.SignIn
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import stubs.jsonapi.JsonApi

/**
 * The signed-in user edits their personal data from the account page: the form saves them on the API, and the
 * account page shows them as the API serves them back.
 */
@RunWith(RobolectricTestRunner::class)
class AccountUpdateTest {

    private lateinit var server: JsonApi.Handle

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun updateThePersonalData() {
        MainTabs.openTab(R.id.account_graph)
        val account = SignIn.signIn()
        MainTabs.waitForTexts(account, "Dana", "Demo")

        MainTabs.clickText(account, "Demo")
        MainTabs.waitForTexts(account, "Mes informations personnelles", "Nom", "Téléphone mobile")
        MainTabs.typeText(account, "last_name", "Durand")
        MainTabs.typeText(account, "phone", "0612345678")
        MainTabs.clickTag(account, "save")

        // back on the account page, read again from the API
        MainTabs.waitForTexts(account, "Dana", "Durand", "Mes rendez-vous")    }
}
