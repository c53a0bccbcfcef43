package com.soltebex.txutils.rx;

import rx.b_2;

public class RxSchedulers {
    /**
     * Each call builds a new anonymous instance. The element type T is unchanged.
     */
    public static <T> b_2.c<T, T> ioToMainTransformer() {
        return new b_2.c<T, T>() {
            @Override
            public b_2<T> a(b_2<T> tObservable) {
                return tObservable.b(rx.f.a.b()).a(rx.a.b.a.a());
            }
        };
    }
}
