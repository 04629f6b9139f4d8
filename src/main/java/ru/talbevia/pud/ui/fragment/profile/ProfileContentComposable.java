/*
 * Draws the profile screen in Compose. It collects the view model's screen state and user data,
 * then emits a padded column with a toolbar, and below it one of four branches chosen by the
 * state. Loading shows a centered progress indicator, Empty a sign-in action, Error a
 * pull-to-refresh message, and Loaded the user's details with pull-to-refresh. Click handlers are
 * kept in the composer's remembered slots and are rebuilt only when their key changes. Each node
 * and group that is opened is closed in reverse order before the function returns.
 */
package ru.talbevia.pud.ui.fragment.profile;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ru.talbevia.pud.ui.components.ListContentKt;
import ru.talbevia.pud.ui.components.SpacersKt;
import ru.talbevia.pud.ui.components.TopAppBarKt;

import unnamed.AppColorScheme;
import unnamed.BackgroundModifiers;
import unnamed.CircularProgress;
import unnamed.DefaultConfig;
import unnamed.ProfileComposablesKt;
import unnamed.ProfileContentAction;
import unnamed.ProfileData;
import unnamed.ProfileState;
import unnamed.ShapeSet;
import unnamed.SpacingSet;
import unnamed.ThemeHolder;
import unnamed.b20;
import unnamed.w73;
import unnamed.x82;

