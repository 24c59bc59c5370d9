package com.valsazo.robot.util

import com.valsazo.robot.AppConfig
import com.valsazo.robot.AppTest
import com.valsazo.robot.bean.ToolConfigBean
import com.fennora.basic.util.SPUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserStateTest : AppTest() {

    @After
    fun forgetConfig() {
        AppConfig.mToolConfigBean = null
    }

    @Test
    fun userFlagsStartAsOnAFreshInstallAndKeepWhatIsSet() {
        assertTrue(UserInfoModel.getIsFirstTime())
        assertFalse(UserInfoModel.getIsCheckFlag())
        assertEquals("1", UserInfoModel.getIsCurrChannel())
        assertEquals(0, UserInfoModel.chatFrequency)

        UserInfoModel.setIsFirstTime(false)
        ++UserInfoModel.chatFrequency
        UserInfoModel.setShowXinxiluiYynTime2(42L)
        assertFalse(UserInfoModel.getIsFirstTime())
        assertEquals(1, UserInfoModel.chatFrequency)
        assertEquals(42L, UserInfoModel.getShowXinxiluiYynTime2())

        val app = RuntimeEnvironment.getApplication()
        SPUtils.put(app, "user_uuid", "3f2a9c1e7b4d0a55")
        assertEquals("before login the ID is the install's", "3f2a9c1e7b4d0a55", UserInfoModel.getDjid())
        SPUtils.put(app, "user_uid", "10086")
        assertEquals("10086", UserInfoModel.getDjid())
    }

    @Test
    fun switchesStayOffUntilTheToolConfigTurnsThemOn() {
        assertEquals("0", AppConst.aiAnswerSwitch)
        assertEquals("0", AppConst.aiWritingSwitch)
        assertFalse(AppConst.is_show_ad())

        AppConfig.mToolConfigBean = ToolConfigBean.Data("1", "1", "0")
        assertEquals("1", AppConst.aiAnswerSwitch)
        assertEquals("1", AppConst.aiWritingSwitch)
        assertFalse(AppConst.is_show_ad)
    }
}
