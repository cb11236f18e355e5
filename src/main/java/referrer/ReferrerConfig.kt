/*
 * Bundles a referrer provider, splitter and post-install changer for injection together.
 */
package referrer

class ReferrerConfig(val referrerProvider: ReferrerProvider,
                     val referrerSplitter: ReferrerSplitter,
                     val postInstallReferrerChanger: PostInstallReferrerChanger)
