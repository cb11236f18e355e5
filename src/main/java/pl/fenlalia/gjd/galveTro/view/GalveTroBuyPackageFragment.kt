/*
 * Shows the buy-package screen as Compose content driven by BuyPackageViewModel and reacts to the
 * view model's destinationEvent. A FirstDestination event opens MyPackagesActivity through an
 * activity-result launcher. SecondDestination is matched but triggers nothing.
 */
package pl.fenlalia.gjd.galveTro.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.galvetro.state.BuyPackageViewModel
import app.galvetro.state.FirstDestination
import app.galvetro.state.SecondDestination
import org.koin.androidx.viewmodel.ext.android.viewModel
import pl.fenlalia.gjd.fragment.ConfigurableFragment
import pl.fenlalia.gjd.packages.MyPackagesActivity
import pl.fenlalia.gjd.utils.setComposeContent

class GalveTroBuyPackageFragment : ConfigurableFragment() {
    private val viewModel: BuyPackageViewModel by viewModel()

    /**
     * Registered as a field initializer so registration happens before the fragment is created, as
     * the result API requires.
     */
    private val myPackagesLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        // Back from the packages screen: this screen stays as it is (the dispatcher's case is not in the tree)
        {}
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed with the fragment rather than its view lifecycle, so the subscription survives
        // view recreation and is made once per fragment instance.
        viewModel.destinationEvent.observe(this) { handleEvents(it) }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return setComposeContent {
                GalveTroBuyPackageScreen(viewModel)

        }
    }

    /**
     * Events other than the two matched cases are ignored.
     */
    private fun handleEvents(event: Any) {
         when(event) {
             is FirstDestination -> {
                val intent = Intent(requireContext(), MyPackagesActivity::class.java)
                 myPackagesLauncher.launch(intent)
            }
            SecondDestination.INSTANCE -> {
            }
        }
    }


}
