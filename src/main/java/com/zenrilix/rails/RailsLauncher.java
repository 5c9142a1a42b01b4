/*
 * Runs the game as a NativeActivity whose native code comes from the Rails library, and supplies
 * the Java side that the native methods declared here pair with: localized strings and glyph
 * ranges, expansion (OBB) file paths, music, dialogs, the one in-app purchase and cloud-save
 * callbacks. Methods that touch the UI mostly post a Runnable through runOnUiThread, so they can
 * be called from threads other than the UI thread. The live instance is kept in the static
 * _activity, and the sound manager, the billing helper and mGPHelper are fields that the lifecycle
 * methods create and release. onCreate builds the sound manager and mGPHelper, ogreHasBeenStarted
 * may start billing, a purchase started by unlockChaptersButtonClicked returns through
 * onActivityResult, and onDestroy unbinds billing.
 */
package com.zenrilix.rails;

import android.annotation.TargetApi;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NativeActivity;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.os.UserHandle;
import android.os.UserManager;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.zenrilix.rails.billing.BillingResult;
import com.zenrilix.rails.billing.BillingServiceConnection;
import com.zenrilix.rails.billing.InAppBillingHelper;
import com.zenrilix.rails.billing.InAppPurchase;
import com.zenrilix.rails.billing.PurchaseFinishedListener;
import com.zenrilix.rails.billing.SetupFinishedListener;
import com.google.a.a.a.a;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Locale;

public class RailsLauncher extends NativeActivity implements com.google.a.a.a.b, com.google.android.gms.a.e
{
	private static final String TAG = "RailsLauncher";

	WebView _webView=null;
	boolean _webViewInited= false;
	Dialog _webViewDialog=null;
	ProgressDialog _progressDialog=null;
	
	/**
	 * Set in onCreate and used by several methods to reach the UI thread; a non-null value at the
	 * start of onCreate means another instance already ran in this process.
	 */
	static RailsLauncher _activity=null;
	 
	/**
	 * Tri-state cache filled by isImmersiveSupported: -1 means not yet computed, 1 means
	 * supported, 0 means not supported.
	 */
	static int s_isImmersiveSupported = -1;
	
	static
	{
		// Loaded in the static initializer so every native method of the class is bound before any
		// instance runs.
		System.loadLibrary("Rails");
	}

	InAppBillingHelper _IabHelper;
    
	
	private final static String APP_PNAME = "com.zenrilix.rails";
	public String getInternalDataPath ()
	{
		return getFilesDir().getAbsolutePath();
	}
	public void showProgress()
	{
		// Posts through _activity rather than this, so it depends on onCreate having set the
		// static field first.
		_activity.runOnUiThread(new ProgressDialogRunnable(this));
	}	
	
	public void eraseState()
	{
	    com.google.android.gms.a.c stateClient = mGPHelper.c();
	    if ( stateClient.a.d() )
	    {
	        stateClient.a(null);
	    }
	}
	
	public void hideProgress()
	{
		// Either step is skipped when its object does not exist, so calling this before
		// showProgress or before onCreate does no harm.
		if ( _progressDialog != null )
		{
			_progressDialog.dismiss();
		}
		if ( _soundManager != null )
		{
			_soundManager.resume();
		}
	}
	 
