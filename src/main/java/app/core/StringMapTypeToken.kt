/*
 * Gson TypeToken capturing Map<String, String> so the generic type survives erasure.
 */
package app.core

import com.google.gson.reflect.TypeToken

class StringMapTypeToken : TypeToken<Map<String, String>>()
