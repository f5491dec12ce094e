package ru.yandex.searchlib.deeplinking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.common.clid.ClidManager;
import ru.yandex.searchlib.stat.MetricaLogger;
import ru.yandex.searchlib.widget.WidgetFeaturesConfig;
import ru.yandex.searchlib.widget.ext.WidgetExtInfoProvider;

@RunWith(RobolectricTestRunner.class)
public class WidgetDeepLinkHandlerTest {

    /**
     * An informers provider registers the handler of its own informer with the widget's handler it
     * is given; the widget's link to that informer then reaches it.
     */
    @Test
    public void informerLinkReachesTheHandlerRegisteredForIt() {
        final Context context = RuntimeEnvironment.getApplication();
        final WidgetDeepLinkHandler widgetHandler = new WidgetDeepLinkHandler(null, new MetricaLogger(),
                new ClidManager(context, context.getPackageName(), Runnable::run, null, null, null, null),
                new WidgetExtInfoProvider(), WidgetFeaturesConfig.EMPTY);
        final List<Uri> opened = new ArrayList<>();
        final InformerDeepLinkHandlerManager manager = widgetHandler;
        manager.register("stocks", (c, uri) -> opened.add(uri));

        final Uri link = Uri.parse("searchlib://widget/informer/stocks?stocksUrl=https%3A%2F%2Fexample.org");
        assertTrue(widgetHandler.handle(context, link, null));
        assertEquals(List.of(link), opened);
    }
}
