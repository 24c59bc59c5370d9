package com.valsazo.robot.functions.database.greenDao.db

import com.valsazo.robot.bean.AssistantHistoryBean
import com.valsazo.robot.bean.EssayBean
import com.valsazo.robot.bean.HomeHistoryBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import com.valsazo.robot.AppTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryDatabaseTest : AppTest() {

    /** The session as App.initDb opens it. */
    private val session = DaoMaster(DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(), "robot.db").writableDatabase)
        .newSession()

    @Test
    fun homeHistoryRowsAreInsertedUpdatedAndDeleted() {
        val dao = session.homeHistoryBeanDao
        // A null id lets greenDAO assign one; insert returns it.
        val question = dao.insert(HomeHistoryBean(null, "你好", 1000L, true, true, false))
        val answer = dao.insert(HomeHistoryBean(null, "正在思考中", 2000L, false, false, false))
        assertEquals(listOf(question, answer), dao.loadAll().map { it.id })

        // the WebSocket answer replaces the placeholder row under the same id
        dao.update(HomeHistoryBean(answer, "你好，有什么可以帮你？", 3000L, false, true, false))
        // detachAll empties the session's identity scope, so load reads the row from the database
        // rather than the cached object.
        dao.detachAll()
        val stored = dao.load(answer)
        assertEquals("你好，有什么可以帮你？", stored.answer)
        assertEquals(true, stored.isEnd)
        assertEquals(false, stored.isMe)

        dao.deleteByKey(question)
        assertNull(dao.load(question))
        dao.deleteAll()
        assertTrue(dao.loadAll().isEmpty())
    }

    @Test
    fun assistantHistoryIsReadBackPerType() {
        val dao = session.assistantHistoryBeanDao
        dao.insert(AssistantHistoryBean(null, true, "写一首诗", 1L, 301))
        dao.insert(AssistantHistoryBean(null, false, "春眠不觉晓", 2L, 301))
        dao.insert(AssistantHistoryBean(null, true, "翻译这句话", 3L, 302))

        // A query by type returns only that type, in insertion order.
        val poems = dao.queryBuilder().where(AssistantHistoryBeanDao.Properties.Type.eq(301)).list()
        assertEquals(listOf("写一首诗", "春眠不觉晓"), poems.map { it.answer })
        assertEquals(listOf(true, false), poems.map { it.isMe })
        assertEquals(1, dao.queryBuilder().where(AssistantHistoryBeanDao.Properties.Type.eq(302)).list().size)
    }

    @Test
    fun essaysKeepTheirTextButNotTheScreensSelection() {
        val dao = session.essayBeanDao
        val essay = EssayBean(null, "", 5L, "小说")
        // isSelect is set before insert but does not survive a write and a fresh load, which reads
        // it back as false.
        essay.isSelect = true
        val id = dao.insert(essay)
        // The update replaces the empty text under the same id.
        dao.update(EssayBean(id, "从前有座山", 6L, "小说"))
        dao.detachAll()
        val stored = dao.load(id)
        assertEquals("从前有座山", stored.answer)
        assertEquals(false, stored.isSelect)
    }
}
