/*
 * Maps each appeal status to its numeric server code and to the string resource shown as its
 * title; the codes run from 1 to 5.
 */
package ru.talbevia.pud.data.models.appeals

import androidx.annotation.StringRes

import ru.talbevia.pud.R

enum class AppealStatusType(val serverCode: Int, @StringRes val titleStrResId: Int) {

    NEW(1, R.string.appeal_status_new),
    PROCESSED(2, R.string.appeal_status_processed),
    SUSPENDED(3, R.string.appeal_status_suspended),
    EXPECTATION(4, R.string.appeal_status_expectation),
    RESEARCH(5, R.string.appeal_status_research);

    companion object
}
