/*
 * Keeps the "Android" extended attribute in line with the version string "2.0.14". It takes the
 * first user from the data source and reads the current version through getAppVersion. If there is
 * no version it binds a new attribute; if the version differs it updates the remote one; if it
 * matches it does nothing.
 */
package ru.talbevia.pud.domain.usecase.contact

import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import ru.talbevia.pud.core.UseCase
import ru.talbevia.pud.data.models.ExtendedAttribute
import ru.talbevia.pud.data.models.User
import ru.talbevia.pud.data.repository.ContactRepositoryImpl
import ru.talbevia.pud.data.AppDataSource
import unnamed.findExtendedAttribute

class SyncAppVersionUseCase(
    private val userSource: AppDataSource,
    private val repository: ContactRepositoryImpl
) : UseCase<Unit, Unit>() {

    override suspend fun execute(param: Unit) {
        // If the flow completes without a value, or its first value is null, the sync returns
        // without sending anything.
        val user = userSource.getUserAsFlow()
            .distinctUntilChanged { old, new -> old == new }
            .firstOrNull() ?: return

        val appVersionLocal = getAppVersion(user)

        val extendedAttribute = ExtendedAttribute(
            text = "2.0.14",
            key = "Android",
            type = 2,
        )

        // For example, "" binds the attribute, "2.0.9" updates the remote list, and "2.0.14"
        // matches no branch, so no request is made.
        when {
            appVersionLocal.isEmpty() ->
                repository.bindExtendedAttribute(user, extendedAttribute)
            appVersionLocal != "2.0.14" -> {
                repository.updateExtendedAttributeRemote(
                    user = user,
                    extendedAttributes = listOf(extendedAttribute),
                )
            }
        }
    }

    // Prefers the locally stored version, falling back to the remote attributes
    suspend fun getAppVersion(
        user: User
    ): String {
        // Only the first local emission counts. If it is null or the flow is empty, the remote
        // list is searched, and if that also misses, "" means no version.
        return AndroidVersionFlow(upstream = repository.getExtendedAttributeAsFlow())
            .firstOrNull()
            ?: findExtendedAttribute("Android", repository.getExtendedAttributeRemote(user))
                ?.text ?: ""
    }
}
