/*
 * Sends an image for a localizable object to the upload API as one multipart request, with the
 * object id and session key as form text parts.
 */
package app.upload

import android.net.Uri
import app.api2.ImageUploadApi
import app.generated.MediaTypes
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.gjd.domain.LocalizableId
import java.io.InputStream

class FileUploader(
		private val gjdApi : ImageUploadApi
){
	/**
	 * The whole stream is read into memory and sent as a JPEG file part; pgps true picks the PGPS
	 * endpoint, otherwise the child one.
	 */
	fun upload(pgps : Boolean, uri : Uri, stream : InputStream, localizableId : LocalizableId) =
		localizableId.localizableId.toString().toRequestBody(MultipartBody.FORM).let { objectId ->
			GJDApplication.instance.httpSessionKey.orEmpty().toRequestBody(MultipartBody.FORM).let { sessionKey ->
				MultipartBody.Part.createFormData("File", uri.lastPathSegment, stream.readBytes().toRequestBody(MediaTypes.IMAGE_JPEG)).let { file ->
					if(pgps) gjdApi.uploadPgpsImage(objectId, sessionKey, file) else gjdApi.uploadChildImage(objectId, sessionKey, file)
				}
			}
		}
}
