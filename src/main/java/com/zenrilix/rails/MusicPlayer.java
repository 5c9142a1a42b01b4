/*
 * Plays background music and sound effects from app assets. A track switch runs a Timer fade-out
 * in 100 ms steps; when the volume reaches zero, the task posts playTrack onto the handler, which
 * starts a matching fade-in. Timer threads and the handler thread share fadeState, volume and
 * stopped, and each tick reads fadeState to decide whether to step or to cancel its timer. Saved
 * positions let a regular theme or the intro resume where it stopped. init must run first.
 */
package com.zenrilix.rails;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;
import java.util.Timer;

public final class MusicPlayer implements MediaPlayer.OnCompletionListener {
	
	private Context context = null;
	
	private ArrayList<String> tracks;	
	MediaPlayer player;
	volatile boolean paused = false;
	int currentTrack = -1;
	int nextTrack = -1;
	int savedTrack;
	boolean shuffle = false;
	boolean repeatTrack = false;
	volatile boolean stopped = true;
	final int secondaryThemeIndex = 4;
	final int introThemeIndex = 5;
	/**
	 * Position in ms shared by all regular themes; -1 means play from the start.
	 */
	int themePosition;
	int introPosition;
	volatile float volume = 0.0f;
	volatile FadeState fadeState = FadeState.NONE;
	volatile Timer fadeOutTimer = null;
	volatile Timer fadeInTimer = null;
	
	/**
	 * Bound to the constructing thread's looper; fade tasks post their callbacks here.
	 */
	final Handler handler = new Handler();
	
	private SoundPool soundPool;
	private HashMap<String, Integer> soundIds;
	private final float sfxVolume = 0.3f;
	
	private boolean soundPoolLoaded = false;
	
	MusicPlayer(Context context) {
        this.context = context;
	}
	
	private void setVolume(float volume) {
		
		this.volume = volume;
	
		player.setVolume(volume, volume);
	}
	
	// One fade-out step; returns true once the volume has reached zero.
	final boolean stepFadeOut() {
		
		// Clamped so a fade from 1.0 ends at zero after about ten ticks despite float rounding.
		volume = Math.max(0.0f, volume - 0.1f);
		setVolume(volume);
		if (volume <= 0.0f) {
			fadeState = FadeState.FADE_OUT_COMPLETED;
			return true;
		}
		return false;
	}
	
	// One fade-in step; returns true once the volume has reached full level.
	final boolean stepFadeIn() {
		
		volume = Math.min(1.0f, volume + 0.1f);
		setVolume(volume);
		if (volume >= 1.0f) {
			fadeState = FadeState.FADE_IN_COMPLETED;
			return true;
		}
		return false;
	}
	
	private void switchTrack(int trackIdx) {
		
		if (player != null) {
			
			// NONE first makes any tick of an older fade-out stop itself instead of switching to
			// its old target.
			fadeState = FadeState.NONE;
			cancelFadeOut();
			
			if (currentTrack != trackIdx) {
			
				fadeOutTimer = new Timer(false);
				FadeOutTask fadeOutTask = new FadeOutTask(this, trackIdx);
		
				fadeState = FadeState.FADE_OUT;
				// FadeOutTask calls playTrack on the handler once the volume reaches zero.
				fadeOutTimer.schedule(fadeOutTask, 0, 100);
			}
			else if (player.isPlaying()) {
				
				// Same track playing: snap to full volume; fadeState NONE also makes a running
				// fade-in stop.
				setVolume(1.0f);
			}
			else {
				playTrack(trackIdx, true);
			}
		}
	}
	
	final void playTrack(int trackIdx, boolean withFadeIn) {
		
		// NONE before the cancel, so a tick already running posts its stop instead of stepping.
		fadeState = FadeState.NONE;
		cancelFadeIn();
		
		if (trackIdx < 0)
		{
			Random generator = new Random();
	    	// With six tracks, nextInt(4) picks a random regular theme, 0 to 3.
	    	trackIdx = generator.nextInt(tracks.size() - 2);
		}
		
		try
		{
			player.stop();
			player.reset();

        	AssetFileDescriptor afd = context.getAssets().openFd(tracks.get(trackIdx));
        	try {
        		player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        	}
        	finally {
        		// The player keeps its own copy of the descriptor.
        		afd.close();
        	}
			player.prepare();
			
			currentTrack = trackIdx;
			
			if (isRegularTheme()) {
				if (themePosition != -1) {
					// A saved position past the track's end is dropped and the track starts at
					// zero.
					if (themePosition < player.getDuration()) {
						player.seekTo(themePosition);
					}
					else {
						themePosition = -1;
					}
				}
			}
			else if (isIntroTrack()) {
				if (introPosition != -1) {
					if (introPosition < player.getDuration()) {
						player.seekTo(introPosition);
					}
					else {
						introPosition = -1;
					}
				}
			}
				
			// Load at full volume without starting; resume starts it if not stopped.
			if (paused || stopped) {	
				setVolume(1.0f);
			}
			else {
	        	
				if (withFadeIn) {
					
					// Starts from the current volume, e.g. 0 after a finished fade-out, and fades
					// to 1.0.
					setVolume(volume);
					player.start();
					
					fadeInTimer = new Timer(false);
					FadeInTask fadeInTask = new FadeInTask(this);
					
					fadeState = FadeState.FADE_IN;
					fadeInTimer.schedule(fadeInTask, 0, 100);
				}
				else {
		        	setVolume(1.0f);		        
					player.start();
				}
			}
		}
        catch (IllegalArgumentException e) {e.printStackTrace();}
        catch (IllegalStateException e) {e.printStackTrace();}
        catch (IOException e) {e.printStackTrace();}
	}
	
