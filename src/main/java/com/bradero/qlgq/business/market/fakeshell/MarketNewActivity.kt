/*
 * Builds a three-tab screen in which each tab icon is a MotionLayout that, when clicked, navigates
 * the NavController hosted in fl_container to one of three destinations. A destination listener is
 * added in onStart and removed in onStop. On each destination change it resets all three icon
 * animations to their start and plays only the icon that matches the new destination, so one icon
 * is shown selected at a time. The private extension properties at the bottom map the generated
 * binding fields to the names the activity uses.
 */
package com.bradero.qlgq.business.market.fakeshell

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import com.bradero.qlgq.R
import com.bradero.qlgq.business.market.DataSet
import com.bradero.qlgq.databinding.ActivityMarketNewBinding
import com.bradero.qlgq.databinding.ForthIconLayoutBinding
import com.bradero.qlgq.databinding.SecondIconLayoutBinding
import com.bradero.qlgq.databinding.ThirdIconLayoutBinding

class MarketNewActivity : MarketBaseActivity() {
    /**
     * Assigned in onCreate. It is read in onStart and by the companion listener code, so neither
     * may run before onCreate.
     */
    lateinit var binding: ActivityMarketNewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMarketNewBinding.inflate(layoutInflater)

        setContentView(binding.root)
        DataSet.init(this)
    }

    override fun onStart() {
        super.onStart()
        // The same lookup is repeated in onStop, so the listener is removed from the same
        // controller it was added to.
        val navController = Navigation.findNavController(this, R.id.fl_container)
        // The icons map to sections out of name order: the second icon opens navigation_first, the
        // forth icon opens navigation_second, and the third icon opens navigation_third.
        binding.secondIconBinding.motionLayout.setOnClickListener {
            openFirstSection(
                navController,
                it
            )
        }
        binding.forthIconBinding.motionLayout.setOnClickListener {
            openSecondSection(
                navController,
                it
            )
        }
        binding.thirdIconBinding.motionLayout.setOnClickListener {
            openThirdSection(
                navController,
                it
            )
        }
        // finish the anim when section changed
        navController.addOnDestinationChangedListener(destinationListener)

    }

    /**
     * A single listener instance is kept so that onStop can remove exactly what onStart added, and
     * repeated start/stop cycles never register it twice. NavController also calls a newly added
     * listener at once with the current destination, so the current tab's icon animates on every
     * start.
     */
    private val destinationListener = NavController.OnDestinationChangedListener { controller, destination, arguments ->
        onDestinationChanged(this, controller, destination, arguments)
    }

    override fun onStop() {
        Navigation.findNavController(this, R.id.fl_container).removeOnDestinationChangedListener(destinationListener)
        super.onStop()
    }

    companion object {
        private fun openFirstSection(navController: NavController, view: View) {
            navController.navigate(R.id.navigation_first)
        }

        private fun openSecondSection(navController: NavController, view: View) {
            navController.navigate(R.id.navigation_second)
        }

        private fun openThirdSection(navController: NavController, view: View) {
            navController.navigate(R.id.navigation_third)
        }

        private fun onDestinationChanged(
            activity: MarketNewActivity,
            navController: NavController,
            destination: NavDestination,
            arguments: Bundle?
        ) {
            // All progress values are reset first, so the previously selected icon drops back to
            // its start state instead of staying at its end state.
            activity.binding.secondIconBinding.motionLayout.progress = 0F
            activity.binding.thirdIconBinding.motionLayout.progress = 0F
            activity.binding.forthIconBinding.motionLayout.progress = 0F
            // For example, arriving at navigation_second zeroes all three icons and then plays
            // only forthIcon. Any id other than first or second, navigation_third included, falls
            // to else and plays thirdIcon.
            when (destination.id) {
                R.id.navigation_first -> {
                    activity.binding.secondIconBinding.motionLayout.transitionToEnd()
                }
                R.id.navigation_second -> {
                    activity.binding.forthIconBinding.motionLayout.transitionToEnd()
                }
                else -> {
                    activity.binding.thirdIconBinding.motionLayout.transitionToEnd()
                }
            }
        }
    }
}

/**
 * These getters only rename the generated binding fields and add no behaviour.
 */
private val ActivityMarketNewBinding.secondIconBinding get() = mTwoIcon
private val ActivityMarketNewBinding.thirdIconBinding get() = mThirdIcon
private val ActivityMarketNewBinding.forthIconBinding get() = mForthIcon
private val SecondIconLayoutBinding.motionLayout get() = contentLayout
private val ThirdIconLayoutBinding.motionLayout get() = contentLayout
private val ForthIconLayoutBinding.motionLayout get() = contentLayout
