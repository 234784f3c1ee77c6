package com.lx.longxin2.imcore.database.api;

/**
 * Opens, exposes and closes the database of one user, chosen by the id passed to loadDatabase.
 */
public interface IMDatabaseManager {


    /// <summary>
    /// 加载数据库
    /// </summary>
    boolean loadDatabase(int userId);

    /// <summary>
     /// 获取数据库实例
     /// </summary>
    IMDatabase getDatabase();

    /// <summary>
    /// 关闭数据库
    /// </summary>
    void close();


}
