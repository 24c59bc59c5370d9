/*
 * Converts between JSON text and maps, objects, beans and lists with Gson, and reads one field
 * with org.json. The converters share one Gson that the first caller creates on demand. Map
 * parsing builds its own Gson with ObjectTypeAdapterRewrite and serializeNulls, and list parsing
 * makes a fresh one per call. Most methods turn failures into a null result, but parseJsonToList
 * lets Gson's exceptions reach the caller.
 */
package com.fennora.basic.util

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.json.JSONException
import org.json.JSONObject
import java.lang.reflect.Type

/**   
 * json相关工具类  
 *    
 */ 

object JsonUtil {
    /**
     * Volatile so that an instance assigned on one thread is seen by the others.
     */
    @Volatile
    internal var gson: Gson? = null
    /**   
     * 将map集合转换成json串  
     * 
     * @param map   
     * @return 转换失败时返回null  
     */ 
    @JvmStatic
    fun parseMapToJson(map: Map<*, *>): String? {
        try {
            if (gson == null) {
                gson = Gson()
            }
            return gson!!.toJson(map)
        } catch (e: Exception) {}

        return null
    }

    /**   
     * 将对象转换成json串  
     * 
     * @param obj   
     * @return 转换失败时返回null  
     */ 
    @JvmStatic
    fun parseObjToJson(obj: Any): String? {
        try {
            if (gson == null) {
                gson = Gson()
            }
            return gson!!.toJson(obj)
        } catch (e: Exception) {}

        return null
    }

    @JvmStatic
    fun <T> parseJsonToBean(json: String, cls: Class<T>): T? {
        if (gson == null) {
            gson = Gson()
        }
        var bean: T? = null//如果json串错误，则返回空
        try {
            bean = gson!!.fromJson(json, cls)
        } catch (e: Exception) {
            LgUtil.e("parseJsonToBean", "parseJsonToBean: " + e.message)
        }

        return bean
    }

    /**
     * Kotlin-only shortcut that passes Y's erased class, so for Y = List<Foo> Gson receives plain
     * List and yields maps rather than Foo elements.
     */
    inline fun <reified Y> parseJsonToBean(json: String): Y? {
        return parseJsonToBean(json, Y::class.java)
    }

    @JvmStatic
    fun parseJsonToMap(json: String): HashMap<String, Any>? {
        val gson = GsonBuilder().registerTypeAdapter(object : TypeToken<Map<String, Any>>() {
            
        }.type, ObjectTypeAdapterRewrite()).serializeNulls().create()
        val type = object : TypeToken<HashMap<String, Any>>() {
            
        }.type
        var map: HashMap<String, Any>? = null
        try {
            map = gson.fromJson<HashMap<String, Any>>(json, type)
        } catch (e: Exception) {}

        return map
    }

    @JvmStatic
    fun parseJsonToList(json: String, type: Type): List<*>? {
        return Gson().fromJson<List<*>>(json, type)// 使用泛型，直接返回list泛型集合即可
    }

    /**
     * 解析Json串得到字段值
     */
    @JvmStatic
    fun getFieldValue(json: String, key: String): String? {
        if (TextUtils.isEmpty(json))
            return null

        // This is a plain substring test: an absent key gives an empty string, but text that
        // merely contains the key goes on to getString, which throws, so
        // getFieldValue("{\"a\":\"b\"}", "b") returns null.
        if (!json.contains(key)) {
            return ""
        }

        try {
            val `object` = JSONObject(json)

            return `object`.getString(key)

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return null
    }

}
