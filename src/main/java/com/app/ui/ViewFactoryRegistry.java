/*
 * ServiceRegistry backed by one static map from service type to implementations indexed by int.
 * The static block registers AnalyticsServiceImpl at index 0 under AnalyticsService. getMap
 * returns this same map, so any change a caller makes affects every later lookup.
 */
package com.app.ui;

import android.util.SparseArray;

import java.util.HashMap;

import app.message.inject.ServiceRegistry;
import app.message.inject.service.AnalyticsService;
import stats.dispatch.AnalyticsServiceImpl;

public final class ViewFactoryRegistry implements ServiceRegistry {
    private static final HashMap<Class, SparseArray<Object>> registry = new HashMap<>();

    static {
        SparseArray<Object> statsServices = new SparseArray<>();
        statsServices.put(0, new AnalyticsServiceImpl());
        registry.put(AnalyticsService.class, statsServices);
    }

    @Override
    public HashMap<Class, SparseArray<Object>> getMap() {
        return registry;
    }
}
