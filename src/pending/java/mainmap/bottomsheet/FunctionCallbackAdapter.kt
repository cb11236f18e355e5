/*
 * Lets one Kotlin function serve as an RxJava Function and Predicate, a Play services
 * OnSuccessListener and an activity result callback, with kind choosing the branch.
 */
package mainmap.bottomsheet

import io.reactivex.functions.Predicate
import io.reactivex.functions.Function
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultCallerKt
import com.google.android.gms.tasks.OnSuccessListener

class FunctionCallbackAdapter(
  private val function: (Any?) -> Any?,
  private val kind: Int
) : Function<Any?, Any?>,
  OnSuccessListener<Any?>, Predicate<Any?>, ActivityResultCallback<Any?> {

  override fun apply(o: Any?): Any? {
    // Kinds 0 and 1 return the function's result unchanged. Any other kind casts the result to
    // Boolean and throws ClassCastException if it is not a Boolean.
    when (kind) {
      0 -> return function(o)
      1 -> return function(o)
      else -> {
        return function(o) as Boolean
      }
    }
  }

  override fun onActivityResult(o: Any?) {
    when (kind) {
      0 -> ActivityResultCallerKt.a(o, function)
      else -> ActivityResultCallerKt.b(o, function)
    }
  }

  /**
   * Every kind invokes the function and discards its result.
   */
  override fun onSuccess(o: Any?) {
    when (kind) {
      4 -> function(o)
      5 -> function(o)
      else -> {
        function(o)
      }
    }
  }

  /**
   * Every kind casts the result to Boolean.
   */
  override fun test(o: Any?): Boolean {
    return when (kind) {
      0 -> function(o) as Boolean
      1 -> function(o) as Boolean
      2 -> function(o) as Boolean
      3 -> function(o) as Boolean
      else -> function(o) as Boolean
    }
  }
}
