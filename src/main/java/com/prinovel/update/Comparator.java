/*
 * Decides whether a given version string is newer than the installed app's versionName. It does
 * this by comparing dot-separated numeric parts from left to right.
 */
package com.prinovel.update;

import android.app.Activity;
import android.content.pm.PackageManager;

public class Comparator {

	public static boolean isNewerVersionAvailable(Activity activity, String versionToBeCompareWith)
	{
		boolean isNewer = false;
		String currentVersion = null;
		
		try {
			currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
		}
		catch(PackageManager.NameNotFoundException e) {
		}

		// Identical strings end the check early as "not newer".
		if(currentVersion.equals(versionToBeCompareWith) == true)
		{
			return false;
		}
		
		int numerized = compareVersions(versionToBeCompareWith, currentVersion);
		if(numerized > 0) {
			isNewer = true;
		}		
		
		return isNewer;
	}
	
	
	/**
	 * Returns 1, -1 or 0 from the first pair of parts that differ. For example, "1.10" against
	 * "1.9" gives 10 against 9, so the result is 1. When one string runs out first, the longer one
	 * wins: "1.2.0" against "1.2" gives 1. A differing part that is not a number makes the result
	 * 0.
	 */
	public static Integer compareVersions(String version1, String version2)
	{
		String[] levels1 = version1.split("\\.");
		String[] levels2 = version2.split("\\.");
		
		int length = Math.max(levels1.length, levels2.length);
		for (int i = 0; i < length; i++)
		{

			try
			{
				if(i < levels1.length && i < levels2.length)
				{
					if(levels1[i].equals(levels2[i]) == false)
					{
						Integer v1 = Integer.valueOf(levels1[i]);
						Integer v2 = Integer.valueOf(levels2[i]);
						int compare = v1.compareTo(v2);
													
						return Integer.signum(compare);
					}
				}
				else
				{
					return Integer.signum(levels1.length - levels2.length);
				}			
			}
			catch(NumberFormatException e)
			{
				return 0;
			}
		}
		return 0;
	}
}
