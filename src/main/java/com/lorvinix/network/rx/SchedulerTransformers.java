package com.lorvinix.network.rx;

import d.g_2;
import d.i.c_2;

public class SchedulerTransformers {
    public static <T> g_2.c_2<T, T> rxTransformer() {
        return new g_2.c_2<T, T>() {
            @Override
            public g_2<T> call(g_2<T> observable) {
                return observable.d(c_2.e())
                        .g(c_2.e())
                        .a(d.a.b.a_2.a());
            }
        };
    }
}
