/*
 * Shows one upsell info screen built from a serialized InfoScreen passed in the fragment
 * arguments. Its HTML goes into a WebView, its button text onto the button, and a graphic and an
 * action icon into two image views. Both companion factories write the argument keys that
 * onCreateView reads back, so the key strings must stay identical in both places. Tapping the
 * button passes the screen, its number and the caller name to UpsellHelper.invokeInfoScreenAction.
 * Each view creation records an upselling_shown analytics event with the same number and caller
 * name.
 */
package pl.fenlalia.gjd.fragment

import activity.CommunicationActivity
import app.analytics.InfoScreenLogger
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import com.squareup.picasso.Picasso
import app.core.AnalyticsEvent
import app.core.AnalyticsTracker
import app.dialogs.AppLogger
import org.koin.java.KoinJavaComponent
import pl.fenlalia.gjd.GJDApplication
import pl.fenlalia.tracker.beans.UpsellSchema
import pl.fenlalia.gjd.databinding.FragmentScreenInfoBinding
import pl.fenlalia.gjd.utils.UpsellHelper
import webview.bindWebViewLifecycle

class InfoScreenFragment : CommonFragment() {

    private val mGson = KoinJavaComponent.inject<Gson>(Gson::class.java)

    private val mUpsellHelper = KoinJavaComponent.inject<UpsellHelper>(UpsellHelper::class.java)

    private val mInfoScreenFragmentLogger=KoinJavaComponent.inject<InfoScreenLogger>(InfoScreenLogger::class.java)

    /**
     * Read from the arguments in onCreateView. It stays 0 when the fragment came from the
     * two-argument factory, because Bundle.getLong returns 0 for a missing key.
     */
    var localizableId : Long = 0
         private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = FragmentScreenInfoBinding.inflate(layoutInflater)

        // Non-null cast: the fragment must be built through getInstance so that this key holds an
        // InfoScreen.
        val screen: UpsellSchema.InfoScreen = arguments?.getSerializable("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN") as UpsellSchema.InfoScreen

        val screenNumber = screen.number.toString()
        // The caller name is suffixed with the access checker's name, and this combined value is
        // used both for the click action and for analytics.
        val callingClassName = arguments?.getString("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME") + "_" + GJDApplication.instance.dataHolder.accessChecker.name
        localizableId = arguments?.getLong("pl.fenlalia.gjd.IntentExtras.ID")!!

        AppLogger.logVerbose("InfoScreenActivity", mGson.value.toJson(screen))

        binding.webView.settings.domStorageEnabled = true
        binding.webView.loadData(screen.html, "text/html", "UTF-8")
        binding.webView.bindWebViewLifecycle(lifecycle)

        binding.button.text = screen.buttonText

        // Graphic precedence: a non-empty URL is loaded with Picasso; otherwise a resource ID
        // above 0 is used; otherwise the image is hidden. For example, an empty URL with resource
        // ID 0 gives GONE.
        if (!TextUtils.isEmpty(screen.graphicUrl)) {
            Picasso.get().load(screen.graphicUrl).into(binding.image2)
        } else {
            val second: Int = screen.getGraphicResId(requireContext())
            if (second > 0) {
                binding.image2.setImageResource(second)
            } else {
                binding.image2.visibility = View.GONE
            }
        }

        if (screen.appFunctionalityAction != null) {
            val resId = screen.appFunctionalityAction!!.drawableResId
            // A drawable ID of 0 means there is no icon, so the view is hidden rather than showing
            // an empty slot.
            if (resId != 0) {
                binding.image.setImageResource(resId)
                binding.image.visibility = View.VISIBLE
            } else {
                binding.image.visibility = View.GONE
            }
        } else {
            binding.image.visibility = View.GONE
        }

        binding.button.setOnClickListener {
            // Requires the host activity to be a CommunicationActivity; the cast throws otherwise.
            UpsellHelper.invokeInfoScreenAction(screen, screenNumber, callingClassName, mUpsellHelper.value, requireActivity() as CommunicationActivity)
        }
        requireActivity().setResult(-10017)
        // Resolve the injected logger before reporting the event
        mInfoScreenFragmentLogger.value
        AnalyticsTracker.trackEvent(AnalyticsEvent("upselling_shown", screenNumber, callingClassName))
        return binding.root
    }
    companion object {
        fun getInstance(screen: UpsellSchema.InfoScreen, callingClassName: String, localizableId:Long): InfoScreenFragment {
            val args = Bundle(3)
            args.putSerializable("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", screen)
            args.putString("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", callingClassName)
            args.putLong("pl.fenlalia.gjd.IntentExtras.ID",localizableId)
            val screenFragment = InfoScreenFragment()
            screenFragment.arguments = args
            return screenFragment
        }
        fun getInstance(screen: UpsellSchema.InfoScreen, callingClassName: String): InfoScreenFragment {
            val args = Bundle(2)
            args.putSerializable("pl.fenlalia.gjd.IntentExtras.INFO_SCREEN", screen)
            args.putString("pl.fenlalia.gjd.IntentExtras.CALLING_CLASS_NAME", callingClassName)
            val screenFragment = InfoScreenFragment()
            screenFragment.arguments = args
            return screenFragment
        }
    }
}