public final class ProfileContentComposable
  implements Function2
{
  /**
   * The fragment supplies the view model, strings and context. It is also the remember key for the
   * four profile actions.
   */
  public final ProfileFragment fragment;

  public ProfileContentComposable(ProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object composerArgument, Object changedArgument)
  {
    Composer composer = (Composer)composerArgument;
    int changed = (Integer)changedArgument;
    Composer composerImpl = (Composer)composer;
    // The body must run unless the low two bits of changed equal 2. For changed = 2, shouldRun is
    // false and the composer may skip to the group end. Bit 0 is passed on as the second argument.
    boolean shouldRun = (changed & 3) != 2;
    if (!composerImpl.shouldExecute(shouldRun, changed & 1))
    {
      composerImpl.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    ProfileFragment fragment = this.fragment;
    // Both flows are collected as Compose state, so reading their values below ties recomposition
    // to their emissions.
    State uiState = SnapshotStateKt.collectAsState(fragment.getViewModel().getState(), null, composer, 0, 1);
    State user = SnapshotStateKt.collectAsState(fragment.getViewModel().getUserResult(), null, composer, 0, 1);
    ColorScheme colors = MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    long surfaceColor = AppColorScheme.surface(colors);
    // The theme holder comes from a composition local. Only its shapes and spacing fields are read
    // below.
    ThemeHolder theme = (ThemeHolder)composerImpl.consume(DefaultConfig.defaultValue);
    // This modifier is reused for the Loading box and for the Empty and Error contents.
    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
    // The default padding is 16 dp on each side (R.dimen.default_padding).
    Modifier rootModifier = BackgroundModifiers.background(PaddingKt.padding(fillMaxSize, x82.h(16.0F, 16.0F, 16.0F, 16.0F)), surfaceColor, RectangleShapeKt.getRectangleShape());
    // The root column stacks its children from the top and centers them horizontally.
    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
    // A layout node is emitted by hand. First the key hash, the local map and the materialized
    // modifier are captured. Then the node is created or reused, and the four setters are applied
    // with their values.
    int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
    composerImpl.startNode();
    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    // getInserting is true when this position is composed for the first time, so a new node is
    // created. Otherwise the existing node is reused.
    if (composerImpl.getInserting()) {
      composerImpl.createNode(nodeFactory);
    } else {
      composerImpl.useNode();
    }
    Function2 setCompositionContext = ComposeUiNode.Companion.getSetMeasurePolicy();
    b_2.F(setCompositionContext, composer, columnPolicy);
    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    b_2.F(setLocalMap, composer, localMap);
    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    b_2.F(setKeyHash, composer, Integer.valueOf(keyHash));
    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
    b_2.F(setModifier, composer, materialized);
    // This group covers the toolbar and all state branches. It is closed at the end, and also on
    // the early return for missing user data.
    composerImpl.startReplaceableGroup(-732105939);
    String title = fragment.getString(2132017787);
    Painter painter = PainterResources_androidKt.painterResource(2131230973, composer, 0);
    // The painter is resolved on every pass, so the composable call sequence stays the same. It is
    // replaced by null unless the state is Loaded.
    if (!(uiState.getValue() instanceof ProfileState.Loaded)) {
      painter = null;
    }
    ProfileViewModel toolbarViewModel = fragment.getViewModel();
    boolean toolbarChanged = composerImpl.changed(toolbarViewModel);
    Object toolbarCallback = composerImpl.rememberedValue();
    Object emptyMarker = Composer.Companion.getEmpty();
    // Remember pattern: the stored callback is reused unless the view model changed since the last
    // pass or the slot is still empty. The same pattern repeats for every callback below.
    if ((toolbarChanged) || (toolbarCallback == emptyMarker))
    {
      // The toolbar icon opens the profile editor.
      toolbarCallback = (Function0<Unit>) () -> {
        toolbarViewModel.navigateToEditProfile();
        return Unit.INSTANCE;
      };
      composerImpl.updateRememberedValue(toolbarCallback);
    }
    TopAppBarKt.TopAppBar(title, Modifier.Companion, painter, (Function0)toolbarCallback, composer, 0);
    ProfileState value = (ProfileState)uiState.getValue();
    // Loading and Empty are matched by equality with their singletons. Error and Loaded are
    // matched by type.
    boolean loading = Intrinsics.areEqual(value, ProfileState.Loading.INSTANCE);
    Modifier emptyModifier = Modifier.Companion;
    if (loading)
    {
      // Each branch opens its own group with a distinct key, so the composer can tell the branches
      // apart when the state switches.
      composerImpl.startReplaceableGroup(-731778580);
      // This box fills the size and centers its single child.
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
      int boxKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, fillMaxSize);
      composerImpl.startNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(nodeFactory);
      } else {
        composerImpl.useNode();
      }
      b_2.F(setCompositionContext, composer, boxPolicy);
      b_2.F(setLocalMap, composer, boxLocalMap);
      b_2.F(setKeyHash, composer, boxKeyHash);
      b_2.F(setModifier, composer, boxModifier);
      ShapeSet shapes = theme.shapes;
      // The indicator gets a size of 50 and the scheme's tertiary and secondary colors.
      CircularProgress.progressIndicator(E0_2.size(emptyModifier, 50.0F), AppColorScheme.tertiary(colors), AppColorScheme.secondary(colors), 0, 0.0F, composer, 0);
      // The box node is closed before its branch group, the reverse of the order they were opened.
      composerImpl.endNode();
      composerImpl.endReplaceGroup();
    }
    // Signed out: a button that leads to sign-in.
    else if (Intrinsics.areEqual(value, ProfileState.Empty.INSTANCE))
    {
      composerImpl.startReplaceableGroup(-731057489);
      // The sign-in callback is remembered per view model, as in the toolbar.
      ProfileViewModel retryViewModel = fragment.getViewModel();
      boolean retryChanged = composerImpl.changed(retryViewModel);
      Object retry = composerImpl.rememberedValue();
      if ((retryChanged) || (retry == emptyMarker))
      {
        retry = (Function0<Unit>) () -> {
          retryViewModel.navigateToAuth();
          return Unit.INSTANCE;
        };
        composerImpl.updateRememberedValue(retry);
      }
      Function0 retryCallback = (Function0)retry;
      SpacingSet spacing = theme.spacing;
      ListContentKt.ActionContent(retryCallback, fillMaxSize, 160.0F, ListContentKt.getSignInIcon(), composer, 0, 0);
      composerImpl.endReplaceGroup();
    }
    else if (value instanceof ProfileState.Error)
    {
      composerImpl.startReplaceableGroup(-730635145);
      // The refreshing flag is collected only inside this branch, so the collection is active only
      // while Error is shown.
      State refreshing = SnapshotStateKt.collectAsState(fragment.getViewModel().isRefreshing(), null, composer, 0, 1);
      boolean isRefreshing = (Boolean)refreshing.getValue();
      ProfileViewModel refreshViewModel = fragment.getViewModel();
      boolean refreshChanged = composerImpl.changed(refreshViewModel);
      Object refreshCallback = composerImpl.rememberedValue();
      if ((refreshChanged) || (refreshCallback == emptyMarker))
      {
        refreshCallback = (Function0<Unit>) () -> {
          refreshViewModel.forceRefresh();
          return Unit.INSTANCE;
        };
        composerImpl.updateRememberedValue(refreshCallback);
      }
      PullRefreshState refreshState = w73.q(isRefreshing, (Function0)refreshCallback, composer, 0);
      boolean isRefreshingNow = (Boolean)refreshing.getValue();
      ProfileState current = (ProfileState)uiState.getValue();
      // This cast holds because the branch is taken only when the state is an Error.
      String message = ((ProfileState.Error)current).getMessage();
      ListContentKt.MessageContent(isRefreshingNow, refreshState, ListContentKt.getMessageIcon(), fillMaxSize, message, composer, 0, 0);
      composerImpl.endReplaceGroup();
    }
    else
    {
      // Any state outside the four known types throws, after opening and closing an empty group.
      if (!(value instanceof ProfileState.Loaded))
      {
        composerImpl.startReplaceableGroup(-1409077335);
        composerImpl.endReplaceGroup();
        throw new NoWhenBranchMatchedException();
      }
      composerImpl.startReplaceableGroup(-729751211);
      // With no user data yet, nothing is drawn under the toolbar on this pass. A later emission
      // of the user flow recomposes.
      if ((ProfileData)user.getValue() == null)
      {
        // Close the content group, the group opened for the toolbar and branches, and the root
        // column node before returning.
        composerImpl.endReplaceGroup();
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        return Unit.INSTANCE;
      }
      ProfileData userData = (ProfileData)user.getValue();
      State refreshing = SnapshotStateKt.collectAsState(fragment.getViewModel().isRefreshing(), null, composer, 0, 1);
      boolean isRefreshing = (Boolean)refreshing.getValue();
      // The refresh callback is built the same way as in the Error branch, but it occupies its own
      // remembered slot here.
      ProfileViewModel refreshViewModel = fragment.getViewModel();
      boolean refreshChanged = composerImpl.changed(refreshViewModel);
      Object refreshCallback = composerImpl.rememberedValue();
      if ((refreshChanged) || (refreshCallback == emptyMarker))
      {
        refreshCallback = (Function0<Unit>) () -> {
          refreshViewModel.forceRefresh();
          return Unit.INSTANCE;
        };
        composerImpl.updateRememberedValue(refreshCallback);
      }
      PullRefreshState pullRefreshState = w73.q(isRefreshing, (Function0)refreshCallback, composer, 0);
      // Only the first character is upper-cased. A value that starts with a digit, such as "120",
      // stays the same.
      String points = StringsKt.capitalize(userData.getPoints());
      Date birthDate = userData.getBirthDate();
      String birthDateText;
      // A missing birth date shows as an empty string. Otherwise the pattern gives the day without
      // a leading zero, the full month name and a four-digit year, in the device locale.
      if ((birthDate == null) || ((birthDateText = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(birthDate)) == null)) {
        birthDateText = "";
      }
      // Pull-to-refresh is applied before vertical scrolling, and the scroll state is remembered
      // across passes.
      Modifier scrollModifier = ScrollKt.verticalScroll(PullRefreshKt.pullRefresh(emptyModifier, pullRefreshState, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
      // This box, aligned to top start, holds the spacer, the profile content and, last, the
      // refresh indicator.
      MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
      int contentKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
      CompositionLocalMap contentLocalMap = composerImpl.getCurrentCompositionLocalMap();
      Modifier contentModifier = ComposedModifierKt.materializeModifier(composer, scrollModifier);
      composerImpl.startNode();
      if (composerImpl.getInserting()) {
        composerImpl.createNode(nodeFactory);
      } else {
        composerImpl.useNode();
      }
      b_2.F(setCompositionContext, composer, contentPolicy);
      b_2.F(setLocalMap, composer, contentLocalMap);
      b_2.F(setKeyHash, composer, contentKeyHash);
      b_2.F(setModifier, composer, contentModifier);
      BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
      SpacingSet spacing = theme.spacing;
      SpacersKt.VerticalSpace(32.0F, composer, 0);
      String fullName = userData.getFirstName() + " " + userData.getLastName();
      // The unit word is lowercased with Locale.ROOT, so the result does not depend on the
      // device's casing rules. Points "120" give "120 " followed by that lowercase word.
      String unit = StringResources_androidKt.stringResource(2132017390, composer, 0).toLowerCase(Locale.ROOT);
      String pointsText = new StringBuilder(points).append(" ").append(unit).toString();
      String email = userData.getMail();
      String phone = userData.getPhone();
      // Only digits are kept. For example, "+7 000 111-22-33" gives "70001112233".
      StringBuilder digitsBuilder = new StringBuilder();
      int length = phone.length();
      for (int index = 0; index < length; index++)
      {
        char c = phone.charAt(index);
        if (Character.isDigit(c)) {
          digitsBuilder.append(c);
        }
      }
      String digits = digitsBuilder.toString();
      // An 11-digit number that starts with 7 is regrouped, so "70001112233" becomes "+7 (000)
      // 111-22-33". Any other digit count or first digit, such as "80001112233", keeps the phone
      // as stored.
      if ((digits.length() == 11) && (StringsKt.startsWith(digits, "7", false)))
      {
        String areaCode = digits.substring(1, 4);
        String firstPart = digits.substring(4, 7);
        String secondPart = digits.substring(7, 9);
        String thirdPart = digits.substring(9, 11);
        phone = "+7 (" + areaCode + ") " + firstPart + "-" + secondPart + "-" + thirdPart;
      }
      // These four actions are keyed on the fragment. The composer reads remembered slots in call
      // order, so this order must stay fixed from pass to pass.
      boolean firstChanged = composerImpl.changed(fragment);
      Object firstAction = composerImpl.rememberedValue();
      if ((firstChanged) || (firstAction == emptyMarker))
      {
        // Each ProfileContentAction gets the fragment and an index of 0, 1 or 2. Logout uses its
        // own handler instead.
        firstAction = new ProfileContentAction(fragment, 0);
        composerImpl.updateRememberedValue(firstAction);
      }
      Function0 firstCallback = (Function0)firstAction;
      boolean secondChanged = composerImpl.changed(fragment);
      Object secondAction = composerImpl.rememberedValue();
      if ((secondChanged) || (secondAction == emptyMarker))
      {
        secondAction = new ProfileContentAction(fragment, 1);
        composerImpl.updateRememberedValue(secondAction);
      }
      Function0 secondCallback = (Function0)secondAction;
      boolean logoutChanged = composerImpl.changed(fragment);
      Object logoutAction = composerImpl.rememberedValue();
      if ((logoutChanged) || (logoutAction == emptyMarker))
      {
        logoutAction = new LogoutClickHandler(fragment);
        composerImpl.updateRememberedValue(logoutAction);
      }
      Function0 logoutCallback = (Function0)logoutAction;
      boolean thirdChanged = composerImpl.changed(fragment);
      Object thirdAction = composerImpl.rememberedValue();
      if ((thirdChanged) || (thirdAction == emptyMarker))
      {
        thirdAction = new ProfileContentAction(fragment, 2);
        composerImpl.updateRememberedValue(thirdAction);
      }
      // The callbacks go in the order first, second, logout, then third.
      ProfileComposablesKt.ProfileContent(fullName, pointsText, birthDateText, email, phone, firstCallback, secondCallback, logoutCallback, (Function0)thirdAction, null, composer, 0);
      // The refresh flag is read again for the indicator, together with the same pull state used
      // by the content.
      boolean isRefreshingNow = (Boolean)refreshing.getValue();
      // The indicator is aligned top center within the box. It is emitted after the content, so it
      // is drawn over it.
      Modifier indicatorModifier = boxScope.align(emptyModifier, Alignment.Companion.getTopCenter());
      b20.b(isRefreshingNow, pullRefreshState, indicatorModifier, composer, 64, 0);
      // This closes the content box node and then the Loaded group.
      composerImpl.endNode();
      composerImpl.endReplaceGroup();
    }
    // This closes the group opened before the toolbar, then the root column node, mirroring the
    // order they were opened.
    composerImpl.endReplaceGroup();
    composerImpl.endNode();
    return Unit.INSTANCE;
  }
}
