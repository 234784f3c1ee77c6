/*
 * Declares storage operations for Stranger records: lookup by user id or by lxphone string, offset
 * and limit paging, full reads, and varargs and List writes.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Stranger;

import java.util.List;

public interface StrangerDao {
    Stranger getByUserId(long userId);

    Stranger getByLxphone(String lxphone);


    List<Stranger> getLimit(int offset, int limit);

    List<Stranger> getAll();

    void insert(List<Stranger> people);

    void insert(Stranger... user);

    void delete(List<Stranger> users);

    void delete(Stranger... users);

    void deleteAll();
    int update(Stranger... users);

    void update(List<Stranger> list);
}
