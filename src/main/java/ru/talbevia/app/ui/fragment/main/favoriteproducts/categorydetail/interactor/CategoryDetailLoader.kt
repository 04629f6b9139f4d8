/*
 * Fetches one Category by id from CategoryRepository as an RxJava Single, passing the repository's
 * result through unchanged.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.interactor

import io.reactivex.Single
import ru.talbevia.db.model.Category
import ru.talbevia.db.repository.CategoryRepository
import javax.inject.Inject

class CategoryDetailLoader @Inject constructor(
    private val categoryRepository: CategoryRepository
) {

    fun fromDB(id: String): Single<Category> {
        return categoryRepository.getByIdRX(id)
    }
}
