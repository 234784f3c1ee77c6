/* Stand-in for the native call engine libP2PController behind com.lx.npsdk.vc.core.P2PController:
 * no media and no network. It keeps the engine's own state (set up by init, logged in by login)
 * and reports its own events to Java; the peer's events (call request, answer, close, switch)
 * come from the peer's engine, which this stand-in does not have. */
#include <jni.h>

#define TYPE_REPORT_SUCC 23

static int initialized;
static jlong account;

/* The engine's events go to P2PController.callbackOnEvent(int, long, byte[]) on the calling thread. */
static void report(JNIEnv *env, jobject thiz, int type, jlong from) {
    jclass cls = (*env)->GetObjectClass(env, thiz);
    jmethodID cb = (*env)->GetMethodID(env, cls, "callbackOnEvent", "(IJ[B)V");
    if (cb != NULL) {
        (*env)->CallVoidMethod(env, thiz, cb, (jint) type, from, (jbyteArray) NULL);
    }
}

/* 0 while set up and logged in: the state every call action needs. */
static jint session(void) {
    return initialized && account != 0 ? 0 : -1;
}

static jbyteArray copy(JNIEnv *env, jbyteArray data) {
    if (data == NULL) {
        return NULL;
    }
    jsize n = (*env)->GetArrayLength(env, data);
    jbyteArray out = (*env)->NewByteArray(env, n);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    (*env)->SetByteArrayRegion(env, out, 0, n, bytes);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
    return out;
}

#define FN(name) Java_com_lx_npsdk_vc_core_P2PController_##name

JNIEXPORT jint JNICALL FN(init)(JNIEnv *env, jobject thiz, jstring addr, jint port, jboolean fwd, jint timeout) {
    initialized = 1;
    account = 0;
    return 0;
}

JNIEXPORT jint JNICALL FN(uninit)(JNIEnv *env, jobject thiz) {
    initialized = 0;
    account = 0;
    return 0;
}

/* Logs in at the call server, reported as TYPE_REPORT_SUCC; -1 before init. */
JNIEXPORT jint JNICALL FN(login)(JNIEnv *env, jobject thiz, jlong acc, jstring key) {
    if (!initialized || acc <= 0) {
        return -1;
    }
    account = acc;
    report(env, thiz, TYPE_REPORT_SUCC, acc);
    return 0;
}

JNIEXPORT jint JNICALL FN(logout)(JNIEnv *env, jobject thiz, jlong acc) {
    if (acc == account) {
        account = 0;
    }
    return 0;
}

/* The audio codec is the identity: samples come back as they went in. */
JNIEXPORT jbyteArray JNICALL FN(DownAudioSample)(JNIEnv *env, jobject thiz, jbyteArray data) { return copy(env, data); }
JNIEXPORT jbyteArray JNICALL FN(AudioDataEncode)(JNIEnv *env, jobject thiz, jbyteArray data) { return copy(env, data); }
JNIEXPORT jbyteArray JNICALL FN(AudioDataDecode)(JNIEnv *env, jobject thiz, jbyteArray data) { return copy(env, data); }

JNIEXPORT jint JNICALL FN(setIpAndPort)(JNIEnv *env, jobject thiz, jint ip, jint port) { return initialized ? 0 : -1; }
JNIEXPORT jint JNICALL FN(apnChanged)(JNIEnv *env, jobject thiz, jint net) { return 0; }
JNIEXPORT jint JNICALL FN(setCameraAngleFix)(JNIEnv *env, jobject thiz, jint id, jint angle) { return 0; }

/* Call actions: accepted while logged in, -1 otherwise. */
JNIEXPORT jint JNICALL FN(request)(JNIEnv *env, jobject thiz, jlong me, jlong to, jint apn, jint type, jint w, jint h, jint os) { return session(); }
JNIEXPORT jint JNICALL FN(cancelRequest)(JNIEnv *env, jobject thiz, jlong me, jlong to, jint type) { return session(); }
JNIEXPORT jint JNICALL FN(receive)(JNIEnv *env, jobject thiz, jlong me, jlong to, jint apn, jint type, jint cmd, jint w, jint h, jint os) { return session(); }
JNIEXPORT jint JNICALL FN(close)(JNIEnv *env, jobject thiz, jlong me, jlong to, jint type) { return session(); }
JNIEXPORT jint JNICALL FN(pause)(JNIEnv *env, jobject thiz, jlong me, jlong to, jint type) { return session(); }
JNIEXPORT jint JNICALL FN(resume)(JNIEnv *env, jobject thiz, jlong me, jlong to, jint type) { return session(); }
JNIEXPORT jint JNICALL FN(switchToAudio)(JNIEnv *env, jobject thiz, jlong to) { return session(); }
JNIEXPORT jint JNICALL FN(switchToAudioRsp)(JNIEnv *env, jobject thiz, jlong to) { return session(); }
JNIEXPORT jint JNICALL FN(switchToVideo)(JNIEnv *env, jobject thiz, jlong to) { return session(); }
JNIEXPORT jint JNICALL FN(sendText)(JNIEnv *env, jobject thiz, jlong from, jlong to, jstring msg) { return session(); }
JNIEXPORT jint JNICALL FN(sendFile)(JNIEnv *env, jobject thiz, jlong from, jlong to, jint type, jstring name, jbyteArray data) { return session(); }
JNIEXPORT jint JNICALL FN(sendVideoData)(JNIEnv *env, jobject thiz, jlong to, jbyteArray nv21, jint format, jint w, jint h,
                                         jint rotate, jint orientation, jboolean mirror, jint jniFormat, jint index, jlong time) { return session(); }
JNIEXPORT jint JNICALL FN(p2pRequest)(JNIEnv *env, jobject thiz, jlong acc) { return session(); }

/* The peer's picture size and system are told by the peer's engine: unknown (0) here. */
JNIEXPORT jint JNICALL FN(GetRemoteWidth)(JNIEnv *env, jobject thiz) { return 0; }
JNIEXPORT jint JNICALL FN(GetRemoteHeight)(JNIEnv *env, jobject thiz) { return 0; }
JNIEXPORT jint JNICALL FN(GetRemoteOSType)(JNIEnv *env, jobject thiz) { return 0; }
