/*
 * Plain stand-in for the speech kit's JNI library (libYandexSpeechKitJni, version 4.16.5), which
 * cannot be had. It does the small native jobs the Java side asks of it: keeps the init state,
 * the event logger and platform info handed to it and the device uuid; parses sound MIME types
 * ("audio/x-pcm;bit=16;rate=16000") into SoundInfo; and holds a UniProxy session object (its url)
 * behind a handle. The online recognizer (RecognizerJniImpl) records from the audio source through
 * AudioSourceJniAdapter, reports power and speech start/end by the sound's energy, and at the end
 * of the utterance posts the 16-bit PCM to the recognition server named by serverUrl (plain
 * http://host:port/path, a stand-in server on this machine) and hands its text to the listener.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <stdint.h>
#include <stdarg.h>
#include <pthread.h>
#include <math.h>
#include <unistd.h>
#include <netdb.h>
#include <sys/socket.h>
#include <sys/time.h>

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

/* ---- online recognizer ---- */

enum { IDLE, PREPARED, RECORDING, FINISHING, DONE, CANCELLED };

typedef struct {
    JavaVM *vm;
    jobject audio;    /* AudioSourceJniAdapter */
    jobject listener; /* RecognizerListenerJniAdapter */
    char language[32], model[64], url[512];
    int sampleRate, vad, finishAfterFirst;
    long recordingTimeoutMs, startingSilenceMs, waitForResultMs, connectMs;
    float energyWeight;

    pthread_mutex_t lock;
    int state, subscribed, speech, threadStarted;
    int heard;          /* speech was heard since the recording began */
    pthread_t thread;
    unsigned char *pcm;
    size_t size, cap;
    double energy;      /* running energy, weighted by energyWeight */
    long silenceMs;     /* silence since speech was last heard */
} Rec;

static JNIEnv *env_of(Rec *r, int *attached) {
    JNIEnv *env;
    *attached = 0;
    if ((*r->vm)->GetEnv(r->vm, (void **) &env, JNI_VERSION_1_6) != JNI_OK) {
        (*r->vm)->AttachCurrentThread(r->vm, (void **) &env, NULL);
        *attached = 1;
    }
    return env;
}

static void call_void(JNIEnv *env, jobject obj, const char *name, const char *sig, ...) {
    va_list args;
    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID m = (*env)->GetMethodID(env, cls, name, sig);
    va_start(args, sig);
    (*env)->CallVoidMethodV(env, obj, m, args);
    va_end(args);
    (*env)->DeleteLocalRef(env, cls);
}

static void report_error(JNIEnv *env, Rec *r, int code, const char *message) {
    jstring msg = (*env)->NewStringUTF(env, message);
    call_void(env, r->listener, "onRecognizerError", "(ILjava/lang/String;)V", (jint) code, msg);
    (*env)->DeleteLocalRef(env, msg);
}

