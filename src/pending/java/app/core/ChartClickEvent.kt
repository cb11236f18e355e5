/*
 * Declares a class constructed from an SmsIntentSender and a FirebaseTokensProvider.
 */
package app.core

import app.dialogs.SmsIntentSender
import pl.fenlalia.gjd.domain.FirebaseTokensProvider

class ChartClickEvent(
    messagesHelper: SmsIntentSender,
    firebaseTokensProvider: FirebaseTokensProvider,
)
