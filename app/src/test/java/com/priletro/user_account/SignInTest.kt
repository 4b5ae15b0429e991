package com.priletro.user_account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.priletro.datasource.ServerSettings
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.room.clearDatabase
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubs.jsonapi.JsonApi

/**
 * The account tab opens the sign-in page in the browser; the user signs in there, the browser's redirect
 * brings the code back to the app, which then shows the account and its appointments (read with the token).
 * A refused sign-in (the redirect's error) shows the problem dialog; an account awaiting its activation is
 * shown the activation screen.
 */
@RunWith(RobolectricTestRunner::class)
class SignInTest {

    private lateinit var server: JsonApi.Handle
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JsonApi.start(0)
        ServerSettings.API_URL = server.url()
        MainTabs.pauseFrames()
    }

    @After
    fun tearDown() {
        stopKoin()
        clearDatabase()
        server.stop()
    }

    @Test
    fun signInShowsTheAccountAndItsAppointments() {
        val account = openAccountTab()
        MainTabs.waitForTexts(account, "Mon compte", "Se connecter")

        val redirect = browserSignIn(MainTabs.nextStarted(), "demo@example.org", "demo")
        val signedIn = deliver(redirect)
        MainTabs.waitForTexts(signedIn, "demo", "Dana", "Demo", "demo@example.org", "Mes rendez-vous")

        MainTabs.clickTag(signedIn, "appointments")
        MainTabs.waitForTexts(signedIn, "À venir", "Coiffure Lices, Coiffeurs", "Passés", "Docteur Martin, Medecins generalistes")
    }

    @Test
    fun aWrongPasswordShowsTheProblemDialog() {
        openAccountTab()
        val refused = deliver(browserSignIn(MainTabs.nextStarted(), "demo@example.org", "wrong"))
        assertEquals("error=access_denied", refused.intent.data!!.query)
        waitForDialogMessage("La connexion a échoué, veuillez réessayer.")
    }

    @Test
    fun anAccountAwaitingActivationSeesTheActivationScreen() {
        openAccountTab()
        val signedIn = deliver(browserSignIn(MainTabs.nextStarted(), "nouveau@example.org", "nouveau"))
        MainTabs.waitForTexts(signedIn, "Activez votre compte", "nouveau@example.org", "Renvoyer l'e-mail de validation")
    }

    /** Launcher → main screen → the "Compte" tab, which starts UserAccountActivity. */
    private fun openAccountTab(): Activity {
        MainTabs.openTab(R.id.account_graph)
        val intent = MainTabs.nextStarted()
        assertEquals(UserAccountActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(UserAccountActivity::class.java, intent).setup().get()
    }

    /** Waits until the dialog shown last shows this message. */
    private fun waitForDialogMessage(message: String) {
        var shown: CharSequence? = null
        repeat(200) {
            MainTabs.idle()
            shown = (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing }
                ?.findViewById<TextView>(android.R.id.message)?.text
            if (shown.toString() == message) return
            Thread.sleep(25)
        }
        throw AssertionError("dialog shows: $shown")
    }

    /** What the browser does with the sign-in page the app opened: posts the form, returns the redirect it is sent to. */
    private fun browserSignIn(page: Intent, login: String, password: String): Uri {
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertTrue(page.dataString!!.startsWith(server.url() + "authorize?"))
        val connection = URL(page.dataString).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use { it.write("login=$login&password=$password".toByteArray()) }
        assertEquals(302, connection.responseCode)
        return Uri.parse(connection.getHeaderField("Location"))
    }

    /** The redirect as the browser delivers it: a VIEW intent, resolved by the app's manifest. */
    private fun deliver(redirect: Uri): Activity {
        val intent = Intent(Intent.ACTION_VIEW, redirect).addCategory(Intent.CATEGORY_BROWSABLE)
        val target = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(UserAccountActivity::class.java.name, target.name)
        return Robolectric.buildActivity(UserAccountActivity::class.java, intent).setup().get()
    }
}
