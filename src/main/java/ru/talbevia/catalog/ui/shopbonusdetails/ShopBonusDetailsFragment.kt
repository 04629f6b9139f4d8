/*
 * Shows the details of one shop bonus that is passed in as a Parcelable argument. newInstance
 * stores the bonus in the fragment's arguments. onCreateView inflates the layout, sets up the host
 * activity's toolbar and navigation bar, and binds the views. It then reads the bonus back and
 * fills in its name and bonus amount, so the views must be bound before handleShopBonus runs.
 */
package ru.talbevia.catalog.ui.shopbonusdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import ru.talbevia.catalog.R
import ru.talbevia.catalog.model.ShopBonus
import ru.talbevia.mainscreen.activity.main.IMainActivity
import ru.talbevia.ui.fragment.base.BaseFragment

class ShopBonusDetailsFragment : BaseFragment() {

    //view
    private lateinit var image: ImageView
    private lateinit var name: TextView
    private lateinit var bonuses: TextView

    companion object {
        private const val SHOP_BONUS_KEY = "SHOP_BONUS_KEY"

        fun newInstance(shopBonus: ShopBonus): ShopBonusDetailsFragment {
            val fragment = ShopBonusDetailsFragment()
            val bundle = Bundle()
            bundle.putParcelable(SHOP_BONUS_KEY, shopBonus)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = inflater.inflate(R.layout.fragment_shop_bonus_details, container, false)

        // The host activity must implement IMainActivity, or this cast throws.
        val activity = activity as IMainActivity
        activity.apply {
            setToolbarVisibility(true)
            setNavigationBarVisibility(true)
            setIconBack(true)
            setTextTitle(getString(R.string.fragment_shop_bonus_details_title))
        }

        image = layout.findViewById(R.id.image)
        name = layout.findViewById(R.id.name)
        bonuses = layout.findViewById(R.id.bonuses)

        // With no arguments or no stored bonus, the views keep their layout defaults. The image
        // view is never filled here.
        arguments?.let {
            handleShopBonus(it.getParcelable(SHOP_BONUS_KEY))
        }

        return layout
    }

    private fun handleShopBonus(shopBonus: ShopBonus?) {
        shopBonus?.let {
            name.text = it.productName
            // The value is converted to Double and then to Int, which drops the fraction, so a
            // value of 12.7 shows as 12.
            bonuses.text = getString(
                R.string.fragment_shop_bonus_details_bonuses,
                it.value.toDouble().toInt().toString()
            )
        }
    }
}
