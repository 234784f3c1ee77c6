package com.lx.longxin2.base.base.router;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Registry of module implementations, looked up by the interfaces they implement.
 */
public class Router {
    private static final Router INSTANCE = new Router();
    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static Router getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the object under every interface it implements; a later registration replaces
     * an earlier one.
     */
    public void register(Object impl) {
        for (Class<?> c = impl.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> api : c.getInterfaces()) {
                services.put(api, impl);
            }
        }
    }

    /**
     * Returns the object registered for the interface, or null when none is.
     */
    @SuppressWarnings("unchecked")
    public <T> T getObject(Class<T> api) {
        return (T) services.get(api);
    }
}
