package referrer

/** Takes the install referrer once the install-referrer service has answered (InstallReferrerListener). */
interface PostInstallReferrerChanger {
    var referrer: String?
}
