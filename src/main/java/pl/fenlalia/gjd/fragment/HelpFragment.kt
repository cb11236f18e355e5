/*
 * Builds the help screen from the settings_help preference XML and wires its entries by app
 * variant. For the ZWD variant, two entries get click listeners tagged 0 and 1. For every other
 * variant, five entries get ACTION_VIEW intents whose URLs come from the injected provider's
 * operator. A final flavour-gated step then hides two entries after that wiring.
 */
package pl.fenlalia.gjd.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.core.AppVariantChecks
import app.model2.OperatorProvider
import org.koin.android.ext.android.inject
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.utils.AppVariants

class HelpFragment : PreferenceFragmentCompat() {

    /**
     * Koin Lazy: the provider is resolved only when settings is first read, which happens only in
     * the non-ZWD branch.
     */
    private val settingsLazy = inject<OperatorProvider>()

    /**
     * Keys live in string resources, so the resource ID is turned into its text before lookup. It
     * returns null when the loaded XML has no such key, which is why every caller uses ?.
     */
    fun findPreferenceById(@StringRes id: Int): Preference? {
        return preferenceManager.findPreference(getString(id))
    }

    private val settings: OperatorProvider
        get() = settingsLazy.value

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The XML must be loaded first, because every findPreferenceById call below searches the
        // hierarchy it creates.
        setPreferencesFromResource(R.xml.settings_help, rootKey)
            when (AppVariantChecks.plusVariant) {
                AppVariants.ZWD -> {
                    findPreferenceById(R.string.konfig_price_list_key)?.onPreferenceClickListener =
                        HelpPreferenceClickListener(
                            this,
                            0
                        )
                    findPreferenceById(R.string.key_config_tariffs_root)?.onPreferenceClickListener =
                        HelpPreferenceClickListener(this, 1)
                }
                else -> {
                    val preferencInstrukKey = findPreferenceById(R.string.konfig_regulation_key)
                    val preferenceServiceRodoKey =
                        findPreferenceById(R.string.help_service_rodo_key)
                    val preferenceRegulationKey = findPreferenceById(R.string.config_agree_key)
                    val preferenceRodoKey = findPreferenceById(R.string.konfig_rodo_key)
                    val preferenceFaqKey = findPreferenceById(R.string.config_about_the_system_key)

                    // A Preference with an intent and no click listener that consumes the click
                    // starts that intent when tapped, so these entries open their URLs.
                    preferencInstrukKey?.intent =
                        createViewIntent(settings.operator.getRegulationsUrl(activity))
                    preferenceServiceRodoKey?.intent =
                        createViewIntent(settings.operator.getServiceRodoUrl(activity))
                    preferenceRegulationKey?.intent =
                        createViewIntent(settings.operator.getAgreesUrl(activity))
                    preferenceRodoKey?.intent =
                        createViewIntent(settings.operator.getRodoUrl(activity))
                    preferenceFaqKey?.intent =
                        createViewIntent(settings.operator.getFaqUrl(activity))

                }
            }
        AppVariantChecks.runIfPlusFlavour(AppVariants.ORANGE_FIND_EACHOTHER) {
            findPreferenceById(R.string.help_service_rodo_key)?.isVisible = false
            findPreferenceById(R.string.config_agree_key)?.isVisible = false
        }
    }

    companion object {
        private fun createViewIntent(url: String): Intent {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(url)

            return intent
        }
    }
}
