/*
 * Renders one of two composable screens when invoked, and returns the shared unit value. The
 * constructor that was used fixes kind. The label constructor sets 0, which calls actionItem with
 * the label, the flag and the callback. The view-model constructor sets 1, which calls
 * PasswordUpdateScreen. The first argument is cast to the composer, and the second is ignored.
 */
package unnamed;

import ru.talbevia.pud.ui.fragment.phoneFlow.passwordUpdate.PasswordUpdateScreenKt;

public final class ActionFunction implements BinaryFunction{
	public final Modifier2 callback;
	public final boolean flag;
	public final Object payload;
	public final int kind;

	public ActionFunction(String actionLabel, boolean isButtonActive, Modifier2 callback, int unused) {
		kind = 0;
		this.payload = actionLabel;
		this.flag = isButtonActive;
		this.callback = callback;
	}

	@Override
	public final Object invoke(Object o, Object o2) {
		int kind = this.kind;
		UnitValue unit = UnitValue.INSTANCE;
		Object payload = this.payload;
		boolean flag = this.flag;
		Modifier2 callback = this.callback;
		switch (kind) {
			case 0:
				UiHelpers.actionItem(
					(String)payload, flag, callback, (ComposerInstance) o, ComposeRuntime.updateChangedFlags(1)
				);
				break;
			default:
				// Every kind other than 0 lands here, so payload must hold a
				// PasswordUpdateViewModel or the cast fails.
				PasswordUpdateScreenKt.PasswordUpdateScreen(
					flag,
					(PasswordUpdateViewModel) payload,
					callback,
					(ComposerInstance) o,
					ComposeRuntime.updateChangedFlags(65)
				);
		}
		return unit;
	}

	public ActionFunction(boolean isBackHandlerEnabled, PasswordUpdateViewModel viewModel, Modifier2 onBackClicked, int i) {
		kind = 1;
		this.flag = isBackHandlerEnabled;
		this.payload = viewModel;
		this.callback = onBackClicked;
	}
}
