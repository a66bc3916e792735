package com.weldatra.advodroid.assistantredux.mapping;

import java.util.List;

/**
 * Every overload returns null by default, so an implementer overrides only the shapes it uses.
 */
public interface ItemMaper<O, I, T> {
        default O map(I items, T type) {
            return null;
        }

        default List<O> map(List<I> items, T type) { return null;}

        default List<O> map(List<I> items) { return null;}
}
