/*
 * Handles a file-generation response by posting a sharing-dialog event with the body stream and a
 * file name from the headers, or an empty event on HTTP 416.
 */
package pl.fenlalia.gjd.healthCard.pressure.view

import okhttp3.ResponseBody
import retrofit2.Response
import java.util.regex.Pattern

class GenerateFileToShareOnResponse(private val viewModel: MeasurementResultsSharingViewModel) :
    (Response<ResponseBody>) -> Unit {
    override fun invoke(response: Response<ResponseBody>) {
        response.body()?.apply {
            viewModel.events.postValue(
                ShowSharingDialogEvent(
                    source(),
                    // File name taken from the Content-Disposition header, if present
                    response.raw().headers["Content-Disposition"]?.let {
                        if (it.isNotBlank()) {
                            // For example, filename="report.pdf" yields report.pdf; the name stops
                            // at the first quote or whitespace, and no match gives a null name.
                            val m = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(it)
                            if (m.find()) m.group(1) else null
                        } else null
                    }
                )
            )
        }

        // Retrofit gives no body for a non-2xx code, so a 416 posts only the empty event.
        if (response.code() == 416) {
            viewModel.events.postValue(PressureIntentEmpty.INSTANCE)
        }
    }
}
