package app.sse

import com.google.gson.Gson

/** Reads an event's JSON data into the class its type names. */
class SseEventParser(private val gson: Gson) {
    fun <T> parse(data: String, type: Class<T>): T? = gson.fromJson(data, type)
}
