/*
 * Maps each list item kind to the view holder created for it, with every enum constant overriding
 * onCreateViewHolder. Each constant inflates its own layout using the parent's context, with
 * attachToRoot false so the caller attaches the view later. It then wraps the view or a generated
 * binding in a holder: EmptyItemViewHolder for empty items, ReceiptViewHolder for notification and
 * cheque items, and BoundViewHolder for appeal, radio button and cheque product items.
 */
package ru.talbevia.pud.ui.items

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton
import ru.talbevia.pud.R
import unnamed.AppealItemBinding
import unnamed.BaseItemViewHolder
import unnamed.BoundViewHolder
import unnamed.ChequeItemBinding
import unnamed.ChequeProductItemBinding
import unnamed.EmptyItemViewHolder
import unnamed.NotificationItemBinding
import unnamed.RadioButtonItemBinding
import unnamed.ReceiptViewHolder

enum class ItemContentType() {

    EmptyItemType {
        override fun onCreateViewHolder(parent: ViewGroup): BaseItemViewHolder {
            // The cast requires the root of empty_item to be a FrameLayout, or a
            // ClassCastException is thrown.
            val rootView = LayoutInflater.from(parent.context)
                .inflate(R.layout.empty_item, parent, false) as FrameLayout
            return EmptyItemViewHolder(rootView)
        }
    },

    AppealItemType {
        override fun onCreateViewHolder(parent: ViewGroup): BaseItemViewHolder {
            val binding =
                AppealItemBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.appeal_item, parent, false)
                )
            return BoundViewHolder(binding)
        }
    },

    RadioButtonTextItemType {
        override fun onCreateViewHolder(parent: ViewGroup): BaseItemViewHolder {
            // As above, the root of radio_button_item must be a RadioButton for the cast to
            // succeed.
            val rootView = LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.radio_button_item,
                    parent,
                    false
                ) as RadioButton
            val binding = RadioButtonItemBinding.bind(rootView)

            return BoundViewHolder(binding)
        }
    },

    NotificationItemType {
        override fun onCreateViewHolder(parent: ViewGroup): BaseItemViewHolder {
            val binding = NotificationItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.notification_item, parent, false)
            )
            // Notification items share ReceiptViewHolder with cheque items rather than using
            // BoundViewHolder.
            return ReceiptViewHolder(binding)
        }
    },

    ChequeItemType {
        override fun onCreateViewHolder(parent: ViewGroup): BaseItemViewHolder {
            val binding = ChequeItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.cheque_item,
                        parent,
                        false
                    )
            )
            return ReceiptViewHolder(binding)
        }
    },

    ChequeProductItemType {
        override fun onCreateViewHolder(parent: ViewGroup): BaseItemViewHolder {
            val binding = ChequeProductItemBinding.bind(
                LayoutInflater.from(parent.context)
                    .inflate(
                        R.layout.cheque_product_item,
                        parent,
                        false
                    )
            )
            return BoundViewHolder(binding)
        }
    };

    /**
     * Every constant must implement this. The parent supplies the inflation context and layout
     * params but does not receive the view here.
     */
    abstract fun onCreateViewHolder(parent: ViewGroup): BaseItemViewHolder
}
