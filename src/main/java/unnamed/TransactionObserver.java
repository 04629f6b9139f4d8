/*
 * Observer whose constructor-given kind picks how each new value is applied to target. Kind 0
 * drops a cached view binding on a null value, 1 writes the value into a boolean state, and 2 sets
 * the transaction screen title. Kind 3 swaps a menu icon, 4 shows or hides one menu item, and any
 * other kind fills the HTTP transaction overview. Target and value must have the types each branch
 * casts to.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity;
import com.chuckerteam.chucker.internal.ui.transaction.TransactionOverviewFragment;

import kotlin.Pair;

public final class TransactionObserver  implements ValueObserver {
	public final int kind;

	public final Object target;

	public  TransactionObserver(Object observer, int kind) {
		super();
		this.kind = kind;
		this.target = observer;
	}

	@Override
	public final void onChanged(Object obj) {
		int i = this.kind;
		String formattedUrl = null;
		Object target = this.target;
		switch (i) {
			case 0:
				ViewBindingDelegate binding = (ViewBindingDelegate) target;
				// Only a null value clears the binding; a non-null value leaves the cache as it
				// is.
				if (((LifecycleProvider) obj) == null) {
					binding.cachedBinding = null;
				}
				break;
			case 1:
				((BooleanState) target).setValue(obj);
				break;
			case 2:
				TransactionScreenBinding transactionBinding = ((TransactionActivity) target).transactionBinding;
				if (transactionBinding == null) {
					// If throwUninitialized returns, throw null still raises a
					// NullPointerException, so the code below never runs with a null binding.
					LateinitChecks.throwUninitialized("transactionBinding");
					throw null;
				}
				transactionBinding.titleView.setText((String) obj);
				break;
			case 3:
				int i3 = TransactionActivity.D;
				((MenuItem) target).setIcon(((Boolean) obj).booleanValue() ? 2131230879 : 2131230877);
				break;
			case 4:
				((MenuItem) ((Menu) target).findItem(2131362107)).setVisible(((Boolean) obj).booleanValue());
				break;
			default:
				TransactionOverviewFragment transactionOverviewFragment = (TransactionOverviewFragment) target;
				// The value pairs the transaction with a flag that is passed on to
				// getFormattedUrl.
				Pair pair = (Pair) obj;
				HttpTransaction httpTransaction = (HttpTransaction) pair.component1();
				boolean encode = ((Boolean) pair.component2()).booleanValue();
				OverviewScreenBinding overviewBinding = transactionOverviewFragment.overviewBinding;
				if (overviewBinding == null) {
					LateinitChecks.throwUninitialized("overviewBinding");
					throw null;
				}
				TextView textView = overviewBinding.ssl;
				Group group = overviewBinding.sslGroup;
				TextView textView2 = overviewBinding.url;
				// A null transaction sets the text fields to null rather than skipping them, so
				// values from an earlier transaction are cleared.
				if (httpTransaction != null) formattedUrl = httpTransaction.getFormattedUrl(encode);
				textView2.setText(formattedUrl);
				overviewBinding.method.setText(httpTransaction != null ? httpTransaction.getMethod() : null);
				overviewBinding.protocol.setText(httpTransaction != null ? httpTransaction.getProtocol() : null);
				overviewBinding.status.setText(String.valueOf(httpTransaction != null ? httpTransaction.getStatus() : null));
				overviewBinding.response.setText(httpTransaction != null ? httpTransaction.getResponseSummaryText() : null);
				Boolean isSsl = httpTransaction != null ? httpTransaction.isSsl() : null;
				// With no SSL information the group's visibility is set to 8. True and false both
				// set it to 0 and pick between two string resources.
				if (isSsl == null) {
					group.setVisibility(8);
				} else if (isSsl.equals(Boolean.TRUE)) {
					group.setVisibility(0);
					textView.setText(2132017382);
				} else {
					group.setVisibility(0);
					textView.setText(2132017338);
				}
				// These groups are only ever shown here; when the TLS version or cipher suite is
				// null, they keep their earlier visibility.
				if ((httpTransaction != null ? httpTransaction.getResponseTlsVersion() : null) != null) {
					overviewBinding.tlsVersion.setText(httpTransaction.getResponseTlsVersion());
					overviewBinding.tlsGroup.setVisibility(0);
				}
				if ((httpTransaction != null ? httpTransaction.getResponseCipherSuite() : null) != null) {
					overviewBinding.cipherSuite.setText(httpTransaction.getResponseCipherSuite());
					overviewBinding.cipherSuiteGroup.setVisibility(0);
				}
				overviewBinding.requestTime.setText(httpTransaction != null ? httpTransaction.getRequestDateString() : null);
				overviewBinding.responseTime.setText(httpTransaction != null ? httpTransaction.getResponseDateString() : null);
				overviewBinding.duration.setText(httpTransaction != null ? httpTransaction.getDurationString() : null);
				overviewBinding.requestSize.setText(httpTransaction != null ? httpTransaction.getRequestSizeString() : null);
				overviewBinding.responseSize.setText(httpTransaction != null ? httpTransaction.getResponseSizeString() : null);
				TextView textView3 = overviewBinding.totalSize;
				// formattedUrl is reused here: it is overwritten when a transaction exists and is
				// still null otherwise, so a null transaction clears the total size.
				if (httpTransaction != null) formattedUrl = httpTransaction.getTotalSizeString();
				textView3.setText(formattedUrl);
				break;
		}

	}
}
