package app.permission

import androidx.lifecycle.LifecycleOwner
import util.PermissionListener
import com.qf.lag.parent.kts.handleRequestResult
import kotlin.jvm.internal.Ref

/**
 * Holders are shared so the normal and background results build one state. Each callback stores
 * its own flag and list, then re-evaluates the whole request through handleRequestResult.
 */
class PermissionResultCallback(
    private val normalGranted: Ref.BooleanRef,
    private val normalPermissions: MutableList<String>,
    private val specialGranted: Ref.BooleanRef,
    private val specialPermissions: MutableList<String>,
    private val backgroundGranted: Ref.BooleanRef,
    private val backgroundPermissions: MutableList<String>,
    private val resultCallback: (
        normalPermissions: List<String>,
        specialPermissions: List<String>,
        grantedAll: Boolean,
        rationale: Boolean
    ) -> Unit,
    private val lifecycleOwner: LifecycleOwner
) : PermissionListener {

    /**
     * This is always true, so handleRequestResult always gets rationale enabled.
     */
    private val rationaleEnabled = true

    override fun onNormalResult(list: MutableList<String>, granted: Boolean) {
        normalGranted.element = granted
        // Lists accumulate across calls, so a repeated result appends duplicates instead of
        // replacing earlier entries.
        normalPermissions.addAll(list)
        handleRequestResult(
            specialGranted,
            specialPermissions,
            rationaleEnabled,
            backgroundGranted,
            backgroundPermissions,
            resultCallback,
            normalPermissions,
            normalGranted,
            lifecycleOwner,
            list
        )
    }

    override fun onBackgroundResult(list: MutableList<String>, granted: Boolean) {
        backgroundGranted.element = granted
        backgroundPermissions.addAll(list)
        handleRequestResult(
            specialGranted,
            specialPermissions,
            rationaleEnabled,
            backgroundGranted,
            backgroundPermissions,
            resultCallback,
            normalPermissions,
            normalGranted,
            lifecycleOwner,
            list
        )
    }
}