	// tracks 0-3 are the regular game themes
	private boolean isRegularTheme() {
		
		return currentTrack >= 0 && currentTrack <= 3;
	}
	
	private boolean isIntroTrack() {

		return currentTrack == introThemeIndex;
	}
	
	final void cancelFadeOut() {
		
		if (fadeOutTimer != null) {
			fadeOutTimer.cancel();
			fadeOutTimer.purge();
			fadeOutTimer = null;
		}
	}
	
	final void cancelFadeIn() {

		if (fadeInTimer != null) {
			fadeInTimer.cancel();
			fadeInTimer.purge();
			fadeInTimer = null;
		}
	}
	
	/**
	 * For a regular theme it also records which one, so resumeSavedTrack returns to it.
	 */
	private void savePosition() {
		
		if (isRegularTheme()) {
			themePosition = player.getCurrentPosition();
			savedTrack = currentTrack;
		}
		else if (isIntroTrack()) {
			introPosition = player.getCurrentPosition();
		}
	}
	
	private void loadSounds() {
		
		if (!soundPoolLoaded) {
		
			soundPoolLoaded = true;
			
			soundPool = new SoundPool(6, AudioManager.STREAM_MUSIC, 0);
			soundIds = new HashMap<String, Integer>();
			
			AssetManager assetManager = context.getAssets();
	
			String [] soundNames = {
				"newCity",
				"bonusBoost",
				"bonusReverse",
				"removeExplosion",
				"bonusRemoveTrain",
				"bonusSelect",
				"startRailBuilding",
				"cancelRailBuilding",
				"trainStart",
				"trainArrive",
				"money",
				"doSwitch",
				"newWaitingTrain",
				"doSemaphore",
				"explosion",
				"removeExplosion",
				"callServer",
				"click",
				"time_shift_up",
				"time_shift_down"
			};
	
			
			for (int i = 0; i < soundNames.length; i++) {
				
				// Files that fail to open are logged and left out of soundIds.
				String filename = "Audio/" + soundNames[i] + ".mp3";
				try {
			    	int soundId = soundPool.load(assetManager.openFd(filename), 1);
				    soundIds.put(soundNames[i], soundId);
				}
				catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	public final void init() {
		
		player = new MediaPlayer();
		player.setOnCompletionListener(this);
		
		tracks = new ArrayList<String>();
        // Order must match secondaryThemeIndex (4) and introThemeIndex (5).
        String [] tracksList = {
        	"Audio/Theme_1.ogg", 
        	"Audio/Theme_2.ogg", 
        	"Audio/Theme_3.ogg", 
        	"Audio/Theme_4.ogg",
        	"Audio/Theme_intro2.ogg",
        	"Audio/Theme_intro.ogg"};
        for (int i = 0; i < tracksList.length; i++) {
        	tracks.add(tracksList[i]);
        }
        
        loadSounds();
	}
	
	public final void playSound(String name) {
    	
		// Plays once at priority 1 and normal rate, at the fixed effect volume; needs init first.
		soundPool.play(
        		soundIds.get(name), 
        		sfxVolume, 
        		sfxVolume, 
        		1, 0, 1.0f);		
    }
	
	protected final void resume() {
		
		if (player != null) {
			if (currentTrack >= 0 && !stopped && !player.isPlaying()) {
				player.start();
			}
		}
	}
	
	/**
	 * paused stays set until this runs, and playTrack will not start tracks meanwhile.
	 */
	protected final void markResumed() {
		paused = false;		
	}
	
	protected final void pause() {
		
		paused = true;
		
		if (player != null) {        			
			if (currentTrack >= 0) {
				player.pause();				
			}
        }
	}
	
	public final void stop() {
		if (player != null) player.stop();
		// Fade ticks and onCompletion check this flag, so fades cancel and no next track follows.
		stopped = true;
	}
	
	public final void playIntroTheme() {
		
		repeatTrack = true;
		stopped = false;
		
		// Saving first lets the outgoing theme or intro later resume where it left off.
		savePosition();		
		nextTrack = introThemeIndex;
		switchTrack(nextTrack);
	}
	
	public final void playSecondaryTheme() {
		
		repeatTrack = true;
		stopped = false;
		
		savePosition();		
		nextTrack = secondaryThemeIndex;
		switchTrack(nextTrack);
	}
	
	public final void resumeSavedTrack() {
		
		repeatTrack = false;
		stopped = false;
		
		savePosition();		
		nextTrack = savedTrack;
		switchTrack(nextTrack);
	}
		
	@Override
	public final void onCompletion(MediaPlayer player) {
		
		if (currentTrack >= 0 && !stopped) {

			// The intro's saved position is cleared so its repeat starts from the top.
			if (repeatTrack) {
				if (isIntroTrack()) {
					introPosition = -1;
				}
				nextTrack = currentTrack;
			}
			else if (shuffle) {
				Random generator = new Random();
		    	// Any regular theme at random, started from its beginning.
		    	nextTrack = generator.nextInt(tracks.size() - 2);
		    	themePosition = -1;
			}
			else {
		    	themePosition = -1;
	    		// With six tracks the bound is 3: 0 to 1 to 2 to 3, then 3, 4 or 5 wrap to 0.
	    		if (currentTrack < (tracks.size() - 1) - 2) {
	    			nextTrack = currentTrack + 1;
	    		}
	    		else {
	    			nextTrack = 0;
	    		}
			}
			playTrack(nextTrack, false);
		}
	}
}
