package pl.fenlalia.gjd.healthCard.pressure.view

/**
 * The kind value is stored, but apply ignores it and always calls the wrapped function.
 */
class CombineFunction(val function: Function1<Any, Any>, val kind: Int) : N4.e<Any, Any> {
    // One adapter serves several mapping lambdas; every kind forwards to the wrapped function
    override fun apply(value: Any): Any = function.invoke(value)
}
