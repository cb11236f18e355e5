// Stand-in for Play In-App Updates, which no registry here serves: the state of an update download.
package com.google.android.play.core.install;

public class InstallState {
    private final int installStatus;

    public InstallState(int installStatus) { this.installStatus = installStatus; }

    public int installStatus() { return installStatus; }
    public long bytesDownloaded() { return 0L; }
    public long totalBytesToDownload() { return 0L; }
}
