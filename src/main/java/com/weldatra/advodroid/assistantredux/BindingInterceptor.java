/*
 * Hook for adjusting a data binding while it is bound; both methods default to doing nothing.
 */
package com.weldatra.advodroid.assistantredux;

import androidx.databinding.ViewDataBinding;

public interface BindingInterceptor<T> {
     default void intercept(ViewDataBinding dataBinding) {

    }

    /**
     * The positional form forwards to the one-argument form, so an implementer that overrides only
     * intercept(dataBinding) also handles positional calls.
     */
    default void intercept(ViewDataBinding dataBinding, int position, T item) {
        BindingInterceptor.this.intercept(dataBinding);

    }

}
