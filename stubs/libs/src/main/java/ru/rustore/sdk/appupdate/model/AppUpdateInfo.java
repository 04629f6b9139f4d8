/* Stand-in for the RuStore SDK (not served by the registry): what the store says about a newer version. An info serves one update flow. */
package ru.rustore.sdk.appupdate.model;

public final class AppUpdateInfo {
    private final int updateAvailability;
    private final int installStatus;
    private final String availableVersionName;
    private boolean used;

    public AppUpdateInfo(int updateAvailability, int installStatus, String availableVersionName) {
        this.updateAvailability = updateAvailability;
        this.installStatus = installStatus;
        this.availableVersionName = availableVersionName;
    }

    public int getUpdateAvailability() {
        return updateAvailability;
    }

    public int getInstallStatus() {
        return installStatus;
    }

    public String getAvailableVersionName() {
        return availableVersionName;
    }

    public boolean isUsed() {
        return used;
    }

    public void markIsUsed() {
        used = true;
    }
}
