/*
 * Rebuilds a DataHolder from a Parcel by reading each field in a fixed sequence and passing the
 * values by position to its constructor. The reads must match the writer one for one and in order;
 * one extra or missing read shifts every later field. Nullable values sit behind an int flag, the
 * service type list behind a count, and the parental control map is read inline through its own
 * CREATOR.
 */
package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList
import pl.fenlalia.androidutils.enums.LoconServiceType
import pl.fenlalia.gjd.communication.frames.response.RegistrationFormValidationResponse
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap

class DataHolderCreator : Parcelable.Creator<DataHolder> {

    override fun createFromParcel(source: Parcel): DataHolder {

        val appVersion = source.readString()
        val userName = source.readString()
        val userEmail = source.readString()
        val locTokens = source.readLong()
        val smsTokens = source.readLong()
        // The as cast keeps a null entry as null, but a stored object of another type throws
        // ClassCastException.
        val subscriptions = source.readSerializable() as Subscriptions?
        val subscriptionKey = source.readString()
        val infoMessage = source.readString()
        val httpSessionKey = source.readString()
        val command = source.readString()
        val unhideAlertMessageForUser = source.readString()
        val rwdUrl = source.readString()
        val deviceName = source.readString()

        // The count is written first, then that many enum names; a count of 2 means the next two
        // strings are service types.
        val serviceTypesCount: Int = source.readInt()
        val serviceTypes = ArrayList<LoconServiceType>(serviceTypesCount)
        (0 until serviceTypesCount).mapTo(serviceTypes) { LoconServiceType.valueOf(source.readString()) }

        val regFirstName = source.readString()
        val regSecondName = source.readString()
        val regPhone = source.readString()
        val regPolicyAccept = source.readInt() != 0
        val messageSet = source.readSerializable() as MessageSet?
        val mobileUserEmail = source.readString()
        val token = source.readString()
        val additionalInfo = source.readString()
        val confirmed = source.readInt() != 0
        val simNumber = source.readString()
        // This field has no presence flag, so a name must always be written, and valueOf fails if
        // it is null or unknown.
        val simType = RegistrationFormValidationResponse.SimType.valueOf(source.readString())
        val playCode = source.readString()
        val pinCode = source.readString()
        val dCode = source.readString()
        // A 0 flag means no reward type and no string follows; any other value means a name comes
        // next.
        val rewardType = if (source.readInt() == 0) null else RewardType.valueOf(source.readString())
        val isRenewable = source.readInt() != 0
        val accessLevel = AccessLevel.valueOf(source.readString())
        // Same flag scheme as rewardType, but the value is an int.
        val voicemailDestination = if (source.readInt() == 0) null else source.readInt()

        val parentalControlOrderNumber = source.readLong()
        // The map's fields are read from the current position with no marker in front, so they
        // must have been written inline right after the order number.
        val parentalControlAccessLevelMap = ParentalControlAccessLevelMap.CREATOR.createFromParcel(source)


        return DataHolder(
                appVersion, userName, userEmail, locTokens, smsTokens, subscriptions,
                subscriptionKey, infoMessage, httpSessionKey, command, unhideAlertMessageForUser, rwdUrl,
                deviceName, serviceTypes, regFirstName, regSecondName, regPhone, regPolicyAccept,
                messageSet, mobileUserEmail, token, additionalInfo, confirmed, simNumber,
                simType, playCode, pinCode, dCode, rewardType, isRenewable, accessLevel,
                voicemailDestination, parentalControlOrderNumber, parentalControlAccessLevelMap
        )
    }

    /**
     * Supplies a null-filled array of the requested size for Parcel's typed array reads.
     */
    override fun newArray(size: Int) =
            arrayOfNulls<DataHolder?>(size)
}
