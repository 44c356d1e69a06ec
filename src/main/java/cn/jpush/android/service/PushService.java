/*
 * An Android service whose lifecycle callbacks call b.a(this) and/or check
 * JCoreInterface.init(this, false) before handing work to helper classes. onCreate builds the
 * binder that onBind later returns and records the creating thread's id. onStartCommand pulls the
 * action and extras from each delivered intent and passes them on together. Every text passed to d
 * comes from STRINGS, which the static block fills once at class load, so the slot indices read
 * below must match the slots written there.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.b.b.b;
import cn.jiguang.b.b.e;
import cn.jiguang.b.b.g;
import cn.jiguang.c.d;
import cn.jiguang.e.a.a;
import cn.jiguang.e.a_2;
import cn.jiguang.e.m;
import cn.jiguang.e.n;

public class PushService extends Service {

	/**
	 * Holds sixteen entries built in the static initializer; index 1 is the first argument of
	 * every d call in this class.
	 */
	private static final String[] STRINGS;
	// Decodes the obfuscated string table.
	static
	{
		// Each pass of the outer loop turns the current encoded text into one interned string and
		// stores it in decoded[slot]; step records which slot comes next.
		String[] decoded = new String[16];
		String encoded = "";
		int step = -1;
		int slot = 0;
		outer:
		while (true)
		{
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos;
			boolean pending;
			if (length <= 1)
			{
				pos = 0;
				pending = true;
			}
			else
			{
				pos = 0;
				pending = false;
			}
			while (true)
			{
				if (pending)
				{
					int keyIndex = pos;
					while (true)
					{
						char current = chars[pos];
						int key;
						// The key cycles through five values by character index, so index 0 uses
						// 27, index 5 uses 27 again and index 6 uses 19; because XOR is its own
						// inverse, the same table both encodes and decodes.
						switch (keyIndex % 5)
						{
							case 0:
								key = 27;
								break;
							case 1:
								key = 19;
								break;
							case 2:
								key = 43;
								break;
							case 3:
								key = 32;
								break;
							default:
								key = 55;
								break;
						}
						chars[pos] = (char) (current ^ key);
						keyIndex++;
						if (length != 0)
							break;
						pos = length;
					}
					pos = keyIndex;
					pending = false;
					continue;
				}
				if (length <= pos)
				{
					String value = new String(chars).intern();
					// Step starts at -1, so the default case fills slot 0 first and sets step to
					// 0. Each later case fills the current slot and advances, until case 14 writes
					// slot 15 and publishes the array.
					switch (step)
					{
						case 0:
						{
							decoded[slot] = value;
							encoded = "";
							step = 1;
							slot = 2;
							continue outer;
						}
						case 1:
						{
							decoded[slot] = value;
							encoded = "";
							step = 2;
							slot = 3;
							continue outer;
						}
						case 2:
						{
							decoded[slot] = value;
							encoded = "";
							step = 3;
							slot = 4;
							continue outer;
						}
						case 3:
						{
							decoded[slot] = value;
							encoded = "";
							step = 4;
							slot = 5;
							continue outer;
						}
						case 4:
						{
							decoded[slot] = value;
							encoded = "";
							step = 5;
							slot = 6;
							continue outer;
						}
						case 5:
						{
							decoded[slot] = value;
							encoded = "";
							step = 6;
							slot = 7;
							continue outer;
						}
						case 6:
						{
							decoded[slot] = value;
							encoded = "";
							step = 7;
							slot = 8;
							continue outer;
						}
						case 7:
						{
							decoded[slot] = value;
							encoded = "";
							step = 8;
							slot = 9;
							continue outer;
						}
						case 8:
						{
							decoded[slot] = value;
							encoded = "";
							step = 9;
							slot = 10;
							continue outer;
						}
						case 9:
						{
							decoded[slot] = value;
							encoded = "";
							step = 10;
							slot = 11;
							continue outer;
						}
						case 10:
						{
							decoded[slot] = value;
							encoded = "";
							step = 11;
							slot = 12;
							continue outer;
						}
						case 11:
						{
							decoded[slot] = value;
							encoded = "";
							step = 12;
							slot = 13;
							continue outer;
						}
						case 12:
						{
							decoded[slot] = value;
							encoded = "";
							step = 13;
							slot = 14;
							continue outer;
						}
						case 13:
						{
							decoded[slot] = value;
							slot = 15;
							encoded = "";
							step = 14;
							continue outer;
						}
						case 14:
						{
							decoded[slot] = value;
							// STRINGS is assigned only here, after all sixteen slots are written,
							// so the final field is set exactly once.
							STRINGS = decoded;
							break outer;
						}
						default:
						{
							decoded[slot] = value;
							encoded = "";
							step = 0;
							slot = 1;
							continue outer;
						}
					}
				}
				pending = true;
			}
		}
	}

    /**
     * Stays null until onCreate gets past the init check, so onBind returns null if init failed
     * when the service was created.
     */
    private cn.jiguang.android.b binder = null;
	/**
	 * Set in onCreate and not read anywhere in this class.
	 */
	private long threadId;

	@Override
	public IBinder onBind(Intent intent) {
		d.c(STRINGS[1], STRINGS[15]);

        // Runs on every bind, as it also does in onCreate and onStartCommand, not just once per
        // service instance.
        b.a(this);

        return binder;
	}

	@Override
	public void onCreate() {
		d.e(STRINGS[1], STRINGS[0]);

		d.a(STRINGS[1], new StringBuilder(STRINGS[5]).append(
				Thread.currentThread().getId()).toString());

		final m stat = new m();

		// On failure the method returns before the binder is built and before super.onCreate() is
		// called.
		if (!JCoreInterface.init(this, false)) {
			d.h(STRINGS[1], STRINGS[3]);
			return;
		}
		b.a(this);

		threadId = Thread.currentThread().getId();

		binder = new a();

		a_2.l(getApplicationContext());

        e.a().a((Context) this);
		e.a().a(this);

		try {
			// An OutOfMemoryError here is caught so the remaining steps still run; other errors
			// propagate out of onCreate.
			n.a(getApplicationContext(), 0L);

		} catch (OutOfMemoryError e) {
			d.g(STRINGS[1], STRINGS[4]);
		}

		stat.a(STRINGS[1],STRINGS[2]);

		super.onCreate();
	}

	@Override
	public void onDestroy() {
		// The superclass call runs first here, whereas onCreate calls its superclass last.
		super.onDestroy();
		d.c(STRINGS[1], new StringBuilder(STRINGS[6]).append(
				android.os.Process.myPid()).toString());

		e.a().c();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        d.d(STRINGS[1], new StringBuilder(STRINGS[8]).append(intent).append(
				STRINGS[13]).append(cn.jiguang.b.a_2.c_2).append(STRINGS[12]).append(g.a_3.get()).toString());

        b.a(this);

        // START_STICKY is returned even when init fails, so the system may restart the service and
        // this check runs again.
        if (!JCoreInterface.init(this, false)) {
			d.h(STRINGS[1], STRINGS[11]);

			return START_STICKY;
		}

		String action = null;
		Bundle b = null;

		try {
			if (intent != null) {
				// Reading the intent has its own guard, so an exception leaves action or b null
				// and skips the hand-off below rather than aborting.
				try {
					action = intent.getAction();
					b = intent.getExtras();
				} catch (Throwable e) {
					d.i(STRINGS[1], new StringBuilder(STRINGS[9]).append(e).toString());
				}
			}
            if (b != null) {
                d.a(STRINGS[1], new StringBuilder(STRINGS[10]).append(b.toString()).toString());
            }
            // Intents with no action or no extras, including the null intent Android delivers on a
            // sticky restart, are not passed on.
            if (action != null && b != null) {
                cn.jiguang.b.d.m.a().a(this, action, b);
            }
		}
		catch (Throwable e) {
			// Any Throwable from the hand-off is caught here, so the method still returns
			// START_STICKY.
			d.h(STRINGS[1], new StringBuilder(STRINGS[7]).append(e.getMessage()).toString());
		}

		return START_STICKY;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		d.i(STRINGS[1], STRINGS[14]);
		// The superclass returns false by default, so onRebind is not requested for later binds.
		return super.onUnbind(intent);
	}

}
