package com.prinovel.dashboard;

import android.graphics.Bitmap;

/**
 * One shared instance, created on the first getInstance call. Its fields are public and can be
 * changed by any holder.
 */
class MySingletone {
	public String text;
	public int value;
	public Bitmap bitmap;
	private static MySingletone instance;
	public static boolean enabled;
	public static int count = 0;
	private MySingletone()
	{


	}

	// this function will allow to create singltone object if not created
	public static MySingletone getInstance()
	{

		if(instance == null)
		{
			// if object not created then create it now
			instance = new MySingletone();
			}

		return instance;
	}



}
