/*
 * Renders a round avatar map marker as a BitmapDescriptor. createMarkerDescriptor draws the given
 * drawable into an offscreen square and cuts it to a circle through a mask. It lays that circle
 * over a filled disc, with an optional triangular tail below, then calls drawCornerBadge for at
 * most one top-end badge and an optional bottom-end badge. The duty flag and status string choose
 * both the tail color and the badge. Every size starts in dp and is multiplied by scale.
 */
package app.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor as BitmapDescriptorWrapper
import com.google.android.gms.maps.model.BitmapDescriptorFactory as BitmapDescriptors
import pl.fenlalia.gjd.R
import pl.fenlalia.androidutils.util.Corner

object AvatarMarkerFactory {

    /**
     * Loads the badge resource as a bitmap, rescales it if needed, and draws it with the caller's
     * paint at one corner of a square canvas whose side is mapMarkerSize. The END corners
     * right-align the badge, so with mapMarkerSize 168 and a 48-pixel badge, BOTTOM_END draws at
     * (120, 120) and TOP_END at (120, 0).
     */
    @Suppress("unused", "DEPRECATION")
    fun drawCornerBadge(
        context: Context,
        @DrawableRes badgeIconRes: Int,
        badgeScale: Float,
        paint: Paint,
        canvas: Canvas,
        mapMarkerSize: Int,
        corner: Corner
    ) {
        var badgeBitmap = BitmapUtils.createDrawableBitmap(
            context,
            badgeIconRes, -1,
            1.0f
        )
        // Scaling is skipped at exactly 1.0 to avoid a copy; new sizes are truncated, so a
        // 48-pixel badge at scale 1.5 becomes 72.
        if (badgeScale != 1.0f) {
            badgeBitmap = Bitmap.createScaledBitmap(
                badgeBitmap,
                (badgeBitmap.width * badgeScale).toInt(),
                (badgeBitmap.height * badgeScale).toInt(),
                false
            )
        }

        // Each pair is the badge's top-left position; any corner not matched above is drawn at the
        // origin.
        val (xPosition, yPosition) = when (corner) {
            Corner.TOP_START -> {
                (badgeBitmap.width).toFloat() to 0.0f
            }

            Corner.TOP_END -> {
                val x2 = mapMarkerSize - badgeBitmap.width
                (x2).toFloat() to 0.0f
            }

            Corner.BOTTOM_START -> {
                val y1 = mapMarkerSize - badgeBitmap.height
                (badgeBitmap.width).toFloat() to (y1).toFloat()
            }

            Corner.BOTTOM_END -> {
                val x1 = mapMarkerSize - badgeBitmap.width
                val y2 = mapMarkerSize - badgeBitmap.height
                (x1).toFloat() to (y2).toFloat()
            }

            else -> 0.0f to 0.0f
        }
        canvas.drawBitmap(badgeBitmap, xPosition, yPosition, paint)
    }


    /**
     * Builds the marker in layers, in this order: tail, avatarCircleColor disc, masked avatar
     * inset by the stroke, then badges. Each later layer covers the earlier ones, and the inset
     * leaves the disc showing as a ring.
     */
    @Suppress("unused", "SameParameterValue")
    @SuppressLint("UseKtx")
    fun createMarkerDescriptor(
        context: Context,
        drawable: BitmapDrawable,
        scale: Float,
        colorsConfig: LocalizableBitmapDescriptorColorsConfig,
        status: String?,
        isDutyOn: Boolean,
        showWorkZoneBadge: Boolean,
        activeBadge2: Boolean,
        useWorkColor: Boolean = false,
        useActiveColor: Boolean = false,
        showActiveBadge: Boolean = false,
        withTail: Boolean = false,
    ): BitmapDescriptorWrapper {

        val avatarSize = DensityUtils.dpToPixels(context, 56.0f).toInt()
        // Without a tail this is 0, so every tail term below, including the extra bitmap height,
        // becomes 0.
        val drawableSize = if (withTail) DensityUtils.dpToPixels(context, 15.0f)
            .toInt() else 0
        val drawableSizeHalf = drawableSize / 2
        val strokeWidth = DensityUtils.dpToPixels(context, 3.0f).toInt()
        // Each size is scaled and truncated on its own. With a 168 px avatar and 9 px stroke at
        // scale 0.5, this gives 84 and 4, and qualityScaled gives 75 rather than 84 - 8.
        val avatarSizeScaled = (avatarSize * scale).toInt()
        val drawableSizeScaled = (drawableSize * scale).toInt()
        val drawableSizeHalfScaled = (drawableSizeHalf * scale).toInt()
        val strokeWidthScaled = (strokeWidth * scale).toInt()

        val quality = avatarSize - strokeWidth * 2
        val qualityScaled = (quality * scale).toInt()

        val paint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
        }

