/*
 * Shows one shop as a card. Each constructor inflates the card layout, looks up its child views
 * and attaches click handlers; setShop then stores the shop and fills those views through
 * bindViews. Clicks leave the view through the nullable callback properties that the host assigns,
 * while a tap on the phone row starts the dialer directly from the stored shop. The stored shop is
 * the state that the listeners and the binding share, so setShop should run before the info or
 * choose buttons can be clicked.
 */
package ru.talbevia.shops.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import ru.talbevia.shops.R
import ru.talbevia.shops.model.Shop
import ru.talbevia.shops.ui.fragment.enums.ShopViewType
import ru.talbevia.ui.utils.digitsOnly
import ru.talbevia.ui.utils.loadImageFromUrl
import ru.talbevia.ui.utils.toMaskedPhoneFormat

class ShopCardView: FrameLayout {

    /**
     * These are host-supplied click callbacks; each may stay null, and the listeners call them
     * only through a safe call, so a null callback makes its click do nothing.
     */
    var onCloseButtonClicked: (()->Unit)? = null
    var onRouteButtonClicked: (()->Unit)? = null
    var onShopInfoButtonClicked: ((shop: Shop)->Unit)? = null
    var onShopSelectButtonClicked: ((shop: Shop)->Unit)? = null
    var onChooseShopClicked: ((shop: Shop)->Unit)? = null

    /**
     * Only setShop sets this. The info and choose listeners force-unwrap it, but a safe call on a
     * null callback skips evaluating its argument, so the unwrap only runs when a callback is set.
     */
    private var shop: Shop? = null
    private var shopViewType = ShopViewType.DEFAULT

    /**
     * These are assigned in every constructor right after inflation, before any listener or
     * binding can read them.
     */
    private lateinit var closeButton: ImageView
    private lateinit var imageShop: ImageView
    private lateinit var routeButton: TextView
    private lateinit var shopAddress: TextView
    private lateinit var workTimeValue: TextView
    private lateinit var shopPhoneValue: TextView
    private lateinit var shopInfoButton: Button
    private lateinit var chooseButton: Button

    /**
     * Each of the four constructors matches a View super constructor and repeats the same
     * inflation, lookups and listener wiring, so a change made in one must be copied to the
     * others.
     */
    constructor(context: Context) : super(context) {
        // Inflating with this as the root adds the layout's views as children of the card, which
        // is why the findViewById calls below can find them.
        View.inflate(context, R.layout.view_shop_card, this)
        closeButton = findViewById(R.id.card_close_button)
        imageShop = findViewById(R.id.card_image_shop)
        routeButton = findViewById(R.id.card_route_button)
        shopAddress = findViewById(R.id.card_shop_address)
        workTimeValue = findViewById(R.id.card_work_time_value)
        shopPhoneValue = findViewById(R.id.card_shop_phone_value)
        shopInfoButton = findViewById(R.id.card_shop_info_button)
        chooseButton = findViewById(R.id.card_choose_button)

        closeButton.setOnClickListener { onCloseButtonClicked?.invoke() }
        chooseButton = findViewById(R.id.card_choose_button)
        routeButton.setOnClickListener {
            // Disabling the button before invoking the callback blocks repeat taps; the Handler
            // posts to the click thread's looper and re-enables the button 700 ms later.
            routeButton.isEnabled = false
            onRouteButtonClicked?.invoke()
            Handler().postDelayed({routeButton.isEnabled = true}, 700)
        }
        shopPhoneValue.setOnClickListener { onPhoneClicked() }
        shopInfoButton.setOnClickListener { onShopInfoButtonClicked?.invoke(shop!!) }
        chooseButton.setOnClickListener { onChooseShopClicked?.invoke(shop!!) }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.view_shop_card, this)
        closeButton = findViewById(R.id.card_close_button)
        imageShop = findViewById(R.id.card_image_shop)
        routeButton = findViewById(R.id.card_route_button)
        shopAddress = findViewById(R.id.card_shop_address)
        workTimeValue = findViewById(R.id.card_work_time_value)
        shopPhoneValue = findViewById(R.id.card_shop_phone_value)
        shopInfoButton = findViewById(R.id.card_shop_info_button)
        chooseButton = findViewById(R.id.card_choose_button)

        closeButton.setOnClickListener { onCloseButtonClicked?.invoke() }
        chooseButton = findViewById(R.id.card_choose_button)
        routeButton.setOnClickListener {
            routeButton.isEnabled = false
            onRouteButtonClicked?.invoke()
            Handler().postDelayed({routeButton.isEnabled = true}, 700)
        }
        shopPhoneValue.setOnClickListener { onPhoneClicked() }
        shopInfoButton.setOnClickListener { onShopInfoButtonClicked?.invoke(shop!!) }
        chooseButton.setOnClickListener { onChooseShopClicked?.invoke(shop!!) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.view_shop_card, this)
        closeButton = findViewById(R.id.card_close_button)
        imageShop = findViewById(R.id.card_image_shop)
        routeButton = findViewById(R.id.card_route_button)
        shopAddress = findViewById(R.id.card_shop_address)
        workTimeValue = findViewById(R.id.card_work_time_value)
        shopPhoneValue = findViewById(R.id.card_shop_phone_value)
        shopInfoButton = findViewById(R.id.card_shop_info_button)
        chooseButton = findViewById(R.id.card_choose_button)

