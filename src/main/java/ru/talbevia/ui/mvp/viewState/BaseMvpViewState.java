package ru.talbevia.ui.mvp.viewState;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import ru.talbevia.ui.mvp.view.MvpView;

/**
 * Stands between a presenter and its views. A command given while no view is attached is queued
 * and replayed, in order, to the next view that attaches, after onViewAttached has restored the
 * state the subclass keeps.
 */
public abstract class BaseMvpViewState<V extends MvpView> {

    public interface ViewAction<V> {
        void call(V view);
    }

    private final Set<V> views = new LinkedHashSet<>();

    private final List<ViewAction<V>> pendingActions = new ArrayList<>();

    public void attachView(V view) {
        if (!views.add(view)) {
            return;
        }
        onViewAttached(view);
        List<ViewAction<V>> actions = new ArrayList<>(pendingActions);
        pendingActions.clear();
        for (ViewAction<V> action : actions) {
            action.call(view);
        }
    }

    public void detachView(V view) {
        if (views.remove(view)) {
            onViewDetached(view);
        }
    }

    protected void forEachView(ViewAction<V> action) {
        if (views.isEmpty()) {
            pendingActions.add(action);
            return;
        }
        for (V view : new ArrayList<>(views)) {
            action.call(view);
        }
    }

    protected abstract void onViewAttached(V view);

    protected abstract void onViewDetached(V view);
}