	/**
	 * Launches the purchase of SKU_UNLOCK_ALL_CHAPTERS on the billing service bound by
	 * startIABHelper; any failure before the purchase screen opens is reported straight to
	 * mPurchaseFinishedListener with a BillingResult. When _isAmazonStore is true, nothing
	 * happens.
	 */
	public void unlockChaptersButtonClicked()
	{
		if ( _isAmazonStore ) 
		{
			// nothing to do for the Amazon store
		}
		else
		{
			if ( _IabHelper != null )
			{
				InAppBillingHelper helper = _IabHelper;
				PurchaseFinishedListener listener = mPurchaseFinishedListener;
				helper.checkSetupDone("launchPurchaseFlow");
				helper.flagStartAsync("launchPurchaseFlow");
				if ( "inapp".equals("subs") && !helper.subscriptionsSupported )
				{
					BillingResult result = new BillingResult(-1009, "Subscriptions are not available.");
					if ( listener != null ) listener.onPurchaseFinished(result, null);
				}
				else
				{
					try
					{
						helper.logDebug();
						// Asks billing API version 3 for a buy intent for the "inapp" item type
						// with an empty developer payload.
						Bundle buyIntentBundle = helper.service.getBuyIntent(3, helper.context.getPackageName(), SKU_UNLOCK_ALL_CHAPTERS, "inapp", "");
						int response = helper.getResponseCodeFromBundle(buyIntentBundle);
						// A non-zero response means no purchase screen can be shown, so the
						// listener gets that code and no purchase.
						if ( response != 0 )
						{
							helper.logError("Unable to buy item, Error response: " + InAppBillingHelper.getResponseDesc(response));
							BillingResult result = new BillingResult(response, "Unable to buy item");
							if ( listener != null ) listener.onPurchaseFinished(result, null);
						}
						else
						{
							PendingIntent pendingIntent = (PendingIntent) buyIntentBundle.getParcelable("BUY_INTENT");
							helper.logDebug();
							// Stored on the helper so that handleActivityResult, called from
							// onActivityResult, can match the returned request code and call this
							// listener.
							helper.requestCode = RC_REQUEST;
							helper.purchaseListener = listener;
							helper.purchasingItemType = "inapp";
							// The purchase result comes back later in onActivityResult with
							// request code RC_REQUEST, not from this call.
							startIntentSenderForResult(pendingIntent.getIntentSender(), RC_REQUEST, new Intent(),
									0, 0, 0);
						}
					}
					catch (IntentSender.SendIntentException e)
					{
						helper.logError("SendIntentException while launching purchase flow for sku " + SKU_UNLOCK_ALL_CHAPTERS);
						e.printStackTrace();
						BillingResult result = new BillingResult(-1004, "Failed to send intent.");
						if ( listener != null ) listener.onPurchaseFinished(result, null);
					}
					catch (RemoteException e)
					{
						helper.logError("RemoteException while launching purchase flow for sku " + SKU_UNLOCK_ALL_CHAPTERS);
						e.printStackTrace();
						BillingResult result = new BillingResult(-1001, "Remote exception while starting purchase flow");
						if ( listener != null ) listener.onPurchaseFinished(result, null);
					}
				}
			}
			else
			{
				// With no helper the purchase is only logged, and the listener is not called.
				Log.e(TAG,"Error: In-app billing server has not been initialized." );
			}
		}
	}
	void stopMusic()
	{
		if ( _soundManager != null ) _soundManager.stop();	
	}
	void playMainTheme()
	{
		if ( _soundManager != null ) _soundManager.resumeSavedTrack();	
	}
	void playLevelCompleteMusic()
	{
		if ( _soundManager != null ) _soundManager.playSecondaryTheme();	
	}
	void playIntroMusic()
	{
		if ( _soundManager != null ) _soundManager.playIntroTheme();	
	}
	void playSound( String soundName )
	{
		if ( _soundManager != null ) _soundManager.playSound( soundName );	
	}
	
