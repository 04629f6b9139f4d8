/*
 * Supplies CategoryDetailLoader objects, which need only a category repository. The repository
 * provider is stored at construction and resolved in get(), which passes the result to
 * newInstance. create and newInstance are static ways to build the factory or a loader directly.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.talbevia.db.repository.CategoryRepository;

public final class CategoryDetailLoader_Factory implements Factory<CategoryDetailLoader> {
  private final Provider<CategoryRepository> categoryRepositoryProvider;

  public CategoryDetailLoader_Factory(Provider<CategoryRepository> categoryRepositoryProvider) {
    this.categoryRepositoryProvider = categoryRepositoryProvider;
  }

  @Override
  public CategoryDetailLoader get() {
    // The repository is looked up on each call rather than at construction, so the provider's
    // binding decides whether loaders share one repository.
    return newInstance(categoryRepositoryProvider.get());
  }

  public static CategoryDetailLoader_Factory create(
      Provider<CategoryRepository> categoryRepositoryProvider) {
    return new CategoryDetailLoader_Factory(categoryRepositoryProvider);
  }

  public static CategoryDetailLoader newInstance(CategoryRepository categoryRepository) {
    return new CategoryDetailLoader(categoryRepository);
  }
}
