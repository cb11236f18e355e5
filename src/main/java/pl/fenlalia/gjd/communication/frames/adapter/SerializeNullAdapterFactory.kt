/*
 * Gson factory that wraps the adapter Gson would otherwise pick for each type. When writing, it
 * turns on null serialization for values whose class declares a SerializeNull field. Reading is
 * left entirely to the wrapped adapter.
 */
package pl.fenlalia.gjd.communication.frames.adapter

import annotations.SerializeNull
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SerializeNullAdapterFactory : TypeAdapterFactory {
    override fun <T_NEEDS : Any?> create(gson: Gson, type: TypeToken<T_NEEDS>): TypeAdapter<T_NEEDS> {

        // getDelegateAdapter skips this factory, so the wrapper never ends up delegating to
        // itself.
        val delegateAdapter = gson.getDelegateAdapter(this, type)

        return object : TypeAdapter<T_NEEDS>() {
            override fun write(out: JsonWriter, value: T_NEEDS?) {
                // nulls are written only for objects that declare a field annotated with SerializeNull
                val annotatedField = value?.javaClass?.declaredFields?.firstOrNull { field ->
                    field.annotations.any { it is SerializeNull }
                }

                // Only fields declared directly on the runtime class are checked, not inherited
                // ones. A null value never matches, so the delegate writes it as usual.
                if (annotatedField != null) {
                    // Nulls are written for this whole value, nested objects included. Afterwards
                    // the previous flag is restored.
                    val previousSerializeNulls = out.serializeNulls
                    out.setSerializeNulls(true)
                    delegateAdapter.write(out, value)
                    out.setSerializeNulls(previousSerializeNulls)
                } else {
                    delegateAdapter.write(out, value)
                }
            }

            override fun read(input: JsonReader): T_NEEDS? {
                return delegateAdapter.read(input)

            }
        }
    }
}
