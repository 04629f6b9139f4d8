package ru.talbevia.pud.ui.fragment.profile;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.l;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.Alignments;
import unnamed.BackgroundModifiers;
import unnamed.BaseHolder;
import unnamed.BoxPolicy;
import unnamed.BranchErrors;
import unnamed.CollectionUtilsKt;
import unnamed.ComposeUpdater;
import unnamed.ContentState;
import unnamed.DpValues;
import unnamed.ErrorComposable;
import unnamed.ErrorReporter2;
import unnamed.ErrorState;
import unnamed.GroupReader;
import unnamed.GroupWriter;
import unnamed.LayoutBox;
import unnamed.LayoutUtils;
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
import unnamed.ScrollUtils;
import unnamed.ShapeSet;
import unnamed.SizeModifiers;
import unnamed.SpacerHeight;
import unnamed.SpacingSet;
import unnamed.StringConcat;
import unnamed.StringResources;
import unnamed.TextComposable;
import unnamed.TextMatching;
import unnamed.TextUtils;
import unnamed.ThemeHolder;
import unnamed.ThemeLocals;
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
    int marker = composerImpl.inserting ? -composerImpl.slotWriter.size : composerImpl.slotReader.index;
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
    ThemeHolder theme = (ThemeHolder)composerImpl.consume(ThemeLocals.current);
    Modifier fillMaxSize = SizeModifiers.fillMaxSize;
    Modifier rootModifier = BackgroundModifiers.background(PaddingModifiers.padding(fillMaxSize, PaddingModifiers.defaultPadding), surfaceColor, CollectionUtilsKt.rectangleShape);
    MeasureResult columnPolicy = LayoutBox.boxPolicy(LayoutUtils.top, Alignments.centerHorizontally, composer, 0);
    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
    CompositionContext localMap = composerImpl.getCompositionContext();
    Modifier materialized = LayoutUtils.materializeModifier(composer, rootModifier);
    // The node is created on first composition and reused on recomposition. The setters below must
    // run in the same order every time.
    composerImpl.startNode();
    Function0 nodeFactory = androidx.compose.ui.node.b.T;
    if (composerImpl.inserting) {
      composerImpl.createNode(nodeFactory);
    } else {
      composerImpl.useNode();
    }
    NodeUpdater setCompositionContext = Alignments.setCompositionContext;
    ComposeUpdater.set(composer, setCompositionContext, columnPolicy);
    NodeUpdater setLocalMap = Alignments.setLocalMap;
    ComposeUpdater.set(composer, setLocalMap, localMap);
    NodeUpdater setKeyHash = Alignments.setKeyHash;
    ComposeUpdater.set(composer, setKeyHash, Integer.valueOf(keyHash));
    // Reconcile sits between the key hash and the modifier setters, matching the order used in
    // each nested box below.
    ComposeUpdater.reconcile(composer);
    NodeUpdater setModifier = Alignments.setModifier;
    ComposeUpdater.set(composer, setModifier, materialized);
    composerImpl.startReplaceableGroup(-732105939);
    String title = fragment.getString(2132017787);
    Painter painter = BaseHolder.painterResource(2131230973, composer, 0);
    // The toolbar icon is only shown once content is loaded.
    if (!(uiState.getValue() instanceof ContentState)) {
      painter = null;
    }
    long onSurfaceColor = DpValues.onSurface;
    ProfileViewModel toolbarViewModel = fragment.getViewModel();
    boolean toolbarChanged = composerImpl.changed(toolbarViewModel);
    Object toolbarCallback = composerImpl.rememberedValue();
    Object emptyMarker = ComposerEmpty.emptyMarker;
    // The callback is rebuilt only when the view model changes or nothing has been remembered yet.
    // This keeps the same instance across recompositions.
    if ((toolbarChanged) || (toolbarCallback == emptyMarker))
    {
      toolbarCallback = new ProfileFragment$onCreateView$1$1$1$2$1(toolbarViewModel);
      composerImpl.updateRememberedValue(toolbarCallback);
    }
    TextComposable.Text(title, null, null, null, 0L, 0L, null, null, 0L, painter, (Function0)(ProfileCallback)toolbarCallback, onSurfaceColor, composer, 1073741824, 510);
    ProfileUiState value = (ProfileUiState)uiState.getValue();
    boolean loading = CollectionUtilsKt.areEqual(value, LoadingState.INSTANCE);
    EmptyModifier emptyModifier = Modifier.Companion;
    if (loading)
    {
      // Each branch opens its own replaceable group with a distinct key. The keys must stay unique
      // so switching states replaces the content.
      composerImpl.startReplaceableGroup(-731778580);
      MeasurePolicy boxPolicy = BoxPolicy.boxMeasurePolicy(Alignments.loading, false);
      int boxKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
      CompositionContext boxLocalMap = composerImpl.getCompositionContext();
      Modifier boxModifier = LayoutUtils.materializeModifier(composer, fillMaxSize);
      composerImpl.startNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory);
      } else {
        composerImpl.useNode();
      }
      ComposeUpdater.set(composer, setCompositionContext, boxPolicy);
      ComposeUpdater.set(composer, setLocalMap, boxLocalMap);
      ComposeUpdater.set(composer, setKeyHash, boxKeyHash);
      ComposeUpdater.reconcile(composer);
      ComposeUpdater.set(composer, setModifier, boxModifier);
      ShapeSet shapes = theme.shapes;
      TileModeConverter.progressIndicator(SizeModifiers.size(emptyModifier, 50.0F), 180.0F, DpValues.tertiary, DpValues.secondary, 0, 0.0F, composer, 48, 48);
      // Closes the box node and then the loading group.
      composerImpl.endGroup(true);
      composerImpl.endGroup(false);
    }
    else if (CollectionUtilsKt.areEqual(value, RefreshingState.INSTANCE))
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
      composerImpl.endGroup(false);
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
      composerImpl.endGroup(false);
    }
    else
    {
      if (!(value instanceof ContentState))
      {
        // An empty group is opened and closed first so the slot table stays balanced before the
        // throw.
        composerImpl.startReplaceableGroup(-1409077335);
        composerImpl.endGroup(false);
        BranchErrors.throwNoWhenBranch();
        return null;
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
        if (composerImpl.inserting)
        {
          GroupWriter slotWriter = composerImpl.slotWriter;
          while (composerImpl.inserting) {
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
      Modifier scrollModifier = ScrollUtils.verticalScroll(androidx.compose.material.pullrefresh.a.a(emptyModifier, pullRefreshState), ScrollUtils.rememberScrollState(composer));
      MeasurePolicy contentPolicy = BoxPolicy.boxMeasurePolicy(Alignments.contentAlignment, false);
      int contentKeyHash = Long.hashCode(composerImpl.compositeKeyHash);
      CompositionContext contentLocalMap = composerImpl.getCompositionContext();
      Modifier contentModifier = LayoutUtils.materializeModifier(composer, scrollModifier);
      composerImpl.startNode();
      if (composerImpl.inserting) {
        composerImpl.createNode(nodeFactory);
      } else {
        composerImpl.useNode();
      }
      ComposeUpdater.set(composer, setCompositionContext, contentPolicy);
      ComposeUpdater.set(composer, setLocalMap, contentLocalMap);
      ComposeUpdater.set(composer, setKeyHash, contentKeyHash);
      ComposeUpdater.reconcile(composer);
      ComposeUpdater.set(composer, setModifier, contentModifier);
      Alignments boxScope = Alignments.boxScope;
      SpacingSet spacing = theme.spacing;
      SpacerHeight.vertical(32.0F, composer, 0);
      String fullName = userData.firstName + " " + userData.lastName;
      // Lower-casing with the root locale avoids locale-specific case rules, such as Turkish
      // dotted i.
      String unit = StringResources.stringResource(composer, 2132017390).toLowerCase(Locale.ROOT);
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
      composerImpl.endGroup(true);
      composerImpl.endGroup(false);
    }
    // Closes the group opened for the toolbar and branches, then the root column node.
    composerImpl.endGroup(false);
    composerImpl.endGroup(true);
    return Unit.INSTANCE;
  }
}
