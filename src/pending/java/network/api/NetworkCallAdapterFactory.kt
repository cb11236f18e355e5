package network.api

import org.koin.java.KoinJavaComponent
import com.google.gson.Gson
import pl.fenlalia.androidutils.errors.NetworkError
import pl.fenlalia.gjd.communication.ErrorHandlingCallAdapter
import java.lang.reflect.Type

class NetworkCallAdapterFactory : xb.i_2 {

    val errorClass: Class<out NetworkError>

    constructor(errorClass: Class<out NetworkError>) : super() {
        this.errorClass = errorClass
    }

    val serviceFactory: yb.k_2 = yb.k_2.b()

    /**
     * Gson is resolved only when the first adapter is requested.
     */
    val gson: Lazy<Gson> = KoinJavaComponent.inject(Gson::class.java)

    /**
     * Each adapter wraps the delegate from serviceFactory with Gson and errorClass; a null
     * delegate is passed on unchanged.
     */
    override fun a(returnType: Type, annotations: Array<out Annotation>, retrofit: xb.p0_2):
            xb.j_2<*, *> {
        val gsonInstance = gson.value
        val callAdapter: xb.j_2<*, *>? = serviceFactory.a(returnType, annotations, retrofit)
        return ErrorHandlingCallAdapter(gsonInstance, errorClass,
                callAdapter
        )
    }

    companion object
}