/* POSTs the sound to url; the reply body (the recognized text) goes to out. 0 on success. */
static int post_sound(Rec *r, const unsigned char *pcm, size_t size, char *out, size_t outSize, char *err, size_t errSize) {
    char host[256], port[16] = "80", path[512] = "/";
    const char *p = r->url;
    if (strncmp(p, "http://", 7) != 0) {
        snprintf(err, errSize, "Unsupported server url: %s", r->url);
        return -1;
    }
    p += 7;
    size_t hostLen = strcspn(p, ":/");
    if (hostLen >= sizeof host) hostLen = sizeof host - 1;
    memcpy(host, p, hostLen);
    host[hostLen] = 0;
    p += hostLen;
    if (*p == ':') {
        size_t portLen = strcspn(++p, "/");
        snprintf(port, sizeof port, "%.*s", (int) portLen, p);
        p += portLen;
    }
    if (*p == '/') snprintf(path, sizeof path, "%s", p);

    struct addrinfo hints = {0}, *ai;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &ai) != 0) {
        snprintf(err, errSize, "Cannot resolve %s", host);
        return -1;
    }
    int fd = socket(ai->ai_family, ai->ai_socktype, ai->ai_protocol);
    struct timeval tv = { r->connectMs / 1000, (r->connectMs % 1000) * 1000 };
    setsockopt(fd, SOL_SOCKET, SO_SNDTIMEO, &tv, sizeof tv);
    if (fd < 0 || connect(fd, ai->ai_addr, ai->ai_addrlen) != 0) {
        freeaddrinfo(ai);
        if (fd >= 0) close(fd);
        snprintf(err, errSize, "Cannot connect to %s:%s", host, port);
        return -1;
    }
    freeaddrinfo(ai);
    tv.tv_sec = r->waitForResultMs / 1000;
    tv.tv_usec = (r->waitForResultMs % 1000) * 1000;
    setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);

    char head[1024];
    int n = snprintf(head, sizeof head,
        "POST %s%slang=%s&model=%s&rate=%d HTTP/1.0\r\nHost: %s\r\nContent-Type: audio/x-pcm;bit=16;rate=%d\r\n"
        "Content-Length: %zu\r\n\r\n",
        path, strchr(path, '?') ? "&" : "?", r->language, r->model, r->sampleRate, host, r->sampleRate, size);
    int ok = write(fd, head, n) == n;
    for (size_t off = 0; ok && off < size;) {
        ssize_t w = write(fd, pcm + off, size - off);
        if (w <= 0) ok = 0; else off += w;
    }
    enum { REPLY_SIZE = 65536 };
    char *reply = malloc(REPLY_SIZE);
    size_t got = 0;
    while (ok && got < REPLY_SIZE - 1) {
        ssize_t rd = read(fd, reply + got, REPLY_SIZE - 1 - got);
        if (rd < 0) ok = 0;
        if (rd <= 0) break;
        got += rd;
    }
    close(fd);
    reply[got] = 0;
    if (!ok || got == 0) {
        free(reply);
        snprintf(err, errSize, "No answer from the recognition server");
        return -1;
    }
    int status = 0;
    sscanf(reply, "HTTP/%*s %d", &status);
    char *body = strstr(reply, "\r\n\r\n");
    if (status != 200 || body == NULL) {
        free(reply);
        snprintf(err, errSize, "Recognition server answered %d", status);
        return -1;
    }
    body += 4;
    size_t len = strcspn(body, "\r\n");
    if (len >= outSize) len = outSize - 1;
    memcpy(out, body, len);
    out[len] = 0;
    free(reply);
    return 0;
}

/* Gives the recognized text, split into words at spaces, to the listener as a final result. */
static void deliver_text(JNIEnv *env, Rec *r, char *text) {
    /* the text is split into words at spaces */
    int count = 1;
    for (char *c = text; *c; c++) if (*c == ' ') count++;
    jclass strCls = (*env)->FindClass(env, "java/lang/String");
    jobjectArray words = (*env)->NewObjectArray(env, count, strCls, NULL);
    char *save = NULL;
    int i = 0;
    for (char *w = strtok_r(text, " ", &save); w != NULL; w = strtok_r(NULL, " ", &save)) {
        jstring js = (*env)->NewStringUTF(env, w);
        (*env)->SetObjectArrayElement(env, words, i++, js);
        (*env)->DeleteLocalRef(env, js);
    }
    if (i < count) {
        jobjectArray trimmed = (*env)->NewObjectArray(env, i, strCls, NULL);
        for (int k = 0; k < i; k++) {
            jobject o = (*env)->GetObjectArrayElement(env, words, k);
            (*env)->SetObjectArrayElement(env, trimmed, k, o);
            (*env)->DeleteLocalRef(env, o);
        }
        words = trimmed;
    }
    char requestId[33];
    random_uuid(requestId);
    jstring rid = (*env)->NewStringUTF(env, requestId);
    call_void(env, r->listener, "onRecognitionResult", "([Ljava/lang/String;FLjava/lang/String;Z)V",
              words, (jfloat) 1.0f, rid, (jboolean) JNI_TRUE);
}

