/*
 * Runnable that either calls a stored lambda or loads the upsell schema. On the schema path it
 * first tries the locally cached encrypted copy named by dataHolder.upsellSchemaFileName. If
 * opening or parsing that copy throws, it deletes the file, downloads from upsellSchemaUrl with
 * jsonName and sId query parameters, writes the body into a new encrypted file and loads the
 * schema from there. The OkHttp execute() call blocks the calling thread until the response
 * arrives.
 */
package app.core

import android.content.Context
import android.text.TextUtils
import app.dialogs.AppLogger
import okhttp3.Request
import okhttp3.Response
import pl.fenlalia.gjd.GJDApplication

// kind 0 invokes the wrapped callback; any other kind loads the upsell schema using the wrapped context
class SchemaFetchRunnable(val target: Any, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as () -> Unit
                callback()
            }
            else -> {
                // Any kind other than 0 requires target to be a Context; anything else fails the
                // cast with ClassCastException.
                val context = target as Context
                val client = UpsellSchemaLoader.plainClient
                val jsonName = GJDApplication.Companion.dataHolder.upsellSchemaFileName
                // With no file name nothing is read or downloaded; run() only logs that the schema
                // is unavailable.
                if (!TextUtils.isEmpty(jsonName)) {
                    val schemaUrl: String?
                    if (!TextUtils.isEmpty(GJDApplication.Companion.dataHolder.upsellSchemaUrl)) {
                        // For base B, file name N and host H the result is B?jsonName=N&sId=H.
                        val builder = StringBuilder(GJDApplication.Companion.dataHolder.upsellSchemaUrl)
                        builder.append("?jsonName=").append(jsonName).append("&sId=").append(GJDApplication.Companion.apiHost)
                        schemaUrl = builder.toString()
                        AppLogger.logVerboseTag("UPSELL", "Checking for new schema $schemaUrl")
                    } else {
                        AppLogger.logVerboseTag("UPSELL", "Schema URL is empty")
                        // A null URL still lets a cached file load; only the download path later
                        // throws at schemaUrl!!, and the inner catch absorbs that.
                        schemaUrl = null
                    }

                    // getFileStreamPath resolves the name inside the app's private files
                    // directory.
                    val encryptedFileName = context.getFileStreamPath(jsonName)
                    try {
                        // A null from createEncryptedFile, a missing or unreadable file, or a
                        // loadSchema failure all throw here and fall through to a fresh download.
                        val schemaStream = encryptedFileName.createEncryptedFile(context)!!.openFileInput()
                        AppLogger.logVerboseTag("UPSELL", "Schema is up to date, processing")
                        UpsellSchemaLoader.loadSchema(schemaStream)
                    } catch (ex: Exception) {
                        AppLogger.logVerboseTag("UPSELL", "Downloading new schema")
                        // The cached copy is removed before the download so the new body goes into
                        // a fresh file.
                        encryptedFileName.delete()
                        try {
                            val request = Request.Builder().url(schemaUrl!!).build()
                            val response: Response? = client.value.newCall(request).execute()
                            // use closes the response afterwards; a non-success status leaves
                            // nothing cached or loaded.
                            response?.use { if (response.isSuccessful) {
                                val encryptedFile = encryptedFileName.createEncryptedFile(context)
                                val body = response.body
                                val bodyStream = body!!.byteStream()
                                if (encryptedFile != null) {
                                    val out = encryptedFile.openFileOutput()
                                    // Copies the body in 4096-byte chunks until read returns -1;
                                    // finally closes both streams even if a write throws.
                                    val buffer = ByteArray(4096)
                                    var bytesRead: Int
                                    try {
                                        while (bodyStream.read(buffer).also { bytesRead = it } != -1) {
                                            out.write(buffer, 0, bytesRead)
                                        }
                                    } finally {
                                        bodyStream.close()
                                        out.close()
                                    }
                                    // Reads the schema back from the file just written, because
                                    // the body stream was consumed by the copy.
                                    UpsellSchemaLoader.loadSchema(encryptedFile.openFileInput())
                                } else {
                                    // Without an encrypted file, the body is parsed straight from
                                    // the network stream and nothing is cached.
                                    AppLogger.logVerboseTag("UPSELL", "Failed to create EncryptedFile")
                                    UpsellSchemaLoader.loadSchema(bodyStream)
                                    // Non-local return from run() out of the inline use block; use
                                    // still closes the response.
                                    return
                                }
                            } }
                        } catch (ex2: Exception) {
                            // Network, HTTP or parsing failures, including a null schemaUrl, are
                            // only printed, and run() ends without a schema.
                            ex2.printStackTrace()
                        }
                    }
                } else {
                    AppLogger.logVerboseTag("UPSELL", "Schema unavailable")
                }
            }
        }
    }
}
