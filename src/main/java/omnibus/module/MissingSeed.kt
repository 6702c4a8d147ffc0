/*
 * Defines a sealed error type whose only case, ErrorCase, carries a file name, built through
 * error().
 */
package omnibus.module

import skip.lib.Error

public sealed class MissingSeed: Exception(), Error {
    
    
    public companion object {
        public fun error(fileName: String): MissingSeed = ErrorCase(fileName)
    }

    public class ErrorCase(val associated0: String): MissingSeed() {
        val fileName = associated0
    }

}
