/*
 * Fade phases; the _COMPLETED values mark a fade that reached its end volume.
 */
package com.zenrilix.rails;

enum FadeState {

	NONE,
	
	FADE_IN,
	FADE_OUT,
	
	FADE_IN_COMPLETED,
	FADE_OUT_COMPLETED
}
