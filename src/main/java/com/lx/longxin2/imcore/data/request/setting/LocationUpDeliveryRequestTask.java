/*
 * Takes one location fix from the Baidu LocationClient and reports its latitude and longitude to
 * the server. The listener stores the coordinates in volatile fields and stops the client.
 * Meanwhile subscribe polls those fields once a second on the subscribing thread for up to 60
 * rounds, then either sends the request or fails with a timeout error.
 */
package com.lx.longxin2.imcore.data.request.setting;

import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.im.protobuf.message.setting.LocationUpDeliveryProto;
import com.lx.longxin2.base.base.base.ContextHolder;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class LocationUpDeliveryRequestTask extends IMTask {

    private static final String TAG = LocationUpDeliveryRequestTask.class.getName();
    public LocationClient mLocationClient = null;


    /**
     * Volatile because the listener writes these fields and the polling loop reads them on another
     * thread; 0.0 means no fix yet.
     */
    volatile Double longitude = 0.0;
    volatile Double latitude = 0.0;

    private BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            longitude = bdLocation.getLongitude();
            latitude = bdLocation.getLatitude();
            Log.e(TAG, "onReceiveLocation: " + longitude + latitude);
            // Stopping after the first callback means only one fix is taken per start.
            mLocationClient.stop();
        }
    };

    public LocationUpDeliveryRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }


    public Single<Integer> run() {
        return Single.create(new SingleOnSubscribe<Integer>() {

            SingleEmitter<LocationUpDeliveryProto.LocationUpDeliveryResponse> emitter;
            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {

                // Each subscription creates a new client and overwrites the field the listener
                // uses to stop it.
                mLocationClient = new LocationClient(ContextHolder.getContext());
                mLocationClient.registerLocationListener(bdAbstractLocationListener);
                mLocationClient.start();

                // wait up to 60 seconds for a location fix
                for (int i = 0; i < 60; i++) {
                    // Both values must be above zero to count as a fix.
                    if (longitude > 0 && latitude > 0)
                        break;

                    // Sleeping blocks the subscribing thread for up to about 60 seconds in total.
                    Thread.sleep(1000);
                }

                if (longitude > 0 && latitude > 0) {
                    LocationUpDeliveryProto.LocationUpDeliveryRequest request = LocationUpDeliveryProto.LocationUpDeliveryRequest
                            .newBuilder()
                            .setLat(latitude)
                            .setLng(longitude)
                            .build();
                    try {
                        // Only a send failure is checked; the reply is not parsed, and success
                        // always emits 0.
                        LocationUpDeliveryRequestTask.this.runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_MYINFO, IMCoreConstant.CMD_LOCATION_UP_DELIVERY_REQUEST, 60, 60, false);
                    } catch (TaskException e) {
                        emitter.tryOnError(e);
                        return;
                    }
                    emitter.onSuccess(0);
                    return;
                }

                // Reached only on timeout; the listener is unregistered before the error is
                // emitted.
                mLocationClient.unRegisterLocationListener(bdAbstractLocationListener);
                mLocationClient.stop();
                emitter.tryOnError(new TaskException("mLocationClient timeout."));

            }
        });
    }
}
