/*
 * One view holder serves three list row layouts, chosen by the constructor called and kept in
 * kind: order rows, order data rows and language radio rows. bind fills every view of the row from
 * a UI model, while bindPayloads refreshes only the views named by string keys in the payload set.
 * Both methods switch on kind and cast the model and the stored binding to the matching types. The
 * model handed in must therefore belong to the layout the holder was built for, or a
 * ClassCastException follows.
 */
package unnamed;

import android.widget.RadioButton;

import java.math.BigDecimal;
import java.util.Set;

import ru.talbevia.pud.ui.view.ExpandableTextView;

public final class BoundViewHolder extends BaseViewHolder {
    // Layout in use: 0 order item, 1 order data item, 2 language item
    public final int kind;
    /**
     * Stored as the shared BindingRoot type and cast back to the concrete binding in bind and
     * bindPayloads according to kind.
     */
    public final BindingRoot binding;

    public BoundViewHolder(OrderItemBinding binding) {
        super(binding.root);
        this.kind = 0;
        this.binding = binding;
        // Registered once at construction with this holder captured, so it is not set again on
        // each bind.
        binding.expandableText.setArrowClickListener(new WrapperHolder(this, 11));
    }

    public BoundViewHolder(OrderDataItemBinding binding) {
        super(binding.root);
        this.kind = 1;
        this.binding = binding;
    }

    public BoundViewHolder(LanguageItemBinding binding) {
        // The language layout's root must itself be a RadioButton, or this cast throws
        // ClassCastException.
        super((RadioButton) binding.root);
        this.kind = 2;
        this.binding = binding;
        ViewUtils.setOnClick((RadioButton) binding.radioButton, new SwitchTask(this, 4));
    }

    @Override
    public final void bind(UiModel uiModel) {
        int id = this.kind;
        // Kind 2, and any value other than 0 or 1, falls through to the default branch.
        switch (id) {
            case 0: 
                OrderItem orderItem = (OrderItem) uiModel;
                OrderItemBinding orderBinding = (OrderItemBinding) this.binding;
                orderBinding.root.setClipToPadding(false);
                ExpandableTextView textView = orderBinding.expandableText;
                ExpandableTextBinding textBinding = textView.binding;
                // The measured flag is cleared before the new text goes in, and the task is posted
                // so it runs on a later pass of the view's message queue, after this bind has
                // returned.
                textView.textMeasured = false;
                textBinding.textView.setText(orderItem.text);
                textBinding.textView.post(new ViewTask(textView, 12));
                orderBinding.dateText.setText(orderItem.date);
                orderBinding.statusText.setText(this.itemView.getContext().getString(orderItem.status.getTitleStrResId()));
                // Expansion is applied after the text and flag are reset, so it acts on the new
                // content.
                ExpandableTextView.animateExpansion(orderBinding.expandableText, orderItem.expanded);
                return;
            case 1: 
                OrderDataItem orderDataItem = (OrderDataItem) uiModel;
                OrderDataItemBinding dataBinding = (OrderDataItemBinding) this.binding;
                // Row numbers are one-based from the holder's position: position 0 shows 1,
                // position 4 shows 5.
                dataBinding.numberText.setText(String.valueOf(this.getPosition() + 1));
                dataBinding.productNameText.setText(orderDataItem.productName);
                // Quantity and sum both pass through BigDecimal and NumberFormatting, so the two
                // columns are formatted the same way.
                dataBinding.quantityText.setText(NumberFormatting.format(new BigDecimal(orderDataItem.quantity)));
                dataBinding.sumText.setText(NumberFormatting.format(new BigDecimal(orderDataItem.sum)));
                return;
            default: {
                LanguageItem language = (LanguageItem) uiModel;
                ((RadioButton) ((LanguageItemBinding) this.binding).radioButton).setText(language.title);
                ((RadioButton) ((LanguageItemBinding) this.binding).radioButton).setChecked(language.checked);
                return;
            }
        }
    }

    @Override
    public final void bindPayloads(UiModel uiModel, Set payloads) {
        switch (this.kind) {
            case 0: {
                OrderItemBinding orderBinding = (OrderItemBinding) this.binding;
                OrderItem orderItem = (OrderItem) uiModel;
                // Each payload is checked against the known keys; several keys in one set are all
                // applied, and unknown payloads are skipped silently.
                for (var payload : payloads) {
                    if (Equality.areEqual(payload, "TEXT_KEY")) {
                        ExpandableTextView textView = orderBinding.expandableText;
                        ExpandableTextBinding textBinding = textView.binding;
                        textView.textMeasured = false;
                        textBinding.textView.setText(orderItem.text);
                        textBinding.textView.post(new ViewTask(textView, 12));
                    } else if (Equality.areEqual(payload, "DATE_KEY")) {
                        orderBinding.dateText.setText(orderItem.date);
                    } else if (Equality.areEqual(payload, "STATUS_KEY")) {
                        orderBinding.statusText.setText(this.itemView.getContext().getString(orderItem.status.getTitleStrResId()));
                    } else if (Equality.areEqual(payload, "EXPANDED_KEY")) {
                        ExpandableTextView.animateExpansion(orderBinding.expandableText, orderItem.expanded);
                    }
                }
                return;
            }
            case 1: {
                OrderDataItemBinding dataBinding = (OrderDataItemBinding) this.binding;
                OrderDataItem orderDataItem = (OrderDataItem) uiModel;
                for (var payload : payloads) {
                    // No key refreshes the row number, so a position change needs a full bind to
                    // update it.
                    if (Equality.areEqual(payload, "PRODUCT_NAME_KEY")) {
                        dataBinding.productNameText.setText(orderDataItem.productName);
                    } else if (Equality.areEqual(payload, "QUANTITY_KEY")) {
                        dataBinding.quantityText.setText(NumberFormatting.format(new BigDecimal(orderDataItem.quantity)));
                    } else if (Equality.areEqual(payload, "SUM_KEY")) {
                        dataBinding.sumText.setText(NumberFormatting.format(new BigDecimal(orderDataItem.sum)));
                    }
                }
                return;
            }
            default: {
                LanguageItemBinding languageBinding = (LanguageItemBinding) this.binding;
                LanguageItem language = (LanguageItem) uiModel;
                for (var payload : payloads) {
                    if (Equality.areEqual(payload, "TITLE_KEY")) {
                        ((RadioButton) languageBinding.radioButton).setText(language.title);
                    } else if (Equality.areEqual(payload, "CHECKED_KEY")) {
                        ((RadioButton) languageBinding.radioButton).setChecked(language.checked);
                    }
                }
            }
        }
    }
}
