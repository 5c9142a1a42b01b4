/*
 * Stand-in for libRails, the native game engine that RailsLauncher hosts. The engine is not
 * rebuilt here: this library answers the launcher's native methods and keeps what it was told, so
 * that the launcher runs under Robolectric. EngineStandIn (in the tests) reads that back.
 *
 * Cloud conflict rule: the longer of the two saved versions wins (it holds more progress);
 * on equal length the local version wins.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>

static int chapters_unlocked = 0;
static int signed_in = 0;
static int cloud_load_ok = 0;
static char *cloud_json = NULL;

JNIEXPORT jint JNICALL Java_com_zenrilix_rails_RailsLauncher_jniIsChaptersUnlocked(JNIEnv *env, jclass cls)
{
	return chapters_unlocked;
}

JNIEXPORT void JNICALL Java_com_zenrilix_rails_RailsLauncher_jniSetChaptersUnlocked(JNIEnv *env, jclass cls, jboolean b)
{
	chapters_unlocked = b ? 1 : 0;
}

JNIEXPORT void JNICALL Java_com_zenrilix_rails_RailsLauncher_native_1ReportSignInState(JNIEnv *env, jobject self, jboolean isSignedIn, jboolean forcePopup)
{
	signed_in = isSignedIn ? 1 : 0;
}

JNIEXPORT void JNICALL Java_com_zenrilix_rails_RailsLauncher_native_1ReportCloudLoadResult(JNIEnv *env, jobject self, jboolean isOk, jstring json)
{
	const char *s = (*env)->GetStringUTFChars(env, json, NULL);
	free(cloud_json);
	cloud_json = strdup(s);
	(*env)->ReleaseStringUTFChars(env, json, s);
	cloud_load_ok = isOk ? 1 : 0;
}

JNIEXPORT jstring JNICALL Java_com_zenrilix_rails_RailsLauncher_native_1ResolveCloudStateConflict(JNIEnv *env, jobject self, jstring local, jstring cloud)
{
	return (*env)->GetStringLength(env, cloud) > (*env)->GetStringLength(env, local) ? cloud : local;
}

JNIEXPORT jboolean JNICALL Java_com_zenrilix_rails_EngineStandIn_signedIn(JNIEnv *env, jclass cls)
{
	return signed_in;
}

JNIEXPORT jstring JNICALL Java_com_zenrilix_rails_EngineStandIn_cloudLoad(JNIEnv *env, jclass cls)
{
	return cloud_load_ok && cloud_json ? (*env)->NewStringUTF(env, cloud_json) : NULL;
}

JNIEXPORT void JNICALL Java_com_zenrilix_rails_EngineStandIn_reset(JNIEnv *env, jclass cls)
{
	chapters_unlocked = signed_in = cloud_load_ok = 0;
}
