/*
 * Holds one process-wide RecipesComponent in the companion: set must run before get. The component
 * hands out the recipes list, group list, detail builder and navigator.
 */
package ru.talbevia.recipes

import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainComponent
import ru.talbevia.recipes.ui.fragment.recipes.RecipesGroupListComponent
import ru.talbevia.recipes.ui.fragment.recipesmain.RecipesListComponent
import ru.talbevia.recipes.ui.navigator.RecipesNavigator

interface RecipesComponent {

	companion object {

		private lateinit var instance: RecipesComponent

		/**
		 * Because instance is lateinit, calling get before set throws
		 * UninitializedPropertyAccessException.
		 */
		fun get(): RecipesComponent {
			return instance
		}

		fun set(recipesComponent: RecipesComponent) {
			instance = recipesComponent
		}
	}


	fun recipesMainComponent(): RecipesListComponent

	fun recipesListComponent(): RecipesGroupListComponent


	fun detailMain(): DetailMainComponent.Builder


	fun navigator(): RecipesNavigator
}
