package pl.fenlalia.gjd.parentalControl.repository

import io.reactivex.Single
import app.parentalcontrol2.WelsaVelListItemData
import parentalcontrol.WelsaVelAPI
import pl.fenlalia.gjd.utils.mapEach
import welsavel.WelsaVelCategoryData
import app.zenlevik.WelsaVelEventDetailsListItem
import app.zenlevik.WelsaVelEventDetailsScreenData
import app.chart2.WelsaVelDataStore
import app.util.AppUtils

class WelsaVelRepository(
    val welsaVelApi: WelsaVelAPI,
    val welsaVelDataProvider: WelsaVelDataStore
) {
    /**
     * Icon and name come from the local store by category id. A category absent from
     * categoriesByKey gets an empty key name rather than failing.
     */
    fun getWelsaVelCategories(childId: Long): Single<List<WelsaVelListItemData>> {
        return welsaVelApi.welsaVelCategories(childId)
            .mapEach {
                WelsaVelListItemData(
                    it.id,
                    welsaVelDataProvider.getCategoryIconUrl(it.id),
                    welsaVelDataProvider.getCategoryName(it.id),
                    it.isEnabled,
                    welsaVelDataProvider.categoriesByKey[it.id]?.keyName ?: ""
                )
            }
    }

    /**
     * App ids become strings so apps can share WelsaVelListItemData with categories; icons are
     * built from the package name.
     */
    fun getWelsaVelConfigurationApps(childId: Long): Single<List<WelsaVelListItemData>> {
        return welsaVelApi.welsaVelConfigurationApps(childId)
            .mapEach {
                WelsaVelListItemData(
                    it.id.toString(),
                    AppUtils.buildAppIconUrl(
                        it.appPackage
                    ),
                    it.name,
                    it.isActive
                )
            }
    }

    fun getWelsaVelEventsList(
        childId: Long,
        dateFrom: String,
        dateTo: String
    ): Single<List<WelsaVelCategoryData>> {
        // Date strings pass through unchanged; each category's count is kept as returned, with
        // icon and name filled in locally.
        return welsaVelApi.welsaVelEventsList(childId, dateFrom, dateTo)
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
        return welsaVelApi.welsaVelEventsDetails(
            childId = childId,
            categoryId = categoryUuid,
            dateFrom = dateFrom,
            dateTo = dateTo
        ).map {
            // numberOfEvents is the size of the returned list, so an empty list gives zero;
            // message carries each event's contextText.
            WelsaVelEventDetailsScreenData(
                eventImage = welsaVelDataProvider.getCategoryIconUrl(it.categoryId),
                eventTitle = welsaVelDataProvider.getCategoryName(it.categoryId),
                numberOfEvents = it.events.size,
                eventsList = it.events.map { event ->
                    WelsaVelEventDetailsListItem(
                        appPackage = event.appPackage,
                        eventDate = event.eventDate,
                        message = event.contextText,
                        keyword = event.keyword
                    )
                }
            )
        }
    }
}
