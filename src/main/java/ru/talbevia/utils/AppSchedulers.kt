package ru.talbevia.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.Executors

/**
 * The app's schedulers by kind of work. Database work runs on one thread, in order.
 */
object AppSchedulers {

    private val dbScheduler: Scheduler = Schedulers.from(Executors.newSingleThreadExecutor())

    fun ui(): Scheduler = AndroidSchedulers.mainThread()

    fun io(): Scheduler = Schedulers.io()

    fun network(): Scheduler = Schedulers.io()

    fun db(): Scheduler = dbScheduler

    fun computation(): Scheduler = Schedulers.computation()
}
