package annotations

/** Marks a field whose object Gson writes with its nulls (SerializeNullAdapterFactory). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class SerializeNull