/* Runs after recording: stops listening to the audio source and gets the text for the sound. */
static void *finish_thread(void *arg) {
    Rec *r = arg;
    int attached;
    JNIEnv *env = env_of(r, &attached);

    call_void(env, r->audio, "unsubscribe", "()V");
    pthread_mutex_lock(&r->lock);
    int cancelled = r->state == CANCELLED, speech = r->speech, heard = r->heard;
    unsigned char *pcm = r->pcm;
    size_t size = r->size;
    r->pcm = NULL;
    r->size = r->cap = 0;
    pthread_mutex_unlock(&r->lock);

    if (!cancelled) {
        if (speech || heard) call_void(env, r->listener, "onSpeechEnds", "()V");
        call_void(env, r->listener, "onRecordingDone", "()V");
        char text[4096], err[600];
        if (!speech && heard) {
            /* recording on after utterances, each recognized as it ended: nothing is left to recognize */
        } else if (!speech && r->vad) {
            report_error(env, r, 9, "No speech detected");
        } else if (post_sound(r, pcm, size, text, sizeof text, err, sizeof err) != 0) {
            report_error(env, r, 7, err);
        } else if (text[0] == 0) {
            report_error(env, r, 8, "Empty recognition result");
        } else {
            deliver_text(env, r, text);
        }
    }
    free(pcm);
    pthread_mutex_lock(&r->lock);
    if (r->state != CANCELLED) r->state = DONE;
    pthread_mutex_unlock(&r->lock);
    if (attached) (*r->vm)->DetachCurrentThread(r->vm);
    return NULL;
}

/* Moves a recording recognizer to FINISHING and starts the finishing thread; r->lock held. */
static void begin_finish(Rec *r) {
    if (r->state != RECORDING) return;
    r->state = FINISHING;
    r->threadStarted = 1;
    pthread_create(&r->thread, NULL, finish_thread, r);
}

#define RJ(ret, name) JNIEXPORT ret JNICALL Java_ru_yandex_speechkit_internal_RecognizerJniImpl_##name
#define AJ(ret, name) JNIEXPORT ret JNICALL Java_ru_yandex_speechkit_internal_AudioSourceJniAdapter_##name

static void copy_str(JNIEnv *env, jstring s, char *out, size_t size) {
    out[0] = 0;
    if (s == NULL) return;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    snprintf(out, size, "%s", c);
    (*env)->ReleaseStringUTFChars(env, s, c);
}

RJ(jlong, native_1Create)(JNIEnv *env, jobject self, jobject audio, jobject listener, jstring language,
                          jstring model, jboolean finishAfterFirst, jlong recordingTimeoutMs,
                          jlong startingSilenceMs, jlong waitForResultMs, jint sampleRate, jboolean vad,
                          jfloat energyWeight, jstring url, jlong connectMs) {
    Rec *r = calloc(1, sizeof *r);
    (*env)->GetJavaVM(env, &r->vm);
    r->audio = (*env)->NewGlobalRef(env, audio);
    r->listener = (*env)->NewGlobalRef(env, listener);
    copy_str(env, language, r->language, sizeof r->language);
    copy_str(env, model, r->model, sizeof r->model);
    copy_str(env, url, r->url, sizeof r->url);
    r->finishAfterFirst = finishAfterFirst;
    r->recordingTimeoutMs = recordingTimeoutMs;
    r->startingSilenceMs = startingSilenceMs;
    r->waitForResultMs = waitForResultMs;
    r->connectMs = connectMs;
    r->sampleRate = sampleRate > 0 ? sampleRate : 16000;
    r->vad = vad;
    r->energyWeight = energyWeight;
    pthread_mutex_init(&r->lock, NULL);
    return (jlong) (intptr_t) r;
}

RJ(void, native_1Prepare)(JNIEnv *env, jobject self, jlong handle) {
    Rec *r = (Rec *) (intptr_t) handle;
    pthread_mutex_lock(&r->lock);
    int ready = r->state == IDLE || r->state == DONE;
    if (ready) r->state = PREPARED;
    pthread_mutex_unlock(&r->lock);
    if (ready) call_void(env, r->listener, "onRecognizerPrepared", "()V");
}

