/*
 * Holds the one required navigation argument velbeZoState, compares and hashes by that value
 * alone, and rebuilds itself from a Bundle through fromBundle. fromBundle rejects a missing key, a
 * null value, or a VelbeZoState type that is neither Parcelable nor Serializable.
 */
package app.tracker.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import pl.fenlalia.gjd.zones.domain.VelbeZoState

class AddTrackerZoneFragmentArgs(@JvmField val velbeZoState: VelbeZoState):NavArgs{
override fun equals(other:Any?):Boolean{if(this===other)return true
if(other==null||this::class.java!=other::class.java)return false
other as AddTrackerZoneFragmentArgs
if(velbeZoState!=other.velbeZoState)return false
return true}
override fun hashCode():Int{var result=velbeZoState.hashCode()
return result}
override fun toString():String="AddTrackerZoneFragmentArgs(velbeZoState="+velbeZoState+")"
/**
 * The class loader is set before any read so that custom Parcelable classes stored in the bundle
 * can be unmarshalled.
 */
companion object { @JvmStatic fun fromBundle(bundle:Bundle):AddTrackerZoneFragmentArgs{bundle.setClassLoader(AddTrackerZoneFragmentArgs::class.java.classLoader)
val __velbeZoState:VelbeZoState?
if(bundle.containsKey("velbeZoState")){if(Parcelable::class.java.isAssignableFrom(VelbeZoState::class.java)||Serializable::class.java.isAssignableFrom(VelbeZoState::class.java))__velbeZoState=bundle.get("velbeZoState")as VelbeZoState?
else throw UnsupportedOperationException(VelbeZoState::class.java.getName()+
" must implement Parcelable or Serializable or must be an Enum.")
// A key that is present but holds null still fails, because the property type is non-null.
if(__velbeZoState==null)throw IllegalArgumentException("Argument \"velbeZoState\" is marked as non-null but was passed a null value.")}
else throw IllegalArgumentException("Required argument \"velbeZoState\" is missing and does not have an android:defaultValue")
return AddTrackerZoneFragmentArgs(__velbeZoState)}}}
