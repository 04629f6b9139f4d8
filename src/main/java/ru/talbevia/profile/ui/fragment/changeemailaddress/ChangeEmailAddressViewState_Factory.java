/*
 * Dagger factory for ChangeEmailAddressViewState, which needs no dependencies. create() always
 * returns one shared factory, yet get() builds a new view state on every call.
 */
package ru.talbevia.profile.ui.fragment.changeemailaddress;

import dagger.internal.Factory;

public final class ChangeEmailAddressViewState_Factory
        implements Factory<ChangeEmailAddressViewState> {

    @Override
    public ChangeEmailAddressViewState get() {
        return newInstance();
    }

    public static ChangeEmailAddressViewState_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static ChangeEmailAddressViewState newInstance() {
        return new ChangeEmailAddressViewState();
    }

    /**
     * The nested holder defers creating the shared factory until create() first touches it.
     */
    private static final class InstanceHolder {
        private static final ChangeEmailAddressViewState_Factory INSTANCE = new ChangeEmailAddressViewState_Factory();
    }
}
