/*
 * Ignores its Unit input and wraps a new UpdateInfoFlow for the manager and the given
 * AppUpdateInfo in a FlowSource.
 */
package ru.rustore.sdk.appupdate

import ru.rustore.sdk.appupdate.model.AppUpdateInfo

internal class UpdateInfoFlowFactory(
    private val manager: UpdateManager,
    private val info: AppUpdateInfo
) : (Unit) -> FlowSource {

    override fun invoke(unit: Unit): FlowSource = FlowSource(UpdateInfoFlow(manager, info), 0)

}
