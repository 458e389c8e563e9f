/*
 * Creates its MatrixEngine on first access to engine and reuses that instance afterwards.
 */
package fr.cyvevo.cercle.demo.connected

import android.app.Application

class CercleApplication : Application() {
    val engine by lazy { MatrixEngine(this) }
}
