package ru.talbevia.pud.ui.fragment.registration;

import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.k;
import androidx.compose.runtime.l;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.collections.EmptyList;

import unnamed.Action;
import unnamed.BoxAlign;
import unnamed.BoxPolicy;
import unnamed.Buttons;
import unnamed.CheckboxRows;
import unnamed.ColorValue;
import unnamed.ColumnLayoutPolicy;
import unnamed.ColumnPolicies;
import unnamed.ColumnScopes;
import unnamed.ComposeUpdater;
import unnamed.ComposeUtils;
import unnamed.DefaultInteractionTracker;
import unnamed.EffectRunner;
import unnamed.FocusKeyboardLambda;
import unnamed.FunctionRef;
import unnamed.InputFields;
import unnamed.InsetModifiers;
import unnamed.InteractionTracker;
import unnamed.KeyHashUpdater;
import unnamed.KeyboardSettings;
import unnamed.LambdaAdapter;
import unnamed.LayoutConstants;
import unnamed.LayoutModifiers;
import unnamed.LayoutNodeApi;
import unnamed.LinkItem;
import unnamed.ModifierUtils;
import unnamed.PaddingDimensions;
import unnamed.PaddingModifiers;
import unnamed.Painters;
import unnamed.Palette;
import unnamed.PasswordFields;
import unnamed.PhoneFields;
import unnamed.PhoneInputState;
import unnamed.PlatformLocals;
import unnamed.RestartLambda;
import unnamed.RowLayout;
import unnamed.RowLayoutPolicy;
import unnamed.SelectorFields;
import unnamed.SizeModifiers;
import unnamed.Spacers;
import unnamed.StatusViews;
import unnamed.StringResources;
import unnamed.TextStyleSpec;
import unnamed.TextStyles;
import unnamed.TextViews;
import unnamed.ThemeColors;
import unnamed.ThemeHolder;
import unnamed.ThemeLocals;
import unnamed.UiElements;
import unnamed.UiFactories;
import unnamed.VerticalArrange;
import unnamed.ViewModelActionLambda;
import unnamed.ViewModelInputLambda;

/**
 * Holds the registration form screen as a single composable entry point; the class keeps no state
 * of its own.
 */
