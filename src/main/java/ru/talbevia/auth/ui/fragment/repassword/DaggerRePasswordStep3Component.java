/*
 * Builds RePasswordStep3Component from an AuthComponent supplied through
 * builder().authComponent(...).build(). Each presenter() call creates a new
 * RePasswordStep3Presenter, pulling the auth info repository and the API worker from AuthComponent
 * at that moment.
 */
package ru.talbevia.auth.ui.fragment.repassword;

import dagger.internal.Preconditions;

import ru.talbevia.auth.AuthComponent;

public final class DaggerRePasswordStep3Component {
  private DaggerRePasswordStep3Component() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class RePasswordStep3ComponentImpl implements RePasswordStep3Component {
    private final AuthComponent authComponent;

    private final RePasswordStep3ComponentImpl rePasswordStep3ComponentImpl = this;

    private RePasswordStep3ComponentImpl(AuthComponent authComponentParam) {
      this.authComponent = authComponentParam;
    }

    @Override
    public RePasswordStep3Presenter presenter() {
      // checkNotNullFromComponent throws if AuthComponent returns null for either dependency.
      return new RePasswordStep3Presenter(Preconditions.checkNotNullFromComponent(authComponent.authInfoRepository()), Preconditions.checkNotNullFromComponent(authComponent.authApiWorker()));
    }

    @Override
    public void inject(RePasswordStep3 fragment) {
    }
  }

  public static final class Builder {
    private AuthComponent authComponent;

    private Builder() {
    }

    public Builder authComponent(AuthComponent authComponent) {
      // A null component is rejected at once.
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }

    public RePasswordStep3Component build() {
      // Throws if authComponent was never set, so the component cannot be built without it.
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      return new RePasswordStep3ComponentImpl(authComponent);
    }
  }
}
