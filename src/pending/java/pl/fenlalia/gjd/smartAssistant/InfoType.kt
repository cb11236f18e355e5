/*
 * Holds, for each kind of smart assistant screen, the resource ids it draws on: an asset, a
 * layout, primary and secondary header strings, two text strings and the action button label.
 * Values are fixed at compile time and read through the properties; entries group into GSM, Wi-Fi
 * and GPS screens, their tracker and app variants, and a failed state.
 */
package pl.fenlalia.gjd.smartAssistant

import androidx.annotation.AnyRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import pl.fenlalia.gjd.R

enum class InfoType(
    @AnyRes val assetRes: Int,
    @LayoutRes val infoLayoutResId: Int,
    @StringRes val headerResId: Int, @StringRes val secondaryHeaderResId: Int,
    @StringRes val textResId: Int, @StringRes val secondaryTextResId: Int, @StringRes val actionButtonTextResId: Int
) {
    GSM(R.raw.gsm, R.layout.fragment_smart_assistant_gsm, R.string.smart_assistant_gsm_header,
        0, 0, R.string.smart_assistant_gpsaid_gsm, R.string.smart_assistant_gpsaid_settings),
    /**
     * GSM_TRACKER and GSM_PET_TRACKER differ only in assetRes; all their other values match.
     */
    GSM_TRACKER(R.raw.gsm_tracker, 2131558480, R.string.smart_assistant_gsm_header,
        0, 0, R.string.smart_assistant_gpsaid_gsm, R.string.smart_assistant_tracker),
    GSM_PET_TRACKER(2131951644, 2131558480, R.string.smart_assistant_gsm_header,
        0, 0, R.string.smart_assistant_gpsaid_gsm, R.string.smart_assistant_tracker),
    WIFI(R.raw.wifi, 2131558480, R.string.smart_assistant_wifi_header,
        0, 0, 0, R.string.smart_assistant_tracker),
    WIFI_TRACKER(R.raw.wifi_tracker, 2131558480, R.string.smart_assistant_wifi_header,
        0, 0, 0, R.string.smart_assistant_tracker),
    /**
     * GPS and GPS_TRACKER are identical in every field, as are the two cross-sell entries and
     * GPS_APP with GPS_PC_APP, so editing one of a pair leaves its twin unchanged.
     */
    GPS(R.drawable.ic_gps, R.layout.fragment_smart_assistant_scrollable, R.string.smart_assistant_ios_location_header,
        0, 0, R.string.smart_assistant_ios_location_text, R.string.smart_assistant_gpsaid_ios),
    GPS_TRACKER(R.drawable.ic_gps, R.layout.fragment_smart_assistant_scrollable, R.string.smart_assistant_ios_location_header,
        0, 0, R.string.smart_assistant_ios_location_text, R.string.smart_assistant_gpsaid_ios),
    GPS_CROSS_SELL(R.drawable.ic_gps, R.layout.fragment_smart_assistant_scrollable_with_share,
        R.string.smart_assistant_ios_location_header,
        0, 0, R.string.smart_assistant_ios_location_text, R.string.account_share_location),
    GPS_CROSS_SELL_TRACKER(
        R.drawable.ic_gps,
        R.layout.fragment_smart_assistant_scrollable_with_share,
        R.string.smart_assistant_ios_location_header,
        0,
        0,
        R.string.smart_assistant_ios_location_text,
        R.string.account_share_location
    ),
    /**
     * textResId is 0 in every entry; each string an entry supplies beyond the headers and button
     * goes in secondaryTextResId, e.g. smart_assistant_gpsaid_localization here.
     */
    GSM_APP(
        R.drawable.ic_gps,
        R.layout.fragment_smart_assistant_gsm,
        R.string.smart_assistant_to_operate_header,
        0,
        0,
        R.string.smart_assistant_gpsaid_localization,
        2132017628
    ),
    GSM_PC_APP(
        R.drawable.ic_gps,
        R.layout.fragment_smart_assistant_gsm,
        R.string.smart_assistant_gsm_header,
        0,
        0,
        R.string.smart_assistant_to_operate_text,
        2132017628
    ),
    /**
     * The Wi-Fi and GPS app entries set secondaryHeaderResId to smart_assistant_to_operate_header;
     * WIFI_APP supplies no secondary text, unlike WIFI_PC_APP, which also uses the GSM layout.
     */
    WIFI_APP(
        R.drawable.ic_gps,
        R.layout.fragment_smart_assistant_scrollable_with_share,
        R.string.smart_assistant_wifi_header,
        R.string.smart_assistant_to_operate_header,
        0,
        0,
        R.string.account_share_location
    ),
    WIFI_PC_APP(
        R.drawable.ic_gps,
        R.layout.fragment_smart_assistant_gsm,
        R.string.smart_assistant_wifi_header,
        R.string.smart_assistant_to_operate_header,
        0,
        2132017571,
        R.string.smart_assistant_gpsaid_ios
    ),
    GPS_APP(
        R.drawable.ic_gps,
        R.layout.fragment_smart_assistant_scrollable_with_share,
        R.string.smart_assistant_ios_location_header,
        R.string.smart_assistant_to_operate_header,
        0,
        R.string.smart_assistant_ios_location_text,
        R.string.account_share_location
    ),
    GPS_PC_APP(
        R.drawable.ic_gps,
        R.layout.fragment_smart_assistant_scrollable_with_share,
        R.string.smart_assistant_ios_location_header,
        R.string.smart_assistant_to_operate_header,
        0,
        R.string.smart_assistant_ios_location_text,
        R.string.account_share_location
    ),
    FAILED(2131755009, 2131558480, R.string.smart_assistant_failed_header,
        0, 0, 0, R.string.smart_assistant_tracker),
    FAILED_TRACKER(2131755009, 2131558480, R.string.smart_assistant_failed_header,
        -1, 0, 0, R.string.smart_assistant_tracker)
}
