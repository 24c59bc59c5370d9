package com.fennora.basic.util

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Gson's reading of untyped values, except that a whole number stays a Long instead of becoming a
 * Double (so "id":12 reads as 12, not 12.0).
 */
class ObjectTypeAdapterRewrite : TypeAdapter<Any?>() {

    override fun read(reader: JsonReader): Any? = when (reader.peek()) {
        JsonToken.BEGIN_ARRAY -> {
            val list = ArrayList<Any?>()
            reader.beginArray()
            while (reader.hasNext()) list.add(read(reader))
            reader.endArray()
            list
        }
        JsonToken.BEGIN_OBJECT -> {
            // LinkedTreeMap keeps the fields in document order.
            val map = LinkedTreeMap<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) map[reader.nextName()] = read(reader)
            reader.endObject()
            map
        }
        JsonToken.STRING -> reader.nextString()
        JsonToken.NUMBER -> {
            // Read as text to keep every digit. "12" gives 12L, while "12.5", "1e3" and values
            // beyond Long's range give a Double.
            val number = reader.nextString()
            number.toLongOrNull() ?: number.toDouble()
        }
        JsonToken.BOOLEAN -> reader.nextBoolean()
        JsonToken.NULL -> {
            reader.nextNull()
            null
        }
        else -> throw IllegalStateException("Unexpected JSON token " + reader.peek())
    }

    override fun write(out: JsonWriter, value: Any?) {
        // Written through a default Gson, not by the reading rules above.
        out.jsonValue(Gson().toJson(value))
    }
}
