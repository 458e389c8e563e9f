package fr.cyvevo.cercle.demo.connected

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View
import kotlin.math.min

/**
 * Logo du cercle dessiné sur une grille de 64 × 64, centré et mis à l'échelle de la vue.
 */
class CercleMarkView(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        // Marque décorative, ignorée par les lecteurs d'écran.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Restoring to this count undoes the translate and scale for any later drawing.
        val save = canvas.save()
        // Scale so the 64-unit grid fills the shorter side. A 200 × 100 view gives 1.5625, with a
        // 50 px left offset.
        val s = min(width, height) / 64f
        canvas.translate((width - 64 * s) / 2, (height - 64 * s) / 2)
        canvas.scale(s, s)

        // This literal fits in an Int. The others exceed Int.MAX_VALUE and need toInt().
        paint.color = 0x143EE1C0
        canvas.drawCircle(32f, 32f, 32f, paint)                  // le cercle
        paint.color = 0xFF61DFC6.toInt(); canvas.drawRoundRect(9f, 14f, 46f, 40f, 10f, 10f, paint)
        paint.color = 0xFF102B30.toInt()
        listOf(19f, 27.5f, 36f).forEach { canvas.drawCircle(it, 27f, 1.7f, paint) }
        paint.color = 0xFF24625E.toInt(); canvas.drawRoundRect(28f, 34f, 57f, 53f, 8f, 8f, paint)
        paint.color = 0xFFBAF5E8.toInt()
        listOf(36f, 42.5f, 49f).forEach { canvas.drawCircle(it, 43.5f, 1.3f, paint) }

        canvas.restoreToCount(save)
    }
}
