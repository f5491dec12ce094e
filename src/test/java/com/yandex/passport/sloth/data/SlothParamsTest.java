package com.yandex.passport.sloth.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.yandex.passport.common.account.Environment2;
import com.yandex.passport.common.properties.CommonWebProperties;
import com.yandex.passport.sloth.command.data.AccountFlavor;
import com.yandex.passport.sloth.dependencies.SlothLoginProperties;
import java.util.EnumSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlothParamsTest {
    @Test
    public void registrationIsParcelledAfterItsTag() {
        SlothLoginProperties properties = new SlothLoginProperties("settings", true, false, true, null,
            SlothTheme.DARK, EnumSet.of(AccountFlavor.PORTAL), false, "keyboard");
        SlothParams params = new SlothParams(new Registration(properties, true), Environment2.PRODUCTION, null,
            new CommonWebProperties());
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(SlothParams.VARIANT_REGISTRATION, parcel.readInt());
        assertEquals(properties, parcel.readParcelable(SlothLoginProperties.class.getClassLoader()));
        parcel.recycle();
    }
}
