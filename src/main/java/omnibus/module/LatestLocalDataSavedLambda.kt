package omnibus.module

import skip.foundation.Data
import skip.foundation.JSONDecoder

/**
 * Decoding failures of any kind are swallowed, so callers can't tell corrupt data from absent
 * data.
 */
class LatestLocalDataSavedLambda(private val decoder: JSONDecoder): (Data) -> LastModifiedShape? {
    // Returns null when the saved data can't be decoded
    override fun invoke(data: Data): LastModifiedShape? {
        val data_ = data
        try {
            return decoder.decode(LastModifiedShape::class, data_)
        } catch (_: Throwable) {
            return null
        }
    }
}
