/*
 * Keeps one shared client for the app. connect builds it on first use from the stored ws_url plus
 * user_uid, then opens or reopens it according to its ready state. disconnect closes only an open
 * socket, and isConnect reports whether it is open.
 */
package com.valsazo.robot.ws

import com.valsazo.robot.App
import com.fennora.basic.util.SPUtils
import com.fennora.basic.util.SystemShared
import org.java_websocket.enums.ReadyState
import java.net.URI

object WebSocketManager {
    var mWebsocket: MyWebSocketClient? = null
    //建立连接
    fun connect() {
        if (null == mWebsocket) {
            // Built only once, so later changes to ws_url or user_uid do not reach an existing
            // client.
            val uri = URI.create(SystemShared.getValue(App.context, "ws_url", "ws://203.0.113.10:8280/web-socket-server/chatGptWebSocket/") + SPUtils.get(App.context, "user_uid", ""))
            mWebsocket = MyWebSocketClient(uri)
        }
        val readyState = mWebsocket?.readyState
        when (readyState) {
            //未开启状态
            ReadyState.NOT_YET_CONNECTED -> {
                // Blocks the calling thread until the handshake finishes or fails.
                mWebsocket!!.connectBlocking()
            }
            //关闭状态
            ReadyState.CLOSING, ReadyState.CLOSED -> {
                mWebsocket!!.reconnect()
            }
            else -> {}
        }
    }

    //断开连接
    fun disconnect() {
        if (mWebsocket?.isOpen == true) {
            mWebsocket!!.closeBlocking()
        }
    }

    //是否连接
    fun isConnect(): Boolean {
        return null != mWebsocket && mWebsocket!!.isOpen
    }
}
