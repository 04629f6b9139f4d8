/*
 * Assembles the main-screen component: the Builder takes a required UiComponent, and build returns
 * a component that serves a FragmentNavigator and an ActivityNavigator. The FragmentNavigator is
 * built from a FragmentIntentHolder read from the UiComponent. Both navigators are memoized by
 * DoubleCheck, so one component returns the same navigator on every call. Calls must go builder,
 * then uiComponent, then build, or build throws.
 */
package ru.talbevia.mainscreen.activity.main;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.ActivityNavigator_Factory;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator;
import ru.talbevia.mainscreen.activity.main.navigator.FragmentNavigator_Factory;
import ru.talbevia.ui.UiComponent;
import ru.talbevia.ui.fragment.base.FragmentIntentHolder;

public final class DaggerMainScreenComponentImpl {
  private DaggerMainScreenComponentImpl() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private UiComponent uiComponent;

    private Builder() {
    }

    public Builder uiComponent(UiComponent uiComponent) {
      // A null argument is rejected immediately, so the builder field is either unset or non-null.
      this.uiComponent = Preconditions.checkNotNull(uiComponent);
      return this;
    }

    public MainScreenComponentImpl build() {
      // Throws IllegalStateException naming UiComponent when uiComponent was never called.
      Preconditions.checkBuilderRequirement(uiComponent, UiComponent.class);
      return new MainScreenComponentImplImpl(uiComponent);
    }
  }

  private static final class MainScreenComponentImplImpl implements MainScreenComponentImpl {
    private final MainScreenComponentImplImpl mainScreenComponentImplImpl = this;

    private Provider<FragmentNavigator> fragmentNavigatorProvider;

    private Provider<FragmentIntentHolder> fragmentIntentHolderProvider;

    private Provider<ActivityNavigator> activityNavigatorProvider;

    private MainScreenComponentImplImpl(UiComponent uiComponent) {

      initialize(uiComponent);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final UiComponent uiComponent) {
      // The intent holder provider is stored in its field inside the same expression that hands it
      // to the factory. DoubleCheck makes the navigator, and the single intent holder lookup it
      // triggers, happen lazily on the first navigator call rather than at construction.
      this.fragmentNavigatorProvider = DoubleCheck.provider(FragmentNavigator_Factory.create(fragmentIntentHolderProvider = new FragmentIntentHolderProvider(uiComponent)));
      this.activityNavigatorProvider = DoubleCheck.provider(ActivityNavigator_Factory.create());
    }

    @Override
    public FragmentNavigator navigator() {
      return fragmentNavigatorProvider.get();
    }

    @Override
    public ActivityNavigator activityNavigator() {
      return activityNavigatorProvider.get();
    }

    private static final class FragmentIntentHolderProvider implements Provider<FragmentIntentHolder> {
      private final UiComponent uiComponent;

      FragmentIntentHolderProvider(UiComponent uiComponent) {
        this.uiComponent = uiComponent;
      }

      @Override
      public FragmentIntentHolder get() {
        // A null holder from the UiComponent throws NullPointerException here rather than reaching
        // the FragmentNavigator constructor.
        return Preconditions.checkNotNullFromComponent(uiComponent.fragmentIntentHolder());
      }
    }
  }
}
