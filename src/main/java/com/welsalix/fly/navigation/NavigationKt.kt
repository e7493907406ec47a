@file:JvmName("NavigationKtKt")

package com.welsalix.fly.navigation

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions

/**
 * The NavController of the NavHostFragment holding this fragment.
 */
val Fragment.navController: NavController
    get() = NavHostFragment.findNavController(this)

fun Fragment.nav(): NavController = navController

/**
 * The NavController of the navigation host this view sits in.
 */
val View.navigator: NavController
    get() = Navigation.findNavController(this)

/**
 * Navigates to a destination or action id with the options built by optionsBuilder
 * (e.g. `anim { enter = ... }`).
 */
@JvmOverloads
fun NavController.start(@IdRes resId: Int, optionsBuilder: NavOptionsBuilder.() -> Unit = {}) {
    navigate(resId, null, navOptions(optionsBuilder))
}

fun NavController.navigateBack(): Boolean = navigateUp()
