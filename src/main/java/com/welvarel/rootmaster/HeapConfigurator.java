/*
 * Rewrites dalvik.vm.heapsize in /system/build.prop through a root shell. The new value is raised
 * from a heap size stored in the "prefs" store, by a percentage that depends on the product id
 * passed in. Each command remounts /system read-write, runs its sed edits, then remounts it
 * read-only. Any other product id matches no case, and nothing runs.
 */
package com.welvarel.rootmaster;

import android.content.Context;
import android.content.SharedPreferences;

import com.stericson.RootShell.RootShell;
import com.stericson.RootShell.exceptions.RootDeniedException;
import com.stericson.RootShell.execution.Command;

import java.io.IOException;
import java.util.concurrent.TimeoutException;

public class HeapConfigurator {

	public static void applyTweak(Context c, String packageName)
	{
		SharedPreferences prefs = c.getSharedPreferences("prefs", 0);
		try
		{
			// If either stored value is missing, the default "exception" fails to parse and the
			// outer catch ends the method without output.
			int heapSize = Integer.parseInt(prefs.getString("getprop dalvik.vm.heapsize", "exception"));
			int heapGrowthLimit = Integer.parseInt(prefs.getString("getprop dalvik.vm.heapgrowthlimit", "exception"));

			String tweak1 = "mount -o remount,rw -t yaffs2 /dev/block/mtdblock3 /system";
			String tweak3 = "mount -o remount,ro -t yaffs2 /dev/block/mtdblock3 /system";

			switch (packageName)
			{
				case "com.welvarel.rootmaster.speed":
					// The speed variant writes a heap size about twenty percent larger, unless it
					// would fall below the growth limit.
					int speedIncrease = (int)((double)heapSize * 0.2);
					// Example: a heapSize of 128 gives an increase of 25, which 25 % 4 = 1 trims
					// to 24, so 152 is written.
					if (heapSize + speedIncrease - speedIncrease % 4 < heapGrowthLimit)
						return;
					RootShell.getShell(true).add(new Command(0, tweak1, "sed -i -r 's/^.*(dalvik.vm.heapsize=).*$/dalvik.vm.heapsize=" + (heapSize + speedIncrease - speedIncrease % 4) + "m/g' /system/build.prop", tweak3));
					return;
				case "com.welvarel.rootmaster.battery":

					int heapSizeIncrease = (int)((double)heapSize * 0.1);
					// Example: a heapSize of 128 gives an increase of 12, already a multiple of
					// four, so 140 is written.
					int newHeapSize = heapSize + heapSizeIncrease - heapSizeIncrease % 4;

					String tweak2 = "sed -i -r 's/^.*(dalvik.vm.heapsize=).*$/dalvik.vm.heapsize=" + newHeapSize + "m/g' /system/build.prop";

					Command tweaks;
					if (RootShell.isRootAvailable())
					{
						// On this branch a scan-interval edit is written after the heap edit.
						String scanTweak = "sed -i -r 's/^.*(wifi.supplicant_scan_interval=).*$/wifi.supplicant_scan_interval=150/g' /system/build.prop";
						tweaks = new Command(0, new String[]{tweak1, tweak2, scanTweak, tweak3});
					}
					else
						tweaks = new Command(0, new String[]{tweak1, tweak2, tweak3});

					try {
						RootShell.getShell(true).add(tweaks);
					} catch (IOException e) {
						e.printStackTrace();
					} catch (TimeoutException e1) {
						e1.printStackTrace();
					} catch (RootDeniedException e2) {
						e2.printStackTrace();
					}


					return;
			}

		} catch (Exception ignored)
		{
		}
	}
}
