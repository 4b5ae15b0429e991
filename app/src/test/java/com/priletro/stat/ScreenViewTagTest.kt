package com.priletro.stat

import com.priletro.di.dataModule
import com.priletro.stat.context.ContextDelegate
import com.priletro.stat.controller.StatEngine
import com.priletro.stat.controller.impl.PianoStatEngine
import com.priletro.stat.di.statModule
import com.priletro.stat.tag.AboutSettingDisplay
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.PropertyName
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings screen's view tag goes through the stat sender, the controller and the Piano engine. */
@RunWith(RobolectricTestRunner::class)
class ScreenViewTagTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun aboutScreenViewIsSentAsAPageDisplay() {
        stopKoin() // the app's own Koin, started by PriletroApplication
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            modules(dataModule, statModule, module {
                single<Map<String, ContextDelegate>>(named("statCallbacks")) { emptyMap() }
            })
        }
        val engine = get<StatEngine>(StatEngine::class.java) as PianoStatEngine
        waitUntil { engine.isStatisticSendable == true }
        val sent = CopyOnWriteArrayList<Event>()
        PianoAnalytics.getInstance().setEventProcessorCallback { sent += it }

        AboutSettingDisplay.send()

        waitUntil { sent.isNotEmpty() }
        val event = sent.single()
        assertEquals("page.display", event.name)
        assertTrue(event.properties.any { it.name == PropertyName.PAGE && it.value == "menu_d" })
    }

    private fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(condition())
    }
}
