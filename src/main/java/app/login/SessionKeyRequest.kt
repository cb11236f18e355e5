/*
 * Wraps one session key as the JSON body field sessionKey.
 */
package app.login

import com.google.gson.annotations.SerializedName

class SessionKeyRequest(@SerializedName("sessionKey") val sessionKey: String)
