/*
 * Shows one subscription offer paid through the current operator: its description, the operator's
 * icon, and a trial text with clickable links. The subscription is read from the fragment
 * arguments in onViewCreated. Tapping the pay button sends a PackageActivateRequest for its id
 * through the server communication base class, and OperatorPaymentResponseHandler presents the
 * reply.
 */
package pl.fenlalia.gjd.fragment

import app.analytics.InAppPurchaseLogger
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import settings.getOperatorIcon
import app.model2.OperatorProvider
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.addNewDevice.domain.Subscriptions
import pl.fenlalia.gjd.communication.frames.request.PackageActivateRequest
import pl.fenlalia.gjd.databinding.FragmentOperatorPaymentBinding

@StabilityInferred(parameters = 0)
class OperatorPaymentFragment : ServerCommunicationFragment() {

    private lateinit var viewBinding: FragmentOperatorPaymentBinding

    private val currentOperatorProvider: OperatorProvider by inject()

    val inAppPurchaseLogger: InAppPurchaseLogger by inject()

    private var subscription: Subscriptions? = null

    /**
     * Empty until onViewCreated has read the subscription, and stays empty when the arguments
     * carry none.
     */
    override fun getTitle() = subscription?.title.orEmpty()

    override fun onCreateView(pLayoutInflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(pLayoutInflater, container, savedInstanceState)
        // Inflates with the fragment's own layoutInflater and no parent container.
        viewBinding = FragmentOperatorPaymentBinding.inflate(layoutInflater)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments or no such extra, subscription stays null and the texts below are set
        // to null, so they show empty.
        subscription = arguments?.getParcelable<Subscriptions>("pl.fenlalia.gjd.IntentExtras.SUBSCRIPTION")

        viewBinding.description.text = subscription?.description
        viewBinding.transPay.setImageResource(currentOperatorProvider.operator.getOperatorIcon())
        viewBinding.transPrice.text = subscription?.trialText
        // Without this movement method, links in the trial text would not respond to taps.
        viewBinding.transPrice.movementMethod = LinkMovementMethod.getInstance()
        viewBinding.payBtn.setOnClickListener {
            // The subscription id is null if none was passed. The handler receives this fragment
            // so it can show the reply and log the purchase.
            sendToServer(PackageActivateRequest(null, subscription?.subscriptionId), OperatorPaymentResponseHandler(this))
        }
    }

    companion object
}
