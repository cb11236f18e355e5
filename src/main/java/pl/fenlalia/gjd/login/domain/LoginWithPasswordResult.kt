/*
 * Parcelable holder that pairs a number with a password for Android bundles.
 */
package pl.fenlalia.gjd.login.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginWithPasswordResult(
    val number: String,
    val password: String
) : Parcelable
