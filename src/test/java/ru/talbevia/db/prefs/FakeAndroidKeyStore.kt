/*
 * Registers a JCA provider named AndroidKeyStore with two services: an AES KeyGenerator and a
 * KeyStore. The generator stores each key it makes in a shared map under the alias from its
 * KeyGenParameterSpec. The key store reads and writes that same map, so a key made under an alias
 * is found by the store afterwards. install adds the provider only if no provider with that name
 * is registered. The map lives in an object, so keys stay for as long as the class is loaded.
 */
package ru.talbevia.db.prefs

import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import javax.crypto.KeyGenerator
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey

/**
 * Test stand-in for the device's AndroidKeyStore, which Robolectric lacks. It keeps the AES keys
 * that MasterKey and Tink generate through KeyGenParameterSpec in memory under their alias; the
 * encryption itself runs in the JDK's own AES/GCM, so EncryptedSharedPreferences works for real.
 * Call install() before the first SecretPreferencesService use.
 */
object FakeAndroidKeyStore {
    /**
     * The map is shared by Generator and Store, which is how a generated key becomes visible to
     * the key store.
     */
    private val keys = HashMap<String, SecretKey>()

    fun install() {
        // Security.addProvider places the provider last in priority order; the name check keeps
        // repeated calls from adding it twice.
        if (Security.getProvider(NAME) == null) Security.addProvider(KeyStoreProvider())
    }

    private const val NAME = "AndroidKeyStore"

    class KeyStoreProvider : Provider(NAME, "1.0", "in-memory AndroidKeyStore for tests") {
        init {
            // Each entry maps a service type and algorithm to a class name that JCA instantiates
            // by reflection, so Store and Generator must be public classes with no-argument
            // constructors.
            put("KeyStore.$NAME", Store::class.java.name)
            put("KeyGenerator.AES", Generator::class.java.name)
        }
    }

    class Generator : KeyGeneratorSpi() {
        private var alias = ""
        /**
         * Defaults to 256 bits unless an init call supplies a size.
         */
        private var size = 256

        override fun engineInit(params: AlgorithmParameterSpec?, random: SecureRandom?) {
            // Any other parameter spec type makes this cast throw ClassCastException.
            val spec = params as KeyGenParameterSpec
            alias = spec.keystoreAlias
            // An unset spec key size is not positive, so it keeps the current size.
            if (spec.keySize > 0) size = spec.keySize
        }

        override fun engineInit(random: SecureRandom?) = Unit
        override fun engineInit(keysize: Int, random: SecureRandom?) { size = keysize }
        /**
         * This provider sits last in priority order, so getInstance("AES") without a provider name
         * resolves to an earlier JDK provider, not back to this class. The key is then recorded
         * under the alias last set by engineInit.
         */
        override fun engineGenerateKey(): SecretKey =
            KeyGenerator.getInstance("AES").apply { init(size) }.generateKey().also { keys[alias] = it }
    }

    class Store : KeyStoreSpi() {
        /**
         * Loading and storing do nothing because the map is the only storage.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) = Unit
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineContainsAlias(alias: String) = keys.containsKey(alias)
        override fun engineIsKeyEntry(alias: String) = keys.containsKey(alias)
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Copies the keys first, so later changes to the map do not affect the enumeration.
         */
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys.toList())
        override fun engineSize() = keys.size
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<out Certificate>?) {
            keys[alias] = key as SecretKey
        }
        /**
         * Only SecretKey entries are supported; raw encoded keys and certificate entries are
         * rejected.
         */
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<out Certificate>?) =
            throw UnsupportedOperationException()
        /**
         * No certificates are kept, so every certificate lookup answers null or false.
         */
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineStore(stream: OutputStream?, password: CharArray?) = Unit
    }
}
