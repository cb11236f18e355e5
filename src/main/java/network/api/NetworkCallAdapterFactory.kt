/*
 * Builds Retrofit call adapters by asking the RxJava2 adapter factory for an adapter for the
 * return type, then wrapping that adapter in ErrorHandlingCallAdapter. The wrapper also receives
 * the Koin-injected Gson and the NetworkError subclass given at construction. Gson is resolved
 * from Koin lazily, on the first get call, not when the factory is built.
 */
package network.api

import com.google.gson.Gson
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.communication.ErrorHandlingCallAdapter
import java.lang.reflect.Type
import org.koin.java.KoinJavaComponent
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class NetworkCallAdapterFactory : CallAdapter.Factory {

    val errorClass: Class<out NetworkError>

    constructor(errorClass: Class<out NetworkError>) : super() {
        this.errorClass = errorClass
    }

    val serviceFactory: RxJava2CallAdapterFactory = RxJava2CallAdapterFactory.create()

    val gson: Lazy<Gson> = KoinJavaComponent.inject(Gson::class.java)

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit):
            CallAdapter<*, *> {
        val gsonInstance = gson.value
        // The nullable cast lets a null result, which the RxJava factory gives for non-reactive
        // return types, pass into the wrapper without throwing here.
        val callAdapter = serviceFactory.get(returnType, annotations, retrofit) as CallAdapter<Any?, *>?
        return ErrorHandlingCallAdapter(gsonInstance, errorClass,
                callAdapter
        )
    }

    companion object
}
