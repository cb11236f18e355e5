/*
 * Wraps HateSpeechApi calls in Rx Singles and maps each response into screen data, adding category
 * icons and names looked up in WelsaVelDataStore by category id. Categories and apps both become
 * WelsaVelListItemData, event counts become WelsaVelCategoryData, and one category's events become
 * WelsaVelEventDetailsScreenData. The repository keeps no state beyond its two constructor
 * dependencies.
 */
package pl.fenlalia.gjd.parentalControl.repository

import io.reactivex.Single
import app.parentalcontrol2.WelsaVelListItemData
import parentalcontrol.HateSpeechApi
import pl.fenlalia.gjd.utils.mapEach
import app.zenlevik.WelsaVelCategoryData
import app.zenlevik.WelsaVelEventDetailsListItem
import app.zenlevik.WelsaVelEventDetailsScreenData
import app.chart2.WelsaVelDataStore
import app.util.AppUtils

class WelsaVelRepository(
    val welsaVelApi: HateSpeechApi,
    val welsaVelDataProvider: WelsaVelDataStore
) {
    /**
     * keyName falls back to an empty string when categoriesByKey has no entry for the id.
     */
    fun getWelsaVelCategories(childId: Long): Single<List<WelsaVelListItemData>> {
        return welsaVelApi.getCategories(childId)
            .mapEach {
                WelsaVelListItemData(
                    it.id,
                    welsaVelDataProvider.getCategoryIconUrl(it.id),
                    welsaVelDataProvider.getCategoryName(it.id),
                    it.enabled,
                    welsaVelDataProvider.categoriesByKey[it.id]?.keyName ?: ""
                )
            }
    }

    /**
     * App ids become strings so apps can share WelsaVelListItemData with categories; icons are
     * built from the package name.
     */
    fun getWelsaVelConfigurationApps(childId: Long): Single<List<WelsaVelListItemData>> {
        return welsaVelApi.getHateSpeechApplications(childId)
            .mapEach {
                // Unlike categories, apps pass no keyName argument.
                WelsaVelListItemData(
                    it.id.toString(),
                    AppUtils.buildAppIconUrl(
                        it.appPackage
                    ),
                    it.name,
                    it.active
                )
            }
    }

    /**
     * The date strings go to the API unchanged, and each item's count comes from the API rather
     * than being computed here.
     */
    fun getWelsaVelEventsList(
        childId: Long,
        dateFrom: String,
        dateTo: String
    ): Single<List<WelsaVelCategoryData>> {
        return welsaVelApi.getHateSpeechEvents(childId, dateFrom, dateTo)
            .mapEach {
                WelsaVelCategoryData(
                    it.categoryId,
                    welsaVelDataProvider.getCategoryIconUrl(it.categoryId),
                    welsaVelDataProvider.getCategoryName(it.categoryId),
                    it.count
                )
            }
    }

    fun getWelsaVelEventDetails(
        childId: Long,
        categoryUuid: String,
        dateFrom: String,
        dateTo: String
    ): Single<WelsaVelEventDetailsScreenData> {
        // childId is sent as memberId.
        return welsaVelApi.getCategoryEvents(
            memberId = childId,
            categoryUuid = categoryUuid,
            dateFrom = dateFrom,
            dateTo = dateTo
        ).map {
            // Icon and title use the categoryId from the response, not the categoryUuid argument.
            // totalEventsCount is the size of the returned list, so three events in the response
            // give 3.
            WelsaVelEventDetailsScreenData(
                eventIcon = welsaVelDataProvider.getCategoryIconUrl(it.categoryId),
                eventTitle = welsaVelDataProvider.getCategoryName(it.categoryId),
                totalEventsCount = it.events.size,
                eventsList = it.events.map { event ->
                    WelsaVelEventDetailsListItem(
                        appPackage = event.appPackage,
                        eventDate = event.eventDate,
                        contextText = event.contextText,
                        keyword = event.keyword
                    )
                }
            )
        }
    }
}
