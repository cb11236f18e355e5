/*
 * Uploads the content at fileUri as a multipart POST on a background thread while a progress
 * dialog is shown. onPreExecute opens the dialog. doInBackground reads the whole file into memory
 * and sends it, with the item id and the application's apiHost, through the authorized OkHttp
 * client. onPostExecute passes the response to handleResponse and then closes it. handleResponse,
 * which subclasses may override, reports any non-200 outcome in a dialog, then deletes the source
 * file if requested and dismisses the progress dialog.
 */
package app.core

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.net.Uri
import android.os.AsyncTask
import app.dialogs.AppLogger
import app.dialogs.DialogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.koin.core.qualifier.named
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.di.HttpClientType
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import kotlin.math.abs

abstract class FileSenderTask(
    context: Context,
    val receiverUrl: String,
    val fileUri: Uri,
    itemId: Long,
    private val deleteOnFinish: Boolean
) :
    AsyncTask<Void, Void, Response?>() {

    /**
     * Held weakly so the running task does not keep an Activity alive; each use copes with the
     * reference having been cleared.
     */
    private val contextRef = WeakReference(context)
    private lateinit var progressDialog: ProgressDialog

    /**
     * The absolute value is what gets sent, so an id of -42 is posted as "42".
     */
    private val itemId: Long = abs(itemId)

    /**
     * A Koin lazy; the client is resolved on first access to value, which happens in
     * doInBackground.
     */
    private val httpClient =
        KoinJavaComponent.inject<OkHttpClient>(
            OkHttpClient::class.java,
            named(HttpClientType.AUTHORIZED_CLIENT)
        )

    /**
     * Called on both the success and failure paths; any exception from the delete, including one
     * from a cleared context, is ignored so the dialog is still dismissed.
     */
    private fun finishTask() {
        if (deleteOnFinish) {
            try {
                contextRef.get()!!.contentResolver.delete(fileUri, null, null)
            } catch (e: Exception) {
            }
        }
        progressDialog.dismiss()
    }

    open fun handleResponse(s: Response?) {
        super.onPostExecute(s)
        AppLogger.logVerboseTag("FileSenderTask", "response = " + s?.code?.toString())

        // A null response, from an I/O error or a cleared context, takes the failure branch as
        // well.
        if (s?.code == 200) {
            finishTask()
        } else {
            if(s?.code != 200) {
                contextRef.get()?.let {
                    // The context is cast to Activity, so the task must be created with an
                    // Activity context for the failure dialog to appear.
                    DialogUtils.showDialog(
                        it as Activity,
                        null,
                        it.getString(R.string.failed_to_upload_file),
                        false
                    )
                }
            }

            finishTask()
        }
    }

    final override fun doInBackground(vararg params: Void?): Response? {
        AppLogger.logVerboseTag("FileSenderTask", "mReceiverUrl = $receiverUrl")

        try {
            // Returning null when the context is gone sends handleResponse down its failure
            // branch.
            val inputStream = (contextRef.get() ?: return null).contentResolver.openInputStream(fileUri)

            val builder = MultipartBody.Builder()
                .setType(MultipartBody.FORM)
            val lastPathSegment = fileUri.lastPathSegment
            // The part is labelled image/jpeg whatever the file actually contains.
            val mediaType = "image/jpeg".toMediaTypeOrNull()

            // Read the whole file into memory before building the multipart body
            val buffer = ByteArrayOutputStream()
            val data = ByteArray(1024)
            inputStream!!.use { stream ->
                while (true) {
                    // Copies in 1 KiB chunks until read returns -1; a 3000-byte file takes reads
                    // of 1024, 1024 and 952 bytes.
                    val read = stream.read(data)
                    if (read == -1) {
                        break
                    }
                    buffer.write(data, 0, read)
                }
            }

            // The form has three parts: the file under "File", named by the URI's last path
            // segment, the API host as "sId", and the absolute item id as "itemId".
            val requestBody = builder
                .addFormDataPart(
                    "File",
                    lastPathSegment,
                    buffer.toByteArray().toRequestBody(mediaType)
                )
                .addFormDataPart("sId", GJDApplication.instance.apiHost)
                .addFormDataPart("itemId", itemId.toString())
                .build()

            val request = Request.Builder()
                .url(receiverUrl)
                .post(requestBody)
                .build()

            // execute blocks, which is fine here because doInBackground runs off the main thread;
            // non-2xx codes still return a Response.
            return httpClient.value.newCall(request).execute()
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return null
    }

    override fun onPostExecute(s: Response?) {
        handleResponse(s)
        // Closed only after handleResponse so that overrides can still read the body.
        s?.close()
    }

    final override fun onPreExecute() {
        super.onPreExecute()
        // If the context is already gone, no dialog is created.
        contextRef.get()?.let { context ->
            progressDialog = ProgressDialog.show(context, null, context.getString(R.string.uploading_file))
        }
    }
}
