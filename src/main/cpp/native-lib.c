#include <jni.h>
#include <stdlib.h>

/* ApiClient.baseUrlLive(): the college server's base URL, from the environment variable
   SDYCCE_BASE_URL, else the system property sdycce.base.url, else an empty string. */
JNIEXPORT jstring JNICALL
Java_com_melmetra_sdycce_serviceImpl_ApiClient_baseUrlLive(JNIEnv *env, jclass clazz) {
    (void) clazz;
    const char *v = getenv("SDYCCE_BASE_URL");
    if (v != NULL && v[0] != '\0') {
        return (*env)->NewStringUTF(env, v);
    }
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID gp = (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;");
    jstring key = (*env)->NewStringUTF(env, "sdycce.base.url");
    jobject prop = (*env)->CallStaticObjectMethod(env, sys, gp, key);
    if (prop != NULL) {
        return (jstring) prop;
    }
    return (*env)->NewStringUTF(env, "");
}
