package exceptions

import platform.BaseThrowableHandler

// Records the exception on the cause through Throwable.addSuppressed.
open class SuppressingThrowableHandler : BaseThrowableHandler() {
    final override fun attachSuppressed(cause: Throwable, exception: Throwable) {
        // Throws IllegalArgumentException when exception and cause are the same object.
        cause.addSuppressed(exception)
    }
}