	void showToastMessage(String msg)
	{
		final Toast t = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
		t.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, 0);
		t.show();
	}
	
	public boolean isJapanLocale()
	{
		// Locale.equals compares language, country and variant, so only exactly "ja" or "ja_JP"
		// match; for example "ja_JP" with a variant returns false.
		Locale cur = Locale.getDefault();
		if ( cur.equals( Locale.JAPANESE )) return true;
		if ( cur.equals( Locale.JAPAN )) return true;
		return false;
	}
	public boolean needsUseLowResOverlays()
	{
		// Low-res overlays are chosen when the display height is below 400 dp or below 700 px; for
		// example 800 px at density 1.5 is 533 dp and 800 px, so the result is false.
		Display display = getWindowManager().getDefaultDisplay();
		float height=display.getHeight();
		
		float density = getResources().getDisplayMetrics().density;
		if ( height / density < 400.0f ) return true;
		if ( height < 700.0f ) return true;
		return false;
	}
	public boolean needsUseLowResTextures()
	{
		// Stricter limits than the overlay check: below 600 dp or below 1024 px; for example 800
		// px at density 1.5 gives 533 dp, so the result is true, while 1280 px at density 2.0 (640
		// dp) gives false.
		Display display = getWindowManager().getDefaultDisplay();
		float height=display.getHeight();
		
		float density = getResources().getDisplayMetrics().density;
		if ( height / density < 600.0f ) return true;
		if ( height < 1024.0f ) return true;
		return false;
	}
	public void closeRailsApplication()
	{ 
		System.runFinalization();
		// Kills the whole process instead of finishing the activity, so native state and static
		// fields such as _activity do not outlive it.
		android.os.Process.killProcess(android.os.Process.myPid());
	}
	/**
	 * Schedules a relaunch of the current intent with an RTC alarm set to now; callers then kill
	 * the process, so it must be called before closeRailsApplication. FLAG_CANCEL_CURRENT with
	 * request id 0 replaces any relaunch still pending from an earlier call.
	 */
	private void restartRailsApplication()
	{
	     Intent mStartActivity = new Intent(getIntent());
	     int mPendingIntentId = 0;
	     PendingIntent mPendingIntent = PendingIntent.getActivity(getBaseContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT);
	     AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
	     
	     mgr.set(AlarmManager.RTC, System.currentTimeMillis(), mPendingIntent);
	}

    // public key for in app billing
    final static String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

    /**
     * Creates and binds the billing helper once; later calls do nothing while _IabHelper is set,
     * and onDestroy clears it.
     */
    private void startIABHelper()
    {
		if ( _IabHelper == null )
		{
			_IabHelper = new InAppBillingHelper(this, base64EncodedPublicKey);

			_IabHelper.debugLog= false;

			// set up the helper object and bind to the billing service
			InAppBillingHelper helper = _IabHelper;
			SetupFinishedListener setupListener = new IabSetupListener(this);
			// Guards against setting up the same helper twice.
			if ( helper.setupDone )
			{
				throw new IllegalStateException("IAB helper is already set up.");
			}
			helper.logDebug();
			helper.serviceConn = new BillingServiceConnection(helper, setupListener);
			Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
			serviceIntent.setPackage("com.android.vending");
			// Binds only if the store package offers the billing service; otherwise the setup
			// listener gets response 3 at once, so it is called on both paths.
			if ( !helper.context.getPackageManager().queryIntentServices(serviceIntent, 0).isEmpty() )
			{
				helper.context.bindService(serviceIntent, helper.serviceConn, Context.BIND_AUTO_CREATE);
			}
			else
			{
				setupListener.onSetupFinished(new BillingResult(3, "Billing service unavailable on device."));
			}
		}
    }
    // Callback for when a purchase is finished
    private PurchaseFinishedListener mPurchaseFinishedListener = new PurchaseListener(this);
    InventoryListener mGotInventoryListener = new GotInventoryListener(this);
    final boolean verifyDeveloperPayload(InAppPurchase p) {
        String payload = p.developerPayload;

        // TO-DO: verify that the developer payload of the purchase is correct.
        return true;
    }
    void alert(final String message)
    {
    	AlertDialog.Builder bld = new AlertDialog.Builder(this);
    	bld.setMessage(message);
    	bld.setNeutralButton("OK", null);
    	bld.create().show();
    }
	
/**
 * Counts starts in shared preferences so that billing setup, which restores purchases, runs on
 * every start while the chapters are locked but only on every tenth start once they are unlocked.
 */
public void ogreHasBeenStarted()
{
	if ( !_isAmazonStore )
	{
	
		// restore purchases for stores other than Amazon
		SharedPreferences prefs = getSharedPreferences("com.zenrilix.rails.isChaptersUnlocked", 0);
		Integer isChaptersUnlockedCount = prefs.getInt( "isChaptersUnlockedCount", 0 );
		// A stored value outside 0..100 is reset to 10, which is a multiple of 10 and forces one
		// setup; for example after 100 the stored 101 is read back as 10, billing starts and 11 is
		// saved.
		if ( isChaptersUnlockedCount < 0 || isChaptersUnlockedCount > 100 ) isChaptersUnlockedCount=10;
		// For example a stored 0 or 20 starts billing even when unlocked, while 7 starts it only
		// if the native side reports the chapters locked.
		if ( !isChaptersUnlocked() || isChaptersUnlockedCount%10 == 0 )
		{
			startIABHelper();
		}

		SharedPreferences.Editor edit = prefs.edit();
		edit.putInt( "isChaptersUnlockedCount", isChaptersUnlockedCount+1);
		edit.commit();
	}
}

