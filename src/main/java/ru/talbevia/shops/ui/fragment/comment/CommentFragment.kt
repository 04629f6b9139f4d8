/*
 * Screen for writing a comment on one shop. The shop id travels in the fragment arguments and
 * becomes the CommentParams for the comment subcomponent. The presenter, obtained through
 * mvpDelegate, loads the shop and handles sending. This view shows the shop's name, address and
 * image, and passes the typed text and rating bar progress to the presenter on the send click.
 * Warnings and errors go through the host activity, which must implement IMainActivity.
 */
package ru.talbevia.shops.ui.fragment.comment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.shops.R
import ru.talbevia.shops.ShopsComponent
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.model.CommentParams
import ru.talbevia.ui.fragment.base.MvpFragment
import ru.talbevia.ui.helper.ImageLoader

class CommentFragment : MvpFragment(), CommentView {

    lateinit var component: CommentComponent

    private lateinit var shopName: TextView
    private lateinit var shopAddress: TextView
    private lateinit var imageShop: AppCompatImageView
    private lateinit var ratingShop: RatingBar
    private lateinit var comment: EditText
    private lateinit var sendComment: AppCompatButton

    private lateinit var presenter: CommentPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // The component is built and injected before super.onCreate, so the presenter factory
        // below can use it. Without ARG_SHOP_ID the !! throws, so create the fragment through
        // newInstance.
        ShopsComponent.get()
            .commentComponent()
                .params(arguments?.getString(ARG_SHOP_ID)
                    ?.let { CommentParams(it) }!!)
            .build().also {
                component = it
                component.inject(this)
            }

        super.onCreate(savedInstanceState)

        // The lambda builds a presenter from the component when the delegate asks for one, and
        // initialize is called right after.
        presenter = (mvpDelegate.getPresenter({ component.presenter() }, CommentPresenter::class.java)
                as CommentPresenter)
        presenter.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_comment, container, false)
        
        (activity as IMainActivity)
            .setTextTitle(getString(ru.talbevia.ui.R.string.fragment_comment_shops_comment))

        with(view) {
            shopName = findViewById(R.id.shopName)
            shopAddress = findViewById(R.id.shopAddress)
            imageShop = findViewById(R.id.imageShop)
            ratingShop = findViewById(R.id.ratingShop)

            comment = findViewById(R.id.comment)
            sendComment = findViewById(R.id.sendComment)

            sendComment.setOnClickListener {
                // The text goes over unchecked; the minimum length check is made in the presenter.
                presenter.sendCommentVtnClicked(comment.text.toString(), ratingShop.progress)
            }
        }

        return view
    }

    override fun showShop(shop: Shop) {
        shopName.text = shop.name
        shopAddress.text = shop.address
        loadImage(shop.imageUrl)
    }

    override fun showLengthWarning() =
        showError(getString(ru.talbevia.ui.R.string.fragment_comment_shops_comment_too_short))

    private fun loadImage(imageUrl: String?) {
        // A null imageUrl is passed on to ImageLoader as is, together with the placeholder
        // drawable.
        ImageLoader(
            imageView = imageShop,
            placeholder = ru.talbevia.ui.R.drawable.ll_shop_image_plaseholder,
            imageUrl = imageUrl,
            resizedDimension = Pair(0, 0)
        ).load()
    }

    /**
     * requireView throws when the fragment has no view, so this works only while the view exists.
     */
    override fun showError(throwable: String) {
        (activity as IMainActivity).showError(requireView(), throwable)
    }

    companion object {
        private const val ARG_SHOP_ID = "ARG_SHOP_ID"

        /**
         * This is the only shown place that sets ARG_SHOP_ID, which onCreate requires.
         */
        fun newInstance(shopId: String) = CommentFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_SHOP_ID, shopId)
            }
        }
    }
}
