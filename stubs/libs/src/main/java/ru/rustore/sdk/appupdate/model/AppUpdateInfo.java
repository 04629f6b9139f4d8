/* Stand-in for the RuStore SDK (not served by the registry): what the store says about a newer version. An info serves one update flow. */
package ru.rustore.sdk.appupdate.model;

import ru.rustore.sdk.appupdate.UpdateInfoCache;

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

    /** Makes infos and keeps the latest one of each package in the cache. */
    public static final class Factory {
        private final UpdateInfoCache cache;

        public Factory(UpdateInfoCache cache) {
            this.cache = cache;
        }

        public AppUpdateInfo create(String packageName, int updateAvailability, int installStatus, String availableVersionName) {
            AppUpdateInfo info = new AppUpdateInfo(updateAvailability, installStatus, availableVersionName);
            cache.entries.put(packageName, info);
            return info;
        }
    }
}
