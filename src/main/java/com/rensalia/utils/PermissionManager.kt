/*
 * Gives a Compose caller a function that checks runtime permissions and reports a PermissionState
 * for each one. Calling it launches a system request for only the missing permissions and maps the
 * result to states. When none are missing, it reports every permission as granted at once.
 */
package com.rensalia.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

@Composable
fun rememberPermissionManager(
    permissions: List<String>,
    onPermissionsResult: (Map<String, PermissionState>) -> Unit
): () -> Unit {
    val context = LocalContext.current
    // This is null when the context is not an Activity; showRationale then stays false, so each
    // denial is reported as permanentlyDenied.
    val activity = context as? Activity

    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestMultiplePermissions(),
        onResult = { results ->
            val stateMap = results.mapValues { (perm, granted) ->
                val showRationale = activity != null &&
                    ActivityCompat.shouldShowRequestPermissionRationale(activity, perm)
                PermissionState(
                    granted = granted,
                    showRationale = !granted && showRationale,
                    permanentlyDenied = !granted && !showRationale
                )
            }
            onPermissionsResult(stateMap)
        }
    )


    // Keyed so the returned lambda is rebuilt when the list, context, launcher or callback
    // changes.
    return remember(permissions, context, launcher, onPermissionsResult) {
        {
            // Verifica quali permessi mancano
            val permissionsToRequest = permissions.filter { permission ->
                ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED
            }

            if (permissionsToRequest.isNotEmpty()) {
                // The result map then covers only these missing permissions, not the ones already
                // granted.
                launcher.launch(permissionsToRequest.toTypedArray())
            } else {
                // Se i permessi sono già concessi
                val allGranted = permissions.associateWith {
                    PermissionState(
                        granted = true,
                        showRationale = false,
                        permanentlyDenied = false
                    )
                }
                onPermissionsResult(allGranted)
            }
        }
    }

}
