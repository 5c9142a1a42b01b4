package com.google.android.gms.a;

/**
 * Stand-in for the cloud-save state listener: told of a loaded state or of a conflict between the
 * local and the saved version.
 */
public interface e {

	void onStateConflict(int stateKey, String resolvedVersion, byte[] localData, byte[] serverData);

	void onStateLoaded(int statusCode, int stateKey, byte[] localData);
}
