/*
 * Pairs a room-detail protobuf response with a path string; both are set once in the constructor
 * and are read through getters only, with no setters.
 */
package com.lx.longxin2.imcore.data.pojo;

import com.im.protobuf.message.room.QueryMyRoomDetailProto;

public class QueryMyRoomDetailResponsePojo {

    public QueryMyRoomDetailResponsePojo(QueryMyRoomDetailProto.QueryMyRoomDetailResponse response, String path) {
        this.response = response;
        this.path = path;
    }

    private com.im.protobuf.message.room.QueryMyRoomDetailProto.QueryMyRoomDetailResponse response;
    private String path;

    public com.im.protobuf.message.room.QueryMyRoomDetailProto.QueryMyRoomDetailResponse getResponse() {
        return response;
    }

    public String getPath() {
        return path;
    }
}
