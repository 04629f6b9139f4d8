/*
 * Each requestSync call builds one WorkManager request for CampaignTokenSyncWorker and passes the
 * reason as its enum name under the "reason" input key, so the worker has to read it back by that
 * key and name.
 */
package unnamed

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import ru.talbevia.pud.push.campaign.CampaignSyncReason
import ru.talbevia.pud.push.campaign.CampaignTokenSyncWorker

/** Asks for a campaign push-token sync; CampaignTokenSyncWorker runs it once the network is up. */
class FeatureFlags(private val context: Context) {

    fun requestSync(reason: CampaignSyncReason) {
        // A plain enqueue with no unique work name: two calls queue two separate runs, each
        // waiting for a connected network.
        WorkManager.getInstance(context).enqueue(
            OneTimeWorkRequestBuilder<CampaignTokenSyncWorker>()
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(workDataOf("reason" to reason.name))
                .build()
        )
    }
}
