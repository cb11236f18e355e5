package pl.fenlalia.gjd.healthCard.pressure.view

import okhttp3.ResponseBody
import xb.m0_2
import java.util.regex.Pattern

class GenerateFileToShareOnResponse(private val viewModel: MeasurementResultsSharingViewModel) :
    (m0_2<ResponseBody>) -> Unit {
    override fun invoke(response: m0_2<ResponseBody>) {
        response.b?.apply {
            viewModel.events.postValue(
                ShowSharingDialogEvent(
                    source(),
                    // File name taken from the Content-Disposition header, if present
                    response.a.headers["Content-Disposition"]?.let {
                        if (it.isNotBlank()) {
                            // Example: attachment; filename="bp.pdf" yields bp.pdf; a name
                            // containing spaces is cut at the first space.
                            val m = Pattern.compile("filename=['\"]?([^'\"\\s]+)['\"]?").matcher(it)
                            if (m.find()) m.group(1) else null
                        } else null
                    }
                )
            )
        }

        // Runs regardless of the body branch above, so a body with code 416 posts both events.
        if (response.a.code == 416) {
            viewModel.events.postValue(PressureIntentEmpty.INSTANCE)
        }
    }
}
