/*
 * Sums character counts from arg1 of message 201 and sets finished on message 200. Other codes
 * from 200 to 299 are accepted but change nothing. toJson emits {"s": charCount}, and the stat
 * reads as empty until a 200 arrives, even if characters were summed.
 */
package app.metrics2;

import android.os.Message;

import kotlin.Pair;
import util.JsonEncoder;
import app.push.TaggedCallback;
import androidx.collection.ArrayMapKt;

/**
 * Collects translation-related metrics.
 */
public final class TranslateStat extends StatsCollector {

	public boolean finished;
	public int charCount;

	@Override
	public final String toJson() {
		return JsonEncoder.encode(ArrayMapKt.arrayMapOf(
				new Pair("s", charCount))
		);
	}

	@Override
	public final String getName() {
		return "translate";
	}

	@Override
	public final boolean isEmpty2() {
		return !finished;
	}

	@Override
	public final boolean accepts(Message m) {
		var what = m.what;
		return 200 <=what && what<300;
	}

	@Override
	public final void process(Message m) {
		switch (m.what) {
			case 200 -> finished = true;
			case 201 -> charCount += m.arg1;
		}
	}

	@Override
	public final void reset() {
		charCount = 0;
		finished = false;
	}

	public TranslateStat(TaggedCallback callback) {
		super(callback);
	}
}
