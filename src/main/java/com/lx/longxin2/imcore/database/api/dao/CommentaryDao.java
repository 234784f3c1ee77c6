/*
 * Declares storage operations for Commentary rows, most of them keyed by recentId. They cover
 * varargs and List forms of insert, update and delete, a clear-all, and deletion by recentId or by
 * userId. Single lookups go by commentId, commentSeq, or a recentId and userId pair. List reads
 * return everything or one recentId, optionally narrowed by user, Zan or Comment.
 */
package com.lx.longxin2.imcore.database.api.dao;

import com.lx.longxin2.imcore.database.api.Entity.Commentary;

import java.util.List;

/**
 * 朋友圈表room操作
 */
public interface CommentaryDao {

    void insert(Commentary... commentary);

    void insert(List<Commentary> commentaryList);

    int update(Commentary... commentary);

    void update(List<Commentary> commentaryList);

    void delete(Commentary... commentary);

    void delete(List<Commentary> commentaryList);

    void deleteAll();

    List<Commentary> getALL();

    void delByRecentId(long recentId);

    Commentary getByCommentId(long commentId);

    Commentary getByCommentSeq(long commentSeq);

    List<Commentary> getByRecentId(long recentId);

    List<Commentary> getByRecentIdAndUserId(long recentId, long userId);

    List<Commentary> getByRecentIdByZan(long recentId);

    List<Commentary> getByRecentIdByComment(long recentId);

    Commentary getZanStatusByUserId(long recentId,long userId);

    void delByUserId(long userId);
}
