/*
 * Onboarding screen that checks storage and vibrate permissions before handing off to
 * MainActivity. onViewCreated shows a request button when any of the three is missing. When none
 * is missing, it either leaves at once or shows an info text, depending on whether the app graph's
 * destination is complete. onRequestPermissionsResult handles the button's request, and a polling
 * coroutine waits while the destination stays complete, then opens MainActivity. Every exit starts
 * MainActivity and finishes the host activity, so back does not return here.
 */
package com.lanvaro.calc.presentation.boarding

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.VIBRATE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.playback.ViewIds
import app.di.component.appComponent
import com.lanvaro.calc.MainActivity
import com.lanvaro.calc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PermissionFragment : Fragment(R.layout.fragment_animate) {

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    // Code 1 matches the request made by the button below. Only the first result,
    // READ_EXTERNAL_STORAGE, is checked. An empty array, as when the request is interrupted,
    // counts as a denial.
    if (requestCode == 1) {
      // Launch the Activity
      if (grantResults.isNotEmpty()
              && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finish()
      } else {
        // Notify user about it.
        // If the destination is complete, we update the viewState with rationale
        if (appComponent().graph.destination.isComplete) {
          // Safe calls are used because the view may already be gone when this callback arrives.
          view?.findViewById<TextView>(ViewIds.permissionBody)?.apply {
            visibility = View.GONE
          }

          view?.findViewById<Button>(ViewIds.accessPermRequesterButton)?.apply {
            visibility = View.GONE
          }

          view?.findViewById<TextView>(ViewIds.info)?.apply {
            visibility = View.VISIBLE
          }
        } else {
          // When the destination is not complete, a denial still proceeds to MainActivity.
          startActivity(Intent(requireContext(), MainActivity::class.java))
          requireActivity().finish()
        }
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    (view.findViewById<TextView>(ViewIds.titleName)).apply {
       text = ""
    }

    // Let's parse through the permission and determine whether we grant or not.
    val app = requireActivity()
    // Ungranted permissions map to themselves and granted ones to null, which filterNotNull drops.
    // For example, with only VIBRATE granted the list holds the two storage permissions.
    val missingPermissions = listOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, VIBRATE).map {
      if (ContextCompat.checkSelfPermission(app, it) != PackageManager.PERMISSION_GRANTED) {
        it
      } else null
    }.filterNotNull()

    if (missingPermissions.isNotEmpty()) {
      view.findViewById<Button>(ViewIds.accessPermRequesterButton)?.apply {
        visibility = View.VISIBLE
        setOnClickListener {
          // All three are requested, not just the missing ones, so the result array always lists
          // READ_EXTERNAL_STORAGE first.
          requestPermissions(arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, VIBRATE), 1)
        }
      }
    } else {
      // If not a destination,
      // Also no permission needed
      if (!appComponent().graph
                      .destination
                      .isComplete) {

        // Abort and go to MainActivity.
        startActivity(Intent(requireContext(), MainActivity::class.java))
        requireActivity().finish()
        // Returning here skips the polling coroutine below, so MainActivity is started only once.
        return
      } else {
        // But if it is a destination,
        // we update the viewState with rationale
        view.findViewById<Button>(ViewIds.accessPermRequesterButton)?.apply {
          visibility = View.GONE
        }

        view.findViewById<TextView>(ViewIds.permissionBody)?.apply {
          visibility = View.GONE
        }

        view.findViewById<TextView>(ViewIds.info)?.apply {
          visibility = View.VISIBLE
        }
      }
    }

    // Check every second while the destination is complete, then exit to MainActivity.
    lifecycleScope.launch(Dispatchers.Default) {
      // A missing Job counts as active. If the destination is not complete when this starts, the
      // loop ends immediately and MainActivity opens without waiting for a pending permission
      // request. Cancellation during delay throws out of the coroutine, so the launch below runs
      // only after the destination stops being complete.
      while (coroutineContext[Job]?.isActive ?: true
              && appComponent().graph.destination.isComplete) {
        delay(1000)
      }
      startActivity(Intent(requireContext(), MainActivity::class.java))
      requireActivity().finish()
    }
  }
}
