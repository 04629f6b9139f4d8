/*
 * Packs many small one-argument lambdas into a single function object whose `caseId`, fixed at
 * construction, decides what `invoke` does with its argument. Cases 0 to 5 turn the caret in an
 * editing selection into a delete command that reaches back or forward to a character, line or
 * word boundary. Case 6 restores a scroll position from a saved list, and cases 13 and 14 build
 * layout data. Cases 15 and 16 test a captured Chucker HTTP transaction, and cases 17, 19 and 24
 * to 26 work through database cursors. Case 20 renders a Kotlin type projection, cases 21 to 23
 * register Koin bean definitions into a module, and case 28 and the default box numbers as floats.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.collections.builders.SetBuilder;
import kotlin.reflect.KVariance;

import org.koin.core.definition.Kind;

import ru.talbevia.pud.domain.usecase.auth.AuthorizationUseCase;
import ru.talbevia.pud.domain.usecase.auth.LogoutUseCase;
import ru.talbevia.pud.domain.usecase.auth.RegisterUseCase;
import ru.talbevia.pud.domain.usecase.auth.UpdateDataUseCase;
import ru.talbevia.pud.domain.usecase.auth.UpdatePasswordUseCase;
import ru.talbevia.pud.domain.usecase.card.AddRealCardUseCase;
import ru.talbevia.pud.domain.usecase.card.GetCardDataUseCase;
import ru.talbevia.pud.domain.usecase.card.LoadCardsUseCase;
import ru.talbevia.pud.domain.usecase.contact.DeleteAccountUseCase;
import ru.talbevia.pud.domain.usecase.contact.GetContactUseCase;
import ru.talbevia.pud.domain.usecase.contact.GetExtendedAttributesUseCase;
import ru.talbevia.pud.domain.usecase.contact.SyncAppVersionUseCase;
import ru.talbevia.pud.domain.usecase.contact.UpdateAllowReceiveChequeByEmailUseCase;
import ru.talbevia.pud.domain.usecase.contact.UpdateContactUseCase;
import ru.talbevia.pud.domain.usecase.contact.UpdateExtendedAttributeUseCase;
import ru.talbevia.pud.domain.usecase.coupons.PurchaseCouponUseCase;
import ru.talbevia.pud.domain.usecase.profile.GetProfileDataUseCase;
import ru.talbevia.pud.domain.usecase.push.SyncCampaignPushTokenUseCase;
import ru.talbevia.pud.domain.usecase.shops.LoadFacilitiesUseCase;
import ru.talbevia.pud.domain.usecase.shops.LoadShopsUseCase;
import ru.talbevia.pud.ui.activity.MainViewModel;
import ru.talbevia.pud.ui.activity.PushViewModel;
import ru.talbevia.pud.ui.fragment.appeals.AppealsViewModel;
import ru.talbevia.pud.ui.fragment.card.CardViewModel;
import ru.talbevia.pud.ui.fragment.coupons.couponDetail.CouponDetailViewModel;
import ru.talbevia.pud.ui.fragment.coupons.couponsList.available.AvailableCouponsViewModel;
import ru.talbevia.pud.ui.fragment.coupons.couponsList.my.MyCouponsViewModel;
import ru.talbevia.pud.ui.fragment.notifications.NotificationsViewModel;
import ru.talbevia.pud.ui.fragment.phoneFlow.phone.PhoneViewModel;
import ru.talbevia.pud.ui.fragment.profile.ProfileViewModel;
import ru.talbevia.pud.ui.fragment.promotions.PromotionsViewModel;
import ru.talbevia.pud.ui.fragment.purchases.bonusOperations.BonusOperationsViewModel;
import ru.talbevia.pud.ui.fragment.purchases.chequeDetail.ChequeDetailViewModel;
import ru.talbevia.pud.ui.fragment.purchases.cheques.ChequesViewModel;
import ru.talbevia.pud.ui.fragment.registration.RegistrationFormScreenViewModel;
import ru.talbevia.pud.ui.fragment.shops.ShopsFragment;
import ru.talbevia.pud.ui.fragment.shops.ShopsViewModel;
import ru.talbevia.pud.ui.fragment.splash.SplashViewModel;
import ru.talbevia.rustore_updates.data.UpdateAppRepositoryImpl;

/**
 * The only state is the final `caseId`, so one instance gives the same branch on every call.
 * Callers pick a behaviour by constructing with the matching integer.
 */
