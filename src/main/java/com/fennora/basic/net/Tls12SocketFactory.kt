/*
 * Creates SSL sockets from an SSLContext that the constructor sets up once with the caller's key
 * managers, trust managers and random source. Cipher-suite queries go to a socket factory cached
 * from that context. Each createSocket overload fetches the context's factory again, creates the
 * socket and casts it to SSLSocket. It then narrows the enabled protocols before returning the
 * socket.
 */
package com.fennora.basic.net

import java.net.InetAddress
import java.net.Socket
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom

import javax.net.ssl.KeyManager
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager

/**
 * SSLSocketFactory that enables only TLSv1.2 on every socket it creates.
 */
class Tls12SocketFactory @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
constructor(km: Array<KeyManager>?, tm: Array<TrustManager>, sr: SecureRandom) : SSLSocketFactory() {

    /**
     * getInstance throws NoSuchAlgorithmException if no provider offers TLSv1.2, and init can
     * throw KeyManagementException. That is why the constructor declares both.
     */
    private val context = SSLContext.getInstance("TLSv1.2").apply {
        init(km, tm, sr)
    }

    private val internalSSLSocketFactory: SSLSocketFactory = context.getSocketFactory()


    override fun getDefaultCipherSuites(): Array<String> {
        return internalSSLSocketFactory.getDefaultCipherSuites()
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return internalSSLSocketFactory.getSupportedCipherSuites()
    }

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket {
        // This overload layers TLS over the already-connected socket s, and autoClose decides
        // whether closing the result also closes s.
        return (context.getSocketFactory().createSocket(s, host, port, autoClose) as SSLSocket).apply {
            // Setting the list here overrides whatever versions the factory enables by default, so
            // a peer without TLSv1.2 fails the handshake.
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(host: String, port: Int): Socket {
        // If the factory ever returned a socket that is not an SSLSocket, this cast would throw
        // ClassCastException.
        return (context.getSocketFactory().createSocket(host, port) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return (context.getSocketFactory().createSocket(host, port, localHost, localPort) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return (context.getSocketFactory().createSocket(host, port) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return (context.getSocketFactory().createSocket(address, port, localAddress, localPort) as SSLSocket).apply {
            enabledProtocols = arrayOf("TLSv1.2")
        }
    }
}
