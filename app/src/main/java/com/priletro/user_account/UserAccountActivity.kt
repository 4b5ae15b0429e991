package com.priletro.user_account

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The account tab's activity: hosts the account navigation (sign-in, account page, appointments). The
 * sign-in server's redirect (app://www.directory.example/authorize?code=...) opens it on the sign-in page.
 */
class UserAccountActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_account_view)
    }
}
