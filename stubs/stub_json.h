/* Shared helpers of the stand-ins for the native libraries WeldaLorToJava and
 * MakeWeightLevelToJava, which cannot be had. JSON in and out with cJSON. */
#include <jni.h>
#include <math.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <cjson/cJSON.h>

static cJSON *parse_arg(JNIEnv *env, jstring s) {
    if (s == NULL) return NULL;
    const char *c = (*env)->GetStringUTFChars(env, s, NULL);
    cJSON *j = cJSON_Parse(c);
    (*env)->ReleaseStringUTFChars(env, s, c);
    return j;
}

static const char *str(const cJSON *o, const char *k) {
    return cJSON_GetStringValue(cJSON_GetObjectItemCaseSensitive(o, k));
}

/* NAN when absent, so it equals nothing */
static double num(const cJSON *o, const char *k) {
    const cJSON *v = cJSON_GetObjectItemCaseSensitive(o, k);
    return cJSON_IsNumber(v) ? v->valuedouble : NAN;
}

static int streq(const char *a, const char *b) {
    return (a == NULL || b == NULL) ? a == b : strcmp(a, b) == 0;
}

static void copy_num(cJSON *dst, const char *dk, const cJSON *src, const char *sk) {
    double v = num(src, sk);
    if (!isnan(v)) cJSON_AddNumberToObject(dst, dk, v);
}

static void copy_str(cJSON *dst, const char *dk, const cJSON *src, const char *sk) {
    const char *v = str(src, sk);
    if (v != NULL) cJSON_AddStringToObject(dst, dk, v);
}

/* loading ("L") slots of one berth, in input order; caller frees */
static const cJSON **load_slots(const cJSON *vessel, double berth, int *n) {
    const cJSON **s = malloc(sizeof(*s) * (cJSON_GetArraySize(vessel) + 1));
    const cJSON *v;
    *n = 0;
    cJSON_ArrayForEach(v, vessel)
        if (num(v, "berthId") == berth && streq(str(v, "lduldfg"), "L")) s[(*n)++] = v;
    return s;
}

/* one berth's answer: executeType "info" with one log entry */
static cJSON *berth_result(cJSON *out, double berth, const char *log) {
    cJSON *r = cJSON_CreateObject(), *logs = cJSON_CreateArray(), *l = cJSON_CreateObject();
    cJSON_AddNumberToObject(r, "berthId", berth);
    cJSON_AddStringToObject(r, "executeType", "info");
    cJSON_AddStringToObject(l, "logInfo", log);
    cJSON_AddItemToArray(logs, l);
    cJSON_AddItemToObject(r, "loggerInfoList", logs);
    cJSON_AddItemToArray(out, r);
    return r;
}

/* "null\n" when there is no answer */
static jstring answer(JNIEnv *env, cJSON *out) {
    if (out == NULL) return (*env)->NewStringUTF(env, "null\n");
    char *p = cJSON_PrintUnformatted(out);
    jstring r = (*env)->NewStringUTF(env, p);
    cJSON_free(p);
    cJSON_Delete(out);
    return r;
}
