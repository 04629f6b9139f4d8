/* Stand-in for the RuStore SDK (not served by the registry): a download that a caller waits for. Only the members the SDK copy in the app calls. */
package ru.rustore.sdk.appupdate;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PendingDownload {
    public final UpdateManager owner;
    public final Continuation<Unit> continuation;
    private final Function0<Unit> downloaded;
    private final Function2<Long, Long, Unit> progress;

    public PendingDownload(UpdateManager owner, Continuation<Unit> continuation, Function0<Unit> downloaded,
                           Function2<Long, Long, Unit> progress) {
        this.owner = owner;
        this.continuation = continuation;
        this.downloaded = downloaded;
        this.progress = progress;
    }

    public void onDownloaded() {
        downloaded.invoke();
    }

    public void onProgress(long bytesDownloaded, long totalBytes) {
        progress.invoke(bytesDownloaded, totalBytes);
    }
}
