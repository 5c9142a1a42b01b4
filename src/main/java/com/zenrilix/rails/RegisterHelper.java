/*
 * Drives the registration prompt and sends registrations. checkRegistrationPrompt keeps a launch
 * count in private preferences, shows the dialog on certain counts and stores the context that the
 * other static methods need, so it must run before them. The dialog's buttons share one
 * preferences editor with it, and submitting builds a query URL that is handed to
 * RegisterUserTask.
 */
package com.zenrilix.rails;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Patterns;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

public final class RegisterHelper {
	
	/**
	 * Set by checkRegistrationPrompt and cast to RailsLauncher when building requests; null until
	 * then.
	 */
	private static Context appContext = null;
	
	public static void showInvalidEmailDialog() {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(appContext);
		
    	builder.setIcon(android.R.drawable.ic_dialog_alert);
    	builder.setTitle("E-Mail");
    	builder.setMessage(R.string.register_dlg_incorrect_email);
    	// The OK button has nothing to do beyond the alert's default dismissal.
    	builder.setPositiveButton(
    	          "OK",
    	          new NoOpClickListener());
    	builder.show();
	}
	
	public static void submitRegistration(String email, String comments) {
	
		// Fallback used only if the package lookup fails.
		String version = "16";
		try {
			version = String.valueOf(appContext.getPackageManager().getPackageInfo(
				    appContext.getPackageName(), 0).versionCode);
		} catch (PackageManager.NameNotFoundException e) {}
		

		// Uri.Builder encodes each appended parameter, so the e-mail and free-text comments are
		// escaped.
		Uri.Builder builder = Uri.parse("http://www.rails-support.example/support/register_online.php").buildUpon();
		
		if (((RailsLauncher)appContext).isAmazonStore()) {
			builder.appendQueryParameter("product", "RL_Android_Amazon");
		}
		else {
			builder.appendQueryParameter("product", "RL_Android_Google");
		}
		builder.appendQueryParameter("version", version);
		builder.appendQueryParameter("email", email);
		builder.appendQueryParameter("comments", comments);
			
		final String link = builder.build().toString();		
		final RegisterUserTask registerTask = new RegisterUserTask();
		registerTask.execute(link);

	}
	
	public final static boolean isValidEmail(CharSequence target) {
	    if (target == null) {
	        return false;
	    } else {
	        // matches() requires the whole input, not a substring, to fit the platform e-mail
	        // pattern.
	        return Patterns.EMAIL_ADDRESS.matcher(target).matches();
	    }
	}
	
	public static void checkRegistrationPrompt(Context context) {
		
		SharedPreferences prefs = context.getSharedPreferences("com.zenrilix.rails.appregister", Context.MODE_PRIVATE);
		appContext = context;
		
    	// The flag set by the never or submit buttons stops all prompting.
    	if (!prefs.getBoolean("register_dontshowagain", false)) {
    		
    		RegisterPromptCondition condition = new RegisterPromptCondition(appContext); 
    		if (condition.isMet()) {
    		
		    	SharedPreferences.Editor editor = prefs.edit();    	
		    
		    	// Default 1 on first run; -1 marks a permanent opt-out.
		    	long launch_count = prefs.getLong("register_launch_count", 1);
		        if (launch_count != -1) {
		    	
		    		// Prompt on counts ending in 3: counts 1 and 2 pass silently, 3 shows the
		    		// dialog, then 13, 23 and so on.
		    		if ((launch_count % 10) - 3 == 0) {
		    			
		    			final Dialog dialog = new Dialog(appContext, R.style.Theme_CustomDialog);
	    		        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    		        
	    		        dialog.setContentView(R.layout.register);
	    		        dialog.setCancelable(true);
	    		        dialog.setCanceledOnTouchOutside(true);
	    		        final EditText email = (EditText)dialog.findViewById(R.id.txt_register_email);
	    		        final EditText comments = (EditText)dialog.findViewById(R.id.txt_register_comments);
	    		        
	    		        Button registerBtn = (Button)dialog.findViewById(R.id.btn_register_reg);
	    		        // All buttons get this same editor, so their commit runs after the
	    		        // increment below and can overwrite the count with -1.
	    		        registerBtn.setOnClickListener(new RegisterSubmitListener(email, comments, dialog, editor));
	    		        
	    		        Button laterButton = (Button)dialog.findViewById(R.id.btn_register_later);	        
	    		        laterButton.setOnClickListener(new RegisterLaterListener(dialog));

	    		        Button neverButton = (Button)dialog.findViewById(R.id.btn_register_never);
	    		        	    			        	    		        
	    		        neverButton.setOnClickListener(new RegisterNeverListener(editor, dialog));
	    		        
	    		        dialog.show();
				    }
				   	// The increment happens on every checked launch, shown or not.
				   	editor.putLong("register_launch_count", launch_count + 1);
					editor.commit();
		            	    		
		        }
	    	}
    	}	
	}
	
	public static void resetRegistration(Context context) {
		
		SharedPreferences prefs = context.getSharedPreferences("com.zenrilix.rails.appregister", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// Restoring the defaults restarts the cycle, so the next prompt comes at count 3.
		editor.putBoolean("register_dontshowagain", false);
		editor.putLong("register_launch_count", 1);
		editor.commit();
	}
}
