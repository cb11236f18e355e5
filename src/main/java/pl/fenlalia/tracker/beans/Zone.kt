/*
 * Models a circular zone with a centre, radius, category, connected objects and Wi-Fi networks,
 * and serves it both as a map marker descriptor and as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel are a pair that must handle fields in the same order, with a count
 * before each list and a flag before the optional category. Equality and hashing use only id, so
 * zones with equal ids collapse in sets and maps.
 */
package pl.fenlalia.tracker.beans

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import app.zones.ZoneBundleFactory
import geo.distance
import com.google.android.gms.maps.model.LatLng
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.databinding.ActivityMainMapZoneMarkerInfoBinding
import pl.fenlalia.gjd.zones.api.ZoneHomeWifiModel
import views.InfoView

/**
 * Explicit equals and hashCode replace the data-class ones, while copy, toString and componentN
 * still cover every constructor property.
 */
@StabilityInferred(parameters = 0)
data class Zone(
        var id: Long = 0,
        var name: String? = null,
        var centerLat: Double = 0.0,
        var centerLon: Double = 0.0,
        var radius: Int = 0,
        var category: ZoneCategory? = ZoneCategory.HOME,
        var connectedObjects: List<ConnectedObject> = emptyList(),
        var wifiNetworks: List<ZoneHomeWifiModel> = emptyList()
) : DummyMarkerDescriptor(), Parcelable, KoinComponent {

    private val bundleFactory by inject<ZoneBundleFactory>()

    /**
     * Created from id on first access and kept afterwards, so assigning a new id later leaves this
     * key holding the old one.
     */
    val mapItemKey: MapItemKey by lazy { ZoneMapItemKey(id) }

    /**
     * value is a var on shared enum constants, so assigning it changes that category for every
     * zone in the process.
     */
    enum class ZoneCategory constructor(
            var value: Int,
            @DrawableRes val iconResId: Int,
            @DrawableRes val rawIconResId: Int,
            @StringRes val categoryNameResId: Int
    ) {
        HOME(1, R.drawable.ic_mapitem_home, R.drawable.ic_mapitem_home_raw_mono, R.string.zone_category_home),
        SCHOOL(2, R.drawable.ic_mapitem_school, R.drawable.ic_mapitem_school_raw_mono, R.string.zone_category_school),
        FAMILY(3, R.drawable.ic_mapitem_family, R.drawable.ic_mapitem_family_raw_mono, R.string.zone_category_relative),
        FUN(4, R.drawable.ic_mapitem_fun, R.drawable.ic_mapitem_fun_raw_mono, R.string.zone_category_relative),
        FRIEND(5, R.drawable.ic_mapitem_friend, R.drawable.ic_mapitem_friend_raw_mono, R.string.zone_category_friend),
        SPORT(6, R.drawable.ic_mapitem_sport, R.drawable.ic_mapitem_sport_raw_mono, R.string.zone_category_sport),
        RELAX(7, R.drawable.ic_mapitem_relax, R.drawable.ic_mapitem_relax_raw_mono, R.string.zone_category_relax),
        WORK(8, R.drawable.ic_mapitem_work, R.drawable.ic_mapitem_work_raw_mono, R.string.zone_category_work),
        OTHER(9, R.drawable.ic_mapitem_other, R.drawable.ic_mapitem_other_raw_mono, R.string.other);

        companion object
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Zone> = object : Parcelable.Creator<Zone> {

            override fun createFromParcel(input: Parcel): Zone {
                // Starts from defaults and fills fields in exactly the order writeToParcel writes
                // them; any change on one side must be mirrored on the other.
                val zone = Zone()

                zone.id = input.readLong()
                zone.name = input.readString()
                zone.centerLat = input.readDouble()
                zone.centerLon = input.readDouble()
                zone.radius = input.readInt()

                // 1 means a category name follows; valueOf throws IllegalArgumentException for a
                // name that is no longer a ZoneCategory constant.
                val isCategoryNotNull = input.readInt() == 1
                if (isCategoryNotNull) {
                    zone.category = ZoneCategory.valueOf(input.readString().toString())
                }

                // A count precedes each list so the reader knows how many items follow; += on the
                // read-only List builds and reassigns a new list per item.
                val objectsCount = input.readInt()

                for (i in 0 until objectsCount) {
                    zone.connectedObjects += input.readSerializable() as ConnectedObject
                }

                val wifiNetworkCount = input.readInt()

                for (i in 0 until wifiNetworkCount) {
                    // Each wifi model reads its own fields from the shared parcel, matching
                    // element.writeToParcel in writeToParcel.
                    zone.wifiNetworks += ZoneHomeWifiModel.CREATOR.createFromParcel(input)
                }

                return zone
            }

            override fun newArray(size: Int): Array<Zone?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(zoneId: Int) : this(
            id = zoneId.toLong()
    )

    constructor(zoneId: Int, name: String?) : this(
            id = zoneId.toLong(),
            name = name
    )

    constructor(zoneId: Int, name: String?, centerLat: Double, centerLon: Double, radius: Int, objects: List<ConnectedObject>) : this(
            id = zoneId.toLong(),
            name = name,
            centerLat = centerLat,
            centerLon = centerLon,
            radius = radius,
            connectedObjects = objects
    )

    /**
     * No id argument, so id stays 0, like every zone built without one.
     */
    constructor(name: String?, centerLat: Double, centerLon: Double, radius: Int, objects: List<ConnectedObject>) : this(
            name = name,
            centerLat = centerLat,
            centerLon = centerLon,
            radius = radius,
            connectedObjects = objects
    )

    val centerLatLng: LatLng
        get() = LatLng(centerLat, centerLon)

    override fun getInfoView(context: Context): InfoView? {
        return null
    }

    override fun getContentView(context: Context): View? {
        // Inflates a new parentless view on each call and shows the name; a null name leaves the
        // text empty.
        val binding = ActivityMainMapZoneMarkerInfoBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
        binding.textView.text = name
        return binding.root
    }

    /**
     * Two Zones are equal when their ids match, e.g. two zones both with id 0 are equal even with
     * different names and centres.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Zone) {
            other.id == this.id
        } else {
            super.equals(other)
        }
    }

    /**
     * Folds the 64-bit id into 32 bits as Long.hashCode does: id 5 gives 5, and id 4294967297
     * gives (4294967297 xor 1).toInt() = 0.
     */
    override fun hashCode(): Int {
        return (id xor (id ushr 32)).toInt()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(name)
        out.writeDouble(centerLat)
        out.writeDouble(centerLon)
        out.writeInt(radius)

        // A flag tells the reader whether a category name follows.
        if (category == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the enum name rather than its ordinal or value, so the reader resolves it
            // with valueOf.
            category?.let { out.writeString(it.name) }
        }

        out.writeInt(connectedObjects.size)
        connectedObjects.forEach { out.writeSerializable(it) }

        out.writeInt(wifiNetworks.size)
        wifiNetworks.forEach { element -> element.writeToParcel(out, flags) }
    }

    // True if any of the given localizables lies closer to the zone center than its radius.
    fun containsLocalizableInRadius(localizables: ArrayList<Localizable>) = localizables.find { it.position?.distance(centerLatLng)?.toInt() ?: Int.MAX_VALUE < radius } != null
}
