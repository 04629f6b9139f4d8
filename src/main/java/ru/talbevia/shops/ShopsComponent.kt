/*
 * Declares what the shops feature's dependency graph exposes: its API worker, repositories,
 * navigator and the builders or instances of its screen subcomponents. A companion holds one
 * process-wide instance. Set must run before any call to get, because the lateinit field throws if
 * it is read before it is assigned.
 */
package ru.talbevia.shops

import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.db.repository.FilterRepository
import ru.talbevia.shops.db.repository.ShopsRepository
import ru.talbevia.shops.ui.fragment.comment.CommentComponent
import ru.talbevia.shops.ui.fragment.commentlist.CommentListComponent
import ru.talbevia.shops.ui.fragment.filterlist.FilterListComponent
import ru.talbevia.shops.ui.fragment.filtertype.FilterTypeComponent
import ru.talbevia.shops.ui.fragment.filtertype.interactor.FilterTypeModelProvider
import ru.talbevia.shops.ui.fragment.navigator.ShopsNavigator
import ru.talbevia.shops.ui.fragment.shop.ShopComponent
import ru.talbevia.shops.ui.fragment.shops.FragmentModule
import ru.talbevia.shops.ui.fragment.thankyou.ThankYouComponent

interface ShopsComponent {
    companion object {
        private lateinit var instance: ShopsComponent

        /**
         * Throws UninitializedPropertyAccessException if set has not been called yet.
         */
        fun get() = instance

        /**
         * A later call replaces the held instance for every caller that reaches it through get
         * afterwards.
         */
        fun set(shopsComponent: ShopsComponent) {
            instance = shopsComponent
        }
    }

    fun apiWorker(): ApiWorker

    fun shopsRepository(): ShopsRepository

    fun filterRepository(): FilterRepository

    fun navigator(): ShopsNavigator

    /**
     * Builders let each screen supply its own bindings before its subcomponent is created.
     */
    fun commentComponent(): CommentComponent.Builder

    fun shopComponent(): ShopComponent.Builder

    fun commentListComponent(): CommentListComponent.Builder

    fun filterListComponent(): FilterListComponent.Builder

    fun filterTypeComponent(): FilterTypeComponent

    fun filterTypeModelProvider(): FilterTypeModelProvider

    fun thankYouComponent(): ThankYouComponent

    /**
     * The fully qualified name is needed because this fragment-level ShopsComponent has the same
     * simple name as the enclosing interface. Each call builds it from the FragmentModule passed
     * in.
     */
    fun shopsComponent(fragmentModule: FragmentModule): ru.talbevia.shops.ui.fragment.shops.ShopsComponent
}
