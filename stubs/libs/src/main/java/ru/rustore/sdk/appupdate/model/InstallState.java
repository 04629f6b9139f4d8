/* Stand-in for the RuStore SDK (not served by the registry): one install-progress report. */
package ru.rustore.sdk.appupdate.model;

public final class InstallState {
    private final int installStatus;
    private final long bytesDownloaded;
    private final long totalBytesToDownload;
    private final int installErrorCode;

    public InstallState(int installStatus, long bytesDownloaded, long totalBytesToDownload, int installErrorCode) {
        this.installStatus = installStatus;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.installErrorCode = installErrorCode;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public long getBytesDownloaded() {
        return bytesDownloaded;
    }

    public long getTotalBytesToDownload() {
        return totalBytesToDownload;
    }

    public int getInstallErrorCode() {
        return installErrorCode;
    }
}
