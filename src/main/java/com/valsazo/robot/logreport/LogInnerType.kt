package com.valsazo.robot.logreport

/**
 * 新增日志内部类型
 *
 *  通过type去找埋点的路径 /ocode/otype，
 */
enum class LogInnerType(
    val type: String,   //点类型(TYPE)
    val ocode: String,  //行为编号（内部）
    val otype: String  //行为模块（APP：1，网页：2，IOS：3，其他端：4 ,内部：5）
) {

    /**屏幕点亮广播*/
    OUT_SCREEN_LIGHT("A0114", "OUT_SCREEN_LIGHT", "5"),
    /**更新安装触发*/
    T_DID_TRIGGER("A0114", "T_DID_TRIGGER", "5"),
    /**更新安装成功*/
    T_DID_SUC("A0114", "T_DID_SUC", "5"),
    /**更新安装失败*/
    T_DID_FAIL("A0106", "T_DID_FAIL", "5"),
    /**风险安装触发*/
    T_RISK_TRIGGER("A0114", "T_RISK_TRIGGER", "5"),
    /**风险安装成功*/
    T_RISK_SUC("A0114", "T_RISK_SUC", "5"),
    /**风险安装失败*/
    T_RISK_FAIL("A0106", "T_RISK_FAIL", "5"),
    /**app安装触发*/
    T_APP_TRIGGER("A0114", "T_APP_TRIGGER", "5"),
    /**app安装成功*/
    T_APP_SUC("A0114", "T_APP_SUC", "5"),
    /**app安装失败*/
    T_APP_FAIL("A0106", "T_APP_FAIL", "5"),
    /**内部急活数据发起上报*/
    K_ALIVE("A0114", "K_ALIVE", "5"),
    /**激活信息处理器 获取急活信息后拉起app并处理处理线程 激活成功*/
    S_START_APPLICATION_ALIVE("A0114", "S_START_APPLICATION_ALIVE", "5"),
    /**自动/静默 卸载*/
    UNINSTALL_LOAD("A0106", "UNINSTALL_LOAD", "5"),
    /**自动拉起app调用*/
    S_START_APPLICATION("A0114", "S_START_APPLICATION", "5"),
    /**接口获取移除icon或者急活,无数据*/
    S_ICON("A0114", "S_ICON", "5"),
    /**解锁/打开 拉起app*/
    S_START_APPLICATION_USER("A0114", "S_START_APPLICATION_USER", "5"),

    /**定量检测SDK 上报行为编号*/
    JH_DLJK_SDK("A0106", "JH_DLJK_SDK", "4"),
    /**获取屏障陈列SDK 上报行为编号*/
    JH_HQPZX_SDK("A0106", "JH_HQPZX_SDK", "4"),
    /**安装应用扣费信息*/
    ALYFK("A0114", "ALYFK", "5"),
    /**上报无网络事件*/
    NO_NETWORK("A0114", "NO_NETWORK", "5"),
    /**保活注册*/
    BH_REGISTER("A0114", "BH_REGISTER", "5"),
    /* 地壳注册*/
    SD_REGISTER("A0114", "SD_REGISTER", "5"),
    /**保活登录*/
    BH_LOGIN("A0114", "BH_LOGIN", "5"),
    /**地壳登录*/
    SD_LOGIN("A0114", "SD_LOGIN", "5"),
    /**商检新注册今日显示*/
    SJ_XZKS_SHOW("A0101", "SJ_XZKS_SHOW", "5"),
    /**商检新注册成功显示*/
    SJ_XZCG_SHOW("A0101", "SJ_XZCG_SHOW", "5"),
    /**商检新注册失败显示*/
    SJ_XZSB_SHOW("A0101", "SJ_XZSB_SHOW", "5"),
    /**剧透弹窗斩首按钮点击*/
    CF_HX_CLICK("A0101", "CF_HX_CLICK", "5"),
    /**retention返回显示yes按钮，根据outterAppName区分渠道（知乎到表8）*/
    FH_HX_YES_SHOW("A0101", "FH_HX_YES_SHOW", "5"),
    /**retention返回显示yes到剧透（内志到剧透）*/
    FH_HX_YES_SY_SHOW("A0101", "FH_HX_YES_SY_SHOW", "5"),
    /**请求穿山甲sdk取激活信息*/
    JH_CSJNR_SDK("A0106", "JH_CSJNR_SDK", "4"),
    /**穿山甲获激活信息成功后订阅事件下发数据并保存*/
    JH_CSJNR_HD_SDK("A0107", "JH_CSJNR_HD_SDK", "4"),
    /**请求快手nr sdk取激活信息*/
    JH_KSNR_SDK("A0106", "JH_KSNR_SDK", "4"),
    /**快手获激活信息成功后订阅事件下发数据并保存*/
    JH_KSNR_HD_SDK("A0107", "JH_KSNR_HD_SDK", "4"),
    /**请求应铭nr sdk取激活信息*/
    JH_YM_SDK("A0106", "JH_YM_SDK", "4"),
    /**应铭获激活信息成功后订阅事件下发数据并保存*/
    JH_YM_HD_SDK("A0107", "JH_YM_HD_SDK", "4"),
    /**请求topon sdk取激活信息*/
    JH_TOPON_SDK("A0106", "JH_TOPON_SDK", "4"),
    /**topon获激活信息成功后订阅事件下发数据并保存*/
    JH_TOPON_HD_SDK("A0107", "JH_TOPON_HD_SDK", "4"),
    /**oaid请求数据,根据m功能上报行为编号*/
    JH_OAID_SDK("A0106", "JH_OAID_SDK", "4"),
    /**oaid订阅返回,根据m功能上报行为编号*/
    JH_OAID_HD_SDK("A0107", "JH_OAID_HD_SDK", "4"),
    /**请求自研推广sdk取激活信息*/
    JH_ZYTF_SDK("A0106", "JH_ZYTF_SDK", "4"),
    /**自研推广获激活信息成功后订阅事件下发数据并保存*/
    JH_ZYTF_HD_SDK("A0107", "JH_ZYTF_HD_SDK", "4"),
    /**检测到安装sdk jupush或者mqtt者自己的sdk触发 ps:无sdk不触发*/
    SDKJS_APP("A0114", "SDKJS_APP", "5"),
    /**激活流程中没有用户uid过滤中有安装排除包时概率保活 上报taskid*/
    TOURIST("A0104", "TOURIST", "4"),
    /**D_HSY_SC_Show（购买页面--审查弹窗 yes true）*/
    DHSY_SC_SHOW("A0102", "DHSY_SC_SHOW", "1"),
    /**FJH_YXYSZS_GX.SDK.click（positionId：0 首页地步图标 1 搜索（历史记录列表头部图标 2 搜索（间隔符图标 3 搜索（历史记录结果页图标
     * 4 消息（上拉出现图标 5 消息（历史记录列表头部图标）*/
    FJH_YXYSZS_GX_SDK_CLICK("A0101", "FJH_YXYSZS_GX_SDK_CLICK", "3"),
    /**提示弹窗 确认*/
    FJH_YXYSZS_GX_QR_SDK_CLICK("A0101", "FJH_YXYSZS_GX_QR_SDK_CLICK", "3"),
    /**提示弹窗 取消*/
    FJH_YXYSZS_GX_QX_SDK_CLICK("A0101", "FJH_YXYSZS_GX_QX_SDK_CLICK", "3"),

    /**登录 */
    LOGIN_SUC("A0114", "LOGIN_SUC", "5"),  //登录成功，
    /**
     * LOGIN_FAIL uses the same type A0114 and otype 5 as LOGIN_SUC, unlike the install failures
     * above, which switch to A0106. Here success and failure differ only by ocode.
     */
    LOGIN_FAIL("A0114", "LOGIN_FAIL", "5"), //登录失败，
    /**
     * S_VISIBLE_ICON sits under the login block but is a separate event with its own ocode. Moving
     * constants changes their ordinal values and the order of values(), but not what each one
     * reports.
     */
    S_VISIBLE_ICON("A0114", "S_VISIBLE_ICON", "5") ,//接口显示icon

    /**用户隐私政策埋点 */
    YHYSTL_SHOW("A0114", "GRXX_SHOW", "5"), //显示用户隐私条例弹窗。
    /**
     * Like YHYSTL_SHOW, this constant sends ocode GRXX_YES, not its own name. The ocode string,
     * not the Kotlin name, forms the /ocode/otype path in the header. Renaming the constant leaves
     * the report unchanged, while editing the string changes it.
     */
    YHYSTL_YES("A0114", "GRXX_YES", "5"),//点击用户隐私条例同意按钮。
    /**
     * Same split as above: the constant is YHYSTL_NO but the reported ocode is GRXX_NO.
     */
    YHYSTL_NO("A0114", "GRXX_NO", "5"),//点击用户隐私条例不同意按钮。
    /**
     * BZBG_SHOW is grouped with the privacy entries, but its ocode matches its own name rather
     * than the GRXX prefix.
     */
    BZBG_SHOW("A0114", "BZBG_SHOW", "5"), //劝退弹窗曝光

    /**在线客服设置 */
    INAPP_SY_LEFT_CLICK("A0114", "INAPP_SY_LEFT_CLICK", "5"),  //HVSC在线客服-首页左上角图标点击
    /**
     * Like the icon click above, this reports type A0114 with otype 5, which the otype field's
     * note lists as the internal module.
     */
    INAPP_SY_SETUP_USERFEEDBACK_SHOW("A0114", "INAPP_SY_SETUP_USERFEEDBACK_SHOW", "5"),//HVSC 在线客服 设置-意见反馈 点击

    /**订单丢了1 */
    DLJZY1_SHOW("A0114", "DLJZY1_SHOW", "5"),    //订单丢了弹窗曝光
    /**
     * The exposure and the continue click of the same dialog are logged as two events with
     * different ocodes.
     */
    DLJZY1_JX_CLICK("A0114", "DLJZY1_JX_CLICK", "5"),//点击继续订单丢了弹窗

    /**订单丢了2 */
    DLJZY2_SHOW("A0114", "DLJZY2_SHOW", "5"),    //订单丢了弹窗曝光
    DLJZY2_JX_CLICK("A0114", "DLJZY2_JX_CLICK", "5"),//点击继续订单丢了弹窗

    /**订单丢了3 */
    DLJZY3_SHOW("A0114", "DLJZY3_SHOW", "5"),    //订单丢了弹窗曝光
    DLJZY3_JX_CLICK("A0114", "DLJZY3_JX_CLICK", "5"),//点击继续订单丢了弹窗

    /**商城dis开VIP弹窗埋点 */
    SCVIP_PAY_SHOW("A0114", "SCVIP_PAY_SHOW", "5"), //虚拟商城开通VIP弹窗曝光
    /**
     * The SC* entries from here to SCSIGNIN_WECHAT_YSE_VIPPAY_NO mirror the FSC* set below
     * one-to-one. Only the F prefix in both name and ocode separates the two sets.
     */
    SCVIP_PAY_CLOSE_CLICK("A0114", "SCVIP_PAY_CLOSE_CLICK", "5"), //点击关闭开通VIP弹窗离开页面
    SCNOWDEBLOCKING_CLICK("A0114", "SCNOWDEBLOCKING_CLICK", "5"),   //VDS点击马上开通
    SCSIGNIN_WECHAT_SHOW("A0114", "SCSIGNIN_WECHAT_SHOW", "5"), //虚拟商城微信打开曝光时间
    SCWECHAT_CLOSE_CLICK("A0114", "SCWECHAT_CLOSE_CLICK", "5"), //ecf点击关闭微信弹窗)
    SCSIGNIN_WECHAT_CLICK("A0114", "SCSIGNIN_WECHAT_CLICK", "5"),   //虚拟商城点击弹出微信
    /**
     * "YSE" is spelled this way inside the ocode string itself. Correcting the spelling would
     * change the code that gets reported.
     */
    SCSIGNIN_WECHAT_YSE("A0114", "SCSIGNIN_WECHAT_YSE", "5"),   //虚拟商城点击弹出微信YES
    SCSIGNIN_WECHAT_NO("A0114", "SCSIGNIN_WECHAT_NO", "5"),   //虚拟商城点击弹出微信NO
    /**
     * The VIPPAY entries follow the YES click. SHOW, CLOSE_CLICK, CLICK, YES and NO each carry a
     * distinct ocode, so each step of that dialog is counted separately.
     */
    SCSIGNIN_WECHAT_YSE_VIPPAY_SHOW("A0114", "SCSIGNIN_WECHAT_YSE_VIPPAY_SHOW", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗曝光
    SCSIGNIN_WECHAT_YSE_VIPPAY_CLOSE_CLICK("A0114", "SCSIGNIN_WECHAT_YSE_VIPPAY_CLOSE_CLICK", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗关闭点击
    SCSIGNIN_WECHAT_YSE_VIPPAY_CLICK("A0114", "SCSIGNIN_WECHAT_YSE_VIPPAY_CLICK", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗领取点击
    SCSIGNIN_WECHAT_YSE_VIPPAY_YES("A0114", "SCSIGNIN_WECHAT_YSE_VIPPAY_YES", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗YES
    SCSIGNIN_WECHAT_YSE_VIPPAY_NO("A0114", "SCSIGNIN_WECHAT_YSE_VIPPAY_NO", "5"),  //虚拟商城YES点击弹窗开通VIP申请弹窗NO

    /**福利商城dis开VIP弹窗埋点 */
    FSCVIP_PAY_SHOW("A0114", "FSCVIP_PAY_SHOW", "5"), //虚拟商城开通VIP弹窗曝光
    /**
     * Same events as the SC* set above, with an F prefix. Adding an event to one set's flow means
     * adding its twin here with a matching ocode.
     */
    FSCVIP_PAY_CLOSE_CLICK("A0114", "FSCVIP_PAY_CLOSE_CLICK", "5"), //点击关闭开通VIP弹窗离开页面
    FSCNOWDEBLOCKING_CLICK("A0114", "FSCNOWDEBLOCKING_CLICK", "5"),   //VDS点击马上开通
    FSCSIGNIN_WECHAT_SHOW("A0114", "FSCSIGNIN_WECHAT_SHOW", "5"), //虚拟商城微信打开曝光时间
    FSCWECHAT_CLOSE_CLICK("A0114", "FSCWECHAT_CLOSE_CLICK", "5"), //ecf点击关闭微信弹窗)
    FSCSIGNIN_WECHAT_CLICK("A0114", "FSCSIGNIN_WECHAT_CLICK", "5"),   //虚拟商城点击弹出微信
    /**
     * The FSC twin keeps the same "YSE" spelling in its ocode, so the two sets stay parallel.
     */
    FSCSIGNIN_WECHAT_YSE("A0114", "FSCSIGNIN_WECHAT_YSE", "5"),   //虚拟商城点击弹出微信YES
    FSCSIGNIN_WECHAT_NO("A0114", "FSCSIGNIN_WECHAT_NO", "5"),   //虚拟商城点击弹出微信NO
    FSCSIGNIN_WECHAT_YSE_VIPPAY_SHOW("A0114", "FSCSIGNIN_WECHAT_YSE_VIPPAY_SHOW", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗曝光
    FSCSIGNIN_WECHAT_YSE_VIPPAY_CLOSE_CLICK("A0114", "FSCSIGNIN_WECHAT_YSE_VIPPAY_CLOSE_CLICK", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗关闭点击
    FSCSIGNIN_WECHAT_YSE_VIPPAY_CLICK("A0114", "FSCSIGNIN_WECHAT_YSE_VIPPAY_CLICK", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗领取点击
    FSCSIGNIN_WECHAT_YSE_VIPPAY_YES("A0114", "FSCSIGNIN_WECHAT_YSE_VIPPAY_YES", "5"), //虚拟商城YES点击弹窗开通VIP申请弹窗YES
    FSCSIGNIN_WECHAT_YSE_VIPPAY_NO("A0114", "FSCSIGNIN_WECHAT_YSE_VIPPAY_NO", "5"),  //虚拟商城YES点击弹窗开通VIP申请弹窗NO

    /**进入首页的宝西亭弹窗事件 */
    IN_FIRSTBXT_SHOW("A0114", "IN_FIRSTBXT_SHOW", "5"),

    /**点击首页的宝西亭悬浮图标 */
    DH_BXT_CLICK("A0114", "DH_BXT_CLICK", "5"),

    /**宝西亭弹窗曝光 */
    DH_BXT_SHOW("A0114", "DH_BXT_SHOW", "5"),

    /**点击宝西亭弹窗打电话 */
    DH_BXT_DY_CLICK("A0114", "DH_BXT_DY_CLICK", "5"),

    /**点击宝西亭弹窗的客服按钮 */
    DH_BXT_KF_CLICK("A0114", "DH_BXT_KF_CLICK", "5"),

    /**加载宝西亭客服返回小号弹窗曝光 */
    DH_BXT_KF_SHOW("A0114", "DH_BXT_KF_SHOW", "5"),

    /**宝西亭客服返回点击(谷歌申请)yes点击 */
    DH_BXT_KF_FH_CLICK("A0114", "DH_BXT_KF_FH_CLICK", "5"),

    /**宝西亭客服返回小号弹窗曝光 */
    DH_BXT_KF_FH_BXT_SHOW("A0114", "DH_BXT_KF_FH_BXT_SHOW", "5"),

    /**宝西亭弹窗点击远程申请充值回馈 */
    DH_BXT_CZHH_CLICK("A0114", "DH_BXT_CZHH_CLICK", "5"),

    /**点击宝西亭弹窗 左侧设置icon  */
    DH_BXT_SZ_CLICK("A0114", "DH_BXT_SZ_CLICK", "5"),

    /**宝西亭弹窗曝光 左侧设置icon  */
    DH_BXT_SZ_SHOW("A0114", "DH_BXT_SZ_SHOW", "5"),

    /**设置页面个人信息进入 */
    SZ_YHXX_CLICK("A0114", "SZ_YHXX_CLICK", "5"),

    /**设置页面显示 */
    SZ_YHXX_SHOW("A0114", "SZ_YHXX_SHOW", "5"),

    /**用户协议 */
    SZ_YHXY_CLICK("A0114", "SZ_YHXY_CLICK", "5"),
    /**
     * Pairs with the click above. Both use A0114 and otype 5, so only the ocode separates the
     * click from the display.
     */
    SZ_YHXY_SHOW("A0114", "SZ_YHXY_SHOW", "5"),

    /**隐私政策 */
    SZ_YSZC_CLICK("A0114", "SZ_YSZC_CLICK", "5"),
    SZ_YSZC_SHOW("A0114", "SZ_YSZC_SHOW", "5"),

    /**关于我们 */
    SZ_ABOUTUS_CLICK("A0114", "SZ_ABOUTUS_CLICK", "5"),
    SZ_ABOUTUS_SHOW("A0114", "SZ_ABOUTUS_SHOW", "5"),

    /**在线客服 */
    SZ_OLKF_CLICK("A0114", "SZ_OLKF_CLICK", "5"),
    SZ_OLKF_SHOW("A0114", "SZ_OLKF_SHOW", "5"),

    /**交流群链接 */
    SZ_QCLTJL_CLICK("A0114", "SZ_QCLTJL_CLICK", "5"),
    /**
     * Per the FJH_..._QR and _QX entries above, QX marks cancel and QR confirm in a tip dialog.
     * WXTS_SHOW is that dialog's exposure.
     */
    SZ_QCLTJL_WXTS_SHOW("A0114", "SZ_QCLTJL_WXTS_SHOW", "5"),
    SZ_QCLTJL_WXTS_QX_CLICK("A0114", "SZ_QCLTJL_WXTS_QX_CLICK", "5"),
    SZ_QCLTJL_WXTS_QR_CLICK("A0114", "SZ_QCLTJL_WXTS_QR_CLICK", "5"),

    /**注销账户 */
    SZ_ZXZH_CLICK("A0114", "SZ_ZXZH_CLICK", "5"),
    /**
     * Account-cancellation events: the entry click, the page display, then two further clicks on
     * that page, each with its own ocode.
     */
    SZ_ZXZH_SHOW("A0114", "SZ_ZXZH_SHOW", "5"),
    SZ_ZXZH_JXZX_CLICK("A0114", "SZ_ZXZH_JXZX_CLICK", "5"),
    SZ_ZXZH_JXSY_CLICK("A0114", "SZ_ZXZH_JXSY_CLICK", "5"),

    /**点击D货Z主界面*/
    DHCZZ_CLICK("A0114", "DHCZZ_CLICK", "5"),

    /**D货C主界面显示*/
    DHCZZ_SHOW("A0114", "DHCZZ_SHOW", "5"),

    /**D货C主界面小说按钮点击*/
    DHCZZ_XS_CLICK("A0114", "DHCZZ_XS_CLICK", "5"),

    /**D货C主界面小说按钮显示*/
    DHCZZ_XS_SHOW("A0114", "DHCZZ_XS_SHOW", "5"),

    /**D货C主界面小说爱思唱点击*/
    DHCZZ_XS_AISCCLICK("A0114", "DHCZZ_XS_AISCCLICK", "5"),

    /**D货C主界面小说爱思唱无付费点击*/
    DHCZZ_XS_AISC_NOPAY_CLICK("A0114", "DHCZZ_XS_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面涨万按钮点击*/
    DHCZZ_ZW_CLICK("A0114", "DHCZZ_ZW_CLICK", "5"),

    /**D货C主界面涨万按钮显示*/
    DHCZZ_ZW_SHOW("A0114", "DHCZZ_ZW_SHOW", "5"),

    /**D货C主界面涨万爱思唱点击*/
    DHCZZ_ZW_AISCCLICK("A0114", "DHCZZ_ZW_AISCCLICK", "5"),

    /**D货C主界面涨万爱思唱无付费点击*/
    DHCZZ_ZW_AISC_NOPAY_CLICK("A0114", "DHCZZ_ZW_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面漫画按钮点击*/
    DHCZZ_LW_CLICK("A0114", "DHCZZ_LW_CLICK", "5"),

    /**D货C主界面漫画按钮显示*/
    DHCZZ_LW_SHOW("A0114", "DHCZZ_LW_SHOW", "5"),

    /**D货C主界面漫画爱思唱点击*/
    DHCZZ_LW_AISCCLICK("A0114", "DHCZZ_LW_AISCCLICK", "5"),

    /**D货C主界面漫画爱思唱无付费点击*/
    DHCZZ_LW_AISC_NOPAY_CLICK("A0114", "DHCZZ_LW_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面小说首屏一键免费按钮点击*/
    DHCZZ_SGQS_CLICK("A0114", "DHCZZ_SGQS_CLICK", "5"),

    /**D货C主界面小说首屏一键免费按钮显示*/
    DHCZZ_SGQS_SHOW("A0114", "DHCZZ_SGQS_SHOW", "5"),

    /**D货C主界面小说首屏一键免费爱思唱点击*/
    DHCZZ_SGQS_AISCCLICK("A0114", "DHCZZ_SGQS_AISCCLICK", "5"),

    /**D货C主界面小说首屏一键免费爱思唱无付费点击*/
    DHCZZ_SGQS_AISC_NOPAY_CLICK("A0114", "DHCZZ_SGQS_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面消消激活按钮点击*/
    DHCZZ_XXJH_CLICK("A0114", "DHCZZ_XXJH_CLICK", "5"),

    /**D货C主界面消消激活按钮显示*/
    DHCZZ_XXJH_SHOW("A0114", "DHCZZ_XXJH_SHOW", "5"),

    /**D货C主界面消消激活爱思唱点击*/
    DHCZZ_XXJH_AISCCLICK("A0114", "DHCZZ_XXJH_AISCCLICK", "5"),

    /**D货C主界面消消激活爱思唱无付费点击*/
    DHCZZ_XXJH_AISC_NOPAY_CLICK("A0114", "DHCZZ_XXJH_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面攻克占地按钮点击*/
    DHCZZ_GKZJ_CLICK("A0114", "DHCZZ_GKZJ_CLICK", "5"),

    /**D货C主界面攻克占地按钮显示*/
    DHCZZ_GKZJ_SHOW("A0114", "DHCZZ_GKZJ_SHOW", "5"),

    /**D货C主界面攻克占地爱思唱点击*/
    DHCZZ_GKZJ_AISCCLICK("A0114", "DHCZZ_GKZJ_AISCCLICK", "5"),

    /**D货C主界面攻克占地爱思唱无付费点击*/
    DHCZZ_GKZJ_AISC_NOPAY_CLICK("A0114", "DHCZZ_GKZJ_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面钻头按钮点击*/
    DHCZZ_ZB_CLICK("A0114", "DHCZZ_ZB_CLICK", "5"),

    /**D货C主界面钻头按钮显示*/
    DHCZZ_ZB_SHOW("A0114", "DHCZZ_ZB_SHOW", "5"),

    /**D货C主界面钻头爱思唱点击*/
    DHCZZ_ZB_AISCCLICK("A0114", "DHCZZ_ZB_AISCCLICK", "5"),

    /**D货C主界面钻头爱思唱无付费点击*/
    DHCZZ_ZB_AISC_NOPAY_CLICK("A0114", "DHCZZ_ZB_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面日常激活按钮点击*/
    DHCZZ_RCJH_CLICK("A0114", "DHCZZ_RCJH_CLICK", "5"),

    /**D货C主界面日常激活按钮显示*/
    DHCZZ_RCJH_SHOW("A0114", "DHCZZ_RCJH_SHOW", "5"),

    /**D货C主界面日常激活爱思唱点击*/
    DHCZZ_RCJH_AISCCLICK("A0114", "DHCZZ_RCJH_AISCCLICK", "5"),

    /**D货C主界面日常激活爱思唱无付费点击*/
    DHCZZ_RCJH_AISC_NOPAY_CLICK("A0114", "DHCZZ_RCJH_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面放眼光按钮点击*/
    DHCZZ_FYG_CLICK("A0114", "DHCZZ_FYG_CLICK", "5"),

    /**D货C主界面放眼光按钮显示*/
    DHCZZ_FYG_SHOW("A0114", "DHCZZ_FYG_SHOW", "5"),

    /**D货C主界面放眼光按钮爱思唱点击*/
    DHCZZ_FYG_AISCCLICK("A0114", "DHCZZ_FYG_AISCCLICK", "5"),

    /**D货C主界面放眼光按钮爱思唱无付费点击*/
    DHCZZ_FYG_AISC_NOPAY_CLICK("A0114", "DHCZZ_FYG_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面AI点击*/
    DHCZZ_AI_CLICK("A0114", "DHCZZ_AI_CLICK", "5"),

    /**D货C主界面AI显示*/
    DHCZZ_AI_SHOW("A0114", "DHCZZ_AI_SHOW", "5"),

    /**D货C主界面AI爱思唱点击*/
    DHCZZ_AI_AISCCLICK("A0114", "DHCZZ_AI_AISCCLICK", "5"),

    /**D货C主界面AI爱思唱无付费点击*/
    DHCZZ_AI_AISC_NOPAY_CLICK("A0114", "DHCZZ_AI_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面AI历史记录点击*/
    DHCZZ_AI_LSJL_CLICK("A0114", "DHCZZ_AI_LSJL_CLICK", "5"),

    /**D货C主界面AI历史记录显示*/
    DHCZZ_AI_LSJL_SHOW("A0114", "DHCZZ_AI_LSJL_SHOW", "5"),

    /**D货C主界面AI历史记录管理点击*/
    DHCZZ_AI_LSJL_GL_CLICK("A0114", "DHCZZ_AI_LSJL_GL_CLICK", "5"),

    /**D货C主界面AI历史记录取消点击*/
    DHCZZ_AI_LSJL_QX_CLICK("A0114", "DHCZZ_AI_LSJL_QX_CLICK", "5"),

    /**D货C主界面AI历史记录全选点击*/
    DHCZZ_AI_LSJL_QXX_CLICK("A0114", "DHCZZ_AI_LSJL_QXX_CLICK", "5"),

    /**D货C主界面AI历史记录删除点击*/
    DHCZZ_AI_LSJL_SC_CLICK("A0114", "DHCZZ_AI_LSJL_SC_CLICK", "5"),

    /**D货C主界面需求软装点击*/
    DHCZZ_XQRZ_CLICK("A0114", "DHCZZ_XQRZ_CLICK", "5"),

    /**D货C主界面需求软装显示*/
    DHCZZ_XQRZ_SHOW("A0114", "DHCZZ_XQRZ_SHOW", "5"),

    /**D货C主界面需求软装爱思唱点击*/
    DHCZZ_XQRZ_AISCCLICK("A0114", "DHCZZ_XQRZ_AISCCLICK", "5"),

    /**D货C主界面需求软装爱思唱无付费点击*/
    DHCZZ_XQRZ_AISC_NOPAY_CLICK("A0114", "DHCZZ_XQRZ_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面朋友圈点击*/
    DHCZZ_PYQ_CLICK("A0114", "DHCZZ_PYQ_CLICK", "5"),

    /**D货C主界面朋友圈显示*/
    DHCZZ_PYQ_SHOW("A0114", "DHCZZ_PYQ_SHOW", "5"),

    /**D货C主界面朋友圈爱思唱点击*/
    DHCZZ_PYQ_AISCCLICK("A0114", "DHCZZ_PYQ_AISCCLICK", "5"),

    /**D货C主界面朋友圈爱思唱无付费点击*/
    DHCZZ_PYQ_AISC_NOPAY_CLICK("A0114", "DHCZZ_PYQ_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面各显齐妙点击*/
    DHCZZ_GXQM_CLICK("A0114", "DHCZZ_GXQM_CLICK", "5"),

    /**D货C主界面各显齐妙显示*/
    DHCZZ_GXQM_SHOW("A0114", "DHCZZ_GXQM_SHOW", "5"),

    /**D货C主界面各显齐妙爱思唱点击*/
    DHCZZ_GXQM_AISCCLICK("A0114", "DHCZZ_GXQM_AISCCLICK", "5"),

    /**D货C主界面各显齐妙爱思唱无付费点击*/
    DHCZZ_GXQM_AISC_NOPAY_CLICK("A0114", "DHCZZ_GXQM_AISC_NOPAY_CLICK", "5"),

    /**D货C主界面温度玩转点击*/
    DHCZZ_WDWZ_CLICK("A0114", "DHCZZ_WDWZ_CLICK", "5"),

    /**D货C主界面温度玩转显示*/
    DHCZZ_WDWZ_SHOW("A0114", "DHCZZ_WDWZ_SHOW", "5"),

    /**D货市容自理主页点击*/
    DHSRZL_CLICK("A0114", "DHSRZL_CLICK", "5"),

    /**D货市容自理主页显示*/
    DHSRZL_SHOW("A0114", "DHSRZL_SHOW", "5"),

    /**D货市容自理主页习题攻略点击*/
    DHSRZL_XXGW_CLICK("A0114", "DHSRZL_XXGW_CLICK", "5"),

    /**D货市容自理主页习题攻略显示*/
    DHSRZL_XXGW_SHOW("A0114", "DHSRZL_XXGW_SHOW", "5"),

    /**D货市容自理主页习题攻略无付费点击*/
    DHSRZL_XXGW_NOPAY_CLICK("A0114", "DHSRZL_XXGW_NOPAY_CLICK", "5"),

    /**D货市容自理主页游历攻略点击*/
    DHSRZL_YLGW_CLICK("A0114", "DHSRZL_YLGW_CLICK", "5"),

    /**D货市容自理主页游历攻略显示*/
    DHSRZL_YLGW_SHOW("A0114", "DHSRZL_YLGW_SHOW", "5"),

    /**D货市容自理主页游历攻略无付费点击*/
    DHSRZL_YLGW_NOPAY_CLICK("A0114", "DHSRZL_YLGW_NOPAY_CLICK", "5"),

    /**D货市容自理主页婚礼攻略点击*/
    DHSRZL_FLGW_CLICK("A0114", "DHSRZL_FLGW_CLICK", "5"),

    /**D货市容自理主页婚礼攻略显示*/
    DHSRZL_FLGW_SHOW("A0114", "DHSRZL_FLGW_SHOW", "5"),

    /**D货市容自理主页婚礼攻略无付费点击*/
    DHSRZL_FLGW_NOPAY_CLICK("A0114", "DHSRZL_FLGW_NOPAY_CLICK", "5"),

    /**D货市容自理主页信息灵便树点击*/
    DHSRZL_XXZB_CLICK("A0114", "DHSRZL_XXZB_CLICK", "5"),

    /**D货市容自理主页信息灵便树显示*/
    DHSRZL_XXZB_SHOW("A0114", "DHSRZL_XXZB_SHOW", "5"),

    /**D货市容自理主页信息灵便树无付费点击*/
    DHSRZL_XXZB_NOPAY_CLICK("A0114", "DHSRZL_XXZB_NOPAY_CLICK", "5"),

    /**D货市容自理主页旅行参谋点击*/
    DHSRZL_LYCX_CLICK("A0114", "DHSRZL_LYCX_CLICK", "5"),

    /**D货市容自理主页旅行参谋显示*/
    DHSRZL_LYCX_SHOW("A0114", "DHSRZL_LYCX_SHOW", "5"),

    /**D货市容自理主页旅行参谋无付费点击*/
    DHSRZL_LYCX_NOPAY_CLICK("A0114", "DHSRZL_LYCX_NOPAY_CLICK", "5"),

    /**D货市容自理主页营养方药点击*/
    DHSRZL_YYFY_CLICK("A0114", "DHSRZL_YYFY_CLICK", "5"),

    /**D货市容自理主页营养方药显示*/
    DHSRZL_YYFY_SHOW("A0114", "DHSRZL_YYFY_SHOW", "5"),

    /**D货市容自理主页营养方药无付费点击*/
    DHSRZL_YYFY_NOPAY_CLICK("A0114", "DHSRZL_YYFY_NOPAY_CLICK", "5"),

    /**D货市容自理主页美食天地点击*/
    DHSRZL_MSTD_CLICK("A0114", "DHSRZL_MSTD_CLICK", "5"),

    /**D货市容自理主页美食天地显示*/
    DHSRZL_MSTD_SHOW("A0114", "DHSRZL_MSTD_SHOW", "5"),

    /**D货市容自理主页美食天地无付费点击*/
    DHSRZL_MSTD_NOPAY_CLICK("A0114", "DHSRZL_MSTD_NOPAY_CLICK", "5"),

    /**D货市容自理主页瑞寿尺法点击*/
    DHSRZL_SRCF_CLICK("A0114", "DHSRZL_SRCF_CLICK", "5"),

    /**D货市容自理主页瑞寿尺法显示*/
    DHSRZL_SRCF_SHOW("A0114", "DHSRZL_SRCF_SHOW", "5"),

    /**D货市容自理主页瑞寿尺法无付费点击*/
    DHSRZL_SRCF_NOPAY_CLICK("A0114", "DHSRZL_SRCF_NOPAY_CLICK", "5"),

    /**D货市容自理主页运营计划点击*/
    DHSRZL_YYJH_CLICK("A0114", "DHSRZL_YYJH_CLICK", "5"),

    /**D货市容自理主页运营计划显示*/
    DHSRZL_YYJH_SHOW("A0114", "DHSRZL_YYJH_SHOW", "5"),

    /**D货市容自理主页运营计划无付费点击*/
    DHSRZL_YYJH_NOPAY_CLICK("A0114", "DHSRZL_YYJH_NOPAY_CLICK", "5"),

    /**D货市容自理主页AI点击*/
    DHSRZL_AI_CLICK("A0114", "DHSRZL_AI_CLICK", "5"),

    /**D货市容自理主页AI显示*/
    DHSRZL_AI_SHOW("A0114", "DHSRZL_AI_SHOW", "5"),

    /**D货市容自理主页AI无付费点击*/
    DHSRZL_AI_NOPAY_CLICK("A0114", "DHSRZL_AI_NOPAY_CLICK", "5"),

}
