/*
 * Builds a navigation Bundle holding a MyPackagesArgs for the given start destination, stored
 * under one fixed key.
 */
package app.packages

import android.os.Bundle
import androidx.core.os.bundleOf
import pl.fenlalia.gjd.packages.domain.MyPackagesArgs
import pl.fenlalia.gjd.packages.domain.MyPackagesStartDestination

class MyPackagesNavArgs {
    companion object MyPackagesArgsCompanion {
        fun createBundle(destination: MyPackagesStartDestination): Bundle {
            // Whoever reads the arguments must use the same "myPackagesArgsHolder" key, or the
            // lookup finds nothing.
            return bundleOf(
                Pair(
                    "myPackagesArgsHolder",
                    MyPackagesArgs(destination)
                )
            )
        }
    }
}
