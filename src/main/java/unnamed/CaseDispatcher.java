/*
 * Packs twenty-nine numbered callbacks and a default into one function object. Each instance holds
 * a case number and one captured object. invoke(input) switches on that number and casts both the
 * captured object and the argument to the types that branch expects. The branches cancel a signal
 * on error, map a database row to a contact, turn coupon events into dialogs or snackbars, format
 * edit commands for logs, and apply drag deltas to list, grid and staggered-grid scroll states.
 * The constructor fixes which case number goes with which captured type, and nothing checks that
 * pairing, so a mismatch fails only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.os.CancellationSignal;
import android.view.inputmethod.InputConnection;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.ui.node.TraversableNode$Companion$TraverseDescendantsAction;
import androidx.datastore.core.CorruptionException;

import com.google.firebase.sessions.FirebaseSessionsComponent;
import com.google.firebase.sessions.SessionDataSerializer;
import com.yandex.mapkit.mapview.MapView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

import okhttp3.internal.cache.DiskLruCache;

import ru.talbevia.pud.data.SnackBarType;
import ru.talbevia.pud.data.models.Coupon;
import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailFragment;
import ru.talbevia.pud.ui.fragment.main.BottomBarMenu;
import ru.talbevia.pud.ui.fragment.main.MainFragment;
import ru.talbevia.pud.ui.view.DialogFragmentParams;

/**
 * One instance equals one callback: invoke reads no state but the two final fields, so an instance
 * can be invoked repeatedly and gives results that depend only on the captured object and the
 * input.
 */
public final class CaseDispatcher implements DescriptorRenderer {
	/**
	 * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
	 * negative ones included, falls to the default branch.
	 */
	public final int caseId;
	/**
	 * The branch casts this object to its expected type on every call, so a wrong type surfaces as
	 * a ClassCastException from invoke, not from the constructor.
	 */
	public final Object capturedValue;

	/**
	 * Fixes the case number to 9, the edit-command formatter, and keeps only the command. The
	 * callback argument is not stored.
	 */
	public CaseDispatcher(EditCommand editCommand, ViewCallback viewCallback) {
		this.caseId = 9;
		this.capturedValue = editCommand;
	}

	/**
	 * The caller must pass an object whose type matches the branch for caseId; nothing here
	 * verifies the pair.
	 */
	public CaseDispatcher(Object storage, int caseId) {
		this.caseId = caseId;
		this.capturedValue = storage;
	}

