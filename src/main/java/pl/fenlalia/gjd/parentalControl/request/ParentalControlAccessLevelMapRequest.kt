/*
 * Describes a GET request to the "permissions-map" path whose response text is parsed from JSON
 * with Gson into a ParentalControlAccessLevelMap.
 */
package pl.fenlalia.gjd.parentalControl.request

import com.google.gson.Gson
import app.dialogs.FieldParser
import pl.fenlalia.androidutils.enums.HttpMethod
import pl.fenlalia.gjd.communication.frames.response.AbstractResponse
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap

class ParentalControlAccessLevelMapRequest : AbstractParentalControlRequest<ParentalControlAccessLevelMap>() {

    override fun getHttpMethod(): HttpMethod {
        return HttpMethod.GET
    }

    override fun parseResponse(responseFrameSplitter: FieldParser): AbstractResponse? {
        val text = responseFrameSplitter.nextText()
        val parsed = text?.let {
            Gson().fromJson(text, ParentalControlAccessLevelMap::class.java)
        }
        // When the text is null or Gson yields null, as it does for empty input, a default
        // ParentalControlAccessLevelMap is returned instead.
        return parsed ?: ParentalControlAccessLevelMap()
    }

    override fun getRequestPath(): String {
        return "permissions-map"
    }
}
