// Stand-in for Firebase Realtime Database (firebase-database), which can't be had here: a small
// working replacement. It keeps one tree of values by path (maps of children, leaves of String,
// Long, Double or Boolean, numbers coming back as Long or Double as the real database gives them),
// answers get/setValue as completed play-services Tasks, and persists the tree as JSON to a file of
// the app on this machine (files/firebase-database.json), so values survive a restart. Nothing
// leaves the machine.
package com.google.firebase.database

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.json.JSONObject
import java.io.File

class FirebaseDatabase private constructor(private val file: File) {
    private val root: MutableMap<String, Any> = load()

    val reference: DatabaseReference
        get() = DatabaseReference(this, emptyList())

    @Synchronized
    internal fun read(path: List<String>): Any? {
        var node: Any? = root
        for (key in path) node = (node as? Map<*, *>)?.get(key) ?: return null
        return copy(node)
    }

    @Synchronized
    @Suppress("UNCHECKED_CAST")
    internal fun write(path: List<String>, value: Any?) {
        val normalized = normalize(value)
        if (path.isEmpty()) {
            root.clear()
            (normalized as? Map<String, Any>)?.let { root.putAll(it) }
        } else {
            var node = root
            for (key in path.dropLast(1)) {
                node = node.getOrPut(key) { LinkedHashMap<String, Any>() } as? MutableMap<String, Any>
                    ?: LinkedHashMap<String, Any>().also { node[key] = it }
            }
            if (normalized == null) node.remove(path.last()) else node[path.last()] = normalized
        }
        file.parentFile?.mkdirs()
        file.writeText(toJson(root).toString())
    }

    private fun load(): MutableMap<String, Any> {
        if (!file.isFile) return LinkedHashMap()
        return try {
            @Suppress("UNCHECKED_CAST")
            (fromJson(JSONObject(file.readText())) as? MutableMap<String, Any>) ?: LinkedHashMap()
        } catch (e: Exception) {
            LinkedHashMap()
        }
    }

    companion object {
        private var instance: FirebaseDatabase? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseDatabase {
            val context = FirebaseApp.getInstance().applicationContext
            val file = File(context.filesDir, "firebase-database.json")
            instance?.let { if (it.file == file) return it }
            return FirebaseDatabase(file).also { instance = it }
        }

        /** Values as the real database keeps them: integral numbers as Long, others as Double. */
        private fun normalize(value: Any?): Any? = when (value) {
            null -> null
            is Byte, is Short, is Int, is Long -> (value as Number).toLong()
            is Float, is Double -> {
                val d = (value as Number).toDouble()
                if (d == Math.floor(d) && !d.isInfinite()) d.toLong() else d
            }
            is String, is Boolean -> value
            is Map<*, *> -> LinkedHashMap<String, Any>().also { map ->
                value.forEach { (k, v) -> normalize(v)?.let { map[k.toString()] = it } }
            }
            is List<*> -> LinkedHashMap<String, Any>().also { map ->
                value.forEachIndexed { i, v -> normalize(v)?.let { map[i.toString()] = it } }
            }
            else -> value.toString()
        }

        private fun copy(value: Any?): Any? =
            if (value is Map<*, *>) LinkedHashMap<String, Any?>().also { map ->
                value.forEach { (k, v) -> map[k.toString()] = copy(v) }
            } else value

        private fun toJson(value: Any?): Any? =
            if (value is Map<*, *>) JSONObject().also { json ->
                value.forEach { (k, v) -> json.put(k.toString(), toJson(v)) }
            } else value

        private fun fromJson(value: Any?): Any? = when (value) {
            is JSONObject -> LinkedHashMap<String, Any>().also { map ->
                value.keys().forEach { k -> fromJson(value.get(k))?.let { map[k] = it } }
            }
            JSONObject.NULL -> null
            else -> normalize(value)
        }
    }
}

/** A path in the tree. */
class DatabaseReference internal constructor(
    private val database: FirebaseDatabase,
    private val path: List<String>
) {
    fun child(pathString: String): DatabaseReference =
        DatabaseReference(database, path + pathString.split('/').filter { it.isNotEmpty() })

    fun get(): Task<DataSnapshot> =
        try {
            Tasks.forResult(DataSnapshot(database.read(path)))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    fun setValue(value: Any?): Task<Void> =
        try {
            database.write(path, value)
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }
}

/** The value found at a path when it was read (null when nothing is there). */
class DataSnapshot internal constructor(val value: Any?)