private LauncherHolder _amazonPurchaseServer;

private boolean _isAmazonStore = false;
LinearLayout mainLayout, layout;

public boolean isAmazonStore() 
{ 
	return _isAmazonStore; 
}
private static native int jniIsChaptersUnlocked();
/**
 * The native side is the source of truth; only the value 1 counts as unlocked.
 */
public boolean isChaptersUnlocked()
{
	return jniIsChaptersUnlocked()==1;
}
static final int OUR_STATE_KEY = 0;
static final int RC_REQUEST = 10001;
static final int RC_UNUSED = 11999;
private void complain(String s) {
}
a mGPHelper;
boolean _isChaptersUnlocked = false;
private static native void jniSetChaptersUnlocked(boolean b);
public void setChaptersUnlocked(boolean b)
{
	jniSetChaptersUnlocked(b);
}
String _unlockRailsPrice="";
static final String SKU_UNLOCK_ALL_CHAPTERS = "rl_iap_001_unlock_all_chapters";
public String getUnlockRailsPrice()
{
	return _unlockRailsPrice;
	
}
public boolean validateMainOBB()
{
	return RailsDownloaderActivity.expansionFilesDelivered(this);
}
/**
 * Digits and common punctuation are prepended so they survive into the result even when no
 * localized string uses them.
 */
public final String getUniqueCharsFromLocStrings()
{
	return removeDuplicateString("0123456789:;+-?!.," + getAllLocStringsInOne());
}
/**
 * Builds a space-separated list of inclusive "first-last" code point ranges covering every
 * character the localized strings need; for example the unique characters "0", "1", "2" and "A"
 * give "48-50 65-65". An empty character set returns an empty string.
 */
public final String getLocStringsCodePointRanges()
{
	String s = getUniqueCharsFromLocStrings();
	int strLen = s.codePointCount(0, s.length());
	int[] codePoints = new int[strLen];
	
	for (int ii = 0; ii < strLen; ++ii)
		codePoints[ii] = s.codePointAt(s.offsetByCodePoints(0, ii));
	 
	// Sorting is what lets consecutive values be merged, and the input has no duplicates, so each
	// step up by exactly one extends the current range.
	Arrays.sort(codePoints);

	int	prev;
	int current;
	int range;
	
	s = "";
	for (int ii = 0; ii < strLen; ++ii)
	{
		s += Integer.toString(codePoints[ii]);
		s += "-";

		boolean breakCycle = false;
		prev = ii;
		range = 1;
		for (int jj = ii + 1; jj < strLen; ++jj)
		{
			current = jj;
			if (codePoints[prev] + range == codePoints[current])
				++range;
			else
			{
				// Setting ii to the element before the gap lets the outer loop's increment start
				// the next range at the gap value.
				ii = current - 1;
				s += Integer.toString(codePoints[prev+range-1]);
				s += " ";
				breakCycle = true;
				break;
			}
		}
		// the last range runs up to the end of the array
		if ( breakCycle == false )
		{
			s += Integer.toString(codePoints[strLen-1]);
			break;
		}
	}
	return s;
}
public final String getLocString(String resName)
{
	// An unknown resource name makes getIdentifier return 0, and getText then throws
	// Resources.NotFoundException to the caller.
	return (String)getResources().getText( getResources().getIdentifier(resName, "string", getPackageName()));
}
public final String getLocFString(String resName, int d0)
{
	return String.format( (String)getResources().getText( getResources().getIdentifier(resName, "string", getPackageName())), d0);
}
public final String getLocFString(String resName, int d0, int d1)
{
	return String.format( (String)getResources().getText( getResources().getIdentifier(resName, "string", getPackageName())), d0, d1);
}

/**
 * Concatenates the text of every resource id held in a public field of ResourceIds, found by
 * reflection; a field that cannot be read as an int or has no text is skipped silently.
 */
