package ru.talbevia.pud.di;

import android.net.ConnectivityManager;

import unnamed.BinaryFunction;
import unnamed.ConnectivityInterceptor;
import unnamed.NetworkSettings;
import unnamed.ParametersHolder;
import unnamed.ReflectionUtil;
import unnamed.ResolutionScope;

/**
 * Each resolution builds a new ConnectivityInterceptor around a ConnectivityManager resolved from
 * the same scope.
 */
public final class NetModuleFactory implements BinaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResolutionScope factory = (ResolutionScope) obj;
        ParametersHolder it = (ParametersHolder) obj2;
        // Both arguments must be non-null, because getClass throws otherwise.
        factory.getClass();
        it.getClass();
        ConnectivityManager connectivityManager = (ConnectivityManager) factory.get(ReflectionUtil.factory.getOrCreateKotlinClass(ConnectivityManager.class), null, null);
        return new ConnectivityInterceptor(new NetworkSettings(), new NetModuleKt$netModule$1$1$1(connectivityManager), NetModuleKt$netModule$1$1$2.INSTANCE);
    }
}
