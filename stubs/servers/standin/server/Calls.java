// Part of the IM gate server stand-in: voice and video call signalling (the media itself is the call library's).
package standin.server;

import com.google.gson.Gson;
import com.im.protobuf.message.vv.VVCallAnswerUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallCancelUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallHangupUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallModifyPullConfirmProto;
import com.im.protobuf.message.vv.VVCallUpDeliveryProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPullProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPushProto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Call events go to the other party's call stream as {"optType","params"} records (101 call, 102
 * answered, 103 cancelled, 104 hung up; params carry vvCallSeq, optTime and the record's version),
 * announced with 5106 and pulled with 5006; 5007 confirms (drops) them. The call reply's vvUrl is
 * the media server's host:port (settings lx.vcServerIp / lx.vcServerPort).
 */
public class Calls {
    private final GateServer gate;
    private final Stream stream = new Stream();

    public Calls(GateServer gate, Contacts contacts) {
        this.gate = gate;
        // 2: the callee has blocked the caller
        gate.on(5002, VVCallUpDeliveryProto.VVCallUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            if (contacts.black(in.getCallToUserId(), userId)) return VVCallUpDeliveryProto.VVCallUpDeliveryResponse.newBuilder().setResult(2).build();
            String vvUrl = System.getProperty("lx.vcServerIp", "127.0.0.1") + ":" + System.getProperty("lx.vcServerPort", "10000");
            Map<String, Object> params = new LinkedHashMap<>();
            params.put("callFromUserId", userId);
            params.put("vvUrl", vvUrl);
            params.put("callType", in.getCallType());
            event(in.getCallToUserId(), 101, in.getVvCallSeq(), params);
            return VVCallUpDeliveryProto.VVCallUpDeliveryResponse.newBuilder().setResult(1).setVvUrl(vvUrl).build();
        });
        gate.on(5003, VVCallAnswerUpDeliveryProto.VVCallAnswerUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            event(in.getCallFromUserId(), 102, in.getVvCallSeq(), new LinkedHashMap<>());
            return null;
        });
        gate.on(5004, VVCallCancelUpDeliveryProto.VVCallCancelUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            event(userId == in.getCallFromUserId() ? in.getCallToUserId() : in.getCallFromUserId(), 103, in.getVvCallSeq(), new LinkedHashMap<>());
            return null;
        });
        gate.on(5005, VVCallHangupUpDeliveryProto.VVCallHangupUpDeliveryRequest.getDefaultInstance(), (userId, in) -> {
            event(userId == in.getCallFromUserId() ? in.getCallToUserId() : in.getCallFromUserId(), 104, in.getVvCallSeq(), new LinkedHashMap<>());
            return null;
        });
        gate.on(5006, VVCallVersionModifyPullProto.VVCallVersionModifyPullRequest.getDefaultInstance(), (userId, in) -> {
            VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse.Builder out = VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse.newBuilder()
                    .setServerVersion(stream.version(userId));
            for (Object params : stream.since(userId, in.getClientVersion())) out.addContent(record(params));
            return out.setResult(out.getContentCount() > 0 ? 1 : 2).build();
        });
        gate.on(5007, VVCallModifyPullConfirmProto.VVCallModifyPullConfirmRequest.getDefaultInstance(), (userId, in) -> {
            stream.remove(userId, in.getVersionList());
            return VVCallModifyPullConfirmProto.VVCallModifyPullConfirmResponse.newBuilder().setResult(1).build();
        });
    }

    public long version(long userId) {
        return stream.version(userId);
    }

    private void event(long to, int optType, long vvCallSeq, Map<String, Object> params) {
        params.put("optType", optType);
        params.put("vvCallSeq", vvCallSeq);
        params.put("optTime", Contacts.now());
        long version = stream.add(to, null, params);
        params.put("version", version);
        gate.push(to, 5106, VVCallVersionModifyPushProto.VVCallVersionModifyPushRequest.newBuilder().setVvModifyVersion(version).build());
    }

    @SuppressWarnings("unchecked")
    private static String record(Object stored) {
        Map<String, Object> params = new LinkedHashMap<>((Map<String, Object>) stored);
        Object optType = params.remove("optType");
        Map<String, Object> out = new LinkedHashMap<>();
        out.put("optType", optType);
        out.put("params", new Gson().toJson(params));
        return new Gson().toJson(out);
    }
}
