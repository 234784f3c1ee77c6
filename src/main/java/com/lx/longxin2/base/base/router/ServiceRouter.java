package com.lx.longxin2.base.base.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a module interface to its implementation class; the implementation is created with its
 * no-argument constructor on first use and then shared.
 */
public class ServiceRouter {
    private static final Map<Class<?>, Class<?>> classes = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static void addService(Class<?> api, Class<?> impl) {
        classes.put(api, impl);
        instances.remove(api);
    }

    /**
     * Returns the shared implementation of the interface, or null when none was added.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> api) {
        Object service = instances.get(api);
        if (service == null) {
            Class<?> impl = classes.get(api);
            if (impl == null) {
                return null;
            }
            try {
                service = impl.newInstance();
            } catch (Exception e) {
                throw new IllegalStateException("cannot create " + impl.getName(), e);
            }
            instances.put(api, service);
        }
        return (T) service;
    }
}
