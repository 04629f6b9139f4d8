/*
 * Shows a recipe's description, cooking time and image, and opens its video link on a button tap.
 * It gets its Dagger component from the parent DetailMainFragment, takes its presenter from the
 * MVP delegate and starts loading in onCreate. The presenter then calls setDataToView or showError
 * to fill the views.
 */
package ru.talbevia.recipes.ui.fragment.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.recipes.R
import ru.talbevia.recipes.model.Recipes
import ru.talbevia.recipes.ui.fragment.detailmain.DetailMainFragment
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.helper.ImageLoader

class DetailFragment : MvpFragment(), DetailView {

    companion object {
        private const val RECIPE_ID = "RECIPE_ID"

        /**
         * Stores the recipe id in the fragment's arguments under RECIPE_ID.
         */
        fun newInstance(recipeId: String): DetailFragment =
            DetailFragment().apply {
                arguments = Bundle().apply {
                    putString(RECIPE_ID, recipeId)
                }
            }
    }

    lateinit var component: DetailComponent

    private lateinit var presenter: DetailPresenter

    private lateinit var recipeImage: ImageView

    private lateinit var text: TextView

    private lateinit var youTubeBtn: ImageButton

    /**
     * The parent must be a DetailMainFragment, or the cast throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (parentFragment as DetailMainFragment).component().detailComponent().run {
            component = this
            // Injection runs before super.onCreate so fields are set before base-class setup.
            inject(this@DetailFragment)
        }

        super.onCreate(savedInstanceState)

        // Passes a factory that builds the presenter from this fragment's component.
        presenter = mvpDelegate.getPresenter({ component.presenter()}, DetailPresenter::class.java) as DetailPresenter

        // Starts the recipe load; results arrive through the DetailView methods.
        presenter.initialize()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_recipes_detail, container, false).apply {

        recipeImage = findViewById(R.id.image)

        youTubeBtn = findViewById(R.id.youTubeBtn)

        // Clips the image to its view outline so it follows the shape of the background.
        recipeImage.clipToOutline = true

        text = findViewById(R.id.text)
    }

    override fun setDataToView(recipe: Recipes) {
        // A null description clears the text; otherwise cooking time and description are formatted
        // into one string.
        when (recipe.description) {
            null -> text.text = ""

            else -> text.text =
                getString(ru.talbevia.ui.R.string.fragment_detail_text, recipe.cookingTime, recipe.description)
        }

        ImageLoader(
            recipeImage,
            ru.talbevia.ui.R.drawable.ll_shop_image_plaseholder,
            recipe.icon,
            Pair(0, 0)
        ).load()

        // Set anew on each data update, capturing that recipe's URL, which may be null.
        youTubeBtn.setOnClickListener {
            presenter.onYouTubeBtnClicked(recipe.youTubeUrl)
        }
    }

    /**
     * Requires the activity to implement IMainActivity and the view to exist, or this throws.
     */
    override fun showError(message: String) {
        (activity as IMainActivity).showError(requireView(), message)
    }

    fun component() = component
}
