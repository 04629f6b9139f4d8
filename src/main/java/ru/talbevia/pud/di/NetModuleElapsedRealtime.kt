/*
 * Supplies milliseconds since boot, including deep sleep, via SystemClock.elapsedRealtime.
 */
package ru.talbevia.pud.di

import android.os.SystemClock

private object NetModuleElapsedRealtime : () -> Long {
    override fun invoke(): Long = SystemClock.elapsedRealtime()
}
