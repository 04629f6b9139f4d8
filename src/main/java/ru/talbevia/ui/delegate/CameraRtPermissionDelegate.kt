/*
 * Hands BaseRtPermissionsDelegate, built with the injected activity, the camera permission to
 * request, plus one light and one hard rationale string resource.
 */
package ru.talbevia.ui.delegate

import android.Manifest
import androidx.appcompat.app.AppCompatActivity
import javax.inject.Inject
import ru.talbevia.ui.R

class CameraRtPermissionDelegate @Inject constructor(
    activity: AppCompatActivity
) : BaseRtPermissionsDelegate(activity) {

    override val permissionNames: Array<String> = arrayOf(Manifest.permission.CAMERA)
    override val rationaleLight: Int = R.string.camera_rt_permission_delegate_rationale_light
    override val rationaleHard: Int = R.string.camera_rt_permission_delegate_rationale_hard

}
