package app.di5

import api.ApiResponse
import contract.BaseContract
import verification.VerificationResult
import verification.VerificationSource

class FunctionAdapter(val function: (Any?) -> Any?, val n: Int) : BaseContract<Any?, Any?> {

    // n selects the result type the wrapped function is expected to produce
    override fun apply(o: Any?): Any? = when (n) {
        // A non-null result of another type throws ClassCastException here, while null passes
        // every cast because each target type is nullable.
        0 -> function.invoke(o) as VerificationSource?
        1 -> function.invoke(o) as VerificationResult?
        2 -> function.invoke(o) as ApiResponse?
        3 -> function.invoke(o) as VerificationSource?
        else -> function.invoke(o) as ApiResponse?
    }
}