RJ(void, native_1StartRecording)(JNIEnv *env, jobject self, jlong handle) {
    Rec *r = (Rec *) (intptr_t) handle;
    pthread_mutex_lock(&r->lock);
    if (r->state == RECORDING || r->state == FINISHING) {
        pthread_mutex_unlock(&r->lock);
        return;
    }
    if (r->threadStarted) {
        pthread_mutex_unlock(&r->lock);
        pthread_join(r->thread, NULL);
        pthread_mutex_lock(&r->lock);
        r->threadStarted = 0;
    }
    r->state = RECORDING;
    r->speech = 0;
    r->heard = 0;
    r->energy = 0;
    r->silenceMs = 0;
    r->size = 0;
    pthread_mutex_unlock(&r->lock);
    call_void(env, r->audio, "subscribe", "(J)V", handle);
}

RJ(void, native_1StopRecording)(JNIEnv *env, jobject self, jlong handle) {
    Rec *r = (Rec *) (intptr_t) handle;
    pthread_mutex_lock(&r->lock);
    begin_finish(r);
    pthread_mutex_unlock(&r->lock);
}

RJ(void, native_1Cancel)(JNIEnv *env, jobject self, jlong handle) {
    Rec *r = (Rec *) (intptr_t) handle;
    pthread_mutex_lock(&r->lock);
    int wasRecording = r->state == RECORDING;
    r->state = CANCELLED;
    pthread_mutex_unlock(&r->lock);
    if (wasRecording) call_void(env, r->audio, "unsubscribe", "()V");
}

RJ(void, native_1Destroy)(JNIEnv *env, jobject self, jlong handle) {
    Rec *r = (Rec *) (intptr_t) handle;
    Java_ru_yandex_speechkit_internal_RecognizerJniImpl_native_1Cancel(env, self, handle);
    if (r->threadStarted) pthread_join(r->thread, NULL);
    (*env)->DeleteGlobalRef(env, r->audio);
    (*env)->DeleteGlobalRef(env, r->listener);
    pthread_mutex_destroy(&r->lock);
    free(r->pcm);
    free(r);
}

AJ(void, native_1onStarted)(JNIEnv *env, jclass cls, jlong handle) {
    Rec *r = (Rec *) (intptr_t) handle;
    call_void(env, r->listener, "onRecordingBegin", "()V");
}

/* Speech is sound whose running energy is above this level (of full scale 1.0). */
#define SPEECH_LEVEL 0.02
#define END_SILENCE_MS 600

