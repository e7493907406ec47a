package app.permission

import androidx.lifecycle.LifecycleOwner
import util.PermissionListener
import com.qf.lag.parent.kts.handleRequestResult
import kotlin.jvm.internal.Ref

/**
 * Holders are shared so the granted and denied results build one state. Each callback stores
 * its own flag and list, then re-evaluates the whole request through handleRequestResult.
 */
class PermissionResultCallback(
    private val allGranted: Ref.BooleanRef,
    private val grantedPermissions: MutableList<String>,
    private val partialGranted: Ref.BooleanRef,
    private val requestedPermissions: MutableList<String>,
    private val neverAskAgain: Ref.BooleanRef,
    private val deniedPermissions: MutableList<String>,
    private val resultCallback: (
        grantedPermissions: List<String>,
        deniedPermissions: List<String>,
        allGranted: Boolean,
        neverAskAgain: Boolean
    ) -> Unit,
    private val lifecycleOwner: LifecycleOwner
) : PermissionListener {

    /**
     * This is always true, so handleRequestResult may always show the denied dialog.
     */
    private val showDeniedDialog = true

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        this.allGranted.element = allGranted
        // Lists accumulate across calls, so a repeated result appends duplicates instead of
        // replacing earlier entries.
        grantedPermissions.addAll(permissions)
        handleRequestResult(
            partialGranted,
            requestedPermissions,
            showDeniedDialog,
            this.neverAskAgain,
            deniedPermissions,
            resultCallback,
            grantedPermissions,
            this.allGranted,
            lifecycleOwner,
            permissions
        )
    }

    override fun onDenied(permissions: MutableList<String>, neverAskAgain: Boolean) {
        this.neverAskAgain.element = neverAskAgain
        deniedPermissions.addAll(permissions)
        handleRequestResult(
            partialGranted,
            requestedPermissions,
            showDeniedDialog,
            this.neverAskAgain,
            deniedPermissions,
            resultCallback,
            grantedPermissions,
            this.allGranted,
            lifecycleOwner,
            permissions
        )
    }
}
