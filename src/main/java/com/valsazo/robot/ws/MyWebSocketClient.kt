/*
 * WebSocket client that parses each text frame into ChatBean.Data, writes the answer into the
 * stored home, assistant or essay record chosen by the msgId prefix, then posts the data on the
 * default EventBus. Reconnection runs through a Handler. onClose schedules a message after
 * reconnectDelayMs and doubles the delay. The handler retries while the socket is not open and
 * canReconnect is true. onOpen resets the attempt count and the delay and drops any pending
 * message.
 */
package com.valsazo.robot.ws

import android.os.Handler
import android.os.Message
import com.valsazo.robot.App
import com.valsazo.robot.bean.AssistantHistoryBean
import com.valsazo.robot.bean.ChatBean
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.bean.HomeHistoryBean
import com.fennora.basic.util.JsonUtil
import org.greenrobot.eventbus.EventBus
import org.java_websocket.client.WebSocketClient
import org.java_websocket.drafts.Draft_6455
import org.java_websocket.enums.ReadyState
import org.java_websocket.handshake.ServerHandshake
import java.net.URI

class MyWebSocketClient(serverUri: URI) : WebSocketClient(serverUri, Draft_6455()) {
    val TAG: String = MyWebSocketClient::class.java.simpleName

    override fun onOpen(handshakedata: ServerHandshake?) {
        // A successful open restarts the backoff, so the next close waits 500 ms again.
        webSocketConnectNumber = 0
        reconnectDelayMs = 500L
        mHandler.removeMessages(MSG_EMPTY)
    }

    override fun onClose(code: Int, reason: String?, remote: Boolean) {
        mHandler.removeMessages(MSG_EMPTY)
        mHandler.sendEmptyMessageDelayed(MSG_EMPTY, reconnectDelayMs)
        // Successive closes without an open in between wait 500, 1000, 2000, 4000 ms and so on.
        reconnectDelayMs *= 2
    }

    override fun onMessage(message: String?) {// {"answer":"你好，很高兴为你服务。","isEnd":true,"msgId":"home_1","time":1666765417}
        if (message != null) {
            val data = JsonUtil.parseJsonToBean(message, ChatBean.Data::class.java)
            val msgId = data?.msgId
            if (msgId?.contains("home") == true) {
                // "home_1" becomes "1", which is used as the row id. The rest of the id must be a
                // plain number, or toLong throws.
                val msgIdStr = msgId.replace("home_", "")

                val daoSession = App.mSession
                val dao = daoSession?.homeHistoryBeanDao
                // Loads the stored row only to carry its isNo value over, since the bean written
                // below is built fresh.
                val historyBeanOld = if (daoSession != null && dao != null) {
                    dao.load(msgIdStr.toLong())
                } else null

                val bean = HomeHistoryBean()
                bean.id = msgIdStr.toLong()
                bean.isMe = false
                bean.answer = data.answer
                // Time arrives in seconds and is stored in milliseconds, for example 1666765417
                // becomes 1666765417000.
                bean.time = data.time * 1000
                bean.isEnd = data.isEnd
                bean.isNo = historyBeanOld?.isNo
                App.mSession?.homeHistoryBeanDao?.update(bean)
            } else if (msgId?.contains("assistant") == true) {// 助理
                val msgIdStr = msgId.replace("assistant_", "")
                val bean = AssistantHistoryBean()
                bean.id = msgIdStr.toLong()
                bean.isMe = false
                bean.answer = data.answer
                bean.time = data.time * 1000
                bean.type = data.type
                App.mSession?.assistantHistoryBeanDao?.update(bean)
            } else if (msgId?.contains("essay") == true) {// 文章
                val msgIdStr = msgId.replace("essay_", "")
                val bean = EssayBean()
                bean.id = msgIdStr.toLong()
                bean.answer = data.answer
                bean.time = data.time * 1000
                // Only types 201 to 211 set a title. Any other type leaves the title unset.
                when (data.type) {
                    201 -> bean.title = "小说"
                    202 -> bean.title = "作文"
                    203 -> bean.title = "诗歌精选"
                    204 -> bean.title = "学习计划"
                    205 -> bean.title = "概括总结"
                    206 -> bean.title = "周报"
                    207 -> bean.title = "日程计划"
                    208 -> bean.title = "发言稿"
                    209 -> bean.title = "心情日志"
                    210 -> bean.title = "朋友圈文案"
                    211 -> bean.title = "个性签名"
                }
                App.mSession?.essayBeanDao?.update(bean)
            }
            // Posted after every non-null frame, whichever prefix branch ran or none.
            EventBus.getDefault().post(data)
        }
    }

    override fun onError(ex: Exception?) {
    }

    var canReconnect = true

    var reconnectDelayMs: Long = 500L
    /**
     * The what-code of the only message this handler uses. It stays 0 because the setter is
     * private.
     */
    var MSG_EMPTY: Int = 0
        private set

    /**
     * Counts reconnect attempts made from the CLOSING or CLOSED state. onOpen resets it to 0.
     */
    var webSocketConnectNumber = 0

    // 断线后按延时重连
    private val mHandler: Handler = object : Handler() {
        // The no-argument Handler binds to the Looper of the thread that created this client, so
        // retries run on that thread.
        override fun handleMessage(msg: Message) {
            if (!isOpen && canReconnect) {
                when {
                    webSocketConnectNumber <= 10 -> {
                        val readyState = this@MyWebSocketClient.readyState
                        when (readyState) {
                            ReadyState.NOT_YET_CONNECTED -> {
                                try {
                                    // connect may only be used once per client, and a repeat call
                                    // raises IllegalStateException, which is caught here.
                                    this@MyWebSocketClient.connect()
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                            ReadyState.CLOSING, ReadyState.CLOSED -> {
                                this@MyWebSocketClient.reconnect()
                                // Only this branch counts attempts. After counts 0 through 10, an
                                // eleventh close switches to the else branch.
                                webSocketConnectNumber++
                            }
                            else -> {}
                        }
                    }
                    else -> {
                        // Once the count is past 10, it drops any pending message and calls
                        // reconnect without counting. The count stays high until the next
                        // successful open.
                        removeMessages(MSG_EMPTY)
                        reconnect()
                    }
                }
            }
        }
    }
}
