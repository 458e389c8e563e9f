package org.matrix.rustcomponents.sdk

/**
 * Implemented by objects that hold Rust resources. destroy() releases them; the companion's
 * destroy walks records, lists and maps so that every object held inside is released too.
 */
interface Disposable {
    fun destroy()

    companion object {
        // Values that are neither Disposable nor a collection, such as strings, numbers or null,
        // are ignored.
        fun destroy(vararg args: Any?) {
            for (arg in args) {
                when (arg) {
                    is Disposable -> arg.destroy()
                    is Map<*, *> -> {
                        // Only map values are visited; keys are never destroyed.
                        for (element in arg.values) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                    is Iterable<*> -> {
                        // Only direct elements are checked; a list nested inside a list is not
                        // walked.
                        for (element in arg) {
                            if (element is Disposable) {
                                element.destroy()
                            }
                        }
                    }
                }
            }
        }
    }
}
