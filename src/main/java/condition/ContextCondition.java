/*
 * Answers one yes-or-no question about the device, chosen by an integer type fixed at
 * construction. check switches on that type and casts the stored object to what the branch needs:
 * types 0 to 3 read a Context, and any other type reads a NetworkMonitor's connection state.
 */
package condition;

import app.util.CollectionUtils;
import app.di.NetworkMonitor;
import compat.ReceiverRegistrar;
import device.DeviceUtils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.TypedValue;

public final class ContextCondition implements BooleanCheck {
	
	public final Object context;
	
	public final int type;
	
	public ContextCondition(Application app) {
		this.type = 2;
		this.context = app.getApplicationContext();
	}
	
	/**
	 * The stored object must suit the type, a Context for 0 to 3 and a NetworkMonitor otherwise,
	 * or check throws ClassCastException.
	 */
	public ContextCondition(int type, Object context) {
		this.type = type;
		this.context = context;
	}
	
	public ContextCondition(Context obj, int iFlag) {
		this.type = iFlag;
		switch(iFlag) {
		case 1:
			this.context = obj.getApplicationContext();
			break;
		default:
			this.context = obj.getApplicationContext();
			break;
		}
	}
	
	@Override
	public final boolean check() {
		boolean flag = false;
		Object source = this.context;
		switch(type) {
			case 0: {
					TypedValue sharedValue = new TypedValue();
					Resources.Theme theme = ((Context)source).getTheme();
					TypedValue typedValue = sharedValue;
					// An unresolved attribute counts as "true".
					flag = theme.resolveAttribute(2130969334, typedValue, true) ? "true".contentEquals(typedValue.coerceToString()) : true;
					// Returns true only when the attribute resolves to a value whose text is not
					// "true".
					return !flag;
				}
			case 1: {
					Context context = (Context)source;
					flag = CollectionUtils.isWideScreen(context);
					if(flag) {
						// Reached only when the screen is wide, so the result needs both a wide
						// screen and landscape.
						flag = (flag) && DeviceUtils.isLandscape(context);
					}
					else
						return flag;
				}
				return flag;
			case 2: {
					int t = ReceiverRegistrar.checkPermission((Context)source, "android.permission.RECORD_AUDIO");
					if(t == 0)
						flag = true;
					return flag;
				}
			case 3: {
					Context c = (Context)source;
					int n = c.getResources().getInteger(2131492891);
					// True only in portrait and when the integer resource is neither 2 nor 3.
					if(n != 2 && n != 3 && c.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
						flag = true;
					}
				}
				return flag;
			default:
				// If the held value is null, unboxing it to the boolean result throws.
				return (Boolean)((NetworkMonitor)source).hasConnection.getValue();
		}
	}
	
}
