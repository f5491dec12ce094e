package com.yandex.passport.sloth.dependencies;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.yandex.passport.sloth.command.data.AccountFlavor;
import com.yandex.passport.sloth.data.SlothTheme;
import java.util.EnumSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlothLoginPropertiesTest {
    @Test
    public void parcelRoundTripKeepsEveryField() {
        SlothLoginProperties properties = new SlothLoginProperties("settings", true, false, true, null,
            SlothTheme.DARK, EnumSet.of(AccountFlavor.PORTAL, AccountFlavor.PHONISH), false, "keyboard");
        Parcel parcel = Parcel.obtain();
        properties.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        assertEquals(properties, SlothLoginProperties.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
