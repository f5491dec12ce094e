/*
 * Plain stand-in for the speech kit's JNI library (libYandexSpeechKitJni, version 4.16.5), which
 * cannot be had. It does the small native jobs the Java side asks of it: keeps the init state,
 * the event logger and platform info handed to it and the device uuid; parses sound MIME types
 * ("audio/x-pcm;bit=16;rate=16000") into SoundInfo; and holds a UniProxy session object (its url)
 * behind a handle. No recognition engine is in it.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>
#include <pthread.h>

static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static jobject event_logger, platform_info;
static char uuid[64];

#define SK(ret, cls, name) JNIEXPORT ret JNICALL Java_ru_yandex_speechkit_##cls##_##name

static void random_uuid(char *out) {
    unsigned char b[16];
    FILE *f = fopen("/dev/urandom", "rb");
    if (f == NULL || fread(b, 1, sizeof b, f) != sizeof b) {
        for (int i = 0; i < 16; i++) b[i] = (unsigned char) rand();
    }
    if (f != NULL) fclose(f);
    for (int i = 0; i < 16; i++) sprintf(out + 2 * i, "%02x", b[i]);
}

SK(void, BaseSpeechKit, native_1init)(JNIEnv *env, jobject self, jobject context, jstring apiKey) {
    pthread_mutex_lock(&lock);
    if (uuid[0] == 0) random_uuid(uuid);
    pthread_mutex_unlock(&lock);
}

static void keep(JNIEnv *env, jobject *slot, jobject value) {
    pthread_mutex_lock(&lock);
    if (*slot != NULL) (*env)->DeleteGlobalRef(env, *slot);
    *slot = value != NULL ? (*env)->NewGlobalRef(env, value) : NULL;
    pthread_mutex_unlock(&lock);
}

SK(void, BaseSpeechKit, native_1setEventLogger)(JNIEnv *env, jobject self, jobject logger) {
    keep(env, &event_logger, logger);
}

SK(void, BaseSpeechKit, native_1setPlatformInfo)(JNIEnv *env, jobject self, jobject info) {
    keep(env, &platform_info, info);
}

SK(jstring, BaseSpeechKit, native_1getUuid)(JNIEnv *env, jobject self) {
    char copy[64];
    pthread_mutex_lock(&lock);
    strcpy(copy, uuid);
    pthread_mutex_unlock(&lock);
    return (*env)->NewStringUTF(env, copy);
}

SK(void, BaseSpeechKit, native_1setUuid)(JNIEnv *env, jobject self, jstring value) {
    if (value == NULL) return;
    const char *s = (*env)->GetStringUTFChars(env, value, NULL);
    pthread_mutex_lock(&lock);
    snprintf(uuid, sizeof uuid, "%s", s);
    pthread_mutex_unlock(&lock);
    (*env)->ReleaseStringUTFChars(env, value, s);
}

/* "type/subtype;key=value;..." : the type names the SoundFormat, rate/bit/channels the rest */
SK(jobject, SoundInfo, native_1parseMime)(JNIEnv *env, jclass cls, jstring mime) {
    if (mime == NULL) return NULL;
    const char *s = (*env)->GetStringUTFChars(env, mime, NULL);
    char buf[256];
    snprintf(buf, sizeof buf, "%s", s);
    (*env)->ReleaseStringUTFChars(env, mime, s);

    int rate = 16000, bits = 16, channels = 1;
    char *save = NULL;
    char *type = strtok_r(buf, ";", &save);
    const char *format;
    if (type == NULL) return NULL;
    while (*type == ' ') type++;
    if (strcmp(type, "audio/x-pcm") == 0) format = "PCM";
    else if (strcmp(type, "audio/opus") == 0 || strcmp(type, "audio/ogg") == 0) { format = "OPUS"; rate = 48000; }
    else return NULL;
    for (char *p = strtok_r(NULL, ";", &save); p != NULL; p = strtok_r(NULL, ";", &save)) {
        while (*p == ' ') p++;
        if (strncmp(p, "rate=", 5) == 0) rate = atoi(p + 5);
        else if (strncmp(p, "bit=", 4) == 0) bits = atoi(p + 4);
        else if (strncmp(p, "channels=", 9) == 0) channels = atoi(p + 9);
    }

    jclass fmtCls = (*env)->FindClass(env, "ru/yandex/speechkit/SoundFormat");
    jfieldID fid = (*env)->GetStaticFieldID(env, fmtCls, format, "Lru/yandex/speechkit/SoundFormat;");
    jobject fmt = (*env)->GetStaticObjectField(env, fmtCls, fid);
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(Lru/yandex/speechkit/SoundFormat;III)V");
    return (*env)->NewObject(env, cls, init, fmt, (jint) channels, (jint) rate, (jint) (bits / 8));
}

typedef struct {
    char *url;
} UniProxySession;

SK(jlong, UniProxySession, native_1Create)(JNIEnv *env, jobject self, jstring url) {
    UniProxySession *session = calloc(1, sizeof *session);
    if (url != NULL) {
        const char *s = (*env)->GetStringUTFChars(env, url, NULL);
        session->url = strdup(s);
        (*env)->ReleaseStringUTFChars(env, url, s);
    }
    return (jlong) (intptr_t) session;
}

SK(void, UniProxySession, native_1Destroy)(JNIEnv *env, jobject self, jlong handle) {
    UniProxySession *session = (UniProxySession *) (intptr_t) handle;
    if (session == NULL) return;
    free(session->url);
    free(session);
}
