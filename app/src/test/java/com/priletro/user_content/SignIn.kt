package com.priletro.user_content

import android.content.Intent
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.MainTabs
import com.priletro.presentation.scenes.main.MainActivity
import com.priletro.user_account.UserAccountActivity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric

/**
 * The user as the contribution tests need them: signed in through the account tab (the sign-in page the app opens
 * in the browser, whose redirect brings the code back to the app), then on a business's sheet.
 */
object SignIn {

    fun signedInOnSheet(codeEtab: String, name: String): MainActivity {
        val main = MainTabs.openTab(R.id.account_graph)
        signIn()
        return onSheet(main, codeEtab, name)
    }

    /** The business's sheet, opened on the main screen. */
    fun onSheet(main: MainActivity, codeEtab: String, name: String): MainActivity {
        val navHost = main.supportFragmentManager.findFragmentById(R.id.container) as NavHostFragment
        navHost.navController.navigate(R.id.map, bundleOf("codeEtab" to codeEtab))
        MainTabs.waitForTexts(main, name)
        return main
    }

    /** From the account tab just opened: its sign-in page in the browser, the redirect back; the account page. */
    fun signIn(): UserAccountActivity {
        val account = Robolectric.buildActivity(UserAccountActivity::class.java, browserSignIn()).setup().get()
        MainTabs.waitForTexts(account, "demo")
        return account
    }

    /** The account screen just started (account tab or a form): its sign-in page in the browser; the redirect back. */
    fun browserSignIn(): Intent {
        Robolectric.buildActivity(UserAccountActivity::class.java, MainTabs.nextStarted()).setup()
        // the browser posts the sign-in form and follows the redirect back into the app
        val page = URL(MainTabs.nextStarted().dataString).openConnection() as HttpURLConnection
        page.instanceFollowRedirects = false
        page.requestMethod = "POST"
        page.doOutput = true
        page.outputStream.use { it.write("login=demo@example.org&password=demo".toByteArray()) }
        return Intent(Intent.ACTION_VIEW, Uri.parse(page.getHeaderField("Location"))).addCategory(Intent.CATEGORY_BROWSABLE)
    }
}
