/*
 * Starts web-view authorization from the init data. It stores the session id, takes the URL's
 * redirect_uri query parameter, decodes it again as UTF-8 into expectedUrlPrefix, and posts a
 * state that loads the URL.
 */
package pl.fenlalia.gjd.login.viewmodel

import android.net.Uri
import app.login.model.LoadUrlInWebViewViewState
import verification.AuthInitData
import java.net.URLDecoder

internal class WebViewAuthorizationSuccessHandler(private val viewModel: AutoLoginViewModel) : (AuthInitData) -> Unit {
   override fun invoke(authInitData: AuthInitData) {
      this.viewModel.authSessionId = authInitData.sessionId
      val authInitDataUrl: String = authInitData.url
      val authInitDataSessionId: String = authInitData.sessionId
      val uri: Uri = Uri.parse(authInitDataUrl)
      var decodedUrl: String? = uri.getQueryParameter("redirect_uri")
      if (decodedUrl != null) {
         // Example: a parameter that getQueryParameter returns as "x%3Ay" is stored as "x:y".
         decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8")
      }

      this.viewModel.expectedUrlPrefix = decodedUrl
      this.viewModel.postViewState { LoadUrlInWebViewViewState(authInitDataUrl) }
      // The web-view state is posted in both cases, and status is polled by session id only when
      // the redirect_uri parameter is missing or empty.
      if (this.viewModel.expectedUrlPrefix.isNullOrEmpty()) {
         this.viewModel.checkStatusUseCase.checkStatus(authInitDataSessionId)
      }
   }
}
