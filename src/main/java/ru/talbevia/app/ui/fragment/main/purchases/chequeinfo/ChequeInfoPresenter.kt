/*
 * Loads a cheque's items and its shop on an io thread and hands the results to the view on the
 * main thread. loadChequeItems passes the loader's result through filterChequeItems before
 * setData. loadShop reads the current user, fetches the shop by id with that user's session, and
 * replaces the stored copy in one transaction. It then gives the mapped Shop to setShop. Both
 * unsuccessful responses and thrown errors go to the view's showErrorMessage.
 */
package ru.talbevia.app.ui.fragment.main.purchases.chequeinfo

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.talbevia.api.model.ApiException
import ru.talbevia.app.api.AppApiWorker
import ru.talbevia.app.ui.fragment.main.card.interactor.RatingUploader
import ru.talbevia.app.ui.fragment.main.purchases.chequeinfo.interactor.ChequeInfoLoader
import ru.talbevia.auth.db.repository.AuthInfoRepository
import ru.talbevia.db.DbTransaction
import ru.talbevia.db.model.ChequeItem
import ru.talbevia.legacy.ui.mvp.BasePresenter
import ru.talbevia.shops.api.ApiWorker
import ru.talbevia.shops.api.mapper.ShopsMapper
import ru.talbevia.shops.db.repository.ShopsRepository

/**
 * Презентер экрана информации о чеке
 */
class ChequeInfoPresenter
@Inject constructor
(
    val authInfoRepository: AuthInfoRepository,
    private val shopRepository: ShopsRepository,
    private val dbTransaction: DbTransaction,
    private val apiWorker: ApiWorker,
    private val loader: ChequeInfoLoader,
    private val ratingUploader: RatingUploader,
    val appApiWorker: AppApiWorker,
) :
    BasePresenter<ChequeInfoView>()
{
    private val shopsMapper: ShopsMapper = ShopsMapper.INSTANCE
    private var sendDisposable: Disposable = Disposables.disposed()

    override fun onPresenterDestroy()
    {
        super.onPresenterDestroy()

        sendDisposable.dispose()
    }

    fun loadChequeItems(id: String?)
    {
        // A null id is passed to the loader as an empty string.
        loader.load(id ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { info ->
                    if (info.isSuccessful)
                    {
                        // If the view is already detached, view is null and the result is dropped.
                        view?.setData(filterChequeItems(info.cheque))
                    }
                    else
                    {
                        view?.showErrorMessage(info.userError.message)
                    }
                },
                { v ->
                    view?.showErrorMessage(v)
                })
    }

    private fun filterChequeItems(chequeItemList: List<ChequeItem>): List<ChequeItem>
    {
        val list: MutableList<ChequeItem> = ArrayList()

        chequeItemList.forEach()
        {
            // An item is skipped only when both tests hold: its name equals CHEQUE_INFO_ITEM and
            // its discounted sum is zero. A null discountedSumm makes the test false, so that item
            // is kept. For example, a matching row with sum 0 is dropped, while the same row with
            // 12.5 stays.
            if (it.productName == CHEQUE_INFO_ITEM && it.discountedSumm?.toDouble() == 0.0)
                return@forEach

            list.add(it)
        }

        return list
    }

    fun loadShop(id: String?)
    {
        // fromCallable runs loadCurrent on the io thread chosen by subscribeOn, and any exception
        // from it reaches the error handler below.
        Single.fromCallable { authInfoRepository.loadCurrent() }
            .flatMap { user ->
                return@flatMap apiWorker.getShopById(
                    user.sessionIdWithQuotes,
                    """'$id'"""
                )
            }
            .doOnSuccess { shopResponse ->
                val shop = shopsMapper.entityToModel(shopResponse.data)

                // Delete-then-insert inside one transaction replaces any stored copy of the shop;
                // this runs on io before the response reaches the main thread.
                dbTransaction.callInTx {
                    shopRepository.delete(shop)
                    shopRepository.insert(shop) }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    if (response.isSuccessful)
                    {
                        // The shop is mapped again from the response to get the model handed to
                        // the view.
                        val shop = shopsMapper.entityToModel(response.data)

                        view?.setShop(shop)
                    }
                    else
                    {
                        val apiError = response.error

                        // An unsuccessful response becomes an ApiException that carries the
                        // response code and error.
                        view?.showErrorMessage(ApiException(response.code, apiError))
                    }
                },
                { v ->
                    view?.showErrorMessage(v)
                })
    }

    companion object {
        /**
         * Name of the summary row that filterChequeItems hides when its discounted sum is zero.
         */
        private const val CHEQUE_INFO_ITEM = "Общие начисления и списания"
    }
}
