@file:JvmName("AppComponentExtensions")

package app.di.component

import android.app.Activity
import androidx.fragment.app.Fragment
import com.lanvaro.calc.MyApp

/** The application's component, which MyApp builds on first use. */
fun Activity.appComponent(): AppComponent2 = (application as MyApp).appComponent.value as AppComponent2

/** The component of the application that hosts this fragment. */
fun Fragment.appComponent(): AppComponent2 = requireActivity().appComponent()
