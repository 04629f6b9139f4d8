/*
 * Uses a ContentProvider's onCreate as a start-up hook. The subclass's init runs first, and then
 * the provider has its BaseAppConfig injected from the shared component. Every data method is a
 * stub that returns null or zero.
 */
package ru.talbevia.baseapp

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri

import javax.inject.Inject

abstract class BaseAppInitProvider : ContentProvider() {

    @Inject
    lateinit var baseAppConfig: BaseAppConfig

    /**
     * The order is required: init runs before BaseAppComponent.get, so the component must be set
     * by then, or get throws and baseAppConfig stays unset.
     */
    override fun onCreate(): Boolean {
        init(context!!)
        BaseAppComponent.get().inject(this)

        return false
    }

    protected abstract fun init(appContext: Context)


    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): String? {
        return null
    }
}
