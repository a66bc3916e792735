/*
 * Declares the shared write operations for entity type T. Inserts, single or batched, replace rows
 * with a matching key, while delete and update match rows by primary key.
 */
package com.weldatra.advodroid.dataprovider.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import java.util.List;

public interface BaseDao<T> {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T... item);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<T> items);

    @Delete
    void delete(T... item);

    @Update
    void update(T... item);

    @Update
    void update(List<T> item);
}
