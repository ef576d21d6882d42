package app.actions

import android.Manifest
import kotlinx.coroutines.CoroutineScope

/**
 * Invoked as an action object; requests the CALL_PHONE runtime permission through the owner's
 * controller.
 */
public class RequestCallPhonePermission(
    private val owner: Host,
) {
    /**
     * The scope parameter is not used by this body.
     */
    public suspend operator fun invoke(scope: CoroutineScope) {
        // The host's permission handle is used through its concrete controller type.
        (owner.permissions as PermissionController).requestPermission(Manifest.permission.CALL_PHONE)
    }
}
