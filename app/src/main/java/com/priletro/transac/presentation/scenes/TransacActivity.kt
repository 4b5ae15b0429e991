package com.priletro.transac.presentation.scenes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.priletro.transac.R
import com.priletro.transac.databinding.TransacViewBinding
import com.priletro.transac.di.InjectFeature

class TransacActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectFeature.init()
        val binding = TransacViewBinding.inflate(layoutInflater).apply {
            // Needed so LiveData bindings in the layout observe and update.
            lifecycleOwner = this@TransacActivity
        }
        setContentView(binding.root)
        // Runs after setContentView so the NavHostFragment exists; intent extras become start
        // destination arguments.
        getNavController().setGraph(R.navigation.transaction_navigation, intent?.extras)
    }

    private fun getNavController(): NavController {
        val fragment = supportFragmentManager.findFragmentById(R.id.transac_entry_point)
        // A missing fragment fails this check too.
        if (fragment !is NavHostFragment) {
            throw IllegalStateException("Activity $this does not have a NavHostFragment")
        }
        return fragment.navController
    }
}
