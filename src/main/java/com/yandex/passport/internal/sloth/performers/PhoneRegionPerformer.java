/*
 * Answers at once with two params read from the device: the phone region code from
 * PhoneRegionUtils and the mobile country code from the current resource configuration.
 */
package com.yandex.passport.internal.sloth.performers;

import android.content.Context;

import com.yandex.passport.internal.util.PhoneRegionUtils;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import com.yandex.passport.sloth.command.CommandFactory;
import com.yandex.passport.sloth.command.CommandOutcome;
import com.yandex.passport.sloth.command.CommandPerformer;
import com.yandex.passport.sloth.data.SlothParams;

import org.json.JSONException;
import org.json.JSONObject;

public final class PhoneRegionPerformer implements CommandPerformer {

    public final Context context;

    public PhoneRegionPerformer(Context context) {
        this.context = context;
    }

    @Override
    public Object perform(SlothParams params, Object command, Continuation context) throws JSONException {
        String phoneRegionCode;
        Context context2 = this.context;

        String regionCode = PhoneRegionUtils.getPhoneRegionCode(context2);
        // A null region code is sent as an empty string, so the "phoneRegionCode" key always
        // carries a string.
        if (regionCode == null) {
            phoneRegionCode = "";
        } else {
            phoneRegionCode = regionCode;
        }
        Pair[] pairs = new Pair[2];
        pairs[0] = new Pair("phoneRegionCode", phoneRegionCode);
        // Configuration.mcc is an int that is 0 when undefined; numberToString turns it into text,
        // for example 250 into "250" and 0 into "0".
        String mcc = JSONObject.numberToString(Integer.valueOf(context2.getResources().getConfiguration().mcc));
        pairs[1] = new Pair("mcc", mcc);
        return new CommandOutcome.Answer(CommandFactory.params(pairs));
    }
}
