/*
 * Navigation arguments for a fragment taking one required int, rebuilt from a Bundle under the key
 * initValue.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

data class TestView1DebugFragmentArgs(val initValue: Int) : NavArgs {

    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TestView1DebugFragmentArgs {

            bundle.setClassLoader(TestView1DebugFragmentArgs::class.java.classLoader)
            val __initValue__: Int
            // getInt returns 0 for an absent key, so containsKey is what tells a missing argument
            // from a real 0; {initValue=5} gives initValue 5, and an empty bundle throws.
            if (bundle.containsKey(_initValue_arg_key)) {
                __initValue__ = bundle.getInt(_initValue_arg_key)
            } else {
                throw IllegalArgumentException("Required argument \"initValue\" is missing and does not have an android:defaultValue")
            }
            return TestView1DebugFragmentArgs(__initValue__)
        }

        const val _initValue_arg_key = "initValue"

    } // companion object
} // data class TestView1DebugFragmentArgs
