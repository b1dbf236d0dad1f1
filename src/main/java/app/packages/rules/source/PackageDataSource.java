package app.packages.rules.source;

import app.core.data.packages.rules.PackageInfo;

import kotlin.coroutines.Continuation;

/**
 * A source of package rules: counts pulls and answers whether a package may be asked for.
 */
public interface PackageDataSource {
    void setLimit(int maxDays);

    Object queryPackage(String message, Continuation<? super Integer> continuation);

    Object updatePackage(String interceptor, boolean enabled, Continuation<? super Integer> continuation);

    Object getPackages(Continuation<? super PackageInfo> continuation);
}
