package com.priletro.transac.presentation.scenes

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.priletro.transac.R
import com.priletro.transac.databinding.TransacViewBinding
import com.priletro.transac.di.InjectFeature
import com.priletro.transac.presentation.scenes.category.CategoryFragmentArgs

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
        // destination arguments, under the keys of the graph's arguments (CategoryFragmentArgs). A
        // booking link (pj-app://transac/?...) carries none: the graph's deep link gives them.
        val args = intent?.extras?.takeIf { it.containsKey("proName") }?.let { TransacActivityArgs.fromBundle(it) }
        getNavController().setGraph(
            R.navigation.transaction_navigation,
            args?.run { CategoryFragmentArgs(proName, proAddress, categoryId, interventionId).toBundle() }
        )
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
