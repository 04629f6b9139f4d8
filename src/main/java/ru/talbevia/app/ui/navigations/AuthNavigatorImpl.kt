package ru.talbevia.app.ui.navigations

import android.app.Activity
import android.content.Intent
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.auth.ui.navigation.AuthNavigator

/**
 * Navigator для модуля авторизация
 * **/
class AuthNavigatorImpl : AuthNavigator {

    /**
     * Переход на главный экран модуля основное приложение
     * **/
    override fun mainStart(activity: Activity) {
        val intent = MainActivity.getCallingIntent(activity, false)
        // NEW_TASK with CLEAR_TASK wipes the current task, so MainActivity becomes its root and
        // Back cannot return to the auth screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }

    /**
     * Переход на экран привязки карты модуля основное приложение
     * **/
    override fun bindCardStart(activity: Activity) {
        // Same task reset as mainStart, but opens the card binding entry point.
        val intent = MainActivity.getCallingBindCard(activity)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        activity.startActivity(intent)
    }
}
