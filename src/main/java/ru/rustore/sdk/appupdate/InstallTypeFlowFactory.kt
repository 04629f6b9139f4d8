/*
 * Ignores its Unit input and wraps a new InstallTypeFlow for the manager and install type in a
 * FlowSource.
 */
package ru.rustore.sdk.appupdate


internal class InstallTypeFlowFactory(
    private val manager: UpdateManager,
    private val installType: Int
) : (Unit) -> FlowSource {

    override fun invoke(unit: Unit): FlowSource = FlowSource(InstallTypeFlow(manager, installType), 0)

}