public final String getAllLocStringsInOne()
{
	StringBuilder b = new StringBuilder(1000);
	java.lang.reflect.Field[] fields = ResourceIds.class.getFields();
	
	for ( java.lang.reflect.Field currentField : fields )
	{
	     int fieldId = -1;
	     try 
	     {
	     	fieldId = currentField.getInt( ResourceIds.class );
		    b.append( (String)getResources().getText( fieldId ) );
	     }
	     catch(Exception e){}
	}
	return b.toString();
}
/**
 * Keeps the first occurrence of each code point in order and drops spaces (32) and newlines (10);
 * for example "aab c\n" becomes "abc". Supplementary characters are handled as whole code points,
 * and the search in retVal makes it quadratic in length.
 */
public static String removeDuplicateString(String s)
{
	String retVal = "";
	int strLen = s.length();
	for ( int ii = 0; ii < strLen; ii += Character.charCount(s.codePointAt(ii)) )
	{
		int c = s.codePointAt(ii);
		if ( retVal.indexOf(c) < 0 )
		{
			if ( c != 32 && c != 10 )
			{
				retVal += new String(Character.toChars(c));
			}
		}
	}
	return retVal;
}
/**
 * Each post method below only queues its Runnable on the UI thread and returns at once, so any
 * result arrives later.
 */
public void postShowLeaderboards()
{
	this.runOnUiThread( new ShowLeaderboardsRunnable(this) );
}

public void postShowLeaderboard(String leaderboardId)
{
	this.runOnUiThread( new ShowLeaderboardRunnable(this,leaderboardId) );
}

public void postSubmitScore(String leaderboardId, long score)
{
	this.runOnUiThread( new SubmitScoreRunnable(this,leaderboardId, score) );
}

public void postUnlockAchievement(String achievementId)
{
	this.runOnUiThread( new UnlockAchievementRunnable(this,achievementId));
}

public void postIncrementAchievement(String achievementId, int steps)
{
	this.runOnUiThread( new IncrementAchievementTask(this,achievementId,steps));
}

public void postSaveState()
{
	this.runOnUiThread( new SaveStateTask(this));
}

public void postShowAchievements()
{
	this.runOnUiThread( new ShowAchievementsRunnable(this));
}

public void postEraseLiderboards()
{
	this.runOnUiThread( new EraseLeaderboardsTask(this));
}

public void postEraseAchievements()
{
	this.runOnUiThread( new EraseAchievementsTask(this));
}

public void postEraseState()
{
	this.runOnUiThread( new EraseStateTask(this));
}

void postShowToastMessage(String msg)
{
	this.runOnUiThread( new ShowToastRunnable(this, msg));
}

public void postStartSignIn()
{
	this.runOnUiThread( new SignInRunnable(this));
}

public void postStartSignOut()
{
	this.runOnUiThread( new SignOutRunnable(this));
}
/**
 * Read without locking; _mountingState is volatile so the value written by downloadOBBPackage is
 * visible to other threads.
 */
