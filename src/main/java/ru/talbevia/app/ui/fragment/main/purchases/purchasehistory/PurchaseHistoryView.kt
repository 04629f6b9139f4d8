/*
 * Marker view contract for purchase history; it declares nothing beyond MvpView.
 */
package ru.talbevia.app.ui.fragment.main.purchases.purchasehistory

import ru.talbevia.ui.mvp.view.MvpView

interface PurchaseHistoryView : MvpView
