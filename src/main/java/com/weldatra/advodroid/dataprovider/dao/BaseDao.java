package com.weldatra.advodroid.dataprovider.dao;

import java.util.List;

/**
 * Write operations each DAO offers, in varargs and list forms.
 */
public interface BaseDao<T> {
    void insert(T... item);

    void insert(List<T> items);

    void delete(T... item);

    void update(T... item);

    void update(List<T> item);
}
