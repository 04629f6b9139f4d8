/*
 * Navigation bar with five items, each pairing an icon with a title. Tapping either one reports
 * the choice to menuInteractorListener and moves the highlight to that item. The only selection
 * state is selectedNavigationItemType. Every highlight change first tints the item it names with
 * Icon_2, then reassigns it, then tints the new item with Icon_1. navigateTo calls the listener
 * for any of the seven destinations without a tap. menuInteractorListener must be assigned before
 * the first tap or navigateTo call.
 */
package ru.talbevia.app.ui.view.navigationview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import ru.talbevia.app.LegacyAppComponent
import ru.talbevia.app.databinding.NavigationViewBinding
import ru.talbevia.ui.R

/**
 * Навигационная вью
 */
class NavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), NavigationViewMVP {

    /**
     * Must be set before any tap or navigateTo call, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menuInteractorListener: MenuInteractorListener

    /**
     * Holds the listener method chosen by the latest navigateTo call and is never cleared
     * afterwards.
     */
    private var pendingInteraction: (() -> Unit)? = null

    /**
     * Declared above init, so it is already created when init calls inject.
     */
    var component: NavigationViewComponent =
        LegacyAppComponent.get().navigationViewComponent()

    /**
     * Inflates the layout straight into this ConstraintLayout. It must stay declared above init,
     * because initializers and init blocks run in source order and init reads binding.
     */
    private val binding: NavigationViewBinding = NavigationViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Starts at MY_CARD, so the first reset uncolors and then recolors the same item, leaving the
     * card highlighted.
     */
    private var selectedNavigationItemType = NavigationItemType.MY_CARD

    init {
        component.inject(this)

        resetColorNavigationItemToStart()

        // The icon and its title share one action, so either one is a tap target. The listener is
        // called before the highlight moves.
        binding.apply {
            card.setOnClickListener {
                menuInteractorListener.onCardClicked()
                processSelectionNavigationItem(NavigationItemType.MY_CARD)
            }
            cardTitle.setOnClickListener {
                menuInteractorListener.onCardClicked()
                processSelectionNavigationItem(NavigationItemType.MY_CARD)
            }
            stock.setOnClickListener {
                menuInteractorListener.onNewsClicked()
                processSelectionNavigationItem(NavigationItemType.NEWS)
            }
            stockTitle.setOnClickListener {
                menuInteractorListener.onNewsClicked()
                processSelectionNavigationItem(NavigationItemType.NEWS)
            }
            profile.setOnClickListener {
                menuInteractorListener.onProfileClicked()
                processSelectionNavigationItem(NavigationItemType.PROFILE)
            }
            profileTitle.setOnClickListener {
                menuInteractorListener.onProfileClicked()
                processSelectionNavigationItem(NavigationItemType.PROFILE)
            }
            purchases.setOnClickListener {
                menuInteractorListener.onPurchasesClicked()
                processSelectionNavigationItem(NavigationItemType.PURCHASES)
            }
            purchasesTitle.setOnClickListener {
                menuInteractorListener.onPurchasesClicked()
                processSelectionNavigationItem(NavigationItemType.PURCHASES)
            }
            more.setOnClickListener {
                menuInteractorListener.onMoreClicked()
                processSelectionNavigationItem(NavigationItemType.MORE)
            }
            moreTitle.setOnClickListener {
                menuInteractorListener.onMoreClicked()
                processSelectionNavigationItem(NavigationItemType.MORE)
            }
        }
    }

    /**
     * Puts the highlight back on MY_CARD whatever was selected before.
     */
    fun resetColorNavigationItemToStart() {
        unColorPreviousSelectedNavigationItem()
        selectedNavigationItemType = NavigationItemType.MY_CARD
        colorSelectedNavigationItem()
    }

    /**
     * Example: with NEWS selected, tapping purchasesTitle turns stock and stockTitle to Icon_2,
     * sets PURCHASES, and then turns purchases and purchasesTitle to Icon_1.
     */
    private fun processSelectionNavigationItem(navigationItemType: NavigationItemType) {
        unColorPreviousSelectedNavigationItem()
        selectedNavigationItemType = navigationItemType
        colorSelectedNavigationItem()
    }

