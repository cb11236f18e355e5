package app.core

import android.content.Context
import pl.fenlalia.gjd.domain.FirebaseTokensProvider

/** Holds what the FCM token sync needs: the caller's context and the token source (TokenSyncInitializerDefinition). */
class TokenSyncInitializer(val context: Context, val firebaseTokensProvider: FirebaseTokensProvider)
