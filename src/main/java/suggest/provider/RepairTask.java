/*
 * Runnable posted by ReloadTask to the reload handler when a locale's dictionary status is "null"
 * (action 0) or "mini" (action 1).
 */
package suggest.provider;

import android.app.Service;

import device.DeviceUtils;

/**
 * Both action codes start a "repairer" update on the user store, and only when
 * the network is up (DeviceUtils.isNetworkAvailable).
 */
public final class RepairTask
	implements Runnable
{

	@Override
	public final void run()
	{
		switch(action)
		{
		case 0: // '\0'
			Service service1 = service;
			MainDictionary maindictionary = dictionary;
			maindictionary.getClass();
			if (DeviceUtils.isNetworkAvailable(service1))
				maindictionary.userStore.startUpdateBySource("repairer");
			return;

		default:
			Service service2 = service;
			MainDictionary maindictionary1 = dictionary;
			maindictionary1.getClass();
			if (DeviceUtils.isNetworkAvailable(service2))
				maindictionary1.userStore.startUpdateBySource("repairer");
			return;
		}
	}

	public RepairTask(MainDictionary maindictionary, Service service1, int i)
	{
		action = i;
		dictionary = maindictionary;
		service = service1;
	}

	/**
	 * The value decides the switch branch, but both branches run the same network check and the
	 * same update call.
	 */
	public final int action;
	public final MainDictionary dictionary;
	public final Service service;
}
