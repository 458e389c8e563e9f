/*
 * Holds one process-wide demo store and a string-keyed draft map.
 */
package fr.cyvevo.cercle.demo

import fr.cyvevo.cercle.demo.model.DemoStore

internal object DemoSession {
    val store = DemoStore()
    val drafts = mutableMapOf<String, String>()
}
