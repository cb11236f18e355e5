/*
 * Navigation arguments for a fragment taking two required ints, initValue and val1. fromBundle
 * reads both from a Bundle and throws IllegalArgumentException naming the first one it finds
 * missing.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TestView2DebugFragmentArgs(
    val initValue: Int,
    val val1: Int
)
    : NavArgs
{
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestView2DebugFragmentArgs {
            bundle.setClassLoader(TestView2DebugFragmentArgs::class.java.classLoader)
            val __initValue__: Int
            // initValue is checked first, so a bundle holding neither key reports initValue as
            // missing, never val1.
            if (bundle.containsKey(_initValue_arg_key)) {
                __initValue__ = bundle.getInt(_initValue_arg_key)
            } else {
                throw IllegalArgumentException("Required argument \"initValue\" is missing and does not have an android:defaultValue")
            }

            val __val1__: Int
            // The containsKey test keeps a missing val1 from reading as 0; {initValue=2, val1=7}
            // yields TestView2DebugFragmentArgs(2, 7).
            if (bundle.containsKey(_val1_arg_key)) {
                __val1__ = bundle.getInt(_val1_arg_key)
            } else {
                throw IllegalArgumentException("Required argument \"val1\" is missing and does not have an android:defaultValue")
            }
            return TestView2DebugFragmentArgs(
                __initValue__,
                __val1__
            )
        }

        const val _initValue_arg_key = "initValue"
        const val _val1_arg_key = "val1"

    } // companion object
} // data class def TestView2DebugFragmentArgs
