/*
 * Starts the test backend, sets the ox.baseUrl system property to its URL, and moves each static
 * String field of HttpConfig that holds an http URL onto the backend, keeping its path.
 */
package com.calrevex.one.player;

import backend.StandInBackend;

import com.calrevex.one.basesdk.net.HttpConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Starts the backend stand-in and points every URL field of HttpConfig, and the one-key sign-in service, at it. */
public final class StandIn {
    private StandIn() {
    }

    public static StandInBackend start() throws Exception {
        StandInBackend backend = StandInBackend.start();
        System.setProperty("ox.baseUrl", backend.url());
        for (Field field : HttpConfig.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class) {
                String value = (String) field.get(null);
                if (value != null && value.startsWith("http")) {
                    int pathStart = value.indexOf('/', value.indexOf("//") + 2);
                    field.set(null, backend.url() + (pathStart < 0 ? "" : value.substring(pathStart)));
                }
            }
        }
        return backend;
    }
}
