package app.util3

import com.google.firebase.messaging.RemoteMessage

/** The push's action, sent in its data under "ACTION". */
fun RemoteMessage.getAction(): String? = data["ACTION"]
