// Stand-in for the Skip framework's skip.foundation.Insecure (CryptoKit's legacy digests over java.security); no registry serves Skip.
package skip.foundation

object Insecure {
    object MD5 {
        fun hash(data: Data): ByteArray = java.security.MessageDigest.getInstance("MD5").digest(data.platformValue)
    }
}
