/*
 * Shows one shop from the navigation arguments in a bottom sheet: name, address, formatted phone,
 * facility chips and a line about opening hours, with taps that dial the shop or show it on a map.
 * Views come from ShopDetailBindingFunction through the viewBinding delegate. Every link goes
 * through openLink, which opens a Google Maps search for the shop's coordinates when starting the
 * first intent throws. Dismissing the sheet posts an empty "DIALOG_CLOSED_INTENT" result to the
 * parent fragment manager.
 */
package ru.talbevia.pud.ui.bottomsheet

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.google.android.material.chip.Chip
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.talbevia.pud.R
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import unnamed.BaseBottomSheetFragment
import unnamed.DateConverter
import unnamed.DateParser
import unnamed.PhoneUtils
import unnamed.ShopDetailViewModel
import unnamed.onClick
import unnamed.viewBinding

class ShopDetailBottomSheet : BaseBottomSheetFragment(R.layout.fragment_bottom_sheet_shop_detail, true) {

    private val viewBinding by viewBinding(ShopDetailBindingFunction)
    private val viewModel by navArgs<ShopDetailViewModel>()
    /**
     * Parses 24-hour times such as "09:30"; also used for the current time only through
     * DateConverter.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    private fun openLink(url: String) {
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        val openMaps = {
            with(viewModel) {
                val mapsUri =
                    Uri.parse("https://www.google.com/maps/search/?api=1&query=${shop.latitude},${shop.longitude}")
                val mapsIntent = Intent(Intent.ACTION_VIEW, mapsUri)
                activity?.startActivity(mapsIntent)
            }
        }
        // Any exception from starting the intent, for example when no app handles the scheme,
        // triggers the maps fallback; with no activity nothing opens and no fallback runs.
        runCatching {
            activity?.startActivity(intent)
            kotlin.Unit
        }.onFailure {
            openMaps()
        }
    }

    /**
     * Posted before the superclass call, on every dismissal, whether by a tap or by dragging the
     * sheet away.
     */
    override fun onDismiss(dialog: DialogInterface) {
        val closeDialog = bundleOf()
        parentFragmentManager.setFragmentResult("DIALOG_CLOSED_INTENT", closeDialog)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding
        super.onViewCreated(view, savedInstanceState)
        // Removes the dimming so the screen behind stays fully visible while the sheet is open.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        val name = binding.name
        val address = binding.address
        name.text = viewModel.shop.name
        address.text =
            viewModel.shop.address?.takeIf(String::isNotBlank)
                ?: run {
                    // Grey text marks the fallback, used for a null or blank address.
                    address.setTextColor(requireContext().getColor(R.color.colorGray600))
                    getString(R.string.bottom_sheet_shop_address_not_found)
                }
        viewModel.shop.phone?.let { phone ->
            val phoneView = binding.phone
            val digits = PhoneUtils.normalize(phone)
            // Any length other than 10 or 11 shows empty text, yet the tap still dials the
            // unformatted phone.
            phoneView.text =
                if (digits.isNotBlank() && digits.isNotEmpty() && digits.length >= 10 && digits.length <= 11) {
                    // Ten-digit numbers are masked as they are, eleven-digit ones lose their first digit
                    val number = digits.takeIf { it.length == 10 } ?: digits.drop(1)
                    MaskImpl(PredefinedSlots.RUS_PHONE_NUMBER, true).apply { insertFront(number) }.toString()
                } else {
                    ""
                }
            phoneView.onClick { openLink("tel:${phone}") }
        }

        with(viewBinding) {
            viewModel.shop.orgunitFacilities?.forEach { facility ->
                chips.addView(
                    layoutInflater.inflate(R.layout.view_chip, chips, false)
                        .apply { (this as Chip).text = facility.name }
                )
            }

            // Does nothing when the shop has no phone.
            this.makeCall.onClick {
                viewModel.shop.phone?.let { openLink("tel:${it}") }
            }

            // Shows the closing time while the shop is open, otherwise the opening time
            openingHours.text = with(viewModel) {
                // Two nulls are also equal here, so the checks below see at most one null time.
                if (shop.openingTime == shop.closingTime) {
                    return@with getString(R.string.bottom_sheet_shop_work)
                }
                if (shop.openingTime == null) {
                    return@with getString(R.string.bottom_sheet_shop_close_at, shop.closingTime)
                }
                if (shop.closingTime == null) {
                    return@with getString(R.string.bottom_sheet_shop_open_at, shop.openingTime)
                }
                val openTime = DateParser.parseOrNull(timeFormat, shop.openingTime)
                val closeTime = DateParser.parseOrNull(timeFormat, shop.closingTime)
                val nowTime = Date()
                // A time that does not parse as "HH:mm" leaves the line empty.
                if (openTime == null || closeTime == null) {
                    return@with ""
                }

                val openTimeAsMillis =
                    DateConverter.toTimeOfDay(openTime).time
                val closeTimeAsMillis =
                    DateConverter.toTimeOfDay(closeTime).time
                val nowTimeAsMillis =
                    DateConverter.toTimeOfDay(nowTime).time

                // Hours that cross midnight, such as 22:00 to 06:00, make the open time larger
                // than the close time, so the shop counts as open after opening or before closing:
                // at 23:00 it shows the closing time. For 09:00 to 18:00 at 20:00 it is closed and
                // shows the opening time. Both ends count as open.
                val isOpen = if (openTimeAsMillis <= closeTimeAsMillis) {
                    nowTimeAsMillis in openTimeAsMillis..closeTimeAsMillis
                } else {
                    nowTimeAsMillis >= openTimeAsMillis || nowTimeAsMillis <= closeTimeAsMillis
                }
                return@with if (isOpen) {
                    getString(R.string.bottom_sheet_shop_close_at, shop.closingTime)
                } else {
                    getString(R.string.bottom_sheet_shop_open_at, shop.openingTime)
                }
            }

            // The geo link is tried first; if no app takes it, openLink opens the web map for the
            // same coordinates.
            showOnMap.onClick {
                openLink("geo:0,0?q=${viewModel.shop.latitude},${viewModel.shop.longitude}")
            }

            // The gallery pager is always hidden; this sheet never fills it.
            this.imageViewPager.visibility = View.GONE
        }
    }
}
