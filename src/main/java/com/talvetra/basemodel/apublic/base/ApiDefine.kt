/*
 * Holds the network base URL as a mutable global, read through static access.
 */
package com.talvetra.basemodel.apublic.base

/**
 * Description: 网络请求mBaseUrl配置的类
 */
object ApiDefine {
    @JvmStatic
    var BaseUrl = "https://m.service.example/mobile-server/"
}
