/*
 * Collects the process's live activities by reading ActivityThread's private records through
 * reflection. getActivityThread finds the instance through a static field and falls back to a
 * static method. getActivities walks its mActivities map, putting the first unpaused activity at
 * the head and the rest in reverse map order. Failures are logged, not thrown.
 */
package com.dranovio.chat.utils

import android.app.Activity
import android.util.Log

import java.util.LinkedList

object ActivityLifecycleUtils {
    /**
     * getActivities() under the property name ClickHandler reads.
     */
    @get:JvmName("activityList")
    val activities: LinkedList<Activity> get() = getActivities()

    // 通过反射获取ActivityThread的activities字段（核心逻辑）
    fun getActivities(): LinkedList<Activity> {
        val list = LinkedList<Activity>()
        var resumed: Activity? = null
        try {
            val activityThread = getActivityThread() ?: return list
            val activitiesField = activityThread::class.java.getDeclaredField("mActivities")
            activitiesField.isAccessible = true
            val activities = activitiesField.get(activityThread) as? Map<*, *> ?: return list
            for (record in activities.values) {
                val activityRecordClass: Class<*> = record!!::class.java
                val activityField = activityRecordClass.getDeclaredField("activity")
                activityField.isAccessible = true

                // A record with no activity makes this cast throw. The catch below then ends the
                // loop and keeps what was collected.
                val activity = activityField[record] as Activity
                // The paused flag is read only until one unpaused record is found. Every later
                // record is added unchecked.
                if (resumed == null) {
                    val pausedField = activityRecordClass.getDeclaredField("paused")
                    pausedField.isAccessible = true

                    if (!pausedField.getBoolean(record)) {
                        resumed = activity
                        // Skipping the add keeps the resumed activity out until it is prepended at
                        // the end, so it appears once and first.
                        continue
                    } else {
                        list.addFirst(activity)
                    }
                } else {
                    list.addFirst(activity)
                }
            }
        } catch (e: Exception) {
            Log.e("UtilsActivityLifecycle", "getActivitiesByReflect: " + e.message)
        }
        // This runs after the catch too, so a resumed activity found before a failure still heads
        // the list.
        if (resumed != null) {
            list.addFirst(resumed)
        }
        return list
    }

    // 反射获取ActivityThread实例
    fun getActivityThread(): Any? {
        // 方式1：通过静态字段sCurrentActivityThread
        var activityThread: Any? = try {
            val atClass = Class.forName("android.app.ActivityThread")
            val sCurrentActivityThreadField = atClass.getDeclaredField("sCurrentActivityThread")
            sCurrentActivityThreadField.isAccessible = true
            sCurrentActivityThreadField.get(null)
        } catch (e: Exception) {
            Log.e("UtilsActivityLifecycle", "getActivityThreadInActivityThreadStaticField: " + e.message)
            null
        }

        // 方式2：通过静态方法currentActivityThread
        if (activityThread == null) {
            try {
                val atClass = Class.forName("android.app.ActivityThread")
                val currentActivityThreadMethod = atClass.getMethod("currentActivityThread")
                activityThread = currentActivityThreadMethod.invoke(null)
            } catch (e: Exception) {
                Log.e(
                    "UtilsActivityLifecycle",
                    "getActivityThreadInActivityThreadStaticMethod: " + e.message
                )
            }
        }
        return activityThread
    }
}
