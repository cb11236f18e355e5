package pl.fenlalia.tracker.beans

import android.os.Parcel
import android.os.Parcelable

import pl.fenlalia.androidutils.enums.LoconServiceType
import pl.fenlalia.gjd.communication.frames.response.RegistrationFormValidationResponse.SimType
import pl.fenlalia.gjd.parentalControl.domain.ParentalControlAccessLevelMap

/**
 * Parcelable snapshot of session data. Properties are written and read strictly in constructor
 * order, so adding, removing or reordering one means changing writeToParcel and createFromParcel
 * together.
 */
data class DataHolder(
    var appVersion: String? = null,
    var userName: String? = null,
    var userEmail: String? = null,
    var locTokens: Long = 0,
    var smsTokens: Long = 0,
    var subscriptions: Subscriptions = Subscriptions(0),
    var subscriptionKey: String? = null,
    val message: String? = null,
    var httpSessionKey: String? = null,
    var unhideAlertCommand: String? = null,
    var unhideAlertLaNumber: String? = null,
    var unhideAlertMessageForUser: String? = null,
    var changePasswordMessage: String? = null,
    var availableServicesList: List<LoconServiceType> = mutableListOf(),
    var userMsisdn: String? = null,
    var rwdUrl: String? = null,
    var rwdTitle: String? = null,
    var isVip: Boolean = false,
    var messageSet: MessageSet? = null,
    var upsellSchemaFileName: String? = null,
    var upsellSchemaUrl: String? = null,
    var userUid: String? = null,
    var isAgreementsPending: Boolean = false,
    var userFlow: String? = null,
    var simType: SimType = SimType.UNKNOWN,
    var rewardTitle: String? = null,
    var rewardSubtitle: String? = null,
    var rewardDescription: String? = null,
    var rewardType: RewardType? = null,
    var parentalControlAccess: Boolean = false,
    var parentalControlAccessLevel: AccessLevel = AccessLevel.FREEMIUM,
    var rewardAmount: Int? = null,
    var loginTimestamp: Long = System.currentTimeMillis(),
    var parentalControlAccessLevelMap: ParentalControlAccessLevelMap = ParentalControlAccessLevelMap(),
) : Parcelable {
    /** The parent name last given for a tracker, which the wizard's parent-name page shows; not parcelled. */
    var lastParentName: String? = null

    /** The password this session logged in with, which the account deletion asks for again; not parcelled. */
    @JvmField var password: String? = null


    /** The frames' "m" field kept for this session (not parcelled); unset until given. */
    var mParameter: String = ""

    /**
     * Drawer switches for autolocalization and the feature onboarding (not parcelled); off until set. Autolocalization
     * is the account's periodic ("cycle") location access, which the account info gives.
     */
    var autolocalizationEnabled: Boolean = false
    var featureOnboardingEnabled: Boolean = false

    /** Whether the app is offered alone, without the other app (not parcelled); off until set. */
    @JvmField
    var singleAppMode: Boolean = false

    /** The account's parental control level, which the parental options' levels are checked against. */
    val accessChecker: AccessLevel
        get() = parentalControlAccessLevel

    /**
     * The account's subscription access levels as the live subscription-level event gives them (not parcelled); the
     * ping service pings more often for PREMIUM, BR or VIP.
     */
    var accessLevels: List<AccessLevel> = emptyList()

    companion object CREATOR : Parcelable.Creator<DataHolder> {
        /**
         * Each read takes the next value written by writeToParcel, so the argument order here must
         * match the write order exactly.
         */
        override fun createFromParcel(`in`: Parcel): DataHolder = DataHolder(
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readLong(),
            `in`.readLong(),
            `in`.readSerializable() as Subscriptions,
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.run {
                // The list is prefixed with its size, so an empty list is a single 0.
                val size = `in`.readInt()
                mutableListOf<LoconServiceType>().apply {
                    for (i in 0 until size) {
                        // valueOf throws IllegalArgumentException for an unknown name, so
                        // LoconServiceType constant names must match on both sides.
                        add(LoconServiceType.valueOf(readString()!!))
                    }
                }
            },
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt() == 1,
            `in`.readSerializable() as? MessageSet,
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            `in`.readInt() == 1,
            `in`.readString(),
            SimType.valueOf(`in`.readString()!!),
            `in`.readString(),
            `in`.readString(),
            `in`.readString(),
            if (`in`.readInt() == 0)
                null
            else
                RewardType.valueOf(`in`.readString()!!),
            `in`.readInt() == 1,
            AccessLevel.valueOf(`in`.readString()!!),
            if (`in`.readInt() == 0) null else `in`.readInt(),
            `in`.readLong(),
            ParentalControlAccessLevelMap.CREATOR.createFromParcel(`in`),
        )

        override fun newArray(size: Int): Array<DataHolder?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(appVersion)
        out.writeString(userName)
        out.writeString(userEmail)
        out.writeLong(locTokens)
        out.writeLong(smsTokens)
        out.writeSerializable(subscriptions)
        out.writeString(subscriptionKey)
        out.writeString(message)
        out.writeString(httpSessionKey)
        out.writeString(unhideAlertCommand)
        out.writeString(unhideAlertLaNumber)
        out.writeString(unhideAlertMessageForUser)
        out.writeString(changePasswordMessage)
        out.writeInt(availableServicesList.size)
        availableServicesList.forEach {
            out.writeString(it.name)
        }
        out.writeString(userMsisdn)
        out.writeString(rwdUrl)
        out.writeString(rwdTitle)
        // Booleans are written as 1 or 0, and the reader treats only 1 as true.
        out.writeInt(if (isVip) 1 else 0)
        // messageSet may be null, and the reader's safe cast returns null in that case.
        out.writeSerializable(messageSet)
        out.writeString(upsellSchemaFileName)
        out.writeString(upsellSchemaUrl)
        out.writeString(userUid)
        out.writeInt(if (isAgreementsPending) 1 else 0)
        out.writeString(userFlow)
        // Enums are written by name and restored with valueOf, so renaming a constant breaks
        // reading.
        out.writeString(simType.name)
        out.writeString(rewardTitle)
        out.writeString(rewardSubtitle)
        out.writeString(rewardDescription)
        // The 0/1 flag tells the reader whether a name follows. With 0, nothing else is written
        // for rewardType.
        if (rewardType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeString(rewardType!!.name)
        }
        out.writeInt(if (parentalControlAccess) 1 else 0)
        out.writeString(parentalControlAccessLevel.name)
        // Null is written as a lone 0, otherwise marker 1 and the amount.
        if (rewardAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(rewardAmount!!)
        }
        // The original login time is restored, so an unparceled copy does not take a fresh
        // constructor default.
        out.writeLong(loginTimestamp)
        parentalControlAccessLevelMap.writeToParcel(out, flags)
    }
}
