/*
 * Renders a scrolling registration form bound to a RegistrationFormScreenViewModel. Each field
 * value and error flag is collected from the view model as Compose State, and each edit, checkbox
 * or switch change is written straight back to the view model, so form data lives there rather
 * than in the composable. The tree is a root box holding a column with the top app bar and then
 * either a progress indicator while loading or the form, with an error banner overlaid at the
 * bottom of the box when a registration error is set. Callbacks are cached in remember slots keyed
 * on the view model instance, and a launched effect keyed on the nine field error values runs a
 * block built from those error states. The birthdate and gender selectors hand off to the two
 * caller-supplied actions, and password visibility is local state shared by both password fields.
 */
package ru.talbevia.pud.ui.fragment.registration;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.k;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.SwitchKt;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ru.talbevia.pud.ui.components.SpacersKt;
import ru.talbevia.pud.ui.components.TopAppBarKt;

import unnamed.Buttons;
import unnamed.CheckboxRows;
import unnamed.DefaultConfig;
import unnamed.InputFields;
import unnamed.LinkItem;
import unnamed.ModifierUtils;
import unnamed.PaddingDimensions;
import unnamed.Palette;
import unnamed.PasswordFields;
import unnamed.PhoneFields;
import unnamed.PhoneInputState;
import unnamed.SelectorFields;
import unnamed.StatusViews;
import unnamed.TextStyles;
import unnamed.TextViews;
import unnamed.ThemeColors;
import unnamed.ThemeHolder;

/**
 * Static holder for the registration screen composable; it has no instance state and is never
 * instantiated here.
 */
