package ru.talbevia.ui.mvp.presenter;

import ru.talbevia.ui.mvp.view.MvpView;
import ru.talbevia.ui.mvp.viewState.BaseMvpViewState;

/**
 * A presenter that outlives its screen's configuration changes. It speaks to the screen only
 * through its view state, so commands given while the screen is away are kept for it.
 */
public abstract class BaseMvpViewStatePresenter<V extends MvpView, VS extends BaseMvpViewState<V>> {

    private final VS viewState;

    private boolean initialized;

    public BaseMvpViewStatePresenter(VS viewState) {
        this.viewState = viewState;
    }

    protected VS getView() {
        return viewState;
    }

    /**
     * Runs onInitialize the first time only; screens call it after each getPresenter.
     */
    public void initialize() {
        if (initialized) {
            return;
        }
        initialized = true;
        onInitialize();
    }

    protected abstract void onInitialize();

    public void attachView(V view) {
        viewState.attachView(view);
    }

    public void detachView(V view) {
        viewState.detachView(view);
    }

    /**
     * Called once, when the screen that owns the presenter is gone for good.
     */
    public void destroy() {
    }
}
