package omnibus.module

import skip.foundation.Data

/// Lowercase hex of the bytes, e.g. an MD5 digest as PrecacheController.md5 compares it.
internal fun Data.hex(): String = platformValue.joinToString("") { "%02x".format(it) }
