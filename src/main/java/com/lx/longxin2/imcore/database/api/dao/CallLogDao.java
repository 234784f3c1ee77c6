/*
 * Declares the data access contract for CallLog records: batch insert and delete by array or list,
 * a full listing, several list queries that take a phone string, and a count and a delete that are
 * both keyed by phone together with phoneType.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.CallLog;

import java.util.List;

public interface CallLogDao {
    void insert(CallLog... callLog);

    void insert(List<CallLog> callLog);

    void delete(CallLog... callLog);

    void delete(List<CallLog> callLog);

    List<CallLog> getAll();

    void deleteSyncLog();

    List<CallLog> getCallLogByPhone(String phone);

    List<CallLog> getCallLogGroup();

    List<CallLog> getCallLogGroupByPhone(String phone);

    List<CallLog> getCallLogGroupByPhoneWithLongxin(String phone);

    List<CallLog> getCallLogGroupPhoneNumber();

    List<CallLog> getCallLogGroupPhoneNumberByPhone(String phone);

    List<CallLog> getCallLogGroupPhoneNumberByPhoneWithLongxin(String phone);

    CallLog getLastPhoneCallLog();

    int getCountByPhone(String phone, long phoneType);

    void delete(String phone, long phoneType);

}
