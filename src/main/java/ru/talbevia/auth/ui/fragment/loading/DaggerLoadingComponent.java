/*
 * Builds a LoadingComponent whose only source of dependencies is an AuthComponent. The Builder
 * must be given that AuthComponent before build(); the resulting component then reads the
 * auth-info repository from it to make LoadingPresenter objects.
 */
package ru.talbevia.auth.ui.fragment.loading;

import dagger.internal.Preconditions;

import ru.talbevia.auth.AuthComponent;

public final class DaggerLoadingComponent {
  private DaggerLoadingComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class LoadingComponentImpl implements LoadingComponent {
    private final AuthComponent authComponent;

    private final LoadingComponentImpl loadingComponentImpl = this;

    private LoadingComponentImpl(AuthComponent authComponentParam) {
      this.authComponent = authComponentParam;
    }

    @Override
    public LoadingPresenter presenter() {
      // A new presenter on each call. A null repository from the AuthComponent raises
      // NullPointerException at this point rather than inside the presenter.
      return new LoadingPresenter(Preconditions.checkNotNullFromComponent(authComponent.authInfoRepository()));
    }

    @Override
    public void inject(Loading loadingFragment) {
    }
  }

  public static final class Builder {
    private AuthComponent authComponent;

    private Builder() {
    }

    public Builder authComponent(AuthComponent authComponent) {
      // Rejects null at once with NullPointerException, so build() never sees an explicit null.
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }

    public LoadingComponent build() {
      // Throws IllegalStateException if authComponent(...) was never called.
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      return new LoadingComponentImpl(authComponent);
    }
  }
}
