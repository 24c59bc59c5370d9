/*
 * Forwards every X509TrustManager call, unchanged, to the platform default trust manager that is
 * built with each instance, so certificate checks follow the system trust store.
 */
package com.fennora.basic.net

import java.security.KeyStore
import java.security.cert.CertificateException
import java.security.cert.X509Certificate

import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class SsX509TrustManager : X509TrustManager {

    // Platform default trust manager that performs the actual certificate validation
    private val defaultTrustManager: X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm()).run {
            // Passing a null KeyStore sets up the factory with the system default trust store.
            init(null as KeyStore?)
            // first() throws NoSuchElementException if the factory returns no X509TrustManager, so
            // construction fails in that case.
            trustManagers.filterIsInstance<X509TrustManager>().first()
        }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkClientTrusted(chain, authType)
    }

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        defaultTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return defaultTrustManager.acceptedIssuers
    }

}