public int getMountingOBBState()
{
	return _mountingState;
}
public String getMountedOBBPath()
{
	// Returns the same computed path whether or not the file is mounted.
	return getUnmountedOBBPath();
}
public int versionCode()
{
	// Returns -1 if the package cannot be found.
	int v = -1;
	try
	{
		v = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode; 
		}
		catch (NameNotFoundException e)
		{
	  
		}
		return v;
	}
	public String getUnmountedOBBPath()
	{
		String packageName = getApplicationContext().getPackageName();
		// For example version code 12 gives "main.12.com.zenrilix.rails.obb"; if versionCode fails
		// the name holds -1.
		String obbFilename = "main." + String.valueOf(versionCode()) + "." + packageName + ".obb";
	
		// Before Honeycomb the path is built under external storage; later versions use the
		// directory returned by getObbDir.
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB )
		{
			return Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/obb/" + packageName + "/" + obbFilename ;
		}
		else
		{
			return getObbDir().getAbsolutePath() + "/" + obbFilename ;
		}
	}
	static final int DOWNLOADER_REQUEST = 111;
	/**
	 * Written by downloadOBBPackage and read by getMountingOBBState.
	 */
	volatile int _mountingState = 0;
	public void downloadOBBPackage()
	{
		// Does nothing when the expansion files are already present; otherwise sets the state to 2
		// and opens the downloader, whose result arrives in onActivityResult as
		// DOWNLOADER_REQUEST.
		if ( !RailsDownloaderActivity.expansionFilesDelivered(this) )
		{
			_mountingState = 2;
			Intent i = new Intent(this, RailsDownloaderActivity.class);
			this.startActivityForResult(i, DOWNLOADER_REQUEST);
		}
		
	}
	public void goToWebsite( String address )
	{
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(  address ));
		// Starting an activity from the application context rather than an activity requires
		// FLAG_ACTIVITY_NEW_TASK.
		browserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		getApplicationContext().startActivity(browserIntent);
	}

	Handler mHideHandler = new Handler();
	Runnable mHideRunnable = new HideSystemUiRunnable(this);

	/**
	 * Clears the rating prompt flags in the "apprater" preferences (rate_dontshowagain false, last
	 * level -1) and resets registration, so both prompts may be shown again.
	 */
	public void resetRegisterAndRateDialogPrefs() {
		SharedPreferences prefs = _activity.getSharedPreferences("com.zenrilix.rails.apprater", //$NON-NLS-1$
				Context.MODE_PRIVATE);
		SharedPreferences.Editor edit =prefs.edit();
		edit.putBoolean("rate_dontshowagain", false); //$NON-NLS-1$
		edit.putInt("rate_last_level_index", -1); //$NON-NLS-1$
		edit.commit();
		RegisterHelper.resetRegistration(_activity);
	}
	public void showRegisterDialogIfNeeds() {
		_activity.runOnUiThread(new RegisterPromptRunnable(this));
	}
	public void obbHasBeenDownloaded() {
		_activity.runOnUiThread(new KeyPressRunnable(this));
	}

	public void showRateDialogIfNeeds(int currentLevelIndex) {
		_activity.runOnUiThread(new RateDialogRunnable(this, currentLevelIndex));
	}
	public void showTrainopediaPopup()
	{
		_activity.runOnUiThread(new TrainopediaDialogRunnable(this));
	}
	public void hideTrainopediaPopup()
	{
		if ( _webViewDialog != null )
		{
			_webViewDialog.cancel();
		}
	}
	
	final native void native_ReportSignInState(boolean isSignedin, boolean forcePopup);
	private native void native_ReportCloudLoadResult(boolean isOk, String jsonString);
	private native String native_ResolveCloudStateConflict(String localVersionString, String cloudVersionString);
	
	/**
	 * Reads the file one byte at a time while available() reports data; on an IOException it
	 * returns whatever bytes were read before it, possibly none.
	 */
	public static byte[] readFileToByteArray(File f)
	{
		ByteArrayOutputStream os =  new ByteArrayOutputStream();
		try (BufferedInputStream bufIS = new BufferedInputStream(new FileInputStream(f)))
		{
			while (bufIS.available() > 0)
			{
				os.write( bufIS.read() );
			}
		} 
		catch (IOException e) { System.out.println("Exception while reading file " + e); } //$NON-NLS-1$
		return os.toByteArray();
	}
	/**
	 * Writes the given bytes to a fixed file in internal storage, replacing its contents, and
	 * returns that file; write errors are only printed and the file is still returned.
	 */
	File decodeLevel( byte b[] )
	{
		File f = new File( getInternalDataPath() + "/" + "com.zenrilix.rails.android.plist" ); //$NON-NLS-1$ //$NON-NLS-2$
		FileOutputStream fos = null;
		try 
		{
			fos = new FileOutputStream(f);
			fos.write(b);
		} 
		catch (FileNotFoundException e) { System.out.println("File not found" + e); } //$NON-NLS-1$
		catch (IOException e) { System.out.println("Exception while writing file " + e); } //$NON-NLS-1$ 
		finally {
			// close the streams using close method
			try { if (fos != null) fos.close(); } 
			catch (IOException e) { System.out.println("Error while closing stream: " + e); }
		}
		return f;
	}
	/**
	 * Reads back the file that decodeLevel writes, giving an empty array if it cannot be opened.
	 */
	byte[] encodeLevel()
	{
		File f = new File( getInternalDataPath() + "/" + "com.zenrilix.rails.android.plist" ); //$NON-NLS-1$ //$NON-NLS-2$
		return readFileToByteArray(f);
	}
	
	@Override
	public void onSignInFailed() 
	{
		native_ReportSignInState(false, false);
	}
	
	@Override
	public void onSignInSucceeded() 
	{
		// The sign-in state is reported to native code only after the call on mGPHelper's client.
		mGPHelper.c().a.a(this);
		native_ReportSignInState(true, false);
	}

	@Override
	public void onStateConflict(int stateKey, String resolvedVersion, byte[] localData, byte[] serverData)
	{
		// When both copies have data, native code merges them and the merged string is sent back;
		// if only one has data, that one is sent as is. If both are empty or null, nothing is
		// sent.
		if ( serverData != null && serverData.length > 0 && localData != null && localData.length > 0 )
		{
			String resolved = native_ResolveCloudStateConflict(new String(localData), new String(serverData));
			mGPHelper.c().a(this, stateKey, resolvedVersion, resolved.getBytes());
		}
		else if ( serverData != null && serverData.length > 0 )
		{
			mGPHelper.c().a(this, stateKey, resolvedVersion, serverData);
		}
		else if ( localData != null && localData.length > 0 )
		{
			mGPHelper.c().a(this, stateKey, resolvedVersion, localData);
		}
	}

	@Override
	public void onStateLoaded(int statusCode, int stateKey, byte[] localData)
	{
		// Status codes 0, 3 and 2002 count as success; an empty or missing payload is passed to
		// native code as "" so it always receives a string.
		switch ( statusCode )
		{
			case 0:
			case 3:
			case 2002:
				native_ReportCloudLoadResult(true, localData != null && localData.length > 0 ? new String(localData) : "");
				break;
			case 4:
				Log.w(TAG, "*** Cloud save data can't be loaded (network error).");
				break;
			// Code 5 is ignored without logging, and any code not listed is logged as an error.
			case 5:
				break;
			default:
				Log.e(TAG, "*** Cloud save data can't be loaded, status code " + statusCode);
				break;
		}
	}
	
	@Override
	public void onCreate(Bundle b)
	{ 
		// A second instance in the same process schedules a relaunch and kills the process, so it
		// always starts with fresh native and static state.
		if ( _activity != null ) 
		{ 
			restartRailsApplication();
			closeRailsApplication();
		}

		if ( isImmersiveSupported( this) ) 
		{
			hideSystemUi();

			getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
					new ImmersiveUiListener(this));
		}

		super.onCreate(b);
		_activity = this;
		if ( _isAmazonStore ) _amazonPurchaseServer = new LauncherHolder( this );  
		
		// mGPHelper is created here, so onStart, onStop and onActivityResult rely on onCreate
		// having run.
		mGPHelper = new a( this );
		mGPHelper.a( this, new String[0] );
	
		// The music player is created last; methods that use _soundManager check it for null so
		// calls made before this point are ignored.
		_soundManager = new MusicPlayer(this);
		_soundManager.init();
	}
	private MusicPlayer _soundManager = null;
	
	@Override
	protected void onPause()
	{
		// Music pauses with the activity, and onResume only marks it resumed, so playback restarts
		// through hideProgress or a play method.
		super.onPause();
		
		if ( _soundManager != null ) 
		{
			_soundManager.pause();
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();
		
		if ( _soundManager != null ) 
		{
			_soundManager.markResumed();
		}

		// Immersive mode and its visibility listener are reapplied on each resume, not only in
		// onCreate.
		if ( isImmersiveSupported( this) ) 
		{
			hideSystemUi();

			getWindow().getDecorView().setOnSystemUiVisibilityChangeListener(
					new ImmersiveUiListener(this));
		}
	}
	
	@Override
	public void onStart() {
		super.onStart();
		// The sign-in state is reported as signed out each time the activity starts and stops; a
		// later onSignInSucceeded reports true.
		native_ReportSignInState(false,true);
		mGPHelper.a(this);
    }
	
	@Override
	public void onStop() {
		super.onStop();
		native_ReportSignInState(false,true);
		mGPHelper.e();
	}
	

	/**
	 * Builds a label from the "Version" string resource, a space, the version name and the version
	 * code in parentheses; for example name 1.2 and code 12 give "<Version text> 1.2 (12)". If the
	 * package is not found, the "Unknown" resource text replaces the name and code.
	 */
	public String versionName()
	{
		String value = (String)getResources().getText( getResources().getIdentifier("Version", "string", getPackageName())); //$NON-NLS-1$ //$NON-NLS-2$
	    value += " "; //$NON-NLS-1$
	    try {
	        PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_META_DATA);
	        value += pinfo.versionName + " (" + pinfo.versionCode + ")";  //$NON-NLS-1$//$NON-NLS-2$
	    } catch (NameNotFoundException e) {
	        Log.e(TAG, "Name not found", e); //$NON-NLS-1$
	        value += (String)getResources().getText( getResources().getIdentifier("Unknown", "string", getPackageName())); //$NON-NLS-1$ //$NON-NLS-2$
	    }
	    return value;
	}
	
	@Override
	public void onDestroy()
	{ 
		if ( _webView != null )
		{
			_webView.destroy();
		} 

		// Releases billing: unbinds the service if one was bound and clears the helper's service,
		// connection and listener before dropping the helper, so a later startIABHelper would
		// create a new one.
		if ( _IabHelper != null )
		{
			InAppBillingHelper helper = _IabHelper;
			helper.logDebug();
			helper.setupDone = false;
			if ( helper.serviceConn != null )
			{
				helper.logDebug();
				if ( helper.context != null )
				{
					helper.context.unbindService(helper.serviceConn);
				}
				helper.serviceConn = null;
				helper.service = null;
				helper.purchaseListener = null;
			}
			_IabHelper = null;
		}
	    
		super.onDestroy(); 
	}
	
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult( requestCode, resultCode, data );

		// The billing helper sees every result first; only results it does not handle, or all of
		// them when no helper exists, go to the downloader or to mGPHelper.
		if ( _IabHelper == null || !_IabHelper.handleActivityResult( requestCode, resultCode, data ) )
		{
			if ( requestCode == DOWNLOADER_REQUEST )
			{
				// After a successful download the process is restarted so the new expansion files
				// are picked up from a fresh start; on any other result nothing happens here.
				if ( resultCode == RESULT_OK )
				{
				    // restart the main activity after the expansion files have been downloaded
				    restartRailsApplication();
				    closeRailsApplication();
				}
			}
			else
			if ( mGPHelper != null )
			{
				mGPHelper.a( requestCode, resultCode );
			}
		}
	}
	
	@TargetApi(Build.VERSION_CODES.KITKAT)
	@Override
	public void onWindowFocusChanged(boolean hasFocus) 
	{
		super.onWindowFocusChanged(hasFocus);
	}

	final void hideSystemUi() 
	{
		hideSystemUiForView(getWindow().getDecorView());
	}

	@TargetApi(Build.VERSION_CODES.KITKAT)
	final void hideSystemUiForView(View v) 
	{
		// Sticky immersive mode hides the status and navigation bars and lets them reappear only
		// briefly when the user swipes.
		if ( isImmersiveSupported(this) ) 
		{
			v.setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_FULLSCREEN
							| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
		}
	}

	/**
	 * Computed once and cached in s_isImmersiveSupported: true only on KitKat or later and only
	 * for the user whose serial number is 0; a missing UserManager counts as unsupported.
	 */
	private static boolean isImmersiveSupported(Context context) 
	{
		if (s_isImmersiveSupported < 0) 
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) 
			{
				// immersive mode is used only for the device owner (user serial number 0)
				UserHandle handle = android.os.Process.myUserHandle();
				UserManager um = (UserManager)
						context.getSystemService(Context.USER_SERVICE);
				if (um != null) 
				{
					s_isImmersiveSupported = 0L == um.getSerialNumberForUser(handle) ? 1 : 0;
				} else {
					s_isImmersiveSupported = 0;
				}
			} else {
				s_isImmersiveSupported = 0;
			}
		}
		return s_isImmersiveSupported != 0;
	}
	
}
