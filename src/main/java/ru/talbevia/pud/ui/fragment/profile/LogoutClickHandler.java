package ru.talbevia.pud.ui.fragment.profile;

import unnamed.NullaryFunction;
import unnamed.ObjectPool;
import unnamed.ProfileActionLambda;
import unnamed.UnitValue;
import ru.talbevia.pud.core.BaseViewModelKt;

public final class LogoutClickHandler
  implements NullaryFunction
{
  public final ProfileFragment fragment;

  public LogoutClickHandler(ProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke()
  {
    ProfileViewModel viewModel = fragment.getViewModel();
    // The view model is looked up at click time rather than captured. The request outcome is left
    // to the passed callbacks.
    BaseViewModelKt.launchRequest(viewModel, new ProfileViewModel$logout$1(viewModel, null), new ObjectPool(18), new ProfileActionLambda(viewModel, 2), new ProfileActionLambda(viewModel, 3));
    return UnitValue.INSTANCE;
  }
}
