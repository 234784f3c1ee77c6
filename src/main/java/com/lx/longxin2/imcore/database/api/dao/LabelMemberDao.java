/*
 * Declares the storage operations for LabelMember rows, which link a userId to a labelId. It
 * covers bulk writes and deletes by label, by user or of all rows. It also covers reads by label
 * and by user, plus counted and offset slices.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.LabelMember;

import io.reactivex.Single;

import java.util.List;

public interface LabelMemberDao {
    void insert(LabelMember... items);

    void insert(List<LabelMember> items);

    void delete(LabelMember... items);

    void delete(List<LabelMember> items);

    int update(LabelMember... items);

    void update(List<LabelMember> items);

    void deleteByLabelId(long labelId);

    void deleteByUserId(long userId);

    void deleteAll();

    List<LabelMember> getAll();

    List<LabelMember> getByLabelId(long labelId);

    List<LabelMember> getLimit(long labelId,int startPage,int pageSize);

    Single<List<LabelMember>> getByUserId(long userId);

    Integer getCountByLabelId(long labelId);
}
