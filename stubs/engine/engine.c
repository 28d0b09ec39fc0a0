/* Stand-in for the game's native engine, libnative-activity.so: it implements only the two natives
 * of com.rensanex.common.VideoAdsJNI, each logging what it receives through android.util.Log. */
#include <jni.h>

static void engineLog(JNIEnv *env, jstring message) {
  jclass log = (*env)->FindClass(env, "android/util/Log");
  jmethodID i = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
  (*env)->CallStaticIntMethod(env, log, i, (*env)->NewStringUTF(env, "Engine"), message);
}

JNIEXPORT void JNICALL Java_com_rensanex_common_VideoAdsJNI_videoCompleted(JNIEnv *env, jclass cls,
                                                                           jboolean skipped) {
  engineLog(env, (*env)->NewStringUTF(env, skipped ? "videoCompleted(true)" : "videoCompleted(false)"));
}

JNIEXPORT void JNICALL Java_com_rensanex_common_VideoAdsJNI_crash(JNIEnv *env, jclass cls,
                                                                  jstring stackTrace) {
  jclass string = (*env)->GetObjectClass(env, stackTrace);
  jmethodID concat = (*env)->GetMethodID(env, string, "concat", "(Ljava/lang/String;)Ljava/lang/String;");
  engineLog(env, (*env)->CallObjectMethod(env, (*env)->NewStringUTF(env, "crash: "), concat, stackTrace));
}