public abstract class RegistrationScreenComposableKt {
    /**
     * Renders the registration form for viewModel. Field values and errors come from the view
     * model's observable states, and every edit, done action, check and button click goes back to
     * it. Only the birthdate selector calls onPrimaryAction, and only the gender selector calls
     * onSecondaryAction. A true loading flag replaces the form with a progress indicator. A
     * non-null registration error adds a dismissible banner at the bottom.
     */
    public static final void RegistrationFormScreen(RegistrationFormScreenViewModel viewModel, Action onPrimaryAction, Action onSecondaryAction, Modifier modifier, Composer composer, int $changed) {
        // These getClass calls throw NullPointerException for a null view model or callback before
        // any group is started, so the composer is never left with an open group.
        viewModel.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(2060723003);
        // Each parameter owns three bits of $dirty. For the view model, 4 means changed and 2
        // means unchanged; 32/16 and 256/128 do the same for the two callbacks, and 0xc00 fills
        // the modifier's slot. With nothing changed, $dirty is 2|16|128|0xc00 = 0xc92, and 0xc92 &
        // 0x493 gives 1170.
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2) | ($composer.changedInstance(onPrimaryAction) ? 32 : 16) | ($composer.changedInstance(onSecondaryAction) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // The body is skipped only when every parameter reports unchanged (the masked value is
        // 1170) and bit 0 is clear. A changed view model turns the 2 into a 4, the masked value
        // becomes 0x490, and the body runs.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // Every state is read here, at the top of the group, so a change to any of them
            // invalidates this scope whichever branch is shown.
            State firstName$delegate = l.a(viewModel.firstName, $composer);
            State firstNameError$delegate = l.a(viewModel.firstNameError, $composer);
            State lastName$delegate = l.a(viewModel.lastName, $composer);
            State lastNameError$delegate = l.a(viewModel.lastNameError, $composer);
            State middleName$delegate = l.a(viewModel.middleName, $composer);
            State middleNameError$delegate = l.a(viewModel.middleNameError, $composer);
            State birthdate$delegate = l.a(viewModel.birthdate, $composer);
            State birthdateError$delegate = l.a(viewModel.birthdateError, $composer);
            State gender$delegate = l.a(viewModel.gender, $composer);
            State genderError$delegate = l.a(viewModel.genderError, $composer);
            State email$delegate = l.a(viewModel.email, $composer);
            State emailError$delegate = l.a(viewModel.emailError, $composer);
            // The phone state holder goes straight to the phone field and its value is not read in
            // this function, so phone edits do not invalidate this scope through it.
            PhoneInputState phone = viewModel.phone;
            State phoneError$delegate = l.a(viewModel.phoneError, $composer);
            State password$delegate = l.a(viewModel.password, $composer);
            State passwordError$delegate = l.a(viewModel.passwordError, $composer);
            State confirmPassword$delegate = l.a(viewModel.confirmPassword, $composer);
            State confirmPasswordError$delegate = l.a(viewModel.confirmPasswordError, $composer);
            State termsOfUseCardRequired$delegate = l.a(viewModel.termsOfUseCardRequired, $composer);
            MutableState termsOfUseCardDisabled$delegate = l.a(viewModel.termsOfUseCardDisabled, $composer);
            State privacyPolicyCheck$delegate = l.a(viewModel.privacyPolicyCheck, $composer);
            State personalDataCheck$delegate = l.a(viewModel.personalDataCheck, $composer);
            State termsOfUseCheck$delegate = l.a(viewModel.termsOfUseCheck, $composer);
            State registrationError$delegate = l.a(viewModel.registrationError, $composer);
            State loading$delegate = l.a(viewModel.loading, $composer);
            ThemeHolder theme = (ThemeHolder) $composer.consume(ThemeLocals.LOCAL_THEME);
            FocusManager focusManager = (FocusManager) $composer.consume(PlatformLocals.LOCAL_FOCUS_MANAGER);
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) $composer.consume(PlatformLocals.LOCAL_KEYBOARD_CONTROLLER);
            String privacyPolicyText = StringResources.stringResource($composer, 2132017803);
            int viewModelDirty = $dirty & 0xe;
            // viewModelDirty equal to 4 means the view model instance changed. In that case, or
            // when changedInstance reports a new instance, each remembered callback below is
            // rebuilt so it never targets an old view model.
            int privacyLinkInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            // Remembered values are matched by position in the slot table, so the order and count
            // of rememberedValue calls on each path must stay fixed; inserting or moving one
            // shifts every later slot.
            Object privacyLinkValue = $composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (privacyLinkInvalid != 0 || privacyLinkValue == empty) {
                privacyLinkValue = new ViewModelActionLambda(viewModel, 2);
                $composer.updateRememberedValue(privacyLinkValue);
            }
            Action onPrivacyPolicyClick = (Action) privacyLinkValue;
            // The link items are built before the loading branch, so their remembered callbacks
            // keep the same slots whether the form or the progress indicator is shown.
            LinkItem privacyPolicyLink = new LinkItem(privacyPolicyText, onPrivacyPolicyClick);
            String termsOfUseFirstText = StringResources.stringResource($composer, 2132017811);
            int termsFirstLinkInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object termsFirstLinkValue = $composer.rememberedValue();
            if (termsFirstLinkInvalid != 0 || termsFirstLinkValue == empty) {
                termsFirstLinkValue = new RegistrationActionLambda(viewModel, 0);
                $composer.updateRememberedValue(termsFirstLinkValue);
            }
            Action onTermsOfUseFirstClick = (Action) termsFirstLinkValue;
            LinkItem termsOfUseFirstLink = new LinkItem(termsOfUseFirstText, onTermsOfUseFirstClick);
            String termsOfUseSecondText = StringResources.stringResource($composer, 2132017815);
            int termsSecondLinkInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object termsSecondLinkValue = $composer.rememberedValue();
            if (termsSecondLinkInvalid != 0 || termsSecondLinkValue == empty) {
                termsSecondLinkValue = new RegistrationActionLambda(viewModel, 1);
                $composer.updateRememberedValue(termsSecondLinkValue);
            }
            Action onTermsOfUseSecondClick = (Action) termsSecondLinkValue;
            LinkItem termsOfUseSecondLink = new LinkItem(termsOfUseSecondText, onTermsOfUseSecondClick);
            // Remembered with no key, so the visibility flag starts false once and survives
            // recompositions; both password fields share it.
            Object passwordVisibleValue = $composer.rememberedValue();
            if (passwordVisibleValue == empty) {
                passwordVisibleValue = l.f(Boolean.FALSE);
                $composer.updateRememberedValue(passwordVisibleValue);
            }
            MutableState passwordVisible$delegate = (MutableState) passwordVisibleValue;
            // The effect restarts whenever one of the validation errors changes
            Object[] effectKeys = {firstNameError$delegate.getValue(), lastNameError$delegate.getValue(), middleNameError$delegate.getValue(),
                    birthdateError$delegate.getValue(), genderError$delegate.getValue(), emailError$delegate.getValue(),
                    phoneError$delegate.getValue(), passwordError$delegate.getValue(), confirmPasswordError$delegate.getValue()};
            // The block is rebuilt when any error state holder or the view model changes. It
            // receives the holders rather than their values, so it reads current values when it
            // runs.
            boolean effectInvalid = $composer.changed(firstNameError$delegate) | $composer.changed(lastNameError$delegate)
                    | $composer.changed(middleNameError$delegate) | $composer.changed(birthdateError$delegate)
                    | $composer.changed(genderError$delegate) | $composer.changed(emailError$delegate)
                    | $composer.changed(phoneError$delegate) | $composer.changed(passwordError$delegate)
                    | $composer.changed(confirmPasswordError$delegate) | (viewModelDirty == 4 || $composer.changedInstance(viewModel));
            Object effectBlock = $composer.rememberedValue();
            if (effectInvalid || effectBlock == empty) {
                effectBlock = new RegistrationScreenComposableKt$RegistrationFormScreen$1$1(firstNameError$delegate, lastNameError$delegate,
                        middleNameError$delegate, birthdateError$delegate, genderError$delegate, emailError$delegate,
                        phoneError$delegate, passwordError$delegate, confirmPasswordError$delegate, viewModel, null);
                $composer.updateRememberedValue(effectBlock);
            }
            EffectRunner.launchedEffect(effectKeys, (Function2) effectBlock, $composer);
            Modifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // Order matters here. The status-bar inset comes before the background, so that strip
            // is not painted. The navigation-bar and IME insets come after it, so those areas take
            // the screen background and the content is padded clear of the keyboard.
            Modifier scrollModifier = InsetModifiers.padWith(LayoutModifiers.verticalScroll(fillMaxSize, LayoutModifiers.rememberScrollState($composer)), InsetModifiers.STATUS_BARS);
            long screenBackground = Palette.SCREEN_BACKGROUND;
            Shape rectangle = UiFactories.RECTANGLE;
            Modifier rootModifier = InsetModifiers.padWith(InsetModifiers.padWith(ModifierUtils.background(scrollModifier, screenBackground, rectangle), InsetModifiers.NAVIGATION_BARS), InsetModifiers.IME);
            BoxAlign topStart = LayoutConstants.TOP_START;
            MeasurePolicy rootPolicy = BoxPolicy.measurePolicy(topStart, false);
            int rootKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap rootLocals = $composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ComposeUtils.materializeModifier($composer, rootModifier);
            LayoutNodeApi.COMPANION.getClass();
            // Every startReusableNode must be closed by exactly one endNode or end(true); the root
            // box opened here is closed by the last endNode of the body.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            Function0 nodeConstructor = androidx.compose.ui.node.b.T;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Function2 setMeasurePolicy = LayoutConstants.SET_MEASURE_POLICY;
            // Each node in this function gets its measure policy, locals, key hash and modifier
            // set in this same order.
            ComposeUpdater.set($composer, setMeasurePolicy, rootPolicy);
            Function2 setLocals = LayoutConstants.SET_LOCALS;
            ComposeUpdater.set($composer, setLocals, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = LayoutConstants.SET_KEY_HASH;
            ComposeUpdater.set($composer, setKeyHash, rootKeyHashValue);
            ComposeUpdater.flush($composer);
            Function2 setModifier = LayoutConstants.SET_MODIFIER;
            ComposeUpdater.set($composer, setModifier, rootMaterialized);
            LayoutConstants boxScope = LayoutConstants.BOX_SCOPE;
            VerticalArrange topArrangement = ComposeUtils.TOP_ARRANGEMENT;
            Alignment.Horizontal startAlignment = LayoutConstants.START;
            ColumnLayoutPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.compoundKeyHash);
            CompositionLocalMap columnLocals = $composer.currentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnMaterialized = ComposeUtils.materializeModifier($composer, emptyModifier);
            // This column holds the top bar and the loading or form content; it is closed by the
            // endNode right after the branch.
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            ComposeUpdater.set($composer, setMeasurePolicy, columnPolicy);
            ComposeUpdater.set($composer, setLocals, columnLocals);
            KeyHashUpdater.updateCompositeKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeUpdater.set($composer, setModifier, columnMaterialized);
            String button_back = StringResources.stringResource($composer, 2132017813);
            Painter backIcon = Painters.loadPainter(2131230957, $composer, 0);
            int backInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object backValue = $composer.rememberedValue();
            if (backInvalid != 0 || backValue == empty) {
                backValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$1$1(viewModel);
                $composer.updateRememberedValue(backValue);
            }
            // The top bar sits outside the loading branch, so it stays visible while loading.
            UiElements.topBar(button_back, null, null, null, 0L, 0L, backIcon, (Action) (FunctionRef) backValue, 0L, null, null, 0L, $composer, 2097152, 3902);
            int unchangedFlag;
            ThemeHolder bannerTheme;
            // The loading value is unboxed, so this state must never hold null; the same holds for
            // every Boolean state read below.
            if ((Boolean) loading$delegate.getValue()) {
                // The two branches use different group keys, so switching between loading and the
                // form discards the other branch's slots instead of reusing them.
                $composer.startReplaceGroup(-1246967560);
                unchangedFlag = 0;
                MeasurePolicy loadingPolicy = BoxPolicy.measurePolicy(topStart, false);
                int loadingKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap loadingLocals = $composer.currentCompositionLocalMap();
                Modifier loadingMaterialized = ComposeUtils.materializeModifier($composer, fillMaxSize);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeUpdater.set($composer, setMeasurePolicy, loadingPolicy);
                ComposeUpdater.set($composer, setLocals, loadingLocals);
                KeyHashUpdater.updateCompositeKeyHash(loadingKeyHash, $composer, setKeyHash, $composer);
                ComposeUpdater.set($composer, setModifier, loadingMaterialized);
                // Both branches assign bannerTheme, and the error banner reads it after the
                // branch; any new branch must assign it too.
                bannerTheme = theme;
                ThemeColors colors = bannerTheme.colors;
                // A 50-unit indicator centered in a full-size box.
                StatusViews.progressIndicator(boxScope.align(SizeModifiers.size(emptyModifier, 50.0F), LayoutConstants.CENTER), 0.0F, 0L, 0L, 0, 0.0F, $composer, 0, 62);
                // end(true) closes the loading box node, and end(false) closes the replace group.
                $composer.end(true);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1246330913);
                Modifier formBackground = ModifierUtils.background(fillMaxSize, Palette.FORM_BACKGROUND, rectangle);
                // Remembered once, so the form's click handler uses the same interaction source
                // across recompositions.
                Object interactionValue = $composer.rememberedValue();
                if (interactionValue == empty) {
                    interactionValue = new DefaultInteractionTracker();
                    $composer.updateRememberedValue(interactionValue);
                }
                InteractionTracker interactionSource = (InteractionTracker) interactionValue;
                // The callback for taps on the form background is rebuilt when the focus manager
                // or keyboard controller changes, so it never holds an old one.
                boolean dismissInvalid = $composer.changedInstance(focusManager) | $composer.changed(keyboardController);
                Object dismissValue = $composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = new FocusKeyboardLambda(11, focusManager, keyboardController);
                    $composer.updateRememberedValue(dismissValue);
                }
                // Clicks on the form background are handled without an indication
                Modifier clickableForm = UiElements.clickable(formBackground, interactionSource, null, false, null, (Action) dismissValue, 28);
                PaddingDimensions formDimensions = theme.dimensions;
                // 29 units of horizontal padding; the error banner uses the same value so both
                // line up.
                Modifier paddedForm = PaddingModifiers.paddingSymmetric(clickableForm, 29.0F, 0.0F, 2);
                ColumnLayoutPolicy formPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                int formKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap formLocals = $composer.currentCompositionLocalMap();
                Modifier formMaterialized = ComposeUtils.materializeModifier($composer, paddedForm);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeUpdater.set($composer, setMeasurePolicy, formPolicy);
                ComposeUpdater.set($composer, setLocals, formLocals);
                KeyHashUpdater.updateCompositeKeyHash(formKeyHash, $composer, setKeyHash, $composer);
                ComposeUpdater.set($composer, setModifier, formMaterialized);
                // Fields are separated by 22 units of vertical space throughout.
                Spacers.verticalSpace(22.0F, $composer, 0);
                String registration_header = StringResources.stringResource($composer, 2132017809);
                TextStyleSpec headerStyle = TextStyles.HEADER;
                long primaryText = Palette.PRIMARY_TEXT;
                TextViews.text(registration_header, null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, headerStyle, $composer, 0, 0, 131066);
                Spacers.verticalSpace(22.0F, $composer, 0);
                Modifier firstNameModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                String firstName = (String) firstName$delegate.getValue();
                int firstNameDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object firstNameDoneValue = $composer.rememberedValue();
                if (firstNameDoneInvalid != 0 || firstNameDoneValue == empty) {
                    firstNameDoneValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$5$1$1(viewModel);
                    $composer.updateRememberedValue(firstNameDoneValue);
                }
                FunctionRef onFirstNameDone = (FunctionRef) firstNameDoneValue;
                String registration_hint_firstname = StringResources.stringResource($composer, 2132017405);
                boolean firstNameError = (Boolean) firstNameError$delegate.getValue();
                int firstNameChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object firstNameChangeValue = $composer.rememberedValue();
                if (firstNameChangeInvalid != 0 || firstNameChangeValue == empty) {
                    firstNameChangeValue = new ViewModelInputLambda(viewModel, 2);
                    $composer.updateRememberedValue(firstNameChangeValue);
                }
                // The first, last and middle name fields share one pattern: one remembered
                // callback for edits and one for the done action, both keyed on the view model.
                InputFields.textInput(firstName, (Function1) firstNameChangeValue, (Action) onFirstNameDone, registration_hint_firstname, firstNameError, firstNameModifier, null, null, $composer, 196608, 192);
                Spacers.verticalSpace(22.0F, $composer, 0);
                Modifier lastNameModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                String lastName = (String) lastName$delegate.getValue();
                int lastNameDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object lastNameDoneValue = $composer.rememberedValue();
                if (lastNameDoneInvalid != 0 || lastNameDoneValue == empty) {
                    lastNameDoneValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$5$3$1(viewModel);
                    $composer.updateRememberedValue(lastNameDoneValue);
                }
                FunctionRef onLastNameDone = (FunctionRef) lastNameDoneValue;
                String registration_hint_lastname = StringResources.stringResource($composer, 2132017426);
                boolean lastNameError = (Boolean) lastNameError$delegate.getValue();
                int lastNameChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object lastNameChangeValue = $composer.rememberedValue();
                if (lastNameChangeInvalid != 0 || lastNameChangeValue == empty) {
                    lastNameChangeValue = new ViewModelInputLambda(viewModel, 3);
                    $composer.updateRememberedValue(lastNameChangeValue);
                }
                InputFields.textInput(lastName, (Function1) lastNameChangeValue, (Action) onLastNameDone, registration_hint_lastname, lastNameError, lastNameModifier, null, null, $composer, 196608, 192);
                Spacers.verticalSpace(22.0F, $composer, 0);
                Modifier middleNameModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                String middleName = (String) middleName$delegate.getValue();
                int middleNameDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object middleNameDoneValue = $composer.rememberedValue();
                if (middleNameDoneInvalid != 0 || middleNameDoneValue == empty) {
                    middleNameDoneValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$5$5$1(viewModel);
                    $composer.updateRememberedValue(middleNameDoneValue);
                }
                FunctionRef onMiddleNameDone = (FunctionRef) middleNameDoneValue;
                String registration_hint_middlename = StringResources.stringResource($composer, 2132017443);
                boolean middleNameError = (Boolean) middleNameError$delegate.getValue();
                int middleNameChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object middleNameChangeValue = $composer.rememberedValue();
                if (middleNameChangeInvalid != 0 || middleNameChangeValue == empty) {
                    middleNameChangeValue = new ViewModelInputLambda(viewModel, 4);
                    $composer.updateRememberedValue(middleNameChangeValue);
                }
                InputFields.textInput(middleName, (Function1) middleNameChangeValue, (Action) onMiddleNameDone, registration_hint_middlename, middleNameError, middleNameModifier, null, null, $composer, 196608, 192);
                Spacers.verticalSpace(22.0F, $composer, 0);
                // $dirty << 6 & 0x1c00 moves onPrimaryAction's bits (4 to 6) into the selector's
                // callback slot (10 to 12). A changed onPrimaryAction sets 32, and 32 << 6 = 2048
                // = 0x800.
                SelectorFields.selectorField((String) birthdate$delegate.getValue(), StringResources.stringResource($composer, 2132017389), (Boolean) birthdateError$delegate.getValue(), onPrimaryAction, null, null, null, 0L,
                        0L, $composer, $dirty << 6 & 0x1c00, 496);
                Spacers.verticalSpace(22.0F, $composer, 0);
                String gender = (String) gender$delegate.getValue();
                String registration_hint_gender = StringResources.stringResource($composer, 2132017409);
                Painter genderIcon = Painters.loadPainter(2131230934, $composer, 0);
                // Here the shift is 3 because onSecondaryAction's bits start at 7: 256 << 3 = 2048
                // lands in the same slot.
                SelectorFields.selectorField(gender, registration_hint_gender, (Boolean) genderError$delegate.getValue(), onSecondaryAction, null, genderIcon, new ColorValue(primaryText), 0L, 0L, $composer,
                        $dirty << 3 & 0x1c00 | 0x40000, 400);
                Spacers.verticalSpace(22.0F, $composer, 0);
                TextViews.text(StringResources.stringResource($composer, 2132017795), null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, headerStyle, $composer, 0, 0, 131066);
                Spacers.verticalSpace(22.0F, $composer, 0);
                String email = (String) email$delegate.getValue();
                int emailChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object emailChangeValue = $composer.rememberedValue();
                if (emailChangeInvalid != 0 || emailChangeValue == empty) {
                    emailChangeValue = new ViewModelInputLambda(viewModel, 5);
                    $composer.updateRememberedValue(emailChangeValue);
                }
                Function1 onEmailChange = (Function1) emailChangeValue;
                int emailDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object emailDoneValue = $composer.rememberedValue();
                if (emailDoneInvalid != 0 || emailDoneValue == empty) {
                    emailDoneValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$5$8$1(viewModel);
                    $composer.updateRememberedValue(emailDoneValue);
                }
                InputFields.textInput(email, onEmailChange, (Action) (FunctionRef) emailDoneValue, StringResources.stringResource($composer, 2132017395), (Boolean) emailError$delegate.getValue(), null, null,
                        new KeyboardSettings(6, 123), $composer, 12582912, 96);
                Spacers.verticalSpace(22.0F, $composer, 0);
                PhoneFields.phoneInput(phone, SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), (Boolean) phoneError$delegate.getValue(), null, Palette.FIELD_ACCENT, null, 0L, null, false, $composer, 100663344,
                        232);
                Spacers.verticalSpace(22.0F, $composer, 0);
                String password = (String) password$delegate.getValue();
                boolean passwordVisible = (Boolean) passwordVisible$delegate.getValue();
                int passwordDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object passwordDoneValue = $composer.rememberedValue();
                if (passwordDoneInvalid != 0 || passwordDoneValue == empty) {
                    passwordDoneValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$5$9$1(viewModel);
                    $composer.updateRememberedValue(passwordDoneValue);
                }
                FunctionRef onPasswordDone = (FunctionRef) passwordDoneValue;
                boolean passwordError = (Boolean) passwordError$delegate.getValue();
                String registration_hint_password = StringResources.stringResource($composer, 2132017442);
                int passwordChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object passwordChangeValue = $composer.rememberedValue();
                if (passwordChangeInvalid != 0 || passwordChangeValue == empty) {
                    passwordChangeValue = new ViewModelInputLambda(viewModel, 6);
                    $composer.updateRememberedValue(passwordChangeValue);
                }
                Function1 onPasswordChange = (Function1) passwordChangeValue;
                // The toggle callbacks are remembered without a key because they only act on the
                // locally remembered flag, whose holder never changes.
                Object passwordToggleValue = $composer.rememberedValue();
                if (passwordToggleValue == empty) {
                    passwordToggleValue = new LambdaAdapter(passwordVisible$delegate, 10);
                    $composer.updateRememberedValue(passwordToggleValue);
                }
                PasswordFields.passwordInput(password, onPasswordChange, passwordVisible, (Action) passwordToggleValue, passwordError, null, 0L, (Action) onPasswordDone, registration_hint_password, null, 0L, 0L, 0.0F,
                        0L, null, false, null, 0L, 0L, 0L, $composer, 3072, 1048160);
                Spacers.verticalSpace(22.0F, $composer, 0);
                String confirmPassword = (String) confirmPassword$delegate.getValue();
                // The confirm field reads the same flag as the password field, so toggling either
                // one shows or hides both.
                boolean confirmPasswordVisible = (Boolean) passwordVisible$delegate.getValue();
                int confirmPasswordDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object confirmPasswordDoneValue = $composer.rememberedValue();
                if (confirmPasswordDoneInvalid != 0 || confirmPasswordDoneValue == empty) {
                    confirmPasswordDoneValue = new RegistrationScreenComposableKt$RegistrationFormScreen$2$1$5$12$1(viewModel);
                    $composer.updateRememberedValue(confirmPasswordDoneValue);
                }
                FunctionRef onConfirmPasswordDone = (FunctionRef) confirmPasswordDoneValue;
                boolean confirmPasswordError = (Boolean) confirmPasswordError$delegate.getValue();
                String registration_hint_confirm_password = StringResources.stringResource($composer, 2132017450);
                int confirmPasswordChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object confirmPasswordChangeValue = $composer.rememberedValue();
                if (confirmPasswordChangeInvalid != 0 || confirmPasswordChangeValue == empty) {
                    confirmPasswordChangeValue = new ViewModelInputLambda(viewModel, 7);
                    $composer.updateRememberedValue(confirmPasswordChangeValue);
                }
                Function1 onConfirmPasswordChange = (Function1) confirmPasswordChangeValue;
                Object confirmPasswordToggleValue = $composer.rememberedValue();
                if (confirmPasswordToggleValue == empty) {
                    confirmPasswordToggleValue = new LambdaAdapter(passwordVisible$delegate, 11);
                    $composer.updateRememberedValue(confirmPasswordToggleValue);
                }
                PasswordFields.passwordInput(confirmPassword, onConfirmPasswordChange, confirmPasswordVisible, (Action) confirmPasswordToggleValue, confirmPasswordError, null, 0L, (Action) onConfirmPasswordDone, registration_hint_confirm_password, null, 0L, 0L,
                        0.0F, 0L, null, false, null, 0L, 0L, 0L, $composer, 3072, 1048160);
                Spacers.verticalSpace(40.0F, $composer, 0);
                Modifier cardRowModifier = SizeModifiers.fillMaxWidth(emptyModifier, 1.0F);
                RowLayoutPolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(ComposeUtils.START_ARRANGEMENT, LayoutConstants.CENTER_VERTICALLY, $composer, 54);
                int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                CompositionLocalMap rowLocals = $composer.currentCompositionLocalMap();
                Modifier rowMaterialized = ComposeUtils.materializeModifier($composer, cardRowModifier);
                $composer.startReusableNode();
                if ($composer.inserting) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                ComposeUpdater.set($composer, setMeasurePolicy, rowMeasurePolicy);
                ComposeUpdater.set($composer, setLocals, rowLocals);
                KeyHashUpdater.updateCompositeKeyHash(rowKeyHash, $composer, setKeyHash, $composer);
                ComposeUpdater.set($composer, setModifier, rowMaterialized);
                // The switch shows termsOfUseCardRequired; its change callback is keyed on the
                // view model like the others.
                boolean cardRequired = (Boolean) termsOfUseCardRequired$delegate.getValue();
                int cardSwitchInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object cardSwitchValue = $composer.rememberedValue();
                if (cardSwitchInvalid != 0 || cardSwitchValue == empty) {
                    cardSwitchValue = new ViewModelInputLambda(viewModel, 9);
                    $composer.updateRememberedValue(cardSwitchValue);
                }
                EffectRunner.toggleSwitch(cardRequired, (Function1) cardSwitchValue, null, 0L, 0L, 0L, 0L, $composer, 0);
                Spacers.horizontalSpace(16.0F, $composer, 0);
                TextViews.text(StringResources.stringResource($composer, 2132017797), null, primaryText, 0L, 0L, null, 0L, 0, false, 0, 0, TextStyles.BODY, $composer, 0, 0, 131066);
                // end(true) closes the switch row.
                $composer.end(true);
                // The animated card section is driven by the same state as the switch above, so
                // the switch controls its visibility.
                boolean cardSectionVisible = (Boolean) termsOfUseCardRequired$delegate.getValue();
                EnterTransition cardEnter = k.g(null, 3).plus(k.f(null, 15));
                ExitTransition cardExit = k.h(null, 3).plus(k.m(null, 15));
                androidx.compose.runtime.internal.a cardContent = UiFactories.composableLambda(6283405, new CardSectionLambda(bannerTheme = theme, termsOfUseCardDisabled$delegate, viewModel), $composer);
                androidx.compose.animation.a.d(ColumnScopes.INSTANCE, cardSectionVisible, null, cardEnter, cardExit, null, cardContent, $composer, 1600518, 18);
                unchangedFlag = 0;
                Spacers.verticalSpace(32.0F, $composer, 0);
                boolean privacyPolicyChecked = (Boolean) privacyPolicyCheck$delegate.getValue();
                int privacyCheckInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object privacyCheckValue = $composer.rememberedValue();
                if (privacyCheckInvalid != 0 || privacyCheckValue == empty) {
                    privacyCheckValue = new ViewModelInputLambda(viewModel, 10);
                    $composer.updateRememberedValue(privacyCheckValue);
                }
                // The privacy policy checkbox carries one link, the personal data checkbox carries
                // none, and the terms checkbox carries both terms links in first, second order.
                CheckboxRows.checkboxWithLinks(privacyPolicyChecked, (Function1) privacyCheckValue, StringResources.stringResource($composer, 2132017801), ModifierUtils.singletonList(privacyPolicyLink), null, 0, $composer, 0);
                Spacers.verticalSpace(16.0F, $composer, 0);
                boolean personalDataChecked = (Boolean) personalDataCheck$delegate.getValue();
                int personalDataCheckInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object personalDataCheckValue = $composer.rememberedValue();
                if (personalDataCheckInvalid != 0 || personalDataCheckValue == empty) {
                    personalDataCheckValue = new ViewModelInputLambda(viewModel, 11);
                    $composer.updateRememberedValue(personalDataCheckValue);
                }
                CheckboxRows.checkboxWithLinks(personalDataChecked, (Function1) personalDataCheckValue, StringResources.stringResource($composer, 2132017796), EmptyList.INSTANCE, null, 0, $composer, 3072);
                Spacers.verticalSpace(16.0F, $composer, 0);
                boolean termsOfUseChecked = (Boolean) termsOfUseCheck$delegate.getValue();
                int termsCheckInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object termsCheckValue = $composer.rememberedValue();
                if (termsCheckInvalid != 0 || termsCheckValue == empty) {
                    termsCheckValue = new ViewModelInputLambda(viewModel, 12);
                    $composer.updateRememberedValue(termsCheckValue);
                }
                CheckboxRows.checkboxWithLinks(termsOfUseChecked, (Function1) termsCheckValue, StringResources.stringResource($composer, 2132017810), ModifierUtils.listOf(new LinkItem[]{termsOfUseFirstLink, termsOfUseSecondLink}), null, 0, $composer, 0);
                Spacers.verticalSpace(32.0F, $composer, 0);
                // A full-width primary button, 58 units high.
                Modifier buttonModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 58.0F);
                String button_registration = StringResources.stringResource($composer, 2132017812);
                // Registration is enabled only when all three agreements are checked
                boolean registrationEnabled = (Boolean) privacyPolicyCheck$delegate.getValue() && (Boolean) personalDataCheck$delegate.getValue() && (Boolean) termsOfUseCheck$delegate.getValue();
                int registerInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object registerValue = $composer.rememberedValue();
                if (registerInvalid != 0 || registerValue == empty) {
                    registerValue = new RegistrationActionLambda(viewModel, 2);
                    $composer.updateRememberedValue(registerValue);
                }
                // The enabled flag is recomputed on every composition; the click callback is still
                // remembered and keyed on the view model.
                Buttons.primaryButton(button_registration, (Action) registerValue, buttonModifier, false, registrationEnabled, $composer, 0, 8);
                Spacers.verticalSpace(36.0F, $composer, 0);
                // endNode closes the form column, and endReplaceGroup closes the form branch.
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // Closes the column opened after the root box. The error banner below then becomes a
            // direct child of the root box and is drawn over the form.
            $composer.endNode();
            String registrationError = (String) registrationError$delegate.getValue();
            if (registrationError == null) {
                // An empty group is kept for the null case, so the slot layout after this point is
                // the same whether or not a banner is shown.
                $composer.startReplaceGroup(-1931467087);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1931467086);
                // Aligned to the bottom center of the root box.
                Modifier bannerAlignment = boxScope.align(emptyModifier, LayoutConstants.BOTTOM_CENTER);
                PaddingDimensions bannerDimensions = bannerTheme.dimensions;
                Modifier bannerModifier = PaddingModifiers.paddingSymmetric(bannerAlignment, 29.0F, 0.0F, 2);
                Painter errorIcon = Painters.loadPainter(2131230955, $composer, 0);
                Painter closeIcon = Painters.loadPainter(2131230933, $composer, 0);
                // unchangedFlag is 0 on both paths, so the callback is rebuilt under the same view
                // model test as the other callbacks.
                int dismissErrorInvalid = viewModelDirty == 4 || $composer.changedInstance(viewModel) ? 1 : unchangedFlag;
                Object dismissErrorValue = $composer.rememberedValue();
                if (dismissErrorInvalid != 0 || dismissErrorValue == empty) {
                    dismissErrorValue = new ViewModelActionLambda(viewModel, 3);
                    $composer.updateRememberedValue(dismissErrorValue);
                }
                StatusViews.errorBanner(registrationError, (Action) dismissErrorValue, bannerModifier, errorIcon, closeIcon, $composer, 36864, 0);
                $composer.endReplaceGroup();
            }
            // Closes the root box node opened first.
            $composer.endNode();
            resultModifier = emptyModifier;
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            $composer.skipToGroupEnd();
            resultModifier = modifier;
        }
        // A non-null scope means state was read inside this group. The lambda stored in it calls
        // this function again with the same arguments when that state changes.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartLambda(viewModel, onPrimaryAction, onSecondaryAction, resultModifier, $changed, 3);
        }
    }
}
