package ru.talbevia.pud.ui.fragment.profile;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.E0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b_2;
import androidx.compose.runtime.l;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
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

import ru.talbevia.pud.ui.components.SpacersKt;

import unnamed.Alignments;
import unnamed.BackgroundModifiers;
import unnamed.CollectionUtilsKt;
import unnamed.ContentState;
import unnamed.DefaultConfig;
import unnamed.DpValues;
import unnamed.ErrorComposable;
import unnamed.ErrorReporter2;
import unnamed.ErrorState;
import unnamed.GroupReader;
import unnamed.GroupWriter;
import unnamed.LoadingState;
import unnamed.NodeUpdater;
import unnamed.PaddingModifiers;
import unnamed.PlaceholderComposable;
import unnamed.ProfileCallback;
import unnamed.ProfileComposablesKt;
import unnamed.ProfileContentAction;
import unnamed.ProfileIndicator;
import unnamed.ProfileUiState;
import unnamed.RefreshStateUtils;
import unnamed.RefreshingState;
import unnamed.ShapeSet;
import unnamed.SpacingSet;
import unnamed.StringConcat;
import unnamed.TextComposable;
import unnamed.TextMatching;
import unnamed.TextUtils;
import unnamed.ThemeHolder;
import unnamed.TileModeConverter;
import unnamed.UserData;

/**
 * Body of the profile screen. It draws a toolbar, then one of four views chosen by the UI state:
 * loading, refreshing, error or content. Every group and node it opens must be closed on every
 * path.
 */
