/*
 * Debug menu screen that wires nine buttons to one shared click listener class, and tells each
 * instance which action to run with an index from 0 to 8. The navigator and localizable provider
 * are public Koin Lazy values that are resolved the first time their value is read.
 */
package pl.fenlalia.gjd.debug

import android.os.Bundle
import android.view.View
import app.ui2.DebugMainClickListener
import localizable.LocalizableProvider
import globalnavigation.GlobalNavigator
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentDebugMainBinding
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.utils.FragmentViewBindingDelegate

class DebugMainFragment : ConfigurableFragment(R.layout.fragment_debug_main) {

    private val binding by FragmentViewBindingDelegate(FragmentDebugMainBinding::class.java, this)

    /**
     * The parameter lambda runs only when value is first read, so requireActivity needs the
     * fragment to be attached by then.
     */
    val globalNavigator = inject<GlobalNavigator> { parametersOf(requireActivity()) }
    val localizableProvider = inject<LocalizableProvider>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Indexes follow action order, not button names: button3 gets 0 and button1 gets 5.
        binding.button3.setOnClickListener(DebugMainClickListener(this, 0))
        binding.button4.setOnClickListener(DebugMainClickListener(this, 1))
        binding.button2.setOnClickListener(DebugMainClickListener(this, 2))
        binding.button6.setOnClickListener(DebugMainClickListener(this, 3))
        binding.button5.setOnClickListener(DebugMainClickListener(this, 4))
        binding.button1.setOnClickListener(DebugMainClickListener(this, 5))
        binding.button7.setOnClickListener(DebugMainClickListener(this, 6))
        binding.button9.setOnClickListener(DebugMainClickListener(this, 7))
        binding.button8.setOnClickListener(DebugMainClickListener(this, 8))
    }
}
