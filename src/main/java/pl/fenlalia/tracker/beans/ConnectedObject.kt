/*
 * Models an object linked for notifications: a numeric id, definition id, name, phone number,
 * event type and object type. Two secondary constructors set definitionId to 0 and msisdn to null.
 * One of them copies the id, name and type from a Localizable. Equality and hashing both use all
 * six properties. Changing a var property of an instance held in a hash set or map therefore
 * breaks its lookup.
 */
package pl.fenlalia.tracker.beans

import java.io.Serializable

class ConnectedObject(
    var objectId: Long = 0,
    val definitionId: Int = 0,
    var name: String? = null,
    val msisdn: String? = null,
    var eventType: EventType = EventType.NONE,
    var objectType: ObjectType? = null
) : Serializable {

    // Personal trackers are identified by a negative id, all other objects by a positive one.
    val signedObjectId: Long
        get() = if (ObjectType.PERSONAL_TRACKER == objectType) -Math.abs(objectId) else Math.abs(objectId)

    constructor(objectId: Long, name: String?, eventType: EventType, objectType: ObjectType?) : this(objectId, 0, name, null, eventType, objectType)

    /**
     * The event type comes from the caller, not from the Localizable.
     */
    constructor(localizable: Localizable, notifyOnEvents: EventType) : this(localizable.id, 0, localizable.name, null, notifyOnEvents, localizable.objectType)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ConnectedObject) return false
        if (objectId != other.objectId) return false
        if (definitionId != other.definitionId) return false
        if (name != other.name) return false
        if (msisdn != other.msisdn) return false
        if (eventType != other.eventType) return false
        if (objectType != other.objectType) return false
        return true
    }

    /**
     * Combines the same six properties that equals compares, so equal objects always hash alike.
     */
    override fun hashCode(): Int {
        var result = objectId.hashCode()
        result = 31 * result + definitionId
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (msisdn?.hashCode() ?: 0)
        result = 31 * result + eventType.hashCode()
        result = 31 * result + (objectType?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ConnectedObject(_id=$objectId, definitionId=$definitionId, name=$name, msisdn=$msisdn, eventType=$eventType, objectType=$objectType)"
    }

    enum class ObjectType private constructor(val code: Int) {
        CHILD(1), CAR(2), PERSONAL_TRACKER(3);

        /**
         * Scans every constant and returns the first with a matching code; an unmatched code such
         * as 4 gives null. It is a member function, so it is called on an existing constant.
         */
        fun getByCode(code: Int): ObjectType? {
            for (t in ObjectType.values()) {
                if (t.code == code)
                    return t
            }
            return null
        }
    }

    /**
     * NONE, value -1, is the default eventType in the primary constructor.
     */
    enum class EventType private constructor(val value: Int) {
        NONE(-1), AREA_IN_LOC(0), AREA_OUT_LOC(1), AREA_IN_OUT_LOC(2);

        companion object
    }
}
