// Stand-in for NetEase IM's reflection helper: calls a method by name, passing the given arguments; failures are ignored.
package com.netease.nimlib.t;

import java.lang.reflect.Method;

public class p {
    public static Object a(Object target, String methodName, Object[] args) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                int count = args == null ? 0 : args.length;
                if (method.getName().equals(methodName) && method.getParameterTypes().length == count) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