	@Override
	public final Object invoke(Object input) {
		// Everything thrown inside the switch is passed to rethrow, so it leaves invoke unchanged
		// and is not wrapped in another exception.
		try {
			Object result = null;
			// Returned by branches that act only through side effects, so callers get a non-null
			// result from them.
			UnitValue unitValue = UnitValue.INSTANCE;

			final int handlerCase = this.caseId;
			final Object state = this.capturedValue;

			switch (handlerCase) {
				case 0: {
					CancellationSignal signal = (CancellationSignal) state;
					Throwable error = (Throwable) input;
					// A null throwable means normal completion, and then the signal is left
					// untouched. Any non-null error cancels it.
					if (error != null) {
						signal.cancel();
					}
					return unitValue;
				}
				case 1: {
					SessionHolder holderValue = (SessionHolder) state;
					SessionEvent sessionEvent = (SessionEvent) input;
					SessionSubscriber subscriberOrNull = holderValue.subscriber;
					// The subscriber is created once on first use and stored back in the holder,
					// so later calls return that same instance. The event argument plays no part
					// in the result.
					if (subscriberOrNull == null) {
						subscriberOrNull = new SessionSubscriber(holderValue.scope);
						holderValue.subscriber = subscriberOrNull;
					}
					return subscriberOrNull;
				}
				case 2: {
					ru.talbevia.pud.db.dao.ContactDaoImpl contactDao = (ru.talbevia.pud.db.dao.ContactDaoImpl) state;
					Database database = (Database) input;
					QueryCursor cursor = database.prepare("select * from Contact");
					ContactEntity contact;
					try {
						// Column indexes are resolved by name before any row is read, so a missing
						// column throws while the cursor is still open and the finally block still
						// closes it.
						int idColumn = UtilKt.getColumnIndexOrThrow(cursor, "id");
						int firstNameColumn = UtilKt.getColumnIndexOrThrow(cursor, "firstName");
						int lastNameColumn = UtilKt.getColumnIndexOrThrow(cursor, "lastName");
						int genderCodeColumn = UtilKt.getColumnIndexOrThrow(cursor, "genderCode");
						int birthDateColumn = UtilKt.getColumnIndexOrThrow(cursor, "birthDate");
						int emailColumn = UtilKt.getColumnIndexOrThrow(cursor, "email");
						int isEmailVerifyColumn = UtilKt.getColumnIndexOrThrow(cursor, "isEmailVerify");
						int phoneColumn = UtilKt.getColumnIndexOrThrow(cursor, "phone");
						int activeBalanceColumn = UtilKt.getColumnIndexOrThrow(cursor, "activeBalance");
						int virtualCardIdColumn = UtilKt.getColumnIndexOrThrow(cursor, "virtualCardId");
						int virtualCardNumberColumn = UtilKt.getColumnIndexOrThrow(cursor, "virtualCardNumber");
						int levelIdColumn = UtilKt.getColumnIndexOrThrow(cursor, "levelId");
						int levelNameColumn = UtilKt.getColumnIndexOrThrow(cursor, "levelName");
						int allowReceiveChequeByEmailColumn = UtilKt.getColumnIndexOrThrow(cursor, "allowReceiveChequeByEmail");
						int allowSmsColumn = UtilKt.getColumnIndexOrThrow(cursor, "allowSms");
						int allowEmailColumn = UtilKt.getColumnIndexOrThrow(cursor, "allowEmail");
						int allowNotificationColumn = UtilKt.getColumnIndexOrThrow(cursor, "allowNotification");
						int agreeToTermsColumn = UtilKt.getColumnIndexOrThrow(cursor, "agreeToTerms");
						int agreeToNewsAndPromoMessagesColumn = UtilKt.getColumnIndexOrThrow(cursor, "agreeToNewsAndPromoMessages");
						int agreeToPersonalDataProcessingColumn = UtilKt.getColumnIndexOrThrow(cursor, "agreeToPersonalDataProcessing");
						// Only the first row is mapped. An empty table yields a null contact
						// instead of an exception.
						if (cursor.step()) {
							String id = cursor.getText(idColumn);
							String firstName = cursor.getText(firstNameColumn);
							String lastName = cursor.getText(lastNameColumn);
							// Nullable integer columns are checked with isNull first, so SQL NULL
							// becomes a Java null rather than 0, and present values are read as
							// long and narrowed to int.
							Integer genderCode = cursor.isNull(genderCodeColumn) ? null : Integer.valueOf((int) cursor.getLong(genderCodeColumn));
							Long birthDateMillis;
							if (cursor.isNull(birthDateColumn)) {
								birthDateMillis = null;
							} else {
								birthDateMillis = cursor.getLong(birthDateColumn);
							}
							DateConverter dateConverter = contactDao.dateConverter;
							// The stored number is treated as milliseconds since the epoch. For
							// example, 0 gives the epoch instant itself, and a null column gives a
							// null date.
							Date birthDate = birthDateMillis != null ? new Date(birthDateMillis.longValue()) : null;
							String email = cursor.isNull(emailColumn) ? null : cursor.getText(emailColumn);
							Integer isEmailVerifyValue;
							if (cursor.isNull(isEmailVerifyColumn)) {
								isEmailVerifyValue = null;
							} else {
								isEmailVerifyValue = (int) cursor.getLong(isEmailVerifyColumn);
							}
							// Flags are stored as integers, and any non-zero value counts as true:
							// 2 gives true, 0 gives false. A NULL column stays null, so this flag
							// has three states.
							Boolean isEmailVerify = isEmailVerifyValue != null ? Boolean.valueOf(isEmailVerifyValue.intValue() != 0) : null;
							String phone = cursor.getText(phoneColumn);
							String activeBalanceText = cursor.getText(activeBalanceColumn);
							// The balance is kept as text and parsed into BigDecimal, which keeps
							// its exact decimal digits; for example, "120.50" keeps scale 2. Text
							// that is not a number throws NumberFormatException, and the cursor is
							// still closed.
							BigDecimal activeBalance = new BigDecimal(activeBalanceText);
							String virtualCardId = cursor.isNull(virtualCardIdColumn) ? null : cursor.getText(virtualCardIdColumn);
							String virtualCardNumber = cursor.isNull(virtualCardNumberColumn) ? null : cursor.getText(virtualCardNumberColumn);
							String levelId = cursor.isNull(levelIdColumn) ? null : cursor.getText(levelIdColumn);
							String levelName = cursor.isNull(levelNameColumn) ? null : cursor.getText(levelNameColumn);
							Integer allowReceiveChequeByEmailValue;
							if (cursor.isNull(allowReceiveChequeByEmailColumn)) {
								allowReceiveChequeByEmailValue = null;
							} else {
								allowReceiveChequeByEmailValue = (int) cursor.getLong(allowReceiveChequeByEmailColumn);
							}
							Boolean allowReceiveChequeByEmail = allowReceiveChequeByEmailValue != null ? Boolean.valueOf(allowReceiveChequeByEmailValue.intValue() != 0) : null;
							// These six columns are read without an isNull check, straight into
							// primitive booleans, so the mapping treats them as always present.
							boolean allowSms = (int) cursor.getLong(allowSmsColumn) != 0;
							boolean allowEmail = (int) cursor.getLong(allowEmailColumn) != 0;
							boolean allowNotification = (int) cursor.getLong(allowNotificationColumn) != 0;
							boolean agreeToTerms = (int) cursor.getLong(agreeToTermsColumn) != 0;
							boolean agreeToNewsAndPromoMessages = (int) cursor.getLong(agreeToNewsAndPromoMessagesColumn) != 0;
							boolean agreeToPersonalDataProcessing = (int) cursor.getLong(agreeToPersonalDataProcessingColumn) != 0;
							contact = new ContactEntity(id, firstName, lastName, genderCode, birthDate, email, isEmailVerify, phone, activeBalance,
									virtualCardId, virtualCardNumber, levelId, levelName, allowReceiveChequeByEmail, allowSms, allowEmail,
									allowNotification, agreeToTerms, agreeToNewsAndPromoMessages, agreeToPersonalDataProcessing);
						} else {
							contact = null;
						}
					} finally {
						// Runs whether the row mapped or a parse failed, so the statement is
						// released on every path out of this case.
						cursor.close();
					}
					return contact;
				}
				case 3: {
					CouponDetailFragment couponFragment = (CouponDetailFragment) state;
					CouponEvent couponEvent = (CouponEvent) input;
					PropertyReference[] delegatedProperties = CouponDetailFragment.delegatedProperties;
					// Each coupon event subtype leads to exactly one UI reaction. Dialogs go
					// through the view model's dialog event stream, while snackbars and navigation
					// act on the fragment directly.
					if (couponEvent instanceof CouponEventPurchaseRequired) {
						AndroidUiHelpers viewModel = couponFragment.getViewModel();
						DialogFragmentParams formatted = new DialogFragmentParams(Objects.requireNonNull(couponFragment.getString(2132017460)),
								null, null, null, 14, null);
						DialogEvent dialogEvent = new DialogEvent(formatted);
						viewModel.dialogEvents.post(dialogEvent);
					} else if (couponEvent instanceof CouponEventConfirmPurchase) {
						// This cast assumes the fragment was opened with a purchasable coupon
						// whenever a confirm event arrives. Any other coupon type throws
						// ClassCastException.
						Coupon.PurchasableCoupon coupon = (Coupon.PurchasableCoupon) couponFragment.getArgs().coupon;
						AndroidUiHelpers viewModel = couponFragment.getViewModel();
						// The formatted price goes into the message, and the dialog is tagged with
						// "CONFIRM_PURCHASE_DIALOG_KEY" so its result can be matched to this
						// request.
						DialogFragmentParams formatted2 = new DialogFragmentParams(Objects.requireNonNull(couponFragment.getString(2132017459,
								PriceFormatter.format(Double.valueOf(coupon.getPrice())))), couponFragment.getString(2132017400),
								couponFragment.getString(2132017391), "CONFIRM_PURCHASE_DIALOG_KEY");
						DialogEvent dialogEvent = new DialogEvent(formatted2);
						viewModel.dialogEvents.post(dialogEvent);
					} else if (couponEvent instanceof CouponEventWarning) {
						String warning = couponFragment.getString(2132017461);
						SnackBars.showSnackBar(couponFragment, warning, SnackBarType.WARNING);
						// After the warning snackbar the fragment leaves the screen by navigating
						// up.
						NavigationUtils.findNavController(couponFragment).navigateUp();
					} else if (couponEvent instanceof CouponEventMessage) {
						String snackbarText = couponFragment.getString(((CouponEventMessage) couponEvent).messageId);
						SnackBars.showErrorSnackBar(couponFragment, snackbarText);
					} else {
						// An event of none of the known types is reported, and the branch returns
						// null instead of the unit value.
						if (!(couponEvent instanceof CouponEventResource)) {
							ErrorReporter.report();
							return result;
						}
						Number messageResId = ((CouponEventResource) couponEvent).resourceId;
						// A resource event with a null id shows nothing but still returns the unit
						// value.
						if (messageResId != null) {
							String snackbarText = couponFragment.getString(messageResId.intValue());
							SnackBars.showErrorSnackBar(couponFragment, snackbarText);
						}
					}
					result = unitValue;
					return result;
				}
				case 4: {
					androidx.datastore.core.f fVar = (androidx.datastore.core.f) state;
					Throwable error = (Throwable) input;
					LazyValue lazyData = fVar.j;
					// A non-null error is forwarded as an ErrorEvent before cleanup. A null error
					// skips that and only closes.
					if (error != null) {
						fVar.h.S(new ErrorEvent(error));
					}
					// The lazy handle is closed only if something already initialized it, so this
					// cleanup never creates a connection just to close it.
					if (lazyData.isInitialized()) {
						((androidx.datastore.core.g) (ConnectionHandle) lazyData.getValue()).close();
					}
					return unitValue;
				}
				case 5: {
					// The cache and the IOException go to DiskLruCache.b, and its return value
					// becomes the result.
					return DiskLruCache.b((DiskLruCache) state, (IOException) input);
				}
				case 6: {
					coil3.disk.a diskCache = (coil3.disk.a) state;
					IOException error2 = (IOException) input;
					// Any IOException sets the l field on the cache. The exception object itself
					// is not inspected.
					diskCache.l = true;
					return unitValue;
				}
				case 7: {
					TraversalState traversalState = (TraversalState) state;
					NodeState nodeState = (NodeState) input;
					TraversableNode$Companion$TraverseDescendantsAction action;
					// A detached node stops the walk below it but lets traversal continue with its
					// siblings.
					if (!nodeState.node.isAttached) {
						action = TraversableNode$Companion$TraverseDescendantsAction.SkipSubtreeAndContinueTraversal;
					} else {
						NodeState nextParent = nodeState.parent;
						if (nextParent != null) {
							// Parents are handled before the current node: a new dispatcher with
							// the same state and case 7 visits the parent, recursing up the chain,
							// and walks the parent's descendants only when that visit returns
							// ContinueTraversal.
							CaseDispatcher visitSubtree = new CaseDispatcher(traversalState, 7);
							if (visitSubtree.invoke(nextParent)
									== TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal) {
								NodeTraversal.traverseDescendants(nextParent, visitSubtree);
							}
						}
						// Clearing both links after the parent chain is processed means a later
						// visit of this node will not walk that chain again.
						nodeState.parent = null;
						nodeState.owner = null;
						action = TraversableNode$Companion$TraverseDescendantsAction.ContinueTraversal;
					}
					return action;
				}
				case 8: {
					Predicate predicate = (Predicate) state;
					Element elementObj = (Element) input;
					boolean matchesComparator;
					// Only TargetNode elements are tested by the predicate. Every other element
					// type passes as true without calling it.
					if (elementObj instanceof TargetNode) {
						matchesComparator = ((Boolean) predicate.invoke(elementObj)).booleanValue();
					} else {
						matchesComparator = true;
					}
					return matchesComparator;
				}
				case 9: {
					EditCommand editCommand = (EditCommand) state;
					EditCommand other = (EditCommand) input;
					String name;
					// Compared by identity, so only the captured command gets the " > " marker.
					// The three-space prefix for others keeps the labels aligned in a listing.
					if (editCommand == other) {
						name = " > ";
					} else {
						name = "   ";
					}
					String label;
					if (other instanceof CommitTextCommand) {
						// Text commands log the text length and cursor, not the text itself. For
						// example, committing "abc" with cursor 1 gives
						// "CommitTextCommand(text.length=3, newCursorPosition=1)".
						int length2 = ((CommitTextCommand) other).annotated.text.length();
						int cursorPosition = ((CommitTextCommand) other).newCursorPosition;
						label = StringBuilders.concat("CommitTextCommand(text.length=", length2, ", newCursorPosition=", cursorPosition, ")");
					} else if (other instanceof SetComposingTextCommand) {
						int length4 = ((SetComposingTextCommand) other).annotated.text.length();
						int cursorPosition = ((SetComposingTextCommand) other).newCursorPosition;
						label = StringBuilders.concat("SetComposingTextCommand(text.length=", length4, ", newCursorPosition=", cursorPosition, ")");
					} else if (other instanceof SetComposingRegionCommand) {
						label = ((SetComposingRegionCommand) other).toString();
					} else if (other instanceof TextRange) {
						label = ((TextRange) other).toString();
					} else if (other instanceof DeleteSurroundingTextCommand) {
						label = ((DeleteSurroundingTextCommand) other).toString();
					} else if (other instanceof GetTextCommand) {
						label = ((GetTextCommand) other).toString();
					} else if (other instanceof FinishComposingTextCommand) {
						label = "FinishComposingTextCommand()";
					} else if (other instanceof DeleteAllCommand) {
						label = "DeleteAllCommand()";
					} else {
						// Unknown command types fall back to their Kotlin simple name, which is
						// null for anonymous classes; that case gets the "{anonymous EditCommand}"
						// placeholder.
						Class commandClass = other.getClass();
						String string = ClassReflection.factory.getOrCreateKotlinClass(commandClass).getSimpleName();
						label = "Unknown EditCommand: ".concat(string == null ? "{anonymous EditCommand}" : string);
					}

					return name.concat(label);
				}
				case 10: {
					Throwable throwable = (Throwable) input;
					EditProfileViewModel viewModel = (EditProfileViewModel) state;
					// Calling getClass on a null throwable throws NullPointerException, so a null
					// error fails here before anything is posted.
					throwable.getClass();
					// The throwable is mapped to a message, which is posted as an ERROR snackbar
					// on the view model's error stream.
					viewModel.errors.post(new ShowSnackBar(ErrorMapper.map(throwable), SnackBarType.ERROR));
					return unitValue;
				}
				case 11: {
					SessionDataSerializer dataSerializer = (SessionDataSerializer) state;
					CorruptionException corruption = (CorruptionException) input;
					// Handling of corrupted session data is delegated, and whatever the delegate
					// returns becomes the result.
					return FirebaseSessionsComponent.MainModule.Companion.d(dataSerializer, corruption);
				}
				case 12: {
					PathResultHandler resultHandler = (PathResultHandler) state;
					PathRef childNodes = (PathRef) input;
					childNodes.getClass();
					// A null path fails at getClass. Otherwise the path is passed on with the
					// operation name "listRecursively".
					return resultHandler.onPathResult(childNodes, "listRecursively");
				}
				case 13: {
					Listener listener = (Listener) state;
					listener.invoke(input);
					return unitValue;
				}
				case 14: {
					StateFactory stateFactory = (StateFactory) state;
					StackEntry item = (StackEntry) input;
					item.getClass();
					// The stack entry is checked for null, then wrapped together with the factory
					// in a new provider on every call.
					return new StateProvider(1, stateFactory, item);
				}
				case 15: {
					ChannelSender sender = (ChannelSender) state;
					// SendGuard.sent is static, so only the call that flips it from false to true
					// sends. Later calls from any instance send nothing while the flag stays true.
					if (SendGuard.sent.compareAndSet(false, true)) {
						sender.trySend_JP2dKIU(unitValue);
					}
					return unitValue;
				}
				case 16: {
					DrawerScope drawerScope = (DrawerScope) state;
					DrawingScope drawingScope = (DrawingScope) input;
					DrawCanvas canvas = drawingScope.drawContext().getCanvas();
					TwoArgFunction onDrawFn = drawerScope.onDraw;
					// With no onDraw callback the branch draws nothing. Otherwise the callback
					// gets the current canvas together with the context's graphics layer.
					if (onDrawFn != null) {
						onDrawFn.invoke(canvas, (androidx.compose.ui.graphics.layer.a) drawingScope.drawContext().graphicsLayer);
					}
					return unitValue;
				}
				case 17: {
					EventHolder eventHolder = (EventHolder) state;
					EventValue eventValue = (EventValue) input;
					// The holder dispatches the event before the optional onEvent listener sees
					// it, so the listener runs after the holder's own handling.
					eventHolder.dispatch(eventValue);
					DescriptorRenderer onEvent = eventHolder.onEvent;
					if (onEvent != null) {
						onEvent.invoke(eventValue);
					}
					return unitValue;
				}
				case 18: {
					ListOwner listOwner = (ListOwner) state;
					ConnectionHolder item2 = (ConnectionHolder) input;
					InputConnection inputConnection = item2.inputConnection;
					// The input connection is closed once, and the field is cleared so a repeated
					// call does not close it again.
					if (inputConnection != null) {
						inputConnection.closeConnection();
						item2.inputConnection = null;
					}
					ItemList connectionList = listOwner.list;
					Object[] objArray = connectionList.items;
					int count = connectionList.size;
					int index = -1;
					// A linear search finds the first equal entry, and at most one entry is
					// removed per call.
					for (int i = 0; i < count; i++) {
						if (Equality.areEqual((ConnectionRef) objArray[i], item2)) {
							index = i;
							break;
						}
					}

					if (index >= 0) {
						connectionList.removeAt(index);
					}
					// onEmpty fires whenever the list is empty after this step, including when the
					// item was not found and the list was already empty.
					if (connectionList.size == 0) {
						listOwner.onEmpty.invoke();
					}
					return unitValue;
				}
				case 19: {
					androidx.compose.foundation.lazy.grid.a scrollState = (androidx.compose.foundation.lazy.grid.a) state;
					StateHolder currentLineOffset = scrollState.c;
					// The input is negated on entry and the consumed amount is negated on return,
					// so callers use the opposite sign from the internal arithmetic.
					float delta2 = -((Float) input).floatValue();
					float gapMask = 0f;

					// Negative deltas proceed only if c() allows them, and positive ones only if
					// b() allows them. Zero passes both checks. A refused drag returns zero
					// consumed.
					if ((!(delta2 < 0f) || scrollState.c()) && (!(delta2 > 0f) || scrollState.b())) {
						// Precondition: the value in d must be within 0.5 of zero when a drag
						// starts; otherwise Checks.fail is called.
						if (!(Math.abs(scrollState.d) <= 0.5f)) {
							Checks.fail("entered drag with non-zero pending scroll");
						}
						// The delta is added to d first, and the layout is consulted only once the
						// total moves more than 0.5 away from zero.
						if (Math.abs(scrollState.d += delta2) > 0.5f) {
							float pendingDelta = scrollState.d;
							MathUtils.roundToInt(pendingDelta);
							((GridLayoutInfo) currentLineOffset.getValue()).visibleItems.isEmpty();

							float scrollOffsetAdjustment = pendingDelta - scrollState.d;
							GridLayoutInfo updatedInfo = (GridLayoutInfo) currentLineOffset.getValue();
							// With f set and a non-empty layout, the branch ends by calling
							// Settler.settle and returns null instead of a consumed amount.
							if (scrollState.f) {
								scrollState.a.getClass();
								List items = updatedInfo.visibleItems;
								Orientation orientation = updatedInfo.orientation;
								if (!((Collection) items).isEmpty()) {
									boolean backward = scrollOffsetAdjustment < 0f;
									List visibleItems = updatedInfo.visibleItems;
									if (backward) {
										if (ListUtils.firstOrNull(visibleItems) == null) {
											Orientation vertical = Orientation.Vertical;
											throw null;
										}
										Settler.settle();
										return result;
									}
									if (ListUtils.lastOrNull(visibleItems) == null) {
										Orientation vertical = Orientation.Vertical;
										throw null;
									}
									Settler.settle();
									return result;
								}
							}
						}
						// Whatever remains in d beyond 0.5 is taken out of the reported amount and
						// d is reset. For example, an input of -10 with 3 left in d gives delta 10
						// - 3 = 7 and returns -7.
						if (!(Math.abs(scrollState.d) <= 0.5f)) {
							delta2 -= scrollState.d;
							scrollState.d = 0f;
						}
						gapMask = delta2;
					}

					result = -gapMask;
					return result;
				}
				case 20: {
					FragmentOwner fragmentOwner = (FragmentOwner) state;
					ScopeValue scope = (ScopeValue) input;
					// Wraps the owner with tag 5. Case 21 does the same for its state with tag 7.
					// The scope argument is not read in either case.
					return new Wrapper(fragmentOwner, 5);
				}
				case 21: {
					OwnerState ownerState = (OwnerState) state;
					ScopeValue scope = (ScopeValue) input;
					return new Wrapper(ownerState, 7);
				}
				case 22: {
					Provider provider = (Provider) state;
					// The factory is invoked on every call, so the search runs against a fresh
					// provider. It returns the first index whose key equals the input, or -1: keys
					// [a, b, c] with input b give 1.
					ItemProvider itemProvider = (ItemProvider) provider.itemProviderFactory.invoke();
					int count2 = itemProvider.getCount();
					int index = -1;
					for (int i = 0; i < count2; i++) {
						if (itemProvider.getKey(i).equals(input)) {
							index = i;
							break;
						}
					}
					return index;
				}
				case 23: {
					androidx.compose.foundation.lazy.b listState = (androidx.compose.foundation.lazy.b) state;
					float delta3 = -((Float) input).floatValue();

					float consumedDelta = 0f;
					// The same sign handling, direction checks and pending-scroll precondition as
					// case 19 apply, here on the h field.
					if ((!(delta3 < 0f) || listState.c()) && (!(delta3 > 0f) || listState.b())) {
						if (!(Math.abs(listState.h) <= 0.5f)) {
							Checks.fail("entered drag with non-zero pending scroll");
						}
						listState.d = true;

						if (Math.abs(listState.h += delta3) > 0.5f) {
							float pendingScroll = listState.h;
							int intValue = Math.round(pendingScroll);
							// The pending scroll is rounded to whole pixels with Math.round, so
							// 2.6 gives 3 and -2.5 gives -2, and the current layout is asked to
							// shift by that amount.
							ItemInfo visibleItemInfo = ((ItemInfo) listState.f.getValue()).withScrollDelta(intValue, !listState.b_3);
							ItemInfo itemInfo = null;
							if (visibleItemInfo != null) {
								ItemInfo anchor = listState.c;
								// If an anchor exists it must accept the same shift too. If it
								// cannot, itemInfo stays null and the slower path below runs
								// instead.
								if (anchor != null) {
									ItemInfo anchorCopy = anchor.withScrollDelta(intValue, true);
									if (anchorCopy != null) {
										listState.c = anchorCopy;
										itemInfo = visibleItemInfo;
									}
								} else {
									itemInfo = visibleItemInfo;
								}
							} else {
								itemInfo = visibleItemInfo;
							}
							if (itemInfo != null) {
								// On success the shifted layout is applied and the state
								// invalidated. k receives the amount actually consumed, that is,
								// pendingScroll minus what is left in h.
								listState.g(itemInfo, listState.b_3, true);
								StateInvalidator.invalidate(listState.w);
								listState.k(pendingScroll - listState.h, itemInfo);
							} else {
								// When no shortcut applies, node.k is called if a node is set, and
								// the consumed amount is reported with j().
								androidx.compose.ui.node.b node = listState.l_2;
								if (node != null) {
									node.k();
								}
								listState.k(pendingScroll - listState.h, listState.j());
							}
						}

						if (!(Math.abs(listState.h) <= 0.5f)) {
							delta3 -= listState.h;
							listState.h = 0f;
						}
						consumedDelta = delta3;
					}

					float negated = -consumedDelta;
					return negated;
				}
				case 24: {
					ValueFilter filterOrNull = (ValueFilter) state;
					boolean fallback = true;
					// A null filter accepts every input, and a non-null one decides by its test.
					if (filterOrNull != null) {
						return filterOrNull.test(input);
					}
					return fallback;
				}
				case 25: {
					androidx.compose.foundation.lazy.staggeredgrid.a scrollState2 = (androidx.compose.foundation.lazy.staggeredgrid.a) state;
					float delta4 = -((Float) input).floatValue();
					MutableValue staggeredState = scrollState2.d;
					float consumedDelta = 0f;
					if ((!(delta4 < 0f) || scrollState2.c()) && (!(delta4 > 0f) || scrollState2.b())) {
						if (!(Math.abs(scrollState2.k) <= 0.5f)) {
							Checks.fail("entered drag with non-zero pending scroll");
						}
						// Staggered-grid version of the same drag logic: accumulate into k, then
						// attempt a cheap shift of the layout once the total passes 0.5.
						if (Math.abs(scrollState2.k += delta4) > 0.5f) {
							float pendingDelta = scrollState2.k;
							int intPart2 = MathUtils.roundToInt(pendingDelta);
							StaggeredLayoutResult staggeredLayout = ((StaggeredLayoutResult) staggeredState.getValue()).withScrollDelta(intPart2);

							// The stored anchor b_3 must also accept the shift. If it cannot, the
							// new layout is dropped and the current one is reported unchanged.
							if (staggeredLayout != null) {
								StaggeredLayoutResult anchor = scrollState2.b_3;
								if (anchor != null) {
									StaggeredLayoutResult anchorLayoutResult = anchor.withScrollDelta(intPart2);
									if (anchorLayoutResult != null) {
										scrollState2.b_3 = anchorLayoutResult;
									} else {
										staggeredLayout = null;
									}
								}
							}

							if (staggeredLayout != null) {
								int[] scrollOffsets = staggeredLayout.firstVisibleItemScrollOffsets;
								int[] indices = staggeredLayout.firstVisibleItemIndices;
								boolean remeasureNeeded = scrollState2.a;
								ScrollPosition scrollPosition = scrollState2.c;
								androidx.compose.foundation.lazy.layout.c node = scrollState2.n;
								// Never taken; kept as the compiled condition reads.
								if (!remeasureNeeded && remeasureNeeded) {
									scrollState2.b_3 = staggeredLayout;
									SnapshotHandle snapshot = Snapshots.current();
									DescriptorRenderer readObserver = null;
									if (snapshot != null) {
										readObserver = snapshot.readObserver();
									}
									SnapshotHandle previousSnapshot = Snapshots.makeCurrent(snapshot);
									try {
										if (!(((Number) node.b.b.getValue()).floatValue() == 0.0F)
												&& Arrays.equals(indices, scrollPosition.indices) && Arrays.equals(scrollOffsets, scrollPosition.scrollOffsets)) {
											node.a();
										}
									} finally {
										Snapshots.restore(snapshot, previousSnapshot, readObserver);
									}
								} else {
									if (remeasureNeeded) {
										scrollState2.a = true;
									}
									// k is reduced by the scroll the new layout consumed before
									// the layout is stored, so the check below sees only the
									// unconsumed part.
									scrollState2.k -= staggeredLayout.consumedScroll;
									staggeredState.setValue(staggeredLayout);
									scrollPosition.scrollOffsets = scrollOffsets;
									int index = ScrollPosition.calculateIndex(scrollPosition.indices, scrollOffsets);
									((IntState) scrollPosition.indexState).setIntValue(index);
									// The grid can scroll backward unless the first lane sits at
									// index 0 with offset 0. Indices [0, ...] with offsets [12,
									// ...] give true, and [0, ...] with [0, ...] give false. Both
									// arrays must have at least one element.
									boolean canScrollBackward = indices[0] != 0 || scrollOffsets[0] > 0;
									scrollState2.g.setValue(canScrollBackward);
									boolean canScrollForward = staggeredLayout.canScrollForward;
									scrollState2.f.setValue(canScrollForward);
									if (remeasureNeeded) {
										node.b(0.0F, staggeredLayout.density, staggeredLayout.coroutineScope);
									}
								}
								StateInvalidator.invalidate(scrollState2.m);
								// Reports the consumed amount, pendingDelta minus what is left in
								// k, with the layout that was applied.
								scrollState2.f(pendingDelta - scrollState2.k, staggeredLayout);
							} else {
								scrollState2.f(pendingDelta - scrollState2.k, (StaggeredLayoutResult) staggeredState.getValue());
							}
						}
						if (!(Math.abs(scrollState2.k) <= 0.5f)) {
							delta4 -= scrollState2.k;
							scrollState2.k = 0f;
						}
						consumedDelta = delta4;
					}

					float negated = -consumedDelta;
					return negated;
				}
				case 26: {
					MainFragment mainFragment = (MainFragment) state;
					List input2 = (List) input;
					PropertyReference[] properties = MainFragment.delegatedProperties;
					input2.getClass();
					// Ids of every bottom bar entry are collected first so each back stack entry
					// can be tested against them.
					Iterable iterable = BottomBarMenu.getEntries();
					int defaultSize = CollectionUtils.collectionSizeOrDefault(iterable, 10);
					ArrayList<Integer> navItemIds = new ArrayList<>(defaultSize);
					Iterator itemIdIterator = iterable.iterator();
					while (itemIdIterator.hasNext()) {
						int menuItemId = ((BottomBarMenu) itemIdIterator.next()).getId();
						navItemIds.add(Integer.valueOf(menuItemId));
					}
					// The iterator starts past the last element, so previous() walks from the top
					// of the stack down and the first match is the most recent bottom bar
					// destination. For example, with destination ids [home, detail, profile] and
					// both home and profile in the bar, profile is chosen.
					ListIterator reverseEntryIterator = input2.listIterator(input2.size());
					Object selectedEntry = null;
					while (reverseEntryIterator.hasPrevious()) {
						Object candidate = reverseEntryIterator.previous();
						if (navItemIds.contains(((StackEntry) candidate).destination.info.id)) {
							selectedEntry = candidate;
							break;
						}
					}
					StackEntry selectedEntry2 = (StackEntry) selectedEntry;
					if (selectedEntry2 != null) {
						BottomBarMenuCompanion companion = BottomBarMenu.Companion;
						int selectedItemId = selectedEntry2.destination.info.id;
						companion.getClass();
						// An id with no matching menu returns null, and then selectedMenu keeps
						// its earlier value.
						BottomBarMenu menu = BottomBarMenuCompanion.fromId(selectedItemId);
						if (menu != null) {
							mainFragment.selectedMenu = menu;
							// Entries from the selected menu's destination onwards.
							ArrayList<Object> remainingEntries = new ArrayList<>();
							boolean selected = false;
							for (Object key : (Iterable<?>) input2) {
								if (selected) {
									remainingEntries.add(key);
									continue;
								}
								if (((StackEntry) key).destination.info.id != mainFragment.selectedMenu.getId()) {
									continue;
								}
								remainingEntries.add(key);
								selected = true;
							}
							remainingEntries.size();
						}
					}
					return unitValue;
				}
				case 27: {
					MapView mapView = (MapView) state;
					Context context = (Context) input;
					// A null context throws NullPointerException. Otherwise the same captured map
					// view is returned on every call.
					context.getClass();
					result = mapView;
					return result;
				}
				case 28: {
					Transformer transformer = (Transformer) state;

					Integer item = (Integer) input;
					// The boxed Integer goes straight to the transformer, null included.
					return transformer.transform(item);
				}
				default: {
					androidx.compose.animation.core.b animation = (androidx.compose.animation.core.b) state;
					Measurer scope = (Measurer) input;
					// Handles every case number not listed above. The scale is the ratio of the
					// two measures at the animation's current value, and a zero divisor gives 1
					// instead of infinity or NaN: 6 over 3 gives 2, and anything over 0 gives 1.
					float targetValue = ((Number) animation.e()).floatValue();
					float scaleX = androidx.compose.material3.i.d(scope, targetValue);
					float scaleY = androidx.compose.material3.i.e(scope, targetValue);
					final float finalScale;
					if (scaleY == 0f) {
						finalScale = 1f;
					} else {
						finalScale = scaleX / scaleY;
					}
					Surface surface = (Surface) scope;
					surface.setScale(finalScale);
					surface.setPivot(androidx.compose.material3.i.a);
					return unitValue;
				}
			}
		} catch (Throwable throwable) {
			// rethrow never returns normally; its RuntimeException return type exists only so this
			// can be written as a throw statement.
			throw rethrow(throwable);
		}
	}

	// Rethrows any throwable, checked or not, without wrapping it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased at run time, so it cannot fail, and a checked exception
		// passes through without being declared.
		throw (T) thrown;
	}
}
