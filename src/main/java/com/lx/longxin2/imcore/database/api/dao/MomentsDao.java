/*
 * Declares the storage operations for Moments records: paged reads, single-record lookups by
 * recentId or reqId, and per-user field updates. Unlike the message queries, these paged reads
 * take limit before offset, followed by a recentId and optional filters such as userId, relation
 * or sex.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Moments;

import java.util.List;

public interface MomentsDao {
	/**
	 * Argument order is limit, then offset, then recentId, which is the reverse of the offset,
	 * limit order used by MessageDao.
	 */
	List<Moments> getLimit(int limit, int offset , long recentId);


	Moments getbyRecentIdWithCanSee(long recentId);

	Moments getbyRecentId(long recentId);
	Moments getbyReqId(long reqId);

	Moments getUnRead(long recentId);


	List<Moments> getLimitByOwner(int limit, int offset  ,long recentId);

	List<Moments> getLimitByUserId(int limit, int offset  ,long recentId , long userId);

	List<Moments> getLimitByRelation(int limit, int offset  ,int relation, long recentId);
	List<Moments> getLimitByRelationAndSex(int limit, int offset  ,int relation, int sex,long recentId);


	List<Moments> getLimitPic(int limit, int offset  ,long recentId , long userId);



	List<Moments> getLimitBySex(int limit, int offset  ,int sex, long recentId);


	List<Moments> getAll();

	/**
	 * Sets nine fields in one call keyed by userId, and the three methods below each change a
	 * single field for the same user.
	 */
	void updateByUserId(int sex, int relation, int follow, int canSee, long userId , int readed, long recentId, int type, int status);
	void updateRelationByUserId(int relation, long userId );
	void updateFollowByUserId(int follow, long userId );
	void updateIsCanSeeByUserId(int canSee, long userId );


	List<Moments> getByUserId(long userId);


	void updateALLReaded();
	void deleteByUserId(long userId );
	void deleteByRecentId(long recentId);
	void deleteAll();
	void insert(List<Moments> people);

	void insert(Moments... Moments);

	void delete(List<Moments> Moments);

	void delete(Moments... Moments);

	int update(Moments... Moments);

	void update(List<Moments> list);

}
