package ru.talbevia.pud.ui.fragment.profile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LogoutClickHandler
  implements Function0<Unit>
{
  public final ProfileFragment fragment;

  public LogoutClickHandler(ProfileFragment fragment)
  {
    this.fragment = fragment;
  }
  
  @Override
  public final Unit invoke()
  {
    ProfileViewModel viewModel = fragment.getViewModel();
    // The view model is looked up at click time rather than captured. The request outcome is left
    // to the view model.
    viewModel.logout();
    return Unit.INSTANCE;
  }
}