        // The bitmap grows just enough for the tail apex, which starts one stroke above the
        // circle's bottom and runs half the tail width down; for example, 168 + 22 - 9 = 181.
        val bitmapHeight =
            if (withTail) {
                avatarSizeScaled + drawableSizeHalfScaled - strokeWidthScaled
            } else {
                avatarSizeScaled
            }

        val resultBitmap = Bitmap.createBitmap(
            avatarSizeScaled, bitmapHeight, Bitmap.Config.ARGB_8888
        )

        // The drawable is stretched to a qualityScaled square, which distorts non-square images,
        // and its bounds stay changed afterwards.
        val bitmap = Bitmap.createBitmap(
            qualityScaled, qualityScaled, Bitmap.Config.ARGB_8888
        ).apply {
            val canvas = Canvas(this)
            drawable.setBounds(0, 0, qualityScaled, qualityScaled)
            drawable.draw(canvas)
        }


        // Fallback color: teal when both work and active are set, orange for work only, white
        // otherwise.
        val color = if (useWorkColor) {
            if (useActiveColor) {
                ContextCompat.getColor(context, R.color.teal_500)
            } else {
                ContextCompat.getColor(context, R.color.orange_700)
            }
        } else {
            Color.WHITE
        }

        // On duty with a status, the status wins: OK is green, NEED is red, and any other value,
        // SOS included, is teal.
        val markerColor =
            if (isDutyOn && status != null) {
                if ("OK" == status) {
                    ContextCompat.getColor(context, R.color.holo_green_dark)
                } else if ("NEED" == status) {
                    ContextCompat.getColor(context, R.color.red_500)
                } else {
                    ContextCompat.getColor(context, R.color.teal_A700)
                }
            } else {
                color
            }

        val mapMarkerCanvas = Canvas(resultBitmap)
        // The tail is drawn before the disc so the disc covers the top of it; the triangle's base
        // is centered under the circle and its apex points down.
        if (withTail) {
            val path = Path().apply {
                val rectCenter = avatarSizeScaled / 2.0f
                val startPointX = rectCenter - drawableSizeScaled / 2.0f
                val startPointY = avatarSizeScaled - strokeWidthScaled
                moveTo(startPointX, startPointY.toFloat())
                lineTo(rectCenter + drawableSizeScaled / 2.0f, startPointY.toFloat())
                lineTo(
                    rectCenter,
                    startPointY + drawableSizeHalfScaled.toFloat()
                )
                close()
            }
            paint.apply {
                setColor(if (markerColor == -1) Color.BLACK else markerColor)
            }
            mapMarkerCanvas.drawPath(path, paint)
        }


        paint.apply {
            setColor(colorsConfig.avatarCircleColor)
        }

        // The mask bitmap becomes the round avatar: it is cleared to transparent and a circle is
        // drawn on it. The avatar is then drawn with SRC_IN, so only pixels inside the circle
        // remain.
        val mask = Bitmap.createBitmap(
            bitmap.width,
            bitmap.height,
            Bitmap.Config.ARGB_8888
        )
        Canvas(mask).apply {
            val maskPaint = Paint()
            val maskRect = Rect(0, 0, bitmap.width, bitmap.height)

            maskPaint.isAntiAlias = true
            drawARGB(0, 0, 0, 0)
            maskPaint.color = -0xbdbdbe
            drawCircle(
                bitmap.width / 2f,
                bitmap.height / 2f,
                bitmap.width / 2f,
                maskPaint
            )
            maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            drawBitmap(
                bitmap,
                maskRect, maskRect, maskPaint
            )
        }