        closeButton.setOnClickListener { onCloseButtonClicked?.invoke() }
        chooseButton = findViewById(R.id.card_choose_button)
        routeButton.setOnClickListener {
            routeButton.isEnabled = false
            onRouteButtonClicked?.invoke()
            Handler().postDelayed({routeButton.isEnabled = true}, 700)
        }
        shopPhoneValue.setOnClickListener { onPhoneClicked() }
        shopInfoButton.setOnClickListener { onShopInfoButtonClicked?.invoke(shop!!) }
        chooseButton.setOnClickListener { onChooseShopClicked?.invoke(shop!!) }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.view_shop_card, this)
        closeButton = findViewById(R.id.card_close_button)
        imageShop = findViewById(R.id.card_image_shop)
        routeButton = findViewById(R.id.card_route_button)
        shopAddress = findViewById(R.id.card_shop_address)
        workTimeValue = findViewById(R.id.card_work_time_value)
        shopPhoneValue = findViewById(R.id.card_shop_phone_value)
        shopInfoButton = findViewById(R.id.card_shop_info_button)
        chooseButton = findViewById(R.id.card_choose_button)

        closeButton.setOnClickListener { onCloseButtonClicked?.invoke() }
        chooseButton = findViewById(R.id.card_choose_button)
        routeButton.setOnClickListener {
            routeButton.isEnabled = false
            onRouteButtonClicked?.invoke()
            Handler().postDelayed({routeButton.isEnabled = true}, 700)
        }
        shopPhoneValue.setOnClickListener { onPhoneClicked() }
        shopInfoButton.setOnClickListener { onShopInfoButtonClicked?.invoke(shop!!) }
        chooseButton.setOnClickListener { onChooseShopClicked?.invoke(shop!!) }
    }

    /**
     * A null shop or an empty phone returns early, so the dialer only opens for a shop that has a
     * phone.
     */
    private fun onPhoneClicked() {
        if (shop?.phone.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_DIAL)
        // With no activity to handle ACTION_DIAL the tap does nothing; the uri is built from the
        // phone as stored, with a plus sign in front.
        if (intent.resolveActivity(context.packageManager) != null) {
            intent.data = Uri.parse("tel:+${shop?.phone}")
            context.startActivity(intent)
        }
    }

    /**
     * Replaces the shown shop and rebinds every view. Passing isFromCatalog as true is the only
     * way to show the choose button, and leaving it out hides the button.
     */
    fun setShop(shop: Shop, shopViewType: ShopViewType, isFromCatalog: Boolean = false) {
        this.shop = shop
        this.shopViewType = shopViewType
        bindViews(isFromCatalog)
    }

    private fun bindViews(isFromCatalog: Boolean = false) {
        // Every field below falls back to a resource string or an empty value when it is missing,
        // so binding a sparse shop never leaves stale text from a previous shop.
        imageShop.loadImageFromUrl(shop?.imageUrl)
        chooseButton.visibility = if(isFromCatalog) View.VISIBLE else View.GONE
        shopAddress.text = shop?.address ?: resources.getString(ru.talbevia.ui.R.string.fragment_shop_undefined_location_shop)
        processShowDistance(shop?.shopDistance)
        // If either time is null or empty, the undefined text is shown; the schedule format is
        // used only when both times are present.
        if (shop?.openingTime.isNullOrEmpty() || shop?.closingTime.isNullOrEmpty()) {
            workTimeValue.text = resources.getString(ru.talbevia.ui.R.string.fragment_shop_undefined_work_time)
        } else {
            workTimeValue.text = resources.getString(ru.talbevia.ui.R.string.fragment_shop_schedule, shop?.openingTime, shop?.closingTime)
        }
        if (shop?.phone.isNullOrEmpty()) {
            shopPhoneValue.text = resources.getString(ru.talbevia.ui.R.string.fragment_shop_undefined_phone_number)
        } else {
            // The label is rebuilt from a plus sign and the digitsOnly form of the phone before
            // masking, unlike the dial uri, which uses the phone as stored.
            shopPhoneValue.text = ("+${shop?.phone?.digitsOnly()}").toMaskedPhoneFormat()
        }
    }

    /**
     * Writes the distance into the route button's text; a null distance clears the text instead of
     * leaving the previous shop's value.
     */
    private fun processShowDistance(shopDistance: Long?) {
        if (shopDistance != null) {
            val distanceArray =
                context.resources.getStringArray(ru.talbevia.ui.R.array.common_distance_array)
            // Below 1000 the distance is shown as is, otherwise rounded to thousands
            routeButton.text = if (shopDistance < 1000) {
                // A value such as 999 passes through unchanged as an integer into the first format
                // string of the array.
                String.format(distanceArray[0], shopDistance.toInt())
            } else {
                // rint rounds halves to even: 1499 becomes 1.499 and so 1, 1500 becomes 1.5 and so
                // 2, but 2500 becomes 2.5 and so 2.
                String.format(distanceArray[1], Math.rint(shopDistance * 0.001).toInt())
            }
        } else {
            routeButton.text = ""
        }
    }

}
