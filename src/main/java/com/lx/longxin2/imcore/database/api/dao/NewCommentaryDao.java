/*
 * Declares the storage operations for NewCommentary records: full and filtered reads, bulk status
 * updates, deletes by comment, user, recent or row id, and varargs and List writes.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.NewCommentary;

import java.util.List;

public interface NewCommentaryDao {
	List<NewCommentary> getAll();

	List<NewCommentary> getTypeByRecentIdAndUserId(long recentId, long userId,int type);

	List<NewCommentary> getUnReadAndUndel();

	/**
	 * Returns only Long ids instead of whole NewCommentary entities.
	 */
	List<Long> getUnReadAndUndel4ComentsId();

	List<NewCommentary> getUnRead();

	/**
	 * Returns a plain int count rather than a list of records.
	 */
	int getReadedCount();


	void updateAllToChecked();
	void insert(List<NewCommentary> people);

	void insert(NewCommentary... NewCommentary);

	void delete(List<NewCommentary> NewCommentarys);

	void delete(NewCommentary... newCommentary);

	void deleteAll();

	void deleteByCommentId(long commentId);

	void delByUserId(long userId);

	void delByRecentId(long recentId);

	void delById(long id);

	NewCommentary getByCommentId(long commentId);


	NewCommentary getByCommentIdNoDel(long commentId);


	int update(NewCommentary... NewCommentarys);

	void update(List<NewCommentary> list);

}