public final class CaseFunction implements KFunction1 {
    /**
     * Chosen once in the constructor and read on every `invoke`. Values 0 to 28 have their own
     * cases; any other value falls to the default branch, which expects an `Integer` argument.
     */
    public final int caseId;

    // Used for rendering type projections (case 20)
    public CaseFunction(KTypeRenderer renderer) {
        // The renderer argument is not stored. Only the case number is set, so every instance
        // built this way behaves the same whichever renderer was passed.
        this.caseId = 20;
    }

    /**
     * No range check is made, so an unknown number silently takes the default branch instead of
     * failing here.
     */
    public CaseFunction(int i) {
        this.caseId = i;
    }

    /**
     * Each case casts `p1` to the type it needs, so passing the wrong type raises a
     * `ClassCastException`. Several cases return null to mean that there is nothing to do.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (caseId) {
            // Backward delete of one break unit before the caret. The caret is the low 32 bits of
            // `packed`, masked with 0xFFFFFFFF so that the high half is dropped.
            case 0: {
                EditingSelection selection = (EditingSelection) p1;
                String text = selection.content.text;
                long packed = selection.packed;
                int rangeDefault = TextRangeUtil.DEFAULT;
                // The mask keeps only the low half of the packed long, so for example a packed
                // value whose low half is 5 gives an end of 5 whatever the high half holds.
                int end = (int) (packed & 0xFFFFFFFFL);
                int precedingBreak;
                // A caret at offset 0 has nothing before it, so the result stays -1 and the case
                // returns null.
                if (end > 0) {
                    BreakLookup lookup = TextBreaks.breakLookup();
                    // With no break lookup available, the code steps back one code point instead,
                    // so a surrogate pair is removed whole. For example, in "a😀" with the caret at
                    // 3, the result is 1, and two chars are deleted.
                    if (lookup == null) {
                        if (end > 0) {
                            precedingBreak = Character.offsetByCodePoints(text, end, -1);
                        } else {
                            precedingBreak = -1;
                        }
                    } else {
                        // The lookup is asked about the position just before the caret. A negative
                        // answer makes the code fall back to the same one-code-point step used
                        // when there is no lookup.
                        precedingBreak = lookup.precedingBreak(text, end - 1);
                        if (precedingBreak < 0) {
                            if (end > 0) {
                                precedingBreak = Character.offsetByCodePoints(text, end, -1);
                            } else {
                                precedingBreak = -1;
                            }
                        }
                    }
                } else {
                    precedingBreak = -1;
                }
                // No boundary was found, so null tells the caller to issue no delete at all.
                if (precedingBreak == -1) {
                    return null;
                }
                // The first argument is how many chars before the caret to delete and the second
                // is how many after. With the caret at 5 and a preceding break at 3, the result is
                // `DeleteRangeCommand(2, 0)`.
                return new DeleteRangeCommand((int) (selection.packed & 0xFFFFFFFFL) - precedingBreak, 0);
            }
            // Forward delete up to the next break after the caret. The caret is the low 32 bits of
            // `packed`, as in case 0.
            case 1: {
                EditingSelection selection = (EditingSelection) p1;
                String text = selection.content.text;
                long packed = selection.packed;
                int rangeDefault = TextRangeUtil.DEFAULT;
                int followingBreak = TextBreaks.followingBreak((int) (packed & 0xFFFFFFFFL), text);
                // -1 means that no following break exists, for example with the caret already at
                // the end of the text, so no command is produced.
                if (followingBreak == -1) {
                    return null;
                }
                // The count after the caret is the break minus the caret. With the caret at 4 and
                // the next break at 6, this gives `DeleteRangeCommand(0, 2)`.
                return new DeleteRangeCommand(0, followingBreak - (int) (selection.packed & 0xFFFFFFFFL));
            }
            // Deletes from the start of the current line up to the caret. A null line start means
            // no command.
            case 2: {
                EditingSelection selection = (EditingSelection) p1;
                Number lineStartOffset = selection.lineStartOffset();
                if (lineStartOffset == null) {
                    return null;
                }
                int intValue = lineStartOffset.intValue();
                int rangeDefault = TextRangeUtil.DEFAULT;
                // With the caret at 10 and the line starting at 4, six chars before the caret go,
                // giving `DeleteRangeCommand(6, 0)`.
                return new DeleteRangeCommand((int) (selection.packed & 0xFFFFFFFFL) - intValue, 0);
            }
            // Deletes from the caret to the end of the current line. The order of subtraction is
            // the reverse of case 2, so the count lands in the second argument.
            case 3: {
                EditingSelection selection = (EditingSelection) p1;
                Number lineEndOffset = selection.lineEndOffset();
                if (lineEndOffset == null) {
                    return null;
                }
                int intValue2 = lineEndOffset.intValue();
                int rangeDefault = TextRangeUtil.DEFAULT;
                // With the caret at 10 and the line ending at 15, this gives
                // `DeleteRangeCommand(0, 5)`.
                return new DeleteRangeCommand(0, intValue2 - ((int) (selection.packed & 0xFFFFFFFFL)));
            }
            // Same shape as case 2, but the boundary is the start of the word at the caret.
            case 4: {
                EditingSelection selection = (EditingSelection) p1;
                Number wordStartOffset = selection.wordStartOffset();
                if (wordStartOffset == null) {
                    return null;
                }
                int intValue3 = wordStartOffset.intValue();
                int rangeDefault = TextRangeUtil.DEFAULT;
                // With the caret at 7 and the word starting at 3, this gives
                // `DeleteRangeCommand(4, 0)`. A null word start returned null above.
                return new DeleteRangeCommand((int) (selection.packed & 0xFFFFFFFFL) - intValue3, 0);
            }
            // Same shape as case 3, but it deletes forward to the end of the word.
            case 5: {
                EditingSelection selection = (EditingSelection) p1;
                Number wordEndOffset = selection.wordEndOffset();
                if (wordEndOffset == null) {
                    return null;
                }
                int intValue4 = wordEndOffset.intValue();
                int rangeDefault = TextRangeUtil.DEFAULT;
                // With the caret at 7 and the word ending at 12, this gives `DeleteRangeCommand(0,
                // 5)`.
                return new DeleteRangeCommand(0, intValue4 - ((int) (selection.packed & 0xFFFFFFFFL)));
            }
            // Rebuilds a scroll position from a saved list. Index 0 must hold the Float offset and
            // index 1 a Boolean that is true for vertical. A shorter list or wrong element types
            // throws.
            case 6: {
                List list = (List) p1;
                Object saver = TextScrollPosition.SAVER;
                // The orientation comes from element 1 and the offset from element 0, so for
                // example [12.5, false] restores a horizontal position at 12.5.
                return new TextScrollPosition(((Boolean) list.get(1)).booleanValue() ? Orientation.Vertical : Orientation.Horizontal, (Float) list.get(0));
            }
            // Cases 7 to 12 ignore their argument and only return Unit, acting as no-op callbacks.
            case 7:
                return UnitValue.INSTANCE;
            case 8:
                return UnitValue.INSTANCE;
            case 9:
                return UnitValue.INSTANCE;
            case 10:
                return UnitValue.INSTANCE;
            case 11:
                return UnitValue.INSTANCE;
            case 12:
                return UnitValue.INSTANCE;
            // Returns the layout ranges for one input range. It returns two ranges only when the
            // range's provider is a `LayoutProvider` whose measurements carry at least one of the
            // four style parts; otherwise it returns just the input.
            case 13: {
                LayoutRange range = (LayoutRange) p1;
                Object provider = range.layoutProvider;
                if (provider instanceof LayoutProvider) {
                    LayoutMeasurements measurements = ((LayoutProvider) provider).measurements();
                    // A measurements object with all four style parts null counts the same as
                    // having none, and only the single input range is returned.
                    if (measurements != null && (measurements.textStyle != null || measurements.paragraphStyle != null
                            || measurements.spanStyle != null || measurements.fontFamily != null)) {
                        // The measurements are fetched a second time rather than reused, so this
                        // null check guards the second call on its own.
                        LayoutMeasurements current = ((LayoutProvider) range.layoutProvider).measurements();
                        TextStyleSpec textStyle;
                        // When there is no text style, for example when only a paragraph style is
                        // set, a `TextStyleSpec` built from zeros, nulls and a final flags value
                        // is used in its place.
                        if (current == null || (textStyle = current.textStyle) == null) {
                            textStyle = new TextStyleSpec(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                    null, 65535);
                        }
                        // The original range comes first and the styled range second. The styled
                        // copy takes the same `offsetX` and `offsetY`, so both cover the same
                        // place.
                        LayoutRange[] ranges = new LayoutRange[2];
                        int offsetX = range.offsetX;
                        int offsetY = range.offsetY;
                        ranges[0] = range;
                        ranges[1] = new LayoutRange(offsetX, offsetY, textStyle);
                        return LayoutFactory.create(ranges);
                    }
                }
                return LayoutFactory.create(new LayoutRange[]{range});
            }
            // Applies the root tag with a Unit payload to the builder it is given, and returns
            // Unit so it fits a callback with no result.
            case 14: {
                ComposeLayoutBuilder compose = (ComposeLayoutBuilder) p1;
                compose.apply(LayoutTag.ROOT, UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
            // True only for a non-null transaction whose formatted path differs between the `true`
            // and `false` forms of `getFormattedPath`. A null transaction or equal forms give
            // false.
            case 15: {
                HttpTransaction httpTransaction = (HttpTransaction) p1;
                return Boolean.valueOf((httpTransaction == null || EqualityUtil.areEqual(httpTransaction.getFormattedPath(true), httpTransaction.getFormattedPath(false))) ? false : true);
            }
            // True when the request content type contains "x-www-form-urlencoded", compared with
            // the ignore-case flag set to true. For example, "application/X-WWW-Form-Urlencoded;
            // charset=UTF-8" matches.
            case 16: {
                Boolean bool = null;
                HttpTransaction httpTransaction = (HttpTransaction) p1;
                if (httpTransaction != null) {
                    String requestContentType = httpTransaction.getRequestContentType();
                    if (requestContentType != null) {
                        bool = Boolean.valueOf(StringUtil.containsIgnoreCase(requestContentType, "x-www-form-urlencoded", true));
                    }
                }
                // A null transaction or a missing content type leaves `bool` null, and that is
                // reported as false rather than null.
                return Boolean.valueOf(bool == null ? false : bool.booleanValue());
            }
            // Advances the cursor by one row and reports whether a row was there, so repeated
            // calls walk the result set.
            case 17:
                return Boolean.valueOf(((DbCursor) p1).moveToNext());
            // Both flags must hold: an enabled but unselected filter, for example, gives false.
            case 18: {
                FilterState filterState = (FilterState) p1;
                return Boolean.valueOf(filterState.enabled && filterState.selected);
            }
            // Reads column 0 of every remaining row into a set of Integers. Duplicates collapse
            // into one entry, and an empty cursor gives an empty set.
            case 19: {
                DbCursor cursor = (DbCursor) p1;
                SetBuilder builder = new SetBuilder();
                while (cursor.moveToNext()) {
                    // The long is narrowed by a cast that keeps only the low 32 bits, so
                    // 4294967297 becomes 1 and could then clash with a genuine 1.
                    builder.add(Integer.valueOf((int) cursor.getLong(0)));
                }
                return builder.build();
            }
            // Turns a type projection into its Kotlin source form, for example "*", "String", "in
            // T" or "out List<T>".
            case 20: {
                TypeProjection projection = (TypeProjection) p1;
                KVariance variance = projection.variance;
                // A null variance marks the star projection, so "*" is returned without looking at
                // the type.
                if (variance == null) {
                    return "*";
                }
                ProjectedType type = projection.type;
                KTypeRenderer renderer = type instanceof KTypeRenderer ? (KTypeRenderer) type : null;
                // Types that can render themselves are rendered with the flag set to true. Any
                // other type, including null, goes through `String.valueOf`, so a null type prints
                // as "null".
                String renderType = renderer != null ? renderer.render(true) : String.valueOf(type);
                switch (variance) {
                    case INVARIANT:
                        return renderType;
                    case IN:
                        return "in ".concat(renderType);
                    case OUT:
                        return "out ".concat(renderType);
                    // Any variance constant other than the three handled reports an error and
                    // yields null instead of a string.
                    default:
                        ErrorReporter.reportError();
                        return null;
                }
            }
            // Fills a module with factory definitions: a fresh instance is built on each
            // resolution. Every entry shares the default scope qualifier, has no named qualifier
            // and has no secondary types.
            case 21: {
                CacheKeyIndex module = (CacheKeyIndex) p1;
                // Each definition object's integer selects the builder that creates its class, so
                // an integer and its class must stay paired when entries are edited or moved.
                ScreenDefinitions screenDefinition = new ScreenDefinitions(25);
                Kind kind = Kind.Factory;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                ClassResolver classes = ClassRegistry.INSTANCE;
                QualifierValue scopeQualifier = DefaultScopes.DEFAULT_QUALIFIER;
                // The Factory wrapper has to go with `Kind.Factory`. Mixing the wrapper and the
                // kind would give a definition whose declared kind does not match how it is held.
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(MainViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(17);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(SplashViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(29);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(LaunchViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                AppDefinitions appDefinition = new AppDefinitions(2);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(DefaultFactory.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(3);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ScreenArgs.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(4);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AppealsViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(5);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(StatusViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(7);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PhoneViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(8);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PhoneCodeViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(9);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(RegistrationFormScreenViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(6);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AuthViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(10);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PasswordUpdateViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(11);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CardViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(12);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AvailableCouponsViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(13);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(MyCouponsViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(14);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CouponDetailViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(15);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(NotificationsViewModel.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(16);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ChequesViewModel.class), null, appDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(15);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(EmptyImpl.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(16);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(BonusOperationsViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(18);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ChequeDetailViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(19);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ProfileViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(20);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PromotionsViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(21);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(EditProfileViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(22);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ContactsViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(23);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ShopsViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(24);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(SettingsViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(26);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CardsViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(27);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PushViewModel.class), null, screenDefinition, kind, secondaryTypes)));
                screenDefinition = new ScreenDefinitions(28);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ShopsFragment.class), null, screenDefinition, kind, secondaryTypes)));
                // The last two entries take builders from `AppDefinitions` with 0 and 1. Both are
                // still factories, like every entry in this case.
                appDefinition = new AppDefinitions(0);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ScreenState.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(1);
                module.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ScreenStateHolder.class), null, appDefinition, kind, secondaryTypes)));
                return UnitValue.INSTANCE;
            }
            // Registers three singletons and then one factory into the module passed in.
            // Singletons are created once and shared across injections, while the final view-model
            // entry gets a new instance each time.
            case 22: {
                CacheKeyIndex module2 = (CacheKeyIndex) p1;
                AppDefinitions appDefinition = new AppDefinitions(17);
                Kind kind = Kind.Singleton;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                ClassResolver classes = ClassRegistry.INSTANCE;
                QualifierValue scopeQualifier = DefaultScopes.DEFAULT_QUALIFIER;
                module2.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AppSettings.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(18);
                module2.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdateConfig.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(19);
                module2.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdateAppRepositoryImpl.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(20);
                // A separate Factory kind is used only for this entry, and it is paired with the
                // Factory wrapper instead of the Singleton one used above.
                Kind factoryKind = Kind.Factory;
                module2.add(new FactoryDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdateCheckViewModel.class), null, appDefinition, factoryKind, secondaryTypes)));
                return UnitValue.INSTANCE;
            }
            // Registers every entry in this case as a singleton with the default qualifier. The
            // builders come from three sources, `UseCaseDefinitions`, `AppDefinitions` and
            // `CaseFunction2`, each picked by an integer.
            case 23: {
                CacheKeyIndex module3 = (CacheKeyIndex) p1;
                UseCaseDefinitions useCaseDefinition = new UseCaseDefinitions(2);
                Kind kind = Kind.Singleton;
                EmptyList secondaryTypes = EmptyList.INSTANCE;
                ClassResolver classes = ClassRegistry.INSTANCE;
                QualifierValue scopeQualifier = DefaultScopes.DEFAULT_QUALIFIER;
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AuthorizationUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                AppDefinitions appDefinition = new AppDefinitions(24);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UserPreferences.class), null, appDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(6);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ConfigRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(18);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdateDataUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                // `CaseFunction2` instances act as builders here in the same way as the definition
                // objects, with the integer selecting their branch. The same variable is reused
                // for each new instance.
                CaseFunction2 factory = new CaseFunction2(0);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(RegisterUseCase.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(8);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PhoneFormatter.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(9);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CodeRepository.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(10);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdatePasswordUseCase.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(11);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PhoneRepository.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(12);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CountryRepository.class), null, factory, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(13);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CodeTimer.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(24);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CodeSender.class), null, useCaseDefinition, kind, secondaryTypes)));
                factory = new CaseFunction2(5);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PasswordRepository.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(13);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CardRepository.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(14);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PhoneStorage.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(15);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CodeValidator.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(16);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(NetworkClient.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(17);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(LoadCardsUseCase.class), null, factory, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(22);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CouponsProvider.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(23);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(SettingsRepository.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(25);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ProfileRepository.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(26);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(LocalRepository.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(27);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(DocumentRepository.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(28);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AddRealCardUseCase.class), null, appDefinition, kind, secondaryTypes)));
                appDefinition = new AppDefinitions(29);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CardService.class), null, appDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(0);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AppealsRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(1);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ContactRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(3);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PurchasesRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(4);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PromotionsRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(5);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdateExtendedAttributeUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(7);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(CouponsRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(8);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PurchaseCouponUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(9);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(MyCouponsRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(10);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(NotificationsRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(11);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ChequesRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(12);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(OperationsRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(14);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ShopsRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(15);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(GetContactUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(16);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(BonusRepository.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(17);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdateAllowReceiveChequeByEmailUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(19);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ErrorMapper.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(20);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(LogoutUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(21);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(DeleteAccountUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(22);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(UpdateContactUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(23);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(AnalyticsTracker.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(25);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(GetExtendedAttributesUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(26);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(PlaceholderBase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(27);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(SyncAppVersionUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(28);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ConfigStore.class), null, useCaseDefinition, kind, secondaryTypes)));
                useCaseDefinition = new UseCaseDefinitions(29);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(LoadShopsUseCase.class), null, useCaseDefinition, kind, secondaryTypes)));
                // The remaining singletons all take `CaseFunction2` builders. Integers 5 and 8 to
                // 17 are used earlier in this case, so the numbers are not in order.
                factory = new CaseFunction2(1);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(LoadFacilitiesUseCase.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(2);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(FacilitiesRepository.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(3);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(ShopsApi.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(4);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(GetCardDataUseCase.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(6);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(GetProfileDataUseCase.class), null, factory, kind, secondaryTypes)));
                factory = new CaseFunction2(7);
                module3.add(new SingletonDefinitionWrapper(new BeanSpec(scopeQualifier, classes.classOf(SyncCampaignPushTokenUseCase.class), null, factory, kind, secondaryTypes)));
                return UnitValue.INSTANCE;
            }
            // Empties the Users table through a raw query. The cursor is stepped once, and the
            // `finally` block closes it even if stepping throws.
            case 24: {
                DatabaseConnection db = (DatabaseConnection) p1;
                DbCursor cursor = db.rawQuery("delete from Users");
                try {
                    cursor.moveToNext();
                } finally {
                    cursor.close();
                }
                return UnitValue.INSTANCE;
            }
            // Loads the stored session from the first row of Users. It returns null when the table
            // is empty and ignores any further rows.
            case 25: {
                DatabaseConnection db = (DatabaseConnection) p1;
                DbCursor cursor = db.rawQuery("select * from Users");
                try {
                    // Column positions are looked up by name before the cursor moves, so they stay
                    // valid for whichever row is read.
                    int contactIdIndex = CursorUtilKt.getColumnIndex(cursor, "contactId");
                    int sessionIdIndex = CursorUtilKt.getColumnIndex(cursor, "sessionId");
                    UserSession userSession = null;
                    if (cursor.moveToNext()) {
                        userSession = new UserSession(cursor.getString(contactIdIndex), cursor.getString(sessionIdIndex));
                    }
                    // The return value is computed before the `finally` block runs, so the cursor
                    // is closed after the session is built but before the caller receives it.
                    return userSession;
                } finally {
                    cursor.close();
                }
            }
            // Gives the same result as case 25: the first row of Users becomes a `UserSession`,
            // null when there are no rows, and the cursor is always closed.
            case 26: {
                DatabaseConnection db = (DatabaseConnection) p1;
                DbCursor cursor = db.rawQuery("select * from Users");
                try {
                    UserSession userSession = null;
                    int columnIndex = CursorUtilKt.getColumnIndex(cursor, "contactId");
                    int columnIndex2 = CursorUtilKt.getColumnIndex(cursor, "sessionId");
                    if (cursor.moveToNext()) {
                        userSession = new UserSession(cursor.getString(columnIndex), cursor.getString(columnIndex2));
                    }
                    return userSession;
                } finally {
                    cursor.close();
                }
            }
            // Ignores its argument and returns Unit, like cases 7 to 12.
            case 27:
                return UnitValue.INSTANCE;
            // Boxes a Float argument. A null argument fails when it is unboxed.
            case 28:
                return new FloatBox(((Float) p1).floatValue());
            // Any `caseId` not matched above lands here and must receive an Integer, which is
            // widened to float. For example, 3 becomes 3.0f, while values above 2^24 lose
            // precision, so 16777217 becomes 16777216.0f.
            default:
                return new FloatBox((float) ((Integer) p1).intValue());
        }
    }
}
