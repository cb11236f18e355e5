/*
 * Pairs a referrer source with a Firebase user changer; it holds no logic.
 */
package referrer

import tracking.FirebaseUserChanger

class FirebaseReferrerHolder(
        val referrerProvider: ReferrerProvider,
        val firebaseUserChanger: FirebaseUserChanger
)
