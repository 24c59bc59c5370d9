/*
 * Wraps SharedPreferences so callers can store and read values by key, mostly in the file named by
 * FILE_NAME unless an overload takes a fileName. For simple values, put and get use the runtime
 * type of the value or of the default to pick the typed editor or getter. Whole Serializable
 * objects go through putBean and getBean as Base64 text, and maps go through putHashMap and getMap
 * as Gson JSON strings. Every write ends in SharedPreferencesCompat.apply, which saves through
 * apply when it can and falls back to commit.
 */
package com.fennora.basic.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import android.util.Base64
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.fennora.basic.base.BaseApplication
import com.galrato.logsdk.util.LogUtil
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

object SPUtils {
    /**
     * 保存在手机里面的文件名
     */
    val FILE_NAME = BaseApplication.APP_NAME

    /**
     * 保存对象
     *
     * @param context 上下文
     * @param key     储存对象的key
     * @param obj     要保存的对象，只能保存实现了serializable的对象
     */
    fun putBean(context: Context, key: String, obj: Any) {
        putBean(context, FILE_NAME, key, obj)
    }

    /**
     * Serializes obj with Java serialization and Base64-encodes the bytes so they fit in a string
     * preference. A non-Serializable obj throws IllegalArgumentException before anything is
     * written. An IOException during serialization is only printed, and nothing is stored.
     */
    fun putBean(context: Context, fileName: String, key: String, obj: Any) {
        if (obj is java.io.Serializable) {// 判断obj是否实现了Serializable接口
            try {
                //创建字节输出流
                val baos = ByteArrayOutputStream()
                //创建字节对象输出流
                val oos = ObjectOutputStream(baos)
                //然后通过writeObject方法将对象写入
                oos.writeObject(obj)
                //最后，将baos中字节数组转换成可以保存在XML文件中的字符串
                val objectVal = Base64.encode(baos.toByteArray(), Base64.DEFAULT).toString(charset("UTF-8"))
                //保存该Base64字符串
                val editor = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).edit()
                editor.putString(key, objectVal)
                SharedPreferencesCompat.apply(editor)

            } catch (e: java.io.IOException) {
                e.printStackTrace()
            }

        } else {
            throw IllegalArgumentException("the obj must implement Serializble")
        }

    }

    /**
     * 获取保存的Bean对象
     *
     * @param context 上下文
     * @param key     储存对象的key
     * @return 返回根据key得到的bean
     */
    fun getBean(context: Context, key: String): Any? {
        return getBean(context, FILE_NAME, key)
    }

    /**
     * Reads the Base64 string, decodes it and deserializes one object. A missing key or an empty
     * stored string returns null. Any failure while decoding or reading is printed and also yields
     * null, so callers must cast the result and handle null.
     */
    fun getBean(context: Context, fileName: String, key: String): Any? {
        var obj: Any? = null
        try {
            //先将保存的Base64字符串取出，若不存在该key，则返回默认值null
            val objectVal = context.getSharedPreferences(fileName, Context.MODE_PRIVATE).getString(key, "") ?: ""

            if (objectVal == "") {
                return obj
            }

            val buffer = Base64.decode(objectVal!!.toByteArray(charset("UTF-8")), Base64.NO_PADDING)

            //一样通过读取字节流，创建字节流输入流，读取对象
            val bais = ByteArrayInputStream(buffer)
            val ois = ObjectInputStream(bais)
            obj = ois.readObject()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return obj
    }


    /**
     * Stores a simple value in FILE_NAME; a null context skips the write without any error.
     */
    @JvmStatic
    fun put(context: Context?, key: String, `object`: Any) {
        if (context != null) {
            put(context, FILE_NAME, key, `object`)
        }
    }

    /**
     * The value's runtime type chooses the editor method. Anything not matched, such as a Double,
     * is stored as its toString text: 1.5 becomes the string "1.5", which get parses back when
     * given a Double default.
     */
    fun put(context: Context, fileName: String, key: String, `object`: Any) {


        val editor = context.applicationContext.getSharedPreferences(
            fileName,
            Context.MODE_PRIVATE
        ).edit()

        if (`object` is String) {
            editor.putString(key, `object`)
        } else if (`object` is Int) {
            editor.putInt(key, `object`)
        } else if (`object` is Boolean) {
            editor.putBoolean(key, `object`)
        } else if (`object` is Float) {
            editor.putFloat(key, `object`)
        } else if (`object` is Long) {
            editor.putLong(key, `object`)
        } else if (`object` is Set<*>) {
            editor.putStringSet(key, `object` as Set<String>)
        } else {
            editor.putString(key, `object`.toString())
        }


        SharedPreferencesCompat.apply(editor)
    }



    /**
     * Reads from FILE_NAME, with the default's type picking the getter; the result is cast to T
     * unchecked, so T must match the stored type.
     */
    @JvmStatic
    operator fun <T> get(context: Context?, key: String, defaultObject: T): T {
        var t: T? = null
        if (context != null) {
            t = get(context, FILE_NAME, key, defaultObject as Any) as T?
        }
        return t as T
    }


    /**
     * Each branch passes defaultObject as the fallback, so a missing key returns the default
     * unchanged. Doubles have no native preference type, so they are read as the string written by
     * put and then parsed. A default of an unlisted type returns null without reading.
     */
    operator fun get(context: Context, fileName: String, key: String, defaultObject: Any): Any? {
        val sp = (context.applicationContext ?: context).getSharedPreferences(fileName, Context.MODE_PRIVATE)

        if (defaultObject is String) {
            return sp.getString(key, defaultObject)
        } else if (defaultObject is Int) {
            return sp.getInt(key, defaultObject)
        } else if (defaultObject is Boolean) {
            return sp.getBoolean(key, defaultObject)
        } else if (defaultObject is Float) {
            return sp.getFloat(key, defaultObject)
        } else if (defaultObject is Long) {
            return sp.getLong(key, defaultObject)
        } else if (defaultObject is Double) {
            return java.lang.Double.valueOf(sp.getString(key, defaultObject.toString())!!)
        } else if (defaultObject is Set<*>) {
            return sp.getStringSet(key, defaultObject as Set<String>?)
        }

        return null
    }



    //读取hashMap（以json字符串形式存储）
    @JvmStatic
    fun getMap(key : String ,elementClass:Class<*>?) : Map<*, *>? {
        // Reads the JSON text saved by putHashMap; an empty or missing value returns an empty map
        // rather than null.
        var map = HashMap<String, Any?>()

        val strJson : String? = get(BaseApplication.context, key,"") //将原json字符串取出来

        LogUtil.e("getMap key:$key,strJson = $strJson")

        if(TextUtils.isEmpty(strJson)) {
            return map
        }

        val gson = Gson()


        // The stored text must be a JSON object whose values are JSON objects. Each value is
        // converted by Gson into elementClass and kept under its original key, so {"a":{...}}
        // gives one entry "a".
        val jsonObject  = JsonParser().parse(strJson).asJsonObject //将json字符串转JsonObject

        jsonObject?: return map

        val entrySet  = jsonObject.entrySet() //遍历JsonObject得到每个json元素的key和value
        if (entrySet?.isEmpty()!!) return map
        for ((key , value ) in entrySet) {
            val json = value.asJsonObject.toString() //将json元素转出字符串
            val user = gson.fromJson(json, elementClass) //再根据element的class类型将json字符串转出对应的对象
            map[key] = user
        }

        return map
    }
    //存hashMap（先转成json字符串再存）
    @JvmStatic
    fun <K,T> putHashMap(key : String, map: Map<K,T>?) {
        // A null or empty map is saved as an empty string, which getMap reads back as an empty
        // map.
        map ?: return put(BaseApplication.context, key,"")
        if (map!!.isEmpty() || map.size < 1) return put(BaseApplication.context, key,"")

        val strJson = Gson().toJson(map) //先将map转成json字符串
        LgUtil.d("TrackingManager","putMap key:$key,strJson = $strJson")
        put(BaseApplication.context, key,strJson) //再将json字符串存起来


    }



    /**
     * 移除某个key值已经对应的值
     *
     * @param context
     * @param key
     */
    fun remove(context: Context, key: String) {
        // Removes key only from FILE_NAME; values written through a fileName overload are left
        // untouched.
        val editor = context.applicationContext.getSharedPreferences(
            FILE_NAME,
            Context.MODE_PRIVATE
        ).edit()
        editor.remove(key)
        SharedPreferencesCompat.apply(editor)
    }

    /**
     * 清除所有数据
     *
     * @param context
     */
    fun clear(context: Context) {
        // Clears every key in FILE_NAME, including beans and maps stored there.
        val editor = context.applicationContext.getSharedPreferences(
            FILE_NAME,
            Context.MODE_PRIVATE
        ).edit()
        editor.clear()
        SharedPreferencesCompat.apply(editor)
    }

    /**
     * 查询某个key是否存在
     *
     * @param context
     * @param key
     * @return
     */
    fun contains(context: Context, key: String): Boolean {
        val sp = context.applicationContext.getSharedPreferences(
            FILE_NAME,
            Context.MODE_PRIVATE
        )
        return sp.contains(key)
    }

    /**
     * 返回所有的键值对
     *
     * @param context
     * @return
     */
    fun getAll(context: Context): Map<String, *> {
        // Entries come back as stored, so Doubles and maps appear as strings and beans as Base64
        // text.
        val sp = context.applicationContext.getSharedPreferences(
            FILE_NAME,
            Context.MODE_PRIVATE
        )
        return sp.all
    }

    /**
     * 创建一个解决SharedPreferencesCompat.apply方法的一个兼容类
     *
     */
    object SharedPreferencesCompat {
        /**
         * Looked up once, when SharedPreferencesCompat is first used, and reused for every save;
         * null means apply was not found.
         */
        @JvmField
        val sApplyMethod: Method? = findApplyMethod()

        /**
         * 反射查找apply的方法
         *
         * @return
         */
        fun findApplyMethod(): Method? {
            try {
                val clz = SharedPreferences.Editor::class.java
                return clz.getMethod("apply")
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            }

            return null
        }

        /**
         * 如果找到则使用apply执行，否则使用commit
         *
         * @param editor
         */
        fun apply(editor: SharedPreferences.Editor) {
            // Calls apply through reflection so the write is queued asynchronously. If the method
            // is missing or the call throws one of the caught exceptions, execution falls through
            // to commit, which writes synchronously.
            try {
                if (sApplyMethod != null) {
                    sApplyMethod.invoke(editor)
                    return
                }
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }

            editor.commit()
        }
    }
}
