/*
 * Shows the parental-control introduction. Its button opens an activity named by a class string
 * and passes this fragment's arguments on to it. When that activity returns, its result code and
 * data become the host activity's result, and the host closes.
 */
package pl.fenlalia.gjd.parentalControl.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.FragmentIntroductionBinding
import pl.fenlalia.gjd.fragment.ServerCommunicationFragment

class ParentalControlIntroductionFragment : ServerCommunicationFragment() {
    private lateinit var viewBinding: FragmentIntroductionBinding
    override fun getTitle(): String = getString(R.string.parental_control)

    override fun onCreateView(pLayoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(pLayoutInflater, container, savedInstanceState)
        viewBinding = FragmentIntroductionBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(pView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(pView, savedInstanceState)
        viewBinding.button.setOnClickListener {
            val intent = Intent().setClassName(requireContext(), "pl.fenlalia.gjd.activity.OperatorPackageActivity")
            intent.putExtras(requireArguments())
            // Request code 1 is never checked in onActivityResult, so any result that arrives here
            // closes the host.
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        activity?.setResult(resultCode, data)
        activity?.finish()
    }

    companion object
}
