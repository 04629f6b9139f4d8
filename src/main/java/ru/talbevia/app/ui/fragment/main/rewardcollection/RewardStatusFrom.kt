/*
 * Pairs two origins, the quest list and a quest's detail, with Int codes 0 and 1.
 */
package ru.talbevia.app.ui.fragment.main.rewardcollection

enum class RewardStatusFrom(val code: Int) {
    FROM_QUEST_LIST(0),
    FROM_DETAIL_QUEST(1)
}
