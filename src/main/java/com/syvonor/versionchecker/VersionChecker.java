/*
 * Checks whether a newer release of the running app exists and reacts to the result. The Builder
 * reads the package name and installed version name, collects an optional callback, notification
 * and dialog, and build copies them into a new VersionChecker. perform hands the name and version
 * to a VersionCheckerTask. When the task completes, perform calls the callback with either result.
 * Only for a newer version does it then post the notification and show the dialog, each if it was
 * set.
 */
package com.syvonor.versionchecker;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.syvonor.versionchecker.utils.Logger;

public class VersionChecker {

	public static final String TAG = "VersionChecker";
	
	public interface VersionCheckerCallback {
		void onTaskComplete(boolean isNewerVersion);
	}
	
	private String packageName;
	private String currentVersion;
	private VersionCheckerCallback callback;
	
	private Notification notification;
	private NotificationManager notificationManager;
	private Dialog dialog;
	
	public void perform(){
		
		VersionCheckerTask task = new VersionCheckerTask(packageName, currentVersion, new VersionCheckerTask.VersionCheckerTaskCallback() {
			@Override
			public void onTaskComplete(boolean isNewerVersion)
			{
				if(callback != null){
					callback.onTaskComplete(isNewerVersion);
				}
				if (isNewerVersion){
					if(notification != null){
						// With the fixed id 1234, each new post replaces the earlier notification
						// from this checker rather than adding another one.
						notificationManager.notify(1234, notification);
					}
					if(dialog != null){
						dialog.show();
					}
				}
			}
		});
		task.execute();
	}

	public static class Builder {
		
		private String packageName;
		private String currentVersion;
		private VersionCheckerCallback callback;

		private Notification notification;
		private NotificationManager notificationManager;
		private Dialog dialog;

		public Builder(Context context){
			try {
				packageName = context.getPackageName();
	        	PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
	            currentVersion = packageInfo.versionName;
	            
	        } catch (PackageManager.NameNotFoundException e) {
	        	// On this failure packageName is already set but currentVersion stays null, and
	        	// perform still passes both to the task.
	        	Logger.e(TAG, "Exception getting the Apk VersionName", e);
	        }
		}
		
		public VersionChecker build(){
			VersionChecker versionChecker = new VersionChecker();
			// build copies the fields, so later changes to the builder do not affect checkers
			// already built.
			versionChecker.packageName = packageName;
			versionChecker.currentVersion = currentVersion;
			versionChecker.callback = callback;
			versionChecker.notification = notification;
			versionChecker.notificationManager = notificationManager;
			versionChecker.dialog = dialog;
			return versionChecker;
		}
		
		public void perform(){
			VersionChecker versionChecker = build();
			versionChecker.perform();
		}
		
		public Builder setCallback(VersionCheckerCallback callback){
			this.callback = callback;
			return this;	
		}
		
		public Builder showNotification(Context context, Notification notification){
			// The manager is set here together with the notification, which is why perform checks
			// only the notification before calling notify.
			notificationManager = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
			this.notification  = notification;
			return this;
		}
		
		public Builder showDialog(Dialog dialog){
			this.dialog = dialog;
			return this;
		}
		
	}
	
}
