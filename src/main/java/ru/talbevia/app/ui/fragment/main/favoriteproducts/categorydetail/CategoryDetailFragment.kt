/*
 * Shows the detail screen for one category: its name as the activity title, its image and its
 * description, plus a button. The fragment gets its component from MainActivity and obtains
 * CategoryDetailViewModel through that component's factory. It passes the category id from its
 * arguments to the view model, observes categoryLiveData to fill the views, and forwards button
 * clicks to the view model. The host must be MainActivity, because several calls cast the activity
 * to that type.
 */
package ru.talbevia.app.ui.fragment.main.favoriteproducts.categorydetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import ru.talbevia.app.R
import ru.talbevia.app.ui.activity.main.MainActivity
import ru.talbevia.db.model.Category
import ru.talbevia.ui.fragment.base.BaseFragment
import ru.talbevia.ui.helper.ImageLoader

class CategoryDetailFragment : BaseFragment() {


    private lateinit var image: ImageView
    private lateinit var description: TextView
    private lateinit var viewModel: CategoryDetailViewModel
    lateinit var component: CategoryDetailComponent
    private lateinit var btn: AppCompatButton

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component and view model are created before super.onCreate runs. The cast fails if
        // the host is not MainActivity.
        component = (activity as MainActivity).component().categoryDetailComponent()
        viewModel = ViewModelProviders.of(this, component.viewModelFactory()).get(
            CategoryDetailViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_category_detail, container, false)
        (activity as MainActivity).setTextTitle(getString(ru.talbevia.ui.R.string.fragment_categories_title))
        (activity as MainActivity).setIconBack(true)

        initViews(view)
        btn.setOnClickListener {
            viewModel.onBtnClicked()
        }

        // This throws if the fragment has no arguments or no id. newInstance is what stores the id
        // under ARG_CATEGORY_ID.
        viewModel.categoryId = (arguments?.getString(ARG_CATEGORY_ID))!!
        // Observing with viewLifecycleOwner ties updates to this view's lifetime, so setData only
        // touches views that initViews has bound.
        viewModel.categoryLiveData.observe(viewLifecycleOwner, Observer { category ->
            setData(category)
        })
        // This is called last, after categoryId is set and the observer is attached, because the
        // view model's load reads categoryId.
        viewModel.start()
        return view
    }

    private fun initViews(view: View) {
        btn = view.findViewById(R.id.choose_btn)
        description = view.findViewById(R.id.text)
        image = view.findViewById(R.id.image)
    }

    private fun setData(category: Category) {
        (activity as MainActivity).setTextTitle(category.name ?: getString(ru.talbevia.ui.R.string.fragment_categories_title))
        ImageLoader(image, ru.talbevia.ui.R.drawable.ll_shop_image_placeholder, category.imageUrl, Pair(0, 0)).load()
        description.text = category.description
    }

    companion object {
        private const val ARG_CATEGORY_ID = "ARG_CATEGORY_ID"

        /**
         * Builds the fragment with the category id in its arguments, which onCreateView requires.
         */
        fun newInstance(categoryId: String): CategoryDetailFragment {

            val fragment = CategoryDetailFragment()
            val args = Bundle()
            args.putString(ARG_CATEGORY_ID, categoryId)
            fragment.arguments = args

            return fragment
        }
    }


}