public abstract class RegistrationScreenComposableKt {
    /**
     * Runs inside a restart group so Compose can recompose this screen on its own. The body either
     * builds the full tree or, when no parameter changed and nothing forces a rerun, skips to the
     * group end and keeps the previous output.
     */
    public static final void RegistrationFormScreen(RegistrationFormScreenViewModel viewModel, Function0 onPrimaryAction, Function0 onSecondaryAction, Modifier modifier, Composer composer, int $changed) {
        // getClass on each required argument throws NullPointerException for a null view model or
        // action before any composer group is opened, so a null never leaves a group half started.
        viewModel.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(2060723003);
        // $dirty packs per-parameter change bits: bits 0-3 for viewModel (4 changed, 2 same), bits
        // 4-7 for onPrimaryAction (32 or 16), bits 8-11 for onSecondaryAction (256 or 128), and
        // 0xc00 fills the fourth slot. Bit 0 comes from $changed and marks a forced run.
        int $dirty = $changed | ($composer.changedInstance(viewModel) ? 4 : 2) | ($composer.changedInstance(onPrimaryAction) ? 32 : 16) | ($composer.changedInstance(onSecondaryAction) ? 256 : 128) | 0xc00;
        Modifier resultModifier;
        // The mask 0x493 keeps bit 0 plus the "same" bit of each slot. With all three parameters
        // unchanged it yields 2+16+128+1024 = 1170 and the body may skip. A new view model sets 4
        // instead of 2, which gives 1168, so the body runs. A set bit 0 also makes shouldExecute
        // run it.
        if ($composer.shouldExecute(($dirty & 0x493) != 1170, $dirty & 1)) {
            // The collectors sit before the loading branch, so their slots and subscriptions exist
            // whether or not the form is shown. A new value from any of these view model flows
            // recomposes this function.
            State firstName$delegate = SnapshotStateKt.collectAsState(viewModel.getFirstName(), null, $composer, 0, 1);
            State firstNameError$delegate = SnapshotStateKt.collectAsState(viewModel.getFirstNameError(), null, $composer, 0, 1);
            State lastName$delegate = SnapshotStateKt.collectAsState(viewModel.getLastName(), null, $composer, 0, 1);
            State lastNameError$delegate = SnapshotStateKt.collectAsState(viewModel.getLastNameError(), null, $composer, 0, 1);
            State middleName$delegate = SnapshotStateKt.collectAsState(viewModel.getMiddleName(), null, $composer, 0, 1);
            State middleNameError$delegate = SnapshotStateKt.collectAsState(viewModel.getMiddleNameError(), null, $composer, 0, 1);
            State birthdate$delegate = SnapshotStateKt.collectAsState(viewModel.getBirthdate(), null, $composer, 0, 1);
            State birthdateError$delegate = SnapshotStateKt.collectAsState(viewModel.getBirthdateError(), null, $composer, 0, 1);
            State gender$delegate = SnapshotStateKt.collectAsState(viewModel.getGenderLabel(), null, $composer, 0, 1);
            State genderError$delegate = SnapshotStateKt.collectAsState(viewModel.getGenderError(), null, $composer, 0, 1);
            State email$delegate = SnapshotStateKt.collectAsState(viewModel.getEmail(), null, $composer, 0, 1);
            State emailError$delegate = SnapshotStateKt.collectAsState(viewModel.getEmailError(), null, $composer, 0, 1);
            // The phone field receives the view model's PhoneInputState object itself rather than
            // a collected value. Only its error flag is collected, and no phone change handler is
            // built here.
            PhoneInputState phone = viewModel.getPhoneInput();
            State phoneError$delegate = SnapshotStateKt.collectAsState(viewModel.getPhoneError(), null, $composer, 0, 1);
            State password$delegate = SnapshotStateKt.collectAsState(viewModel.getPassword(), null, $composer, 0, 1);
            State passwordError$delegate = SnapshotStateKt.collectAsState(viewModel.getPasswordError(), null, $composer, 0, 1);
            State confirmPassword$delegate = SnapshotStateKt.collectAsState(viewModel.getConfirmPassword(), null, $composer, 0, 1);
            State confirmPasswordError$delegate = SnapshotStateKt.collectAsState(viewModel.getConfirmPasswordError(), null, $composer, 0, 1);
            // The card-required state drives both the switch and the animated card section. The
            // state collected from getCardNumber is used only as an argument to the card section
            // content.
            State termsOfUseCardRequired$delegate = SnapshotStateKt.collectAsState(viewModel.getCardRequired(), null, $composer, 0, 1);
            State termsOfUseCardDisabled$delegate = SnapshotStateKt.collectAsState(viewModel.getCardNumber(), null, $composer, 0, 1);
            State privacyPolicyCheck$delegate = SnapshotStateKt.collectAsState(viewModel.getPrivacyAccepted(), null, $composer, 0, 1);
            State personalDataCheck$delegate = SnapshotStateKt.collectAsState(viewModel.getPersonalDataAccepted(), null, $composer, 0, 1);
            State termsOfUseCheck$delegate = SnapshotStateKt.collectAsState(viewModel.getTermsAccepted(), null, $composer, 0, 1);
            State registrationError$delegate = SnapshotStateKt.collectAsState(viewModel.getRegistrationError(), null, $composer, 0, 1);
            State loading$delegate = SnapshotStateKt.collectAsState(viewModel.getLoading(), null, $composer, 0, 1);
            // The theme, focus manager and software keyboard controller come from composition
            // locals. The keyboard controller may be null, and the dismiss handler checks for
            // that.
            ThemeHolder theme = (ThemeHolder) $composer.consume(DefaultConfig.defaultValue);
            FocusManager focusManager = (FocusManager) $composer.consume(CompositionLocalsKt.getLocalFocusManager());
            SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) $composer.consume(CompositionLocalsKt.getLocalSoftwareKeyboardController());
            // The three link handlers are built before the loading branch. Each LinkItem therefore
            // wraps a cached handler whose identity stays the same across recompositions until the
            // view model instance changes.
            String privacyPolicyText = StringResources_androidKt.stringResource(2132017803, $composer, 0);
            int viewModelDirty = $dirty & 0xe;
            // This invalidation test recurs for every view-model-bound callback. A value of 4 in
            // the low bits of $dirty means the view model is already known to have changed.
            // Otherwise changedInstance compares it with the stored instance. The cached value is
            // rebuilt when either check says yes or the slot is still empty.
            int privacyLinkInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object privacyLinkValue = $composer.rememberedValue();
            // Composer.Companion.getEmpty() is the sentinel that an unfilled remember slot
            // returns. Comparing each slot with it is what creates every cached value on first
            // composition.
            Object empty = Composer.Companion.getEmpty();
            if (privacyLinkInvalid != 0 || privacyLinkValue == empty) {
                privacyLinkValue = new ActionHandler(viewModel, 0);
                $composer.updateRememberedValue(privacyLinkValue);
            }
            Function0 onPrivacyPolicyClick = (Function0) privacyLinkValue;
            LinkItem privacyPolicyLink = new LinkItem(privacyPolicyText, onPrivacyPolicyClick);
            String termsOfUseFirstText = StringResources_androidKt.stringResource(2132017811, $composer, 0);
            int termsFirstLinkInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object termsFirstLinkValue = $composer.rememberedValue();
            if (termsFirstLinkInvalid != 0 || termsFirstLinkValue == empty) {
                termsFirstLinkValue = new ActionHandler(viewModel, 0);
                $composer.updateRememberedValue(termsFirstLinkValue);
            }
            Function0 onTermsOfUseFirstClick = (Function0) termsFirstLinkValue;
            LinkItem termsOfUseFirstLink = new LinkItem(termsOfUseFirstText, onTermsOfUseFirstClick);
            String termsOfUseSecondText = StringResources_androidKt.stringResource(2132017815, $composer, 0);
            int termsSecondLinkInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object termsSecondLinkValue = $composer.rememberedValue();
            if (termsSecondLinkInvalid != 0 || termsSecondLinkValue == empty) {
                // The second terms link passes mode 1 to ActionHandler, while the privacy and
                // first terms links above pass mode 0.
                termsSecondLinkValue = new ActionHandler(viewModel, 1);
                $composer.updateRememberedValue(termsSecondLinkValue);
            }
            Function0 onTermsOfUseSecondClick = (Function0) termsSecondLinkValue;
            LinkItem termsOfUseSecondLink = new LinkItem(termsOfUseSecondText, onTermsOfUseSecondClick);
            // Visibility starts false and is remembered with no keys, ahead of the loading branch.
            // Its value therefore survives switching into and out of the loading indicator, and it
            // is never stored in the view model.
            Object passwordVisibleValue = $composer.rememberedValue();
            if (passwordVisibleValue == empty) {
                passwordVisibleValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                $composer.updateRememberedValue(passwordVisibleValue);
            }
            MutableState passwordVisible$delegate = (MutableState) passwordVisibleValue;
            // The effect restarts whenever one of the validation errors changes
            Object[] effectKeys = {firstNameError$delegate.getValue(), lastNameError$delegate.getValue(), middleNameError$delegate.getValue(),
                    birthdateError$delegate.getValue(), genderError$delegate.getValue(), emailError$delegate.getValue(),
                    phoneError$delegate.getValue(), passwordError$delegate.getValue(), confirmPasswordError$delegate.getValue()};
            // The block is rebuilt when any of the nine error State holders or the view model
            // instance changes. These checks compare the State objects themselves, whereas the
            // effect keys compare their current values, so a changed error value restarts the
            // effect with the block already cached.
            boolean effectInvalid = $composer.changed(firstNameError$delegate) | $composer.changed(lastNameError$delegate)
                    | $composer.changed(middleNameError$delegate) | $composer.changed(birthdateError$delegate)
                    | $composer.changed(genderError$delegate) | $composer.changed(emailError$delegate)
                    | $composer.changed(phoneError$delegate) | $composer.changed(passwordError$delegate)
                    | $composer.changed(confirmPasswordError$delegate) | (viewModelDirty == 4 || $composer.changedInstance(viewModel));
            Object effectBlock = $composer.rememberedValue();
            if (effectInvalid || effectBlock == empty) {
                // The block comes from clearRegistrationErrorEffect, which receives the nine error
                // States and the view model. LaunchedEffect starts it on first composition, and on
                // any change in the key array's values it cancels the running block and starts it
                // again.
                effectBlock = ClearRegistrationErrorWhenNoFieldErrorsKt.clearRegistrationErrorEffect(firstNameError$delegate, lastNameError$delegate,
                        middleNameError$delegate, birthdateError$delegate, genderError$delegate, emailError$delegate,
                        phoneError$delegate, passwordError$delegate, confirmPasswordError$delegate, viewModel);
                $composer.updateRememberedValue(effectBlock);
            }
            EffectsKt.LaunchedEffect(effectKeys, (Function2) effectBlock, $composer, 0);
            // This bare fillMaxSize chain is reused below for the loading box and as the base of
            // the form background. Those chains start fresh instead of inheriting the scroll and
            // inset modifiers.
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            // The vertical scroll wraps every modifier added after it: status bar padding,
            // background, navigation bar padding and IME padding. Those insets therefore become
            // part of the scrolled content. The scroll state is remembered here, outside any
            // branch, so the scroll position survives the loading toggle.
            Modifier scrollModifier = WindowInsetsPadding_androidKt.statusBarsPadding(ScrollKt.verticalScroll(fillMaxSize, ScrollKt.rememberScrollState(0, $composer, 0, 1), true, null, false));
            long screenBackground = Palette.SCREEN_BACKGROUND;
            Shape rectangle = RectangleShapeKt.getRectangleShape();
            // The background comes after statusBarsPadding, so it is painted inside the status bar
            // inset, not behind it. imePadding is last, so the keyboard height is added as padding
            // inside the scrollable content.
            Modifier rootModifier = WindowInsetsPadding_androidKt.imePadding(WindowInsetsPadding_androidKt.navigationBarsPadding(ModifierUtils.background(scrollModifier, screenBackground, rectangle)));
            Alignment topStart = Alignment.Companion.getTopStart();
            // The root box aligns children top-start. The error banner later places itself at the
            // bottom center of this box, over the column.
            MeasurePolicy rootPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
            // Every layout node here follows one sequence: measure policy, composite key hash,
            // current locals and materialized modifier are computed, the node is opened, and then
            // the four ComposeUiNode setter functions are passed with those values. The node has
            // to be open before the setters run, because they target the current node.
            int rootKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap rootLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rootMaterialized = ComposedModifierKt.materializeModifier($composer, rootModifier);
            ComposeUiNode.Companion.getClass();
            // Every startReusableNode must be closed by exactly one endNode; the root
            // box opened here is closed by the last endNode of the body.
            $composer.startReusableNode();
            // getInserting is true on first composition, so createNode builds the node with the
            // ComposeUiNode constructor. On recomposition useNode steps onto the existing node
            // instead.
            boolean inserting = $composer.getInserting();
            Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            // The setter functions are fetched once here and reused for every later node in the
            // body.
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            b_2.F(setMeasurePolicy, $composer, rootPolicy);
            Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            b_2.F(setLocals, $composer, rootLocals);
            Integer rootKeyHashValue = rootKeyHash;
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            b_2.F(setKeyHash, $composer, rootKeyHashValue);
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            b_2.F(setModifier, $composer, rootMaterialized);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
            // The inner column stacks the top app bar above the loading or form content, top- and
            // start-aligned, with an unmodified Modifier.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
            int columnKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier emptyModifier = Modifier.Companion;
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier($composer, emptyModifier);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            b_2.F(setMeasurePolicy, $composer, columnPolicy);
            b_2.F(setLocals, $composer, columnLocals);
            b_2.F(setKeyHash, $composer, columnKeyHash);
            b_2.F(setModifier, $composer, columnMaterialized);
            // The back action is a NavigateUpAction cached against the view model instance. The
            // top app bar receives it along with the label and icon.
            String button_back = StringResources_androidKt.stringResource(2132017813, $composer, 0);
            Painter backIcon = PainterResources_androidKt.painterResource(2131230957, $composer, 0);
            int backInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
            Object backValue = $composer.rememberedValue();
            if (backInvalid != 0 || backValue == empty) {
                backValue = new NavigateUpAction(viewModel);
                $composer.updateRememberedValue(backValue);
            }
            TopAppBarKt.TopAppBar(button_back, emptyModifier, backIcon, (Function0) backValue, $composer, 0);
            int unchangedFlag;
            ThemeHolder bannerTheme;
            // While loading is true the form subtree is not composed at all. The two branches use
            // different replace-group keys, so switching discards the other branch's remembered
            // slots. The form callbacks and interaction source are recreated when the form
            // returns, but values held by the view model are untouched.
            if ((Boolean) loading$delegate.getValue()) {
                $composer.startReplaceGroup(-1246967560);
                unchangedFlag = 0;
                MeasurePolicy loadingPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                int loadingKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap loadingLocals = $composer.getCurrentCompositionLocalMap();
                Modifier loadingMaterialized = ComposedModifierKt.materializeModifier($composer, fillMaxSize);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                b_2.F(setMeasurePolicy, $composer, loadingPolicy);
                b_2.F(setLocals, $composer, loadingLocals);
                b_2.F(setKeyHash, $composer, loadingKeyHash);
                b_2.F(setModifier, $composer, loadingMaterialized);
                // bannerTheme is assigned on both branches because the banner after the branch
                // reads its dimensions.
                bannerTheme = theme;
                ThemeColors colors = bannerTheme.colors;
                // The progress indicator is centered through the root box scope's align, inside
                // the fill-size loading box.
                StatusViews.progressIndicator(boxScope.align(E0_2.size(emptyModifier, 50.0F), Alignment.Companion.getCenter()), $composer, 0);
                // endNode closes the loading box node, and endReplaceGroup the replace group.
                $composer.endNode();
                // endReplaceGroup must follow the endNode so that groups and nodes close in the
                // reverse order of opening.
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1246330913);
                Modifier formBackground = ModifierUtils.background(fillMaxSize, Palette.FORM_BACKGROUND, rectangle);
                // The interaction source is remembered once with no keys and handed to the
                // clickable, so each recomposition reuses the same source.
                Object interactionValue = $composer.rememberedValue();
                if (interactionValue == empty) {
                    interactionValue = InteractionSourceKt.MutableInteractionSource();
                    $composer.updateRememberedValue(interactionValue);
                }
                MutableInteractionSource interactionSource = (MutableInteractionSource) interactionValue;
                // The dismiss handler is rebuilt only when the focus manager or keyboard
                // controller instance changes. It clears focus without forcing it and hides the
                // keyboard if a controller exists, so tapping empty form area closes the keyboard.
                boolean dismissInvalid = $composer.changedInstance(focusManager) | $composer.changed(keyboardController);
                Object dismissValue = $composer.rememberedValue();
                if (dismissInvalid || dismissValue == empty) {
                    dismissValue = (Function0<Unit>) () -> {
                        focusManager.clearFocus(false);
                        if (keyboardController != null) {
                            keyboardController.hide();
                        }
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(dismissValue);
                }
                // Clicks on the form background are handled without an indication
                Modifier clickableForm = ModifierUtils.clickable(formBackground, interactionSource, (Function0) dismissValue);
                PaddingDimensions formDimensions = theme.dimensions;
                // The horizontal padding of 29 is added after the background and click handling,
                // so the background and the tap target span the full width while the fields are
                // inset.
                Modifier paddedForm = ModifierUtils.paddingHorizontal(clickableForm, 29.0F);
                MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(topArrangement, startAlignment, $composer, 0);
                int formKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap formLocals = $composer.getCurrentCompositionLocalMap();
                Modifier formMaterialized = ComposedModifierKt.materializeModifier($composer, paddedForm);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                b_2.F(setMeasurePolicy, $composer, formPolicy);
                b_2.F(setLocals, $composer, formLocals);
                b_2.F(setKeyHash, $composer, formKeyHash);
                b_2.F(setModifier, $composer, formMaterialized);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                String registration_header = StringResources_androidKt.stringResource(2132017809, $composer, 0);
                TextStyle headerStyle = TextStyles.HEADER;
                long primaryText = Palette.PRIMARY_TEXT;
                TextViews.text(registration_header, primaryText, headerStyle, $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                Modifier firstNameModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                // Every text field follows this pattern: the change handler writes the new text to
                // the view model and then resets that field's error flag to false. Typing
                // therefore hides the field's error at once, and that changed error value also
                // restarts the launched effect. The done handler is a separate cached action
                // object.
                String firstName = (String) firstName$delegate.getValue();
                int firstNameDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object firstNameDoneValue = $composer.rememberedValue();
                if (firstNameDoneInvalid != 0 || firstNameDoneValue == empty) {
                    firstNameDoneValue = new ClearFirstNameAction(viewModel);
                    $composer.updateRememberedValue(firstNameDoneValue);
                }
                Function0 onFirstNameDone = (Function0) firstNameDoneValue;
                String registration_hint_firstname = StringResources_androidKt.stringResource(2132017405, $composer, 0);
                boolean firstNameError = (Boolean) firstNameError$delegate.getValue();
                int firstNameChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object firstNameChangeValue = $composer.rememberedValue();
                if (firstNameChangeInvalid != 0 || firstNameChangeValue == empty) {
                    firstNameChangeValue = (Function1<String, Unit>) value -> {
                        viewModel.getFirstName().setValue(value);
                        viewModel.getFirstNameError().setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(firstNameChangeValue);
                }
                // Names use the default keyboard options. The remember slots for the done and
                // change handlers are filled in the same order on every composition.
                InputFields.textInput(firstName, (Function1) firstNameChangeValue, (Function0) onFirstNameDone, registration_hint_firstname, firstNameError, firstNameModifier, KeyboardOptions.Companion.getDefault(), $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                Modifier lastNameModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                String lastName = (String) lastName$delegate.getValue();
                int lastNameDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object lastNameDoneValue = $composer.rememberedValue();
                if (lastNameDoneInvalid != 0 || lastNameDoneValue == empty) {
                    lastNameDoneValue = new ClearLastNameAction(viewModel);
                    $composer.updateRememberedValue(lastNameDoneValue);
                }
                Function0 onLastNameDone = (Function0) lastNameDoneValue;
                String registration_hint_lastname = StringResources_androidKt.stringResource(2132017426, $composer, 0);
                boolean lastNameError = (Boolean) lastNameError$delegate.getValue();
                int lastNameChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object lastNameChangeValue = $composer.rememberedValue();
                if (lastNameChangeInvalid != 0 || lastNameChangeValue == empty) {
                    lastNameChangeValue = (Function1<String, Unit>) value -> {
                        viewModel.getLastName().setValue(value);
                        viewModel.getLastNameError().setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(lastNameChangeValue);
                }
                // Same wiring as the first name, against the last-name flows and
                // ClearLastNameAction.
                InputFields.textInput(lastName, (Function1) lastNameChangeValue, (Function0) onLastNameDone, registration_hint_lastname, lastNameError, lastNameModifier, KeyboardOptions.Companion.getDefault(), $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                Modifier middleNameModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                String middleName = (String) middleName$delegate.getValue();
                int middleNameDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object middleNameDoneValue = $composer.rememberedValue();
                if (middleNameDoneInvalid != 0 || middleNameDoneValue == empty) {
                    middleNameDoneValue = new ClearMiddleNameAction(viewModel);
                    $composer.updateRememberedValue(middleNameDoneValue);
                }
                Function0 onMiddleNameDone = (Function0) middleNameDoneValue;
                String registration_hint_middlename = StringResources_androidKt.stringResource(2132017443, $composer, 0);
                boolean middleNameError = (Boolean) middleNameError$delegate.getValue();
                int middleNameChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object middleNameChangeValue = $composer.rememberedValue();
                if (middleNameChangeInvalid != 0 || middleNameChangeValue == empty) {
                    middleNameChangeValue = (Function1<String, Unit>) value -> {
                        viewModel.getMiddleName().setValue(value);
                        viewModel.getMiddleNameError().setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(middleNameChangeValue);
                }
                // Same wiring as the first name, against the middle-name flows and
                // ClearMiddleNameAction.
                InputFields.textInput(middleName, (Function1) middleNameChangeValue, (Function0) onMiddleNameDone, registration_hint_middlename, middleNameError, middleNameModifier, KeyboardOptions.Companion.getDefault(), $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                // The birthdate selector passes the caller's onPrimaryAction straight through,
                // without caching, and has no icon. The field shows only the view model's
                // birthdate, so the text changes only when that flow is updated.
                SelectorFields.selectorField((String) birthdate$delegate.getValue(), StringResources_androidKt.stringResource(2132017389, $composer, 0), (Boolean) birthdateError$delegate.getValue(), onPrimaryAction, null, $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                String gender = (String) gender$delegate.getValue();
                String registration_hint_gender = StringResources_androidKt.stringResource(2132017409, $composer, 0);
                Painter genderIcon = PainterResources_androidKt.painterResource(2131230934, $composer, 0);
                // The gender selector shows the view model's gender label, carries an icon, and
                // hands taps to the caller's onSecondaryAction.
                SelectorFields.selectorField(gender, registration_hint_gender, (Boolean) genderError$delegate.getValue(), onSecondaryAction, genderIcon, $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                // The contact section header reuses the registration header's style and primary
                // text color.
                TextViews.text(StringResources_androidKt.stringResource(2132017795, $composer, 0), primaryText, headerStyle, $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                String email = (String) email$delegate.getValue();
                int emailChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object emailChangeValue = $composer.rememberedValue();
                if (emailChangeInvalid != 0 || emailChangeValue == empty) {
                    emailChangeValue = (Function1<String, Unit>) value -> {
                        viewModel.getEmail().setValue(value);
                        viewModel.getEmailError().setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(emailChangeValue);
                }
                Function1 onEmailChange = (Function1) emailChangeValue;
                int emailDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object emailDoneValue = $composer.rememberedValue();
                if (emailDoneInvalid != 0 || emailDoneValue == empty) {
                    emailDoneValue = new ClearEmailAction(viewModel);
                    $composer.updateRememberedValue(emailDoneValue);
                }
                // Email differs from the name fields only in using InputFields.emailKeyboard
                // instead of the default keyboard options. Its change handler still clears the
                // email error flag.
                InputFields.textInput(email, onEmailChange, (Function0) (Function0) emailDoneValue, StringResources_androidKt.stringResource(2132017395, $composer, 0), (Boolean) emailError$delegate.getValue(), SizeKt.fillMaxWidth(emptyModifier, 1.0F), InputFields.emailKeyboard, $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                // The phone input reads and writes its own PhoneInputState, so nothing here
                // updates a phone value or clears the phone error.
                PhoneFields.phoneInput(phone, SizeKt.fillMaxWidth(emptyModifier, 1.0F), (Boolean) phoneError$delegate.getValue(), $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                String password = (String) password$delegate.getValue();
                // Both password fields read this same visibility state, so they are always shown
                // or hidden together.
                boolean passwordVisible = (Boolean) passwordVisible$delegate.getValue();
                int passwordDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object passwordDoneValue = $composer.rememberedValue();
                if (passwordDoneInvalid != 0 || passwordDoneValue == empty) {
                    passwordDoneValue = new ClearPasswordAction(viewModel);
                    $composer.updateRememberedValue(passwordDoneValue);
                }
                Function0 onPasswordDone = (Function0) passwordDoneValue;
                boolean passwordError = (Boolean) passwordError$delegate.getValue();
                String registration_hint_password = StringResources_androidKt.stringResource(2132017442, $composer, 0);
                int passwordChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object passwordChangeValue = $composer.rememberedValue();
                if (passwordChangeInvalid != 0 || passwordChangeValue == empty) {
                    passwordChangeValue = (Function1<String, Unit>) value -> {
                        viewModel.getPassword().setValue(value);
                        viewModel.getPasswordError().setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(passwordChangeValue);
                }
                Function1 onPasswordChange = (Function1) passwordChangeValue;
                // The toggle is remembered with no keys because it captures only the password
                // visibility state, which itself lives for the whole composition. The confirm
                // field's toggle below does the same inversion, so tapping either icon flips both
                // fields, for example false to true for both.
                Object passwordToggleValue = $composer.rememberedValue();
                if (passwordToggleValue == empty) {
                    passwordToggleValue = (Function0<Unit>) () -> {
                        passwordVisible$delegate.setValue(!(Boolean) passwordVisible$delegate.getValue());
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(passwordToggleValue);
                }
                PasswordFields.passwordInput(password, onPasswordChange, passwordVisible, (Function0) passwordToggleValue, passwordError, (Function0) onPasswordDone, registration_hint_password, $composer, 0);
                SpacersKt.VerticalSpace(22.0F, $composer, 0);
                String confirmPassword = (String) confirmPassword$delegate.getValue();
                // Visibility is read from the shared state, not from a separate confirm flag.
                boolean confirmPasswordVisible = (Boolean) passwordVisible$delegate.getValue();
                int confirmPasswordDoneInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object confirmPasswordDoneValue = $composer.rememberedValue();
                if (confirmPasswordDoneInvalid != 0 || confirmPasswordDoneValue == empty) {
                    confirmPasswordDoneValue = new ClearConfirmPasswordAction(viewModel);
                    $composer.updateRememberedValue(confirmPasswordDoneValue);
                }
                Function0 onConfirmPasswordDone = (Function0) confirmPasswordDoneValue;
                boolean confirmPasswordError = (Boolean) confirmPasswordError$delegate.getValue();
                String registration_hint_confirm_password = StringResources_androidKt.stringResource(2132017450, $composer, 0);
                int confirmPasswordChangeInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object confirmPasswordChangeValue = $composer.rememberedValue();
                if (confirmPasswordChangeInvalid != 0 || confirmPasswordChangeValue == empty) {
                    confirmPasswordChangeValue = (Function1<String, Unit>) value -> {
                        viewModel.getConfirmPassword().setValue(value);
                        viewModel.getConfirmPasswordError().setValue(false);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(confirmPasswordChangeValue);
                }
                Function1 onConfirmPasswordChange = (Function1) confirmPasswordChangeValue;
                Object confirmPasswordToggleValue = $composer.rememberedValue();
                if (confirmPasswordToggleValue == empty) {
                    confirmPasswordToggleValue = (Function0<Unit>) () -> {
                        passwordVisible$delegate.setValue(!(Boolean) passwordVisible$delegate.getValue());
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(confirmPasswordToggleValue);
                }
                PasswordFields.passwordInput(confirmPassword, onConfirmPasswordChange, confirmPasswordVisible, (Function0) confirmPasswordToggleValue, confirmPasswordError, (Function0) onConfirmPasswordDone, registration_hint_confirm_password, $composer, 0);
                SpacersKt.VerticalSpace(40.0F, $composer, 0);
                Modifier cardRowModifier = SizeKt.fillMaxWidth(emptyModifier, 1.0F);
                // The row places the switch and its label start-arranged and vertically centered.
                // The endNode after the label closes it.
                MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), $composer, 54);
                int rowKeyHash = Long.hashCode($composer.getCompositeKeyHashCode());
                CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier($composer, cardRowModifier);
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(nodeConstructor);
                } else {
                    $composer.useNode();
                }
                b_2.F(setMeasurePolicy, $composer, rowMeasurePolicy);
                b_2.F(setLocals, $composer, rowLocals);
                b_2.F(setKeyHash, $composer, rowKeyHash);
                b_2.F(setModifier, $composer, rowMaterialized);
                boolean cardRequired = (Boolean) termsOfUseCardRequired$delegate.getValue();
                int cardSwitchInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object cardSwitchValue = $composer.rememberedValue();
                if (cardSwitchInvalid != 0 || cardSwitchValue == empty) {
                    // The switch handler writes the checked value to cardRequired. The collected
                    // state then changes, which redraws the switch and drives the animated card
                    // section below.
                    cardSwitchValue = (Function1<Boolean, Unit>) checked -> {
                        viewModel.getCardRequired().setValue(checked);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(cardSwitchValue);
                }
                SwitchKt.Switch(cardRequired, (Function1) cardSwitchValue, null, null, false, null, null, $composer, 0, 124);
                SpacersKt.HorizontalSpace(16.0F, $composer, 0);
                TextViews.text(StringResources_androidKt.stringResource(2132017797, $composer, 0), primaryText, TextStyles.BODY, $composer, 0);
                // endNode closes the switch row.
                $composer.endNode();
                // Section visibility reads the same card-required state as the switch, so turning
                // the switch on, for example, makes the section animate in.
                boolean cardSectionVisible = (Boolean) termsOfUseCardRequired$delegate.getValue();
                EnterTransition cardEnter = k.g(null, 3).plus(k.f(null, 15));
                ExitTransition cardExit = k.h(null, 3).plus(k.m(null, 15));
                // composableLambda with tracking keeps one lambda instance in the slot table and
                // updates its block on each recomposition. RegistrationFormContent receives the
                // theme, the state collected from getCardNumber and the view model.
                ComposableLambda cardContent = ComposableLambdaKt.composableLambda($composer, 6283405, true, new RegistrationFormContent(bannerTheme = theme, termsOfUseCardDisabled$delegate, viewModel));
                // Calling AnimatedVisibility on ColumnScopeInstance uses the column-scoped
                // overload. Its content stays composed while the exit transition runs and is
                // removed afterwards.
                AnimatedVisibilityKt.AnimatedVisibility(ColumnScopeInstance.INSTANCE, cardSectionVisible, null, cardEnter, cardExit, null, (Function3) cardContent, $composer, 1600518, 18);
                // unchangedFlag is 0 on both branches. It serves as the "not changed" result in
                // the banner's dismiss invalidation.
                unchangedFlag = 0;
                SpacersKt.VerticalSpace(32.0F, $composer, 0);
                boolean privacyPolicyChecked = (Boolean) privacyPolicyCheck$delegate.getValue();
                int privacyCheckInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object privacyCheckValue = $composer.rememberedValue();
                if (privacyCheckInvalid != 0 || privacyCheckValue == empty) {
                    privacyCheckValue = (Function1<Boolean, Unit>) checked -> {
                        viewModel.getPrivacyAccepted().setValue(checked);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(privacyCheckValue);
                }
                // The privacy text carries exactly one link, the privacy policy LinkItem built
                // above the loading branch.
                CheckboxRows.checkboxWithLinks(privacyPolicyChecked, (Function1) privacyCheckValue, StringResources_androidKt.stringResource(2132017801, $composer, 0), CollectionsKt.listOf(privacyPolicyLink), $composer, 0);
                SpacersKt.VerticalSpace(16.0F, $composer, 0);
                boolean personalDataChecked = (Boolean) personalDataCheck$delegate.getValue();
                int personalDataCheckInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object personalDataCheckValue = $composer.rememberedValue();
                if (personalDataCheckInvalid != 0 || personalDataCheckValue == empty) {
                    personalDataCheckValue = (Function1<Boolean, Unit>) checked -> {
                        viewModel.getPersonalDataAccepted().setValue(checked);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(personalDataCheckValue);
                }
                // The personal-data checkbox has an empty link list, so its text has no clickable
                // parts.
                CheckboxRows.checkboxWithLinks(personalDataChecked, (Function1) personalDataCheckValue, StringResources_androidKt.stringResource(2132017796, $composer, 0), CollectionsKt.emptyList(), $composer, 0);
                SpacersKt.VerticalSpace(16.0F, $composer, 0);
                boolean termsOfUseChecked = (Boolean) termsOfUseCheck$delegate.getValue();
                int termsCheckInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object termsCheckValue = $composer.rememberedValue();
                if (termsCheckInvalid != 0 || termsCheckValue == empty) {
                    termsCheckValue = (Function1<Boolean, Unit>) checked -> {
                        viewModel.getTermsAccepted().setValue(checked);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(termsCheckValue);
                }
                // The terms text receives its two links in a fixed order: the first terms link,
                // then the second.
                CheckboxRows.checkboxWithLinks(termsOfUseChecked, (Function1) termsCheckValue, StringResources_androidKt.stringResource(2132017810, $composer, 0), CollectionsKt.listOf(new LinkItem[]{termsOfUseFirstLink, termsOfUseSecondLink}), $composer, 0);
                SpacersKt.VerticalSpace(32.0F, $composer, 0);
                Modifier buttonModifier = E0_2.height(SizeKt.fillMaxWidth(emptyModifier, 1.0F), 58.0F);
                String button_registration = StringResources_androidKt.stringResource(2132017812, $composer, 0);
                // Registration is enabled only when all three agreements are checked
                boolean registrationEnabled = (Boolean) privacyPolicyCheck$delegate.getValue() && (Boolean) personalDataCheck$delegate.getValue() && (Boolean) termsOfUseCheck$delegate.getValue();
                int registerInvalid = viewModelDirty != 4 && !$composer.changedInstance(viewModel) ? 0 : 1;
                Object registerValue = $composer.rememberedValue();
                if (registerInvalid != 0 || registerValue == empty) {
                    // The register handler is ActionHandler mode 2, cached against the view model.
                    // The field error flags play no part in enabling the button; only the three
                    // consents do.
                    registerValue = new ActionHandler(viewModel, 2);
                    $composer.updateRememberedValue(registerValue);
                }
                Buttons.primaryButton(button_registration, (Function0) registerValue, buttonModifier, false, registrationEnabled, $composer, 0, 8);
                SpacersKt.VerticalSpace(36.0F, $composer, 0);
                // This endNode closes the form column, and endReplaceGroup closes the form branch.
                $composer.endNode();
                $composer.endReplaceGroup();
            }
            // This endNode closes the inner column. The banner that follows is therefore a sibling
            // of the column inside the root box and can align to the box's bottom.
            $composer.endNode();
            // A null error emits an empty replace group, and a non-null error uses a different
            // key. Showing or hiding the banner therefore adds or removes only its own group.
            String registrationError = (String) registrationError$delegate.getValue();
            if (registrationError == null) {
                $composer.startReplaceGroup(-1931467087);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1931467086);
                // The banner is aligned to the root box's bottom center, inset 29 horizontally,
                // and drawn over the scrolled content.
                Modifier bannerAlignment = boxScope.align(emptyModifier, Alignment.Companion.getBottomCenter());
                PaddingDimensions bannerDimensions = bannerTheme.dimensions;
                Modifier bannerModifier = ModifierUtils.paddingHorizontal(bannerAlignment, 29.0F);
                Painter errorIcon = PainterResources_androidKt.painterResource(2131230955, $composer, 0);
                Painter closeIcon = PainterResources_androidKt.painterResource(2131230933, $composer, 0);
                // The dismiss handler is rebuilt only when the view model instance changes.
                int dismissErrorInvalid = viewModelDirty == 4 || $composer.changedInstance(viewModel) ? 1 : unchangedFlag;
                Object dismissErrorValue = $composer.rememberedValue();
                if (dismissErrorInvalid != 0 || dismissErrorValue == empty) {
                    // Dismissing sets registrationError to null. On the next recomposition the
                    // empty branch is taken and the banner disappears.
                    dismissErrorValue = (Function0<Unit>) () -> {
                        viewModel.getRegistrationError().setValue(null);
                        return Unit.INSTANCE;
                    };
                    $composer.updateRememberedValue(dismissErrorValue);
                }
                StatusViews.errorBanner(registrationError, (Function0) dismissErrorValue, bannerModifier, errorIcon, closeIcon, $composer, 0);
                $composer.endReplaceGroup();
            }
            // This last endNode closes the root box and balances the first startReusableNode of
            // the body.
            $composer.endNode();
            // After a full run, the bare Modifier is what the restart lambda carries forward.
            resultModifier = emptyModifier;
        } else {
            $composer.skipToGroupEnd();
            // When the body is skipped, the caller's modifier is passed on unchanged to any rerun.
            resultModifier = modifier;
        }
        // endRestartGroup returns null when nothing read in the body can invalidate this scope.
        // Otherwise the stored lambda lets Compose rerun only this function with the same
        // arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((restartComposer, force) -> {
                // OR-ing 1 into $changed sets the force bit, so the rerun executes the body
                // instead of skipping it.
                RegistrationFormScreen(viewModel, onPrimaryAction, onSecondaryAction, resultModifier, restartComposer, $changed | 1);
                return Unit.INSTANCE;
            });
        }
    }
}
