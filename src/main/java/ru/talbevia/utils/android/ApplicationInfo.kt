/*
 * Immutable holder of build and version details for the running application.
 */
package ru.talbevia.utils.android

class ApplicationInfo(val isDebug: Boolean, val applicationId: String, val buildType: String,
                      val flavor: String, val versionCode: Int, val versionName: String)
