/*
 * Declares the storage operations for Label rows keyed by labelId, implemented by LabelDao_Impl:
 * bulk writes, single and full deletes, and whole-table or by-id reads.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Label;

import java.util.List;

public interface LabelDao {
    void insert(Label... items);

    void insert(List<Label> items);

    void delete(Label... items);

    void delete(List<Label> items);

    int update(Label... items);

    void update(List<Label> items);

    void deleteByLabelId(long labelId);

    void deleteAll();

    List<Label> getAll();

    List<Label> getAll_direct();

    Label getByLabelId(long labelId);

}