public final class ProfileContentComposable
  implements Function2
{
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
    // Group marker to unwind to when the content returns early.
    int marker = composerImpl.getInserting() ? -composerImpl.slotWriter.size : composerImpl.slotReader.index;
    // A changed value of 2 in the low two bits means the caller reports no change. The body may
    // then be skipped.
    boolean shouldRun = (changed & 3) != 2;
    if (!composerImpl.shouldExecute(shouldRun, changed & 1))
    {
      composerImpl.skipToGroupEnd();
      return Unit.INSTANCE;
    }
    ProfileFragment fragment = this.fragment;
    State uiState = androidx.lifecycle.compose.a.a(fragment.getViewModel().state, composer);
    State user = l.a(fragment.getViewModel().userResult, composer);
    long surfaceColor = DpValues.surface;
    ThemeHolder theme = (ThemeHolder)composerImpl.consume(DefaultConfig.defaultValue);
    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
    Modifier rootModifier = BackgroundModifiers.background(PaddingModifiers.padding(fillMaxSize, PaddingModifiers.defaultPadding), surfaceColor, CollectionUtilsKt.rectangleShape);
    MeasureResult columnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer, 0);
    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
    CompositionContext localMap = composerImpl.getCompositionContext();
    Modifier materialized = ComposedModifierKt.materializeModifier(composer, rootModifier);
    // The node is created on first composition and reused on recomposition. The setters below must
    // run in the same order every time.
    composerImpl.startNode();
    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    if (composerImpl.getInserting()) {
      composerImpl.createNode(nodeFactory);
    } else {
      composerImpl.useNode();
    }
    NodeUpdater setCompositionContext = Alignments.setCompositionContext;
    b_2.F(setCompositionContext, composer, columnPolicy);
    NodeUpdater setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    b_2.F(setLocalMap, composer, localMap);
    NodeUpdater setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    b_2.F(setKeyHash, composer, Integer.valueOf(keyHash));
    // Reconcile sits between the key hash and the modifier setters, matching the order used in
    // each nested box below.
    NodeUpdater setModifier = ComposeUiNode.Companion.getSetModifier();
    b_2.F(setModifier, composer, materialized);
    composerImpl.startReplaceableGroup(-732105939);
    String title = fragment.getString(2132017787);
    Painter painter = PainterResources_androidKt.painterResource(2131230973, composer, 0);
    // The toolbar icon is only shown once content is loaded.
    if (!(uiState.getValue() instanceof ContentState)) {
      painter = null;
    }
    long onSurfaceColor = DpValues.onSurface;
    ProfileViewModel toolbarViewModel = fragment.getViewModel();
    boolean toolbarChanged = composerImpl.changed(toolbarViewModel);
    Object toolbarCallback = composerImpl.rememberedValue();
    Object emptyMarker = Composer.Companion.getEmpty();
    // The callback is rebuilt only when the view model changes or nothing has been remembered yet.
    // This keeps the same instance across recompositions.
    if ((toolbarChanged) || (toolbarCallback == emptyMarker))
    {
      toolbarCallback = new ProfileFragment$onCreateView$1$1$1$2$1(toolbarViewModel);
      composerImpl.updateRememberedValue(toolbarCallback);
    }
    TextComposable.Text(title, null, null, null, 0L, 0L, null, null, 0L, painter, (Function0)(ProfileCallback)toolbarCallback, onSurfaceColor, composer, 1073741824, 510);
    ProfileUiState value = (ProfileUiState)uiState.getValue();
    boolean loading = Intrinsics.areEqual(value, LoadingState.INSTANCE);
    EmptyModifier emptyModifier = Modifier.Companion;
    if (loading)
    {
      // Each branch opens its own replaceable group with a distinct key. The keys must stay unique
      // so switching states replaces the content.
      composerImpl.startReplaceableGroup(-731778580);
      MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.loading, false);
      int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
      CompositionContext boxLocalMap = composerImpl.getCompositionContext();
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
      TileModeConverter.progressIndicator(E0_2.size(emptyModifier, 50.0F), 180.0F, DpValues.tertiary, DpValues.secondary, 0, 0.0F, composer, 48, 48);
      // Closes the box node and then the loading group.
      composerImpl.endNode();
      composerImpl.endReplaceGroup();
    }
    else if (Intrinsics.areEqual(value, RefreshingState.INSTANCE))
    {
      composerImpl.startReplaceableGroup(-731057489);
      ProfileViewModel retryViewModel = fragment.getViewModel();
      boolean retryChanged = composerImpl.changed(retryViewModel);
      Object retry = composerImpl.rememberedValue();
      if ((retryChanged) || (retry == emptyMarker))
      {
        retry = new ProfileFragment$onCreateView$1$1$1$4$1(retryViewModel);
        composerImpl.updateRememberedValue(retry);
      }
      ProfileCallback retryCallback = (ProfileCallback)retry;
      SpacingSet spacing = theme.spacing;
      PlaceholderComposable.Placeholder((Function0)retryCallback, fillMaxSize, 160.0F, ProfileComposablesKt.retryContent, composer, 3120, 0);
      composerImpl.endReplaceGroup();
    }
    else if (value instanceof ErrorState)
    {
      composerImpl.startReplaceableGroup(-730635145);
      State refreshing = androidx.lifecycle.compose.a.a(fragment.getViewModel().refreshing, composer);
      boolean isRefreshing = (Boolean)refreshing.getValue();
      ProfileViewModel refreshViewModel = fragment.getViewModel();
      boolean refreshChanged = composerImpl.changed(refreshViewModel);
      Object refreshCallback = composerImpl.rememberedValue();
      if ((refreshChanged) || (refreshCallback == emptyMarker))
      {
        refreshCallback = new ProfileFragment$onCreateView$1$1$1$refreshState$1$1(refreshViewModel);
        composerImpl.updateRememberedValue(refreshCallback);
      }
      ErrorReporter2 refreshState = RefreshStateUtils.rememberRefresh(isRefreshing, (Function0)(ProfileCallback)refreshCallback, composer);
      boolean isRefreshingNow = (Boolean)refreshing.getValue();
      ProfileUiState current = (ProfileUiState)uiState.getValue();
      String message = ((ErrorState)current).message;
      ErrorComposable.ErrorContent(isRefreshingNow, refreshState, ProfileComposablesKt.errorContent, fillMaxSize, message, composer, 3520, 0);
      composerImpl.endReplaceGroup();
    }
    else
    {
      if (!(value instanceof ContentState))
      {
        // An empty group is opened and closed first so the slot table stays balanced before the
        // throw.
        composerImpl.startReplaceableGroup(-1409077335);
        composerImpl.endReplaceGroup();
        throw new NoWhenBranchMatchedException();
      }
      composerImpl.startReplaceableGroup(-729751211);
      // Content state with no user yet draws nothing. The groups opened since the marker must be
      // unwound before returning.
      if ((UserData)user.getValue() == null)
      {
        // Close the groups opened since the recorded marker before returning early.
        if (marker < 0)
        {
          // A negative marker was recorded while inserting, and its magnitude is the writer size
          // at that point.
          int writerMarker = -marker;
          GroupWriter slotWriter = composerImpl.slotWriter;
          while (true)
          {
            int parent = slotWriter.size;
            if (parent <= writerMarker) {
              return Unit.INSTANCE;
            }
            composerImpl.endGroup(slotWriter.isNode(parent));
          }
        }
        // If the marker came from the reader but inserting has started since, inserting is
        // finished first, then the reader side is unwound.
        if (composerImpl.getInserting())
        {
          GroupWriter slotWriter = composerImpl.slotWriter;
          while (composerImpl.getInserting()) {
            composerImpl.endGroup(slotWriter.isNode(slotWriter.size));
          }
        }
        GroupReader slotReader = composerImpl.slotReader;
        while (true)
        {
          int parent = slotReader.index;
          if (parent <= marker) {
            break;
          }
          composerImpl.endGroup(slotReader.isNode(parent));
        }
        return Unit.INSTANCE;
      }
      UserData userData = (UserData)user.getValue();
      State refreshing = l.a(fragment.getViewModel().refreshing, composer);
      boolean isRefreshing = (Boolean)refreshing.getValue();
      ProfileViewModel refreshViewModel = fragment.getViewModel();
      boolean refreshChanged = composerImpl.changed(refreshViewModel);
      Object refreshCallback = composerImpl.rememberedValue();
      if ((refreshChanged) || (refreshCallback == emptyMarker))
      {
        refreshCallback = new ProfileFragment$onCreateView$1$1$1$pullRefreshState$1$1(refreshViewModel);
        composerImpl.updateRememberedValue(refreshCallback);
      }
      ErrorReporter2 pullRefreshState = RefreshStateUtils.rememberRefresh(isRefreshing, (Function0)(ProfileCallback)refreshCallback, composer);
      String points = TextUtils.capitalize(userData.points);
      Date birthDate = userData.birthDate;
      String birthDateText;
      // A missing birth date shows as empty. Otherwise it uses the default locale, so 1990-03-05
      // becomes "5 March 1990" under English.
      if ((birthDate == null) || ((birthDateText = new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(birthDate)) == null)) {
        birthDateText = "";
      }
      Modifier scrollModifier = ScrollKt.verticalScroll(PullRefreshKt.pullRefresh(emptyModifier, pullRefreshState, true), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
      MeasurePolicy contentPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignments.contentAlignment, false);
      int contentKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
      CompositionContext contentLocalMap = composerImpl.getCompositionContext();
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
      String fullName = userData.firstName + " " + userData.lastName;
      // Lower-casing with the root locale avoids locale-specific case rules, such as Turkish
      // dotted i.
      String unit = StringResources_androidKt.stringResource(2132017390, composer, 0).toLowerCase(Locale.ROOT);
      String pointsText = new StringBuilder(points).append(" ").append(unit).toString();
      String email = userData.email;
      String phone = userData.phone;
      // Keeps digits only, so separators and a leading plus are dropped before the shape check.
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
      // Only 11 digits starting with 7 are reformatted. For example, "8 912..." stays as typed,
      // while "+7 912 345 67 89" becomes "+7 (912) 345-67-89".
      if ((digits.length() == 11) && (TextMatching.startsWith(digits, "7", false)))
      {
        String areaCode = digits.substring(1, 4);
        String firstPart = digits.substring(4, 7);
        String secondPart = digits.substring(7, 9);
        String thirdPart = digits.substring(9, 11);
        phone = StringConcat.finish(StringConcat.builder("+7 (", areaCode, ") ", firstPart, "-"), secondPart, "-", thirdPart);
      }
      // Each action is remembered in its own slot, keyed on the same fragment. The slot order must
      // not change.
      boolean firstChanged = composerImpl.changed(fragment);
      Object firstAction = composerImpl.rememberedValue();
      if ((firstChanged) || (firstAction == emptyMarker))
      {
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
      ProfileComposablesKt.ProfileContent(fullName, pointsText, birthDateText, email, phone, firstCallback, secondCallback, logoutCallback, (Function0)thirdAction, null, composer, 0);
      boolean isRefreshingNow = (Boolean)refreshing.getValue();
      Modifier indicatorModifier = boxScope.align(emptyModifier, Alignments.indicatorAlignment);
      long contentColor = DpValues.tertiary;
      // The indicator is emitted after the content, so it draws on top of it inside the box.
      ProfileIndicator.show(isRefreshingNow, pullRefreshState, indicatorModifier, DpValues.background, contentColor, composer, 64);
      // Closes the content box node, then the content group.
      composerImpl.endNode();
      composerImpl.endReplaceGroup();
    }
    // Closes the group opened for the toolbar and branches, then the root column node.
    composerImpl.endReplaceGroup();
    composerImpl.endNode();
    return Unit.INSTANCE;
  }
}
