/*
 * An error that carries only a message, which also serves as its description, localized error
 * description and string form.
 */
package omnibus.module

import skip.foundation.LocalizedError

class AppError: Exception, skip.lib.Error, LocalizedError {
    override val message: String
    internal val description: String
        get() = message

    override val errorDescription: String?
        get() = message

    constructor(message: String) {
        this.message = message
    }

    override fun toString(): String {
        return description
    }
}
