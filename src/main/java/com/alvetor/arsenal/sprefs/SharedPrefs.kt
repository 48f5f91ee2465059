/*
 * Shared preferences holder; prefs must be assigned before the mode flag is read.
 */
package com.alvetor.arsenal.sprefs

import android.content.SharedPreferences

object SharedPrefs {

    lateinit var prefs: SharedPreferences

    fun getApplicationMode() = prefs.getBoolean("application_mode", false)
}
