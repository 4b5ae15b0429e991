package com.priletro.presentation.scenes.messaging

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.priletro.datasource.ServerSettings
import com.priletro.domain.resources.models.ConversationDraft
import com.priletro.domain.resources.models.Success
import com.priletro.domain.screens.messaging.ConversationDraftUseCase
import com.priletro.domain.screens.messaging.ConversationUseCase
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.messaging.conversation.ConversationActivity
import com.priletro.room.clearDatabase
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.jsonapi.JsonApi

/** The messaging tab lists the user's conversation with a professional; tapping it opens the conversation on the chat server. */
@RunWith(RobolectricTestRunner::class)
class MessagingTabTest {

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
    fun aConversationOfTheTabOpensOnTheChatServer() {
        val main = MainTabs.openTab(R.id.messaging)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        assertTrue(navHost.childFragmentManager.primaryNavigationFragment is MessagingFragment)

        // The user wrote to the professional from its sheet: the chat server opened the conversation, the draft is kept.
        runBlocking(Dispatchers.IO) {
            val koin = GlobalContext.get()
            val id = (koin.get<ConversationUseCase>().setConversation("09200170").first() as Success).value
            koin.get<ConversationDraftUseCase>().saveDraft(ConversationDraft(id, "09200170", "Brasserie du Port", "Restaurants", "Bonjour", Date()))
        }
        MainTabs.waitForTexts(main, "Brasserie du Port", "Restaurants", "Bonjour")

        val list = main.findViewById<RecyclerView>(R.id.conversations)!!
        (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.proName)?.text == "Brasserie du Port" }.performClick()
        val intent = MainTabs.nextStarted()
        assertEquals(ConversationActivity::class.java.name, intent.component?.className)
        assertEquals("09200170", intent.getStringExtra("codeEtab"))

        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        val toolbar = conversation.findViewById<MaterialToolbar>(R.id.toolbar)!!
        // The toolbar names the professional once the chat server has answered with the conversation.
        var tries = 0
        while (toolbar.title != "Brasserie du Port" && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        assertEquals("Brasserie du Port", toolbar.title)
        assertEquals("Restaurants", toolbar.subtitle)
    }
}
