/*
 * Declares storage operations for VVCall records: batch writes in varargs or list form, clearing,
 * reading everything, and lookup by seq.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.VVCall;

import java.util.List;

public interface VVCallDao {

    void insert(VVCall... device);

    void insert(List<VVCall> device);

    void delete(VVCall... device);

    void delete(List<VVCall> device);

    int update(VVCall... device);

    void update(List<VVCall> device);

    void deleteAll();

    List<VVCall> getAll();

    VVCall getBySeq(long seq);
}
