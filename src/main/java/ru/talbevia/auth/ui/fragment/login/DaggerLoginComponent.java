/*
 * Builds a LoginComponent backed by a single AuthComponent. The Builder must receive that
 * AuthComponent before build(). The component then reads the auth-info repository and the API
 * worker from it to make LoginPresenter objects.
 */
package ru.talbevia.auth.ui.fragment.login;

import dagger.internal.Preconditions;

import ru.talbevia.auth.AuthComponent;

public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  private static final class LoginComponentImpl implements LoginComponent {
    private final AuthComponent authComponent;

    private final LoginComponentImpl loginComponentImpl = this;

    private LoginComponentImpl(AuthComponent authComponentParam) {
      this.authComponent = authComponentParam;
    }

    @Override
    public LoginPresenter presenter() {
      // Each call makes a new presenter. The repository is fetched first, then the API worker, and
      // a null from either method throws NullPointerException.
      return new LoginPresenter(Preconditions.checkNotNullFromComponent(authComponent.authInfoRepository()), Preconditions.checkNotNullFromComponent(authComponent.authApiWorker()));
    }

    @Override
    public void inject(Login loginFragment) {
    }
  }

  public static final class Builder {
    private AuthComponent authComponent;

    private Builder() {
    }

    public Builder authComponent(AuthComponent authComponent) {
      // Fails fast with NullPointerException on a null argument.
      this.authComponent = Preconditions.checkNotNull(authComponent);
      return this;
    }

    public LoginComponent build() {
      // Throws IllegalStateException if authComponent(...) was not called first.
      Preconditions.checkBuilderRequirement(authComponent, AuthComponent.class);
      return new LoginComponentImpl(authComponent);
    }
  }
}
