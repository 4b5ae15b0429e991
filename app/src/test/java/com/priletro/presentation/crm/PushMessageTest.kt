package com.priletro.presentation.crm

import android.app.NotificationManager
import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.messaging.RemoteMessage
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.repository.CityRepository
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.room.clearDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.jsonapi.JsonApi

/**
 * A push message received by the app's messaging service goes through the CRM to Airship, which shows it as a
 * notification; its tap opens the message's deep link (the search form) in the main screen.
 */
@RunWith(RobolectricTestRunner::class)
class PushMessageTest {

    private lateinit var server: JsonApi.Handle
    private val app get() = RuntimeEnvironment.getApplication()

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
    fun aPushMessageShowsANotificationWhoseTapOpensItsScreen() {
        MainTabs.openTab(R.id.home)
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("com.urbanairship.push.ALERT", "Trouvez un restaurant près de chez vous")
            .addData("com.urbanairship.title", "Ce soir")
            .addData("com.urbanairship.actions", """{"^d":"pj-app://widget/search"}""")
            .build()
        Robolectric.setupService(CustomerRelationshipMessagingService::class.java).onMessageReceived(message)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Ce soir", shadowOf(notification).contentTitle)
        assertEquals("Trouvez un restaurant près de chez vous", shadowOf(notification).contentText)

        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(Intent.ACTION_VIEW, tap.action)
        assertEquals("pj-app://widget/search", tap.dataString)
        val target = app.packageManager.resolveActivity(tap, 0)!!.activityInfo
        assertEquals(MainActivity::class.java.name, target.targetActivity ?: target.name)
        // the link comes with NEW_TASK: the navigation restarts the main screen on a cleared task
        var main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        if (main.isFinishing) main = Robolectric.buildActivity(MainActivity::class.java, MainTabs.nextStarted()).setup().get()
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        assertEquals(R.id.searchFormFragment, navController.currentDestination?.id)
    }

    @Test
    fun aPushMessagesSearchLinkSearchesInTheUsersTown() {
        MainTabs.openTab(R.id.home)
        runBlocking(Dispatchers.IO) { get<CityRepository>(CityRepository::class.java).setCurrent(City("L35238", "Rennes", true, Color.PURPLE)) }
        val message = RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("com.urbanairship.push.ALERT", "Une crêpe ce soir ?")
            .addData("com.urbanairship.title", "Ce soir")
            .addData("com.urbanairship.actions", """{"^d":"pj-app://widget/shortcut/creperie"}""")
            .build()
        Robolectric.setupService(CustomerRelationshipMessagingService::class.java).onMessageReceived(message)
        val tap = shadowOf(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent).savedIntent
        var main = Robolectric.buildActivity(MainActivity::class.java, tap).setup().get()
        if (main.isFinishing) main = Robolectric.buildActivity(MainActivity::class.java, MainTabs.nextStarted()).setup().get()
        MainTabs.waitForTexts(main, "Creperie Sainte-Anne")
        val navController = (main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment).navController
        assertEquals(R.id.map, navController.currentDestination?.id)
    }
}
