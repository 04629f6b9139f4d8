/*
 * Adapter that forwards each UiEvent to the static handleUiEvent, together with the fragment and
 * progress state captured at construction.
 */
package ru.talbevia.pud.ui.fragment.auth;

import unnamed.BooleanState;
import unnamed.DescriptorRenderer;
import unnamed.UiEvent;

public final class AuthorizationResultCallback implements DescriptorRenderer {
    public final BooleanState state;
    public final AuthorizationFragment fragment;
    public AuthorizationResultCallback(AuthorizationFragment fragment, BooleanState state) {
        this.fragment = fragment;
        this.state = state;
    }

    @Override
    public final Object invoke(Object param1) {
        // The cast throws ClassCastException if the argument is not a UiEvent.
        return AuthorizationFragment$onCreateView$1$1$1$1.handleUiEvent(fragment, state, (UiEvent) param1);
    }
}