AJ(void, native_1onData)(JNIEnv *env, jclass cls, jlong handle, jbyteArray data) {
    Rec *r = (Rec *) (intptr_t) handle;
    jsize n = (*env)->GetArrayLength(env, data);
    jbyte *bytes = (*env)->GetByteArrayElements(env, data, NULL);
    double sum = 0;
    int samples = n / 2;
    for (int i = 0; i < samples; i++) {
        int v = (short) ((bytes[2 * i] & 0xff) | (bytes[2 * i + 1] << 8));
        sum += (double) v * v;
    }
    double rms = samples > 0 ? sqrt(sum / samples) / 32768.0 : 0;
    long chunkMs = (long) samples * 1000 / r->sampleRate;

    int detected = 0;
    pthread_mutex_lock(&r->lock);
    if (r->state != RECORDING) {
        pthread_mutex_unlock(&r->lock);
        (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);
        return;
    }
    if (r->size + n > r->cap) {
        r->cap = (r->size + n) * 2;
        r->pcm = realloc(r->pcm, r->cap);
    }
    memcpy(r->pcm + r->size, bytes, n);
    r->size += n;
    r->energy = r->energyWeight * rms + (1 - r->energyWeight) * r->energy;
    if (r->energy >= SPEECH_LEVEL) {
        if (!r->speech) detected = 1;
        r->speech = 1;
        r->heard = 1;
        r->silenceMs = 0;
    } else {
        r->silenceMs += chunkMs;
    }
    long recordedMs = (long) (r->size / 2) * 1000 / r->sampleRate;
    int noSpeech = r->vad && !r->heard && r->startingSilenceMs > 0 && recordedMs >= r->startingSilenceMs;
    int endOfUtterance = r->vad && r->finishAfterFirst && r->speech && r->silenceMs >= END_SILENCE_MS;
    /* Recording on after an utterance (not finishAfterFirst): the utterance's sound so far is recognized now. */
    unsigned char *utterance = NULL;
    size_t utteranceSize = 0;
    if (r->vad && !r->finishAfterFirst && r->speech && r->silenceMs >= END_SILENCE_MS) {
        utterance = r->pcm;
        utteranceSize = r->size;
        r->pcm = NULL;
        r->size = r->cap = 0;
        r->speech = 0;
    }
    int timeout = r->recordingTimeoutMs > 0 && recordedMs >= r->recordingTimeoutMs;
    float power = (float) (rms * 4 > 1 ? 1 : rms * 4);
    pthread_mutex_unlock(&r->lock);
    (*env)->ReleaseByteArrayElements(env, data, bytes, JNI_ABORT);

    call_void(env, r->listener, "onPowerUpdated", "(F)V", (jfloat) power);
    if (detected) call_void(env, r->listener, "onSpeechDetected", "()V");
    if (utterance != NULL) {
        char text[4096], err[600];
        if (post_sound(r, utterance, utteranceSize, text, sizeof text, err, sizeof err) == 0 && text[0] != 0) {
            deliver_text(env, r, text);
        }
        free(utterance);
    }
    if (noSpeech || endOfUtterance || timeout) {
        pthread_mutex_lock(&r->lock);
        begin_finish(r);
        pthread_mutex_unlock(&r->lock);
    }
}

AJ(void, native_1onStopped)(JNIEnv *env, jclass cls, jlong handle) {
    Rec *r = (Rec *) (intptr_t) handle;
    pthread_mutex_lock(&r->lock);
    begin_finish(r);
    pthread_mutex_unlock(&r->lock);
}

AJ(void, native_1onError)(JNIEnv *env, jclass cls, jlong handle, jint code, jstring message) {
    Rec *r = (Rec *) (intptr_t) handle;
    pthread_mutex_lock(&r->lock);
    int wasRecording = r->state == RECORDING;
    if (wasRecording) r->state = DONE;
    pthread_mutex_unlock(&r->lock);
    if (!wasRecording) return;
    char text[512];
    copy_str(env, message, text, sizeof text);
    report_error(env, r, code, text);
}

/*
 * The phrase spotter (PhraseSpotterJniImpl): no keyword model can be had here, so the stand-in
 * keeps the spotter's state behind its handle (created, prepared, listening, stopped) and never
 * reports a phrase; it does not take the audio source, which stays free for the recognizer.
 */
#define PJ(ret, name) JNIEXPORT ret JNICALL Java_ru_yandex_speechkit_internal_PhraseSpotterJniImpl_##name

typedef struct { int state; char model[256]; int sampleRate; } Spotter;

PJ(jlong, native_1Create)(JNIEnv *env, jobject self, jobject audio, jobject listener, jstring modelPath, jint sampleRate) {
    Spotter *s = calloc(1, sizeof *s);
    copy_str(env, modelPath, s->model, sizeof s->model);
    s->sampleRate = sampleRate > 0 ? sampleRate : 16000;
    return (jlong) (intptr_t) s;
}

PJ(void, native_1Prepare)(JNIEnv *env, jobject self, jlong handle) {
    ((Spotter *) (intptr_t) handle)->state = 1;
}

PJ(void, native_1Start)(JNIEnv *env, jobject self, jlong handle) {
    ((Spotter *) (intptr_t) handle)->state = 2;
}

PJ(void, native_1Stop)(JNIEnv *env, jobject self, jlong handle) {
    ((Spotter *) (intptr_t) handle)->state = 3;
}

PJ(void, native_1Destroy)(JNIEnv *env, jobject self, jlong handle) {
    free((Spotter *) (intptr_t) handle);
}
