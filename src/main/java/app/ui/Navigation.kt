/*
 * Java callers reach this as Navigation.navigate(fragment, resId, args). findNavController throws
 * IllegalStateException outside a NavHost.
 */
@file:JvmName("Navigation")

package app.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

/** Navigates from this fragment's place in the navigation graph by the action or destination id. */
fun Fragment.navigate(resId: Int, args: Bundle? = null) {
    findNavController().navigate(resId, args)
}
