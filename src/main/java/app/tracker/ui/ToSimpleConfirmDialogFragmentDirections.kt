/*
 * Describes a navigation action to the simple confirm dialog that takes one required
 * SimpleConfirmDialogData argument. Reading arguments builds a fresh Bundle each time, and
 * equality and hashing depend on that argument only.
 */
package app.tracker.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import pl.fenlalia.gjd.R
import pl.fenlalia.gjd.dialogs.simpleConfirmDialog.SimpleConfirmDialogData

class ToSimpleConfirmDialogFragmentDirections(@JvmField val simpleConfirmDialogDataArgs:SimpleConfirmDialogData):NavDirections{override val actionId:Int=R.id.toSimpleConfirmDialogFragment;override val arguments:Bundle get(){val result=Bundle()
// Parcelable is checked before Serializable, so a type implementing both is stored with
// putParcelable. A type implementing neither throws when arguments is read, not when the object is
// constructed.
if(Parcelable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java))result.putParcelable("simpleConfirmDialogDataArgs",this.simpleConfirmDialogDataArgs as Parcelable)
else if(Serializable::class.java.isAssignableFrom(SimpleConfirmDialogData::class.java))result.putSerializable("simpleConfirmDialogDataArgs",this.simpleConfirmDialogDataArgs as Serializable)
else throw UnsupportedOperationException(SimpleConfirmDialogData::class.java.getName()+
" must implement Parcelable or Serializable or must be an Enum.")
return result}
override fun equals(other:Any?):Boolean{if(this===other)return true
if(other==null||this::class.java!=other::class.java)return false
other as ToSimpleConfirmDialogFragmentDirections
if(simpleConfirmDialogDataArgs!=other.simpleConfirmDialogDataArgs)return false
return true}
override fun hashCode():Int=simpleConfirmDialogDataArgs.hashCode()
override fun toString():String="ToSimpleConfirmDialogFragment(simpleConfirmDialogDataArgs="+simpleConfirmDialogDataArgs+")"}
