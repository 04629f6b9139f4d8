package ru.talbevia.legacy.ui.mvp;

/**
 * The older screens' MVP contract: a presenter holds at most one view, from attachView to
 * detachView.
 */
@Deprecated
public interface BaseContract {

    interface View {
    }

    interface Presenter<V extends View> {
        V getView();

        void attachView(V view);

        void detachView();

        void onPresenterDestroy();
    }
}
