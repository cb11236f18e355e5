/*
 * Helpers for list adapters: working out a view's size from its layout params, measured size and
 * padding, plus small subject, string and Parcel utilities.
 */
package pl.fenlalia.gjd.adapter

import android.os.Parcel
import android.view.ViewGroup
import coil.size.RealViewSizeResolver
import io.reactivex.subjects.PublishSubject
import pl.fenlalia.gjd.deeplink.DeepLinkData.LocalizableStatus
import size.Dimension
import ui.size.PxDimension
import ui.size.UndefinedDimension
import ui.size.ViewSize
import ui.size.ViewSizeResolver

object AdapterUtils {

    /**
     * A WRAP_CONTENT layout size gives an undefined dimension. Otherwise the layout size minus
     * padding is used if it is positive, then the measured size minus padding, else null. Example:
     * MATCH_PARENT (-1) with a measured size of 300 and padding of 20 falls through to 280 px.
     */
    fun resolveDimension(layoutSize: Int, rawSize: Int, paddingSize: Int): Dimension? {
        return when {
            layoutSize == ViewGroup.LayoutParams.WRAP_CONTENT -> UndefinedDimension.INSTANCE
            layoutSize - paddingSize > 0 -> PxDimension(layoutSize - paddingSize)
            rawSize - paddingSize > 0 -> PxDimension(rawSize - paddingSize)
            else -> null
        }
    }

        /**
         * Width and height each go through resolveDimension, and padding counts only when
         * subtractPadding is set. If either side resolves to null, the whole result is null. A
         * missing layoutParams is treated as MATCH_PARENT.
         */
        fun computeSize(resolver: ViewSizeResolver): ViewSize? {
            val real = resolver as RealViewSizeResolver
            val view = real.view
            val layoutParams = view.layoutParams

            val widthLayout = layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT
            val widthRaw = view.width
            val widthPadding = if (real.subtractPadding) {
                view.paddingLeft + view.paddingRight
            } else {
                0
            }

            val width = resolveDimension(widthLayout, widthRaw, widthPadding) ?: return null

            val heightLayout = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT
            val heightRaw = view.height
            val heightPadding = if (real.subtractPadding) {
                view.paddingTop + view.paddingBottom
            } else {
                0
            }

            val height = resolveDimension(heightLayout, heightRaw, heightPadding) ?: return null

            return ViewSize(width, height)
        }


    fun <T : Any> createSubject(expression: String): PublishSubject<T> {
        return PublishSubject.create()
    }


    fun appendStatus(builder: StringBuilder, from: LocalizableStatus, to: String): String {
        builder
            .append(from)
            .append(to)

        return builder.toString()
    }


    /**
     * Writes both values as ints in this order, so a reader must read them back in the same order.
     */
    fun writeIntPair(dest: Parcel, leftNavigationIcon: Int, rightNavigationIcon: Int?) {
        dest.writeInt(leftNavigationIcon)
        dest.writeInt(rightNavigationIcon!!)
    }


    fun throwCastError(dest: Any?) {
        throw ClassCastException()
    }
}
