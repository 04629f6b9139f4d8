/*
 * Same lifecycle wiring as the activity version, fitted to fragments. The delegate's tag is saved
 * and restored, and the fragment is the presenters' view from start to stop. onDestroy releases
 * the presenters only when isGoneForGood finds the fragment will not come back. That check is
 * needed because a fragment is destroyed when its host is recreated, when it is removed, and when
 * a parent fragment is removed.
 */
package ru.talbevia.ui.fragment.base;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import ru.talbevia.ui.UiComponent;
import ru.talbevia.ui.mvp.core.MvpDelegate;
import ru.talbevia.ui.mvp.view.MvpView;

/**
 * A fragment whose presenters come from getMvpDelegate(): kept across recreation, attached while
 * the fragment is started, destroyed when the fragment (or a parent) is removed or its activity
 * finishes.
 */
public abstract class MvpFragment extends BaseFragment implements MvpView {

    private MvpDelegate mvpDelegate;

    protected MvpDelegate getMvpDelegate() {
        if (mvpDelegate == null) {
            mvpDelegate = new MvpDelegate(this, UiComponent.Companion.get().mvpProcessor());
        }
        return mvpDelegate;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMvpDelegate().onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        getMvpDelegate().onAttach();
    }

    @Override
    public void onStop() {
        getMvpDelegate().onDetach();
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        getMvpDelegate().onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        if (isGoneForGood()) {
            getMvpDelegate().onDestroy();
        }
        super.onDestroy();
    }

    private boolean isGoneForGood() {
        // A finishing host destroys every fragment in it for good, whatever their own state.
        if (getActivity() != null && getActivity().isFinishing()) {
            return true;
        }
        // With state already saved, the destruction comes from recreation. The saved tag will
        // bring the presenters back, so they are kept.
        if (isStateSaved()) {
            return false;
        }
        // A child's own isRemoving can stay false when an ancestor is removed, so the chain is
        // walked upward. The first removing parent means this fragment goes too.
        for (Fragment parent = getParentFragment(); parent != null; parent = parent.getParentFragment()) {
            if (parent.isRemoving()) {
                return true;
            }
        }
        // What is left: the fragment itself is being removed, or it is destroyed for another
        // reason and keeps its presenters.
        return isRemoving();
    }
}
