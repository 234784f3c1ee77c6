/*
 * Declares operations on NewFollow rows: lookup by user id, a count, varargs insert and deletes of
 * all rows or of one user.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.NewFollow;

public interface NewFollowDao {

	NewFollow getByUserId(long userId );

	int getCount();


	void insert(NewFollow... followers);



	void deleteAll();
	void deleteByUserId(long userId);

}
