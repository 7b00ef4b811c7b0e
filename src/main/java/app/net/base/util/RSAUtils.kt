/*
 * Encrypts bytes with an RSA public key given as X.509 DER bytes and returns the ciphertext as
 * single-line Base64.
 */
package app.net.base.util

import android.util.Base64
import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

/**
 * RSA encryption of what the app sends (passwords, payment fields) with the server's public key.
 */
object RSAUtils {

    /** The data encrypted (RSA/ECB/PKCS1) with the X.509 public key, Base64-encoded. */
    @JvmStatic
    fun encryptByPublicKey(data: ByteArray?, publicKey: ByteArray): String {
        val key = KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(publicKey))
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Null input is encrypted as empty bytes; PKCS#1 padding limits the input to the key size
        // minus 11 bytes, e.g. 245 for a 2048-bit key.
        return Base64.encodeToString(cipher.doFinal(data ?: ByteArray(0)), Base64.NO_WRAP)
    }
}
