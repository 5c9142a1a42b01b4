package com.zenrilix.rails;

/**
 * Reads back what the engine stand-in (stubs/native/rails.c) was told.
 */
final class EngineStandIn {

	static {
		System.loadLibrary("Rails");
	}

	static native boolean signedIn();

	/** The last cloud load reported as successful, or null if none was. */
	static native String cloudLoad();

	static native void reset();
}
