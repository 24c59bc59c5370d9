/*
 * Stand-in for the maker's native library yrys-encryption-jni (not to be had here), which
 * com.fennora.basic.encrypt.YrysEncrypUtil loads for the PKG_KEY header of every request.
 * A plain stand-in: it answers with a fingerprint computed from its input (64-bit FNV-1a of the
 * UTF-8 text, as 16 hex digits); it decodes nothing.
 */
#include <jni.h>
#include <stdint.h>
#include <stdio.h>

JNIEXPORT jstring JNICALL
Java_com_fennora_basic_encrypt_YrysEncrypUtil_yrysEncryp(JNIEnv *env, jobject self, jstring content)
{
    const char *text = (*env)->GetStringUTFChars(env, content, NULL);
    uint64_t hash = 0xcbf29ce484222325ULL;
    for (const unsigned char *p = (const unsigned char *) text; *p; p++) {
        hash ^= *p;
        hash *= 0x100000001b3ULL;
    }
    (*env)->ReleaseStringUTFChars(env, content, text);
    char out[17];
    snprintf(out, sizeof out, "%016llx", (unsigned long long) hash);
    return (*env)->NewStringUTF(env, out);
}
