/*
 * Gson-mapped upsell settings made of text, hint and view-visibility maps plus raw JSON params.
 * Parameter lookups read params by key, and merge overlays another config so that its entries
 * replace same-key entries here.
 */
package app.core

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

class UpsellConfig
{
    @SerializedName("texts")
    val texts: MutableMap<String, String> = HashMap(0)

    @SerializedName("hints")
    val hints: MutableMap<String, String> = HashMap(0)

    @SerializedName("views_visibility")
    val viewsVisibility: MutableMap<String, String> = HashMap(0)

    @SerializedName("params")
    private val params: MutableMap<String, JsonElement> = HashMap(0)

    @SerializedName("title")
    var title: String? = null

    // Example: param "TRUE" gives true and "yes" gives false; a missing or empty param returns
    // defaultValue.
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        val param = getString(key, null)
        if (!TextUtils.isEmpty(param)) {
            return param!!.toBoolean()
        }
        return defaultValue
    }

    fun getParam(key: String): JsonElement? = params[key]

    // A missing key passes null to fromJson, which yields null.
    fun getParamAs(gson: Gson, key: String, typeToken: TypeToken<*>): Any? =
        gson.fromJson(params[key], typeToken.type)

    fun getString(key: String, defaultValue: String?): String? {
        val param = getParam(key)
        // defaultValue applies only when the key is absent; asString can throw for non-primitive
        // elements.
        return param?.asString ?: defaultValue
    }

    // title is not copied, and a null config changes nothing.
    fun merge(config: UpsellConfig?) {
        if (config != null) {
            texts.putAll(config.texts)
            hints.putAll(config.hints)
            params.putAll(config.params)
            viewsVisibility.putAll(config.viewsVisibility)
        }
    }
}