        val center = avatarSizeScaled / 2.0f

        // The disc spans the full bitmap width in avatarCircleColor, and the inset avatar leaves a
        // stroke-wide ring of it visible.
        mapMarkerCanvas.drawCircle(
            center,
            center,
            center,
            paint
        )

        paint.apply {
            setColor(markerColor)
        }

        // Offsetting by the stroke width centers the avatar on the disc; the paint now holds
        // markerColor, whose alpha applies here and to every badge below.
        mapMarkerCanvas.drawBitmap(
            mask,
            strokeWidthScaled.toFloat(),
            strokeWidthScaled.toFloat(),
            paint
        )

        // The top-end badge comes from the first matching branch: on-duty status, then work zone,
        // then activeBadge2, then work color. If none match, no top badge is drawn.
        if (isDutyOn && status != null) {
            if ("OK" == status) {
                drawCornerBadge(
                    context,
                    R.drawable.icons8_capable_32,
                    scale,
                    paint,
                    mapMarkerCanvas,
                    avatarSizeScaled,
                    Corner.TOP_END
                )
            } else if ("SOS" == status || "TRACKER_SOS" == status) {
                // Both SOS statuses share this badge, while their marker color comes from the teal
                // fallback branch above.
                drawCornerBadge(
                    context,
                    R.drawable.push_medicsquad_warning_2,
                    scale,
                    paint,
                    mapMarkerCanvas,
                    avatarSizeScaled,
                    Corner.TOP_END
                )
            } else if ("NEED" == status) {
                drawCornerBadge(
                    context,
                    R.drawable.push_medicsquad_snow,
                    scale,
                    paint,
                    mapMarkerCanvas,
                    avatarSizeScaled,
                    Corner.TOP_END
                )
            } else {
                drawCornerBadge(
                    context,
                    R.drawable.push_medicsquad_pain,
                    scale,
                    paint,
                    mapMarkerCanvas,
                    avatarSizeScaled,
                    Corner.TOP_END
                )
            }
        } else if (showWorkZoneBadge) {
            drawCornerBadge(
                context,
                R.drawable.icons8_person_32,
                scale,
                paint,
                mapMarkerCanvas,
                avatarSizeScaled,
                Corner.TOP_END
            )
        } else if (activeBadge2) {
            drawCornerBadge(
                context,
                R.drawable.icons8_flash_mob_24,
                scale,
                paint,
                mapMarkerCanvas,
                avatarSizeScaled,
                Corner.TOP_END
            )
        } else if (useWorkColor) {
            if (useActiveColor) {
                drawCornerBadge(
                    context,
                    R.drawable.icons8_live_chat_32_1,
                    scale,
                    paint,
                    mapMarkerCanvas,
                    avatarSizeScaled,
                    Corner.TOP_END
                )
            } else {
                drawCornerBadge(
                    context,
                    R.drawable.icons8_live_chat_32,
                    scale,
                    paint,
                    mapMarkerCanvas,
                    avatarSizeScaled,
                    Corner.TOP_END
                )
            }
        }

        if (showActiveBadge) {
            drawCornerBadge(
                context,
                R.drawable.cruise_control,
                scale,
                paint,
                mapMarkerCanvas,
                avatarSizeScaled,
                Corner.BOTTOM_END
            )
        }

        // Only the intermediate avatar and mask bitmaps are recycled, after the descriptor is
        // built; resultBitmap is left alive.
        val bitmapDescriptor = BitmapDescriptors.fromBitmap(resultBitmap)

        bitmap.recycle()
        mask.recycle()

        return bitmapDescriptor
    }

}
