/*
 * Routes a login-type result by its isPlay flag, after storing the result's session id. For Play
 * it sets the operator, takes the URL's redirect_uri parameter, decodes it again as
 * expectedUrlPrefix, loads the URL in a web view, and checks status by session id when no prefix
 * remains. Otherwise it sets ORANGE and starts manual verification with the intent's number.
 */
package pl.fenlalia.gjd.login.viewmodel

import android.net.Uri
import app.login.model.AutoLoginIntent
import app.login.model.LoadUrlInWebViewViewState
import app.login.model.NumberEnteredIntent
import pl.fenlalia.androidutils.enums.OperatorEnum
import verification.AuthRedirectResult
import java.net.URLDecoder

internal class CheckLoginTypeSuccessHandler(private val viewModel: AutoLoginViewModel, private val intent: AutoLoginIntent) : (AuthRedirectResult) -> Unit {
   override fun invoke(redirectResult: AuthRedirectResult) {
      this.viewModel.authSessionId = redirectResult.sessionId
      if (redirectResult.isPlay) {
         this.viewModel.currentOperator = OperatorEnum.PLAY
         val authInitDataUrl: String = redirectResult.url
         val authInitDataSessionId: String = redirectResult.sessionId
         val uri: Uri = Uri.parse(authInitDataUrl)
         var decodedUrl: String? = uri.getQueryParameter("redirect_uri")
         if (decodedUrl != null) {
            // Decodes a second time after getQueryParameter: for example, "a%252Fb" arrives here
            // as "a%2Fb" and becomes "a/b".
            decodedUrl = URLDecoder.decode(decodedUrl, "UTF-8")
         }

         this.viewModel.expectedUrlPrefix = decodedUrl
         this.viewModel.postViewState { LoadUrlInWebViewViewState(authInitDataUrl) }
         if (this.viewModel.expectedUrlPrefix.isNullOrEmpty()) {
            this.viewModel.checkStatusUseCase.checkStatus(authInitDataSessionId)
         }
      } else {
         this.viewModel.currentOperator = OperatorEnum.ORANGE
         this.viewModel.verifyNumberManually(redirectResult.sessionId, (this.intent as NumberEnteredIntent).number)
      }
   }
}
