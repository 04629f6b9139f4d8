/*
 * Callback whose variant picks how the held MainActivity reacts to a value. Variants 0 and 1 take
 * a transaction id and either change the selection or open a detail screen, 2 takes a transaction
 * list for the adapter, and any other variant takes a selection-mode Boolean. Variants 2 and
 * higher need the activity's adapter D already set, and variant 2 also its binding C. Otherwise
 * throwUninitialized names the missing field.
 */
package unnamed;

import android.content.Intent;

import com.chuckerteam.chucker.internal.ui.MainActivity;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;

import java.util.List;

public final class TransactionListCallback implements ValueFunction {
    public final int variant;
    public final MainActivity activity;

    public TransactionListCallback(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int visibility;
        int selector = this.variant;
        UnitValue unit = UnitValue.INSTANCE;
        MainActivity mainActivity = this.activity;
        switch (selector) {
            case 0:
                long longValue = ((Long) obj).longValue();
                int staticState = MainActivity.H;
                // While itemSelectionMode is TRUE the id is toggled; otherwise TransactionActivity
                // starts with the id under "transaction_id".
                if (CollectionUtilsKt.areEqual(mainActivity.A().itemSelectionMode.getValue(), Boolean.TRUE)) {
                    mainActivity.A().toggleSelection(longValue);
                } else {
                    Intent intent = new Intent(mainActivity, TransactionActivity.class);
                    intent.putExtra("transaction_id", longValue);
                    mainActivity.startActivity(intent);
                }
                return unit;
            case 1:
                Long l = (Long) obj;
                long transactionId = l.longValue();
                int activityState = MainActivity.H;
                TransactionsModel model = mainActivity.A();
                ObservableValue selectionEnabled = model.selectionEnabled;
                Object current = selectionEnabled.getValue();
                Boolean bool = Boolean.TRUE;
                // If selection is already enabled, the id is toggled. If not, the selection is
                // replaced with a set holding just this id, and only then does selectionEnabled
                // turn TRUE.
                if (CollectionUtilsKt.areEqual(current, bool)) {
                    model.toggleSelection(transactionId);
                } else {
                    model.selectedIds.setValue(SetUtils.singletonSet(l));
                    selectionEnabled.setValue(bool);
                }
                return unit;
            case 2:
                List list = (List) obj;
                // The adapter is checked before the binding, so with both unset the error names
                // transactionsAdapter.
                TransactionsListAdapter adapter = mainActivity.D;
                if (adapter != null) {
                    adapter.differ.submitList(list);
                    MainScreenBinding binding = mainActivity.C;
                    if (binding != null) {
                        // View.VISIBLE (0) shows the empty view for an empty list, and View.GONE
                        // (8) hides it otherwise.
                        if (list.isEmpty()) {
                            visibility = 0;
                        } else {
                            visibility = 8;
                        }
                        binding.emptyView.setVisibility(visibility);
                        return unit;
                    }
                    CollectionUtilsKt.throwUninitialized("mainBinding");
                    throw null;
                }
                CollectionUtilsKt.throwUninitialized("transactionsAdapter");
                throw null;
            default:
                Boolean selectionMode = (Boolean) obj;
                TransactionsListAdapter transactionsAdapter = mainActivity.D;
                if (transactionsAdapter != null) {
                    // A null Boolean throws NullPointerException here, before the adapter field is
                    // assigned.
                    selectionMode.getClass();
                    transactionsAdapter.selectionMode = selectionMode;
                    return unit;
                }
                CollectionUtilsKt.throwUninitialized("transactionsAdapter");
                throw null;
        }
    }
}
