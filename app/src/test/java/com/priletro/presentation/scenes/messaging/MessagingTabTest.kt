package com.priletro.presentation.scenes.messaging

import android.os.Looper
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.databinding.SmoochActivityConversationBinding
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.messaging.conversation.ConversationActivity
import com.priletro.room.clearDatabase
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.jsonapi.JsonApi

/** The messaging button of a business sheet opens the conversation with the professional on the chat server. */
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
    fun theMessagingButtonOfTheSheetOpensTheConversationOnTheChatServer() {
        val main = MainTabs.openTab(R.id.home)
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to "09200170"))
        MainTabs.waitForTexts(main, "Brasserie du Port", "MESSAGE")

        MainTabs.clickText(main, "MESSAGE")
        val intent = MainTabs.nextStarted()
        assertEquals(ConversationActivity::class.java.name, intent.component?.className)
        assertEquals("09200170", intent.getStringExtra("codeEtab"))

        val conversation = Robolectric.buildActivity(ConversationActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.getBinding<SmoochActivityConversationBinding>(
            conversation.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
        )!!
        // the chat server opened the conversation of the professional
        var tries = 0
        while (binding.viewModel!!.conversation.value?.id.isNullOrEmpty() && tries++ < 200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
        assertEquals("09200170", binding.viewModel!!.conversation.value?.codeEtab)
        assertTrue(binding.viewModel!!.conversation.value?.id.orEmpty().isNotEmpty())
        // its title names the sheet's professional and activity
        MainTabs.idle()
        assertEquals("Brasserie du Port", binding.toolbar.title.toString())
        assertEquals("Restaurants", binding.toolbar.subtitle.toString())
    }
}
