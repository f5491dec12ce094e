/*
 * Plain stand-in for libnative-lib.so, the on-device language model behind
 * ru.yandex.androidkeyboard.llama.NativeBridge, which cannot be had: the library loads and its
 * functions answer, but no model can be loaded (load_model gives 0), so nothing is generated.
 */
#include <jni.h>

#define FN(ret, name) JNIEXPORT ret JNICALL Java_ru_yandex_androidkeyboard_llama_NativeBridge_##name

FN(void, backend_1init)(JNIEnv *env, jobject self) {}
FN(void, log_1to_1android)(JNIEnv *env, jobject self) {}
FN(jlong, load_1model)(JNIEnv *env, jobject self, jstring filename) { return 0; }
FN(jlong, new_1context)(JNIEnv *env, jobject self, jlong model, jint size, jboolean quantized) { return 0; }
FN(jlong, new_1batch)(JNIEnv *env, jobject self, jint tokens, jint embd, jint seqs) { return 0; }
FN(jlong, new_1sampler)(JNIEnv *env, jobject self) { return 0; }
FN(jlong, new_1vocab)(JNIEnv *env, jobject self, jlong model) { return 0; }
FN(void, free_1batch)(JNIEnv *env, jobject self, jlong batch) {}
FN(void, free_1context)(JNIEnv *env, jobject self, jlong context) {}
FN(void, free_1model)(JNIEnv *env, jobject self, jlong model) {}
FN(void, free_1sampler)(JNIEnv *env, jobject self, jlong sampler) {}
FN(void, kv_1cache_1clear)(JNIEnv *env, jobject self, jlong context) {}
FN(jboolean, is_1done)(JNIEnv *env, jobject self) { return JNI_TRUE; }
FN(jint, completion_1init)(JNIEnv *env, jobject self, jlong context, jlong batch, jlong vocab, jstring text, jint len) {
    return 0;
}

/* no model: the completion ends at once, with no text */
FN(jobject, completion_1loop)(JNIEnv *env, jobject self, jlong context, jlong batch, jlong vocab, jlong sampler,
                              jint len, jobject ncur) {
    jclass cls = (*env)->FindClass(env, "ru/yandex/androidkeyboard/llama/CompletionResult");
    if (!cls) return NULL;
    jmethodID init = (*env)->GetMethodID(env, cls, "<init>", "(Ljava/lang/String;F)V");
    return init ? (*env)->NewObject(env, cls, init, NULL, 0.0f) : NULL;
}
