/*
 * Carries the optional trackerImei navigation argument, which defaults to null. Equality and
 * hashing use that value only, and fromBundle reads it when the key exists and otherwise leaves it
 * null.
 */
package app.tracker.ui

import android.os.Bundle
import androidx.navigation.NavArgs

class ChooseDeviceTypeFragmentArgs(@JvmField val trackerImei: String? = null):NavArgs{
override fun equals(other:Any?):Boolean{if(this===other)return true
if(other==null||this::class.java!=other::class.java)return false
other as ChooseDeviceTypeFragmentArgs
if(trackerImei!=other.trackerImei)return false
return true}
/**
 * A null IMEI hashes to 0, so two argument sets without an IMEI are equal and hash alike.
 */
override fun hashCode():Int=trackerImei?.hashCode()?:0
override fun toString():String="ChooseDeviceTypeFragmentArgs(trackerImei="+trackerImei+")"
companion object { @JvmStatic fun fromBundle(bundle:Bundle):ChooseDeviceTypeFragmentArgs{bundle.setClassLoader(ChooseDeviceTypeFragmentArgs::class.java.classLoader)
val __trackerImei:String?
if(bundle.containsKey("trackerImei"))__trackerImei=bundle.getString("trackerImei")
else __trackerImei=null
return ChooseDeviceTypeFragmentArgs(__trackerImei)}}}
