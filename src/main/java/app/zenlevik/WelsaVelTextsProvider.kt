/*
 * Builds a WelsaVelTextsConfig from string resources: a Header made of four strings, and a map
 * from category id to CategoryConfig. Every CategoryHeader follows the same three-string pattern:
 * a description specific to the category, the information label shared by all categories, and a
 * link string specific to the category. The strings are resolved through the given Context when
 * buildConfig runs, so the result follows that context's locale and configuration. Nothing is kept
 * between calls. Each call returns a fresh config, and the defaults declared in
 * WelsaVelTextsConfig go unused here because both arguments are passed.
 */
package app.zenlevik

import android.content.Context
import pl.fenlalia.gjd.R

/**
 * A stateless singleton, so any code holding a Context can call it without setup. The map has
 * fifteen keys: default plus fourteen named categories. Keys are matched exactly, including case
 * and the spaces in "scoundrelly and awkward". A category id that spells it with underscores would
 * therefore find no entry. Map.get returns null for any id not listed, and this object does no
 * fallback to the default entry itself.
 */
object WelsaVelTextsProvider {
    /**
     * Lets Java callers write WelsaVelTextsProvider.buildConfig(context) without going through
     * INSTANCE.
     */
    @JvmStatic
    fun buildConfig(context: Context): WelsaVelTextsConfig {
        // Header receives its four strings by position, in the order of the title, description,
        // information and link resources. Because all four are Strings, reordering them would swap
        // the texts without a compile error. mapOf keeps insertion order, so iterating categories
        // yields default first and amativeness last. If a key were duplicated, only the later pair
        // would survive. To add a category, append one more pair with the same three-argument
        // CategoryHeader shape and its own description and link resources. Example:
        // categories["drugs"] yields the drugs description, the shared category information text
        // and the drugs link string.
        return WelsaVelTextsConfig(
                Header(
                        context.getString(R.string.text_warnings_header_title),
                        context.getString(R.string.text_warnings_header_description),
                        context.getString(R.string.information),
                        context.getString(R.string.text_warnings_header_information_button_link))
                , mapOf(
                "default" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_default_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_default_header_information_button_link)
                                )),
                "deleting_messages" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_deleting_messages_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_deleting_messages_header_information_button_link)
                                )),
                "emotional_messages" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_emotional_messages_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_emotional_messages_header_information_button_link)
                                )),
                "night_messages" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_night_messages_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_night_messages_header_information_button_link)
                                )),
                "spamming" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_spamming_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_spamming_header_information_button_link)
                                )),
                "sex" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_sex_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_sex_header_information_button_link)
                                )),
                "drugs" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_drugs_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_drugs_header_information_button_link)
                                )),
                "violent" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_violent_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_violent_header_information_button_link)
                                )),
                "gambling" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_gambling_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_gambling_header_information_button_link)
                                )),
                "alcohol" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_alcohol_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_alcohol_header_information_button_link)
                                )),
                "threaten" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_threaten_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_threaten_header_information_button_link)
                                )),
                "scoundrelly and awkward" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_scoundrelly_and_awkward_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_scoundrelly_and_awkward_header_information_button_link)
                                )),
                "tobacco" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_tobacco_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_tobacco_header_information_button_link)
                                )),
                "bullying" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_bullying_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_bullying_header_information_button_link)
                                )),
                "amativeness" to
                        CategoryConfig(
                                CategoryHeader(
                                        context.getString(R.string.text_warnings_amativeness_header_description),
                                        context.getString(R.string.text_warnings_category_information),
                                        context.getString(R.string.text_warnings_amativeness_header_information_button_link)
                                ))
        )
        )
    }
}
