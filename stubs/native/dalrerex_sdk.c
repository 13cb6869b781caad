/*
 * Stand-in for the SDK's native core (libDalrerexSDK.Android.so), which can't be had here.
 * Only the native methods of de.dalrerex.sdk.LibHelper that some line calls are implemented.
 * Its licence check always refuses: initSDK returns false and leaves a plain message for
 * getLastError, and getLicense leaves the licence invalid. The rest does its plain work:
 * trace lines filtered by the log level, the last error, the version, the temp files.
 */
#include <jni.h>
#include <dirent.h>
#include <stdio.h>
#include <string.h>
#include <sys/stat.h>
#include <time.h>
#include <unistd.h>

#define SDK_VERSION 100

static char app_data_path[1024];
static char last_error[1024] = "";
static char cliping_model_path[1024];
static int log_level = 3; /* Logger.Level.WARNING */

/* highest trace number each Logger.Level ordinal writes: DISABLE, ASSERT ... VERBOSE */
static const int max_trace[] = {0, 1, 9, 19, 29, 39, 0x7fffffff};

static void copy_string(JNIEnv *env, jstring from, char *to, size_t size) {
    to[0] = 0;
    if (from == NULL) return;
    const char *chars = (*env)->GetStringUTFChars(env, from, NULL);
    snprintf(to, size, "%s", chars);
    (*env)->ReleaseStringUTFChars(env, from, chars);
}

static void sdk_folder(char *out, size_t size) {
    const char *base = app_data_path[0] ? app_data_path : "/tmp";
    snprintf(out, size, "%s/PaperKit", base);
    for (char *slash = strchr(out + 1, '/'); slash != NULL; slash = strchr(slash + 1, '/')) {
        *slash = 0;
        mkdir(out, 0700);
        *slash = '/';
    }
    mkdir(out, 0700);
}

JNIEXPORT jboolean JNICALL Java_de_dalrerex_sdk_LibHelper_initSDK(JNIEnv *env, jobject self,
        jstring key, jstring appDataPath, jstring packageName, jint flags) {
    copy_string(env, appDataPath, app_data_path, sizeof app_data_path);
    snprintf(last_error, sizeof last_error, "The licence key was refused: no licence server can be reached.");
    return JNI_FALSE;
}

JNIEXPORT jboolean JNICALL Java_de_dalrerex_sdk_LibHelper_getLicense(JNIEnv *env, jobject self, jobject license) {
    return JNI_FALSE;
}

JNIEXPORT jstring JNICALL Java_de_dalrerex_sdk_LibHelper_getLastError(JNIEnv *env, jobject self) {
    return (*env)->NewStringUTF(env, last_error);
}

JNIEXPORT jboolean JNICALL Java_de_dalrerex_sdk_LibHelper_setLastError(JNIEnv *env, jobject self,
        jint error, jstring message) {
    char text[900];
    copy_string(env, message, text, sizeof text);
    snprintf(last_error, sizeof last_error, "%d: %s", (int) error, text);
    return JNI_TRUE;
}

JNIEXPORT jint JNICALL Java_de_dalrerex_sdk_LibHelper_version(JNIEnv *env, jobject self) {
    return SDK_VERSION;
}

/* The temp files are the files in PaperKit/Temp; true when none is left. */
JNIEXPORT jboolean JNICALL Java_de_dalrerex_sdk_LibHelper_deleteTempFiles(JNIEnv *env, jobject self, jboolean lock) {
    char folder[1100], path[1400];
    sdk_folder(folder, sizeof folder);
    strncat(folder, "/Temp", sizeof folder - strlen(folder) - 1);
    DIR *dir = opendir(folder);
    if (dir == NULL) return JNI_TRUE;
    jboolean all = JNI_TRUE;
    struct dirent *entry;
    while ((entry = readdir(dir)) != NULL) {
        if (strcmp(entry->d_name, ".") == 0 || strcmp(entry->d_name, "..") == 0) continue;
        snprintf(path, sizeof path, "%s/%s", folder, entry->d_name);
        if (unlink(path) != 0) all = JNI_FALSE;
    }
    closedir(dir);
    return all;
}

JNIEXPORT jstring JNICALL Java_de_dalrerex_sdk_LibHelper_loggerFilename(JNIEnv *env, jobject self) {
    char path[1200];
    sdk_folder(path, sizeof path);
    strncat(path, "/Trace.log", sizeof path - strlen(path) - 1);
    return (*env)->NewStringUTF(env, path);
}

JNIEXPORT void JNICALL Java_de_dalrerex_sdk_LibHelper_setLogLevel(JNIEnv *env, jobject self, jint level) {
    log_level = level < 0 ? 0 : level > 6 ? 6 : level;
}

JNIEXPORT void JNICALL Java_de_dalrerex_sdk_LibHelper_writeTrace(JNIEnv *env, jobject self, jint level, jstring message) {
    if (log_level == 0 || level > max_trace[log_level]) return;
    char path[1200], text[4096], stamp[32];
    sdk_folder(path, sizeof path);
    strncat(path, "/Trace.log", sizeof path - strlen(path) - 1);
    FILE *file = fopen(path, "a");
    if (file == NULL) return;
    copy_string(env, message, text, sizeof text);
    time_t now = time(NULL);
    strftime(stamp, sizeof stamp, "%Y-%m-%d %H:%M:%S", localtime(&now));
    fprintf(file, "%s [%d] %s\n", stamp, (int) level, text);
    fclose(file);
}

JNIEXPORT void JNICALL Java_de_dalrerex_sdk_LibHelper_setClipingModelPath(JNIEnv *env, jobject self, jstring path) {
    copy_string(env, path, cliping_model_path, sizeof cliping_model_path);
}