    private fun unColorPreviousSelectedNavigationItem() {
        binding.apply {
            // FAVORITE_PRODUCTS and CATALOG_FROM_SHOP have no item in this bar, so they fall to
            // the empty branch and nothing is tinted.
            when (selectedNavigationItemType) {
                NavigationItemType.MY_CARD -> {
                    card.setColorFilter(ContextCompat.getColor(context, R.color.Icon_2))
                    cardTitle.setTextColor(root.context.getColor(R.color.Icon_2))
                }
                NavigationItemType.NEWS -> {
                    stock.setColorFilter(ContextCompat.getColor(context, R.color.Icon_2))
                    stockTitle.setTextColor(root.context.getColor(R.color.Icon_2))
                }
                NavigationItemType.PURCHASES -> {
                    purchases.setColorFilter(ContextCompat.getColor(context, R.color.Icon_2))
                    purchasesTitle.setTextColor(root.context.getColor(R.color.Icon_2))
                }
                NavigationItemType.PROFILE -> {
                    profile.setColorFilter(ContextCompat.getColor(context, R.color.Icon_2))
                    profileTitle.setTextColor(root.context.getColor(R.color.Icon_2))
                }
                NavigationItemType.MORE -> {
                    more.setColorFilter(ContextCompat.getColor(context, R.color.Icon_2))
                    moreTitle.setTextColor(root.context.getColor(R.color.Icon_2))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Same mapping from type to views as the uncolor step, but with Icon_1. A selected type
     * without an item in the bar leaves every item in Icon_2.
     */
    private fun colorSelectedNavigationItem() {
        binding.apply {
            when (selectedNavigationItemType) {
                NavigationItemType.MY_CARD -> {
                    card.setColorFilter(ContextCompat.getColor(context, R.color.Icon_1))
                    cardTitle.setTextColor(root.context.getColor(R.color.Icon_1))
                }
                NavigationItemType.NEWS -> {
                    stock.setColorFilter(ContextCompat.getColor(context, R.color.Icon_1))
                    stockTitle.setTextColor(root.context.getColor(R.color.Icon_1))
                }
                NavigationItemType.PURCHASES -> {
                    purchases.setColorFilter(ContextCompat.getColor(context, R.color.Icon_1))
                    purchasesTitle.setTextColor(root.context.getColor(R.color.Icon_1))
                }
                NavigationItemType.PROFILE -> {
                    profile.setColorFilter(ContextCompat.getColor(context, R.color.Icon_1))
                    profileTitle.setTextColor(root.context.getColor(R.color.Icon_1))
                }
                NavigationItemType.MORE -> {
                    more.setColorFilter(ContextCompat.getColor(context, R.color.Icon_1))
                    moreTitle.setTextColor(root.context.getColor(R.color.Icon_1))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only removes the current highlight. selectedNavigationItemType stays as it was and no new
     * item is tinted, so the bar shows no highlight until the next tap or reset.
     */
    override fun navigateTo(type: NavigationItemType, withAnimation: Boolean) {
        unColorPreviousSelectedNavigationItem()
        when (type) {
            // Each bound reference reads menuInteractorListener at this point, so the listener
            // must already be assigned.
            NavigationItemType.MY_CARD -> pendingInteraction = menuInteractorListener::onCardClicked
            NavigationItemType.PROFILE -> pendingInteraction = menuInteractorListener::onProfileClicked
            NavigationItemType.PURCHASES -> pendingInteraction = menuInteractorListener::onPurchasesClicked
            NavigationItemType.NEWS -> pendingInteraction = menuInteractorListener::onNewsClicked
            NavigationItemType.FAVORITE_PRODUCTS -> pendingInteraction = menuInteractorListener::onFavoriteProductsClicked
            NavigationItemType.MORE -> pendingInteraction = menuInteractorListener::onMoreClicked
            NavigationItemType.CATALOG_FROM_SHOP -> pendingInteraction = menuInteractorListener::onCatalogFromShopClicked
        }
        // The when covers all seven types, so pendingInteraction is non-null here and the chosen
        // listener method always runs.
        pendingInteraction?.invoke()
    }

    /**
     * Has one callback per NavigationItemType. Taps reach only five of them, and
     * onFavoriteProductsClicked and onCatalogFromShopClicked are called only through navigateTo.
     */
    interface MenuInteractorListener {
        fun onCardClicked()
        fun onProfileClicked()
        fun onPurchasesClicked()
        fun onNewsClicked()
        fun onFavoriteProductsClicked()
        fun onMoreClicked()
        fun onCatalogFromShopClicked()
    }
}
