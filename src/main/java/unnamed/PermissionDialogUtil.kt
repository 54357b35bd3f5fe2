/*
 * Shows a two-button dialog asking for a named permission and passes the user's choice to the
 * caller's callbacks.
 */
package unnamed

import android.content.Context
import androidx.appcompat.app.AlertDialog

object PermissionDialogUtil {

    /**
     * Asks the user to grant the permission named [permissionName]; [onConfirm] or [onCancel] runs
     * on their answer.
     */
    fun showPermissionDialog(
        cancelable: Boolean,
        permissionName: String,
        context: Context,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // Built and shown in one chain. When cancelable is false, back and outside taps can't
        // dismiss it; when it is true and the user dismisses it that way, neither callback runs.
        AlertDialog.Builder(context)
            .setTitle("权限申请")
            .setMessage("该功能需要开启“$permissionName”权限")
            .setCancelable(cancelable)
            .setPositiveButton("去开启") { _, _ -> onConfirm() }
            .setNegativeButton("取消") { _, _ -> onCancel() }
            .show()
    }
}
