/*
 * Remote data item that pairs a localizable type with its hash string.
 */
package app.core

import pl.fenlalia.gjd.enums.LocalizableType

data class HashedLocalizableData(
    val localizableType: LocalizableType,
    val hash: String
) : RemoteDataSource
