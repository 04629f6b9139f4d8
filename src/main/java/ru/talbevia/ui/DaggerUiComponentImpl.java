/*
 * Supplies the UiComponentImpl implementation: builder() or create() returns a new component whose
 * initialize step wraps the MvpProcessor and FragmentIntentHolder factories in DoubleCheck
 * providers. Because of that wrapping, each component creates its MvpProcessor and
 * FragmentIntentHolder lazily on first request and then returns the same ones on every call.
 * Components made by separate build() calls share nothing.
 */
package ru.talbevia.ui;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.talbevia.ui.fragment.base.FragmentIntentHolder;
import ru.talbevia.ui.fragment.base.FragmentIntentHolder_Factory;
import ru.talbevia.ui.mvp.core.MvpProcessor;
import ru.talbevia.ui.mvp.core.MvpProcessor_Factory;
import ru.talbevia.ui.mvp.core.PresenterCounter_Factory;
import ru.talbevia.ui.mvp.core.PresenterStore_Factory;

public final class DaggerUiComponentImpl {
  private DaggerUiComponentImpl() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static UiComponentImpl create() {
    return new Builder().build();
  }

  private static final class UiComponentImplImpl implements UiComponentImpl {
    private final UiComponentImplImpl uiComponentImplImpl = this;

    private Provider<MvpProcessor> mvpProcessorProvider;

    private Provider<FragmentIntentHolder> fragmentIntentHolderProvider;

    private UiComponentImplImpl() {

      initialize();
    }

    private void initialize() {
      // MvpProcessor is built from fresh PresenterStore and PresenterCounter factories.
      // DoubleCheck makes the first get() create it, and later calls return that same instance.
      this.mvpProcessorProvider = DoubleCheck.provider(MvpProcessor_Factory.create(PresenterStore_Factory.create(), PresenterCounter_Factory.create()));
      this.fragmentIntentHolderProvider = DoubleCheck.provider(FragmentIntentHolder_Factory.create());
    }

    @Override
    public MvpProcessor mvpProcessor() {
      return mvpProcessorProvider.get();
    }

    @Override
    public FragmentIntentHolder fragmentIntentHolder() {
      return fragmentIntentHolderProvider.get();
    }
  }

  public static final class Builder {
    private Builder() {
    }

    public UiComponentImpl build() {
      return new UiComponentImplImpl();
    }
  }
}
