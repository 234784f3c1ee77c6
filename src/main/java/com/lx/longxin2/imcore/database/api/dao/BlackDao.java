/*
 * Declares the data access operations on Black records: batch insert, delete and update by array
 * or list, a full wipe, and single-row or full lookups.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Black;

import java.util.List;

public interface BlackDao {
    void insert(Black... black);

    void insert(List<Black> black);

    void delete(Black... black);

    void delete(List<Black> black);

    int update(Black... black);

    void update(List<Black> black);

    void deleteAll();

    List<Black> getAll();

    Black getLimit(int index, int count);

    Black getById(long userId);

}
