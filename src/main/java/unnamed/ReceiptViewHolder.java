/*
 * List view holder for two row types, with the constructor deciding which: receipt rows and
 * message rows. bind fills every field. bindPayload refreshes only the fields named by payload
 * keys, using the same steps as bind. Message text is set after clearing the measured flag, a
 * measuring task is posted to the text view, and the expansion state is then animated. Each bonus
 * line shows a status-dependent amount, or is hidden when that amount is zero.
 */
package unnamed;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Set;

import ru.talbevia.pud.ui.view.ExpandableTextView;

public final class ReceiptViewHolder extends BindableViewHolder {
    // 0 binds a receipt item, 1 binds a message item
    public final int kind;
    public final BindingRoot holder;
    /**
     * Formats as day number, full month name and four-digit year in the default locale; both kinds
     * use it.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault());

    /**
     * Message constructor. The arrow click handler is attached once here rather than on every
     * bind.
     */
    public ReceiptViewHolder(MessageItemBinding binding) {
        super((ConstraintLayout) binding.root);
        this.kind = 1;
        this.holder = binding;
        ((ExpandableTextView) binding.messageView).setArrowClickListener(new ArrowClickHandler(this, 15));
    }

    @Override // unnamed.BindableViewHolder
    public final void bind(ListItem item) {
        int kind = this.kind;
        DateFormat dateFormat = this.dateFormat;
        BindingRoot holder = this.holder;
        switch (kind) {
            case 0: {
                ReceiptItem receipt = (ReceiptItem) item;
                ReceiptItemBinding binding = (ReceiptItemBinding) holder;
                // Each text field is set in full; the bonus lines follow through their helpers.
                binding.dateText.setText(dateFormat.format(receipt.date));
                Context context = binding.root.getContext();
                binding.shopAddressText.setText(context.getString(R.string.address_data, receipt.shopName, receipt.shopAddress));
                binding.chequeNumberText.setText(receipt.chequeNumber);
                // The sum is formatted first, then placed into the money_data string resource.
                binding.moneySumText.setText(binding.root.getContext().getString(R.string.money_data, MoneyFormat.format(receipt.moneySum)));
                bindBonusesWrittenOff(receipt);
                bindBonusesAdded(receipt);
                return;
            }
            default: {
                MessageItem message = (MessageItem) item;
                MessageItemBinding binding = (MessageItemBinding) holder;
                ((ConstraintLayout) binding.root).setClipToPadding(false);
                binding.dateText.setText(dateFormat.format(message.date));
                ExpandableTextView messageView = (ExpandableTextView) binding.messageView;
                String text = message.message;
                ExpandableTextBinding textBinding = messageView.textBinding;
                // The measured flag is cleared before the new text is set. The posted task then
                // runs later on the view's thread, so measuring is not done with the old text.
                messageView.textMeasured = false;
                textBinding.textView.setText(text);
                textBinding.textView.post(new ViewTask(messageView, 12));
                // Applies the item's expanded state once the text has been replaced.
                ExpandableTextView.animateExpansion((ExpandableTextView) binding.messageView, message.expanded);
                return;
            }
        }
    }

