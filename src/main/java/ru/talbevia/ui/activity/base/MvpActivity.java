/*
 * Ties the activity's lifecycle to an MvpDelegate. onCreate restores the delegate's tag, and start
 * and stop attach and detach the activity as the view of its presenters. onSaveInstanceState
 * stores the tag, and onDestroy releases the presenters only when the activity is finishing. After
 * a rotation the restored tag lets the new delegate reach the same presenters.
 */
package ru.talbevia.ui.activity.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.talbevia.ui.UiComponent;
import ru.talbevia.ui.mvp.core.MvpDelegate;
import ru.talbevia.ui.mvp.view.MvpView;

/**
 * An activity whose presenters come from getMvpDelegate(): kept across recreation, attached while
 * the activity is started, destroyed when it finishes.
 */
public abstract class MvpActivity extends BaseActivity implements MvpView {

    private MvpDelegate mvpDelegate;

    /**
     * Built on first call and reused, so every lifecycle callback below talks to the same delegate
     * and the same tag.
     */
    protected MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate(this, UiComponent.Companion.get().mvpProcessor());
        }
        return mvpDelegate;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    protected void onStop() {
        // Detaching comes before super.onStop. Commands a presenter gives after this point are
        // then queued by its view state instead of reaching a stopped activity.
        getMvpDelegate().onDetach();
        super.onStop();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // A configuration change also calls onDestroy, but isFinishing is false then, so the
        // presenters stay stored for the recreated activity.
        if (isFinishing()) {
            getMvpDelegate().onDestroy();
        }
        super.onDestroy();
    }
}
