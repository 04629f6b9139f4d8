/*
 * Shows a bottom sheet that asks the user to confirm a chip debit, or reports a finished purchase
 * or a low balance, depending on the arguments newInstance puts in the Bundle. onCreate reads the
 * amount, and onViewCreated picks the button label and message from the flags. The confirm button
 * runs the optional listener and then dismisses the sheet.
 */
package ru.talbevia.chips.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.talbevia.chips.databinding.DialogDebitingChipsBinding

class DebitingChipsDialog : BottomSheetDialogFragment() {

  private var _binding: DialogDebitingChipsBinding? = null
  /**
   * Valid only between onCreateView and onDestroyView; reading it outside that window throws
   * because _binding is null.
   */
  private val binding get() = _binding!!
  private var chipAmount = 0
  private var purchaseChipListener: (() -> Unit)? = null
  /**
   * Read lazily on first use in onViewCreated; requireArguments throws if the dialog was built
   * without arguments.
   */
  private val isSuccessBuy: Boolean by lazy {
    requireArguments().getBoolean(IS_SUCCESS, false)
  }
  private val isBalanceLow: Boolean by lazy {
    requireArguments().getBoolean(IS_BALANCE_LOW, false)
  }

  override fun getTheme() = ru.talbevia.ui.R.style.AppBottomSheetDialogTheme

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // getInt returns 0 when the key is missing, which leads to the zero-debit text below.
    chipAmount = requireArguments().getInt(CHIPS_AMOUNT_KEY)
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    _binding = DialogDebitingChipsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(
    view: View,
    savedInstanceState: Bundle?
  ) {
    with(binding) {
      if (isSuccessBuy) {
        cancel.visibility = View.GONE
        buttonChip.text = resources.getString(ru.talbevia.ui.R.string.message_dialog_ok_button)
      }
      if (isBalanceLow) {
        cancel.visibility = View.GONE
        buttonChip.text = resources.getString(ru.talbevia.ui.R.string.message_dialog_ok_button)
      }

      // The success branch wins over the zero check, so a success with 0 chips still uses the
      // deducted plural. Otherwise 0 gives the fixed zero text, and 5 gives the debiting plural
      // with 5 passed as both quantity and format argument.
      val pluralChipsAmount = when {
        isSuccessBuy -> {
          resources.getQuantityString(
            ru.talbevia.chips.R.plurals.plural_deducted_chips, chipAmount, chipAmount
          )
        }
        chipAmount == 0 -> {
          resources.getString(
            ru.talbevia.chips.R.string.dialog_debiting_chips_zero_debiting
          )
        }
        else -> {
          resources.getQuantityString(
            ru.talbevia.chips.R.plurals.plural_debiting_chips, chipAmount, chipAmount
          )
        }
      }

      message.text = if (isSuccessBuy) {
        resources.getString(
          ru.talbevia.chips.R.string.fragment_products_for_bonuses_detail_success_message,
          pluralChipsAmount
        )
      } else {
        resources.getString(
          ru.talbevia.chips.R.string.dialog_debiting_chips_debiting,
          pluralChipsAmount
        )
      }

      // Must come after the assignment above, because the low-balance text replaces whichever
      // message was chosen there.
      if (isBalanceLow) {
        message.text = resources.getString(
          ru.talbevia.ui.R.string.message_low_balance_chip
        )
      }

      // The listener runs before dismiss; when no listener was given, the button only closes the
      // sheet.
      buttonChip.setOnClickListener {
        purchaseChipListener?.invoke()
        dismiss()
      }

      cancel.setOnClickListener {
        dismiss()
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  companion object {

    /**
     * The listener is stored on the instance field, not in the Bundle; the amount and both flags
     * go into the arguments.
     */
    fun newInstance(
      chipAmount: Int = 0,
      purchaseChipListener: (() -> Unit)? = null,
      isSuccess: Boolean = false,
      isBalanceLowValue: Boolean = false
    ): DebitingChipsDialog {
      return DebitingChipsDialog().also {
        it.arguments = Bundle().apply {
          putInt(CHIPS_AMOUNT_KEY, chipAmount)
          putBoolean(IS_SUCCESS, isSuccess)
          putBoolean(IS_BALANCE_LOW, isBalanceLowValue)
        }
        it.purchaseChipListener = purchaseChipListener
      }
    }

    private const val CHIPS_AMOUNT_KEY = "CHIPS_AMOUNT_KEY"
    private const val IS_SUCCESS = "IS_SUCCESS"
    private const val IS_BALANCE_LOW = "IS_BALANCE_LOW"
  }
}