    // Rebinds only the parts named by the payload keys
    @Override // unnamed.BindableViewHolder
    public final void bindPayload(ListItem item, Set set) {
        int kind = this.kind;
        DateFormat dateFormat = this.dateFormat;
        BindingRoot holder = this.holder;
        switch (kind) {
            case 0: {
                ReceiptItemBinding binding = (ReceiptItemBinding) holder;
                ReceiptItem receipt = (ReceiptItem) item;
                // Keys not listed here are ignored. Each known key repeats the matching step of
                // bind, so an empty set changes nothing.
                for (Object next : set) {
                    if (CollectionUtilsKt.areEqual(next, "DATE_KEY")) {
                        binding.dateText.setText(dateFormat.format(receipt.date));
                    } else if (CollectionUtilsKt.areEqual(next, "SHOP_ADDRESS_KEY")) {
                        binding.shopAddressText.setText(binding.root.getContext().getString(R.string.address_data, receipt.shopName, receipt.shopAddress));
                    } else if (CollectionUtilsKt.areEqual(next, "CHEQUE_NUMBER_KEY")) {
                        binding.chequeNumberText.setText(receipt.chequeNumber);
                    } else if (CollectionUtilsKt.areEqual(next, "MONEY_SUM_KEY")) {
                        binding.moneySumText.setText(binding.root.getContext().getString(R.string.money_data, MoneyFormat.format(receipt.moneySum)));
                    } else if (CollectionUtilsKt.areEqual(next, "BONUSES_WRITTEN_OFF_KEY")) {
                        bindBonusesWrittenOff(receipt);
                    } else if (CollectionUtilsKt.areEqual(next, "BONUSES_ADDED_KEY")) {
                        bindBonusesAdded(receipt);
                    }
                }
                return;
            }
            default: {
                MessageItemBinding binding = (MessageItemBinding) holder;
                MessageItem message = (MessageItem) item;
                for (Object next : set) {
                    // Repeats the text reset from bind: clear the flag, set the text, and post the
                    // measuring task.
                    if (CollectionUtilsKt.areEqual(next, "MESSAGE_KEY")) {
                        ExpandableTextView messageView = (ExpandableTextView) binding.messageView;
                        String text = message.message;
                        ExpandableTextBinding textBinding = messageView.textBinding;
                        messageView.textMeasured = false;
                        textBinding.textView.setText(text);
                        textBinding.textView.post(new ViewTask(messageView, 12));
                    } else if (CollectionUtilsKt.areEqual(next, "DATE_KEY")) {
                        binding.dateText.setText(dateFormat.format(message.date));
                    } else if (CollectionUtilsKt.areEqual(next, "EXPANDED_KEY")) {
                        ExpandableTextView.animateExpansion((ExpandableTextView) binding.messageView, message.expanded);
                    }
                }
                return;
            }
        }
    }

    /**
     * Receipt constructor. A HolderCallback is attached to the root once per holder.
     */
    public ReceiptViewHolder(ReceiptItemBinding binding) {
        super(binding.root);
        this.kind = 0;
        this.holder = binding;
        ViewCompatHelper.attach(binding.root, new HolderCallback(this, 16));
    }

    /**
     * For status 1 the added amount is used, falling back to the written-off amount when it is
     * null. Any other status uses the written-off amount. The chosen amount must not be null. Zero
     * hides the text (8 is GONE); otherwise it is shown (0 is VISIBLE). Example: status 2 with 50
     * written off shows 50 on the added line.
     */
    public void bindBonusesAdded(ReceiptItem receipt) {
        ReceiptItemBinding binding = (ReceiptItemBinding) this.holder;
        BigDecimal bigDecimal = receipt.bonusesAdded;
        if (receipt.status != 1) {
            bigDecimal = null;
        }
        if (bigDecimal == null) {
            bigDecimal = receipt.bonusesWrittenOff;
        }
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            binding.bonusesAddedText.setVisibility(8);
            return;
        }
        binding.bonusesAddedText.setVisibility(0);
        binding.bonusesAddedText.setText(BonusFormatter.formatAdded(binding.root.getContext(), bigDecimal, 4));
    }

    /**
     * Mirrors bindBonusesAdded with the amounts swapped. For status 1 the written-off amount is
     * used, falling back to the added amount when it is null; any other status uses the added
     * amount. Zero hides the line.
     */
    public void bindBonusesWrittenOff(ReceiptItem receipt) {
        ReceiptItemBinding binding = (ReceiptItemBinding) this.holder;
        BigDecimal bigDecimal = receipt.bonusesWrittenOff;
        if (receipt.status != 1) {
            bigDecimal = null;
        }
        if (bigDecimal == null) {
            bigDecimal = receipt.bonusesAdded;
        }
        if (bigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            binding.bonusesWrittenOffText.setVisibility(8);
            return;
        }
        binding.bonusesWrittenOffText.setVisibility(0);
        binding.bonusesWrittenOffText.setText(BonusFormatter.formatWrittenOff(binding.root.getContext(), bigDecimal, true, false));
    }
}
