/*
 * Paints a fixed backdrop in three passes over the whole bounds: a diagonal linear gradient from
 * the top-left to the bottom-right corner, then a radial gradient centred near the top-left, then
 * one centred on the right edge. A single Paint is reused for all three passes. It takes the alpha
 * and color filter stored by setAlpha and setColorFilter, which both invalidate the drawable so
 * the next draw applies them.
 */
package fr.cyvevo.cercle.demo.connected

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.drawable.Drawable

class CercleAuroraDrawable : Drawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var opacity = 255
    private var tint: ColorFilter? = null

    override fun draw(canvas: Canvas) {
        val w = bounds.width().toFloat()
        val h = bounds.height().toFloat()
        // Empty bounds draw nothing, which also keeps both radial radii above zero, as
        // RadialGradient requires.
        if (w <= 0f || h <= 0f) return
        paint.alpha = opacity
        paint.colorFilter = tint
        paint.shader = LinearGradient(
            0f,
            0f,
            w,
            h,
            intArrayOf(0xFF0C1726.toInt(), 0xFF09111D.toInt()),
            null,
            Shader.TileMode.CLAMP,
        )
        canvas.drawRect(bounds, paint)
        paint.shader = RadialGradient(
            w * 0.12f,
            h * 0.06f,
            w * 0.85f,
            intArrayOf(0x272EDCBD, 0x002EDCBD),
            null,
            Shader.TileMode.CLAMP,
        )
        canvas.drawRect(bounds, paint)
        paint.shader = RadialGradient(
            w * 0.98f,
            h * 0.35f,
            w * 0.82f,
            intArrayOf(0x203D7AC8, 0x003D7AC8),
            null,
            Shader.TileMode.CLAMP,
        )
        canvas.drawRect(bounds, paint)
        paint.shader = null
    }

    override fun setAlpha(alpha: Int) {
        this.opacity = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        tint = colorFilter
        invalidateSelf()
    }

    @Deprecated("Drawable opacity")
    override fun getOpacity(): Int = PixelFormat.OPAQUE
}
