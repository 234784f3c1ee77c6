/*
 * Uploads three ID-card images one after another to the OSS service, all under the same bucket
 * name and the current user's id, wrapped in a lazy RxJava Single. run stores the three url/file
 * pairs in fields and returns the Single. The uploads only start when the Single is subscribed,
 * and each subscription repeats all three. A nonzero result from upFile ends the Single with a
 * TaskException naming that step and skips the remaining uploads; when all three return 0 the
 * Single emits 0.
 */
package com.lx.longxin2.imcore.data.request.setting;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

public class upIDCardFileTask {

    /**
     * The subscriber reads these fields at subscription time, so it uses the values set by the
     * latest run call on this instance.
     */
    private String idcardPhotoUrl;
    private String idcardPhotoFile;
    private String idcardUrl;
    private String idcardFile;
    private String idcardBackUrl;
    private String idcardBackFile;

    /**
     * Arguments come as url/file pairs (photo, front, back), and each pair feeds one upFile call
     * in that order.
     */
    public Single<Integer> run(final String idcardPhotoUrl, final String idcardPhotoFile, final String idcardUrl, final String idcardFile, final String idcardBackUrl, final String idcardBackFile) {
        this.idcardPhotoUrl = idcardPhotoUrl;
        this.idcardPhotoFile = idcardPhotoFile;
        this.idcardUrl = idcardUrl;
        this.idcardFile = idcardFile;
        this.idcardBackUrl = idcardBackUrl;
        this.idcardBackFile = idcardBackFile;

        return Single.create(new SingleOnSubscribe<Integer>() {
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                Md5Util.toMD5(IMCore.getInstance().getMyInfoService().getUserId()+"");
                // Read once and passed as decimal text to every upload, so a user id of 1234 is
                // sent as "1234".
                int userId=IMCore.getInstance().getMyInfoService().getUserId();
                long ok=0;
                //上传
                ok= IMCore.getInstance().getOssService().upFile("lx-person-data",
                        upIDCardFileTask.this.idcardPhotoUrl,
                        upIDCardFileTask.this.idcardPhotoFile,
                        "" + userId,
                        null);
                // A nonzero return here, for example 1, ends the Single through tryOnError, and
                // the front and back images are never sent.
                if (ok!=0){
                    emitter.tryOnError(new TaskException("idcardPhotoFile up failed."));
                    return;
                }
                ok= IMCore.getInstance().getOssService().upFile("lx-person-data",
                        upIDCardFileTask.this.idcardUrl,
                        upIDCardFileTask.this.idcardFile,
                        "" + userId,
                        null);
                if (ok!=0){
                    emitter.tryOnError(new TaskException("idcardUrl up failed."));
                    return;
                }
                ok= IMCore.getInstance().getOssService().upFile("lx-person-data",
                        upIDCardFileTask.this.idcardBackUrl,
                        upIDCardFileTask.this.idcardBackFile,
                        "" + userId,
                        null);
                if (ok!=0){
                    emitter.tryOnError(new TaskException("idcardBackUrl up failed."));
                    return;
                }
                //全部成功
                emitter.onSuccess(0);
            }
        });
    }


}
