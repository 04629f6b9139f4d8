/*
 * Koin definition lambda: each invocation null-checks its scope and parameters and resolves the
 * ConnectivityManager from the scope. It returns a new ConnectivityInterceptor built with a fresh
 * ApiErrorReporter, a network-state function over that manager and the shared elapsed-realtime
 * instance.
 */
package ru.talbevia.pud.di;

import android.net.ConnectivityManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import ru.talbevia.pud.api.ConnectivityInterceptor;

import unnamed.ApiErrorReporter;

public final class NetModuleFactory implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Scope factory = (Scope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        factory.getClass();
        it.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) factory.get(Reflection.getOrCreateKotlinClass(ConnectivityManager.class), null, null);
        return new ConnectivityInterceptor(new ApiErrorReporter(), new NetModuleNetworkStateFunction(connectivityManager), NetModuleElapsedRealtime.INSTANCE);
    }
}
