package com.weldatra.advodroid.api.network;

import io.reactivex.functions.Consumer;

/**
 * An rx Consumer whose accept throws no checked exception, so it can be called directly.
 */
public interface PlainConsumer<T> extends Consumer<T> {
    @Override
    void accept(T t);
}
