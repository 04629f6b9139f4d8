/*
 * Loads one reward collection from the database and exposes it and its logo URL through LiveData.
 * The caller sets rewardId and rewardStatusFrom; onStart then queries the loader on the io
 * scheduler and posts the result on the ui scheduler. The layout listener publishes the logo once
 * the parent view has a size.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection

import android.util.Log
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.MutableLiveData
import ru.talbevia.app.ui.fragment.main.rewardcollection.interactor.RewardCollectionLoader
import ru.talbevia.db.model.RewardCollection
import ru.talbevia.ui.viewmodel.base.BaseViewModel
import ru.talbevia.utils.AppSchedulers
import javax.inject.Inject

class RewardCollectionViewModel @Inject constructor(
    private val rewardCollectionLoader: RewardCollectionLoader
) : BaseViewModel() {

    val rewardLiveData = MutableLiveData<RewardCollection>()
    val logoUrlLiveData = MutableLiveData<String>()

    /**
     * Must be set before onStart, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardId: String
    /**
     * The default 0 equals RewardStatusFrom.FROM_QUEST_LIST.code.
     */
    var rewardStatusFrom: Int = 0

    override fun onStart() {
        loadFromDb()
    }

    private fun loadFromDb() {
        disposeOnCleared(
            rewardCollectionLoader.fromDb(rewardId, rewardStatusFrom)
                .subscribeOn(AppSchedulers.io())
                .observeOn(AppSchedulers.ui())
                .subscribe(
                    {
                        rewardLiveData.value = it
                    }, {
                        // Failures are only logged, and rewardLiveData keeps its earlier value.
                        Log.e("RewardCollectionViewModel", it.message, it)
                    }
                )
        )
    }

    fun globalLayoutListener(parent: CoordinatorLayout): ViewTreeObserver.OnGlobalLayoutListener {
        return object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes with zero width or height are skipped, and the listener stays
                // registered until one comes with a size.
                if (parent.measuredWidth > 0 && parent.measuredHeight > 0) {
                    // The !! needs the reward loaded by then; a null iconUrl becomes an empty
                    // string, and removing the listener makes this run once.
                    logoUrlLiveData.value = rewardLiveData.value!!.iconUrl ?: ""
                    parent.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        }
    }
}
