/*
 * Declares single-record operations on MyInfo: two lookups by user id, insert, an update that
 * returns an int, and delete.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.MyInfo;

public interface MyInfoDao {
	MyInfo getByIdDirect(long userID);

	MyInfo getById(long userID);

	void insert(MyInfo MyInfo);

	int update(MyInfo myInfo);

	void delete(MyInfo MyInfo);
}
